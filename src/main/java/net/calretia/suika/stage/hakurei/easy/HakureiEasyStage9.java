package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage9 extends HakureiEasyStage {

    @Override
    public int[][] getStage() {
        // Eight by eight, matching getSquares; keep the two in step.
        return new int[][] {
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 36, 16, 4, 4, 8, 4, 1},
                {1, 4, 36, 4, 4, 4, 4, 1},
                {1, 4, 36, 1, 4, 4, 4, 1},
                {1, 16, 4, 4, 4, 4, 16, 1},
                {1, 4, 4, 4, 4, 4, 8, 1},
                {1, 4, 4, 4, 4, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        // The start is getStage()[3][5], with x as the column and y as the row.
        return new Point(5, 3);
    }

    @Override
    public boolean isReleased() {
        // Needs a score above zero on id 108 in this area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_EASY_STAGE8_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_EASY_STAGE9_ID;
    }

    @Override
    public int getSquares() {
        return 8;
    }

    @Override
    public int getShortestPath() {
        return 24;
    }
}

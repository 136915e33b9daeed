package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage8 extends HakureiEasyStage {

    @Override
    public int[][] getStage() {
        // Eight by eight, matching getSquares; keep the two in step.
        return new int[][] {
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 4, 4, 4, 4, 1},
                {1, 4, 4, 4, 4, 8, 4, 1},
                {1, 4, 4, 4, 36, 4, 4, 1},
                {1, 8, 16, 4, 4, 36, 4, 1},
                {1, 4, 36, 1, 4, 16, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        // The start is getStage()[1][2], with x as the column and y as the row.
        return new Point(2, 1);
    }

    @Override
    public boolean isReleased() {
        // Needs a score above zero on id 107 in this area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_EASY_STAGE7_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_EASY_STAGE8_ID;
    }

    @Override
    public int getSquares() {
        return 8;
    }

    @Override
    public int getShortestPath() {
        return 22;
    }
}

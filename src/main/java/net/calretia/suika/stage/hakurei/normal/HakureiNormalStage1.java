package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage1 extends HakureiNormalStage {
    @Override
    public int[][] getStage() {
        // Builds a new 7x7 array on each call, so a caller's changes stay local.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 1},
                new int[] {1, 36, 4, 8, 4, 4, 1},
                new int[] {1, 4, 4, 4, 36, 16, 1},
                new int[] {1, 4, 4, 16, 4, 4, 1},
                new int[] {1, 4, 4, 4, 36, 4, 1},
                new int[] {1, 8, 4, 4, 4, 4, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(2, 4);
    }

    @Override
    public boolean isReleased() {
        // Locked until stage 3 has a positive shortest score in this area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_TUTORIAL3_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiNormalStage2 checks this id to unlock.
        return HAKUREI_NORMAL_STAGE1_ID;
    }

    @Override
    public int getShortestPath() {
        return 20;
    }

    @Override
    public int getSquares() {
        // Seven rows of seven cells.
        return 7;
    }
}

package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage8 extends HakureiNormalStage {
    @Override
    public int[][] getStage() {
        // Builds a new 9x9 array on each call, so a caller's changes stay local.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 4, 8, 4, 4, 4, 4, 36, 1},
                new int[] {1, 4, 4, 1, 4, 4, 4, 36, 1},
                new int[] {1, 4, 16, 4, 16, 4, 4, 16, 1},
                new int[] {1, 4, 16, 36, 36, 4, 4, 4, 1},
                new int[] {1, 4, 16, 4, 4, 4, 4, 4, 1},
                new int[] {1, 4, 4, 4, 4, 4, 8, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 6);
    }

    @Override
    public boolean isReleased() {
        // Locked until stage 1007 has a positive shortest score in this area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_NORMAL_STAGE7_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiNormalStage9 checks this id to unlock.
        return HAKUREI_NORMAL_STAGE8_ID;
    }

    @Override
    public int getShortestPath() {
        return 36;
    }

    @Override
    public int getSquares() {
        // Nine rows of nine cells.
        return 9;
    }
}

package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage2 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // Builds a new 9x9 array on each call, so a caller's changes stay local.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 4, 4, 4, 4, 4, 16, 4, 1},
                new int[] {1, 36, 4, 36, 36, 4, 4, 4, 1},
                new int[] {1, 36, 16, 4, 4, 16, 16, 4, 1},
                new int[] {1, 8, 1, 4, 4, 4, 4, 1, 1},
                new int[] {1, 4, 4, 4, 1, 4, 4, 4, 1},
                new int[] {1, 8, 4, 4, 4, 4, 4, 16, 1},
                new int[] {1, 4, 4, 4, 4, 1, 4, 4, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 5);
    }

    @Override
    public boolean isReleased() {
        // Locked until stage 10001 has a positive shortest score in this area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_HARD_STAGE1_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiHardStage3 checks this id to unlock.
        return HAKUREI_HARD_STAGE2_ID;
    }

    @Override
    public int getShortestPath() {
        return 45;
    }

    @Override
    public int getSquares() {
        // Nine rows of nine cells.
        return 9;
    }
}

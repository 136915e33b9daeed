package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage6 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // Builds a new 10x10 array on each call, so a caller's changes stay local.
        return new int[][] {
                new int[] {1, 1, 2, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 1, 4, 36, 4, 4, 4, 4, 4, 1},
                new int[] {1, 1, 4, 1, 16, 4, 1, 4, 4, 1},
                new int[] {1, 1, 4, 4, 16, 4, 4, 1, 36, 1},
                new int[] {1, 1, 4, 1, 4, 1, 8, 4, 4, 1},
                new int[] {1, 1, 36, 4, 36, 4, 16, 4, 4, 1},
                new int[] {1, 1, 4, 4, 4, 4, 4, 4, 8, 1},
                new int[] {1, 1, 4, 4, 4, 4, 1, 4, 4, 1},
                new int[] {1, 1, 4, 16, 4, 36, 4, 16, 4, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(6, 6);
    }

    @Override
    public boolean isReleased() {
        // Locked until stage 10005 has a positive shortest score in this area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_HARD_STAGE5_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiHardStage7 checks this id to unlock.
        return HAKUREI_HARD_STAGE6_ID;
    }

    @Override
    public int getShortestPath() {
        return 40;
    }

    @Override
    public int getSquares() {
        // Ten rows of ten cells.
        return 10;
    }
}

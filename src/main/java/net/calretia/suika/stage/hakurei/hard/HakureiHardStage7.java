/*
 * Defines hard board 7, a 10×10 grid with its start point and move count; it unlocks after hard
 * stage 6 and its id gates hard stage 8.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage7 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // Every row has ten entries and there are ten rows, matching getSquares; a new array is
        // created on each call, so edits made by a caller are not shared.
        return new int[][] {
                new int[] {1, 1, 2, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 1, 4, 4, 36, 4, 4, 16, 4, 1},
                new int[] {1, 1, 4, 16, 36, 4, 1, 16, 4, 1},
                new int[] {1, 1, 4, 4, 36, 16, 4, 4, 1, 1},
                new int[] {1, 1, 1, 4, 1, 4, 4, 8, 4, 1},
                new int[] {1, 1, 4, 16, 36, 4, 16, 4, 4, 1},
                new int[] {1, 1, 4, 4, 36, 8, 16, 4, 1, 1},
                new int[] {1, 1, 4, 4, 36, 16, 4, 4, 1, 1},
                new int[] {1, 1, 1, 4, 1, 4, 16, 4, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(2, 6);
    }

    @Override
    public boolean isReleased() {
        // Stays locked until the shortest score for HAKUREI_HARD_STAGE6_ID in this area is above
        // zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_HARD_STAGE6_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiHardStage8.isReleased checks the score stored under this id before it unlocks.
        return HAKUREI_HARD_STAGE7_ID;
    }

    @Override
    public int getShortestPath() {
        return 43;
    }

    @Override
    public int getSquares() {
        return 10;
    }
}

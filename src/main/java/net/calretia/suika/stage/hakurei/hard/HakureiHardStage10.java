/*
 * Defines the tenth hard board as a 10×10 grid, along with its start point and a fixed move count;
 * it is unlocked by progress on hard stage 9.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage10 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // Each call returns a fresh 10-row, 10-column array; the last two rows are identical,
        // which fills the grid out to the side length that getSquares reports.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 16, 4, 4, 4, 4, 16, 16, 8, 1},
                new int[] {1, 36, 4, 16, 36, 4, 16, 16, 16, 1},
                new int[] {1, 4, 16, 36, 36, 4, 16, 4, 4, 1},
                new int[] {1, 16, 4, 4, 1, 4, 16, 16, 16, 1},
                new int[] {1, 36, 4, 16, 4, 36, 16, 36, 4, 1},
                new int[] {1, 4, 16, 16, 16, 4, 1, 4, 4, 1},
                new int[] {1, 16, 4, 36, 4, 16, 36, 4, 16, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(2, 7);
    }

    @Override
    public boolean isReleased() {
        // Unlocks only after HakureiHardStage9, whose getId returns HAKUREI_HARD_STAGE9_ID, has a
        // stored shortest score above zero in the same area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_HARD_STAGE9_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_HARD_STAGE10_ID;
    }

    @Override
    public int getShortestPath() {
        // The value is a constant that is never computed from getStage, so editing the grid leaves
        // it unchanged unless it is updated by hand.
        return 56;
    }

    @Override
    public int getSquares() {
        return 10;
    }
}

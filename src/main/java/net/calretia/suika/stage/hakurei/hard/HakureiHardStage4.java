/*
 * Defines hard board 4, a 10×10 grid with its start point, unlock rule and fixed move count; it
 * sits between hard stages 3 and 5 in the unlock chain.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage4 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // Builds ten rows of ten entries afresh on each call; the final two rows are identical,
        // which brings the row count up to the getSquares value of 10.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 16, 4, 36, 16, 4, 36, 16, 4, 1},
                new int[] {1, 4, 16, 16, 4, 4, 16, 36, 4, 1},
                new int[] {1, 4, 36, 1, 16, 1, 36, 4, 4, 1},
                new int[] {1, 36, 4, 16, 8, 16, 16, 4, 4, 1},
                new int[] {1, 4, 36, 1, 16, 1, 16, 4, 16, 1},
                new int[] {1, 4, 16, 4, 36, 4, 4, 4, 4, 1},
                new int[] {1, 16, 4, 4, 4, 16, 4, 4, 16, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(2, 4);
    }

    @Override
    public boolean isReleased() {
        // Depends on HakureiHardStage3, whose getId returns HAKUREI_HARD_STAGE3_ID; the stage
        // opens only when that score is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_HARD_STAGE3_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiHardStage5.isReleased reads the score stored under this id, so any change here
        // must be matched there.
        return HAKUREI_HARD_STAGE4_ID;
    }

    @Override
    public int getShortestPath() {
        return 38;
    }

    @Override
    public int getSquares() {
        return 10;
    }
}

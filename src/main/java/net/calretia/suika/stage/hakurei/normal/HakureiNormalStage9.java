/*
 * Defines normal board 9, the largest grid here at 11×11, along with its start point, its unlock
 * rule and a fixed move count.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage9 extends HakureiNormalStage {
    @Override
    public int[][] getStage() {
        // Builds eleven rows of eleven entries on each call; the first row and the last two rows
        // are identical, which gives the grid the side length of 11 that getSquares reports.
        return new int[][] {
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 2, 2, 2, 2, 2, 1, 1, 2, 1, 1},
                new int[] {1, 4, 4, 4, 36, 4, 2, 2, 4, 2, 1},
                new int[] {1, 4, 16, 16, 16, 4, 4, 4, 36, 4, 1},
                new int[] {1, 4, 16, 8, 16, 4, 1, 16, 16, 4, 1},
                new int[] {1, 4, 16, 36, 16, 4, 1, 16, 36, 4, 1},
                new int[] {1, 4, 16, 36, 16, 4, 4, 36, 16, 1, 1},
                new int[] {1, 4, 16, 16, 16, 4, 1, 16, 36, 4, 1},
                new int[] {1, 4, 4, 4, 4, 4, 1, 4, 4, 4, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        // The point (3, 8) falls inside the 11×11 grid on both axes.
        return new Point(3, 8);
    }

    @Override
    public boolean isReleased() {
        // Unlocks only after a shortest score above zero has been stored for
        // HAKUREI_NORMAL_STAGE8_ID in this area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_NORMAL_STAGE8_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_NORMAL_STAGE9_ID;
    }

    @Override
    public int getShortestPath() {
        // The count of 42 is a constant that is never checked against the grid, so it must be kept
        // in step with the layout by hand.
        return 42;
    }

    @Override
    public int getSquares() {
        return 11;
    }
}

/*
 * Defines normal board 5 as a 9×9 grid with a start point and a fixed move count; it unlocks after
 * normal stage 4 and gates normal stage 6.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage5 extends HakureiNormalStage {
    @Override
    public int[][] getStage() {
        // Builds a fresh 9×9 array on each call; the last two rows are identical, which fills the
        // grid out to the nine rows that getSquares reports.
        return new int[][] {
                new int[] {1, 1, 1, 2, 2, 2, 2, 2, 1},
                new int[] {1, 2, 2, 16, 4, 8, 1, 16, 1},
                new int[] {1, 8, 4, 36, 4, 16, 36, 4, 1},
                new int[] {1, 16, 16, 4, 4, 4, 1, 36, 1},
                new int[] {1, 36, 36, 16, 4, 4, 1, 4, 1},
                new int[] {1, 4, 4, 4, 1, 4, 36, 4, 1},
                new int[] {1, 4, 4, 4, 4, 4, 16, 4, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(2, 2);
    }

    @Override
    public boolean isReleased() {
        // Unlocks only when the shortest score for HAKUREI_NORMAL_STAGE4_ID in this area is above
        // zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_NORMAL_STAGE4_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiNormalStage6.isReleased reads the score stored under this id, so the two values
        // must stay in step.
        return HAKUREI_NORMAL_STAGE5_ID;
    }

    @Override
    public int getShortestPath() {
        // The count of 40 is written in by hand and is not computed from the grid, so it needs
        // updating whenever the layout changes.
        return 40;
    }

    @Override
    public int getSquares() {
        return 9;
    }
}

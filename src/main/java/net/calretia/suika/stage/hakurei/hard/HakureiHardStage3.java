/*
 * Defines hard board 3, a 9×9 grid whose start point lies inside it; it unlocks after hard stage 2
 * and gates hard stage 4.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage3 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // Returns a newly built 9×9 array on each call, so mutating the result has no effect on
        // the board returned by later calls.
        return new int[][] {
                new int[] {1, 1, 1, 1, 1, 1, 2, 2, 1},
                new int[] {1, 2, 2, 2, 2, 2, 8, 8, 1},
                new int[] {1, 4, 36, 4, 16, 4, 36, 4, 1},
                new int[] {1, 16, 1, 1, 1, 1, 4, 16, 1},
                new int[] {1, 4, 36, 4, 16, 4, 36, 1, 1},
                new int[] {1, 4, 4, 36, 16, 36, 4, 1, 1},
                new int[] {1, 4, 4, 4, 36, 4, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(2, 6);
    }

    @Override
    public boolean isReleased() {
        // Unlocks once the shortest score stored under HAKUREI_HARD_STAGE2_ID in this area is
        // greater than zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_HARD_STAGE2_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiHardStage4.isReleased looks up the score under this same id, so changing it would
        // break that stage's unlock check.
        return HAKUREI_HARD_STAGE3_ID;
    }

    @Override
    public int getShortestPath() {
        return 70;
    }

    @Override
    public int getSquares() {
        return 9;
    }
}

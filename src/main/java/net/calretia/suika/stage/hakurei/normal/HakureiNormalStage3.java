/*
 * Defines normal board 3 as an 8×8 grid with a start point and a fixed move count; it unlocks
 * after normal stage 2 and gates normal stage 4.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage3 extends HakureiNormalStage {
    @Override
    public int[][] getStage() {
        // Returns a new 8×8 array on each call; the last two rows are identical, which brings the
        // grid to the eight rows that getSquares reports.
        return new int[][] {
                new int[] {1, 2, 1, 2, 1, 2, 1, 1},
                new int[] {1, 4, 2, 4, 2, 16, 2, 1},
                new int[] {1, 4, 8, 4, 4, 36, 4, 1},
                new int[] {1, 16, 1, 16, 1, 16, 1, 1},
                new int[] {1, 4, 36, 4, 36, 36, 4, 1},
                new int[] {1, 4, 4, 36, 4, 4, 4, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(6, 4);
    }

    @Override
    public boolean isReleased() {
        // Opens only when the score stored under the id that HakureiNormalStage2.getId returns is
        // greater than zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_NORMAL_STAGE2_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiNormalStage4 unlocks by checking the score stored under this id, so changing it
        // breaks that stage's gate.
        return HAKUREI_NORMAL_STAGE3_ID;
    }

    @Override
    public int getShortestPath() {
        return 14;
    }

    @Override
    public int getSquares() {
        return 8;
    }
}

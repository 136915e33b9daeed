/*
 * Defines hard board 9, a 10×10 grid with its start point and fixed move count; it unlocks after
 * hard stage 8 and gates hard stage 10.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage9 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // Both the first row and the last two rows are identical, which gives the grid its ten
        // rows of ten entries; a fresh copy is built on every call.
        return new int[][] {
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 4, 4, 16, 4, 4, 4, 16, 4, 1},
                new int[] {1, 4, 4, 16, 36, 4, 4, 36, 4, 1},
                new int[] {1, 4, 36, 36, 16, 36, 16, 4, 36, 1},
                new int[] {1, 16, 16, 16, 4, 16, 4, 16, 16, 1},
                new int[] {1, 4, 4, 4, 4, 36, 4, 4, 4, 1},
                new int[] {1, 8, 4, 16, 4, 4, 4, 4, 8, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(4, 7);
    }

    @Override
    public boolean isReleased() {
        // Reads the score stored under HAKUREI_HARD_STAGE8_ID, the id that HakureiHardStage8.getId
        // returns, and requires it to be above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_HARD_STAGE8_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiHardStage10.isReleased reads the score stored under this id, so renumbering it
        // would leave that stage locked.
        return HAKUREI_HARD_STAGE9_ID;
    }

    @Override
    public int getShortestPath() {
        return 51;
    }

    @Override
    public int getSquares() {
        return 10;
    }
}

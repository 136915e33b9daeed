/*
 * Defines hard board 8 as a 10×10 grid with a start point and a fixed move count; it is opened by
 * hard stage 7 and in turn gates hard stage 9.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage8 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // Returns a new array each time; the grid's last three rows are identical, which brings
        // the total to ten rows so it matches getSquares.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 8, 4, 36, 4, 4, 36, 8, 4, 1},
                new int[] {1, 36, 36, 4, 36, 4, 36, 36, 36, 1},
                new int[] {1, 4, 36, 36, 36, 36, 4, 4, 8, 1},
                new int[] {1, 36, 8, 4, 4, 36, 36, 36, 4, 1},
                new int[] {1, 4, 36, 36, 36, 36, 4, 36, 36, 1},
                new int[] {1, 36, 4, 36, 4, 4, 36, 4, 4, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(4, 4);
    }

    @Override
    public boolean isReleased() {
        // Unlocks only when HakureiHardStage7, identified by HAKUREI_HARD_STAGE7_ID, has a stored
        // shortest score above zero in this area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_HARD_STAGE7_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiHardStage9 unlocks by reading the score stored under this id, so this value and
        // that check must agree.
        return HAKUREI_HARD_STAGE8_ID;
    }

    @Override
    public int getShortestPath() {
        return 20;
    }

    @Override
    public int getSquares() {
        return 10;
    }
}

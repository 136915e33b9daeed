/*
 * Defines hard board 5 as a 9×9 grid with its start point and fixed move count; it becomes
 * available once hard stage 4 has a positive stored score.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage5 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // A fresh 9×9 array is returned on each call, and the 9 rows match the getSquares value of
        // 9.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 8, 4, 36, 16, 36, 16, 16, 1},
                new int[] {1, 1, 36, 36, 1, 36, 16, 8, 1},
                new int[] {1, 16, 36, 16, 36, 16, 36, 4, 1},
                new int[] {1, 16, 16, 1, 16, 36, 16, 16, 1},
                new int[] {1, 36, 36, 36, 16, 16, 36, 36, 1},
                new int[] {1, 4, 4, 36, 16, 36, 16, 4, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(2, 1);
    }

    @Override
    public boolean isReleased() {
        // Reads the score that HakureiHardStage4 is keyed under through its getId; a result of
        // zero or below keeps this stage locked.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_HARD_STAGE4_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_HARD_STAGE5_ID;
    }

    @Override
    public int getShortestPath() {
        // The count is fixed at 30 and is not derived from the grid, so it has to be kept in step
        // with the layout by hand.
        return 30;
    }

    @Override
    public int getSquares() {
        return 9;
    }
}

/*
 * Defines one fixed 9×9 hard board, its start point, its unlock rule and a hard-coded move count,
 * and inherits the HARD level from HakureiHardStage.
 */
package net.calretia.suika.stage.hakurei.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiHardStage1 extends HakureiHardStage {
    @Override
    public int[][] getStage() {
        // A new array is built on every call, so a caller can change cells without affecting later
        // boards; each of the 9 rows has 9 entries, which matches getSquares.
        return new int[][] {
                new int[] {1, 2, 2, 2, 1, 2, 2, 1, 1},
                new int[] {1, 4, 4, 4, 2, 4, 4, 1, 1},
                new int[] {1, 4, 36, 4, 8, 36, 4, 1, 1},
                new int[] {1, 1, 1, 4, 4, 1, 4, 1, 1},
                new int[] {1, 4, 4, 4, 8, 4, 4, 1, 1},
                new int[] {1, 4, 4, 1, 4, 4, 4, 1, 1},
                new int[] {1, 4, 36, 4, 1, 36, 1, 1, 1},
                new int[] {1, 4, 4, 4, 1, 8, 4, 1, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(6, 7);
    }

    @Override
    public boolean isReleased() {
        // Stays locked until the stored shortest score for HAKUREI_TUTORIAL3_ID in this area is
        // above zero, so a zero or negative stored score keeps it locked.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_TUTORIAL3_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_HARD_STAGE1_ID;
    }

    @Override
    public int getShortestPath() {
        return 27;
    }

    @Override
    public int getSquares() {
        return 9;
    }
}

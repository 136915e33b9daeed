/*
 * Defines normal board 7 as an 8×8 grid with a start point and a move count; it unlocks once
 * normal stage 6 has a positive stored score.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage7 extends HakureiNormalStage {
    @Override
    public int[][] getStage() {
        // Each call builds a new 8×8 array, so a caller's changes never reach later calls; the
        // size agrees with getSquares.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 4, 4, 4, 4, 4, 4, 1},
                new int[] {1, 4, 1, 4, 16, 4, 8, 1},
                new int[] {1, 16, 4, 36, 4, 16, 16, 1},
                new int[] {1, 4, 36, 4, 36, 4, 8, 1},
                new int[] {1, 4, 1, 36, 1, 16, 4, 1},
                new int[] {1, 4, 4, 4, 4, 4, 8, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(3, 4);
    }

    @Override
    public boolean isReleased() {
        // Reads the score stored under HakureiNormalStage6's id in this area and stays locked
        // while it is zero or less.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_NORMAL_STAGE6_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_NORMAL_STAGE7_ID;
    }

    @Override
    public int getShortestPath() {
        // The value of 35 is the same as in HakureiNormalStage6, but each is a separate constant,
        // so editing one does not change the other.
        return 35;
    }

    @Override
    public int getSquares() {
        return 8;
    }
}

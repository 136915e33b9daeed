/*
 * Defines normal board 6, an 8×8 grid with its start point and fixed move count; it is opened by
 * normal stage 5 and gates normal stage 7.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage6 extends HakureiNormalStage {
    @Override
    public int[][] getStage() {
        // Returns a newly created array on each call, with eight rows of eight entries to match
        // getSquares.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 4, 4, 4, 16, 4, 4, 1},
                new int[] {1, 4, 36, 4, 4, 36, 4, 1},
                new int[] {1, 16, 4, 16, 16, 4, 16, 1},
                new int[] {1, 4, 16, 4, 8, 16, 4, 1},
                new int[] {1, 4, 4, 16, 16, 4, 36, 1},
                new int[] {1, 4, 36, 4, 16, 4, 4, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(3, 4);
    }

    @Override
    public boolean isReleased() {
        // Opens once the score stored under HAKUREI_NORMAL_STAGE5_ID, the id that
        // HakureiNormalStage5.getId returns, is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_NORMAL_STAGE5_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiNormalStage7.isReleased checks the score stored under this id before it unlocks.
        return HAKUREI_NORMAL_STAGE6_ID;
    }

    @Override
    public int getShortestPath() {
        return 35;
    }

    @Override
    public int getSquares() {
        return 8;
    }
}

/*
 * Defines normal board 4, an 8×8 grid with its start point and move count; it is opened by normal
 * stage 3 and gates normal stage 5.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage4 extends HakureiNormalStage {
    @Override
    public int[][] getStage() {
        // Eight rows of eight entries are rebuilt on every call, so a caller may mutate the result
        // freely; the size matches getSquares.
        return new int[][] {
                new int[] {1, 2, 2, 2, 2, 2, 2, 1},
                new int[] {1, 4, 4, 4, 4, 4, 4, 1},
                new int[] {1, 4, 1, 1, 36, 1, 36, 1},
                new int[] {1, 4, 1, 16, 4, 16, 4, 1},
                new int[] {1, 4, 36, 4, 1, 4, 4, 1},
                new int[] {1, 4, 1, 8, 1, 36, 16, 1},
                new int[] {1, 4, 16, 4, 36, 4, 16, 1},
                new int[] {1, 1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(3, 1);
    }

    @Override
    public boolean isReleased() {
        // Stays locked until HAKUREI_NORMAL_STAGE3_ID has a stored shortest score above zero in
        // this area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_NORMAL_STAGE3_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiNormalStage5.isReleased reads the score stored under this id before it unlocks.
        return HAKUREI_NORMAL_STAGE4_ID;
    }

    @Override
    public int getShortestPath() {
        return 22;
    }

    @Override
    public int getSquares() {
        return 8;
    }
}

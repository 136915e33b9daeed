/*
 * Defines normal board 2, a 7×7 grid with its start point, unlock rule and fixed move count; it
 * opens after normal stage 1.
 */
package net.calretia.suika.stage.hakurei.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiNormalStage2 extends HakureiNormalStage {
    @Override
    public int[][] getStage() {
        // Seven rows of seven entries are built afresh on each call, which matches the getSquares
        // value of 7.
        return new int[][] {
            new int[] {1, 2, 2, 2, 2, 2, 1},
            new int[] {1, 4, 8, 16, 4, 4, 1},
            new int[] {1, 4, 36, 8, 36, 4, 1},
            new int[] {1, 4, 4, 16, 4, 4, 1},
            new int[] {1, 4, 4, 36, 4, 4, 1},
            new int[] {1, 4, 4, 16, 8, 4, 1},
            new int[] {1, 1, 1, 1, 1, 1, 1}
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(5, 5);
    }

    @Override
    public boolean isReleased() {
        // Unlocks once a shortest score above zero is stored for HAKUREI_NORMAL_STAGE1_ID in this
        // area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_NORMAL_STAGE1_ID) > 0;
    }

    @Override
    public int getId() {
        // HakureiNormalStage3.isReleased reads the score stored under this id, so the two must
        // stay aligned.
        return HAKUREI_NORMAL_STAGE2_ID;
    }

    @Override
    public int getShortestPath() {
        return 21;
    }

    @Override
    public int getSquares() {
        return 7;
    }
}

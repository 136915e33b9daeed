/*
 * Supplies a fixed 8x8 stage: cell codes, start point, id, two constants, and an unlock test on
 * the score stored under HAKUGYOKU_EASY_STAGE7_ID.
 */
package net.calretia.suika.stage.hakugyoku.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuEasyStage8 extends HakugyokuEasyStage {

    @Override
    public int[][] getStage() {
        // A fresh array each call; rows 0 to 7 each hold 8 codes, matching getSquares.
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 1, 4, 16, 4, 4, 1},
                {1, 16, 36, 4, 1, 4, 4, 1},
                {1, 4, 1, 8, 4, 4, 4, 1},
                {1, 36, 4, 4, 4, 4, 8, 1},
                {1, 4, 4, 36, 16, 4, 1, 1},
                {1, 4, 4, 4, 4, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 3);
    }

    /**
     * Unlocks only after stage 307 of this area has a positive shortest score stored.
     */
    @Override
    public boolean isReleased() {
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_EASY_STAGE7_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_EASY_STAGE8_ID;
    }

    @Override
    public int getShortestPath() {
        // A fixed literal, not computed from the grid, so it stays as written when the layout
        // changes.
        return 26;
    }

    @Override
    public int getSquares() {
        return 8;
    }

}

/*
 * Defines a normal stage as a 9-by-9 grid of cell codes, a start point, a fixed shortest path and
 * an unlock rule that follows stage 5.
 */
package net.calretia.suika.stage.hakugyoku.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuNormalStage6 extends HakugyokuNormalStage {
    @Override
    public int[][] getStage() {
        // A fresh array on each call keeps callers from sharing cell state.
        return new int[][]{
                {1, 2, 2, 1, 1, 1, 2, 2, 1},
                {1, 4, 4, 2, 2, 2, 8, 8, 1},
                {1, 4,36, 4,36, 4, 4, 4, 1},
                {1, 4, 4,36, 4, 1,16, 4, 1},
                {1, 1,16,16, 1, 1, 4, 4, 1},
                {1, 1, 4,36,16, 4, 4, 4, 1},
                {1, 1, 4,36, 4,36, 4,16, 1},
                {1, 1, 4,16, 4, 1, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(3, 2);
    }

    @Override
    public boolean isReleased() {
        // Unlocked once stage 5's stored shortest score in this area is above 0.
        return SoukobanPreferences.getShortestScore(this.getAreaId(), HAKUGYOKU_NORMAL_STAGE5_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_NORMAL_STAGE6_ID;
    }

    @Override
    public int getShortestPath() {
        return 45;
    }

    @Override
    public int getSquares() {
        return 9;
    }
}

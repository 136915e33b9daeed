/*
 * Defines a normal stage as a 9-by-9 grid of cell codes, a start point, a fixed shortest path of
 * 36, and an unlock rule that follows stage 3.
 */
package net.calretia.suika.stage.hakugyoku.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuNormalStage4 extends HakugyokuNormalStage {
    @Override
    public int[][] getStage() {
        return new int[][]{
                {1, 1, 1, 1, 1, 2, 1, 1, 1},
                {1, 1, 2, 2, 2, 4, 1, 1, 1},
                {1, 2, 4, 4, 4, 8, 1, 1, 1},
                {1, 4, 4,36, 1,36, 1, 1, 1},
                {1, 4, 4, 8, 4, 4, 1, 1, 1},
                {1, 4, 1, 4, 1,36, 2, 1, 1},
                {1, 8, 1,36,36, 4, 8, 1, 1},
                {1, 1, 1, 4, 4, 4, 8, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(5, 2);
    }

    @Override
    public boolean isReleased() {
        // Returns true only when stage 3's stored shortest score in this area is greater than 0.
        return SoukobanPreferences.getShortestScore(this.getAreaId(), HAKUGYOKU_NORMAL_STAGE3_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_NORMAL_STAGE4_ID;
    }

    @Override
    public int getShortestPath() {
        return 36;
    }

    @Override
    public int getSquares() {
        // Same as the grid's row and column count, 9.
        return 9;
    }
}

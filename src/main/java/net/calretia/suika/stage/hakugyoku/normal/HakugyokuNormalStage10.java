/*
 * Defines a normal stage as an 11-by-11 grid of cell codes, a start point, a fixed shortest path
 * of 51, and an unlock rule on the stored score of stage 9.
 */
package net.calretia.suika.stage.hakugyoku.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuNormalStage10 extends HakugyokuNormalStage {
    @Override
    public int[][] getStage() {
        // Returns a new array on each call, so changes made by a caller never reach the next call.
        return new int[][]{
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1,16, 4, 4,16,16, 4, 4, 4, 4, 1},
                {1, 4,36, 4,16, 4, 4, 4, 4, 4, 1},
                {1, 4,36, 1, 1,36, 1, 1, 1, 4, 1},
                {1, 4, 4, 1, 8, 4, 4, 8, 1, 4, 1},
                {1, 4, 4, 1, 1, 1, 4, 1, 1, 4, 1},
                {1, 1,16, 4,36, 4, 4,16, 4, 4, 1},
                {1, 1, 1, 4,36, 4,16,16, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(9, 2);
    }

    @Override
    public boolean isReleased() {
        return SoukobanPreferences.getShortestScore(this.getAreaId(), HAKUGYOKU_NORMAL_STAGE9_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_NORMAL_STAGE10_ID;
    }

    @Override
    public int getShortestPath() {
        return 51;
    }

    @Override
    public int getSquares() {
        // Equals the 11 rows and 11 columns above; it is kept by hand, not read from the grid.
        return 11;
    }
}

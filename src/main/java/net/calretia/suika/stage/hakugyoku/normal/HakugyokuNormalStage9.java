/*
 * Defines a normal stage as a 9-by-9 grid of cell codes, a start point, a fixed shortest path of
 * 40, and an unlock rule tied to the stage 8 id.
 */
package net.calretia.suika.stage.hakugyoku.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuNormalStage9 extends HakugyokuNormalStage {
    @Override
    public int[][] getStage() {
        return new int[][]{
                {1, 2, 2, 2, 2, 2, 2, 1, 1},
                {1, 4, 4, 4, 4, 4,16, 1, 1},
                {1,16,16, 1, 4, 1, 4, 2, 1},
                {1, 4,36, 1, 4, 1,36, 4, 1},
                {1, 1, 4, 1, 4, 1,16,36, 1},
                {1, 4, 8, 4, 8, 4,36, 4, 1},
                {1, 4,36, 1,36, 1, 4,16, 1},
                {1, 4, 4, 1, 4, 1, 8,16, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        // Point takes x then y: x=4, y=7.
        return new Point(4, 7);
    }

    @Override
    public boolean isReleased() {
        // Gated on the stage 8 id: a stored shortest score above 0 there unlocks this stage.
        return SoukobanPreferences.getShortestScore(this.getAreaId(), HAKUGYOKU_NORMAL_STAGE8_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_NORMAL_STAGE9_ID;
    }

    @Override
    public int getShortestPath() {
        return 40;
    }

    @Override
    public int getSquares() {
        // Equals the grid's 9 rows and 9 columns.
        return 9;
    }
}

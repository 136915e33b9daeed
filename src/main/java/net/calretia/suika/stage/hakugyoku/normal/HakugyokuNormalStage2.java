/*
 * Defines a normal stage as an 8-by-8 grid of cell codes, a start point, a fixed shortest path,
 * and an unlock rule that follows stage 1.
 */
package net.calretia.suika.stage.hakugyoku.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuNormalStage2 extends HakugyokuNormalStage {
    @Override
    public int[][] getStage() {
        return new int[][]{
                {1, 2, 2, 2, 1, 1, 1, 1},
                {1, 4, 4, 4, 2, 2, 2, 1},
                {1, 4,36, 4,36, 4, 8, 1},
                {1, 1, 1,36, 4, 1, 4, 1},
                {1, 4,36,16, 4, 4, 4, 1},
                {1, 4, 1, 4,16, 1, 4, 1},
                {1, 4, 4, 4,16,16, 8, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        // android.graphics.Point takes x first, so this is x=1, y=6.
        return new Point(1, 6);
    }

    @Override
    public boolean isReleased() {
        // Locked until stage 1 has a stored shortest score above 0 in this area.
        return SoukobanPreferences.getShortestScore(this.getAreaId(), HAKUGYOKU_NORMAL_STAGE1_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_NORMAL_STAGE2_ID;
    }

    @Override
    public int getShortestPath() {
        return 58;
    }

    @Override
    public int getSquares() {
        return 8;
    }
}

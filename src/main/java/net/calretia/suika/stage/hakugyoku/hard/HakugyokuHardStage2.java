/*
 * Supplies one fixed hard stage: a fresh 10-by-10 grid, a start point, a side length, a
 * shortest-path figure and an unlock check on stage 1's score.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 箱玉(ハード)-2
 */
public class HakugyokuHardStage2 extends HakugyokuHardStage {

    @Override
    public int getId() {
        return HAKUGYOKU_HARD_STAGE2_ID;
    }

    @Override
    public int[][] getStage() {
        // A new array is built on each call, and all 10 rows hold 10 entries, matching getSquares.
        return new int[][] { 
                {1, 2, 2, 2, 2, 2, 2, 2, 1, 1},
                {1, 4, 4, 4, 4, 4, 4, 16, 1, 1},
                {1, 1, 1, 1, 1, 36, 1, 36, 1, 1},
                {1, 16, 36, 4, 4, 4, 16, 4, 1, 1},
                {1, 4, 16, 4, 16, 1, 36, 4, 1, 1},
                {1, 4, 16, 16, 8, 36, 16, 4, 1, 1},
                {1, 4, 16, 16, 16, 36, 4, 16, 1, 1},
                {1, 4, 36, 16, 36, 36, 4, 4, 1, 1},
                {1, 4, 4, 1, 16, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
            };
    }

    @Override
    public Point getPlayerPoint() {
        // As column 3 and row 4, this points at a grid cell holding 4.
        return new Point(3, 4);
    }

    @Override
    public int getSquares() {
        return 10;
    }

    @Override
    public int getShortestPath() {
        return 42;
    }

    @Override
    public boolean isReleased() {
        // Stays locked until stage 1's saved shortest score in this area is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_HARD_STAGE1_ID) > 0;
    }
}

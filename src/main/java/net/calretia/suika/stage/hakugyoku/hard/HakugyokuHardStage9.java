/*
 * Supplies one fixed hard stage: a fresh 9-by-9 grid, a start point, a side length, a
 * shortest-path figure and an unlock check on stage 8's score.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 箱玉(ハード)-9
 */
public class HakugyokuHardStage9 extends HakugyokuHardStage {

    @Override
    public int getId() {
        return HAKUGYOKU_HARD_STAGE9_ID;
    }

    @Override
    public int[][] getStage() {
        // A new array is built on each call, and all 9 rows hold 9 entries.
        return new int[][] { 
                {1, 2, 2, 1, 2, 2, 2, 2, 1},
                {1, 4, 4, 2, 4, 4, 4, 16, 1},
                {1, 4, 4, 4, 4, 36, 1, 4, 1},
                {1, 4, 1, 4, 16, 4, 1, 36, 1},
                {1, 4, 16, 4, 4, 4, 36, 4, 1},
                {1, 8, 1, 36, 1, 16, 4, 16, 1},
                {1, 1, 1, 4, 4, 36, 16, 4, 1},
                {1, 8, 4, 16, 4, 4, 16, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1}
            };
    }

    @Override
    public Point getPlayerPoint() {
        // As column 1 and row 1, this points at a grid cell holding 4.
        return new Point(1, 1);
    }

    @Override
    public int getSquares() {
        return 9;
    }

    @Override
    public int getShortestPath() {
        return 64;
    }

    @Override
    public boolean isReleased() {
        // Stays locked until stage 8's saved shortest score in this area is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_HARD_STAGE8_ID) > 0;
    }
}

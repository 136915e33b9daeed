/*
 * Supplies one fixed hard stage: a fresh 11-by-11 grid, a start point, a side length, a
 * shortest-path figure and an unlock check on stage 7's score.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 箱玉(ハード)-8
 */
public class HakugyokuHardStage8 extends HakugyokuHardStage {

    @Override
    public int getId() {
        return HAKUGYOKU_HARD_STAGE8_ID;
    }

    @Override
    public int[][] getStage() {
        // A new array is built on each call, so a caller may change it without affecting later
        // calls.
        return new int[][] { 
                {1, 1, 1, 2, 1, 2, 2, 1, 1, 1, 1},
                {1, 1, 1, 4, 2, 4, 4, 1, 1, 1, 1},
                {1, 1, 1, 36, 4, 36, 4, 2, 1, 1, 1},
                {1, 1, 1, 4, 36, 1, 36, 4, 1, 1, 1},
                {1, 1, 1, 16, 4, 1, 4, 4, 1, 1, 1},
                {1, 1, 1, 1, 4, 36, 16, 1, 1, 1, 1},
                {1, 1, 1, 4, 4, 8, 4, 16, 1, 1, 1},
                {1, 1, 1, 4, 1, 1, 1, 36, 1, 1, 1},
                {1, 1, 1, 4, 16, 4, 36, 4, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 4, 4, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
            };
    }

    @Override
    public Point getPlayerPoint() {
        // As column 5 and row 1, this points at a grid cell holding 4.
        return new Point(5, 1);
    }

    @Override
    public int getSquares() {
        // Matches the 11 rows and 11 columns of getStage.
        return 11;
    }

    @Override
    public int getShortestPath() {
        return 33;
    }

    @Override
    public boolean isReleased() {
        // Stays locked until stage 7's saved shortest score in this area is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_HARD_STAGE7_ID) > 0;
    }
}

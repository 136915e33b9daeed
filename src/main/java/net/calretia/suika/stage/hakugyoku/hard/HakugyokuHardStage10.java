/*
 * Supplies one fixed hard stage: a fresh 10-by-10 grid, a start point, a side length, a
 * shortest-path figure and an unlock check on stage 9's score.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 箱玉(ハード)-10
 */
public class HakugyokuHardStage10 extends HakugyokuHardStage {

    @Override
    public int getId() {
        return HAKUGYOKU_HARD_STAGE10_ID;
    }

    @Override
    public int[][] getStage() {
        // A new array is built on each call, so a caller may change it without affecting later
        // calls.
        return new int[][] { 
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 16, 4, 4, 4, 4, 8, 1},
                {1, 4, 4, 1, 1, 1, 4, 1, 1, 1},
                {1, 1, 4, 1, 4, 1, 4, 36, 4, 1},
                {1, 4, 36, 1, 36, 1, 16, 1, 4, 1},
                {1, 4, 4, 36, 8, 4, 4, 4, 4, 1},
                {1, 1, 16, 1, 1, 1, 36, 1, 1, 1},
                {1, 16, 4, 36, 4, 4, 4, 4, 4, 1},
                {1, 4, 4, 1, 1, 1, 4, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
            };
    }

    @Override
    public Point getPlayerPoint() {
        // As column 8 and row 5, this points at a grid cell holding 4.
        return new Point(8, 5);
    }

    @Override
    public int getSquares() {
        return 10;
    }

    @Override
    public int getShortestPath() {
        return 75;
    }

    @Override
    public boolean isReleased() {
        // Unlocks only once stage 9's saved shortest score in this area is greater than zero, so a
        // stored zero keeps this stage closed.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_HARD_STAGE9_ID) > 0;
    }
}

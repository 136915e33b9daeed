/*
 * Supplies one fixed hard stage: a fresh 10-by-10 grid, a start point, a side length, a
 * shortest-path figure and an unlock check on stage 4's score.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 箱玉(ハード)-5
 */
public class HakugyokuHardStage5 extends HakugyokuHardStage {

    @Override
    public int getId() {
        return HAKUGYOKU_HARD_STAGE5_ID;
    }

    @Override
    public int[][] getStage() {
        // A new array is built on each call, so a caller may change it without affecting later
        // calls.
        return new int[][] { 
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 4, 4, 4, 4, 16, 4, 1},
                {1, 4, 1, 36, 1, 1, 36, 1, 4, 1},
                {1, 1, 16, 4, 16, 16, 4, 36, 4, 1},
                {1, 4, 36, 4, 4, 8, 4, 16, 4, 1},
                {1, 4, 1, 4, 8, 8, 4, 16, 4, 1},
                {1, 4, 16, 4, 1, 16, 4, 36, 4, 1},
                {1, 4, 16, 16, 1, 1, 36, 1, 4, 1},
                {1, 4, 4, 4, 4, 4, 4, 4, 16, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
            };
    }

    @Override
    public Point getPlayerPoint() {
        // As column 4 and row 4, this points at a grid cell holding 4.
        return new Point(4, 4);
    }

    @Override
    public int getSquares() {
        return 10;
    }

    @Override
    public int getShortestPath() {
        return 67;
    }

    @Override
    public boolean isReleased() {
        // Stays locked until stage 4's saved shortest score in this area is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_HARD_STAGE4_ID) > 0;
    }
}

/*
 * Supplies one fixed hard stage: a fresh 10-by-10 grid, a start point, a side length, a
 * shortest-path figure and an unlock check on the tutorial's score.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 箱玉(ハード)-1
 */
public class HakugyokuHardStage1 extends HakugyokuHardStage {

    @Override
    public int getId() {
        return HAKUGYOKU_HARD_STAGE1_ID;
    }

    @Override
    public int[][] getStage() {
        // A new array is built on each call, so a caller may change it without affecting later
        // calls.
        return new int[][] { 
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 1, 2, 2, 2, 1},
                {1, 4, 16, 4, 4, 1, 16, 8, 4, 1},
                {1, 36, 16, 4, 4, 2, 16, 36, 4, 1},
                {1, 4, 16, 36, 4, 4, 4, 16, 4, 1},
                {1, 16, 4, 4, 1, 4, 16, 16, 4, 1},
                {1, 4, 36, 4, 16, 36, 1, 1, 4, 1},
                {1, 4, 1, 4, 1, 16, 4, 36, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
            };
    }

    @Override
    public Point getPlayerPoint() {
        // Taking x as the column and y as the row, this lands on a grid cell holding 4.
        return new Point(3, 7);
    }

    @Override
    public int getSquares() {
        return 10;
    }
    
    @Override
    public int getShortestPath() {
        return 33;
    }

    @Override
    public boolean isReleased() {
        // Stays locked until the tutorial's saved shortest score in this area is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_TUTORIAL1_ID) > 0;
    }
}

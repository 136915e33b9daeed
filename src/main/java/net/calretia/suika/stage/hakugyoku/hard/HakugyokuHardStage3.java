/*
 * Supplies one fixed hard stage: a fresh 9-by-9 grid, a start point, a side length, a
 * shortest-path figure and an unlock check on stage 2's score.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 箱玉(ハード)-3
 */
public class HakugyokuHardStage3 extends HakugyokuHardStage {

    @Override
    public int getId() {
        return HAKUGYOKU_HARD_STAGE3_ID;
    }

    @Override
    public int[][] getStage() {
        // A new array is built on each call, and all 9 rows hold 9 entries.
        return new int[][] { 
                {1, 2, 2, 2, 2, 2, 2, 1, 1},
                {1, 8, 4, 4, 16, 4, 16, 1, 1},
                {1, 16, 36, 16, 4, 36, 36, 1, 1},
                {1, 16, 4, 4, 4, 16, 16, 1, 1},
                {1, 16, 4, 36, 16, 4, 36, 1, 1},
                {1, 4, 16, 36, 16, 4, 4, 1, 1},
                {1, 36, 16, 16, 36, 16, 8, 1, 1},
                {1, 16, 4, 36, 4, 16, 16, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1}
            };
    }

    @Override
    public Point getPlayerPoint() {
        // As column 4 and row 3, this points at a grid cell holding 4.
        return new Point(4, 3);
    }

    @Override
    public int getSquares() {
        // Matches the 9 rows and 9 columns of getStage.
        return 9;
    }

    @Override
    public int getShortestPath() {
        return 47;
    }

    @Override
    public boolean isReleased() {
        // Stays locked until stage 2's saved shortest score in this area is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_HARD_STAGE2_ID) > 0;
    }
}

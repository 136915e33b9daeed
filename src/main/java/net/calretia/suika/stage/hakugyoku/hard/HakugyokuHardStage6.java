/*
 * Describes one fixed stage: a 9x9 grid of cell codes, the player's start cell, a move count of 41
 * and an unlock rule. The unlock rule reads the stored score of the previous hard stage in this
 * area. Each getter returns a constant or builds a new object, so the class keeps no state, and
 * calls may come in any order.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 箱玉(ハード)-6
 */
public class HakugyokuHardStage6 extends HakugyokuHardStage {

    @Override
    public int getId() {
        return HAKUGYOKU_HARD_STAGE6_ID;
    }

    @Override
    public int[][] getStage() {
        // Nine rows of nine columns, matching getSquares.
        return new int[][] { 
                {1, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 8, 4, 4, 4, 4, 4, 4, 1},
                {1, 16, 4, 36, 4, 4, 8, 4, 1},
                {1, 4, 4, 1, 16, 1, 4, 16, 1},
                {1, 36, 1, 16, 1, 4, 4, 4, 1},
                {1, 8, 4, 4, 4, 4, 4, 36, 1},
                {1, 4, 4, 4, 4, 4, 36, 4, 1},
                {1, 4, 1, 4, 4, 4, 1, 36, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1}
            };
    }

    @Override
    public Point getPlayerPoint() {
        // Column 2, row 1; grid[1][2] holds 4.
        return new Point(2, 1);
    }

    @Override
    public int getSquares() {
        // Must equal both the row count and the row length of getStage.
        return 9;
    }

    @Override
    public int getShortestPath() {
        // A fixed count for this stage; nothing here checks it against the grid.
        return 41;
    }

    @Override
    public boolean isReleased() {
        // Opens once stage 30005 records a shortest score above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_HARD_STAGE5_ID) > 0;
    }
}

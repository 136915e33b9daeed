/*
 * Supplies one fixed hard stage: a fresh 9-by-9 grid, a start point, a side length, a
 * shortest-path figure and an unlock check on stage 6's score.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

/**
 * 箱玉(ハード)-7
 */
public class HakugyokuHardStage7 extends HakugyokuHardStage {

    @Override
    public int getId() {
        return HAKUGYOKU_HARD_STAGE7_ID;
    }

    @Override
    public int[][] getStage() {
        // A new array is built on each call, and all 9 rows hold 9 entries.
        return new int[][] { 
                {1, 2, 1, 2, 2, 2, 1, 2, 1},
                {1, 4, 2, 4, 4, 4, 2, 8, 1},
                {1, 4, 36, 36, 36, 16, 16, 16, 1},
                {1, 4, 1, 4, 36, 1, 4, 36, 1},
                {1, 36, 36, 4, 36, 4, 36, 4, 1},
                {1, 8, 4, 36, 36, 1, 36, 4, 1},
                {1, 36, 1, 4, 36, 4, 1, 4, 1},
                {1, 4, 1, 1, 36, 4, 36, 16, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1}
            };
    }

    @Override
    public Point getPlayerPoint() {
        // As column 3 and row 3, this points at a grid cell holding 4.
        return new Point(3, 3);
    }

    @Override
    public int getSquares() {
        return 9;
    }

    @Override
    public int getShortestPath() {
        return 40;
    }

    @Override
    public boolean isReleased() {
        // Unlocking depends on stage 6, not on a stage shown here, and needs its saved shortest
        // score to be above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_HARD_STAGE6_ID) > 0;
    }
}

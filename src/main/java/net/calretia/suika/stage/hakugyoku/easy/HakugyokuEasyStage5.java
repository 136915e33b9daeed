/*
 * Defines the fifth easy hakugyoku stage as an 8 by 8 grid with start x 1, y 1, a 32-step target
 * and 8 squares. The stage opens after stage 4 has a stored score.
 */
package net.calretia.suika.stage.hakugyoku.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuEasyStage5 extends HakugyokuEasyStage {

    @Override
    public int[][] getStage() {
        // The grid ends with two identical rows, which keeps it at 8 rows to match its 8 columns.
        return new int[][]{
                {1, 2, 2, 1, 2, 2, 2, 1},

                {1, 4, 4, 2, 4, 4, 8, 1},
                {1, 4, 4, 4, 4, 4, 8, 1},
                {1, 1, 36, 36, 36, 36, 1, 1},
                {1, 1, 4, 4, 4, 4, 8, 1},
                {1, 1, 4, 4, 4, 4, 8, 1},

                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 1);
    }

    @Override
    public boolean isReleased() {
        // A shortest score above zero for stage 4 unlocks this stage.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_EASY_STAGE4_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_EASY_STAGE5_ID;
    }

    @Override
    public int getShortestPath() {
        return 32;
    }

    @Override
    public int getSquares() {
        // This equals the grid's side of 8.
        return 8;
    }

}

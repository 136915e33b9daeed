/*
 * Defines the second easy hakugyoku stage as a 6 by 6 grid with start x 1, y 2, a 15-step target
 * and 6 squares. Stage 1's stored score controls whether it is unlocked.
 */
package net.calretia.suika.stage.hakugyoku.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuEasyStage2 extends HakugyokuEasyStage {

    @Override
    public int[][] getStage() {
        return new int[][]{
                {1, 2, 2, 2, 2, 1},

                {1, 8, 16, 36, 4, 1},
                {1, 4, 36, 36, 36, 1},
                {1, 8, 4, 4, 16, 1},
                {1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 2);
    }

    @Override
    public boolean isReleased() {
        // The stage stays locked while stage 1's shortest score is zero or less, and any positive
        // score opens it.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_EASY_STAGE1_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_EASY_STAGE2_ID;
    }

    @Override
    public int getShortestPath() {
        return 15;
    }

    @Override
    public int getSquares() {
        // This matches the grid's six rows and six columns.
        return 6;
    }

}

/*
 * Defines the fourth easy hakugyoku stage as a 9 by 9 grid with start x 2, y 5, a 49-step target
 * and 9 squares. Stage 3's stored score gates whether it is released.
 */
package net.calretia.suika.stage.hakugyoku.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuEasyStage4 extends HakugyokuEasyStage {

    @Override
    public int[][] getStage() {
        // Unlike the other stages, the first row here is not set off by a blank line. The grid
        // still has 9 rows of 9 values each.
        return new int[][]{
                {1, 1, 1, 1, 2, 2, 1, 1, 1},
                {1, 1, 2, 2, 4, 4, 1, 1, 1},
                {1, 1, 4, 36, 4, 4, 2, 1, 1},
                {1, 1, 8, 1, 1, 4, 4, 1, 1},
                {1, 1, 8, 4, 4, 4, 4, 1, 1},
                {1, 1, 4, 36, 1, 4, 1, 1, 1},
                {1, 1, 8, 4, 4, 36, 1, 1, 1},
                {1, 1, 1, 1, 4, 4, 1, 1, 1},

                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(2, 5);
    }

    @Override
    public boolean isReleased() {
        // This stage is released only when stage 3's shortest score is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_EASY_STAGE3_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_EASY_STAGE4_ID;
    }

    @Override
    public int getShortestPath() {
        return 49;
    }

    @Override
    public int getSquares() {
        // This matches the nine rows and nine columns of the grid.
        return 9;
    }

}

/*
 * Defines the sixth easy hakugyoku stage as a 10 by 10 grid with start x 3, y 2, a 22-step target
 * and 10 squares. The stage unlocks from stage 5's stored shortest score.
 */
package net.calretia.suika.stage.hakugyoku.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuEasyStage6 extends HakugyokuEasyStage {

    @Override
    public int[][] getStage() {
        // Only columns 3 to 5 vary from row to row. Every other column holds the same value in
        // each row, which keeps the grid square at 10 by 10.
        return new int[][]{
                {1, 1, 1, 2, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 8, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 4, 2, 2, 2, 1, 1, 1},
                {1, 1, 1, 36, 4, 4, 1, 1, 1, 1},
                {1, 1, 1, 16, 36, 4, 1, 1, 1, 1},
                {1, 1, 1, 16, 36, 16, 1, 1, 1, 1},
                {1, 1, 1, 16, 36, 16, 1, 1, 1, 1},
                {1, 1, 1, 4, 36, 4, 1, 1, 1, 1},
                {1, 1, 1, 4, 4, 4, 1, 1, 1, 1},

                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(3, 2);
    }

    @Override
    public boolean isReleased() {
        // The stage stays locked until stage 5's shortest score is above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_EASY_STAGE5_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_EASY_STAGE6_ID;
    }

    @Override
    public int getShortestPath() {
        return 22;
    }

    @Override
    public int getSquares() {
        // This matches the grid's ten rows and ten columns.
        return 10;
    }

}

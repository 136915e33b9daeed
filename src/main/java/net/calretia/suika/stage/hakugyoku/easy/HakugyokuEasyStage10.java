/*
 * Defines the tenth easy hakugyoku stage as an 8 by 8 grid with start x 1, y 1, a 25-step target
 * and 8 squares. The stage unlocks from stage 9's stored shortest score.
 */
package net.calretia.suika.stage.hakugyoku.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuEasyStage10 extends HakugyokuEasyStage {

    @Override
    public int[][] getStage() {
        // A new array is built on each call, so edits by the caller do not persist.
        return new int[][]{
                {1, 2, 2, 1, 2, 2, 1, 1},

                {1, 4, 4, 2, 4, 4, 1, 1},
                {1, 4, 36, 4, 36, 4, 1, 1},
                {1, 4, 4, 36, 4, 4, 1, 1},
                {1, 1, 16, 1, 1, 1, 1, 1},
                {1, 1, 16, 36, 4, 4, 1, 1},
                {1, 1, 16, 36, 4, 8, 1, 1},

                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 1);
    }

    @Override
    public boolean isReleased() {
        // The stage unlocks only when stage 9 has a shortest score above zero, so stage 8 alone
        // never opens it.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_EASY_STAGE9_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_EASY_STAGE10_ID;
    }

    @Override
    public int getShortestPath() {
        return 25;
    }

    @Override
    public int getSquares() {
        // This equals the grid's side, 8 rows by 8 columns.
        return 8;
    }

}

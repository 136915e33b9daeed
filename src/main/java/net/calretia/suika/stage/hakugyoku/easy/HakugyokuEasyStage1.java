/*
 * Defines the first easy hakugyoku stage: a 6 by 6 grid of cell codes, a start point, a step
 * target and a square count. It unlocks from a stored score of the hakugyoku tutorial.
 */
package net.calretia.suika.stage.hakugyoku.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuEasyStage1 extends HakugyokuEasyStage {

    @Override
    public int[][] getStage() {
        // A fresh array is returned on each call, so the caller may change it freely.
        return new int[][]{
                {1, 2, 2, 2, 2, 1},

                {1, 4, 4, 16, 8, 1},
                {1, 4, 36, 36, 4, 1},
                {1, 16, 4, 16, 4, 1},
                {1, 8, 4, 4, 4, 1},

                {1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 1);
    }

    @Override
    public boolean isReleased() {
        // A stored shortest score above zero for the tutorial unlocks this stage, while a score of
        // zero keeps it locked.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUGYOKU_TUTORIAL1_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_EASY_STAGE1_ID;
    }

    @Override
    public int getShortestPath() {
        return 19;
    }

    @Override
    public int getSquares() {
        return 6;
    }

}

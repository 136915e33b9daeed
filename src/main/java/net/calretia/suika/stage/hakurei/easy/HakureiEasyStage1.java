/*
 * Defines the first easy Hakurei stage as a 9 by 9 grid of integer codes, with a start point and a
 * hard-coded shortest path of 28; it unlocks after the area's third tutorial.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage1 extends HakureiEasyStage {

    @Override
    public int[][] getStage() {
        // Built anew on each call; its nine rows of nine match getSquares, so resizing the grid
        // means changing both.
        return new int[][] {
                {1, 2, 2, 1, 1, 2, 2, 2, 1},
                {1, 4, 4, 2, 2, 4, 4, 4, 1},
                {1, 4, 4, 8, 4, 4, 4, 4, 1},
                {1, 1, 8, 4, 4, 4, 4, 1, 1},
                {1, 1, 4, 4, 4, 4, 36, 1, 1},
                {1, 4, 4, 4, 4, 36, 4, 4, 1},
                {1, 4, 4, 4, 1, 1, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 6);
    }

    @Override
    public boolean isReleased() {
        // Unlocks only when the saved shortest score for the third tutorial in this area is above
        // zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_TUTORIAL3_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_EASY_STAGE1_ID;
    }

    @Override
    public int getSquares() {
        return 9;
    }

    @Override
    public int getShortestPath() {
        return 28;
    }
}

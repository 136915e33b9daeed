/*
 * Defines the tenth easy Hakurei stage as a 9 by 9 grid of integer codes with a start point and a
 * hard-coded shortest path of 43; it opens once the ninth easy stage has a score.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage10 extends HakureiEasyStage {

    @Override
    public int[][] getStage() {
        // A fresh array on each call; its nine rows of nine must stay in step with getSquares.
        return new int[][] {
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 4, 8, 4, 8, 4, 1, 1},
                {1, 1, 4, 4, 36, 4, 4, 1, 1},
                {1, 1, 4, 4, 4, 4, 4, 1, 1},
                {1, 1, 1, 1, 16, 1, 1, 1, 1},
                {1, 1, 4, 16, 4, 36, 4, 1, 1},
                {1, 1, 4, 36, 4, 16, 4, 1, 1},
                {1, 1, 4, 16, 4, 36, 4, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(4, 3);
    }

    @Override
    public boolean isReleased() {
        // A positive saved shortest score for easy stage 9 is the only thing that unlocks this
        // stage.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_EASY_STAGE9_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_EASY_STAGE10_ID;
    }

    @Override
    public int getSquares() {
        return 9;
    }

    @Override
    public int getShortestPath() {
        return 43;
    }
}

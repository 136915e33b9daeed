/*
 * Defines the third easy Hakurei stage as a 6 by 6 grid of integer codes with a start point and a
 * hard-coded shortest path of 14, unlocked by the second easy stage.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage3 extends HakureiEasyStage {

    @Override
    public int[][] getStage() {
        // A new array on each call; six rows of six, matching getSquares.
        return new int[][] {
                {1, 2, 2, 1, 1, 1},
                {1, 4, 4, 2, 2, 1},
                {1, 8, 36, 4, 4, 1},
                {1, 8, 36, 36, 4, 1},
                {1, 8, 4, 4, 1, 1},
                {1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 4);
    }

    @Override
    public boolean isReleased() {
        // Opens only once easy stage 2 has a saved shortest score above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_EASY_STAGE2_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_EASY_STAGE3_ID;
    }

    @Override
    public int getSquares() {
        return 6;
    }

    @Override
    public int getShortestPath() {
        return 14;
    }
}

/*
 * Defines the fourth easy Hakurei stage as an 8 by 8 grid of integer codes with a start point and
 * a hard-coded shortest path of 16, unlocked by the third easy stage.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage4 extends HakureiEasyStage {

    @Override
    public int[][] getStage() {
        // Eight rows of eight to match getSquares; the last three rows hold only 1, yet they still
        // count toward that size.
        return new int[][] {
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 4, 4, 4, 8, 1},
                {1, 4, 4, 36, 4, 4, 4, 1},
                {1, 4, 4, 1, 36, 4, 8, 1},
                {1, 4, 4, 1, 4, 36, 8, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 2);
    }

    @Override
    public boolean isReleased() {
        // Needs a positive saved shortest score for easy stage 3.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_EASY_STAGE3_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_EASY_STAGE4_ID;
    }

    @Override
    public int getSquares() {
        return 8;
    }

    @Override
    public int getShortestPath() {
        return 16;
    }
}

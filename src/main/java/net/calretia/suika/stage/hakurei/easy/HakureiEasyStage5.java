/*
 * Defines the fifth easy Hakurei stage as a 7 by 7 grid of integer codes with a start point and a
 * hard-coded shortest path of 10, unlocked by the fourth easy stage.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage5 extends HakureiEasyStage {

    @Override
    public int[][] getStage() {
        // Rebuilt on each call; seven rows of seven, matching getSquares.
        return new int[][] {
                {1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 1, 2, 1},
                {1, 8, 4, 4, 2, 16, 1},
                {1, 4, 4, 36, 36, 4, 1},
                {1, 4, 4, 16, 4, 1, 1},
                {1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        // x 2, y 3 in android.graphics.Point order.
        return new Point(2, 3);
    }

    @Override
    public boolean isReleased() {
        // Locked until easy stage 4 has a saved shortest score above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_EASY_STAGE4_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_EASY_STAGE5_ID;
    }

    @Override
    public int getSquares() {
        return 7;
    }

    @Override
    public int getShortestPath() {
        return 10;
    }
}

/*
 * Defines the seventh easy Hakurei stage as a 7 by 7 grid of integer codes with a start point and
 * a hard-coded shortest path of 17; it unlocks from the sixth easy stage.
 */
package net.calretia.suika.stage.hakurei.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakureiEasyStage7 extends HakureiEasyStage {

    @Override
    public int[][] getStage() {
        // A fresh array on each call; seven rows of seven, matching getSquares.
        return new int[][] {
                {1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 8, 1, 1, 1},
                {1, 1, 4, 36, 36, 8, 1},
                {1, 4, 36, 36, 16, 8, 1},
                {1, 4, 4, 4, 4, 4, 1},
                {1, 1, 4, 4, 4, 1, 1},
                {1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(3, 5);
    }

    @Override
    public boolean isReleased() {
        // Unlocks from easy stage 6's saved shortest score being above zero.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_EASY_STAGE6_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUREI_EASY_STAGE7_ID;
    }

    @Override
    public int getSquares() {
        return 7;
    }

    @Override
    public int getShortestPath() {
        return 17;
    }
}

/*
 * Koumakan easy stage 5: a 7 by 7 grid, getSquares 7, a start point of (1, 4) and a shortest path
 * value of 35, the largest among the 7 by 7 stages here.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage5 extends KoumakanEasyStage {
    public int[][] getStage() {
        return new int[][] {
                { 1, 2, 2, 2, 2, 2, 1, },
                { 1, 8, 4, 4, 4, 8, 1, },
                { 1, 4, 4, 64, 64, 64, 1, },
                { 1, 4, 36, 4, 36, 4, 1, },
                { 1, 4, 4, 36, 64, 4, 1, },
                { 1, 64, 64, 4, 4, 8, 1, },
                { 1, 1, 1, 1, 1, 1, 1, },
        };
    }

    public Point getPlayerPoint() { return new Point(1, 4); }
    /**
     * Unlocks after the stage with id KOUMAKAN_EASY_STAGE4_ID records a shortest score above zero.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_EASY_STAGE4_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE5_ID; }

    public int getSquares() { return 7; }
    public int getShortestPath() { return 35; }
}

/*
 * Koumakan easy stage 4: a 7 by 7 grid matching getSquares 7, a start point of (3, 3) and a
 * shortest path value of 18.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage4 extends KoumakanEasyStage {
    public int[][] getStage() {
        return new int[][] {
                { 1, 2, 2, 2, 2, 1, 1, },
                { 1, 4, 4, 4, 64, 2, 1, },
                { 1, 16, 64, 36, 4, 64, 1, },
                { 1, 8, 4, 4, 36, 4, 1, },
                { 1, 64, 4, 36, 64, 4, 1, },
                { 1, 1, 64, 4, 4, 8, 1, },
                { 1, 1, 1, 1, 1, 1, 1, },
        };
    }

    public Point getPlayerPoint() { return new Point(3, 3); }
    /**
     * Requires a positive shortest score for KOUMAKAN_EASY_STAGE3_ID, looked up under the area id
     * that KoumakanStage supplies.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_EASY_STAGE3_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE4_ID; }

    public int getSquares() { return 7; }
    public int getShortestPath() { return 18; }
}

/*
 * Koumakan easy stage 3: an 8 by 8 grid, getSquares 8, a start point of (1, 6) and a shortest path
 * value of 31.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage3 extends KoumakanEasyStage {
    public int[][] getStage() {
        // A trailing comma inside a Java array initialiser adds no element, so each row still has
        // exactly 8 entries.
        return new int[][] {
                { 1, 1, 2, 2, 2, 2, 2, 1, },
                { 1, 2, 64, 4, 4, 4, 4, 1, },
                { 1, 64, 64, 4, 4, 36, 4, 1, },
                { 1, 8, 4, 4, 64, 36, 4, 1, },
                { 1, 4, 64, 64, 64, 4, 64, 1, },
                { 1, 4, 4, 4, 4, 4, 8, 1, },
                { 1, 4, 4, 64, 64, 64, 64, 1, },
                { 1, 1, 1, 1, 1, 1, 1, 1, },
        };
    }

    public Point getPlayerPoint() { return new Point(1, 6); }
    /**
     * Stays locked until the stage with id KOUMAKAN_EASY_STAGE2_ID has a stored shortest score
     * above zero.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_EASY_STAGE2_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE3_ID; }

    public int getSquares() { return 8; }
    public int getShortestPath() { return 31; }
}

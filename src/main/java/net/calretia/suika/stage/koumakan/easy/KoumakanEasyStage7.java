/*
 * Koumakan easy stage 7: an 8 by 8 grid, getSquares 8, a start point of (5, 5) and a shortest path
 * value of 36.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage7 extends KoumakanEasyStage {
    public int[][] getStage() {
        // The last two rows are both all 1, which keeps the array at 8 rows to match its 8 columns
        // and getSquares.
        return new int[][] {
            { 1, 2, 2, 2, 2, 2, 2, 1 },
            { 1, 36, 64, 4, 4, 16, 64, 1 },
            { 1, 4, 36, 64, 4 , 4, 4, 1 },
            { 1, 4, 4, 36, 64, 8, 4, 1 },
            { 1, 4, 4, 4, 36, 16, 4, 1 },
            { 1, 8, 4, 4, 4, 4, 64, 1 },
            { 1, 1, 1, 1, 1, 1, 1, 1 },
            { 1, 1, 1, 1, 1, 1, 1, 1 },
        };
    }

    public Point getPlayerPoint() { return new Point(5, 5); }
    /**
     * Requires a positive shortest score for the stage with id KOUMAKAN_EASY_STAGE6_ID.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_EASY_STAGE6_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE7_ID; }

    public int getSquares() { return 8; }
    public int getShortestPath() { return 36; }
}

/*
 * Koumakan easy stage 6: a 9 by 9 grid, getSquares 9, a start point of (1, 7) and a shortest path
 * value of 36.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage6 extends KoumakanEasyStage {
    public int[][] getStage() {
        // The last two columns are 1 in every row, so the varied values fall within columns 1 to 6
        // while the grid stays 9 wide to match getSquares.
        return new int[][] {
            { 1, 1, 1, 2, 2, 2, 2, 1, 1 },
            { 1, 2, 2, 64, 4, 4, 4, 1, 1 },
            { 1, 64, 64, 64, 4, 64, 4, 1, 1 },
            { 1, 4, 4, 4, 36, 4, 4, 1, 1 },
            { 1, 4, 4, 4, 64, 4, 4, 1, 1 },
            { 1, 8, 64, 36, 64, 64, 64, 1, 1 },
            { 1, 4, 4, 4, 16, 36, 8, 1, 1 },
            { 1, 4, 4, 4, 64, 64, 64, 1, 1 },
            { 1, 1, 1, 1, 1, 1, 1, 1, 1 },
        };
    }

    public Point getPlayerPoint() { return new Point(1, 7); }
    /**
     * Opens once the stage with id KOUMAKAN_EASY_STAGE5_ID has a positive stored shortest score.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_EASY_STAGE5_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE6_ID; }

    public int getSquares() { return 9; }
    public int getShortestPath() { return 36; }
}

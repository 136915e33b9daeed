/*
 * Koumakan easy stage 2: a 9 by 9 grid, getSquares 9, a start point of (5, 1) and a shortest path
 * value of 18.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage2 extends KoumakanEasyStage {
    public int[][] getStage() {
        // In every row, columns 0 to 2 and 6 to 8 are 1, so only columns 3 to 5 vary while the
        // array stays 9 wide.
        return new int[][] {
                { 1, 1, 1, 2, 2, 2, 1, 1, 1 },
                { 1, 1, 1, 64, 4, 4, 1, 1, 1 },
                { 1, 1, 1, 64, 36, 4, 1, 1, 1 },
                { 1, 1, 1, 64, 4, 36, 1, 1, 1 },
                { 1, 1, 1, 64, 16, 4, 1, 1, 1 },
                { 1, 1, 1, 64, 36, 64, 1, 1, 1 },
                { 1, 1, 1, 4, 4, 4, 1, 1, 1 },
                { 1, 1, 1, 8, 4, 16, 1, 1, 1 },
                { 1, 1, 1, 1, 1, 1, 1, 1, 1 },
        };
    }

    public Point getPlayerPoint() { return new Point(5, 1); }
    /**
     * Opens once the stage with id KOUMAKAN_EASY_STAGE1_ID has a positive shortest score; this is
     * one link in the per-stage unlock chain.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_EASY_STAGE1_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE2_ID; }

    public int getSquares() { return 9; }
    public int getShortestPath() { return 18; }
}

/*
 * Holds a fixed 8x8 stage whose grid also uses the code 64, with a start point, id, constants and
 * an unlock test on the score stored under KOUMAKAN_EASY_STAGE7_ID.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage8 extends KoumakanEasyStage {
    public int[][] getStage() {
        // A new 8x8 array per call; the outer columns and bottom row are all 1.
        return new int[][] {
                { 1, 2, 2, 2, 2, 2, 2, 1 },
                { 1, 8, 4, 4, 16, 4, 4, 1 },
                { 1, 64, 36, 36, 4, 16, 4, 1 },
                { 1, 4, 64, 64, 64, 4, 4, 1 },
                { 1, 4, 36, 64, 4, 4, 4, 1 },
                { 1, 4, 4, 4, 4, 4, 4, 1 },
                { 1, 64, 4, 4, 4, 4, 8, 1 },
                { 1, 1, 1, 1, 1, 1, 1, 1 },
        };
    }

    public Point getPlayerPoint() { return new Point(5, 1); }
    /**
     * Needs a positive shortest score on stage 207 in this area.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_EASY_STAGE7_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE8_ID; }

    /**
     * Equals the grid's 8 rows and 8 columns.
     */
    public int getSquares() { return 8; }
    public int getShortestPath() { return 30; }
}

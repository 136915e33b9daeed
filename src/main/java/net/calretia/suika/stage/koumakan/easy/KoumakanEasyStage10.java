/*
 * Koumakan easy stage 10: a 9 by 9 grid whose side matches getSquares, a start point of (4, 1) and
 * a shortest path value of 29.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage10 extends KoumakanEasyStage {
    public int[][] getStage() {
        // Columns 0, 1, 7 and 8 are 1 in every row, so all the other values fall in columns 2 to
        // 6.
        return new int[][] {
                { 1, 1, 2, 2, 2, 2, 2, 1, 1 },
                { 1, 1, 4, 8, 4, 8, 4, 1, 1 },
                { 1, 1, 4, 36, 36, 4, 4, 1, 1 },
                { 1, 1, 64, 64, 4, 16, 64, 1, 1 },
                { 1, 1, 64, 64, 4, 64, 64, 1, 1 },
                { 1, 1, 64, 4, 4, 4, 4, 1, 1 },
                { 1, 1, 64, 4, 36, 64, 4, 1, 1 },
                { 1, 1, 1, 64, 4, 4, 4, 1, 1 },
                { 1, 1, 1, 1, 1, 1, 1, 1, 1 },
        };
    }

    public Point getPlayerPoint() { return new Point(4, 1); }
    /**
     * The stage with id KOUMAKAN_EASY_STAGE9_ID must hold a positive shortest score in this area
     * before this one opens.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_EASY_STAGE9_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE10_ID; }

    public int getSquares() { return 9; }
    public int getShortestPath() { return 29; }
}

/*
 * Koumakan easy stage 9: an 8 by 8 grid, getSquares 8, a start point of (6, 4) and a shortest path
 * value of 29.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage9 extends KoumakanEasyStage {
    public int[][] getStage() {
        return new int[][] {
                { 1, 2, 2, 2, 2, 2, 2, 1 },
                { 1, 64, 64, 64, 16, 36, 16, 1 },
                { 1, 4, 4, 16, 64, 64, 36, 1 },
                { 1, 4, 4, 64, 4, 16, 8, 1 },
                { 1, 4, 4, 16, 4, 16, 4, 1 },
                { 1, 64, 36, 64, 36, 16, 36, 1 },
                { 1, 64, 4, 4, 4, 4, 16, 1 },
                { 1, 1, 1, 1, 1, 1, 1, 1 },
        };
    }

    public Point getPlayerPoint() { return new Point(6, 4); }
    /**
     * Release depends on the stage with id KOUMAKAN_EASY_STAGE8_ID having a stored shortest score
     * above zero, continuing the chain that KoumakanEasyStage10 extends.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_EASY_STAGE8_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE9_ID; }

    public int getSquares() { return 8; }
    public int getShortestPath() { return 29; }
}

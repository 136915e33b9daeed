/*
 * Koumakan easy stage 1 as data: a 7 by 7 grid whose side matches getSquares, a start point of (1,
 * 4) and a shortest path value of 14.
 */
package net.calretia.suika.stage.koumakan.easy;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanEasyStage1 extends KoumakanEasyStage {
    public int[][] getStage() {
        return new int[][] {
                { 1, 1, 1, 1, 1, 1, 1 },
                { 1, 2, 2, 2, 2, 2, 1 },
                { 1, 64, 4, 64, 4, 8, 1 },
                { 1, 4, 36, 16, 4, 4, 1 },
                { 1, 4, 4, 16, 36, 4, 1 },
                { 1, 4, 4, 64, 4, 4, 1 },
                { 1, 1, 1, 1, 1, 1, 1, },
        };
    }

    public Point getPlayerPoint() { return new Point(1, 4); }
    /**
     * Unlocks only after the stage with id KOUMAKAN_TUTORIAL1_ID has a stored shortest score above
     * zero, which places this stage after that tutorial in the unlock chain.
     */
    public boolean isReleased() { return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_TUTORIAL1_ID) > 0; }

    public int getId() { return KOUMAKAN_EASY_STAGE1_ID; }

    public int getSquares() { return 7; }
    public int getShortestPath() { return 14; }
}

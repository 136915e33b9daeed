/*
 * Supplies the tenth and largest normal stage of this area as fixed data. It has a 13 by 13 grid
 * of integer cell codes, a start point, an id and a fixed shortest-path figure of 88. It stays
 * locked until stage 9 of the same area has a stored shortest score above zero, which makes it the
 * last link in the unlock chain of this package.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage10 extends KoumakanNormalStage {

    @Override
    public int[][] getStage() {
        // Every row holds 13 values, and there are 13 rows. If you change the size, getSquares
        // must be changed to match. A fresh array is returned on each call.
        final int[][] stage = {
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 4,64, 4, 4, 4,64, 4, 4, 4, 1},
                {1, 4, 4, 4,64, 4,36,16,64, 4,40, 4, 1},
                {1, 4, 4,16,64, 4, 4, 4,64, 4, 4,16, 1},
                {1,64, 4,64,64,16, 4,64,64,64, 4,64, 1},
                {1, 4, 4, 4, 4, 4,16, 4, 4, 4, 4, 4, 1},
                {1,64, 4, 4,64,64,16,64,64,64, 4,64, 1},
                {1, 4,16, 4,64,16, 4, 4,64, 4, 4, 4, 1},
                {1, 4,36, 4,64,16, 8,16,64, 4,36,16, 1},
                {1, 4, 4, 4,64, 4, 4,16,64, 4, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };

        return stage;
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(2, 3);
    }

    @Override
    public boolean isReleased() {
        // The lookup uses getAreaId() together with the id of stage 9. Only a positive stored
        // score unlocks this stage.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_NORMAL_STAGE9_ID) > 0;
    }

    @Override
    public int getId() {
        return KOUMAKAN_NORMAL_STAGE10_ID;
    }

    @Override
    public int getShortestPath() {
        // The value is a fixed constant and is not derived from the grid, so it must be updated by
        // hand whenever the layout changes.
        return 88;
    }

    @Override
    public int getSquares() {
        // Matches the 13 rows and 13 columns of getStage.
        return 13;
    }
}

/*
 * Supplies the first normal stage of this area as fixed data: an 8 by 8 grid of integer cell
 * codes, a start point, an id, a stored shortest-path figure and the grid's side length. It
 * unlocks once the first tutorial has a stored shortest score above zero.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage1 extends KoumakanNormalStage {

    @Override
    public int[][] getStage() {
        // The array initializer builds a new grid on every call, so a caller that edits the
        // returned rows does not change what the next call returns.
        final int[][] stage = {
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4,64, 8, 4,64, 1},
                {1,64, 4,64,16,36,16, 1},
                {1, 4,36,64,36,16,36, 1},
                {1, 4, 4,64, 4, 4,16, 1},
                {1, 4, 4, 4,16,64,64, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1}
        };
        return stage;
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 1);
    }

    @Override
    public boolean isReleased() {
        // The score is looked up under this stage's own area id. A stored value of zero or below
        // keeps the stage locked.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_TUTORIAL1_ID) > 0;
    }

    @Override
    public int getId() {
        return KOUMAKAN_NORMAL_STAGE1_ID;
    }

    @Override
    public int getShortestPath() {
        return 27;
    }

    @Override
    public int getSquares() {
        // Equals the grid's size, which is 8 rows of 8 cells.
        return 8;
    }

}

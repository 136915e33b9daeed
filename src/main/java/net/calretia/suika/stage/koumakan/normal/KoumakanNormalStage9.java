/*
 * Supplies the ninth normal stage as fixed data. It has a 10 by 10 grid of integer cell codes, a
 * start point of (1, 2), an id and a fixed shortest-path figure of 39. It unlocks after stage 8 of
 * the same area has a stored shortest score above zero, and clearing it in turn is what unlocks
 * stage 10.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage9 extends KoumakanNormalStage {

    @Override
    public int[][] getStage() {
        // There are 10 rows of 10 values. A new array is built on every call, so a caller's edits
        // do not reach the next call.
        final int[][] stage = {
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 4,64, 4,16,36, 4, 8, 1},
                {1, 4, 4,36, 4, 4, 4,36, 4, 1},
                {1,64, 4, 4,64, 4,64, 4,64, 1},
                {1, 4,16,64,64, 4,64,16, 4, 1},
                {1, 4, 4,36, 4,36, 4, 4, 4, 1},
                {1, 8, 4,64, 4,16, 4,64,64, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };

        return stage;
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 2);
    }

    @Override
    public boolean isReleased() {
        // A stored score of zero or below for stage 8 in this area keeps this stage locked.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_NORMAL_STAGE8_ID) > 0;
    }

    @Override
    public int getId() {
		return KOUMAKAN_NORMAL_STAGE9_ID;
	}

    @Override
    public int getShortestPath() {
        // This is a fixed constant and is not computed from the grid. If the layout changes, it
        // must be updated alongside it.
        return 39;
    }

	@Override
	public int getSquares() {
		// Equals the grid's 10 rows and 10 columns.
		return 10;
	}

}

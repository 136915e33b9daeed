/*
 * Supplies the seventh normal stage as fixed data. It has a 10 by 10 grid of integer cell codes, a
 * start point of (3, 7), an id and a fixed shortest-path figure of 47. Unlocking depends on the
 * stage 6 id of the same area having a stored shortest score above zero, not on any stage 5 score.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage7 extends KoumakanNormalStage {

	@Override
	public int[][] getStage() {
		// There are 10 rows of 10 values. A new array is built on every call, so callers may edit
		// the result without affecting later calls.
		final int[][] stage = {
			{1, 2, 2, 2, 2, 2, 2, 2, 1, 1},
			{1,64, 8,64, 8,64,64,64, 2, 1},
			{1,16,36,64, 4,64, 4, 4,64, 1},
			{1,64, 4,64, 4,64, 4, 4, 4, 1},
			{1, 4,36,64,16,16, 4,36, 4, 1},
			{1, 4, 4,64, 4,64,36, 4,64, 1},
			{1, 4,36,64, 4,64, 4,36,64, 1},
			{1,16, 4, 4, 4, 4, 4, 4,64, 1},
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
		};

		return stage;
	}

	@Override
	public Point getPlayerPoint() {
		return new Point(3, 7);
	}

    @Override
    public boolean isReleased() {
        // The lookup checks stage 6, not stage 5. A zero or negative score keeps this stage
        // locked.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_NORMAL_STAGE6_ID) > 0;
    }

    @Override
    public int getId() {
		return KOUMAKAN_NORMAL_STAGE7_ID;
	}

    @Override
    public int getShortestPath() {
        // The value is hard-coded, so it must be kept in step with the layout by hand.
        return 47;
    }

	@Override
	public int getSquares() {
		// Equals the grid's row count and row length, which is 10.
		return 10;
	}

}

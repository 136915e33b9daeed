/*
 * Supplies the fourth normal stage as fixed data. It has a 10 by 10 grid of integer cell codes, a
 * start point of (4, 4), an id and a fixed shortest-path figure of 42. It unlocks once stage 3 of
 * the same area has a stored shortest score above zero.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage4 extends KoumakanNormalStage {

	@Override
	public int[][] getStage() {
		// There are 10 rows of 10 values, and the last two rows repeat the same edge code
		// throughout. A new array is built per call.
		final int[][] stage = {
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
			{1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
			{1, 4, 4,16, 4, 4, 4, 4, 8, 1},
			{1, 4,36,64,64,64,64, 4,64, 1},
			{1,64, 8,36, 4,36, 4, 4, 4, 1},
			{1, 4, 4,64,64,64,16, 4,64, 1},
			{1, 4, 4, 4, 4,16,36, 4, 4, 1},
			{1, 4,64, 4, 4, 4,64, 4, 4, 1},
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
		};

		return stage;
	}

	@Override
	public Point getPlayerPoint() {
		return new Point(4, 4);
	}

    @Override
    public boolean isReleased() {
        // The stage stays locked until the stored shortest score for stage 3 under getAreaId() is
        // positive.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_NORMAL_STAGE3_ID) > 0;
    }

    @Override
    public int getId() {
		return KOUMAKAN_NORMAL_STAGE4_ID;
	}

    @Override
    public int getShortestPath() {
        // This is a constant and is not derived from the grid.
        return 42;
    }

	@Override
	public int getSquares() {
		// Equals the grid's 10 rows and 10 columns.
		return 10;
	}

}

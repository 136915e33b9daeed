/*
 * Supplies the second normal stage as fixed data. It has a 10 by 10 grid of integer cell codes, a
 * start point of (6, 5), an id and a fixed shortest-path figure of 39. It unlocks once stage 1 of
 * the same area has a stored shortest score above zero.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage2 extends KoumakanNormalStage {

	@Override
	public int[][] getStage() {
		// There are 10 rows of 10 values each, and a new array is built per call. The edge rows
		// and columns use the same codes as the other stages in this package.
		final int[][] stage = {
			{1, 1, 2, 2, 2, 2, 2, 1, 1, 1},
			{1, 1,64, 4,64,16, 4, 1, 1, 1},
			{1, 1,64, 4,16,36, 4, 1, 1, 1},
			{1, 1,64, 4,36,64, 4, 1, 1, 1},
			{1, 1,64, 4, 4, 4,16, 1, 1, 1},
			{1, 1,64, 4, 4, 4, 4, 1, 1, 1},
			{1, 1,64, 4,64,64,64, 1, 1, 1},
			{1, 1, 4, 4,64,36,16, 1, 1, 1},
			{1, 1, 8, 4, 4, 4,16, 1, 1, 1},
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
		};

		return stage;
	}

	@Override
	public Point getPlayerPoint() {
		return new Point(6, 5);
	}

    @Override
    public boolean isReleased() {
        // This stage stays locked while the stored shortest score for stage 1 under this area is
        // zero or below.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_NORMAL_STAGE1_ID) > 0;
    }

    @Override
    public int getId() {
		return KOUMAKAN_NORMAL_STAGE2_ID;
	}

    @Override
    public int getShortestPath() {
        // The value is hard-coded and is not computed from the grid.
        return 39;
    }

	@Override
	public int getSquares() {
		// Equals both the row count and the row length of the grid, which is 10.
		return 10;
	}

}

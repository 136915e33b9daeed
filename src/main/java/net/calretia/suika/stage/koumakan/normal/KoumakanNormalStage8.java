/*
 * Supplies the eighth normal stage as fixed data. It has a 10 by 10 grid of integer cell codes, a
 * start point of (4, 6), an id and a fixed shortest-path figure of 45. It unlocks once stage 7 of
 * the same area has a stored shortest score above zero.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage8 extends KoumakanNormalStage {

	@Override
	public int[][] getStage() {
		// The grid has 10 rows of 10 values, and the last two rows are filled with a single code.
		// A fresh array is built per call.
		final int[][] stage = {
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
			{1, 2, 2, 2, 2, 2, 2, 2, 2, 1},
			{1, 8, 4, 4, 4, 4, 4, 4,64, 1},
			{1, 4, 4,64, 4, 4, 4,36, 4, 1},
			{1, 4,64,64,16,64,64,64, 4, 1},
			{1, 4,36, 4, 4,36, 4, 4, 4, 1},
			{1, 4,64,64, 4,64,64,64, 4, 1},
			{1, 4, 4, 4,16,36, 4, 4, 8, 1},
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
		};

		return stage;
	}

	@Override
	public Point getPlayerPoint() {
		return new Point(4, 6);
	}

    @Override
    public boolean isReleased() {
        // This stage stays locked until the stored shortest score for stage 7 under this area is
        // positive.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_NORMAL_STAGE7_ID) > 0;
    }

    @Override
    public int getId() {
		return KOUMAKAN_NORMAL_STAGE8_ID;
	}

    @Override
    public int getShortestPath() {
        return 45;
    }

	@Override
	public int getSquares() {
		// Matches the 10 by 10 grid above.
		return 10;
	}

}

/*
 * Supplies the fifth normal stage as fixed data. It has an 8 by 8 grid of integer cell codes, a
 * start point of (2, 1), an id, a fixed shortest-path figure of 59 and the side length. It unlocks
 * after stage 4 of the same area has a stored shortest score above zero.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage5 extends KoumakanNormalStage {

	@Override
	public int[][] getStage() {
		// The grid has 8 rows of 8 values, and a fresh array is returned on each call.
		final int[][] stage = {
			{1, 2, 2, 2, 2, 2, 2, 1},
			{1,64, 8, 8,64, 4, 4, 1},
			{1, 4,40, 4,64,36, 4, 1},
			{1, 4, 8,36,16, 4, 4, 1},
			{1,64, 4, 4,64, 4,16, 1},
			{1,64, 4,36, 4,36, 4, 1},
			{1, 1,64,64, 4, 4,64, 1},
			{1, 1, 1, 1, 1, 1, 1, 1}
		};

		return stage;
	}

	@Override
	public Point getPlayerPoint() {
		return new Point(2, 1);
	}

    @Override
    public boolean isReleased() {
        // Only a positive stored score for stage 4 in this area unlocks this stage.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_NORMAL_STAGE4_ID) > 0;
    }

    @Override
    public int getId() {
		return KOUMAKAN_NORMAL_STAGE5_ID;
	}

    @Override
    public int getShortestPath() {
        return 59;
    }

	@Override
	public int getSquares() {
		// Matches the 8 by 8 grid.
		return 8;
	}

}

/*
 * Supplies the third normal stage as fixed data. It has an 8 by 8 grid of integer cell codes, a
 * start point, an id, a fixed shortest-path figure of 22 and the grid side length. It unlocks
 * after stage 2 of the same area has a stored shortest score above zero.
 */
package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage3 extends KoumakanNormalStage {

	@Override
	public int[][] getStage() {
		// The grid has 8 rows of 8 values. A fresh array is created on each call, so edits by a
		// caller do not carry over.
		final int[][] stage = {
			{1, 2, 2, 2, 2, 2, 2, 1},
			{1, 4, 4,64, 4, 4,64, 1},
			{1,64, 4,36, 4, 4, 4, 1},
			{1, 8,64,36,64,16,64, 1},
			{1, 4, 4,36,16, 4, 4, 1},
			{1, 4,36,64,16,36, 4, 1},
			{1,64, 4, 4, 4,64, 4, 1},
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
        // The previous stage here is stage 2. A score of zero or below keeps this stage locked.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_NORMAL_STAGE2_ID) > 0;
    }

    @Override
    public int getId() {
		return KOUMAKAN_NORMAL_STAGE3_ID;
	}

    @Override
    public int getShortestPath() {
        return 22;
    }

	@Override
	public int getSquares() {
		// Matches the 8 by 8 grid above.
		return 8;
	}

}

package net.calretia.suika.stage.koumakan.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanNormalStage6 extends KoumakanNormalStage {

	@Override
	public int[][] getStage() {
		// The grid is 9 rows of 9. The last row and the outer columns hold only 1s.
		final int[][] stage = {
			{1, 2, 2, 2, 2, 2, 2, 2, 1},
			{1, 4, 4, 4,36, 4,64,64, 1},
			{1,64, 4, 4,64, 4,36, 4, 1},
			{1, 4,64, 4,36, 4, 4,16, 1},
			{1, 4,64, 4, 8, 4, 4, 4, 1},
			{1,16,64, 4, 4, 8,64, 4, 1},
			{1, 4,16, 4, 4,64, 4, 4, 1},
			{1, 4, 4, 4,36, 4, 4,64, 1},
			{1, 1, 1, 1, 1, 1, 1, 1, 1}
		};

		return stage;
	}

	@Override
	public Point getPlayerPoint() {
		return new Point(3, 4);
	}

    @Override
    public boolean isReleased() {
        // Unlocks once stage 3005 has a positive stored shortest score.
        return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_NORMAL_STAGE5_ID) > 0;
    }

    @Override
    public int getId() {
		// KoumakanNormalStage7 checks this id in isReleased.
		return KOUMAKAN_NORMAL_STAGE6_ID;
	}

    @Override
    public int getShortestPath() {
        return 45;
    }

	@Override
	public int getSquares() {
		// Must equal the grid's row count and row length, here 9.
		return 9;
	}

}

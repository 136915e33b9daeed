/*
 * Defines a 10x10 hard stage: its grid, a start cell, a move count of 54 and an unlock test. The
 * test reads the stored score of the fifth hard stage in this area. Each getter returns a constant
 * or a newly built object, so the class keeps no state.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage6 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		// Ten rows of ten cells, and getSquares must return the same count.
		return new int[][] {
				{ 1, 2, 2, 2, 2, 2, 2, 2, 2, 1, },
				{ 1, 64, 4, 64, 4, 4, 4, 36, 64, 1, },
				{ 1, 4, 4, 4, 4, 64, 4, 4, 4, 1, },
				{ 1, 4, 4, 64, 4, 4, 4, 64, 4, 1, },
				{ 1, 4, 36, 64, 36, 4, 8, 16, 4, 1, },
				{ 1, 64, 4, 4, 36, 64, 64, 4, 4, 1, },
				{ 1, 64, 8, 16, 64, 4, 4, 4, 4, 1, },
				{ 1, 4, 64, 64, 4, 8, 64, 36, 4, 1, },
				{ 1, 16, 4, 4, 4, 4, 4, 64, 4, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		// x is column 5 and y is row 1, and getStage()[1][5] holds 4.
		return new Point(5, 1);
	}

	@Override
	public boolean isReleased() {
		// Opens only after 20005 has a score above zero.
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_HARD_STAGE5_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE6_ID;
	}

	@Override
	public int getShortestPath() {
		return 54;
	}

	@Override
	public int getSquares() {
		return 10;
	}

}

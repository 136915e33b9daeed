/*
 * Defines a 9x9 hard stage: its grid, a start cell, a move count of 49 and an unlock test. The
 * test reads the stored score of the first hard stage in this area. Every getter returns a
 * constant or builds a new object.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage2 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		// Nine rows of nine cells, and getSquares must return the same count.
		return new int[][] {
				{ 1, 2, 2, 2, 2, 2, 2, 2, 1, },
				{ 1, 4, 64, 64, 36, 4, 64, 16, 1, },
				{ 1, 4, 4, 64, 16, 8, 4, 64, 1, },
				{ 1, 4, 4, 4, 36, 64, 36, 4, 1, },
				{ 1, 64, 36, 4, 64, 8, 64, 4, 1, },
				{ 1, 4, 4, 4, 4, 4, 4, 4, 1, },
				{ 1, 4, 4, 4, 4, 4, 4, 4, 1, },
				{ 1, 4, 4, 16, 36, 64, 4, 8, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		// x is column 7 and y is row 6, and getStage()[6][7] holds 4.
		return new Point(7, 6);
	}

	@Override
	public boolean isReleased() {
		// Opens only after 20001 has a score above zero.
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_HARD_STAGE1_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE2_ID;
	}

	@Override
	public int getShortestPath() {
		return 49;
	}

	@Override
	public int getSquares() {
		return 9;
	}

}

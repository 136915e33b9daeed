/*
 * Supplies a hard stage as a freshly built integer grid, a start point, an unlock rule and numeric
 * targets.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage10 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		// A new array is built on every call, so a caller may change it without affecting later
		// calls.
		return new int[][] {
				{ 1, 2, 2, 2, 2, 2, 2, 2, 2, 1, },
				{ 1, 64, 4, 4, 4, 4, 16, 8, 8, 1, },
				{ 1, 4, 36, 16, 64, 36, 36, 4, 4, 1, },
				{ 1, 4, 64, 4, 64, 16, 64, 64, 16, 1, },
				{ 1, 4, 4, 36, 4, 16, 16, 16, 64, 1, },
				{ 1, 4, 64, 16, 36, 64, 16, 4, 4, 1, },
				{ 1, 4, 16, 4, 4, 4, 36, 36, 4, 1, },
				{ 1, 4, 4, 4, 16, 64, 4, 4, 64, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		return new Point(7, 7);
	}

	@Override
	public boolean isReleased() {
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_HARD_STAGE9_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE10_ID;
	}

	@Override
	public int getShortestPath() {
		return 84;
	}

	@Override
	public int getSquares() {
		return 10;
	}

}

/*
 * Supplies a hard stage with a larger 11-by-11 grid, built fresh on each call, plus a start point,
 * an unlock rule and fixed targets.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage8 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		return new int[][] {
				{ 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, },
				{ 1, 8, 4, 4, 16, 4, 36, 4, 4, 4, 1, },
				{ 1, 4, 36, 4, 16, 64, 64, 36, 64, 4, 1, },
				{ 1, 4, 16, 36, 64, 4, 4, 16, 4, 4, 1, },
				{ 1, 36, 64, 4, 64, 16, 16, 16, 8, 4, 1, },
				{ 1, 4, 16, 16, 16, 4, 36, 4, 4, 4, 1, },
				{ 1, 16, 16, 36, 4, 64, 4, 16, 64, 64, 1, },
				{ 1, 4, 4, 4, 4, 4, 16, 36, 4, 4, 1, },
				{ 1, 4, 4, 4, 4, 4, 16, 4, 4, 64, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		return new Point(9, 7);
	}

	@Override
	public boolean isReleased() {
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_HARD_STAGE7_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE8_ID;
	}

	@Override
	public int getShortestPath() {
		return 56;
	}

	@Override
	public int getSquares() {
		return 11;
	}
}

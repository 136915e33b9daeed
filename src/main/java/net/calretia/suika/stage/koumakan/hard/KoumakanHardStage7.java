/*
 * Supplies a hard stage as constant data: a new grid on each call, a start point, an unlock rule
 * and fixed targets.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage7 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		return new int[][] {
				{ 1, 2, 2, 2, 2, 2, 2, 2, 1, },
				{ 1, 4, 4, 64, 4, 4, 4, 4, 1, },
				{ 1, 4, 36, 4, 4, 64, 64, 4, 1, },
				{ 1, 4, 4, 16, 36, 4, 4, 4, 1, },
				{ 1, 4, 4, 64, 4, 4, 4, 4, 1, },
				{ 1, 4, 16, 64, 64, 64, 64, 64, 1, },
				{ 1, 16, 16, 4, 4, 36, 4, 4, 1, },
				{ 1, 8, 8, 4, 4, 4, 4, 16, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		return new Point(7, 4);
	}

	@Override
	public boolean isReleased() {
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_HARD_STAGE6_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE7_ID;
	}

	@Override
	public int getShortestPath() {
		return 64;
	}

	@Override
	public int getSquares() {
		return 9;
	}
}

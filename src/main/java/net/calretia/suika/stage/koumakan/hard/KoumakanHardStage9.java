/*
 * Supplies the hard stage with the largest grid of these stages, 12 by 12, built fresh on each
 * call, plus a start point, an unlock rule and fixed targets.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage9 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		return new int[][] {
			{ 1, 1, 1, 2, 2, 2, 2, 2, 1, 1, 1, 1, },
			{ 1, 1, 1, 64, 4, 4, 4, 64, 1, 1, 1, 1, },
			{ 1, 1, 1, 64, 4, 36, 4, 64, 2, 2, 1, 1, },
			{ 1, 2, 2, 64, 4, 16, 16, 64, 64, 64, 1, 1, },
			{ 1, 64, 64, 4, 16, 36, 4, 36, 4, 16, 1, 1, },
			{ 1, 4, 36, 4, 64, 36, 16, 4, 4, 4, 1, 1, },
			{ 1, 4, 4, 4, 16, 16, 4, 4, 4, 64, 1, 1, },
			{ 1, 64, 64, 64, 36, 16, 64, 64, 64, 1, 1, 1, },
			{ 1, 1, 1, 64, 4, 4, 4, 64, 1, 1, 1, 1, },
			{ 1, 1, 1, 64, 16, 4, 4, 64, 1, 1, 1, 1, },
			{ 1, 1, 1, 64, 4, 4, 8, 64, 1, 1, 1, 1, },
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		return new Point(5, 1);
	}

	@Override
	public boolean isReleased() {
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_HARD_STAGE8_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE9_ID;
	}

	@Override
	public int getShortestPath() {
		return 60;
	}

	@Override
	public int getSquares() {
		return 12;
	}
}

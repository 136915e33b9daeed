/*
 * Supplies one hard stage: a fixed integer grid, a start point, an unlock rule and numeric
 * targets, with its level taken from the hard base class.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage1 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		return new int[][] {
				{ 1, 1, 2, 2, 2, 2, 2, 2, 1, 1, },
				{ 1, 1, 16, 4, 4, 4, 4, 4, 1, 1, },
				{ 1, 1, 4, 64, 4, 4, 16, 4, 1, 1, },
				{ 1, 1, 4, 64, 16, 4, 36, 4, 1, 1, },
				{ 1, 1, 4, 64, 4, 4, 16, 4, 1, 1, },
				{ 1, 1, 4, 64, 4, 4, 16, 16, 1, 1, },
				{ 1, 1, 4, 64, 4, 16, 4, 4, 1, 1, },
				{ 1, 1, 36, 64, 16, 36, 36, 4, 1, 1, },
				{ 1, 1, 8, 64, 16, 16, 4, 4, 1, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		return new Point(2, 8);
	}

	@Override
	public boolean isReleased() {
		// The stage unlocks only once the area's first tutorial stage has a stored shortest score
		// above 0, so a score of 0 keeps it locked.
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_TUTORIAL1_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE1_ID;
	}

	@Override
	public int getShortestPath() {
		return 52;
	}

	@Override
	public int getSquares() {
		return 10;
	}

}

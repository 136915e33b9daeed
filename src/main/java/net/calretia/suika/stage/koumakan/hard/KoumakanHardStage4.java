/*
 * Supplies a hard stage whose grid, start point, required earlier stage and targets are all fixed
 * constants, with a new grid array built on each call.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage4 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		return new int[][] {
				{ 1, 2, 2, 2, 2, 2, 2, 2, 1, },
				{ 1, 4, 4, 4, 4, 4, 4, 8, 1, },
				{ 1, 4, 64, 64, 64, 4, 64, 64, 1, },
				{ 1, 4, 64, 4, 4, 4, 4, 4, 1, },
				{ 1, 4, 16, 36, 4, 4, 36, 4, 1, },
				{ 1, 4, 64, 36, 4, 16, 4, 16, 1, },
				{ 1, 4, 64, 4, 4, 36, 4, 4, 1, },
				{ 1, 8, 4, 16, 4, 8, 64, 4, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		return new Point(1, 1);
	}

	@Override
	public boolean isReleased() {
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_HARD_STAGE3_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE4_ID;
	}

	@Override
	public int getShortestPath() {
		return 62;
	}

	@Override
	public int getSquares() {
		return 9;
	}

}

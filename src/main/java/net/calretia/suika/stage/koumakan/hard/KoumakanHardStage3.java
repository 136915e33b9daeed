/*
 * Supplies a hard stage as an integer grid, a start point given as x 7 and y 4, an unlock rule and
 * numeric targets.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage3 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		return new int[][] {
				{ 1, 2, 2, 2, 2, 2, 2, 1, 1, },
				{ 1, 64, 8, 4, 4, 8, 64, 1, 1, },
				{ 1, 64, 4, 36, 4, 36, 64, 2, 1, },
				{ 1, 64, 64, 16, 64, 64, 64, 64, 1, },
				{ 1, 4, 36, 4, 4, 4, 64, 4, 1, },
				{ 1, 4, 36, 4, 16, 4, 8, 4, 1, },
				{ 1, 4, 64, 36, 64, 36, 64, 4, 1, },
				{ 1, 4, 16, 4, 4, 4, 4, 4, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		return new Point(7, 4);
	}

	@Override
	public boolean isReleased() {
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_HARD_STAGE2_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE3_ID;
	}

	@Override
	public int getShortestPath() {
		return 44;
	}

	@Override
	public int getSquares() {
		return 9;
	}

}

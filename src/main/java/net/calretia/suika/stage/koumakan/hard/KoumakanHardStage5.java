/*
 * Supplies a hard stage as constant data: a new integer grid on each call, the start point at x 6
 * and y 1, and fixed targets.
 */
package net.calretia.suika.stage.koumakan.hard;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class KoumakanHardStage5 extends KoumakanHardStage {

	@Override
	public int[][] getStage() {
		return new int[][] {
				{ 1, 2, 2, 2, 2, 2, 2, 1, 1, },
				{ 1, 4, 16, 4, 4, 4, 8, 1, 1, },
				{ 1, 4, 64, 4, 4, 36, 4, 1, 1, },
				{ 1, 4, 64, 4, 16, 16, 16, 1, 1, },
				{ 1, 4, 64, 4, 4, 4, 4, 1, 1, },
				{ 1, 64, 4, 4, 64, 64, 36, 1, 1, },
				{ 1, 16, 36, 4, 64, 64, 4, 1, 1, },
				{ 1, 4, 4, 4, 16, 4, 4, 1, 1, },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, },
		};
	}
	
	@Override
	public Point getPlayerPoint() {
		return new Point(6, 1);
	}

	@Override
	public boolean isReleased() {
		return SoukobanPreferences.getShortestScore(getAreaId(), KOUMAKAN_HARD_STAGE4_ID) > 0;
	}
	
	@Override
	public int getId() {
		return KOUMAKAN_HARD_STAGE5_ID;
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

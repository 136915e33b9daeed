/*
 * Holds one saved state of a stage: its grid, the player position and whether a spell was used.
 */
package net.calretia.suika.model;

import android.graphics.Point;

import net.calretia.suika.util.GameUtils;

public class StageMap {
	
	//	現在のステージ
	public int[][] map;
	//	Playerの座標
	public Point playerPoint;
	//	スペルを使ったか
	public boolean spellUsed;
	
	public StageMap(int[][] map, Point point, boolean spellUsed) {
		this.spellUsed = spellUsed;
		this.map = GameUtils.deepCopy(map);
		// A new Point is built so that later moves of the caller's point do not change this
		// snapshot.
		this.playerPoint = new Point(point.x, point.y);
	}
}

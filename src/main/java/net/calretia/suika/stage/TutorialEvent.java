/*
 * Describes one tutorial dialog, with its image, its line and a delay, and decides when it should
 * fire. It can be triggered by the player's step count, by the player reaching a listed point, or
 * by a cargo reaching a listed point. Consume flags make each trigger fire at most once until it
 * is reset.
 */
package net.calretia.suika.stage;

import android.graphics.Point;

import java.util.List;

public class TutorialEvent {
	
	//	立ち絵
	public int imageResId;
	
	//	台詞
	public String serif;
	
	//	便宜上の変数(0～stepCountなど)
	public List<Integer> hookStepCounts;
	//	1回しか踏ませないフラグ
	public boolean[] hookStepCountsConsumeFlags;
	//	フック座標
	public List<Point> hookPoints;
	//	1回しか踏ませないフラグ
	public boolean hookPointsConsumeFlag;
	//	フック積み荷
	public List<Point> hookCargoPoints;
	//	1回しか踏ませないフラグ
	public boolean hookCargoPointsConsumeFlag;
	
	//	ダイアログ表示遅延ミリ秒数
	public long delayMillis;
	
	public TutorialEvent(int imageResId, String serif, List<Point> hookPoints, List<Point> hookCargoPoints, List<Integer> hookStepCounts) {
		this(imageResId, serif, hookPoints, hookCargoPoints, hookStepCounts, 0l);
	}
	
	public TutorialEvent(int imageResId, String serif, List<Point> hookPoints, List<Point> hookCargoPoints, List<Integer> hookStepCounts, long delayMillis) {
		this.imageResId = imageResId;
		this.serif = serif;
		this.hookStepCounts = hookStepCounts;
		// With no step counts given, the flag array stays null; isHookEvent checks hookStepCounts
		// for null before it reads the flags.
		if (hookStepCounts != null)
			this.hookStepCountsConsumeFlags = new boolean[hookStepCounts.size()];
		this.hookPoints = hookPoints;
		this.hookCargoPoints = hookCargoPoints;
		this.delayMillis = delayMillis;
		resetEventFlags();
	}
	
	/**
	 * Clears only the point and cargo flags; the per-step-count flags are left set, so a step
	 * count that has already fired does not fire again after a reset.
	 */
	public void resetEventFlags() {
		this.hookPointsConsumeFlag = false;
		this.hookCargoPointsConsumeFlag = false;
	}
	
	/**
	 * Checks step counts, then player points, then cargo points, and returns true on the first
	 * match, consuming only that hook. For example, with hookStepCounts [0, 3], stepCount 3 sets
	 * flag 1 and returns true; a second call with 3 returns false unless a point hook matches.
	 */
	public boolean isHookEvent(Point point, Point cargoPoint, int stepCount) {
		//	固定の歩数
		if (hookStepCounts != null && hookStepCounts.size() > 0) {
			for (int i = 0; i < hookStepCounts.size(); i++) {
				// The Integer is unboxed for this comparison, so counts compare by number.
				if (hookStepCounts.get(i) == stepCount && !hookStepCountsConsumeFlags[i]) {
					hookStepCountsConsumeFlags[i] = true;
					return true;
				}
			}
		}
		//	固定の座標へ訪れた時
		if (hookPoints != null && hookPoints.size() > 0 && !hookPointsConsumeFlag) {
			for (int i = 0; i < hookPoints.size(); i++) {
				// One flag covers the whole list: once any listed point matches, no point in it
				// fires again until resetEventFlags.
				if (hookPoints.get(i).equals(point)) {
					hookPointsConsumeFlag = true;
					return true;
				}
			}
		}
		//	積み荷が固定の座標へ訪れた時
		if (hookCargoPoints != null && hookCargoPoints.size() > 0 && !hookCargoPointsConsumeFlag) {
			for (int i = 0; i < hookCargoPoints.size(); i++) {
				if (hookCargoPoints.get(i).equals(cargoPoint)) {
					hookCargoPointsConsumeFlag = true;
					return true;
				}
			}
		}
		return false;
	}
}

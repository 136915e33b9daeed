/*
 * Base for tutorial stages: subclasses report whether a spell was used and supply their event
 * list, and rank display is switched off.
 */
package net.calretia.suika.stage;

import java.io.Serializable;
import java.util.List;

public abstract class TutorialStage extends Stage implements Serializable {
	//	スペルを使ったかどうか
	public abstract boolean isSpellUsed();
	
	//	特殊な演出
	public abstract List<TutorialEvent> getTutorialEvents();
	
	//	ランク表示しない
	@Override
	public boolean isShowRank() {
		return false;
	}
}

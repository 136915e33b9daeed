/*
 * Abstract base that makes getLevel return Level.HARD for the hard stages, unless a subclass
 * overrides it.
 */
package net.calretia.suika.stage.koumakan.hard;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.koumakan.KoumakanStage;

public abstract class KoumakanHardStage extends KoumakanStage {

	@Override
	public Level getLevel() {
		return Level.HARD;
	}

}

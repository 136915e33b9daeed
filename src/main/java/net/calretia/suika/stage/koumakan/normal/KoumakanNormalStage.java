/*
 * Ties every stage in this package to the normal difficulty, because getLevel always returns
 * Level.NORMAL for subclasses that do not override it.
 */
package net.calretia.suika.stage.koumakan.normal;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.koumakan.KoumakanStage;

/**
 * Normal Levels
 */
public abstract class KoumakanNormalStage extends KoumakanStage {

    @Override
    public Level getLevel() {
        return Level.NORMAL;
    }

}

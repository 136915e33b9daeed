/*
 * Fixes the level to Level.NORMAL for each stage class that extends it, leaving the rest to
 * subclasses.
 */
package net.calretia.suika.stage.hakugyoku.normal;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakugyoku.HakugyokuStage;

public abstract class HakugyokuNormalStage extends HakugyokuStage {
    @Override
    public Level getLevel() {
        return Level.NORMAL;
    }
}

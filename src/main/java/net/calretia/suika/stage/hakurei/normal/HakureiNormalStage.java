/*
 * Fixes the difficulty at NORMAL for every normal stage; each subclass supplies its own board,
 * start point and unlock rule.
 */
package net.calretia.suika.stage.hakurei.normal;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakurei.HakureiStage;

public abstract class HakureiNormalStage extends HakureiStage {
    @Override
    public Level getLevel() {
        return Level.NORMAL;
    }
}

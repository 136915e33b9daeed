/*
 * Fixes the difficulty at HARD for every hard stage; each subclass supplies its own board, start
 * point and unlock rule.
 */
package net.calretia.suika.stage.hakurei.hard;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakurei.HakureiStage;

public abstract class HakureiHardStage extends HakureiStage {
    @Override
    public Level getLevel() {
        return Level.HARD;
    }
}

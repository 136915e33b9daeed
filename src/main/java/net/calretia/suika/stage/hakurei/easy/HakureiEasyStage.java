/*
 * Fixes the level at EASY for the Hakurei stages that extend this class.
 */
package net.calretia.suika.stage.hakurei.easy;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakurei.HakureiStage;

abstract public class HakureiEasyStage extends HakureiStage {

    @Override
    public Level getLevel() {
        return Level.EASY;
    }
}

/*
 * Sets the level to EASY for each hakugyoku stage that extends it.
 */
package net.calretia.suika.stage.hakugyoku.easy;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakugyoku.HakugyokuStage;

public abstract class HakugyokuEasyStage extends HakugyokuStage {

    @Override
    public Level getLevel() {
        return Level.EASY;
    }

}

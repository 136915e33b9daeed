/*
 * Fixes the difficulty at Level.HARD for every hard stage subclass, leaving layout, start point
 * and unlock rules to them.
 */
package net.calretia.suika.stage.hakugyoku.hard;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakugyoku.HakugyokuStage;

/**
 * ハードモードの箱玉レベルのステージを表す抽象クラスです。
 */
public abstract class HakugyokuHardStage extends HakugyokuStage {

    @Override
    public Level getLevel() {
        return Level.HARD;
    }
}

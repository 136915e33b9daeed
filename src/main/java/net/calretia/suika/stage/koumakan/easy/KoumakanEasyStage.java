/*
 * Sets the EASY level for every Koumakan stage that extends this class.
 */
package net.calretia.suika.stage.koumakan.easy;

import net.calretia.suika.model.Level;
import net.calretia.suika.stage.koumakan.KoumakanStage;

public abstract class KoumakanEasyStage extends KoumakanStage {
    public Level getLevel() { return Level.EASY; }
}

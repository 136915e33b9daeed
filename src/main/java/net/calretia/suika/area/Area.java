/*
 * Defines what every game area must supply: identity, display text, clear dialogue per rank,
 * spell, map chips, player character, stories, stages per difficulty and drawable resources.
 * getClearSerif is the one shared routine, turning a rank into the matching per-rank dialogue.
 */
package net.calretia.suika.area;

import android.content.res.Resources;
import android.support.annotation.DrawableRes;

import java.io.Serializable;
import java.util.List;

import net.calretia.suika.MapChip;
import net.calretia.suika.Spell;
import net.calretia.suika.character.BaseCharacter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.story.Story;
import net.calretia.suika.util.Rank;

/**
 * 本ゲームのエリア情報を得るための抽象クラス
 */
public abstract class Area implements Serializable {

    /**
     * Fixed ids that subclasses return from getId.
     */
    public static final int HAKUREI_AREA_ID = 1;
    public static final int KOUMAKAN_AREA_ID = 2;
    public static final int HAKUGYOKU_AREA_ID = 3;
    public static final int EIENTEI_AREA_ID = 4;

    /**
     * Each of S, A, B and C delegates to its own abstract getter, so a subclass decides the text
     * and image per rank.
     */
    public ClearCharacterSerif getClearSerif(Rank rank) {
        switch(rank) {
            case S:
                return getClearSeifRankS();
            case A:
                return getClearSeifRankA();
            case B:
                return getClearSeifRankB();
            case C:
                return getClearSeifRankC();
            // Any other rank, such as NOTCLEAR, gets an empty ClearCharacterSerif rather than
            // null.
            default:
                return new ClearCharacterSerif();
        }
    }

    public abstract int getId();
    public abstract String getName();
    public abstract String getDescription();
    public abstract ClearCharacterSerif getClearSeifRankS();
    public abstract ClearCharacterSerif getClearSeifRankA();
    public abstract ClearCharacterSerif getClearSeifRankB();
    public abstract ClearCharacterSerif getClearSeifRankC();
    public abstract Spell getSpell();
    public abstract MapChip createMapChip(Resources resources, int scale);
    public abstract BaseCharacter createCharacter(Resources resources, int scale);
    public abstract Story getPrologue();
    public abstract Story getEpilogue();
    public abstract List<Stage> getStages(Level level);
    public abstract @DrawableRes int getCutInResId();
    public abstract @DrawableRes int getSpellResId();
    public abstract @DrawableRes int getBackgroundResId();
}

/*
 * Placeholder area that has a name and description from eientei string resources but nothing to
 * play. Its stage lists are always empty, its clear dialogue is always empty ClearCharacterSerif
 * objects, and its story, map-chip and character getters return null, so callers must not
 * dereference those results.
 */
package net.calretia.suika.area;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.MapChip;
import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.Spell;
import net.calretia.suika.character.BaseCharacter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.story.Story;

public class EmptyArea extends Area {

    @Override
    public int getId() {
        // Shares EIENTEI_AREA_ID with EienteiArea, so saved scores or lookups keyed by area id
        // treat the two alike.
        return Area.EIENTEI_AREA_ID;
    }

    @Override
    public String getName() {
        return Soukoban.getContext().getString(R.string.eientei_area_name);
    }

    @Override
    public String getDescription() {
        return Soukoban.getContext().getString(R.string.eientei_area_description);
    }

    @Override
    public ClearCharacterSerif getClearSeifRankS() {
        return new ClearCharacterSerif();
    }

    @Override
    public ClearCharacterSerif getClearSeifRankA() {
        return new ClearCharacterSerif();
    }

    @Override
    public ClearCharacterSerif getClearSeifRankB() {
        return new ClearCharacterSerif();
    }

    @Override
    public ClearCharacterSerif getClearSeifRankC() {
        return new ClearCharacterSerif();
    }

    @Override
    public Spell getSpell() {
        return Spell.NONE;
    }

    @Override
    public MapChip createMapChip(Resources resources, int scale) {
        // Returns null, like createCharacter below; nothing here can be drawn on a game board.
        return null;
    }

    @Override
    public Story getPrologue() {
        // Null stories here mean StageAdapter's constructor, which calls isRelease on both, cannot
        // be given this area's stories.
        return null;
    }

    @Override
    public Story getEpilogue() {
        return null;
    }

    @Override
    public List<Stage> getStages(Level level) {
        // A new empty list for every level, including those EienteiArea rejects, so no stage rows
        // come from this area.
        return new ArrayList<Stage>();
    }

    @Override
    public BaseCharacter createCharacter(Resources resources, int scale) {
        return null;
    }

    @Override
    public int getCutInResId() {
        // A transparent colour stands in for the cut-in image, so nothing visible is drawn for it.
        return android.R.color.transparent;
    }

    @Override
    public int getSpellResId() {
        // Spell and background resources are a plain black colour rather than images, which
        // ImageView.setImageResource in AreaAdapter still accepts.
        return R.color.black;
    }

    @Override
    public int getBackgroundResId() {
        return R.color.black;
    }
}

/*
 * Area with id EIENTEI_AREA_ID whose text, dialogue, spell, map chips, character, stories and
 * drawables are all taken from koumakan resources and classes. getStages builds a fixed list per
 * difficulty and returns only the stages that report themselves released, keeping list order.
 * Every getter builds a new object or looks the resource up again, so nothing is cached or shared
 * between calls. Strings come from the application context returned by Soukoban.getContext(), so
 * that context must be available before these getters are called.
 */
package net.calretia.suika.area;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.MapChip;
import net.calretia.suika.MapChipFactory;
import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.Spell;
import net.calretia.suika.character.BaseCharacter;
import net.calretia.suika.character.KoumakanCharacter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.eientei.EienteiStageA;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage10;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage2;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage3;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage4;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage5;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage6;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage7;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage8;
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage9;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage1;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage10;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage2;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage3;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage4;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage5;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage6;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage7;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage8;
import net.calretia.suika.stage.koumakan.hard.KoumakanHardStage9;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage1;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage10;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage2;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage3;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage4;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage5;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage6;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage7;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage8;
import net.calretia.suika.stage.koumakan.normal.KoumakanNormalStage9;
import net.calretia.suika.stage.koumakan.tutorial.KoumakanTutorialStage1;
import net.calretia.suika.story.KoumakanEpilogueStory;
import net.calretia.suika.story.KoumakanPrologueStory;
import net.calretia.suika.story.Story;

public class EienteiArea extends Area {

    @Override
    public String getName() {
        // Looked up on every call, so the text follows the current locale's resources.
        return Soukoban.getContext().getString(R.string.koumakan_area_name);
    }

    @Override
    public String getDescription() {
        return Soukoban.getContext().getString(R.string.koumakan_area_description);
    }

    @Override
    public ClearCharacterSerif getClearSeifRankS() {
        // Each rank getter returns a new ClearCharacterSerif pairing a drawable with a
        // rank-specific string; ranks A and B share the same drawable.
        return new ClearCharacterSerif(R.drawable.flan03, Soukoban.getContext().getString(R.string.koumakan_area_rank_s));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankA() {
        return new ClearCharacterSerif(R.drawable.flan01, Soukoban.getContext().getString(R.string.koumakan_area_rank_a));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankB() {
        return new ClearCharacterSerif(R.drawable.flan01, Soukoban.getContext().getString(R.string.koumakan_area_rank_b));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankC() {
        return new ClearCharacterSerif(R.drawable.flan02, Soukoban.getContext().getString(R.string.koumakan_area_rank_c));
    }

    @Override
    public Spell getSpell() {
        // The spell is fixed for this area and does not depend on rank or stage.
        return Spell.BURN;
    }

    @Override
    public MapChip createMapChip(Resources resources, int scale) {
        // scale is handed to the factory unchanged.
        return MapChipFactory.createKoumakanMapChip(resources, scale);
    }

    @Override
    public Story getPrologue() {
        // A new story object is returned on each call; StageAdapter keeps a story only when its
        // isRelease is true.
        return new KoumakanPrologueStory();
    }

    @Override
    public Story getEpilogue() {
        return new KoumakanEpilogueStory();
    }

    @Override
    public List<Stage> getStages(Level level) {

        List<Stage> stages;

        // Only EASY, NORMAL and HARD have stage lists here; every other level reaches the default
        // branch.
        switch (level) {
            case EASY:
                // Each list runs from the highest-numbered stage down to the tutorial stage, which
                // is appended last in all three levels; for EASY the slot before the tutorial
                // holds EienteiStageA. Each list is an anonymous ArrayList subclass filled in its
                // initializer block.
                stages = new ArrayList<Stage>() {{
                    add(new KoumakanEasyStage10());
                    add(new KoumakanEasyStage9());
                    add(new KoumakanEasyStage8());
                    add(new KoumakanEasyStage7());
                    add(new KoumakanEasyStage6());
                    add(new KoumakanEasyStage5());
                    add(new KoumakanEasyStage4());
                    add(new KoumakanEasyStage3());
                    add(new KoumakanEasyStage2());
                    add(new EienteiStageA());
                    add(new KoumakanTutorialStage1());
                }};
                break;
            case NORMAL:
                stages = new ArrayList<Stage>() {{
                    add(new KoumakanNormalStage10());
                    add(new KoumakanNormalStage9());
                    add(new KoumakanNormalStage8());
                    add(new KoumakanNormalStage7());
                    add(new KoumakanNormalStage6());
                    add(new KoumakanNormalStage5());
                    add(new KoumakanNormalStage4());
                    add(new KoumakanNormalStage3());
                    add(new KoumakanNormalStage2());
                    add(new KoumakanNormalStage1());
                    add(new KoumakanTutorialStage1());
                }};
                break;
            case HARD:
                stages = new ArrayList<Stage>() {{
                    add(new KoumakanHardStage10());
                    add(new KoumakanHardStage9());
                    add(new KoumakanHardStage8());
                    add(new KoumakanHardStage7());
                    add(new KoumakanHardStage6());
                    add(new KoumakanHardStage5());
                    add(new KoumakanHardStage4());
                    add(new KoumakanHardStage3());
                    add(new KoumakanHardStage2());
                    add(new KoumakanHardStage1());
                    add(new KoumakanTutorialStage1());
                }};
                break;
            // Any other level, TUTORIAL included, throws instead of returning an empty list.
            default:
                throw new IllegalArgumentException("存在しない難易度です。");
        }

        // The filter keeps list order. Example: if in EASY only KoumakanEasyStage2 and
        // KoumakanTutorialStage1 report isReleased, the result is those two, stage 2 first.
        List<Stage> releasedStages = new ArrayList<>();
        for (Stage stage : stages) {
            if (stage.isReleased()) {
                releasedStages.add(stage);
            }
        }

        return releasedStages;
    }

    @Override
    public BaseCharacter createCharacter(Resources resources, int scale) {
        // The character is built per call with the caller's resources and scale.
        return new KoumakanCharacter(resources, scale);
    }

    @Override
    public int getCutInResId() {
        return R.drawable.cutin_flan;
    }

    @Override
    public int getSpellResId() {
        return R.drawable.flan_spell;
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.koumakan;
    }

    @Override
    public int getId() {
        // Matches the id also returned by EmptyArea, which AreaManager lists in the area slot this
        // class could fill.
        return Area.EIENTEI_AREA_ID;
    }
}

/*
 * Supplies the game's data for the Hakurei area: its id, localized texts, images, the portrait and
 * line for each clear rank, its spell, map tiles, stories, stages and player character. Each
 * getter looks its value up or builds a new object per call, and the class holds no fields.
 * getStages lists ten numbered stages for the chosen level, highest first, then three tutorial
 * stages from 3 down to 1. It returns only the stages whose isReleased() is true, keeping that
 * order. The string getters depend on the context that Soukoban.getContext() returns.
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
import net.calretia.suika.character.HakureiCharacter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage1;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage10;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage2;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage3;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage4;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage5;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage6;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage7;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage8;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage9;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage1;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage10;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage2;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage3;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage4;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage5;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage6;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage7;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage8;
import net.calretia.suika.stage.hakurei.hard.HakureiHardStage9;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage1;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage10;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage2;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage3;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage4;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage5;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage6;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage7;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage8;
import net.calretia.suika.stage.hakurei.normal.HakureiNormalStage9;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage1;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage2;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage3;
import net.calretia.suika.story.HakureiEpilogueStory;
import net.calretia.suika.story.HakureiPrologueStory;
import net.calretia.suika.story.Story;

/**
 * 博麗エリアです。
 */
public class HakureiArea extends Area {

    /**
     * Returns the constant that Area declares for this area, not a value stored here.
     */
    @Override
    public int getId() {
        return Area.HAKUREI_AREA_ID;
    }

    /**
     * The text is fetched from resources through the shared context on every call rather than
     * cached, so a change of string resources is picked up on the next call.
     */
    @Override
    public String getName() {
        return Soukoban.getContext().getString(R.string.hakurei_area_name);
    }

    /**
     * The description uses the same per-call lookup as the name.
     */
    @Override
    public String getDescription() {
        return Soukoban.getContext().getString(R.string.hakurei_area_description);
    }

    /**
     * Returns resource ids only; the caller decides when to decode and draw them.
     */
    @Override
    public int getBackgroundResId() {
        return R.drawable.hakurei_jinja;
    }

    @Override
    public int getCutInResId() {
        return R.drawable.cutin_reimu;
    }

    /**
     * Each call builds a new ClearCharacterSerif that pairs a portrait with a rank-specific line.
     * S uses reimu01, A and B share reimu03, and C uses reimu02.
     */
    @Override
    public ClearCharacterSerif getClearSeifRankS() {
        return new ClearCharacterSerif(R.drawable.reimu01, Soukoban.getContext().getString(R.string.hakurei_area_rank_s));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankA() {
        return new ClearCharacterSerif(R.drawable.reimu03, Soukoban.getContext().getString(R.string.hakurei_area_rank_a));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankB() {
        return new ClearCharacterSerif(R.drawable.reimu03, Soukoban.getContext().getString(R.string.hakurei_area_rank_b));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankC() {
        return new ClearCharacterSerif(R.drawable.reimu02, Soukoban.getContext().getString(R.string.hakurei_area_rank_c));
    }

    /**
     * The spell constant and the image id below belong together and should be changed together.
     */
    @Override
    public Spell getSpell() {
        return Spell.JUMP;
    }

    @Override
    public int getSpellResId() {
        return R.drawable.reimu_spell;
    }

    /**
     * The tiles come from the Hakurei variant of the factory, scaled by the given factor.
     */
    @Override
    public MapChip createMapChip(Resources resources, int scale) {
        return MapChipFactory.createHakureiMapChip(resources, scale);
    }

    /**
     * The stories are new instances on each call, so nothing is shared between two calls.
     */
    @Override
    public Story getPrologue() {
        return new HakureiPrologueStory();
    }

    @Override
    public Story getEpilogue() {
        return new HakureiEpilogueStory();
    }

    @Override
    public List<Stage> getStages(Level level) {
        // A null level makes this enum switch throw NullPointerException before any case runs.
        switch (level) {
            case EASY: {
                // An anonymous ArrayList subclass fills the list in its instance initializer.
                // Stages are added from 10 down to 1, then tutorials 3, 2, 1, so tutorial 1 is
                // always last. The filter below keeps this order.
                List<Stage> stages = new ArrayList<Stage>() {
                    {
                        add(new HakureiEasyStage10());
                        add(new HakureiEasyStage9());
                        add(new HakureiEasyStage8());
                        add(new HakureiEasyStage7());
                        add(new HakureiEasyStage6());
                        add(new HakureiEasyStage5());
                        add(new HakureiEasyStage4());
                        add(new HakureiEasyStage3());
                        add(new HakureiEasyStage2());
                        add(new HakureiEasyStage1());
                        add(new HakureiTutorialStage3());
                        add(new HakureiTutorialStage2());
                        add(new HakureiTutorialStage1());
                    }
                };
                // The filter drops unreleased stages without reordering. For example, if only
                // tutorials 1 and 2 are released, the result is [HakureiTutorialStage2,
                // HakureiTutorialStage1]. If nothing is released, the result is an empty list, not
                // null.
                List<Stage> releasedStages = new ArrayList<Stage>();
                for (Stage stage : stages) {
                    if (stage.isReleased()) {
                        releasedStages.add(stage);
                    }
                }
                // The list and every stage in it are new on each call, so callers can change them
                // without affecting later calls.
                return releasedStages;
            }
            case NORMAL: {
                // NORMAL has the same shape as EASY: ten Normal stages in descending order, then
                // the same three tutorials.
                List<Stage> stages = new ArrayList<Stage>() {
                    {
                        add(new HakureiNormalStage10());
                        add(new HakureiNormalStage9());
                        add(new HakureiNormalStage8());
                        add(new HakureiNormalStage7());
                        add(new HakureiNormalStage6());
                        add(new HakureiNormalStage5());
                        add(new HakureiNormalStage4());
                        add(new HakureiNormalStage3());
                        add(new HakureiNormalStage2());
                        add(new HakureiNormalStage1());
                        add(new HakureiTutorialStage3());
                        add(new HakureiTutorialStage2());
                        add(new HakureiTutorialStage1());
                    }
                };
                List<Stage> releasedStages = new ArrayList<Stage>();
                for (Stage stage : stages) {
                    if (stage.isReleased()) {
                        releasedStages.add(stage);
                    }
                }
                return releasedStages;
            }
            case HARD: {
                // HARD has the same shape again, using the Hard stage classes.
                List<Stage> stages = new ArrayList<Stage>() {
                    {
                        add(new HakureiHardStage10());
                        add(new HakureiHardStage9());
                        add(new HakureiHardStage8());
                        add(new HakureiHardStage7());
                        add(new HakureiHardStage6());
                        add(new HakureiHardStage5());
                        add(new HakureiHardStage4());
                        add(new HakureiHardStage3());
                        add(new HakureiHardStage2());
                        add(new HakureiHardStage1());
                        add(new HakureiTutorialStage3());
                        add(new HakureiTutorialStage2());
                        add(new HakureiTutorialStage1());
                    }
                };
                List<Stage> releasedStages = new ArrayList<Stage>();
                for (Stage stage : stages) {
                    if (stage.isReleased()) {
                        releasedStages.add(stage);
                    }
                }
                return releasedStages;
            }
            // Any Level value without a case above throws an exception rather than returning an
            // empty list.
            default:
                throw new IllegalArgumentException("存在しない難易度です。");
        }
    }

    /**
     * A new character is built per call, scaled by the given factor.
     */
    @Override
    public BaseCharacter createCharacter(Resources resources, int scale) {
        return new HakureiCharacter(resources, scale);
    }
}

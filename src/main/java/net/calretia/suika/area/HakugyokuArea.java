/*
 * Supplies the game's data for one area: its id, localized name and description, background and
 * cut-in images, clear-screen portrait and line for each rank, its spell, map tiles, prologue and
 * epilogue stories, stages and player character. Every getter builds a new object or looks a value
 * up when called, so the class keeps no state of its own. getStages lists ten numbered stages for
 * the chosen level, highest first, followed by one shared tutorial stage. It then keeps only the
 * stages whose isReleased() is true, in the same order.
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
import net.calretia.suika.character.HakugyokuCharacter;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage1;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage10;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage2;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage3;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage4;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage5;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage6;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage7;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage8;
import net.calretia.suika.stage.hakugyoku.easy.HakugyokuEasyStage9;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage1;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage10;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage2;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage3;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage4;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage5;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage6;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage7;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage8;
import net.calretia.suika.stage.hakugyoku.hard.HakugyokuHardStage9;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage1;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage10;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage2;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage3;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage4;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage5;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage6;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage7;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage8;
import net.calretia.suika.stage.hakugyoku.normal.HakugyokuNormalStage9;
import net.calretia.suika.stage.hakugyoku.tutorial.HakugyokuTutorialStage1;
import net.calretia.suika.story.HakugyokuEpilogueStory;
import net.calretia.suika.story.HakugyokuPrologueStory;
import net.calretia.suika.story.Story;

/**
 * 白玉楼エリアです。
 */
public class HakugyokuArea extends Area {

    /**
     * Returns the constant that Area declares for this area, not a value held by this class.
     */
    @Override
    public int getId() {
        return Area.HAKUGYOKU_AREA_ID;
    }

    /**
     * The name is looked up through Soukoban.getContext() on every call rather than cached, so it
     * follows the string resources current at call time and needs that context to be available.
     */
    @Override
    public String getName() {
        return Soukoban.getContext().getString(R.string.hakugyokurou_area_name);
    }

    /**
     * Built the same way as the name: a fresh resource lookup through the shared context on each
     * call.
     */
    @Override
    public String getDescription() {
        return Soukoban.getContext().getString(R.string.hakugyokurou_area_description);
    }

    /**
     * Both image getters return drawable resource ids only; loading and scaling are left to the
     * caller.
     */
    @Override
    public int getBackgroundResId() {
        return R.drawable.hakugyoku;
    }

    @Override
    public int getCutInResId() {
        return R.drawable.cutin_yukari;
    }

    /**
     * Each rank getter builds a new ClearCharacterSerif that pairs a portrait with a rank-specific
     * line, so callers can change the result freely. Ranks A and B share the yukari01 portrait,
     * while S uses yukari02 and C uses yukari03.
     */
    @Override
    public ClearCharacterSerif getClearSeifRankS() {
        return new ClearCharacterSerif(R.drawable.yukari02, Soukoban.getContext().getString(R.string.hakugyokurou_area_rank_s));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankA() {
        return new ClearCharacterSerif(R.drawable.yukari01, Soukoban.getContext().getString(R.string.hakugyokurou_area_rank_a));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankB() {
        return new ClearCharacterSerif(R.drawable.yukari01, Soukoban.getContext().getString(R.string.hakugyokurou_area_rank_b));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankC() {
        return new ClearCharacterSerif(R.drawable.yukari03, Soukoban.getContext().getString(R.string.hakugyokurou_area_rank_c));
    }

    /**
     * The spell and its image id are kept as a pair, so a change to one usually needs the matching
     * change to the other.
     */
    @Override
    public Spell getSpell() {
        return Spell.SUKIMA;
    }

    @Override
    public int getSpellResId() {
        return R.drawable.yukari_spell;
    }

    /**
     * The tiles come from the Hakugyoku variant of the factory, scaled by the given factor.
     */
    @Override
    public MapChip createMapChip(Resources resources, int scale) {
        return MapChipFactory.createHakugyokuMapChip(resources, scale);
    }

    /**
     * The prologue and epilogue are new instances on each call, so any progress kept inside a
     * Story object does not outlive the caller's reference.
     */
    @Override
    public Story getPrologue() {
        return new HakugyokuPrologueStory();
    }

    @Override
    public Story getEpilogue() {
        return new HakugyokuEpilogueStory();
    }

    @Override
    public List<Stage> getStages(Level level) {
        // A null level makes this enum switch throw NullPointerException before any case is
        // reached.
        switch (level) {
            case EASY: {
                // An anonymous ArrayList subclass fills the list in its instance initializer. The
                // order, from stage 10 down to the tutorial last, is the order the caller
                // receives, because the filter below preserves it.
                List<Stage> stages = new ArrayList<Stage>() {
                    {
                        add(new HakugyokuEasyStage10());
                        add(new HakugyokuEasyStage9());
                        add(new HakugyokuEasyStage8());
                        add(new HakugyokuEasyStage7());
                        add(new HakugyokuEasyStage6());
                        add(new HakugyokuEasyStage5());
                        add(new HakugyokuEasyStage4());
                        add(new HakugyokuEasyStage3());
                        add(new HakugyokuEasyStage2());
                        add(new HakugyokuEasyStage1());
                        // The tutorial entry is the same class in all three levels, so the same
                        // single stage follows the ten numbered stages in each level.
                        add(new HakugyokuTutorialStage1());  //白玉楼は１ステージのみ
                    }
                };
                // Only released stages are copied over. For example, if just the tutorial and
                // stage 1 are released, the result is [HakugyokuEasyStage1,
                // HakugyokuTutorialStage1]. If none are released, the result is an empty list, not
                // null.
                List<Stage> releasedStages = new ArrayList<Stage>();
                for (Stage stage : stages) {
                    if (stage.isReleased()) {
                        releasedStages.add(stage);
                    }
                }
                // The list and every stage in it are new on each call, so edits to the returned
                // list or to its stages do not reach later calls.
                return releasedStages;
            }
            case NORMAL: {
                // NORMAL follows the same pattern as EASY, with the Normal stage classes, the same
                // tutorial at the end and the same release filter.
                List<Stage> stages = new ArrayList<Stage>() {
                    {
                        add(new HakugyokuNormalStage10());
                        add(new HakugyokuNormalStage9());
                        add(new HakugyokuNormalStage8());
                        add(new HakugyokuNormalStage7());
                        add(new HakugyokuNormalStage6());
                        add(new HakugyokuNormalStage5());
                        add(new HakugyokuNormalStage4());
                        add(new HakugyokuNormalStage3());
                        add(new HakugyokuNormalStage2());
                        add(new HakugyokuNormalStage1());
                        add(new HakugyokuTutorialStage1());  //白玉楼は１ステージのみ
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
            // HARD repeats the pattern with the Hard stage classes.
            case HARD: {
                List<Stage> stages = new ArrayList<Stage>() {
                    {
                        add(new HakugyokuHardStage10());
                        add(new HakugyokuHardStage9());
                        add(new HakugyokuHardStage8());
                        add(new HakugyokuHardStage7());
                        add(new HakugyokuHardStage6());
                        add(new HakugyokuHardStage5());
                        add(new HakugyokuHardStage4());
                        add(new HakugyokuHardStage3());
                        add(new HakugyokuHardStage2());
                        add(new HakugyokuHardStage1());
                        add(new HakugyokuTutorialStage1());  //白玉楼は１ステージのみ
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
            // Any Level value without a case here throws an exception instead of returning an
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
        return new HakugyokuCharacter(resources, scale);
    }
}

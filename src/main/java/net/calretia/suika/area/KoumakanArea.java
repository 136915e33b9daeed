/*
 * Describes one playable area to the rest of the game through fixed answers: its localized name
 * and description, the portrait and line shown for each clear rank, its id, spell and drawables,
 * its map chips, its player character and its prologue and epilogue stories. Text is read from
 * string resources through the application context that Soukoban hands out, so these getters work
 * only once that context is available. The stage, story and character getters build new objects on
 * each call. getStages holds the only real logic: for a difficulty it assembles that difficulty's
 * ten stages plus the shared tutorial stage and returns only the ones already released, in a fixed
 * order.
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
import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage1;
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

/**
 * 紅魔館(Flan).
 */
public class KoumakanArea extends Area
{

    @Override
    public String getName()
    {
        return Soukoban.getContext().getString(R.string.koumakan_area_name);
    }

    @Override
    public String getDescription()
    {
        return Soukoban.getContext().getString(R.string.koumakan_area_description);
    }

    @Override
    public ClearCharacterSerif getClearSeifRankS()
    {
        // Rank S shows the flan03 portrait, ranks A and B share flan01, and rank C uses flan02, so
        // only the text differs between ranks A and B.
        return new ClearCharacterSerif(R.drawable.flan03, Soukoban.getContext().getString(// NOPMD
                                                                                          R.string.koumakan_area_rank_s));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankA()
    {
        return new ClearCharacterSerif(R.drawable.flan01, Soukoban.getContext().getString(// NOPMD
                                                                                          R.string.koumakan_area_rank_a));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankB()
    {
        return new ClearCharacterSerif(R.drawable.flan01, Soukoban.getContext().getString(// NOPMD
                                                                                          R.string.koumakan_area_rank_b));
    }

    @Override
    public ClearCharacterSerif getClearSeifRankC()
    {
        return new ClearCharacterSerif(R.drawable.flan02, Soukoban.getContext().getString(// NOPMD
                                                                                          R.string.koumakan_area_rank_c));
    }

    @Override
    public int getId()
    {
        return Area.KOUMAKAN_AREA_ID;
    }

    @Override
    public Spell getSpell()
    {
        // The spell is the fixed DESTROY value, and its icon is supplied separately by
        // getSpellResId.
        return Spell.DESTROY;
    }

    @Override
    public int getSpellResId()
    {
        return R.drawable.flan_spell;
    }

    @Override
    public MapChip createMapChip(Resources resources, int scale)
    {
        // Tile creation is left to the factory, and scale is passed through unchanged.
        return MapChipFactory.createKoumakanMapChip(resources, scale);
    }

    @Override
    public Story getPrologue()
    {
        return new KoumakanPrologueStory();
    }

    @Override
    public Story getEpilogue()
    {
        return new KoumakanEpilogueStory();
    }

    @Override
    public List<Stage> getStages(Level level)
    {
        // Each difficulty has its own case, so a new level needs a new case here. A level with no
        // case reaches default and fails with IllegalArgumentException, and a null level throws
        // NullPointerException from the switch itself.
        switch (level)
        {
            case EASY:
            {
                // The list is an anonymous ArrayList subclass whose instance initializer adds the
                // stages from stage 10 down to stage 1, then the tutorial last. Callers receive
                // the stages in this order, so reordering these adds reorders the result. A fresh
                // set of stage objects is created on every call.
                final List<Stage> stages = new ArrayList<Stage>()
                {
                    {
                        add(new KoumakanEasyStage10());
                        add(new KoumakanEasyStage9());
                        add(new KoumakanEasyStage8());
                        add(new KoumakanEasyStage7());
                        add(new KoumakanEasyStage6());
                        add(new KoumakanEasyStage5());
                        add(new KoumakanEasyStage4());
                        add(new KoumakanEasyStage3());
                        add(new KoumakanEasyStage2());
                        add(new KoumakanEasyStage1());
                        add(new KoumakanTutorialStage1());
                    }
                };
                // Filtering keeps the source order and drops stages that are not released. For
                // example, if only stage 1 and the tutorial are released the result is [stage 1,
                // tutorial]. If none are released the list is empty, not null.
                final List<Stage> releasedStages = new ArrayList<Stage>();
                for (Stage stage : stages)
                {
                    if (stage.isReleased())
                    {
                        releasedStages.add(stage);
                    }
                }
                return releasedStages;
            }
            case NORMAL:
            {
                // Same layout as the easy case, built from the normal stage classes. The tutorial
                // stage is the same class in all three difficulties.
                final List<Stage> stages = new ArrayList<Stage>()
                {
                    {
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
                    }
                };
                final List<Stage> releasedStages = new ArrayList<Stage>();
                for (Stage stage : stages)
                {
                    if (stage.isReleased())
                    {
                        releasedStages.add(stage);
                    }
                }
                return releasedStages;
            }
            case HARD:
            {
                // Hard stages use the same ten-plus-tutorial layout and the same release filter
                // below.
                final List<Stage> stages = new ArrayList<Stage>()
                {
                    {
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
                    }
                };
                final List<Stage> releasedStages = new ArrayList<Stage>();
                for (Stage stage : stages)
                {
                    if (stage.isReleased())
                    {
                        releasedStages.add(stage);
                    }
                }
                return releasedStages;
            }
            default:
                throw new IllegalArgumentException("存在しない難易度です。");
        }
    }

    @Override
    public BaseCharacter createCharacter(Resources resources, int scale)
    {
        // Each call constructs a new character, and the BaseCharacter constructor decodes and
        // scales every walking and pushing frame again.
        return new KoumakanCharacter(resources, scale);
    }

    @Override
    public int getBackgroundResId()
    {
        return R.drawable.koumakan;
    }

    @Override
    public int getCutInResId()
    {
        return R.drawable.cutin_flan;
    }
}

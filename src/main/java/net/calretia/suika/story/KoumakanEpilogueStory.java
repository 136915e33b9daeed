/*
 * Defines the area-2 epilogue over the koumakan background. Two frames attach Effect.MUKYU, which
 * EffectAnimationUtils loads as the mukyu animation. Release depends on a positive shortest score
 * for stage 10 at any Koumakan difficulty. HakugyokuPrologueStory waits on this story's read flag.
 */
package net.calretia.suika.story;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.area.Area;
import net.calretia.suika.stage.Stage;

public class KoumakanEpilogueStory extends Story {
    @Override
    public String getStoryName() {
        return Soukoban.getContext().getString(R.string.koumakan_epilogue_name);
    }

    @Override
    public String getStoryDescription() {
        return Soukoban.getContext().getString(R.string.koumakan_epilogue_description);
    }

    @Override
    public List<Serif> createSerifList() {
        return new ArrayList<Serif>() {
            {

                // The silent opener, built with the same five-argument form as the other frames.
                add(new Serif(R.drawable.suica02_left, R.drawable.flan01, Serif.Focus.NONE, Serif.Balloon.NONE, ""));

                add(new Serif(R.drawable.suica02_left, R.drawable.flan01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.koumakan_epilogue_serif1)));

                // The six-argument constructor attaches Effect.MUKYU. This frame has text but
                // Focus and Balloon are both NONE.
                add(new Serif(R.drawable.suica02_left, R.drawable.flan01, Serif.Focus.NONE, Serif.Balloon.NONE,
                        Soukoban.getContext().getString(R.string.koumakan_epilogue_serif2), Effect.MUKYU));

                // A second MUKYU frame in a row, also with no focus or balloon.
                add(new Serif(R.drawable.suica02_left, R.drawable.flan01, Serif.Focus.NONE, Serif.Balloon.NONE,
                        Soukoban.getContext().getString(R.string.koumakan_epilogue_serif3), Effect.MUKYU));

                // The only frame in the shown stories with Focus.BOTH, paired with Balloon.NONE.
                add(new Serif(R.drawable.suica02_left, R.drawable.flan02, Serif.Focus.BOTH, Serif.Balloon.NONE,
                        Soukoban.getContext().getString(R.string.koumakan_epilogue_serif4)));

                add(new Serif(R.drawable.suica01_left, R.drawable.flan02, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.koumakan_epilogue_serif5)));

                add(new Serif(R.drawable.suica01_left, R.drawable.flan03, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.koumakan_epilogue_serif6)));

            }
        };
    }

    @Override
    public boolean isRelease() {
        // The || chain checks easy, then normal, then hard stage 10 and stops at the first score
        // above 0.
        return SoukobanPreferences.getShortestScore(Area.KOUMAKAN_AREA_ID, Stage.KOUMAKAN_EASY_STAGE10_ID) > 0 || SoukobanPreferences.getShortestScore(Area.KOUMAKAN_AREA_ID, Stage.KOUMAKAN_NORMAL_STAGE10_ID) > 0 || SoukobanPreferences.getShortestScore(Area.KOUMAKAN_AREA_ID, Stage.KOUMAKAN_HARD_STAGE10_ID) > 0;
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.koumakan;
    }

    @Override
    public int getStoryId() {
        // AREA2_EPILOGUE_STORY_ID is the id HakugyokuPrologueStory checks before it unlocks.
        return AREA2_EPILOGUE_STORY_ID;
    }
}

/*
 * Defines the area-2 prologue over the koumakan background, with ten spoken frames after a blank
 * opener. It unlocks once the area-1 epilogue has been read. Once read, its own id in turn unlocks
 * KoumakanTutorialStage1.
 */
package net.calretia.suika.story;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;

public class KoumakanPrologueStory extends Story {
    @Override
    public String getStoryName() {
        return Soukoban.getContext().getString(R.string.koumakan_prologue_name);
    }

    @Override
    public String getStoryDescription() {
        return Soukoban.getContext().getString(R.string.koumakan_prologue_description);
    }

    @Override
    public List<Serif> createSerifList() {
        // Double-brace list: add order is playback order, and strings are fetched from resources
        // on each call.
        return new ArrayList<Serif>() {
            {

                // The opener and the first spoken frame pass 0 for the right drawable. The flan01
                // portrait first appears in the third frame.
                add(new Serif(R.drawable.suica01_left, 0, Serif.Focus.NONE, Serif.Balloon.NONE, ""));

                // The first line is spoken from the left with no second portrait yet.
                add(new Serif(R.drawable.suica02_left, 0, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif1)));

                add(new Serif(R.drawable.suica02_left, R.drawable.flan01, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif2)));

                add(new Serif(R.drawable.suica02_left, R.drawable.flan01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif3)));

                // Two LEFT frames in a row: the left speaker continues with a changed portrait,
                // from suica02_left to suica01_left.
                add(new Serif(R.drawable.suica01_left, R.drawable.flan01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif4)));

                add(new Serif(R.drawable.suica01_left, R.drawable.flan01, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif5)));

                add(new Serif(R.drawable.suica02_left, R.drawable.flan01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif6)));

                add(new Serif(R.drawable.suica02_left, R.drawable.flan02, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif7)));

                add(new Serif(R.drawable.suica01_left, R.drawable.flan02, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif8)));

                add(new Serif(R.drawable.suica01_left, R.drawable.flan03, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif9)));

                // The last frame switches the left image to suica03_left while keeping flan03 on
                // the right.
                add(new Serif(R.drawable.suica03_left, R.drawable.flan03, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.koumakan_prologue_serif10)));

            }
        };
    }

    @Override
    public boolean isRelease() {
        // Checks the read flag for AREA1_EPILOGUE_STORY_ID, the id HakureiEpilogueStory returns.
        return SoukobanPreferences.getStoryRead(Story.AREA1_EPILOGUE_STORY_ID);
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.koumakan;
    }

    @Override
    public int getStoryId() {
        // Both KoumakanTutorialStage1 and HakugyokuPrologueStory's chain depend on this id being
        // marked read.
        return AREA2_PROLOGUE_STORY_ID;
    }
}

/*
 * Defines the area-1 epilogue, shown over the hakurei_jinja background. Its frames pair a suica
 * portrait on the left with a reimu portrait on the right. It is released by a positive shortest
 * score on stage 10 of any Hakurei difficulty. KoumakanPrologueStory in turn waits for this
 * story's read flag.
 */
package net.calretia.suika.story;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.area.Area;
import net.calretia.suika.stage.Stage;

public class HakureiEpilogueStory extends Story {
    @Override
    public String getStoryName() {
        return Soukoban.getContext().getString(R.string.hakurei_epilogue_name);
    }

    @Override
    public String getStoryDescription() {
        return Soukoban.getContext().getString(R.string.hakurei_epilogue_description);
    }

    @Override
    public List<Serif> createSerifList() {
        // Frames are appended in playback order inside an anonymous ArrayList initialiser, and a
        // new list is built per call.
        return new ArrayList<Serif>() {
            {

                // A silent opening frame: no focus, no balloon, empty text.
                add(new Serif(R.drawable.suica01_left, R.drawable.reimu02, Serif.Focus.NONE, Serif.Balloon.NONE, ""));

                add(new Serif(R.drawable.suica01_left, R.drawable.reimu02, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakurei_epilogue_serif1)));

                add(new Serif(R.drawable.suica01_left, R.drawable.reimu02, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakurei_epilogue_serif2)));

                // Two RIGHT frames in a row, so the right side speaks twice before the left
                // answers.
                add(new Serif(R.drawable.suica01_left, R.drawable.reimu03, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakurei_epilogue_serif3)));

                add(new Serif(R.drawable.suica01_left, R.drawable.reimu01, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakurei_epilogue_serif4)));

                add(new Serif(R.drawable.suica03_left, R.drawable.reimu01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakurei_epilogue_serif5)));

                // The closing frame uses 0 as the right drawable and keeps the focus on the left.
                add(new Serif(R.drawable.suica01_left, 0, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakurei_epilogue_serif6)));

            }
        };
    }

    @Override
    public boolean isRelease() {
        // Any one of the three stage-10 scores above 0 suffices. Evaluation short-circuits left to
        // right.
        return SoukobanPreferences.getShortestScore(Area.HAKUREI_AREA_ID, Stage.HAKUREI_EASY_STAGE10_ID) > 0 || SoukobanPreferences.getShortestScore(Area.HAKUREI_AREA_ID, Stage.HAKUREI_NORMAL_STAGE10_ID) > 0 || SoukobanPreferences.getShortestScore(Area.HAKUREI_AREA_ID, Stage.HAKUREI_HARD_STAGE10_ID) > 0;
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.hakurei_jinja;
    }

    @Override
    public int getStoryId() {
        // AREA1_EPILOGUE_STORY_ID is read by KoumakanPrologueStory.isRelease(), so marking this
        // story read unlocks the next area's prologue.
        return AREA1_EPILOGUE_STORY_ID;
    }
}

/*
 * Defines the area-3 epilogue as an ordered list of Serif frames over the hakugyoku background.
 * The list is unlocked by clearing any difficulty's stage 10 in the Hakugyoku area, recorded
 * through SoukobanPreferences. All dialogue text is read from string resources when
 * createSerifList() runs. In every frame shown, Focus and Balloon name the same side, and the left
 * portrait is always a suica image.
 */
package net.calretia.suika.story;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.area.Area;
import net.calretia.suika.stage.Stage;

public class HakugyokuEpilogueStory extends Story {
    @Override
    public String getStoryName() {
        return Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_name);
    }

    @Override
    public String getStoryDescription() {
        return Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_description);
    }

    @Override
    public List<Serif> createSerifList() {
        // The anonymous ArrayList subclass is filled in its initialiser, so the order of add calls
        // is the playback order. A new list and new strings come from each call.
        return new ArrayList<Serif>() {
            {

                // The opening frame has both portraits, no focus, no balloon and empty text,
                // unlike the nine text frames that follow.
                add(new Serif(R.drawable.suica01_left, R.drawable.yukari01, Serif.Focus.NONE, Serif.Balloon.NONE, ""));

                add(new Serif(R.drawable.suica02_left, R.drawable.yukari03, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_serif1)));

                add(new Serif(R.drawable.suica02_left, R.drawable.yukari03, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_serif2)));

                add(new Serif(R.drawable.suica01_left, R.drawable.yukari01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_serif3)));

                add(new Serif(R.drawable.suica01_left, R.drawable.yukari01, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_serif4)));

                add(new Serif(R.drawable.suica02_left, R.drawable.yukari01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_serif5)));

                add(new Serif(R.drawable.suica01_left, R.drawable.yukari03, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_serif6)));

                add(new Serif(R.drawable.suica03_left, R.drawable.yukari01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_serif7)));

                add(new Serif(R.drawable.suica03_left, R.drawable.yukari02, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_serif8)));

                // The final frame passes 0 for the right-hand drawable, unlike every earlier frame
                // here.
                add(new Serif(R.drawable.suica01_left, 0, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_epilogue_serif9)));

            }
        };
    }

    @Override
    public boolean isRelease() {
        // True when at least one of the easy, normal or hard stage-10 entries stores a shortest
        // score above 0. The || chain stops at the first positive score, so later lookups are
        // skipped.
        return SoukobanPreferences.getShortestScore(Area.HAKUGYOKU_AREA_ID, Stage.HAKUGYOKU_EASY_STAGE10_ID) > 0 || SoukobanPreferences.getShortestScore(Area.HAKUGYOKU_AREA_ID, Stage.HAKUGYOKU_NORMAL_STAGE10_ID) > 0 || SoukobanPreferences.getShortestScore(Area.HAKUGYOKU_AREA_ID, Stage.HAKUGYOKU_HARD_STAGE10_ID) > 0;
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.hakugyoku;
    }

    @Override
    public int getStoryId() {
        // AREA3_EPILOGUE_STORY_ID is the key used for this story's read flag.
        return AREA3_EPILOGUE_STORY_ID;
    }
}

/*
 * Defines the area-3 prologue: ten dialogue frames after a blank opener, over the hakugyoku
 * background. It unlocks once the area-2 epilogue is marked read, which continues the chain in
 * which each prologue waits on the previous area's epilogue. Text comes from string resources each
 * time createSerifList() builds the list.
 */
package net.calretia.suika.story;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;

public class HakugyokuPrologueStory extends Story {
    @Override
    public String getStoryName() {
        return Soukoban.getContext().getString(R.string.hakugyokurou_prologue_name);
    }

    @Override
    public String getStoryDescription() {
        return Soukoban.getContext().getString(R.string.hakugyokurou_prologue_description);
    }

    @Override
    public List<Serif> createSerifList() {
        // Double-brace initialisation: add order inside the initialiser is display order, and each
        // call builds a new list.
        return new ArrayList<Serif>() {
            {

                // The opener and the next frame pass 0 for the right drawable, so the second
                // portrait first appears in the third frame.
                add(new Serif(R.drawable.suica01_left, 0, Serif.Focus.NONE, Serif.Balloon.NONE, ""));

                // The first spoken line is on the left side only, with Focus and Balloon both
                // LEFT.
                add(new Serif(R.drawable.suica01_left, 0, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif1)));

                // From here on the frames mostly alternate sides, with Focus and Balloon always
                // set to the same side.
                add(new Serif(R.drawable.suica01_left, R.drawable.yukari01, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif2)));

                add(new Serif(R.drawable.suica02_left, R.drawable.yukari01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif3)));

                add(new Serif(R.drawable.suica02_left, R.drawable.yukari01, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif4)));

                add(new Serif(R.drawable.suica01_left, R.drawable.yukari01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif5)));

                add(new Serif(R.drawable.suica01_left, R.drawable.yukari03, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif6)));

                add(new Serif(R.drawable.suica02_left, R.drawable.yukari03, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif7)));

                add(new Serif(R.drawable.suica02_left, R.drawable.yukari01, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif8)));

                add(new Serif(R.drawable.suica02_left, R.drawable.yukari02, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif9)));

                add(new Serif(R.drawable.suica02_left, R.drawable.yukari03, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakugyokurou_prologue_serif10)));

            }
        };
    }

    @Override
    public boolean isRelease() {
        // Gated on AREA2_EPILOGUE_STORY_ID, the id that KoumakanEpilogueStory returns, so that
        // story must be read before this one appears.
        return SoukobanPreferences.getStoryRead(Story.AREA2_EPILOGUE_STORY_ID);
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.hakugyoku;
    }

    @Override
    public int getStoryId() {
        // AREA3_PROLOGUE_STORY_ID is the key under which this story's read flag is stored.
        return AREA3_PROLOGUE_STORY_ID;
    }
}

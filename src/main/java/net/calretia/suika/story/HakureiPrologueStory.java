/*
 * Defines the area-1 prologue over the hakurei_jinja background. It is a short Serif list of one
 * silent frame and three spoken lines. It is released unconditionally, unlike the other stories
 * here, which check SoukobanPreferences.
 */
package net.calretia.suika.story;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;

public class HakureiPrologueStory extends Story {
    @Override
    public String getStoryName() {
        return Soukoban.getContext().getString(R.string.hakurei_prologue_name);
    }

    @Override
    public String getStoryDescription() {
        return Soukoban.getContext().getString(R.string.hakurei_prologue_description);
    }

    @Override
    public List<Serif> createSerifList() {
        // Like the other stories, this list opens on a blank frame, which StoryActivity passes
        // after 500 ms. It uses string resources serif13 to serif15.
        return new ArrayList<Serif>() {
            {

                // The opener repeats the suica03_left and reimu03 portraits that the first spoken
                // frame also uses.
                add(new Serif(R.drawable.suica03_left, R.drawable.reimu03, Serif.Focus.NONE, Serif.Balloon.NONE, ""));

                add(new Serif(R.drawable.suica03_left, R.drawable.reimu03, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakurei_prologue_serif13)));

                add(new Serif(R.drawable.suica03_left, R.drawable.reimu01, Serif.Focus.RIGHT, Serif.Balloon.RIGHT,
                        Soukoban.getContext().getString(R.string.hakurei_prologue_serif14)));

                add(new Serif(R.drawable.suica01_left, R.drawable.reimu01, Serif.Focus.LEFT, Serif.Balloon.LEFT,
                        Soukoban.getContext().getString(R.string.hakurei_prologue_serif15)));

            }
        };
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.hakurei_jinja;
    }

    @Override
    public int getStoryId() {
        return AREA1_PROLOGUE_STORY_ID;
    }

    @Override
    public boolean isRelease() {
        // No preference lookup is made: this story is always available.
        return true;
    }
}

/*
 * Builds the first Koumakan-area tutorial on a 7×7 board and pairs it with a scripted list of
 * TutorialEvents. Name and description come from string resources through Soukoban.getContext().
 * The stage stays locked until SoukobanPreferences records the area-2 prologue story as read,
 * which ties it to KoumakanPrologueStory. isSpellUsed() returns false for this stage.
 */
package net.calretia.suika.stage.koumakan.tutorial;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.area.Area;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.TutorialEvent;
import net.calretia.suika.stage.TutorialStage;
import net.calretia.suika.story.Story;

public class KoumakanTutorialStage1 extends TutorialStage {
    @Override
    public int[][] getStage() {
        // 7 rows of 7 entries, matching getSquares(). A new array is built on every call.
        return new int[][]{{1, 1, 1, 1, 1, 1, 1},
                           {1, 2, 2, 2, 2, 2, 1},
                           {1, 16, 16, 4, 4, 4, 1},
                           {1, 4, 4, 64, 36, 8, 1},
                           {1, 4, 4, 4, 4, 4, 1},
                           {1, 1, 1, 1, 1, 1, 1},
                           {1, 1, 1, 1, 1, 1, 1}};
    }

    @Override
    public int getSquares() {
        return 7;
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 3);
    }

    @Override
    public Level getLevel() {
        return Level.TUTORIAL;
    }

    @Override
    public String getName() {
        return Soukoban.getContext().getString(R.string.koumakan_tutorial1_name);
    }

    @Override
    public String getDescription() {
        return Soukoban.getContext().getString(R.string.koumakan_tutorial1_description);
    }

    @Override
    public boolean isReleased() {
        // Checks the read flag for AREA2_PROLOGUE_STORY_ID, the same id that KoumakanPrologueStory
        // returns from getStoryId(). The tutorial unlocks once that story has been read.
        return SoukobanPreferences.getStoryRead(Story.AREA2_PROLOGUE_STORY_ID);
    }

    @Override
    public List<TutorialEvent> getTutorialEvents() {
        // Uses double-brace initialisation, which creates anonymous ArrayList subclasses. Each
        // call yields a new list in a fixed order, with the strings fetched at that moment.
        return new ArrayList<TutorialEvent>() {
            {

                // The first event carries two points, (2, 3) and (3, 4). The last two constructor
                // arguments are null.
                add(new TutorialEvent(R.drawable.flan01, Soukoban.getContext().getString(R.string.koumakan_tutorial1_serif1), new ArrayList<Point>() {
                    {
                        add(new Point(2, 3));
                        add(new Point(3, 4));
                    }
                }, null, null));

                // The second event carries a single point, (3, 3), and follows the first in list
                // order.
                add(new TutorialEvent(R.drawable.flan03, Soukoban.getContext().getString(R.string.koumakan_tutorial1_serif2), new ArrayList<Point>() {
                    {
                        add(new Point(3, 3));
                    }
                }, null, null));

            }
        };
    }

    @Override
    public int getAreaId() {
        return Area.KOUMAKAN_AREA_ID;
    }

    @Override
    public int getId() {
        return KOUMAKAN_TUTORIAL1_ID;
    }

    @Override
    public int getShortestPath() {
        // Four moves is the recorded minimum for this small board.
        return 4;
    }

    @Override
    public boolean isSpellUsed() {
        return false;
    }
}

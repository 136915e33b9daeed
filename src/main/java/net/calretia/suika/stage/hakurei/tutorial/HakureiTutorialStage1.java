/*
 * Describes the first Hakurei-area tutorial as fixed data: a 7 by 7 grid of integer codes, a start
 * point, and two scripted tutorial events that each carry a portrait, text and an optional point
 * or integer list. Every getter builds new objects on each call, so a caller can change what it
 * gets without affecting later calls. The text is read from string resources through
 * Soukoban.getContext() whenever it is requested.
 */
package net.calretia.suika.stage.hakurei.tutorial;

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

public class HakureiTutorialStage1 extends TutorialStage {

    public int[][] getStage() {
        // A new array is made on each call; there are 7 rows of 7 entries, matching the 7 that
        // getSquares returns.
        return new int[][] {
                {1, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 4, 4, 8, 1},
                {1, 4, 4, 4, 4, 4, 1},
                {1, 4, 4, 36, 4, 4, 1},
                {1, 4, 4, 4, 4, 4, 1},
                {1, 4, 4, 4, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getPlayerPoint() {
        return new Point(2, 4);
    }

    public Level getLevel() {
        return Level.TUTORIAL;
    }

    public String getName() {
        return Soukoban.getContext().getString(R.string.hakurei_tutorial1_name);
    }

    public String getDescription() {
        return Soukoban.getContext().getString(R.string.hakurei_tutorial1_description);
    }

    public boolean isReleased() {
        // Unlocks on story progress, once the area-one prologue has been read, rather than on the
        // score of an earlier stage as HakureiTutorialStage3 does.
        return SoukobanPreferences.getStoryRead(Story.AREA1_PROLOGUE_STORY_ID);
    }

    public List<TutorialEvent> getTutorialEvents() {

        // Double-brace initialisation: an anonymous ArrayList subclass whose instance block adds
        // the events, so list order follows the add calls, with the serif2 text at index 0 and the
        // serif1 text at index 1.
        return new ArrayList<TutorialEvent>() {
            {
                // String.format puts the restart label string into the serif2 format string's
                // placeholder.
                add(new TutorialEvent(R.drawable.reimu02,
                        String.format(Soukoban.getContext().getString(R.string.hakurei_tutorial1_serif2), Soukoban.getContext().getString(R.string.restart)),
                        null,
                        new ArrayList<Point>() {
                            {
                                // Nine points: x stays 1 while y runs from 1 to 5, then y stays 5
                                // while x runs from 2 to 5, which traces an L.
                                add(new Point(1, 1));
                                add(new Point(1, 2));
                                add(new Point(1, 3));
                                add(new Point(1, 4));
                                add(new Point(1, 5));
                                add(new Point(2, 5));
                                add(new Point(3, 5));
                                add(new Point(4, 5));
                                add(new Point(5, 5));
                            }
                        },
                        null));

                add(new TutorialEvent(R.drawable.reimu03,
                        Soukoban.getContext().getString(R.string.hakurei_tutorial1_serif1),
                        null,
                        null,
                        new ArrayList<Integer>() {
                            {
                                // The single integer 0 goes in the last argument slot, and both
                                // point-list slots are null.
                                add(0);
                            }
                        }));
            }
        };
    }

    public int getAreaId() {
        return Area.HAKUREI_AREA_ID;
    }

    public int getId() {
        return HAKUREI_TUTORIAL1_ID;
    }

    public int getShortestPath() {
        return 7;
    }

    public int getSquares() {
        return 7;
    }

    public boolean isSpellUsed() {
        return true;
    }
}

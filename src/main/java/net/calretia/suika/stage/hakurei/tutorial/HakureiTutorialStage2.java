/*
 * Defines the second tutorial stage of the Hakurei area: a 7x7 grid, a start cell, text and a
 * single tutorial event. The name, description and event line are read from string resources
 * through Soukoban.getContext(). That context is set in the application's onCreate, so these
 * getters work only once the application exists. Every call builds new objects and reads current
 * preferences, so nothing is cached between calls.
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

/**
 * Tutorial stage 2 of area 1. It is released once tutorial stage 1 of the same area has a
 * shortest score above 0.
 */
public class HakureiTutorialStage2 extends TutorialStage {

    /**
     * Builds a new array on every call. Its 7x7 size matches getSquares.
     */
    public int[][] getStage() {
        return new int[][] {
                {1, 2, 2, 2, 2, 2, 1},
                {1, 4, 4, 8, 4, 4, 1},
                {1, 4, 4, 4, 4, 4, 1},
                {1, 16, 16, 16, 16, 16, 1},
                {1, 4, 36, 36, 4, 4, 1},
                {1, 4, 4, 4, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1},
        };
    }

    /**
     * Column 3, row 5 of getStage, a cell holding 4.
     */
    public Point getPlayerPoint() {
        return new Point(3, 5);
    }

    public Level getLevel() {
        return Level.TUTORIAL;
    }

    public String getName() {
        // The string is looked up on each call, so it follows the device's current locale.
        return Soukoban.getContext().getString(R.string.hakurei_tutorial2_name);
    }

    public String getDescription() {
        return Soukoban.getContext().getString(R.string.hakurei_tutorial2_description);
    }

    public boolean isReleased() {
        // The area id comes from getAreaId below, so tutorial 1 is looked up in the Hakurei area.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_TUTORIAL1_ID) > 0;
    }

    public List<TutorialEvent> getTutorialEvents() {

        // Double-brace initialisation: an anonymous ArrayList subclass whose instance initialiser
        // adds the entries. Each call builds a new list, and that subclass keeps a reference to
        // this stage.
        return new ArrayList<TutorialEvent>() {
            {
                // The one event pairs the reimu03 drawable with the first line of text. It passes
                // null for the third and fourth arguments and a list holding the single value 0.
                add(new TutorialEvent(R.drawable.reimu03,
                        Soukoban.getContext().getString(R.string.hakurei_tutorial2_serif1),
                        null,
                        null,
                        new ArrayList<Integer>() {
                            {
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
        return HAKUREI_TUTORIAL2_ID;
    }

    public int getShortestPath() {
        return 11;
    }

    public int getSquares() {
        return 7;
    }

    public boolean isSpellUsed() {
        return true;
    }
}

/*
 * Defines the third Hakurei-area tutorial as a 7 by 7 integer grid, a start point and three
 * scripted tutorial events. It unlocks once the stage with id HAKUREI_TUTORIAL2_ID in this area
 * has a stored shortest score above zero. Each getter rebuilds its arrays and lists on every call,
 * and all text is read from string resources at the moment it is requested.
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

public class HakureiTutorialStage3 extends TutorialStage {

    public int[][] getStage() {
        return new int[][] {
                {1, 2, 2, 2, 2, 2, 1},
                {1, 4, 16, 16, 8, 4, 1},
                {1, 4, 16, 16, 36, 8, 1},
                {1, 4, 16, 16, 4, 36, 1},
                {1, 4, 4, 16, 4, 4, 1},
                {1, 4, 4, 16, 4, 4, 1},
                {1, 1, 1, 1, 1, 1, 1},
        };
    }

    public Point getPlayerPoint() {
        return new Point(1, 5);
    }

    public Level getLevel() {
        return Level.TUTORIAL;
    }

    public String getName() {
        return Soukoban.getContext().getString(R.string.hakurei_tutorial3_name);
    }

    public String getDescription() {
        return Soukoban.getContext().getString(R.string.hakurei_tutorial3_description);
    }

    public boolean isReleased() {
        // A stored score of 0 or less keeps this stage locked; any positive score unlocks it.
        return SoukobanPreferences.getShortestScore(getAreaId(), HAKUREI_TUTORIAL2_ID) > 0;
    }

    public List<TutorialEvent> getTutorialEvents() {

        return new ArrayList<TutorialEvent>() {
            {
                // The first event fills only the last slot, with a one-entry integer list holding
                // 0; both point-list slots are null.
                add(new TutorialEvent(R.drawable.reimu03,
                        Soukoban.getContext().getString(R.string.hakurei_tutorial3_serif1),
                        null,
                        null,
                        new ArrayList<Integer>() {
                            {
                                add(0);
                            }
                        }));

                // The second event puts the points (2,4) and (2,5) in the third argument slot, a
                // slot that HakureiTutorialStage1's point list does not use.
                add(new TutorialEvent(R.drawable.reimu03,
                        Soukoban.getContext().getString(R.string.hakurei_tutorial3_serif2),
                        new ArrayList<Point>() {
                            {
                                add(new Point(2, 4));
                                add(new Point(2, 5));
                            }
                        },
                        null,
                        null));

                // The third event calls a six-argument constructor whose extra value is 600L; its
                // points (4,4) and (4,5) again sit in the third slot.
                add(new TutorialEvent(R.drawable.reimu01,
                        Soukoban.getContext().getString(R.string.hakurei_tutorial3_serif3),
                        new ArrayList<Point>() {
                            {
                                add(new Point(4, 4));
                                add(new Point(4, 5));
                            }
                        },
                        null,
                        null,
                        600L));
            }
        };
    }

    public int getAreaId() {
        return Area.HAKUREI_AREA_ID;
    }

    public int getId() {
        return HAKUREI_TUTORIAL3_ID;
    }

    public int getShortestPath() {
        return 7;
    }

    public int getSquares() {
        return 7;
    }

    /**
     * Returns false here, while HakureiTutorialStage1 returns true.
     */
    public boolean isSpellUsed() {
        return false;
    }
}

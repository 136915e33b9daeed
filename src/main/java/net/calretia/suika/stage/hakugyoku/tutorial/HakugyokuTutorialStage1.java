/*
 * Builds a fixed tutorial puzzle for the Hakugyoku area and hands it to the TutorialStage
 * framework through these overrides: an 8 by 8 grid of integer cell codes, a start point, fixed
 * metadata and two dialogue events. Names and dialogue text are looked up from string resources
 * through Soukoban's context on each call. The stage opens once the area-three prologue story is
 * marked as read in preferences.
 */
package net.calretia.suika.stage.hakugyoku.tutorial;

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

public class HakugyokuTutorialStage1 extends TutorialStage {

    @Override
    public int[][] getStage() {
        // A new array is built on every call, so a caller may change cells without affecting later
        // calls; its 8 rows of 8 match getSquares.
        return new int[][] {
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 2, 2, 1},
                {1, 4, 16, 16, 16, 16, 8, 1},
                {1, 4, 1, 1, 1, 16, 36, 1},
                {1, 4, 1, 36, 1, 36, 4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        // android.graphics.Point takes x first, so this is x 1, y 2.
        return new Point(1, 2);
    }

    @Override
    public int getAreaId() {
        return Area.HAKUGYOKU_AREA_ID;
    }

    @Override
    public Level getLevel() {
        return Level.TUTORIAL;
    }

    @Override
    public boolean isSpellUsed() {
        return false;
    }

    @Override
    public String getName() {
        return Soukoban.getContext().getString(R.string.hakugyokurou_tutorial1_name);
    }

    @Override
    public String getDescription() {
        return Soukoban.getContext().getString(R.string.hakugyokurou_tutorial1_description);
    }

    @Override
    public int getId() {
        return HAKUGYOKU_TUTORIAL1_ID;
    }

    @Override
    public boolean isReleased() {
        return SoukobanPreferences.getStoryRead(Story.AREA3_PROLOGUE_STORY_ID);
    }

    @Override
    public int getSquares() {
        return 8;
    }

    @Override
    public int getShortestPath() {
        // Hard-coded rather than computed from the grid, so changing the grid means updating this
        // value by hand.
        return 4;
    }

    @Override
    public List<TutorialEvent> getTutorialEvents() {
        // Double-brace initialisation builds a fresh anonymous ArrayList on each call. The events
        // keep insertion order, serif1 before serif2, and each passes the same drawable, a
        // one-point list and null for its last two arguments.
        return new ArrayList<TutorialEvent>() {{
            add(new TutorialEvent(
                    R.drawable.yukari01,
                    Soukoban.getContext().getString(R.string.hakugyokurou_tutorial1_serif1),
                    new ArrayList<Point>(){{
                        add(new Point(1, 4));
                    }},
                    null,
                    null
            ));
            add(new TutorialEvent(
                    R.drawable.yukari01,
                    Soukoban.getContext().getString(R.string.hakugyokurou_tutorial1_serif2),
                    new ArrayList<Point>(){{
                        add(new Point(6, 4));
                    }},
                    null,
                    null
            ));
        }};
    }
}

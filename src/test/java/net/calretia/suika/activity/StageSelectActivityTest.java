/*
 * Tests the stage select screen: area paging, the easy and hard level switch, the stage rows, and
 * the quit overlay. Each test opens activities through open(), which records their controllers so
 * tearDown drives every one through pause, stop and destroy. Progress is seeded through
 * SoukobanPreferences before opening; a later change reaches a live screen through the EventBus
 * update event. Several tests open a second instance to prove a choice was saved rather than only
 * shown.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.TestSupport;
import net.calretia.suika.area.Area;
import net.calretia.suika.area.AreaManager;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage1;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage1;
import net.calretia.suika.story.HakureiPrologueStory;
import net.calretia.suika.story.Story;
import net.calretia.suika.view.StateButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StageSelectActivityTest {

    /**
     * Every controller created through open() is kept, so tearDown can shut each one down,
     * including second instances.
     */
    private final List<ActivityController<StageSelectActivity>> mControllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @After
    public void tearDown() {
        for (ActivityController<StageSelectActivity> controller : mControllers) {
            controller.pause().stop().destroy();
        }
    }

    private StageSelectActivity open() {
        ActivityController<StageSelectActivity> controller =
                Robolectric.buildActivity(StageSelectActivity.class).setup();
        mControllers.add(controller);
        // Idling after setup runs work the activity posts while starting, so lists and pages are
        // filled before assertions.
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView list(StageSelectActivity activity) {
        return activity.findViewById(R.id.list_stage);
    }

    /** The next arrow moves to the next area, which a new stage select comes back on. */
    @Test
    public void nextArrowMovesAreaAndIsRestored() {
        ViewPager pager = open().findViewById(R.id.pager_area);
        // The right arrow sits inside the first page's view, so it is looked up on child 0 of the
        // pager.
        pager.getChildAt(0).findViewById(R.id.image_arrow_right).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());

        // A second instance opens on page 1, showing the chosen area was stored and not just held
        // by the first instance.
        StageSelectActivity again = open();
        assertEquals(1, ((ViewPager) again.findViewById(R.id.pager_area)).getCurrentItem());
        // Koumakan's prologue is still locked: the caution text shows instead of the list.
        assertEquals(View.VISIBLE, again.findViewById(R.id.text_stage_select_caution).getVisibility());
        assertEquals(View.GONE, list(again).getVisibility());
        // Each area keeps its own id, under which its progress is stored.
        Set<Integer> ids = new HashSet<>();
        // HashSet.add returns false on a repeat, so any two areas sharing an id fail here.
        for (Area area : AreaManager.getInstance().getAreaList()) {
            assertTrue(ids.add(area.getId()));
        }
    }

    /** Hard shows the hard stages; the level is saved and restored. */
    @Test
    public void hardButtonShowsHardStagesAndIsSaved() {
        // Seeds a tutorial 3 score before switching to hard.
        SoukobanPreferences.putShortestScore(Area.HAKUREI_AREA_ID, Stage.HAKUREI_TUTORIAL3_ID, 20);
        StageSelectActivity activity = open();
        activity.findViewById(R.id.button_hard).performClick();
        idle();
        // Row 0's stage level shows the list was rebuilt for hard. The easy button turns inactive
        // and the level is saved in preferences.
        assertEquals(Level.HARD, ((Stage) list(activity).getAdapter().getItem(0)).getLevel());
        assertFalse(((StateButton) activity.findViewById(R.id.button_easy)).isActive());
        assertEquals(Level.HARD, SoukobanPreferences.getSelectedLevel());
        assertTrue(((StateButton) open().findViewById(R.id.button_hard)).isActive());
    }

    /** A fresh install lists only the prologue; once it is read, tutorial 1 shows as NEW. */
    @Test
    public void stageListShowsOnlyReleasedRows() {
        ListView list = list(open());
        // A fresh install lists exactly one row, the prologue.
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0) instanceof HakureiPrologueStory);

        SoukobanPreferences.putStoryRead(Story.AREA1_PROLOGUE_STORY_ID);
        // Posting the update event makes the open activity rebuild its list without reopening.
        EventBus.getDefault().post(new SoukobanEvents.UpdateStageEvent());
        idle();
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0) instanceof HakureiTutorialStage1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.image_stage_new).getVisibility());
        // An unplayed stage shows the NEW badge and keeps its step text INVISIBLE.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.text_step).getVisibility());
    }

    /** A cleared stage shows its rank and best steps; the coming-soon area shows the review panel. */
    @Test
    public void clearedStageShowsRankAndComingSoonShowsReview() {
        SoukobanPreferences.putShortestScore(Area.HAKUREI_AREA_ID, Stage.HAKUREI_TUTORIAL3_ID, 20);
        // Easy 1 is solved in 28 steps at best, so 30 is rank A.
        SoukobanPreferences.putShortestScore(Area.HAKUREI_AREA_ID, Stage.HAKUREI_EASY_STAGE1_ID, 30);
        StageSelectActivity activity = open();
        ListView list = list(activity);
        assertTrue(list.getAdapter().getItem(1) instanceof HakureiEasyStage1);
        View row = list.getAdapter().getView(1, null, list);
        TextView step = row.findViewById(R.id.text_step);
        assertEquals(View.VISIBLE, step.getVisibility());
        assertEquals("30 STEP", step.getText().toString());
        assertEquals(R.drawable.rank_a, shadowOf(step.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, row.findViewById(R.id.image_stage_new).getVisibility());

        ((ViewPager) activity.findViewById(R.id.pager_area)).setCurrentItem(3);
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.container_review).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Back shows the quit overlay; cancel or a tap outside hides it; OK finishes. */
    @Test
    public void backShowsQuitOverlay() {
        StageSelectActivity activity = open();
        View overlay = activity.findViewById(R.id.view_finish);
        // Both cancel and a tap on the container must hide the overlay without finishing; only the
        // finish button ends the activity.
        for (int id : new int[] {R.id.cancel, R.id.container}) {
            activity.onBackPressed();
            assertEquals(View.VISIBLE, overlay.getVisibility());
            overlay.findViewById(id).performClick();
            assertEquals(View.GONE, overlay.getVisibility());
        }
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        overlay.findViewById(R.id.finish).performClick();
        assertTrue(activity.isFinishing());
    }
}

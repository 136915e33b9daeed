/*
 * Tests the story screen. It covers reading the prologue to its end and the fast-tap text reveal
 * with a line shared by both speakers. It also checks that stage select, story and game all show
 * the ad banner. Stories are started either through an intent captured from stage select or
 * through StoryActivity.createIntent. Looper time is advanced explicitly to control the
 * character-by-character reveal.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.TestSupport;
import net.calretia.suika.area.Area;
import net.calretia.suika.area.AreaManager;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.hakurei.tutorial.HakureiTutorialStage1;
import net.calretia.suika.story.KoumakanEpilogueStory;
import net.calretia.suika.story.Story;
import net.calretia.suika.view.StoryCharaView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /** Tapping through the prologue to its end saves it as read and releases tutorial 1. */
    @Test
    public void prologueReadToEndReleasesTutorial() {
        ActivityController<StageSelectActivity> select =
                Robolectric.buildActivity(StageSelectActivity.class).setup();
        ListView list = select.get().findViewById(R.id.list_stage);
        // On a fresh install row 0 is the prologue, so clicking it captures the intent that opens
        // its story.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(select.get()).getNextStartedActivity();

        ActivityController<StoryActivity> story =
                Robolectric.buildActivity(StoryActivity.class, intent).setup();
        // The first spoken line stays until a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(story.get().getString(R.string.hakurei_prologue_serif13), balloon(story.get()));
        View container = story.get().findViewById(R.id.container_story);
        // Taps and idles up to 10 times, stopping as soon as the activity finishes; a longer story
        // would fail the assertion below.
        for (int i = 0; i < 10 && !story.get().isFinishing(); i++) {
            container.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(story.get().isFinishing());
        story.pause().stop().destroy();

        // Reaching the end stores the prologue as read. The still-open stage select now lists
        // tutorial 1 first.
        assertTrue(SoukobanPreferences.getStoryRead(Story.AREA1_PROLOGUE_STORY_ID));
        assertTrue(list.getAdapter().getItem(0) instanceof HakureiTutorialStage1);
        select.pause().stop().destroy();
    }

    /** Quick taps reveal only the newest line; a line for both speakers shows both. */
    @Test
    public void quickTapsRevealNewestLineAndBothSpeakersShow() {
        ActivityController<StoryActivity> controller = Robolectric.buildActivity(StoryActivity.class,
                StoryActivity.createIntent(RuntimeEnvironment.getApplication(), new KoumakanEpilogueStory())).setup();
        StoryActivity story = controller.get();
        // After 500 ms, three taps in a row advance the story without waiting for each line to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int i = 0; i < 3; i++) {
            story.findViewById(R.id.container_story).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        String shown = balloon(story);
        // Only part of the newest line may be shown yet, so the text is checked as a prefix of it.
        assertTrue(story.getString(R.string.koumakan_epilogue_serif4).startsWith(shown));
        // One character every 30 ms, from one reveal alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(90));
        // 90 ms at 30 ms per character adds exactly 3 characters. A reveal still running from an
        // earlier tap would add more.
        assertEquals(shown.length() + 3, balloon(story).length());
        assertEquals(View.VISIBLE, story.findViewById(R.id.text_balloon_left_triangle).getVisibility());
        assertEquals(View.VISIBLE, story.findViewById(R.id.text_balloon_right_triangle).getVisibility());
        assertTrue(((StoryCharaView) story.findViewById(R.id.chara_view_left)).isFocus());
        assertTrue(((StoryCharaView) story.findViewById(R.id.chara_view_right)).isFocus());
        controller.pause().stop().destroy();
    }

    private static String balloon(Activity story) {
        return ((TextView) story.findViewById(R.id.text_balloon)).getText().toString();
    }

    /** Every ad screen loads its banner. */
    @Test
    public void adScreensLoadTheirBanner() {
        // Marks the prologue read, as in the stage list test, before the game screen takes the
        // area's first easy stage.
        SoukobanPreferences.putStoryRead(Story.AREA1_PROLOGUE_STORY_ID);
        Context context = RuntimeEnvironment.getApplication();
        Area area = AreaManager.getInstance().getAreaList().get(0);
        assertBannerShown(Robolectric.buildActivity(StageSelectActivity.class).setup());
        assertBannerShown(Robolectric.buildActivity(StoryActivity.class,
                StoryActivity.createIntent(context, area.getPrologue())).setup());
        assertBannerShown(Robolectric.buildActivity(GameActivity.class,
                GameActivity.createIntent(context, area.getStages(Level.EASY).get(0), area)).setup());
    }

    /**
     * Checks the ad view is VISIBLE on the built activity, then shuts the activity down so the
     * next one starts alone.
     */
    private static void assertBannerShown(ActivityController<? extends Activity> controller) {
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.ad_view).getVisibility());
        controller.pause().stop().destroy();
    }
}

/*
 * Robolectric test that starts the title screen from a fresh install, gives it window focus, runs
 * the main looper through the intro, then checks that the logo shows and that a tap opens stage
 * select and finishes the title.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import net.calretia.suika.R;
import net.calretia.suika.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts from the same prepared state.
        TestSupport.freshInstall();
    }

    /** The intro ends with the logo shown; a tap opens stage select and finishes the title. */
    @Test
    public void introShowsLogoAndTapOpensStageSelect() {
        TitleActivity title = Robolectric.buildActivity(TitleActivity.class).setup()
                .windowFocusChanged(true).get();
        // Runs seven seconds of main-looper time, so the intro steps posted to the looper have all
        // run before the logo is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.VISIBLE, title.findViewById(R.id.image_logo).getVisibility());

        title.findViewById(R.id.container_all).performClick();
        Intent next = shadowOf(title).getNextStartedActivity();
        assertEquals(StageSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(title.isFinishing());
    }
}

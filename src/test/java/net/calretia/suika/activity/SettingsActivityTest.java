/*
 * Checks that the stage-select menu button starts the settings screen. It also checks that each
 * settings row starts the right screen with the right extras. The intent captured from stage
 * select is replayed to build the settings activity. Rows are clicked through the preference
 * list's adapter, and the next started activity is read from the shadow.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListAdapter;
import android.widget.ListView;

import net.calretia.suika.R;
import net.calretia.suika.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /** The menu button opens settings, whose items open the feedback form and the web pages. */
    @Test
    public void menuOpensSettingsWhoseItemsOpenTheirScreens() {
        ActivityController<StageSelectActivity> stageSelect = Robolectric.buildActivity(StageSelectActivity.class).setup();
        stageSelect.get().findViewById(R.id.button_menu).performClick();
        Intent intent = shadowOf(stageSelect.get()).getNextStartedActivity();
        // Stage select is torn down before settings is built, so only one of the two activities is
        // alive at a time.
        stageSelect.pause().stop().destroy();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        Activity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Idling lets the settings fragment attach, so it can be found in container_fragment.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment fragment =
                (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.container_fragment);

        assertEquals(FeedbackActivity.class.getName(), click(fragment, "feedback").getComponent().getClassName());
        // Credit and licenses both start WebViewActivity and differ only in their title and
        // file_path extras.
        Intent credit = click(fragment, "credit");
        assertEquals(WebViewActivity.class.getName(), credit.getComponent().getClassName());
        assertEquals(settings.getString(R.string.credit), credit.getStringExtra("title"));
        assertEquals("file:///android_asset/credit.html", credit.getStringExtra("file_path"));
        Intent licenses = click(fragment, "licenses");
        assertEquals(settings.getString(R.string.licenses), licenses.getStringExtra("title"));
        assertEquals("file:///android_asset/licenses.html", licenses.getStringExtra("file_path"));
    }

    /** Clicks the preference's row as the framework's list does, and returns the started intent. */
    private static Intent click(PreferenceFragment fragment, String key) {
        Preference preference = fragment.findPreference(key);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == preference) {
                list.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }
}

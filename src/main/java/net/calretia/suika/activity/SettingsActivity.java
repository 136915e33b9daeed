/*
 * Runs the settings screen. The activity sets its layout and action bar title, then puts a
 * SettingsFragment into the container only on a fresh start. The fragment loads its preference
 * items from XML and gives three of them intents. One opens FeedbackActivity, and two open
 * WebViewActivity with a title and an asset file path as extras.
 */
package net.calretia.suika.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import net.calretia.suika.R;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setupActionBar(getString(R.string.settings));
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.container_fragment, new SettingsFragment())
                    .commit();
        }
    }

    /**
     * Each item opens its screen through the intent it holds.
     */
    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.settings);
            // The keys must match those declared in R.xml.settings, or findPreference returns null
            // and setIntent throws.
            findPreference("feedback").setIntent(new Intent(getActivity(), FeedbackActivity.class));
            findPreference("credit").setIntent(webViewIntent(R.string.credit, "file:///android_asset/credit.html"));
            findPreference("licenses").setIntent(webViewIntent(R.string.licenses, "file:///android_asset/licenses.html"));
        }

        /**
         * The title is resolved to text here, so the extra carries a string rather than a resource
         * id.
         */
        private Intent webViewIntent(int titleResId, String filePath) {
            final Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", getString(titleResId));
            intent.putExtra("file_path", filePath);
            return intent;
        }
    }
}

/*
 * Robolectric tests of the web page screen. Each test builds WebViewActivity from an intent whose
 * extras choose the action-bar title and what to load. It then reads the title back from the
 * action bar and the loaded address from the WebView's shadow. One test covers a file_path extra
 * with a title; the other covers a url extra with no title.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import net.calretia.suika.R;
import net.calretia.suika.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /** The page shows the given title in the action bar and loads the given file. */
    @Test
    public void showsTitleAndLoadsFile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "Credit").putExtra("file_path", "file:///android_asset/credit.html");
        Activity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Credit", activity.getActionBar().getTitle().toString());
        assertEquals("file:///android_asset/credit.html", lastUrl(activity));
    }

    /** Branches: a url extra loads the url, and with no title the bar shows an empty one. */
    @Test
    public void loadsUrlWithoutTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://example.com/");
        Activity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // With no title extra, getTitle() must still give an empty text and not null, since
        // toString() on null would throw here.
        assertEquals("", activity.getActionBar().getTitle().toString());
        assertEquals("https://example.com/", lastUrl(activity));
    }

    /**
     * Robolectric's WebView shadow records the URL passed to loadUrl and fetches nothing, so this
     * returns what the activity asked to load, whether from file_path or from url.
     */
    private static String lastUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}

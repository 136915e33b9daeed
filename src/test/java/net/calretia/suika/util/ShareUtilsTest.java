package net.calretia.suika.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Shares from a screen, as a caller would: the framework refuses a bare application context. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    /** The picture is saved as a PNG and a send intent carries the text and the file. */
    @Test
    public void savesPngAndStartsSendIntent() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        assertTrue(ShareUtils.share(screen, "Cleared!", bitmap));

        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("image/png", intent.getType());
        assertEquals("Cleared!", intent.getStringExtra(Intent.EXTRA_TEXT));
        File file = new File(((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        File dir = new File(Environment.getExternalStorageDirectory(), "sweeper_of_suika");
        assertEquals(dir, file.getParentFile());
        assertTrue(file.getName().endsWith(".png") && file.length() > 0);
    }

    /** Error path: when the picture cannot be written, nothing is sent. */
    @Test
    public void unwritablePictureSendsNothing() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File(Environment.getExternalStorageDirectory(), "sweeper_of_suika");
        dir.getParentFile().mkdirs();
        assertTrue(dir.createNewFile());
        assertFalse(ShareUtils.share(screen, "Cleared!", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

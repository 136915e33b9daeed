/*
 * Drives the app through two screens inside a Robolectric sandbox. open builds an activity through
 * its lifecycle and lets the main looper run. save then draws the laid-out window into a bitmap
 * and writes it as a PNG file. The order matters: the views have a size only after open has
 * finished.
 */
package net.calretia.suika;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric the way a launcher does: the activity that the manifest names
 * for MAIN/LAUNCHER, then a tap into stage select. A picture of each screen it reaches is saved
 * under target/screens/. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // A 600000 ms track length makes MediaPlayer.create return a player on the host, the same
        // set-up as TestSupport.freshInstall.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // If the manifest declares no launcher activity, found.get(0) throws. If it declares
        // several, the first result is used.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        // Makes the intent explicit, so open can read the class name from getComponent.
        launch.setClassName(context, found.get(0).activityInfo.name);

        Activity title = open(launch);
        save(title, "1-title");

        title.findViewById(R.id.container_all).performClick();
        // The click only records the started Intent. getNextStartedActivity takes it from the
        // shadow, and open builds that activity.
        Activity stageSelect = open(shadowOf(title).getNextStartedActivity());
        save(stageSelect, "2-stage-select");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and makes the activity visible.
        // windowFocusChanged(true) then delivers window focus, as a real device would.
        Activity activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
        // The main looper is paused under Robolectric, so this runs posted work and timed
        // animations for ten seconds before any capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return activity;
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view. A view that was never measured has zero
        // size, and then createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // mkdirs returns false when the folder already exists; its result is ignored.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}

package net.calretia.suika;

import android.content.SharedPreferences;

import java.lang.reflect.Field;

import net.calretia.suika.activity.HistoryManager;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Shared set-up for the Robolectric tests: tells the host about media, so that
 * MediaPlayer.create returns a player (a long track: the host's looping player queues more events
 * on each loop), and starts each test from a fresh install. The sandbox
 * keeps static state between tests, and SoukobanPreferences holds the first test's
 * SharedPreferences in a static field, so saved progress is cleared through that field.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void freshInstall() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        Field field = SoukobanPreferences.class.getDeclaredField("sPreferences");
        field.setAccessible(true);
        ((SharedPreferences) field.get(null)).edit().clear().commit();
        HistoryManager.getInstance().reset();
    }
}

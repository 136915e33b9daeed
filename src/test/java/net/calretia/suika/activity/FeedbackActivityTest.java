/*
 * Tests the feedback screen against a real HTTP listener on a loopback port. The static block
 * picks a free port and publishes the endpoint as a system property before any test runs. The
 * success test starts a separate Java process that listens on that port and writes the posted body
 * to a temp file. The failure test starts no such process, so the same endpoint refuses the
 * connection. Toasts arrive off the main thread, so the helpers poll and idle the main looper
 * until the expected count shows.
 */
package net.calretia.suika.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.calretia.suika.R;
import net.calretia.suika.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** The webhook's port; IdobataClient reads the endpoint once, so it is set before the class loads. */
    private static final int PORT;

    static {
        // Binding port 0 lets the OS choose a free port; the socket closes at the end of this
        // block, so the hook process can bind the same number later.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        // The endpoint points at loopback and this port. Posts reach the hook process only while
        // it runs, and fail otherwise.
        System.setProperty("idobata.endpoint", "http://127.0.0.1:" + PORT + "/hook/");
    }

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        // setup() drives the activity through create, start and resume, so its views can be
        // clicked at once.
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    /** An empty form only prompts; text goes to the webhook, thanks shows and the screen closes. */
    @Test
    public void emptyFormPromptsAndTextIsPosted() throws Exception {
        // The hook process writes each posted body into this file, which the test reads back
        // afterwards.
        File file = new File(Files.createTempDirectory("hook").toFile(), "feedback.txt");
        // Runs the hook source file directly with the current JDK's java, passing the port and the
        // output path. Its output is discarded so it cannot fill a pipe and block.
        Process hook = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/feedback-hook/FeedbackHookServer.java", String.valueOf(PORT), file.getPath())
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
        try {
            // Posting before the process listens would hit the refused-connection path that
            // failedPostKeepsText expects.
            awaitPort();
            activity.findViewById(R.id.button_feedback).performClick();
            assertEquals(activity.getString(R.string.feedback_input), ShadowToast.getTextOfLatestToast());

            ((EditText) activity.findViewById(R.id.form_feedback)).setText("More stages, please");
            activity.findViewById(R.id.button_feedback).performClick();
            // The post completes off the main thread, so the test waits for the second toast
            // rather than asserting right after the click.
            awaitToasts(2);
            assertEquals(activity.getString(R.string.feedback_complete), ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            // The process may write platform line separators, so they are normalised to "\n"
            // before comparing.
            assertEquals("More stages, please\n", Files.readString(file.toPath(), StandardCharsets.UTF_8)
                    .replace(System.lineSeparator(), "\n"));
        } finally {
            // waitFor after destroy makes sure the process has exited before the test returns.
            hook.destroy();
            hook.waitFor();
        }
    }

    /** Error path: with the webhook down the failure shows and the text stays for another try. */
    @Test
    public void failedPostKeepsText() throws Exception {
        EditText form = activity.findViewById(R.id.form_feedback);
        form.setText("Hello");
        activity.findViewById(R.id.button_feedback).performClick();
        // Nothing listens on PORT in this test, so the post fails and only the failure toast
        // appears.
        awaitToasts(1);
        assertEquals(activity.getString(R.string.feedback_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("Hello", form.getText().toString());
    }

    /**
     * Opens a connection to PORT every 50 ms until one succeeds. After 30 s it throws, carrying
     * the last connect error as the cause.
     */
    private static void awaitPort() throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            try (Socket socket = new Socket("127.0.0.1", PORT)) {
                return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("webhook stand-in did not start", e);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Sleeps 20 ms and then runs queued main-looper work, until count toasts have shown or 10 s
     * pass. On timeout it returns quietly, and the caller's assertion fails instead.
     */
    private static void awaitToasts(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowToast.shownToastCount() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

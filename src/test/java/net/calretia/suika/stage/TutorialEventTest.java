/*
 * Robolectric tests of TutorialEvent.isHookEvent, called with a player point, a cargo point and a
 * step count. Hooks built from step counts, from player points and from cargo points each answer
 * true once. resetEventFlags re-arms the point and cargo hooks but not the step hooks.
 */
package net.calretia.suika.stage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialEventTest {

    /**
     * (0, 0) is in neither hook list here, so passing it leaves the point and cargo hooks
     * unmatched.
     */
    private static final Point AWAY = new Point(0, 0);

    /** Each step hook fires once at its count, and a reset does not re-arm it. */
    @Test
    public void stepHooksFireOnceEachAndStayConsumed() {
        TutorialEvent event = new TutorialEvent(0, "", null, null, Arrays.asList(3, 5));
        assertFalse(event.isHookEvent(AWAY, AWAY, 2));
        assertTrue(event.isHookEvent(AWAY, AWAY, 3));
        assertFalse(event.isHookEvent(AWAY, AWAY, 3));
        assertTrue(event.isHookEvent(AWAY, AWAY, 5));
        event.resetEventFlags();
        assertFalse(event.isHookEvent(AWAY, AWAY, 3));
    }

    /** The point and cargo hooks fire once for their lists until reset. */
    @Test
    public void pointAndCargoHooksFireOnceUntilReset() {
        TutorialEvent event = new TutorialEvent(0, "",
                Arrays.asList(new Point(1, 1), new Point(2, 1)), Collections.singletonList(new Point(4, 4)), null);
        assertFalse(event.isHookEvent(new Point(3, 3), new Point(3, 3), 1));
        assertTrue(event.isHookEvent(new Point(2, 1), AWAY, 1));
        // (1, 1) is in the point list, yet this gives false: the earlier match on (2, 1) used up
        // the hook for the whole list.
        assertFalse(event.isHookEvent(new Point(1, 1), AWAY, 2));
        assertTrue(event.isHookEvent(AWAY, new Point(4, 4), 3));
        assertFalse(event.isHookEvent(AWAY, new Point(4, 4), 4));
        event.resetEventFlags();
        assertTrue(event.isHookEvent(new Point(1, 1), AWAY, 5));
        assertTrue(event.isHookEvent(AWAY, new Point(4, 4), 6));
    }
}

/*
 * Robolectric test of RankUtils bands around a shortest path of 10, read from a saved best score
 * and from a given play score.
 */
package net.calretia.suika.util;

import static org.junit.Assert.assertEquals;

import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankUtilsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /** Rank bands of the stage list (saved best) and the result panel (this play): S, A +5, B +10, C. */
    @Test
    public void bandsAroundTheShortestPath() {
        assertEquals("-", RankUtils.getRankString(1, 2, 10));
        // Worked bands for a shortest path of 10: 10 is S, 15 is A, 16 and 20 are B, and 21 is C,
        // so A ends at +5 and B at +10. Before any score is saved, the rank string is "-".
        int[] scores = {10, 15, 16, 20, 21};
        Rank[] ranks = {Rank.S, Rank.A, Rank.B, Rank.B, Rank.C};
        for (int i = 0; i < scores.length; i++) {
            SoukobanPreferences.putShortestScore(1, 2, scores[i]);
            assertEquals(ranks[i].toString(), RankUtils.getRankString(1, 2, 10));
            assertEquals(ranks[i], RankUtils.getRank(1, 2, 10, scores[i]));
        }
    }
}

/*
 * Drives the game screen through synthetic swipes and button clicks, then checks its state. Player
 * position and board cells are read by reflection from the game view's private fields. Scores
 * written to preferences release the stages each test opens, and a Grid subclass supplies small
 * custom boards. The static helpers (area, stage, open, swipe, idle, text, player, board) are
 * public, and each action is followed by a looper idle so animations and posted work finish before
 * assertions. Preferences are reset before every test.
 */
package net.calretia.suika.activity;

import static net.calretia.suika.model.Direction.BOTTOM;
import static net.calretia.suika.model.Direction.LEFT;
import static net.calretia.suika.model.Direction.RIGHT;
import static net.calretia.suika.model.Direction.TOP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.TestSupport;
import net.calretia.suika.area.Area;
import net.calretia.suika.area.AreaManager;
import net.calretia.suika.model.Direction;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.hakurei.easy.HakureiEasyStage;
import net.calretia.suika.util.GameUtils;
import net.calretia.suika.util.Rank;
import net.calretia.suika.view.StateButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Before
    public void setUp() throws Exception {
        // Resets stored progress, so each test sets up only the scores it needs.
        TestSupport.freshInstall();
    }

    /** Swipes walk and push, the spell jumps; the shortest path clears with rank S. */
    @Test
    public void playClearsStageWithRankAndUnlocksNext() {
        // Records a score for stage 105 of area 1, so stage 106 appears among the released easy
        // stages that stage() searches.
        SoukobanPreferences.putShortestScore(1, 105, 9);
        Area area = area(0);
        Activity game = open(stage(area, Level.EASY, 106), area);
        swipe(game, RIGHT);
        assertEquals("STEP 1", text(game, R.id.text_step_current));
        // Casting opens the direction picker; choosing bottom casts toward the bottom, and 3 s of
        // looper time lets the move finish at (4,5).
        game.findViewById(R.id.button_spell).performClick();
        game.findViewById(R.id.button_spell_direction_bottom).performClick();
        idle(3000);
        assertEquals(new Point(4, 5), player(game));
        // Step count so far: 1 walk, plus 1 for the spell, plus these 11 swipes, gives 13. The
        // final LEFT then makes the 14 asserted below.
        for (Direction d : new Direction[] {TOP, TOP, RIGHT, TOP, LEFT, TOP, LEFT, BOTTOM, BOTTOM,
                RIGHT, BOTTOM}) {
            swipe(game, d);
        }
        assertEquals(36, board(game)[4][3]);
        // Before the final move the stage is not cleared, so no score is stored yet and the getter
        // returns -1.
        assertEquals(-1, SoukobanPreferences.getShortestScore(1, 106));
        swipe(game, LEFT);
        assertEquals("STEP 14", text(game, R.id.text_step_current));
        // Clearing stores the step count, 14, as this stage's score, which also releases stage
        // 107.
        assertEquals(14, SoukobanPreferences.getShortestScore(1, 106));
        assertTrue(stage(area(0), Level.EASY, 107).isReleased());
        // The clear panel is delayed. It is still hidden right after the clearing move and shows
        // only after 5 s of looper time.
        assertEquals(View.GONE, game.findViewById(R.id.view_clear).getVisibility());
        idle(5000);
        assertEquals(View.VISIBLE, game.findViewById(R.id.view_clear).getVisibility());
        ImageView rank = game.findViewById(R.id.image_rank);
        assertEquals(R.drawable.clear_rank_s, shadowOf(rank.getDrawable()).getCreatedFromResId());
        assertEquals(area.getClearSerif(Rank.S).text, text(game, R.id.text_rank_serif));
    }

    /** The back button undoes one move; reset asks first, then restores the start. */
    @Test
    public void backUndoesOneMoveAndResetAsksFirst() {
        SoukobanPreferences.putShortestScore(1, 105, 9);
        Activity game = open(stage(area(0), Level.EASY, 106), area(0));
        // Snapshot of the starting board, compared against the board after the confirmed reset.
        int[][] start = GameUtils.deepCopy(board(game));
        swipe(game, RIGHT);
        swipe(game, BOTTOM);
        assertEquals(36, board(game)[5][4]);
        // Back undoes only the BOTTOM move. The cell returns from [5][4] to [4][4], the player
        // returns to (4,3), and the counter drops to 1.
        game.findViewById(R.id.button_back).performClick();
        assertEquals(36, board(game)[4][4]);
        assertEquals(4, board(game)[5][4]);
        assertEquals(new Point(4, 3), player(game));
        assertEquals("STEP 1", text(game, R.id.text_step_current));
        // Reset only opens a confirmation dialog; the player stays at (4,3) until confirm() clicks
        // OK.
        game.findViewById(R.id.button_reset).performClick();
        assertEquals(new Point(4, 3), player(game));
        confirm();
        assertArrayEquals(start, board(game));
        assertEquals(new Point(3, 3), player(game));
        // After the reset the counter is 0, and back leaves it there.
        game.findViewById(R.id.button_back).performClick();
        assertEquals("STEP 0", text(game, R.id.text_step_current));
    }

    /** Restart on the result panel restarts at once; back key asks; stage select leaves. */
    @Test
    public void restartOnResultPanelAndLeaving() {
        // A 5x5 board with the player at (1,2). One RIGHT swipe clears it, matching
        // getShortestPath() of 1.
        Stage onePush = new Grid(1, 2, new int[][] {{2, 2, 2, 2, 2}, {2, 4, 4, 4, 2},
                {2, 4, 36, 8, 2}, {2, 4, 4, 4, 2}, {2, 2, 2, 2, 2}});
        Activity game = open(onePush, area(0));
        swipe(game, RIGHT);
        idle(1500);
        assertEquals(View.VISIBLE, game.findViewById(R.id.view_clear).getVisibility());
        game.findViewById(R.id.button_restart).performClick();
        // Restart from the result panel opens no dialog and goes straight back to the start
        // position.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.GONE, game.findViewById(R.id.view_clear).getVisibility());
        assertEquals(new Point(1, 2), player(game));
        swipe(game, RIGHT);
        assertEquals("STEP 1", text(game, R.id.text_step_current));

        // The back key asks first; the activity finishes only after the dialog is confirmed.
        game.onBackPressed();
        assertFalse(game.isFinishing());
        confirm();
        assertTrue(game.isFinishing());

        // The same Grid instance opens a second game to check the stage-select button, which
        // finishes without asking.
        Activity other = open(onePush, area(0));
        other.findViewById(R.id.button_back_stage_select).performClick();
        assertTrue(other.isFinishing());
    }

    /** Each area's spell offers only valid directions, acts once, and undo gives it back. */
    @Test
    public void spellActsOnceInEachAreaAndUndoGivesItBack() {
        // Scores for the stage before each target release stages 106, 208 and 307 in areas 1, 2
        // and 3.
        SoukobanPreferences.putShortestScore(1, 105, 9);
        SoukobanPreferences.putShortestScore(2, 207, 9);
        SoukobanPreferences.putShortestScore(3, 306, 9);
        // Hakurei JUMP over the hole at (2,3).
        Activity game = castSpell(0, 106, new Direction[] {TOP}, new Direction[] {BOTTOM}, LEFT);
        assertEquals(new Point(1, 3), player(game));
        undoSpell(game);
        assertEquals(new Point(3, 3), player(game));
        // Koumakan DESTROY of the pillar at (4,3).
        game = castSpell(1, 208, new Direction[0], new Direction[] {RIGHT, BOTTOM, BOTTOM, LEFT}, LEFT);
        assertEquals(4, board(game)[3][4]);
        undoSpell(game);
        assertEquals(64, board(game)[3][4]);
        // Hakugyoku SUKIMA through the blank at (1,2).
        game = castSpell(2, 307, new Direction[0], new Direction[] {TOP, LEFT}, TOP);
        assertEquals(new Point(1, 1), player(game));
        undoSpell(game);
        assertEquals(new Point(1, 3), player(game));
    }

    /**
     * Opens the stage and walks toNoSpell. It then checks the spell button refuses with the fulfil
     * toast and keeps the picker hidden. Next it walks toSpell and checks the picker shows with
     * only the given direction active. It casts, allows 6 s for the animation, and checks a second
     * cast gets the one-time toast. The activity is returned for the caller's assertions.
     */
    private static Activity castSpell(int areaIndex, int stageId, Direction[] toNoSpell,
            Direction[] toSpell, Direction direction) {
        Area area = area(areaIndex);
        Activity game = open(stage(area, Level.EASY, stageId), area);
        View picker = game.findViewById(R.id.container_spell_direction);
        for (Direction d : toNoSpell) {
            swipe(game, d);
        }
        game.findViewById(R.id.button_spell).performClick();
        assertEquals(game.getString(R.string.game_spell_fullfill), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, picker.getVisibility());
        for (Direction d : toSpell) {
            swipe(game, d);
        }
        game.findViewById(R.id.button_spell).performClick();
        assertEquals(View.VISIBLE, picker.getVisibility());
        // ids and directions are parallel arrays; each button id must sit at the same index as its
        // direction.
        int[] ids = {R.id.button_spell_direction_top, R.id.button_spell_direction_right,
                R.id.button_spell_direction_left, R.id.button_spell_direction_bottom};
        Direction[] directions = {TOP, RIGHT, LEFT, BOTTOM};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(directions[i] == direction, ((StateButton) game.findViewById(ids[i])).isActive());
        }
        game.findViewById(ids[Arrays.asList(directions).indexOf(direction)]).performClick();
        idle(6000);
        assertEquals(View.VISIBLE, game.findViewById(R.id.spell_disable).getVisibility());
        game.findViewById(R.id.button_spell).performClick();
        assertEquals(game.getString(R.string.game_spell_one_time), ShadowToast.getTextOfLatestToast());
        return game;
    }

    /**
     * Back undoes the cast. The spell-used marker becomes INVISIBLE and the spell button opens the
     * picker again, proving the spell is available once more.
     */
    private static void undoSpell(Activity game) {
        game.findViewById(R.id.button_back).performClick();
        assertEquals(View.INVISIBLE, game.findViewById(R.id.spell_disable).getVisibility());
        game.findViewById(R.id.button_spell).performClick();
        assertEquals(View.VISIBLE, game.findViewById(R.id.container_spell_direction).getVisibility());
    }

    /** Tutorial 1 opens with its step-0 line, which holds the board until tapped. */
    @Test
    public void tutorialLineHoldsBoardUntilTapped() {
        // Marks story 1 read so the tutorial 1 stage is listed; stage() would throw otherwise.
        SoukobanPreferences.putStoryRead(1);
        Activity game = open(stage(area(0), Level.EASY, Stage.HAKUREI_TUTORIAL1_ID), area(0));
        View tutorial = game.findViewById(R.id.view_tutorial);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        // While the tutorial overlay is up, a swipe does not move the player from (2,4).
        swipe(game, RIGHT);
        idle(3000);
        assertEquals(game.getString(R.string.hakurei_tutorial1_serif1), text(game, R.id.text_balloon));
        assertEquals(new Point(2, 4), player(game));
        tutorial.performClick();
        assertEquals(View.GONE, tutorial.getVisibility());
        // After the tap hides the overlay, the same swipe moves the player to (3,4) and counts one
        // step.
        swipe(game, RIGHT);
        assertEquals(new Point(3, 4), player(game));
        assertEquals("STEP 1", text(game, R.id.text_step_current));
    }

    /** A released stage on the given grid, for rule tests. */
    public static class Grid extends HakureiEasyStage {
        private final int[][] mGrid;
        private final int mX;
        private final int mY;

        public Grid(int x, int y, int[][] grid) {
            mX = x;
            mY = y;
            mGrid = grid;
        }

        @Override
        public int[][] getStage() {
            // Hands the grid out through GameUtils.deepCopy on each call;
            // restartOnResultPanelAndLeaving opens the same instance twice and expects the same
            // start.
            return GameUtils.deepCopy(mGrid);
        }

        @Override
        public Point getPlayerPoint() {
            return new Point(mX, mY);
        }

        @Override
        public boolean isReleased() {
            return true;
        }

        @Override
        public int getId() {
            return 199;
        }

        @Override
        public int getSquares() {
            // The square count is the number of rows, so the grid is expected to be square, as the
            // 5x5 board above is.
            return mGrid.length;
        }

        @Override
        public int getShortestPath() {
            return 1;
        }
    }

    public static Area area(int index) {
        return AreaManager.getInstance().getAreaList().get(index);
    }

    /**
     * Searches only the stages the area returns for this level; a stage missing from that list
     * fails the test as not released.
     */
    public static Stage stage(Area area, Level level, int id) {
        for (Stage s : area.getStages(level)) {
            if (s.getId() == id) {
                return s;
            }
        }
        throw new AssertionError("stage " + id + " not released");
    }

    /** Opens the game screen and waits until its resources are loaded. */
    public static Activity open(Stage stage, Area area) {
        // After setup, polls every 10 ms, running main-looper work, for up to 10 s until the
        // loading container is GONE. It then asserts that it is gone.
        Activity game = Robolectric.buildActivity(GameActivity.class,
                GameActivity.createIntent(RuntimeEnvironment.getApplication(), stage, area)).setup().get();
        View loading = game.findViewById(R.id.container_loading);
        long end = System.currentTimeMillis() + 10000;
        while (loading.getVisibility() != View.GONE && System.currentTimeMillis() < end) {
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, loading.getVisibility());
        return game;
    }

    /**
     * Sends down at (200,200), then move and up 150 px toward the direction over 60 ms. For
     * example, TOP ends at (200,50). It then gives 1 s of looper time for the step animation.
     */
    public static void swipe(Activity game, Direction d) {
        View view = game.findViewById(R.id.game_view);
        float dx = d == RIGHT ? 150 : d == LEFT ? -150 : 0;
        float dy = d == BOTTOM ? 150 : d == TOP ? -150 : 0;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200 + dx, 200 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
        idle(1000);
    }

    /**
     * Clicks OK on the newest dialog. idle(0) runs already-due tasks without advancing the clock.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static String text(Activity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * Reads the game view's private mCharacterPoint, so a rename of that field breaks these tests.
     */
    public static Point player(Activity game) {
        return ReflectionHelpers.getField(game.findViewById(R.id.game_view), "mCharacterPoint");
    }

    public static int[][] board(Activity game) {
        return ReflectionHelpers.getField(game.findViewById(R.id.game_view), "mMap");
    }
}

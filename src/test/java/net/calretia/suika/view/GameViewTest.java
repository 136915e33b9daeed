/*
 * Robolectric tests of GameView move and spell rules, driven through a game screen that
 * GameActivityTest helpers open on a given Grid. The helpers swipe and press buttons, and read
 * back the player point, board cells and step text. Points are (x, y) and cells are read as
 * board[y][x]; the player checks show that a Grid's first two arguments are the start point. One
 * test instead builds a GameView in code and only draws it.
 */
package net.calretia.suika.view;

import static net.calretia.suika.activity.GameActivityTest.area;
import static net.calretia.suika.activity.GameActivityTest.board;
import static net.calretia.suika.activity.GameActivityTest.idle;
import static net.calretia.suika.activity.GameActivityTest.open;
import static net.calretia.suika.activity.GameActivityTest.player;
import static net.calretia.suika.activity.GameActivityTest.swipe;
import static net.calretia.suika.activity.GameActivityTest.text;
import static net.calretia.suika.model.Direction.BOTTOM;
import static net.calretia.suika.model.Direction.LEFT;
import static net.calretia.suika.model.Direction.RIGHT;
import static net.calretia.suika.model.Direction.TOP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.Spell;
import net.calretia.suika.TestSupport;
import net.calretia.suika.activity.GameActivityTest;
import net.calretia.suika.activity.GameActivityTest.Grid;
import net.calretia.suika.model.Direction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /** Walls and a cargo behind a cargo block; a bare hole swallows cargo; all goals must hold one. */
    @Test
    public void walkPushFillAndClearRules() {
        Activity game = open(new Grid(1, 1, new int[][] {{2, 2, 2, 2, 2, 2, 2},
                {2, 4, 36, 36, 4, 4, 2}, {2, 4, 4, 4, 36, 8, 2}, {2, 4, 36, 16, 4, 4, 2},
                {2, 4, 4, 4, 36, 8, 2}, {2, 4, 4, 4, 4, 4, 2}, {2, 2, 2, 2, 2, 2, 2}}), area(0));
        // From (1, 1), both moves fail: left is the outer wall, and right is a cargo with another
        // behind it. The player stays, the cells are unchanged and no step is counted.
        swipe(game, LEFT);
        swipe(game, RIGHT);
        assertEquals(new Point(1, 1), player(game));
        assertEquals(36, board(game)[1][2]);
        assertEquals("STEP 0", text(game, R.id.text_step_current));
        swipe(game, BOTTOM);
        swipe(game, BOTTOM);
        // From (1, 3), this pushes the cargo at (2, 3) into (3, 3). That cell changes, the old
        // cargo cell reads as floor, and the player can then walk onto (3, 3).
        swipe(game, RIGHT);
        assertEquals(20, board(game)[3][3]);
        assertEquals(4, board(game)[3][2]);
        swipe(game, RIGHT);
        assertEquals(new Point(3, 3), player(game));
        swipe(game, BOTTOM);
        swipe(game, RIGHT);
        assertEquals(40, board(game)[4][5]);
        assertEquals(-1, SoukobanPreferences.getShortestScore(1, 199));
        // These four moves push the last cargo onto the goal at (5, 2) and clear the stage.
        // Counting B, B, R, R, B, R and these four gives the 10 steps saved as the shortest score.
        for (Direction d : new Direction[] {LEFT, TOP, TOP, RIGHT}) {
            swipe(game, d);
        }
        assertEquals(10, SoukobanPreferences.getShortestScore(1, 199));
    }

    /** Undo pops one snapshot at a time: a step after the spell keeps it spent, then it returns. */
    @Test
    public void undoAcrossSpellRestoresBoardAndSpellFlag() {
        Activity game = open(new Grid(2, 3, new int[][] {{2, 2, 2, 2, 2}, {2, 4, 4, 4, 2},
                {2, 4, 64, 4, 2}, {2, 4, 4, 4, 2}, {2, 2, 2, 2, 2}}), area(1));
        GameView view = game.findViewById(R.id.game_view);
        game.findViewById(R.id.button_spell).performClick();
        game.findViewById(R.id.button_spell_direction_top).performClick();
        idle(4000);
        swipe(game, TOP);
        assertEquals(new Point(2, 2), player(game));
        // The first back undoes only the step: the player returns, but (2, 2) stays changed and
        // the spell stays spent. The second back undoes the spell, restores the cell, re-enables
        // the button and still shows STEP 0.
        game.findViewById(R.id.button_back).performClick();
        assertEquals(new Point(2, 3), player(game));
        assertEquals(4, board(game)[2][2]);
        assertTrue(view.isSpellUsed());
        game.findViewById(R.id.button_back).performClick();
        assertEquals(64, board(game)[2][2]);
        assertFalse(view.isSpellUsed());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.spell_disable).getVisibility());
        assertEquals("STEP 0", text(game, R.id.text_step_current));
    }

    /** A cargo on the grid edge has no cell to go to, so it blocks the step into it. */
    @Test
    public void cargoOnGridEdgeCannotBePushedOut() {
        Activity game = open(new Grid(2, 1, new int[][] {{2, 2, 36, 2}, {2, 4, 4, 36},
                {2, 4, 8, 8}, {2, 2, 2, 2}}), area(0));
        // From (2, 1), right hits the cargo at (3, 1) in the last column, and up hits the cargo at
        // (2, 0) in the top row. Neither has a cell beyond it, so both moves fail and both cargos
        // stay.
        swipe(game, RIGHT);
        swipe(game, TOP);
        assertEquals(new Point(2, 1), player(game));
        assertEquals(36, board(game)[0][2]);
        assertEquals(36, board(game)[1][3]);
        assertEquals("STEP 0", text(game, R.id.text_step_current));
    }

    /** A view made in code with only a context draws a board with goals and cargo on them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewMadeInCodeDraws() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the one-argument constructor is used, with no layout; the test passes if measure,
        // layout and draw throw nothing. NATIVE graphics mode lets Robolectric really draw into
        // the bitmap.
        GameView view = new GameView(context);
        view.setStage(new Grid(1, 1, new int[][] {{1, 2, 2, 2}, {2, 4, 8, 2}, {2, 40, 4, 2},
                {2, 2, 2, 2}}));
        view.initResources(area(0).createMapChip(context.getResources(), 1),
                area(0).createCharacter(context.getResources(), 1), 1);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)));
    }

    /** No spell reaches past the grid edge: edge pillars stay, jumps and passages need a cell. */
    @Test
    public void spellsStopAtGridEdge() {
        Activity game = open(new Grid(1, 1, new int[][] {{2, 16, 2, 2, 2, 2},
                {64, 4, 64, 4, 4, 2}, {2, 2, 4, 4, 4, 2}, {2, 2, 4, 4, 4, 2},
                {2, 2, 4, 4, 4, 2}, {2, 2, 2, 2, 2, 2}}), area(0));
        GameView view = game.findViewById(R.id.game_view);
        // From (1, 1), the jump up has no cell beyond (1, 0) in the top row. DESTROY left aims at
        // (0, 1) on the edge, while the same code at (2, 1) inside the grid allows DESTROY right.
        // Below the start, column 1 holds one code down to the bottom row, and SUKIMA down gives
        // false.
        assertFalse(view.isSpellToDirection(Spell.JUMP, TOP));
        assertFalse(view.isSpellToDirection(Spell.DESTROY, LEFT));
        assertTrue(view.isSpellToDirection(Spell.DESTROY, RIGHT));
        assertFalse(view.isSpellToDirection(Spell.SUKIMA, BOTTOM));
    }
}

/*
 * Describes one 10×10 Koumakan-area puzzle room as fixed data for the Stage framework: a cell
 * grid, a start point, a difficulty, a record move count and text. Every method returns a
 * constant, so the values can be read in any order and any number of times.
 */
package net.calretia.suika.stage.koumakan.test;

import android.graphics.Point;

import net.calretia.suika.area.Area;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.Stage;

public class KoumakanTestStage1 extends Stage {
    @Override
    public int[][] getStage() {
        // A new array is built on each call, so a caller can change its copy without touching
        // later calls. It has 10 rows of 10 entries, which must stay equal to getSquares().
        return new int[][]{{1, 1, 1, 1, 1, 1, 1, 1, 1, 1,},
                           {1, 2, 2, 2, 2, 2, 2, 2, 2, 1,},
                           {1, 1, 8, 4, 4, 4, 16, 4, 8, 1,},
                           {1, 4, 36, 16, 4, 36, 36, 4, 4, 1,},
                           {1, 4, 1, 16, 1, 16, 1, 1, 16, 1,},
                           {1, 16, 4, 4, 36, 4, 4, 4, 1, 1,},
                           {1, 8, 1, 4, 36, 16, 16, 36, 4, 1,},
                           {1, 4, 36, 4, 4, 4, 36, 4, 4, 1,},
                           {1, 16, 16, 4, 4, 1, 4, 4, 1, 1,},
                           {1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};
    }

    @Override
    public int getSquares() {
        // Must match both the row count and the row length of getStage(), or the two will disagree
        // about the board size.
        return 10;
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(7, 8);
    }

    @Override
    public Level getLevel() {
        return Level.HARD;
    }

    @Override
    public int getAreaId() {
        return Area.KOUMAKAN_AREA_ID;
    }

    @Override
    public String getDescription() {
        // A hard-coded literal, unlike the tutorial stage, which reads its text from string
        // resources.
        return "難しすぎてボツになった部屋";
    }

    @Override
    public int getId() {
        return KOUMAKAN_TEST_STAGE1_ID;
    }

    @Override
    public String getName() {
        return "2-A(全レベル共通)";
    }

    @Override
    public int getShortestPath() {
        // The recorded minimum move count for this grid; if the grid changes, this must be
        // recomputed.
        return 67;
    }

    @Override
    public boolean isReleased() {
        // Released unconditionally, with no check of saved progress.
        return true;
    }
}

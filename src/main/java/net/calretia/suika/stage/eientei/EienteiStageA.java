/*
 * Defines one easy eientei stage as a fixed grid of cell codes, plus a start point, a step target
 * and a square count. Its name, description, area and locked state all come from EienteiStage.
 */
package net.calretia.suika.stage.eientei;

import android.graphics.Point;

import net.calretia.suika.model.Level;

public class EienteiStageA extends EienteiStage {

    @Override
    public Level getLevel() {
        return Level.EASY;
    }

    @Override
    public int[][] getStage() {
        // A new array is built on every call, so a caller that changes the grid it gets does not
        // change the stage for later calls.
        return new int[][] {
                {1, 1, 1, 1, 1, 1, 1, 1},

                {1, 4, 4, 36, 4, 4, 4, 1},
                {1, 4, 1, 36, 1, 1, 4, 1},
                {1, 4, 4, 36, 8, 16, 4, 1},
                {1, 16, 1, 36, 16, 1, 4, 1},
                {1, 4, 4, 36, 4, 4, 4, 1},
                {1, 8, 4, 36, 8, 1, 1, 1},

                {1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        // The start is x 1, y 6, and both values fall inside the 8 by 8 grid.
        return new Point(1, 6);
    }

    @Override
    public int getId() {
        return EIENTEI_STAGE_A_ID;
    }

    @Override
    public int getShortestPath() {
        return 35;
    }

    @Override
    public int getSquares() {
        // This matches the grid's side of 8 rows by 8 columns.
        return 8;
    }

}

/*
 * Defines one normal stage as a fixed 9-by-9 grid of cell codes, plus a start point, a fixed
 * shortest-path count, and an unlock check on the first tutorial's stored score.
 */
package net.calretia.suika.stage.hakugyoku.normal;

import android.graphics.Point;

import net.calretia.suika.SoukobanPreferences;

public class HakugyokuNormalStage1 extends HakugyokuNormalStage {

    @Override
    public int[][] getStage() {
        return new int[][] {
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 2, 2, 2, 2, 2, 2, 2, 1},
                {1, 8, 4, 4, 16,4, 4, 4, 1},
                {1, 4, 36,4, 1, 4, 4, 8, 1},
                {1, 4, 1, 4, 36,36,16,16,1},
                {1, 4, 4, 4, 1, 4, 36,4, 1},
                {1, 1, 1, 16,4, 36,16,4, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1, 1},
        };
    }

    @Override
    public Point getPlayerPoint() {
        return new Point(1, 4);
    }

    @Override
    public boolean isReleased() {
        // Unlocked only once that tutorial's stored shortest score in this area is above 0.
        return SoukobanPreferences.getShortestScore(this.getAreaId(), HAKUGYOKU_TUTORIAL1_ID) > 0;
    }

    @Override
    public int getId() {
        return HAKUGYOKU_NORMAL_STAGE1_ID;
    }

    @Override
    public int getShortestPath() {
        return 37;
    }

    @Override
    public int getSquares() {
        // Equals the grid's 9 rows and 9 columns.
        return 9;
    }
}

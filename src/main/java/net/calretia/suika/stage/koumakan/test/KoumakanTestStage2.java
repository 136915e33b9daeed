/*
 * Defines a second 12×12 test room on top of KoumakanEasyStage. It overrides only the grid, start
 * point, size, id and shortest path. Level, area, name, description and release state therefore
 * come from KoumakanEasyStage.
 */
package net.calretia.suika.stage.koumakan.test;

import android.graphics.Point;

import net.calretia.suika.stage.koumakan.easy.KoumakanEasyStage;

public class KoumakanTestStage2 extends KoumakanEasyStage {
    @Override
    public int[][] getStage() {
        // 12 rows of 12 entries each, kept equal to getSquares(). A fresh array is returned on
        // every call.
        return new int[][]{{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,},
                           {1, 1, 1, 1, 1, 4, 4, 1, 1, 1, 1, 1,},
                           {1, 4, 4, 1, 4, 16, 4, 4, 4, 4, 1, 1,},
                           {1, 4, 4, 4, 4, 4, 36, 1, 4, 4, 1, 1,},
                           {1, 1, 4, 1, 8, 1, 4, 36, 4, 1, 1, 1,},
                           {1, 1, 36, 1, 1, 1, 4, 4, 4, 1, 1, 1,},
                           {1, 16, 4, 16, 4, 36, 4, 1, 4, 1, 1, 1,},
                           {1, 4, 4, 1, 4, 1, 1, 1, 36, 1, 1, 1,},
                           {1, 8, 8, 16, 4, 4, 16, 4, 4, 4, 1, 1,},
                           {1, 16, 4, 4, 16, 4, 4, 4, 4, 4, 1, 1,},
                           {1, 1, 1, 1, 4, 1, 1, 1, 1, 1, 1, 1,},
                           {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}};
    }

    @Override
    public Point getPlayerPoint() {
        // Start point (1, 2). It must name a cell inside the 12×12 grid above.
        return new Point(1, 2);
    }

    @Override
    public int getSquares() {
        return 12;
    }

    @Override
    public int getId() {
        return KOUMAKAN_TEST_STAGE2_ID;
    }

    @Override
    public int getShortestPath() {
        // Minimum move count for this exact layout; it is stale if any cell changes.
        return 127;
    }
}

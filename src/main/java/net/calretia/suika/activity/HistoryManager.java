/*
 * Keeps one process-wide undo stack of board snapshots, each holding the map, the player point and
 * the spell-used flag. Push, pop and reset are synchronized, and pop on an empty stack returns
 * null.
 */
package net.calretia.suika.activity;

import android.graphics.Point;

import java.util.Stack;

import net.calretia.suika.model.StageMap;

public class HistoryManager {

    private static HistoryManager sInstance;

    private static final int DEFAULT_MAX_HISTORY_SIZE = 100;

    private Stack<StageMap> mHistories;

    static {
        sInstance = new HistoryManager();
    }

    private HistoryManager() {
        init();
    }

    public static HistoryManager getInstance() {
        return sInstance;
    }

    private void init() {
        mHistories = new Stack<StageMap>();
    }

    public void push(int[][] soukobanMap, Point playerPoint, boolean isSpellUsed) {
        push(new StageMap(soukobanMap, playerPoint, isSpellUsed));
    }

    /**
     * Null snapshots are rejected, so a null from pop can only mean the stack is empty.
     */
    public synchronized void push(StageMap stageMap) {
        if (stageMap == null) {
            throw new IllegalArgumentException("history is null");
        }
        mHistories.push(stageMap);
    }

    public synchronized StageMap pop() {
        return mHistories.size() == 0 ? null : mHistories.pop();
    }

    /**
     * Drops all snapshots by replacing the stack with a new one under the lock.
     */
    public synchronized void reset() {
        init();
    }
}

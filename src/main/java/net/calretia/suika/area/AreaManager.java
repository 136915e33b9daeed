/*
 * Single shared access point that hands out the game's areas; the instance is created eagerly when
 * the class loads.
 */
package net.calretia.suika.area;

import java.util.ArrayList;
import java.util.List;

/**
 * エリア情報にアクセスするためのファサードクラス
 */
public class AreaManager {

    private static AreaManager sInstance = new AreaManager();
    private List<Area> mAreaList;

    public static AreaManager getInstance() {
        return sInstance;
    }

    public List<Area> getAreaList() {

        // Each call builds a new list of new Area objects and overwrites the field, so callers
        // never share a list; the order added below is the order callers receive.
        mAreaList = new ArrayList<>();

        mAreaList.add(new HakureiArea());
        mAreaList.add(new KoumakanArea());
        mAreaList.add(new HakugyokuArea());
        mAreaList.add(new EmptyArea());

        return mAreaList;
    }

    private AreaManager() {
    }
}

/*
 * Base for eientei stages: it builds the name and description from string resources, fixes the
 * area id and marks each stage as not released.
 */
package net.calretia.suika.stage.eientei;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.area.Area;
import net.calretia.suika.stage.Stage;

public abstract class EienteiStage extends Stage {

    @Override
    public String getName() {
        // The stage number is getId() % 100, the last two digits, so an id of 1207 would show as
        // 7; the area id is filled into the name too.
        return String.format(
                Soukoban.getContext().getString(R.string.koumakan_area_stage_name),
                getAreaId(), getId() % 100);
    }

    @Override
    public String getDescription() {
        return String.format(
                Soukoban.getContext().getString(R.string.koumakan_area_stage_description),
                getId() % 100);
    }

    @Override
    public int getAreaId() {
        return Area.EIENTEI_AREA_ID;
    }

    @Override
    public boolean isReleased() {
        return false;
    }

}

/*
 * Base for hakugyoku stages: it builds the name and description from string resources, fixes the
 * area id and marks stages as not released unless a subclass overrides isReleased.
 */
package net.calretia.suika.stage.hakugyoku;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.area.Area;
import net.calretia.suika.stage.Stage;

public abstract class HakugyokuStage extends Stage {

    @Override
    public String getName() {
        // The stage number is getId() % 100, the last two digits, so an id of 1203 would show as
        // 3.
        return String.format(
                Soukoban.getContext().getString(R.string.hakugyokurou_area_stage_name),
                getAreaId(), getId() % 100);
    }

    @Override
    public String getDescription() {
        return String.format(
                Soukoban.getContext().getString(R.string.hakugyokurou_area_stage_description),
                getId() % 100);
    }

    @Override
    public int getAreaId() {
        return Area.HAKUGYOKU_AREA_ID;
    }

    @Override
    public boolean isReleased() {
        return false;
    }

}

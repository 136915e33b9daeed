/*
 * Gives its subclasses a shared name, description and area id, so each Hakurei stage only has to
 * add its own id, grid and level.
 */
package net.calretia.suika.stage.hakurei;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.area.Area;
import net.calretia.suika.stage.Stage;

/**
 * 博麗神社エリアのステージ
 */
abstract public class HakureiStage extends Stage {

    @Override
    public String getName() {
        // Only the last two digits of the id are shown, so a hypothetical id of 107 formats as 7,
        // next to the area id.
        return String.format(Soukoban.getContext().getString(R.string.hakurei_area_stage_name), getAreaId(), getId() % 100);
    }

    @Override
    public String getDescription() {
        return String.format(Soukoban.getContext().getString(R.string.hakurei_area_stage_description), getId() % 100);
    }

    @Override
    public int getAreaId() {
        return Area.HAKUREI_AREA_ID;
    }
}

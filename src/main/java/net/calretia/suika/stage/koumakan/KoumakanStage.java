/*
 * Base for Koumakan-area stages: it fixes the area id, keeps each stage locked until a subclass
 * overrides isReleased, and builds the name and description from format strings.
 */
package net.calretia.suika.stage.koumakan;

import net.calretia.suika.R;
import net.calretia.suika.Soukoban;
import net.calretia.suika.area.Area;
import net.calretia.suika.stage.Stage;

public abstract class KoumakanStage extends Stage {
    public String getName() {
        // getId() % 100 keeps the last two decimal digits, so an id of 1203 would show as 3.
        return String.format(
                Soukoban.getContext().getString(R.string.koumakan_area_stage_name),
                getAreaId(), getId() % 100);
    }
    public String getDescription() {
        return String.format(
                Soukoban.getContext().getString(R.string.koumakan_area_stage_description),
                getId() % 100);
    }
    public int getAreaId() { return Area.KOUMAKAN_AREA_ID; }
    public boolean isReleased() { return false; }
}

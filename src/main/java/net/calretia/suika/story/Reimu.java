/*
 * Implements Chara with a fixed name literal and R.drawable.cutin_reimu as its image id.
 */
package net.calretia.suika.story;

import net.calretia.suika.R;

public class Reimu implements Chara{
    @Override
    public String getName() {
        return "霊夢";
    }

    @Override
    public int getResId() {
        return R.drawable.cutin_reimu;
    }
}

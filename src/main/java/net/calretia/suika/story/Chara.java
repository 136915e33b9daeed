/*
 * Contract for a story character: a display name plus an image id. The @DrawableRes annotation
 * lets lint flag implementations that return a non-drawable resource.
 */
package net.calretia.suika.story;

import android.support.annotation.DrawableRes;

public interface Chara {
    public String getName();
    @DrawableRes public int getResId();
}

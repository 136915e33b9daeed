/*
 * Maps a story Effect to a view Animation loaded from its anim resource. Only SHAKE and MUKYU have
 * resources here. If effect is null, the enum switch throws a NullPointerException.
 */
package net.calretia.suika.story;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import net.calretia.suika.R;

public class EffectAnimationUtils {
    public static Animation loadAnimation(Context context, Effect effect) {
        switch (effect) {
            case SHAKE:
                return AnimationUtils.loadAnimation(context, R.anim.shake);
            case MUKYU:
                return AnimationUtils.loadAnimation(context, R.anim.mukyu);
            default:
                // Any other Effect value yields null, so callers must check for null before
                // starting the animation.
                return null;
        }
    }
}

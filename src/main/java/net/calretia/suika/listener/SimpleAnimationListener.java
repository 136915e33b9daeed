/*
 * Implements all three Animation.AnimationListener callbacks as empty bodies, so a subclass
 * overrides only the ones it needs.
 */
package net.calretia.suika.listener;

import android.view.animation.Animation;

public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

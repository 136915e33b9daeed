/*
 * Gives all four Animator.AnimatorListener callbacks empty bodies, cancel included, so a subclass
 * overrides only the callbacks it needs.
 */
package net.calretia.suika.listener;

import android.animation.Animator;

public class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

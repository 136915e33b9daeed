package net.calretia.suika.story;

/**
 * Screen effect played with a line of dialogue; EffectAnimationUtils maps each one to its
 * animation.
 */
public enum Effect {
    SHAKE, MUKYU
}

/*
 * Holds one line of story dialogue: the drawables for the left and right characters, which side is
 * focused, which side the speech balloon comes from, the spoken text and an optional effect.
 */
package net.calretia.suika.story;

import android.support.annotation.DrawableRes;

public class Serif {
  // focusをあてる位置について
  public enum Focus {
    RIGHT, LEFT, BOTH, NONE
  }

  // バブルの方向について
  public enum Balloon {
    RIGHT, LEFT, NONE
  }

  public int leftCharaResId;
  public int rightCharaResId;
  public Focus focus;
  public Balloon balloonType;
  public String speak;
  public Effect effect;

  public Serif(
      @DrawableRes int leftCharaResId, @DrawableRes int rightCharaResId,
      Focus focus, Balloon balloonType, String speak, Effect effect) {
    this.leftCharaResId = leftCharaResId;
    this.rightCharaResId = rightCharaResId;
    this.focus = focus;
    this.balloonType = balloonType;
    this.speak = speak;
    this.effect = effect;
  }

  public Serif(@DrawableRes int leftCharaResId, @DrawableRes int rightCharaResId,
      Focus focus, Balloon balloonType, String speak) {
    // Leaves the effect null, for lines that play no effect.
    this(leftCharaResId, rightCharaResId, focus, balloonType, speak, null);
  }
}

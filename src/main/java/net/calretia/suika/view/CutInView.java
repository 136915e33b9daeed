/*
 * Cut-in overlay that is drawn by hand. initResources loads a background doubled by
 * GameUtils.scaledBitmap and a character scaled to the background's height. cutIn starts two 1800
 * ms value animators whose updates invalidate the view, and draw paints the panning background and
 * the sliding character from their current values. Both layers fade out over the last 300 of the 0
 * to 1000 value range.
 */
package net.calretia.suika.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;

import net.calretia.suika.R;
import net.calretia.suika.listener.SimpleAnimatorListener;
import net.calretia.suika.util.GameUtils;

public class CutInView extends View {
  /**
   * Set by initResources; draw paints nothing until it is true.
   */
  private boolean mInitResources;

  private Bitmap mBackgroundBitmap;
  private CutInValueAnimator mBackgroundAnimator;
  private Paint mBackgroundPaint;

  private Bitmap mCharacterBitmap;
  private CutInValueAnimator mCharacterAnimator;
  private Paint mCharacterPaint;

  /**
   * True only between the character animator's start and end callbacks, so nothing is drawn
   * outside a run.
   */
  private boolean mAnimating;

  public CutInView(Context context) {
    super(context);
    setLayerType(LAYER_TYPE_SOFTWARE, null);
  }

  public CutInView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayerType(LAYER_TYPE_SOFTWARE, null);
  }

  public void initResources(@DrawableRes int characterId) {

    mBackgroundBitmap =
        GameUtils.scaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.bg_cutin), 2);
    final Bitmap original = BitmapFactory.decodeResource(getResources(), characterId);
    final Matrix matrix = new Matrix();
    // 背景に合わせて拡大
    final float scale = (float) mBackgroundBitmap.getHeight() * 1.f / original.getHeight();
    matrix.postScale(scale, scale);
    mCharacterBitmap = Bitmap.createBitmap(
        original, 0, 0, original.getWidth(), original.getHeight(), matrix, true);
    original.recycle();
    mCharacterPaint = new Paint();
    mBackgroundPaint = new Paint();
    mInitResources = true; // リソース初期化済みフラグを立てる

  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    if (mInitResources && mCharacterAnimator != null && mAnimating) {
      animateBackground(canvas);
      animateCharacter(canvas);
    }
  }

  private void animateBackground(Canvas canvas) {
    // Y軸をViewの高さの中央に合わせて決める
    final int top = (getHeight() - mBackgroundBitmap.getHeight()) / 2;
    // 0から1000のインデックスを取り出す
    final int animatedValue = (int) mBackgroundAnimator.getAnimatedValue();
    // 横は画面に
    final Rect dest = new Rect(0, top, getWidth(), mBackgroundBitmap.getHeight() + top);
    // 横位置をアニメーションに合わせてずらす
    final int currentOffset =
        (int) (((float) mBackgroundBitmap.getWidth() - (float) getWidth()) *
            ((float) animatedValue / 1000.0f));
    final Rect src = new Rect(
        0 + currentOffset,
        0,
        getWidth() + currentOffset,
        mBackgroundBitmap.getHeight());

    // 背景フェードアウト
    int alphaOffset = animatedValue - 700;
    // Between values 700 and 1000 the alpha falls from 255 to 0; at 850 it is 255 - 127 = 128.
    // Below 700 the alpha set by cutIn is kept.
    if (alphaOffset > 0) {
      mBackgroundPaint.setAlpha(255 -
          (int) (255.0f * (float) alphaOffset / 300.0f));
    }

    canvas.drawBitmap(mBackgroundBitmap, src, dest, mBackgroundPaint);
  }

  private void animateCharacter(Canvas canvas) {
    // 0から1000のインデックスを取り出す
    final int animatedValue = (int) mCharacterAnimator.getAnimatedValue();
    // 横のオフセットを決める
    final int currentOffset = -mCharacterBitmap.getWidth() / 6 +
        (int) (((float) (getWidth()) - (float) mCharacterBitmap.getWidth() * 2.0f / 3.0f)
            * ((float) animatedValue / 1000.0f));
    // 背景合わせ
    final int top = (getHeight() - mBackgroundBitmap.getHeight()) / 2;
    final Rect dest = new Rect(
        currentOffset,
        top,
        mCharacterBitmap.getWidth() + currentOffset,
        mCharacterBitmap.getHeight() + top);

    int alphaOffset = animatedValue - 700;
    if (alphaOffset > 0) {
      mCharacterPaint.setAlpha(255 -
          (int) (255.0f * (float) alphaOffset / 300.0f));
    }

    // キャラクター描画
    canvas.drawBitmap(mCharacterBitmap, null, dest, mCharacterPaint);
  }

  public void cutIn(final Animator.AnimatorListener listener) {
    // Uses the paints created in initResources, so that method must run first. Both alphas go back
    // to full because the previous run ended faded out.
    mCharacterPaint.setAlpha(255);
    // Only this animator drives mAnimating and reports to the caller's listener.
    mCharacterAnimator = new CutInValueAnimator(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        mAnimating = true;
        listener.onAnimationStart(animation);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        mAnimating = false;
        listener.onAnimationEnd(animation);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        listener.onAnimationCancel(animation);
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
        mAnimating = false;
        listener.onAnimationRepeat(animation);
      }
    }, 0, 600, 900, 1000);
    mCharacterAnimator.start();

    mBackgroundPaint.setAlpha(255);
    mBackgroundAnimator = new CutInValueAnimator(new SimpleAnimatorListener(), 0, 1000);
    mBackgroundAnimator.start();
  }

  private class CutInValueAnimator extends ValueAnimator {
    public CutInValueAnimator(Animator.AnimatorListener listener, int... values) {
      setIntValues(values);
      // Both animators share this duration and are started together, so the two layers stay in
      // step.
      setDuration(1800);
      addUpdateListener(new AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          // Each value update forces a redraw, which is how draw sees the new values.
          invalidate();
        }
      });
      addListener(listener);
    }
  }
}

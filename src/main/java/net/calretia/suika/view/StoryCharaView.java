/*
 * Draws a character portrait pinned to the bottom-left or bottom-right corner, in either a focused
 * or a hidden look. updateResource must run first: it decodes the bitmap, builds a darkened copy
 * and sets the slide distance, and until then draw adds nothing. hide and focus jump straight to a
 * state. The animated variants flip mHide and run HideAnimation, which moves mDegreeRate from 0 to
 * 1 and redraws each frame.
 */
package net.calretia.suika.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;

import net.calretia.suika.listener.SimpleAnimatorListener;

public class StoryCharaView extends View {

    private Bitmap mCharaBitmap;
    private Bitmap mCharaHideBitmap;
    private Paint mCharacterPaint;

    private boolean mRight;
    private boolean mHide;
    private boolean mInitResources;

    private int mCharaResId;

    /**
     * Full offset in bitmap pixels, one eighth of the bitmap width. mDegreeRate scales it, and a
     * rate of 1 means the move is complete.
     */
    private int mDegree;
    private float mDegreeRate;

    public StoryCharaView(Context context) {
        super(context);
    }

    public StoryCharaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRightSide(boolean b) {
        mRight = b;
    }

    public void updateResource(@DrawableRes int charaResId) {
        if (mCharaResId == charaResId) return;
        mCharaBitmap = BitmapFactory.decodeResource(getResources(), charaResId);
        mCharaHideBitmap = hideCharaBitmap(mCharaBitmap);
        mDegree = mCharaBitmap.getWidth() / 8;
        mCharacterPaint = new Paint();
        mDegreeRate = 1f;
        mInitResources = true;
        invalidate();
    }

    private static Bitmap hideCharaBitmap(Bitmap bitmap) {
        // The copy is drawn first so that the SRC_ATOP fill below darkens only pixels the
        // character covers. Transparent areas stay transparent instead of becoming a grey box.
        Bitmap hideBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(hideBitmap);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        paint.setColor(Color.BLACK);
        paint.setAlpha(100);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        canvas.drawRect(0f, 0f, bitmap.getWidth(), bitmap.getHeight(), paint);
        return hideBitmap;
    }

    public void hide() {
        mHide = true;
        mDegreeRate = 1f;
        invalidate();
    }

    public boolean isFocus() {
        return !mHide;
    }

    public void focus() {
        mHide = false;
        mDegreeRate = 1f;
        invalidate();
    }

    public void hideWithAnimation() {
        if (!mHide) {
            toggleWithAnimation();
        } else {
            hide();
        }
    }

    public void focusWithAnimation() {
        if (mHide) {
            toggleWithAnimation();
        } else {
            focus();
        }
    }

    public void toggleWithAnimation() {
        // The state flips before the animation starts, so draw already renders the target look
        // while the rate climbs from 0 to 1 over 300 ms.
        mHide = !mHide;
        new HideAnimation(new SimpleAnimatorListener(), 0, 100).start();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!mInitResources) return;
        // When hidden, the offset grows with the rate; when focused, it is inverted so it shrinks.
        // For a 400 px wide bitmap, mDegree is 50. At rate 0.5 the offset is 25 either way; at
        // rate 1 it is 50 when hidden and 0 when focused.
        int currentDegree = (int) (mDegree * mDegreeRate);

        Bitmap charaBitmap = mHide ? mCharaHideBitmap : mCharaBitmap;
        if (!mHide) {
            currentDegree = (mDegree - currentDegree);
        }
        // One scale serves both axes and fits the full bitmap width to the view width. A 200 px
        // view and a 400 px bitmap give 0.5.
        float rate = (1f * getWidth() / charaBitmap.getWidth());
        // Source and destination both lose the offset at the same scale, so the picture is
        // cropped, not resized. On the right side the right and bottom strips are cut and the rest
        // is pinned to the bottom-right corner, so the character seems to sink outward. The left
        // branch mirrors this by cutting the left strip.
        if (mRight) {
            Rect rect = new Rect(
                    getWidth() - (int) ((charaBitmap.getWidth() - currentDegree) * rate),
                    getHeight() - (int) ((charaBitmap.getHeight() - currentDegree) * rate),
                    getWidth(),
                    getHeight());
            canvas.drawBitmap(
                    charaBitmap,
                    new Rect(
                            0,
                            0,
                            charaBitmap.getWidth() - currentDegree,
                            charaBitmap.getHeight() - currentDegree),
                    rect,
                    mCharacterPaint);
        } else {
            Rect rect = new Rect(
                    0,
                    getHeight() - (int) ((charaBitmap.getHeight() - currentDegree) * rate),
                    (int) ((charaBitmap.getWidth() - currentDegree) * rate),
                    getHeight());
            canvas.drawBitmap(
                    charaBitmap,
                    new Rect(
                            currentDegree,
                            0,
                            charaBitmap.getWidth(),
                            charaBitmap.getHeight() - currentDegree),
                    rect,
                    mCharacterPaint);
        }
    }

    private class HideAnimation extends ValueAnimator {

        public HideAnimation(Animator.AnimatorListener listener, int... values) {
            setIntValues(values);
            setDuration(300);
            addUpdateListener(new AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Maps the animated integer 0..100 to a 0..1 rate.
                    mDegreeRate = 1f * (Integer) animation.getAnimatedValue() / 100;
                    invalidate();
                }
            });
            addListener(listener);
        }
    }
}

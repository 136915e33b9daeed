/*
 * A stage button whose background follows a Level and which is covered by a dimming rounded
 * rectangle while inactive. Level and active flag start from XML attributes and can change later
 * through setLevel, setActive or setEnabled. Each change invalidates the view so onDraw repaints
 * the overlay.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import net.calretia.suika.R;
import net.calretia.suika.model.Level;

public class StateButton extends NotoButton {

    private Level mLevel;
    private boolean mActive;
    private String mDirection;

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.soukoban);
        // Index 3 of the styleable must name a Level constant exactly. If it is absent, getString
        // returns null and Level.valueOf throws, so the view cannot be inflated without it.
        mLevel = Level.valueOf(a.getString(3));
        // Buttons default to active when index 0 is not given.
        mActive = a.getBoolean(0, true);
        a.recycle();

        setLevel(mLevel);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setLevel(Level level) {
        mLevel = level;
        switch (mLevel) {
            case EASY:
                setBackgroundResource(R.drawable.bg_stage_easy_item);
                break;
            case NORMAL:
                setBackgroundResource(R.drawable.bg_stage_normal_item);
                break;
            case HARD:
                setBackgroundResource(R.drawable.bg_stage_hard_item);
                break;
            case TUTORIAL:
                setBackgroundResource(R.drawable.bg_stage_tutorial_item);
                break;
        }
        invalidate();
    }

    public void setActive(boolean active) {
        mActive = active;
        invalidate();
    }

    public boolean isActive() {
        return mActive;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mActive = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The overlay is black at alpha 100 of 255, about 39% opaque. It is inset from each edge
        // by the padding dimension, so the strip of background outside that inset is drawn
        // undimmed.
        if (!mActive) {
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setAlpha(100);

            int padding = getResources().getDimensionPixelSize(R.dimen.padding_spell_direction_button);
            int radius = getResources().getDimensionPixelSize(R.dimen.radius_spell_direction_button);
            RectF rect = new RectF(
                    padding,
                    padding,
                    getWidth() - padding,
                    getHeight() - padding);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}

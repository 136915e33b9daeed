/*
 * Shows the line drawable that matches a Level. The level is set first from the XML attribute at
 * styleable index 3 and can be changed later through setLevel.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import net.calretia.suika.R;
import net.calretia.suika.model.Level;

public class StateLineView extends View {

    private Level mLevel;

    public StateLineView(Context context) {
        this(context, null);
    }

    public StateLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.soukoban);
        // The attribute must hold a Level constant name. A missing value makes Level.valueOf throw
        // during inflation.
        mLevel = Level.valueOf(a.getString(3));
        a.recycle();

        setLevel(mLevel);
    }

    public void setLevel(Level level) {
        // Only the background changes. A Level outside the four listed cases leaves the previous
        // background in place.
        mLevel = level;
        switch (mLevel) {
            case EASY:
                setBackgroundResource(R.drawable.stage_easy_line);
                break;
            case NORMAL:
                setBackgroundResource(R.drawable.stage_normal_line);
                break;
            case HARD:
                setBackgroundResource(R.drawable.stage_hard_line);
                break;
            case TUTORIAL:
                setBackgroundResource(R.drawable.stage_tutorial_line);
                break;
        }
        invalidate();
    }
}

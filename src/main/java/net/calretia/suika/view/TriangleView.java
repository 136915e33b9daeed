/*
 * Fills a triangle in the view's tint color, repainted on every draw. The tint is read from
 * styleable index 4, with black as the fallback.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import net.calretia.suika.R;

public class TriangleView extends View {

    private String mDirection = "right";
    private int mTintColor = Color.BLACK;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.soukoban);
        mDirection = a.getString(2);
        mTintColor = a.getColor(4, mTintColor);
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Paint paint = new Paint();
        paint.setColor(mTintColor);
        paint.setStyle(Paint.Style.FILL);
        Path path = new Path();
        // The path runs from the top-left corner to the middle of the right edge and then to the
        // bottom-left corner, so the point faces right. getHeight() / 2 is integer division, so a
        // 25 px high view puts the tip at y 12.
        path.moveTo(0, 0);
        path.lineTo(getWidth(), getHeight() / 2);
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}

package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view. No ad service is reached: the view stays invisible until
 * loadAd, then shows a plain grey placeholder banner with the word "AD".
 */
public class AdView extends View {

  private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.DKGRAY);
    setVisibility(INVISIBLE);
    mPaint.setColor(Color.WHITE);
    mPaint.setTextAlign(Paint.Align.CENTER);
  }

  public void loadAd(AdRequest request) {
    setVisibility(VISIBLE);
  }

  public void destroy() {
    setVisibility(GONE);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A banner is 50dp high and as wide as it may be.
    final int height = (int) (50 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    mPaint.setTextSize(getHeight() / 2f);
    canvas.drawText("AD", getWidth() / 2f, getHeight() * 0.68f, mPaint);
  }
}

/*
 * Image view that scales its drawable to the view's width and pins it to the top-left, keeping the
 * aspect ratio. Every frame and layout change forces the MATRIX scale type and rebuilds the matrix
 * from the current width.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/*  View の幅に応じた幅に画像をスケーリングして、縦横比を維持したまま
    Layoutの上部に表示するImageView。                                  */
@SuppressWarnings("unused, WeakerAccess")
public class AlignTopImageView extends ImageView {
  public AlignTopImageView(Context context) {
    super(context);
  }

  public AlignTopImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Acts only once MATRIX is in use, which updateMatrix sets. The centred fit built here is
    // replaced when onLayout next calls updateMatrix.
    if (getScaleType() != ScaleType.MATRIX) {
      return;
    }
    if (getDrawable() == null) {
      return;
    }

    Matrix matrix = new Matrix();

    // スケーリングのマトリックスを設定。
    Rect src = new Rect();
    Rect dst = new Rect();

    src.set(0, 0, getWidth(), getHeight());
    dst.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());

    matrix.setRectToRect(new RectF(dst), new RectF(src), Matrix.ScaleToFit.CENTER);

    setImageMatrix(matrix);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    updateMatrix();
  }

  @Override
  protected boolean setFrame(int l, int t, int r, int b) {
    // Runs before super.setFrame, so getWidth still reports the old width here; onLayout repeats
    // the update with the new width.
    updateMatrix();
    return super.setFrame(l, t, r, b);
  }

  // リサイズに応じて画像も変形
  private void updateMatrix() {
    Drawable drawable = getDrawable();
    if (drawable != null) {
      setScaleType(ScaleType.MATRIX);
      Matrix matrix = getImageMatrix();
      // Uses one scale for both axes, taken from the width ratio: a 540 px wide drawable in a 1080
      // px view gives 2, and any extra height runs past the bottom.
      float scale = (float) getWidth() / (float) drawable.getIntrinsicWidth();
      matrix.setScale(scale, scale, 0, 0); // 変形後のTop Leftの座標を指定
      setImageMatrix(matrix);
    }
  }

}

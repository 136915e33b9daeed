/*
 * Button that picks the bold or regular Noto typeface from a boolean in its soukoban styled
 * attributes, and centres its text with font padding removed.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import net.calretia.suika.R;

public class NotoButton extends Button {

  public NotoButton(Context context) {
    this(context, null);
  }

  public NotoButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NotoButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.soukoban);
    // Reads the entry at index 1 of the soukoban styleable, false when it is absent; the value is
    // taken before the array is recycled.
    final boolean isBold = arr.getBoolean(1, false);
    arr.recycle();
    if (isBold) {
      this.setTypeface(SoukobanTypeface.getNotoBoldTypeface());
    } else {
      this.setTypeface(SoukobanTypeface.getNotoRegularTypeface());
    }

    this.setIncludeFontPadding(false);
    this.setGravity(Gravity.CENTER);
  }

}

/*
 * Text view that chooses its typeface the same way as NotoButton, but centres its text only
 * vertically.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import net.calretia.suika.R;

public class NotoTextView extends TextView {

  public NotoTextView(Context context) {
    this(context, null);
  }

  public NotoTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NotoTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    final TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.soukoban);
    // Index 1 of the soukoban styleable, false by default, decides bold; the array is recycled
    // only after the value has been read.
    final boolean isBold = arr.getBoolean(1, false);
    arr.recycle();
    if (isBold) {
      this.setTypeface(SoukobanTypeface.getNotoBoldTypeface());
    } else {
      this.setTypeface(SoukobanTypeface.getNotoRegularTypeface());
    }

    this.setIncludeFontPadding(false);
    this.setGravity(Gravity.CENTER_VERTICAL);
  }

}

/*
 * Typewriter text view: displayedDelayText stores the full text and posts a tick to the handler.
 * Each tick shows one more character and posts the next tick 30 ms later, until the whole text is
 * shown.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

// テキストが先頭から順に流れるように出てくるテキスト
public class SerifTextView extends NotoTextView {

  private int mIndex;
  private String mText;
  private String mCurrentDisplayedText;
  /**
   * The handler uses the looper of the constructing thread, so ticks and setText run on that
   * thread.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void dispatchMessage(Message msg) {
      // This check ends the chain. For "abc" the ticks show "a", "ab" and "abc", then the fourth
      // returns; an empty text stops at once.
      if (mIndex >= mText.length()) {
        return;
      }

      if (msg.what == 1) {
        setText(
            mText.substring(
                0,
                ++mIndex < mText.length() ? mIndex : mText.length()
            )
        );
        mHandler.sendEmptyMessageDelayed(1, 30);
      } else {
        super.dispatchMessage(msg);
      }
    }
  };

  public SerifTextView(Context context) {
    this(context, null);
  }

  public SerifTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SerifTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    reset();
  }

  private void reset() {
    mIndex = 0;
    mText = "";
    mCurrentDisplayedText = "";
  }

  public void displayedDelayText(String text) {
    // Starts over from an empty text with the index at 0, dropping the tick of any text still
    // being revealed.
    if (mHandler != null) mHandler.removeMessages(1);
    reset();
    setText(mCurrentDisplayedText = "");
    mText = text;
    if (mHandler != null) mHandler.sendEmptyMessage(1);
  }

}

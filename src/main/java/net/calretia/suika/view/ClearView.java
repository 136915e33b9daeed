/*
 * Result panel for a cleared stage. clear fills in the step counts, the rank image and the
 * character, then hides the animated parts. It then plays a chain of slides in which each
 * animation's end listener shows and starts the next: the CLEAR text, the back container, the
 * character and finally the serif bubble. The bubble's text is then revealed one character at a
 * time by SerifTextView.
 */
package net.calretia.suika.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.calretia.suika.R;
import net.calretia.suika.listener.SimpleAnimationListener;
import net.calretia.suika.stage.ClearCharacterSerif;
import net.calretia.suika.util.Rank;

public class ClearView extends RelativeLayout {
  /**
   * Child views are bound once in init from the view_clear layout, and every call to clear reuses
   * them.
   */
  TextView mClearTextView;
  TextView mStepTextView;
  TextView mBestStepTextView;
  ImageView mRankImageView;

  ImageView mCharacterImageView;
  SerifTextView mRankSerifView;
  View mRankSerifTriangleView;
  View mClearBackContainerView;

  public ClearView(Context context) {
    this(context, null);
  }

  public ClearView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ClearView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // Inflating with this view as the root attaches the layout's views as its children, which lets
    // the findViewById lookups below find them.
    inflate(getContext(), R.layout.view_clear, this);
    mClearTextView = (TextView) findViewById(R.id.text_clear);
    mStepTextView = (TextView) findViewById(R.id.text_step);
    mBestStepTextView = (TextView) findViewById(R.id.text_best_step);
    mRankImageView = (ImageView) findViewById(R.id.image_rank);
    mCharacterImageView = (ImageView) findViewById(R.id.image_character);
    mRankSerifView = (SerifTextView) findViewById(R.id.text_rank_serif);
    mRankSerifTriangleView = findViewById(R.id.text_rank_serif_triangle);
    mClearBackContainerView = findViewById(R.id.container_clear_back);
  }

  // 現在のステップ、最短歩数、ランク、セリフを順にアニメーションで表示
  public void clear(final int step, final int bestStep,
      Rank rank, final ClearCharacterSerif rankSerif, final int windowWidth) {
    // 前回のセリフ削除
    mRankSerifView.setText("");

    // rankSerif must be non-null, because its drawable is read here and its text is read when the
    // chain ends.
    mCharacterImageView.setImageResource(rankSerif.charaResId);
    mStepTextView.setText(String.valueOf(step));
    mBestStepTextView.setText(String.valueOf(bestStep));

    switch (rank) {
      // NOTCLEAR hides the rank image instead of choosing a drawable.
      case NOTCLEAR:
        mRankImageView.setVisibility(View.INVISIBLE);
        break;
      case C:
        mRankImageView.setImageResource(R.drawable.clear_rank_c);
        break;
      case B:
        mRankImageView.setImageResource(R.drawable.clear_rank_b);
        break;
      case A:
        mRankImageView.setImageResource(R.drawable.clear_rank_a);
        break;
      case S:
        mRankImageView.setImageResource(R.drawable.clear_rank_s);
        break;
      default:
        break;
    }

    // アニメーション準備
    mClearBackContainerView.setVisibility(View.INVISIBLE);
    mCharacterImageView.setVisibility(View.INVISIBLE);
    mRankSerifView.setVisibility(View.INVISIBLE);
    mRankSerifTriangleView.setVisibility(View.INVISIBLE);

    // それぞれのアニメ
    TranslateAnimation animClear = new TranslateAnimation(
        -windowWidth / 2, 0, 0, 0);
    animClear.setInterpolator(new DecelerateInterpolator());
    animClear.setDuration(300);
    animClear.setAnimationListener(new SimpleAnimationListener() {
      public void onAnimationEnd(Animation animation) {
        mClearBackContainerView.setVisibility(View.VISIBLE);
        // Starts a full window width to the left, so it sweeps twice as far as the CLEAR text in
        // the same 300 ms.
        TranslateAnimation animBack = new TranslateAnimation(
            -windowWidth, 0, 0, 0);
        animBack.setInterpolator(new DecelerateInterpolator());
        animBack.setDuration(300);
        animBack.setAnimationListener(new SimpleAnimationListener() {
          public void onAnimationEnd(Animation animation) {
            mCharacterImageView.setVisibility(View.VISIBLE);
            TranslateAnimation animCharacter = new TranslateAnimation(
                mCharacterImageView.getWidth(), 0, 0, 0);
            animCharacter.setInterpolator(new DecelerateInterpolator());
            animCharacter.setDuration(300);
            animCharacter.setAnimationListener(new SimpleAnimationListener() {
              public void onAnimationEnd(Animation animation) {
                mRankSerifView.setVisibility(View.VISIBLE);
                mRankSerifTriangleView.setVisibility(View.VISIBLE);
                // Reached about 900 ms after clear is called, once all three 300 ms slides have
                // finished.
                mRankSerifView.displayedDelayText(rankSerif.text);
              }
            });
            mCharacterImageView.startAnimation(animCharacter);
          }
        });
        mClearBackContainerView.startAnimation(animBack);
      }
    });
    mClearTextView.startAnimation(animClear);
  }
}

/*
 * Runs the title screen while looping music plays: three image layers rise from below the screen
 * in parallel, then the logo fades in. The animation starts from the first window focus change
 * rather than from onCreate, and a flag limits it to one run per instance. A tap anywhere, at any
 * moment, opens the stage select screen and closes this one.
 */
package net.calretia.suika.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanSoundPool;
import net.calretia.suika.util.GameUtils;

public class TitleActivity extends BaseActivity {
    /**
     * Duration in milliseconds of each of the three rising layers.
     */
    private static final int ANIMATION_TIME = 5000;

    ImageView mBackImageView;
    ImageView mMountainImageView;
    ImageView mJinjaImageView;
    ImageView mLogoImageView;

    /**
     * Set on the first focus change, so later focus changes, such as after a dialog, do not replay
     * the intro.
     */
    private boolean mDidAnim;
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onResume() {
        super.onResume();
        mMediaPlayer = MediaPlayer.create(this, R.raw.opening);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setVolume(1.0f, 1.0f);
        mMediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaPlayer.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title);
        mLogoImageView = (ImageView) findViewById(R.id.image_logo);
        mBackImageView = (ImageView) findViewById(R.id.image_title_back);
        mMountainImageView = (ImageView) findViewById(R.id.image_title_mountain);
        mJinjaImageView = (ImageView) findViewById(R.id.image_title_jinja);

        // The tap does not wait for the intro to finish; finish() keeps the title from staying
        // underneath the stage select screen.
        findViewById(R.id.container_all).setOnClickListener(v -> {
            SoukobanSoundPool.getInstance().playGeneralButtonSound();
            startActivity(new Intent(TitleActivity.this, StageSelectActivity.class));
            finish();
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mDidAnim) {
            return;
        }
        mDidAnim = true;
        startAnimation();
    }

    /**
     * After a 500 ms pause, each layer starts k screen heights below its place (k = 1, 2, 3), and
     * all of them arrive after ANIMATION_TIME, so the farther layers move faster. With a 1920 px
     * height they travel 1920, 3840 and 5760 px, which is 384, 768 and 1152 px/s. The logo fades
     * in over 300 ms starting 500 ms after the third layer lands, about 6.3 s after focus.
     */
    private void startAnimation() {
        int viewHeight = GameUtils.getHeight(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TranslateAnimation translateAnimation = new TranslateAnimation(0,
                        0, viewHeight * 1, 0);
                translateAnimation.setDuration(ANIMATION_TIME);

                mBackImageView.setVisibility(View.VISIBLE);
                mBackImageView.setAnimation(translateAnimation);

                TranslateAnimation translateAnimation2 = new TranslateAnimation(0,
                        0, viewHeight * 2, 0);
                translateAnimation2.setDuration(ANIMATION_TIME);

                mMountainImageView.setVisibility(View.VISIBLE);
                mMountainImageView.setAnimation(translateAnimation2);

                TranslateAnimation translateAnimation3 = new TranslateAnimation(0,
                        0, viewHeight * 3, 0);
                translateAnimation3.setDuration(ANIMATION_TIME);

                mJinjaImageView.setVisibility(View.VISIBLE);
                mJinjaImageView.setAnimation(translateAnimation3);

                // Only the third layer's end is watched; all three layers share the same start and
                // duration, so it also marks the end of the group.
                translateAnimation3.setAnimationListener(new SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mLogoImageView == null) {
                                    return;
                                }
                                mLogoImageView.setVisibility(View.VISIBLE);
                                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f , 1.0f );
                                alphaAnimation.setDuration(300);
                                mLogoImageView.startAnimation(alphaAnimation);
                            }
                        }, 500);
                    }
                });
            }
        }, 500);
    }

    /**
     * No-op implementation of all three callbacks, so anonymous listeners override only the one
     * they need.
     */
    static class SimpleAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}

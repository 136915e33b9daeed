/*
 * Plays a story as a sequence of Serif frames; each frame sets the two character images, the
 * balloon text, an optional screen effect and which side is speaking. onCreate draws frame 0
 * directly, then a delayed task enables taps and advances. Every later tap on the container calls
 * nextSefif, which draws the frame at mSerifIndex and increments it. After the last frame the
 * activity posts UpdateStageEvent and finishes, and onDestroy records the story as read. The Story
 * arrives as a serializable intent extra built by createIntent.
 */
package net.calretia.suika.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.SoukobanSoundPool;
import net.calretia.suika.story.EffectAnimationUtils;
import net.calretia.suika.story.Serif;
import net.calretia.suika.story.Story;
import net.calretia.suika.view.SerifTextView;
import net.calretia.suika.view.StoryCharaView;

public class StoryActivity extends AdActivity {


    private static final String PARAM_STORY = "param_story";

    /**
     * Callers build the launch intent here; the Story is stored under PARAM_STORY as a
     * Serializable extra and read back in onCreate.
     */
    public static Intent createIntent(Context context, Story story) {

        Intent intent = new Intent(context, StoryActivity.class);
        intent.putExtra(PARAM_STORY, story);
        return intent;
    }

    View mContainerView;
    TextView mStoryNameTextView;
    TextView mStoryDescriptionTextView;
    StoryCharaView mLeftCharaView;
    StoryCharaView mRightCharaView;
    View mLeftCharaContainer;
    View mRightCharaContainer;
    SerifTextView mBalloonTextView;
    TextView mBalloonLeftTriangle;
    TextView mBalloonRightTriangle;
    ImageView mBackgroundImageView;

    /**
     * Index of the next frame to draw; it starts at 1 because frame 0 is drawn in onCreate without
     * going through nextSefif.
     */
    private int mSerifIndex;
    private List<Serif> mSerifList;
    private Story mStory;
    private MediaPlayer mMediaPlayer;
    /**
     * Stays false until the delayed first advance runs, so taps during the first 500 ms are
     * ignored.
     */
    private boolean mOperationEnabled;
    /**
     * Created with the activity on the main thread and used only for the delayed first step, which
     * onDestroy cancels.
     */
    private final Handler mHandler = new Handler();


    @Override
    protected void onResume() {
        super.onResume();
        // A new player is created per resume and released on pause, so the story music restarts
        // from its start after each return.
        mMediaPlayer = MediaPlayer.create(this, R.raw.story);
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
    protected void onDestroy() {
        // Runs on every exit, including back, so leaving early still marks the story read. The
        // reload event is posted here and also at the end of nextSefif. A pending first step is
        // dropped, so it never runs on the closed screen.
        mHandler.removeCallbacksAndMessages(null);
        SoukobanPreferences.putStoryRead(mStory.getStoryId());
        EventBus.getDefault().post(new SoukobanEvents.UpdateStageEvent());
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        mBackgroundImageView = (ImageView) findViewById(R.id.image_background);
        mContainerView = findViewById(R.id.container_story);
        mStoryNameTextView = (TextView) findViewById(R.id.text_story_name);
        mStoryDescriptionTextView = (TextView) findViewById(R.id.text_story_description);
        mLeftCharaView = (StoryCharaView) findViewById(R.id.chara_view_left);
        mRightCharaView = (StoryCharaView) findViewById(R.id.chara_view_right);
        mLeftCharaContainer = findViewById(R.id.container_left_chara);
        mRightCharaContainer = findViewById(R.id.container_right_chara);
        mBalloonTextView = (SerifTextView) findViewById(R.id.text_balloon);
        mBalloonLeftTriangle = (TextView) findViewById(R.id.text_balloon_left_triangle);
        mBalloonRightTriangle = (TextView) findViewById(R.id.text_balloon_right_triangle);

        findViewById(R.id.container_story).setOnClickListener(v -> {
            if (mOperationEnabled) {
                nextSefif();
            }
        });

        mSerifIndex = 1;
        mStory = (Story) getIntent().getSerializableExtra(PARAM_STORY);
        mSerifList = mStory.createSerifList();
        mStoryNameTextView.setText(mStory.getStoryName());
        mStoryDescriptionTextView.setText(mStory.getStoryDescription());
        mBackgroundImageView.setImageResource(mStory.getBackgroundResId());

        // Frame 0 uses the instant focus() and hide() calls rather than the animated ones used
        // later, so the opening frame appears without transitions.
        Serif serif = mSerifList.get(0);
        // Tells each view which side it stands on; this is set once here and kept for all frames.
        mLeftCharaView.setRightSide(false);
        mRightCharaView.setRightSide(true);
        mLeftCharaView.updateResource(serif.leftCharaResId);
        mRightCharaView.updateResource(serif.rightCharaResId);
        mBalloonTextView.displayedDelayText(serif.speak);
        // A frame's effect animates the whole container; a null effect starts nothing.
        if (serif.effect != null) {
            mContainerView.startAnimation(EffectAnimationUtils.loadAnimation(this, serif.effect));
        }
        // LEFT and RIGHT bring the speaker's container to the front, show that side's balloon tail
        // and hide the other character. BOTH focuses both characters and shows both tails. NONE
        // hides the balloon and both characters.
        switch (serif.focus) {
            case LEFT:
                mBalloonLeftTriangle.setVisibility(View.VISIBLE);
                mBalloonRightTriangle.setVisibility(View.INVISIBLE);
                mBalloonTextView.setVisibility(View.VISIBLE);
                mLeftCharaContainer.bringToFront();
                mLeftCharaView.focus();
                mRightCharaView.hide();
                break;
            case RIGHT:
                mBalloonLeftTriangle.setVisibility(View.INVISIBLE);
                mBalloonRightTriangle.setVisibility(View.VISIBLE);
                mBalloonTextView.setVisibility(View.VISIBLE);
                mRightCharaContainer.bringToFront();
                mLeftCharaView.hide();
                mRightCharaView.focus();
                break;
            case BOTH:
                mBalloonLeftTriangle.setVisibility(View.VISIBLE);
                mBalloonRightTriangle.setVisibility(View.VISIBLE);
                mBalloonTextView.setVisibility(View.VISIBLE);
                mLeftCharaView.focus();
                mRightCharaView.focus();
                break;
            case NONE:
                mBalloonLeftTriangle.setVisibility(View.INVISIBLE);
                mBalloonRightTriangle.setVisibility(View.INVISIBLE);
                mBalloonTextView.setVisibility(View.INVISIBLE);
                mLeftCharaView.hide();
                mRightCharaView.hide();
                break;
        }

        // After 500 ms, taps are enabled and the second serif is shown at once, so the first, a
        // story's blank opening frame, stays on screen for only that delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mOperationEnabled = true;
                nextSefif();
            }
        }, 500);
    }

    /**
     * Draws the next frame or, once mSerifIndex reaches the list size, ends the story. With three
     * frames, onCreate shows frame 0, the delayed call shows frame 1 and sets the index to 2, and
     * a tap shows frame 2. The following tap finds 3 equal to the size, posts UpdateStageEvent and
     * finishes. The button sound plays on every call, including the final one.
     */
    private void nextSefif() {
        SoukobanSoundPool.getInstance().playGeneralButtonSound();
        if (mSerifIndex < mSerifList.size()) {
            // Read before the increment, so the effect check below compares the new frame with the
            // one currently on screen.
            Serif previous = mSerifList.get(mSerifIndex - 1);

            Serif serif = mSerifList.get(mSerifIndex++);
            // A resource id of 0 means no character on that side: the view becomes invisible and
            // its previous image is left in place.
            if (serif.leftCharaResId == 0) {
                mLeftCharaView.setVisibility(View.INVISIBLE);
            } else {
                mLeftCharaView.setVisibility(View.VISIBLE);
                mLeftCharaView.updateResource(serif.leftCharaResId);
            }
            if (serif.rightCharaResId == 0) {
                mRightCharaView.setVisibility(View.INVISIBLE);
            } else {
                mRightCharaView.setVisibility(View.VISIBLE);
                mRightCharaView.updateResource(serif.rightCharaResId);
            }
            mBalloonTextView.displayedDelayText(serif.speak);

            // An effect is restarted only when it differs from the previous frame's, so a run of
            // frames sharing one effect keeps a single animation going; a null effect stops any
            // running one.
            if(serif.effect != null){
                if(previous.effect != serif.effect){
                    mContainerView.clearAnimation();
                    mContainerView.startAnimation(EffectAnimationUtils.loadAnimation(this, serif.effect));
                }
            }else{
                mContainerView.clearAnimation();
            }

            // Follows the same speaker rules as onCreate, but uses the animated focus and hide
            // calls.
            switch (serif.focus) {
                case LEFT:
                    mBalloonLeftTriangle.setVisibility(View.VISIBLE);
                    mBalloonRightTriangle.setVisibility(View.INVISIBLE);
                    mBalloonTextView.setVisibility(View.VISIBLE);
                    mLeftCharaContainer.bringToFront();
                    mLeftCharaView.focusWithAnimation();
                    mRightCharaView.hideWithAnimation();
                    break;
                case RIGHT:
                    mBalloonLeftTriangle.setVisibility(View.INVISIBLE);
                    mBalloonRightTriangle.setVisibility(View.VISIBLE);
                    mBalloonTextView.setVisibility(View.VISIBLE);
                    mRightCharaContainer.bringToFront();
                    mLeftCharaView.hideWithAnimation();
                    mRightCharaView.focusWithAnimation();
                    break;
                case BOTH:
                    mBalloonLeftTriangle.setVisibility(View.VISIBLE);
                    mBalloonRightTriangle.setVisibility(View.VISIBLE);
                    mBalloonTextView.setVisibility(View.VISIBLE);
                    mLeftCharaView.focusWithAnimation();
                    mRightCharaView.focusWithAnimation();
                    break;
                case NONE:
                    mBalloonLeftTriangle.setVisibility(View.INVISIBLE);
                    mBalloonRightTriangle.setVisibility(View.INVISIBLE);
                    mRightCharaView.hideWithAnimation();
                    mLeftCharaView.hideWithAnimation();
                    break;
            }
        } else {
            // Reached on the tap after the last frame; the stage screen rebuilds itself through
            // its UpdateStageEvent handler.
            EventBus.getDefault().post(new SoukobanEvents.UpdateStageEvent());
            finish();
        }
    }
}

/*
 * Shows the area pager and, under it, the stage list for the chosen area and difficulty, and
 * routes taps to the story or game screens. The selected area position and difficulty are read
 * from SoukobanPreferences and written back whenever they change, so the screen reopens where it
 * was left. onCreate binds the views and must run before reload. reload rebuilds the pager, and
 * reloadStage, reached from reload, from page changes and from the level buttons, decides from
 * mArea and mLevel whether the list, the caution text or the review panel is visible. EventBus
 * events from other screens move the pager, close the activity or trigger a reload.
 */
package net.calretia.suika.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.SoukobanSoundPool;
import net.calretia.suika.adapter.AreaAdapter;
import net.calretia.suika.adapter.StageAdapter;
import net.calretia.suika.area.Area;
import net.calretia.suika.area.AreaManager;
import net.calretia.suika.model.Level;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.story.Story;
import net.calretia.suika.util.GameUtils;
import net.calretia.suika.view.FinishAppView;
import net.calretia.suika.view.StateButton;

public class StageSelectActivity extends AdActivity implements ViewPager.OnPageChangeListener {

    ViewPager mAreaPager;
    ListView mStageList;

    StateButton mEasyButton;
    StateButton mNormalButton;
    StateButton mHardButton;
    TextView mCautionTextView;
    FinishAppView mFinishView;
    View mReviewContainer;

    /**
     * Starts as the first area and only onPageSelected replaces it, so a saved position of 0 with
     * no reported page change shows the first area's stages.
     */
    private Area mArea = AreaManager.getInstance().getAreaList().get(0);

    private List<Stage> mStages;
    private int mLastSelectedPosition;
    /**
     * Pager index restored from preferences in onCreate and saved again on every page change;
     * reload returns the pager to it after replacing the adapter.
     */
    private int mLastSelectedAreaPosition;
    /**
     * Read from preferences when the activity is constructed; reloadStage writes it back each time
     * it runs, so a level button press is persisted at once.
     */
    private Level mLevel = SoukobanPreferences.getSelectedLevel();
    /**
     * Built only when the current area's prologue is released; onStageItemClick reads items from
     * it, and it can only be tapped while the list is visible.
     */
    private StageAdapter mStageAdapter;
    /**
     * A fresh player is created in each onResume and released in each onPause, so the music starts
     * from the beginning whenever the screen returns.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Moves one page right unless the pager is already on the last area; with four areas, index 3
     * ignores the event. The page change then runs onPageSelected.
     */
    public void onEvent(SoukobanEvents.NextAreaEvent event) {
        if (mAreaPager.getCurrentItem() < AreaManager.getInstance().getAreaList().size() - 1) {
            mAreaPager.setCurrentItem(mAreaPager.getCurrentItem() + 1);
        }
    }

    /**
     * Moves one page left and ignores the event on the first page.
     */
    public void onEvent(SoukobanEvents.PreviousAreaEvent event) {
        if (mAreaPager.getCurrentItem() > 0) {
            mAreaPager.setCurrentItem(mAreaPager.getCurrentItem() - 1);
        }
    }

    public void onEvent(SoukobanEvents.FinishEvent event) {
        finish();
    }


    /**
     * Back does not leave the screen: it toggles the quit view, hiding it when shown and showing
     * it otherwise; closing happens through finish(), which the FinishEvent handler calls.
     */
    @Override
    public void onBackPressed() {
        mFinishView.setVisibility(mFinishView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMediaPlayer = MediaPlayer.create(this, R.raw.stage_select);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setVolume(1.0f, 1.0f);
        mMediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaPlayer.release();
    }

    /**
     * Unregistering pairs with the register call in onCreate, so the bus stops delivering events
     * to the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_select);

        // Registered before reload, so an UpdateStageEvent posted while a story screen sits on top
        // still reaches this instance.
        EventBus.getDefault().register(this);

        mAreaPager = (ViewPager) findViewById(R.id.pager_area);
        mStageList = (ListView) findViewById(R.id.list_stage);
        mEasyButton = (StateButton) findViewById(R.id.button_easy);
        mNormalButton = (StateButton) findViewById(R.id.button_normal);
        mHardButton = (StateButton) findViewById(R.id.button_hard);
        mReviewContainer = findViewById(R.id.container_review);
        mCautionTextView = (TextView) findViewById(R.id.text_stage_select_caution);
        mFinishView = (FinishAppView) findViewById(R.id.view_finish);

        mStageList.setOnItemClickListener((parent, view, position, id) -> onStageItemClick(position));
        findViewById(R.id.button_easy).setOnClickListener(v -> onEasyButtonClick());
        findViewById(R.id.button_normal).setOnClickListener(v -> onNormalButtonClick());
        findViewById(R.id.button_hard).setOnClickListener(v -> onHardButtonClick());
        findViewById(R.id.button_menu).setOnClickListener(v -> onMenuButtonClick());
        findViewById(R.id.button_review).setOnClickListener(v -> onReviewButtonClick());

        // Pager height is 0.5625 of the screen width, a 16:9 frame; a width of 1080 gives 607,
        // because the int cast drops the .5.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (GameUtils.getWidth(this) * 0.5625));
        mAreaPager.setLayoutParams(params);

        // Attached before reload, so the setCurrentItem call there reaches onPageSelected when the
        // saved position differs from the pager's current page.
        mAreaPager.addOnPageChangeListener(this);
        mLastSelectedAreaPosition = SoukobanPreferences.getSelectedAreaPosition();

        reload();
    }

    /**
     * Rebuilds both the pager and the list, so state changed by another screen, such as a story
     * marked read, is shown on return.
     */
    public void onEvent(SoukobanEvents.UpdateStageEvent event) {
        reload();
    }

    /**
     * Replaces the pager adapter, returns to the saved area and then refreshes the stage list; the
     * list refresh runs here even when the pager reports no page change.
     */
    private void reload() {
        mAreaPager.setAdapter(new AreaAdapter(this, AreaManager.getInstance().getAreaList()));
        mAreaPager.setCurrentItem(mLastSelectedAreaPosition);
        reloadStage();
    }

    /**
     * There are three outcomes. If the prologue and epilogue are both present and the prologue is
     * released, the stage list is shown with a new adapter. If both are present but the prologue
     * is not released, only the caution text is shown. If either is missing, only the review panel
     * is shown. In each branch exactly one of the three views is visible.
     */
    private void reloadStage() {
        SoukobanPreferences.putSelectedLevel(mLevel);
        mEasyButton.setActive(mLevel == Level.EASY);
        mNormalButton.setActive(mLevel == Level.NORMAL);
        mHardButton.setActive(mLevel == Level.HARD);

        // Stages for the current area at the current difficulty; these are handed to the new
        // adapter together with the prologue and epilogue.
        mStages = mArea.getStages(mLevel);

        Story prologue = mArea.getPrologue();
        Story epilogue = mArea.getEpilogue();

        if(prologue != null && epilogue != null){
            if (prologue.isRelease()) {
                mReviewContainer.setVisibility(View.GONE);
                mCautionTextView.setVisibility(View.GONE);
                mStageList.setVisibility(View.VISIBLE);
                mStageAdapter = new StageAdapter(this, mArea.getId(), mStages, prologue, epilogue);
                mStageList.setAdapter(mStageAdapter);
            } else {
                mReviewContainer.setVisibility(View.GONE);
                mStageList.setVisibility(View.GONE);
                mCautionTextView.setVisibility(View.VISIBLE);
            }
        }else{
            mReviewContainer.setVisibility(View.VISIBLE);
            mCautionTextView.setVisibility(View.GONE);
            mStageList.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position indexes the same list the pager adapter was built from, so it maps directly to
        // an area.
        mArea = AreaManager.getInstance().getAreaList().get(position);
        mLastSelectedAreaPosition = mAreaPager.getCurrentItem();
        SoukobanPreferences.putSelectedAreaPosition(mLastSelectedAreaPosition);
        reloadStage();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The adapter mixes Story entries with Stage entries. A story opens StoryActivity with the
     * button sound; anything else is cast to Stage and opens GameActivity with the current area.
     */
    void onStageItemClick(int position) {
        mLastSelectedPosition = position;
        Object object = mStageAdapter.getItem(position);
        if (object instanceof Story) {
            SoukobanSoundPool.getInstance().playGeneralButtonSound();
            startActivity(StoryActivity.createIntent(this, (Story) object));
        } else {
            SoukobanSoundPool.getInstance().playStageSelectSound();
            startActivity(GameActivity.createIntent(this, (Stage) object, mArea));
        }
    }

    /**
     * Each level button only changes mLevel and calls reloadStage, which saves the level and
     * updates all three button states; the area stays the same.
     */
    public void onEasyButtonClick() {
        mLevel = Level.EASY;
        reloadStage();
    }

    public void onNormalButtonClick() {
        mLevel = Level.NORMAL;
        reloadStage();
    }

    public void onHardButtonClick() {
        mLevel = Level.HARD;
        reloadStage();
    }

    public void onMenuButtonClick() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Opens the app's store page through an ACTION_VIEW intent, handled by whichever app claims
     * the link.
     */
    public void onReviewButtonClick() {
        final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=net.calretia.suika");
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void onTwitterButtonClick() {
        final Uri uri = Uri.parse("https://twitter.com/example_studio");
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

}

/*
 * Runs one puzzle stage: the Stage and Area arrive as intent extras, the buttons drive a GameView,
 * and the activity listens to GameView for step counts and clears. Map chips and the cut-in image
 * are built on a background task behind a loading overlay. A spell goes from the spell button to a
 * direction picker, then a cut-in animation, then the GameView action for the area's spell, and
 * play stays locked until that action ends. Tutorial stages add scripted events that lock play
 * until the tutorial view is tapped. The best step count per area and stage is kept in
 * preferences.
 */
package net.calretia.suika.activity;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import java.util.List;

import net.calretia.suika.R;
import net.calretia.suika.SoukobanEvents;
import net.calretia.suika.SoukobanPreferences;
import net.calretia.suika.SoukobanSoundPool;
import net.calretia.suika.Spell;
import net.calretia.suika.area.Area;
import net.calretia.suika.listener.SimpleAnimatorListener;
import net.calretia.suika.model.Direction;
import net.calretia.suika.stage.Stage;
import net.calretia.suika.stage.TutorialEvent;
import net.calretia.suika.stage.TutorialStage;
import net.calretia.suika.util.GameUtils;
import net.calretia.suika.util.Rank;
import net.calretia.suika.util.RankUtils;
import net.calretia.suika.view.ClearView;
import net.calretia.suika.view.CutInView;
import net.calretia.suika.view.GameView;
import net.calretia.suika.view.StateButton;
import net.calretia.suika.view.StateLineView;
import net.calretia.suika.view.TutorialView;

public class GameActivity extends AdActivity implements GameView.GameListener {

    /**
     * Intent extra keys; createIntent writes both and onCreate reads both back, so the two places
     * must use the same keys.
     */
    private static final String PARAM_STAGE = "param_stage";
    private static final String PARAM_AREA = "param_area";

    /**
     * Background music player, created in onResume, released in onPause and swapped by
     * changeMedia.
     */
    private MediaPlayer mMediaPlayer;

    StateLineView mLineView;

    StateButton mSpellButton;

    StateButton mBackStageSelectButton;

    StateButton mRestartButton;

    StateButton mBackButton;

    StateButton mResetButton;

    TextView mStageNameTextView;

    TextView mStageDescriptionTextView;

    TextView mStepBestTextView;

    TextView mStepCurrentTextView;

    View mSpellDisableView;

    ImageView mSpellImageView;

    StateButton mSpellDirectionTopButton;

    StateButton mSpellDirectionRightButton;

    StateButton mSpellDirectionLeftButton;

    StateButton mSpellDirectionBottomButton;

    CutInView mCutInView;

    GameView mGameView;

    TutorialView mTutorialView;

    /**
     * Holds the four direction buttons; the spell button shows it, and a step or a cast hides it.
     */
    View mSpellDirectionContainer;

    ClearView mClearView;

    View mLoadingContainerView;

    /**
     * Set in onCreate from the intent; the area supplies the spell, its images, the cut-in and the
     * clear lines.
     */
    private Area mArea;

    private Stage mStage;

    /**
     * The spell this area grants; spellToDirection switches on it to choose the GameView action.
     */
    private Spell mSpell;

    /**
     * Best step count for this area and stage; clear replaces it when a run beats it.
     */
    private int mCurrentShortestScoreCount;

    /**
     * Stays null for non-tutorial stages, which makes showTutorialEvent return at once.
     */
    private List<TutorialEvent> mTutorialEvents;

    /**
     * Read on the main thread before the background task starts; used for the chip scale and
     * passed to the clear view.
     */
    private int mWindowWidth;

    /**
     * Rank of the latest clear, computed in the delayed clear runnable.
     */
    private Rank mRank;

    /**
     * Stage and Area are stored as Serializable extras, and onCreate casts them back with
     * getSerializableExtra.
     */
    public static Intent createIntent(Context context, Stage stage, Area area) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra(PARAM_STAGE, stage);
        intent.putExtra(PARAM_AREA, area);
        return intent;
    }

    /**
     * Creates a new player on every resume because onPause releases the old one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // BGM
        mMediaPlayer = MediaPlayer.create(GameActivity.this, R.raw.stage);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.setVolume(1f, 1f);
        mMediaPlayer.start();
    }

    /**
     * The player is released rather than paused, so resuming always restarts the stage track from
     * the beginning, even if the clear jingle was playing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMediaPlayer.release();
    }

    /**
     * Finds every view, reads the intent, applies the stage level to the controls and then starts
     * loading resources; the first tutorial check waits for that load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AdActivity's setContentView also loads the banner ad from this layout.
        setContentView(R.layout.activity_game);
        mLoadingContainerView = findViewById(R.id.container_loading);
        mGameView = (GameView) findViewById(R.id.game_view);
        mCutInView = (CutInView) findViewById(R.id.cut_in_view);
        mSpellDirectionContainer = findViewById(R.id.container_spell_direction);
        mStageNameTextView = (TextView) findViewById(R.id.text_stage_name);
        mStageDescriptionTextView = (TextView) findViewById(R.id.text_stage_description);
        mStepCurrentTextView = (TextView) findViewById(R.id.text_step_current);
        mStepBestTextView = (TextView) findViewById(R.id.text_step_best);
        // ボタン
        mSpellImageView = (ImageView) findViewById(R.id.image_spell);
        mSpellDisableView = findViewById(R.id.spell_disable);
        mSpellDirectionTopButton = (StateButton) findViewById(R.id.button_spell_direction_top);
        mSpellDirectionRightButton = (StateButton) findViewById(R.id.button_spell_direction_right);
        mSpellDirectionLeftButton = (StateButton) findViewById(R.id.button_spell_direction_left);
        mSpellDirectionBottomButton = (StateButton) findViewById(R.id.button_spell_direction_bottom);
        mTutorialView = (TutorialView) findViewById(R.id.view_tutorial);
        mResetButton = (StateButton) findViewById(R.id.button_reset);
        mBackButton = (StateButton) findViewById(R.id.button_back);
        mSpellButton = (StateButton) findViewById(R.id.button_spell);
        mRestartButton = (StateButton) findViewById(R.id.button_restart);
        mBackStageSelectButton = (StateButton) findViewById(R.id.button_back_stage_select);
        // View
        mLineView = (StateLineView) findViewById(R.id.view_line);
        mClearView = (ClearView) findViewById(R.id.view_clear);
        // イベント
        findViewById(R.id.button_back_stage_select).setOnClickListener(v ->
                backStageSelectButtonClick()
        );
        findViewById(R.id.button_restart).setOnClickListener(v ->
                restartButtonClick()
        );
        findViewById(R.id.button_reset).setOnClickListener(v ->
                onResetButtonClick()
        );
        findViewById(R.id.button_spell).setOnClickListener(v ->
                onSpellButtonClick()
        );
        findViewById(R.id.button_back).setOnClickListener(v ->
                onBackButtonClick()
        );
        findViewById(R.id.button_spell_direction_top).setOnClickListener(v ->
                onSpellTopButtonClick()
        );
        findViewById(R.id.button_spell_direction_right).setOnClickListener(v ->
                onSpellRightButtonClick()
        );
        findViewById(R.id.button_spell_direction_left).setOnClickListener(v ->
                onSpellLeftButtonClick()
        );
        findViewById(R.id.button_spell_direction_bottom).setOnClickListener(v ->
                onSpellBottomButtonClick()
        );
        findViewById(R.id.view_tutorial).setOnClickListener(v ->
                onTutorialViewClick()
        );


        mStage = (Stage) getIntent().getSerializableExtra(PARAM_STAGE);
        mArea = (Area) getIntent().getSerializableExtra(PARAM_AREA);
        mSpell = mArea.getSpell();
        // A negative stored value marks a stage that was never cleared; clear and updateScoreText
        // both test for it.
        mCurrentShortestScoreCount = SoukobanPreferences.getShortestScore(mArea.getId(), mStage.getId());
        // スコア
        updateScoreText(0);
        // スペル
        mGameView.setStage(mStage);
        // Only tutorial stages get events and may start with the spell already marked as used;
        // updateSpellView then shows the spell-disabled overlay to match.
        if (mStage instanceof TutorialStage) {
            mTutorialEvents = ((TutorialStage) mStage).getTutorialEvents();
            mGameView.setSpellUsed(((TutorialStage) mStage).isSpellUsed());
            updateSpellView();
        }
        // ボタンの表示を変えていく
        mResetButton.setLevel(mStage.getLevel());
        // Every styled control and the line view receive the same stage level.
        mBackButton.setLevel(mStage.getLevel());
        mSpellButton.setLevel(mStage.getLevel());
        mBackStageSelectButton.setLevel(mStage.getLevel());
        mRestartButton.setLevel(mStage.getLevel());
        mLineView.setLevel(mStage.getLevel());
        mSpellImageView.setImageResource(mArea.getSpellResId());
        mSpellDirectionTopButton.setLevel(mStage.getLevel());
        mSpellDirectionRightButton.setLevel(mStage.getLevel());
        mSpellDirectionBottomButton.setLevel(mStage.getLevel());
        mSpellDirectionLeftButton.setLevel(mStage.getLevel());
        // Registered after setStage, so GameView reports step counts to updateCount and clears to
        // clear.
        mGameView.setGameListener(this);
        // ステージの情報
        mStageNameTextView.setText(mStage.getName());
        mStageDescriptionTextView.setText(mStage.getDescription());
        // 描画周りの重い処理
        // ChipのResource初期化
        mWindowWidth = GameUtils.getWidth(this);
        // Resource setup runs off the main thread; onPreExecute shows the loading overlay and
        // onPostExecute hides it.
        new AsyncTask<Void, Void, Void>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
                mLoadingContainerView.setVisibility(View.VISIBLE);
			}
            @Override
            protected Void doInBackground(Void... params) {
                // Each square is 24 wide before scaling, so 10 squares give a 240-wide map.
                int mapWidth = 24 * mStage.getSquares();
                // 倍率が0にならないようにする
                int scale;
                // This is integer division: a 1080-wide window and a 240-wide map give scale 4,
                // while a map wider than the window would give 0 and is clamped to 1.
                if (mWindowWidth / mapWidth == 0) {
                    scale = 1;
                } else {
                    scale = mWindowWidth / mapWidth;
                }
                // Map chips and character images are built at the chosen scale and handed to
                // GameView together with that scale.
                if (mGameView != null) mGameView.initResources(mArea.createMapChip(getResources(), scale),
                        mArea.createCharacter(getResources(), scale), scale);
                if (mCutInView != null) mCutInView.initResources(mArea.getCutInResId());
                // 効果音のロード
                SoukobanSoundPool.getInstance();
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // The first tutorial check runs only here, after the resources exist, using the
                // starting player point and a step count of 0.
                if (mGameView != null && mLoadingContainerView != null) {
                    mGameView.invalidate();
                    showTutorialEvent(mStage.getPlayerPoint(), 0);
                    mLoadingContainerView.setVisibility(View.GONE);
                }
            }
        }.execute();
    }


    /**
     * Builds both labels, for example "STEP 5" and "BEST 12", or "BEST  - " when no best is
     * stored.
     */
    private void updateScoreText(int currentCount) {
        String currentText = "STEP " + currentCount;
        String bestText = "BEST " + (mCurrentShortestScoreCount < 0 ? " - " : mCurrentShortestScoreCount);
        mStepCurrentTextView.setText(currentText);
        mStepBestTextView.setText(bestText);
    }

    /**
     * Called when the tutorial view is tapped; it undoes the lock taken in showTutorialEvent.
     */
    private void hideTutorialEvent() {
        mTutorialView.setVisibility(View.GONE);
        mGameView.unlockOperation();
    }

    /**
     * Shows at most one event, the first whose hook matches the player point, the first cargo and
     * the step count, because the loop returns right after it. Play stays locked until the
     * tutorial view is tapped.
     */
    private void showTutorialEvent(Point playerPoint, int scoreCount) {
        if (mTutorialEvents == null) {
            return;
        }
        for (final TutorialEvent event : mTutorialEvents) {
            if (event.isHookEvent(playerPoint, mGameView.getFirstCargo(), scoreCount)) {
                // 操作をロック
                mGameView.lockOperation();
                // A zero delay shows the event at once. Otherwise the same three steps are posted
                // to a new Handler, and play is already locked while it waits.
                if (event.delayMillis == 0) {
                    // 即時表示
                    mTutorialView.setVisibility(View.VISIBLE);
                    mTutorialView.charaImageView.updateResource(event.imageResId);
                    mTutorialView.serifTextView.displayedDelayText(event.serif);
                } else {
                    // 遅延表示
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTutorialView.setVisibility(View.VISIBLE);
                            mTutorialView.charaImageView.updateResource(event.imageResId);
                            mTutorialView.serifTextView.displayedDelayText(event.serif);
                        }
                    }, event.delayMillis);
                }
                return;
            }
        }
    }

    /**
     * Restarts the stage: the stage music plays again, the clear overlay is hidden and the board
     * is reset. For tutorials the spell-used flag is restored and every event's flags are reset,
     * so the events can fire again.
     */
    private void reset() {
        changeMedia(R.raw.stage, true);
        mClearView.setVisibility(View.GONE);
        mGameView.reset();
        if (mStage instanceof TutorialStage) {
            mGameView.setSpellUsed(((TutorialStage) mStage).isSpellUsed());
            // チュートリアルのイベントをすべて未発火に戻す
            for (TutorialEvent event : mTutorialEvents) {
                event.resetEventFlags();
            }
        }
        // Refreshes the spell-disabled overlay for the state after the reset.
        updateSpellView();
    }

    /**
     * BGMの変更
     */
    private void changeMedia(int resId, boolean isLooping) {
        // The old player is released before the new one is created, so only one player exists at a
        // time.
        mMediaPlayer.release();
        mMediaPlayer = MediaPlayer.create(GameActivity.this, resId);
        mMediaPlayer.setLooping(isLooping);
        mMediaPlayer.setVolume(1f, 1f);
        mMediaPlayer.start();
    }

    /**
     * Called by GameView when the stage is cleared, with the number of steps used.
     */
    @Override
    public void clear(final int currentStepCount) {
        mGameView.clear();
        // ベストスコア更新
        if (mCurrentShortestScoreCount < 0 // 未クリア
                || currentStepCount < mCurrentShortestScoreCount) { // もっと小さなステップで終えた
            // Example: with a stored best of 15, a clear in 12 saves 12, while a clear in 18 keeps
            // 15. A negative stored best is always replaced.
            SoukobanPreferences.putShortestScore(mArea.getId(), mStage.getId(), currentStepCount);
            mCurrentShortestScoreCount = currentStepCount;
        }
        updateScoreText(currentStepCount);
        // Posted after the preference write, so subscribers that reload stage data see the new
        // best.
        EventBus.getDefault().post(new SoukobanEvents.UpdateStageEvent());
        // クリア演出
        new Handler().postDelayed(new Runnable() {
            // The jingle and the clear overlay come 1200 ms after the clear itself.
            @Override
            public void run() {
                // 画面を離脱した場合の対策
                if (mClearView == null || isFinishing()) {
                    return;
                }
                // The clear jingle plays once, replacing the looping stage track.
                changeMedia(R.raw.clear, false);
                mClearView.setVisibility(View.VISIBLE);
                // The rank comes from the stage's shortest path and this run's steps. The clear
                // view then shows the steps, the best already updated above and the area's line
                // for that rank.
                mRank = RankUtils.getRank(
                        mArea.getId(),
                        mStage.getId(),
                        mStage.getShortestPath(),
                        currentStepCount);
                mClearView.clear(
                        currentStepCount,
                        mCurrentShortestScoreCount,
                        mRank,
                        mArea.getClearSerif(mRank),
                        mWindowWidth);

            }
        }, 1200);
    }

    @Override
    public void updateCount(Point point, int currentCount) {
        if (mSpellDirectionContainer == null) {
            return;
        }
        // スペルの選択肢は閉じる
        mSpellDirectionContainer.setVisibility(View.GONE);
        // Tutorial events are checked against the new position and count before the labels are
        // updated.
        showTutorialEvent(point, currentCount);
        updateScoreText(currentCount);
    }

    /**
     * The system back key asks for confirmation; only "yes" finishes the activity, and "no" just
     * closes the dialog.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.game_change_stage))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }

    /**
     * Leaves without confirmation, unlike the system back key.
     */
    void backStageSelectButtonClick() {
        finish();
    }

    /**
     * Restarts at once, whereas the reset button asks first.
     */
    void restartButtonClick() {
        reset();
    }

    /**
     * Resets the board only after the user confirms in a dialog.
     */
    void onResetButtonClick() {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.game_restart))
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        reset();
                    }
                })
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }

    /**
     * スペルボタンクリック時の各種制御
     */
    void onSpellButtonClick() {
        // Checks run in order. A spell already used only shows a toast, and so does a spell not
        // yet charged. Otherwise the direction picker opens or closes.
        if (mGameView.isSpellUsed()) {
            // A tutorial that starts with the spell marked as used gets the "disabled" message
            // instead of the "one time" message.
            if (mStage instanceof TutorialStage && ((TutorialStage) mStage).isSpellUsed()) {
                Toast.makeText(this, getString(R.string.game_spell_disable), Toast.LENGTH_SHORT)
                        .show();
            } else {
                Toast.makeText(this, getString(R.string.game_spell_one_time), Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            // スペルためられてるかチェック
            if (!mGameView.isSpellAvailable(mSpell)) {
                Toast.makeText(this, getString(R.string.game_spell_fullfill), Toast.LENGTH_LONG)
                        .show();
                return;
            }
            // Pressing the spell button again while the picker is open closes it.
            if (mSpellDirectionContainer.getVisibility() == View.VISIBLE) {
                mSpellDirectionContainer.setVisibility(View.GONE);
            } else {
                mSpellDirectionContainer.setVisibility(View.VISIBLE);
                // A direction button is active only if GameView reports the spell can go that way,
                // and the tap handlers ignore inactive buttons.
                mSpellDirectionTopButton
                        .setActive(mGameView.isSpellToDirection(mSpell, Direction.TOP));
                mSpellDirectionRightButton
                        .setActive(mGameView.isSpellToDirection(mSpell, Direction.RIGHT));
                mSpellDirectionLeftButton
                        .setActive(mGameView.isSpellToDirection(mSpell, Direction.LEFT));
                mSpellDirectionBottomButton
                        .setActive(mGameView.isSpellToDirection(mSpell, Direction.BOTTOM));
            }
        }
    }

    /**
     * もどるボタンの挙動
     */
    void onBackButtonClick() {
        // Undoes a step in GameView, then refreshes the spell overlay in case the spell-used state
        // changed.
        mGameView.back();
        updateSpellView();
    }

    /**
     * All four direction handlers follow one pattern: a tap on an inactive button does nothing and
     * leaves the picker open; otherwise the spell is cast and the picker is closed.
     */
    void onSpellTopButtonClick() {
        if (!mSpellDirectionTopButton.isActive()) {
            return;
        }
        spellToDirection(Direction.TOP);
        mSpellDirectionContainer.setVisibility(View.GONE);
    }

    void onSpellRightButtonClick() {
        if (!mSpellDirectionRightButton.isActive()) {
            return;
        }
        spellToDirection(Direction.RIGHT);
        mSpellDirectionContainer.setVisibility(View.GONE);
    }

    void onSpellLeftButtonClick() {
        if (!mSpellDirectionLeftButton.isActive()) {
            return;
        }
        spellToDirection(Direction.LEFT);
        mSpellDirectionContainer.setVisibility(View.GONE);
    }

    void onSpellBottomButtonClick() {
        if (!mSpellDirectionBottomButton.isActive()) {
            return;
        }
        spellToDirection(Direction.BOTTOM);
        mSpellDirectionContainer.setVisibility(View.GONE);
    }

    void onTutorialViewClick() {
        hideTutorialEvent();
    }

    /**
     * Casts the area's spell. Play and the back, reset and spell buttons are locked, the cut-in
     * animation plays, and when it ends the matching GameView action runs; that action's end
     * listener unlocks everything again.
     */
    private void spellToDirection(final Direction direction) {
        // 他の操作をロック
        mCutInView.setVisibility(View.VISIBLE);
        mGameView.lockOperation();
        setButtonStateEnabled(false);
        mCutInView.cutIn(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 画面を離脱した場合の対策
                if (mCutInView == null || mGameView == null) {
                    return;
                }
                // The cut-in is hidden before the spell animation starts.
                mCutInView.setVisibility(View.INVISIBLE);
                // Every spell value needs a case here, because only these end listeners unlock
                // play and the buttons.
                switch (mSpell) {
                    case JUMP:
                        mGameView.jump(direction,
                                new GameView.SpellAnimationEndListener() {
                                    @Override
                                    public void animationEnd() {
                                        mGameView.unlockOperation();
                                        setButtonStateEnabled(true);
                                    }
                                });
                        break;
                    case DESTROY:
                        mGameView.destroyToDirection(direction,
                                new GameView.SpellAnimationEndListener() {
                                    @Override
                                    public void animationEnd() {
                                        mGameView.unlockOperation();
                                        setButtonStateEnabled(true);
                                    }
                                });
                        break;
                    case SUKIMA:
                        mGameView.sukimaToDirection(direction,
                                new GameView.SpellAnimationEndListener() {
                                    @Override
                                    public void animationEnd() {
                                        mGameView.unlockOperation();
                                        setButtonStateEnabled(true);
                                    }
                                });
                        break;
                    case BURN: {
                        mGameView.burnToDirection(direction,
                                new GameView.SpellAnimationEndListener() {
                                    @Override
                                    public void animationEnd() {
                                        mGameView.unlockOperation();
                                        setButtonStateEnabled(true);
                                    }
                                });
                        break;
                    }
                }
                // Runs as soon as the spell animation has started, not when it ends.
                updateSpellView();
            }
        });
        // The spell sound starts with the cut-in, not after it.
        SoukobanSoundPool.getInstance().playSpellSound();
    }

    /**
     * Only the back, reset and spell buttons are switched; restart and stage-select are left
     * alone.
     */
    private void setButtonStateEnabled(boolean enabled) {
        mBackButton.setEnabled(enabled);
        mResetButton.setEnabled(enabled);
        mSpellButton.setEnabled(enabled);
    }

    /**
     * The overlay uses INVISIBLE rather than GONE, so it keeps its layout space while hidden.
     */
    private void updateSpellView() {
        mSpellDisableView.setVisibility(mGameView.isSpellUsed() ? View.VISIBLE : View.INVISIBLE);
    }
}

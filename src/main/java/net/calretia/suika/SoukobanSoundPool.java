/*
 * Loads six sound effects into one SoundPool when the singleton is created and plays each on
 * demand at full volume, once, at normal rate. Below API 21 the pool comes from the legacy
 * constructor, and from Lollipop on from the builder with media audio attributes; both allow ten
 * simultaneous streams. Creation needs Soukoban.getContext() at class initialization.
 */
package net.calretia.suika;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

@SuppressWarnings("deprecation")
public class SoukobanSoundPool {

  private SoundPool mSoundPool;

  /**
   * Holds sound IDs returned by load(); play() takes these, not raw resource ids.
   */
  private int mSpellSound;

  private int mStageSelectSound;

  private int mGeneralButtonSound;

  private int mClearSound;

  private int mJumpSound;

  private int mDestroySound;

  // Singleton
  private static SoukobanSoundPool sInstance = new SoukobanSoundPool();

  /**
   * TargetApi lets the builder branch compile, and the SDK check keeps it from running below 21.
   */
  @TargetApi(21)
  private SoukobanSoundPool() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    } else {
      AudioAttributes attr = new AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_MEDIA)
          .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          .build();
      mSoundPool = new SoundPool.Builder()
          .setAudioAttributes(attr)
          .setMaxStreams(10)
          .build();
    }
    // load() is asynchronous, so a play call made before loading finishes may produce no sound.
    mSpellSound = mSoundPool.load(Soukoban.getContext(), R.raw.se_spel, 1);
    mStageSelectSound = mSoundPool.load(Soukoban.getContext(), R.raw.se_button_stage_select, 1);
    mGeneralButtonSound = mSoundPool.load(Soukoban.getContext(), R.raw.se_button_general, 1);
    mClearSound = mSoundPool.load(Soukoban.getContext(), R.raw.se_kekka, 1);
    mJumpSound = mSoundPool.load(Soukoban.getContext(), R.raw.se_jump, 1);
    mDestroySound = mSoundPool.load(Soukoban.getContext(), R.raw.destroy, 1);
  }

  public static SoukobanSoundPool getInstance() {
    return sInstance;
  }

  // Spell Sound
  public void playSpellSound() {
    // Plays with left and right volume 1.0, priority 0, loop 0 (once) and rate 1.0.
    mSoundPool.play(mSpellSound, 1.0f, 1.0f, 0, 0, 1.0f);
  }

  // Stage Select Sound
  public void playStageSelectSound() {
    mSoundPool.play(mStageSelectSound, 1.0f, 1.0f, 0, 0, 1.0f);
  }

  // General Button Sound
  public void playGeneralButtonSound() {
    mSoundPool.play(mGeneralButtonSound, 1.0f, 1.0f, 0, 0, 1.0f);
  }

  // Clear Sound
  public void playClearSound() {
    mSoundPool.play(mClearSound, 1.0f, 1.0f, 0, 0, 1.0f);
  }

  // Jump Sound
  public void playJumpSound() {
    mSoundPool.play(mJumpSound, 1.0f, 1.0f, 0, 0, 1.0f);
  }

  // Destory Sound
  public void playDestorySound() {
    mSoundPool.play(mDestroySound, 1.0f, 1.0f, 0, 0, 1.0f);
  }
}

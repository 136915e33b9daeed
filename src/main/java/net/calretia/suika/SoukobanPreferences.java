/*
 * Stores game progress and menu selections in the default SharedPreferences through static
 * accessors that share one preferences instance and one editor. Both are created when the class
 * loads. Best scores and story-read flags use keys built from ids, and level and area position use
 * fixed keys; every put applies asynchronously.
 */
package net.calretia.suika;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.calretia.suika.model.Level;

public class SoukobanPreferences {

  private static final String SHORTEST_SCORE = "shortest_score";

  private static final String STORY_READ = "story_read";

  private static final String SELECTED_LEVEL = "selected_level";

  private static final String SELECTED_AREA_POSITION = "selected_area_position";

  /**
   * Initialized on first class use, so Soukoban.getContext() must already return a context by
   * then.
   */
  private static final SharedPreferences sPreferences = PreferenceManager.getDefaultSharedPreferences(Soukoban.getContext());
  private static final SharedPreferences.Editor sEditor = sPreferences.edit();

  // ShortestScore
  public static int getShortestScore(int area, int stage) {
    // -1 means the stage has no recorded score.
    return sPreferences.getInt(generateShortestScoreKey(area, stage), -1);
  }

  public static void putShortestScore(int area, int stage, int score) {
    sEditor.putInt(generateShortestScoreKey(area, stage), score).apply();
  }

  // StoryRead
  public static boolean getStoryRead(int storyId) {
    return sPreferences.getBoolean(generateStoryReadKey(storyId), false);
  }

  public static void putStoryRead(int storyId) {
    sEditor.putBoolean(generateStoryReadKey(storyId), true).apply();
  }

  // レベル
  public static Level getSelectedLevel() {
    // Stored with name() and read back with valueOf, so a saved name that no longer matches a
    // Level constant throws IllegalArgumentException.
    return Level.valueOf(sPreferences.getString(SELECTED_LEVEL, Level.EASY.toString()));
  }

  public static void putSelectedLevel(Level level) {
    sEditor.putString(SELECTED_LEVEL, level.name()).apply();
  }

  // AreaPosition
  public static int getSelectedAreaPosition() {
    return sPreferences.getInt(SELECTED_AREA_POSITION, 0);
  }

  public static void putSelectedAreaPosition(int position) {
    sEditor.putInt(SELECTED_AREA_POSITION, position).apply();
  }
  // private

  private static String generateShortestScoreKey(int area, int stage) {
    // Area 2, stage 5 gives the key shortest_score_2_5.
    return SHORTEST_SCORE + "_" + area + "_" + stage;
  }

  private static String generateStoryReadKey(int storyId) {
    return STORY_READ + "_" + storyId;
  }

}

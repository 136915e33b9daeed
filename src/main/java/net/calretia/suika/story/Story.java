/*
 * Base type that each story subclasses to supply its id, name, description, release flag,
 * background drawable and dialogue lines; it is Serializable.
 */
package net.calretia.suika.story;

import android.support.annotation.DrawableRes;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class Story implements Serializable {
  // Prologue ids run 1 to 3, and each epilogue id is its area's prologue id plus 10, so area 2
  // uses 2 and 12.
  public static final int AREA1_PROLOGUE_STORY_ID = 1;
  public static final int AREA2_PROLOGUE_STORY_ID = 2;
  public static final int AREA3_PROLOGUE_STORY_ID = 3;
  public static final int AREA1_EPILOGUE_STORY_ID = 11;
  public static final int AREA2_EPILOGUE_STORY_ID = 12;
  public static final int AREA3_EPILOGUE_STORY_ID = 13;

  public abstract int getStoryId();

  public abstract String getStoryName();

  public abstract String getStoryDescription();

  public abstract boolean isRelease();

  @DrawableRes
  public abstract int getBackgroundResId();

  public abstract List<Serif> createSerifList();
}

/*
 * Grades a step count against a stage's base score: at or under the base is S, up to 5 over is A,
 * up to 10 over is B, and anything more is C. With a base of 20, 25 gives A and 31 gives C.
 */
package net.calretia.suika.util;

import net.calretia.suika.SoukobanPreferences;

public class RankUtils {
  public static String getRankString(int story, int stage, int baseScore) {
    int resultScore = SoukobanPreferences.getShortestScore(story, stage);
    // A negative stored shortest score counts as never cleared and gives "-".
    if (resultScore < 0) {
      return "-";
    } else if (resultScore <= baseScore) {
      return "S";
    } else if (resultScore <= baseScore + 5) {
      return "A";
    } else if (resultScore <= baseScore + 10) {
      return "B";
    } else {
      return "C";
    }
  }

  public static Rank getRank(int story, int stage, int baseScore, int resultScore) {
    if (resultScore <= baseScore) {
      return Rank.S;
    } else if (resultScore <= baseScore + 5) {
      return Rank.A;
    } else if (resultScore <= baseScore + 10) {
      return Rank.B;
    } else {
      return Rank.C;
    }
  }

  public static String getRankString(int story, int stage, int baseScore, int resultScore) {
    if (resultScore <= baseScore) {
      return "S";
    } else if (resultScore <= baseScore + 5) {
      return "A";
    } else if (resultScore <= baseScore + 10) {
      return "B";
    } else {
      return "C";
    }
  }
}

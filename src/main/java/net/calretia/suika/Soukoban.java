package net.calretia.suika;

import android.app.Application;
import android.content.Context;

public class Soukoban extends Application {

  /**
   * Set when the application is created, before any activity, so the static initialisers of
   * SoukobanPreferences, SoukobanSoundPool and SoukobanTypeface can read it.
   */
  private static Context sContext;

  @Override
  public void onCreate() {
    super.onCreate();
    sContext = getApplicationContext();
  }

  public static Context getContext() {
    return sContext;
  }
}

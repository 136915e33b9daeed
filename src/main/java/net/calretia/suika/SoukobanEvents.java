/*
 * Groups empty marker classes used as event types; each carries no data, so only its class
 * identifies the event.
 */
package net.calretia.suika;

public class SoukobanEvents {

  /**
   * ゲーム終了を表す
   */
  public static class FinishEvent {

  }

  /**
   * 選択されている面を変えるイベント
   */
  public static class PreviousAreaEvent {

  }

  /**
   * 選択されている面を変えるイベント
   */
  public static class NextAreaEvent {
    
  }

  /**
   * ステージ進捗のイベント
   */
  public static class UpdateStageEvent {
    
  }

}

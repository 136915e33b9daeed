/*
 * Helpers for pixel-art scaling, for reading the default display size from an activity and for
 * copying a two-dimensional int grid.
 */
package net.calretia.suika.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public class GameUtils {
  // 画素を整数倍に拡大したBitmapを作る
  public static Bitmap scaledBitmap(Bitmap bit, int scale) {
    int width = bit.getWidth();
    int height = bit.getHeight();
    int[] pixels = new int[width * height];
    bit.getPixels(pixels, 0, width, 0, 0, width, height);
    int scale_width = width * scale;
    int scale_height = height * scale;
    int[] scale_pixels = new int[scale_width * scale_height];
    Bitmap scale_bmp = Bitmap.createBitmap(scale_width, scale_height, Bitmap.Config.ARGB_8888);
    // Nearest-neighbour scaling: each source pixel becomes a scale-by-scale block. With scale 2,
    // output pixel (3, 5) reads source pixel (1, 2). Scale must be at least 1, and the result is
    // always ARGB_8888.
    for (int x = 0; x < scale_width; x++) {
      for (int y = 0; y < scale_height; y++) {
        scale_pixels[y * scale_width + x] = pixels[(y / scale * width) + x / scale];
      }
    }
    scale_bmp.setPixels(scale_pixels, 0, scale_width, 0, 0, scale_width, scale_height);
    return scale_bmp;
  }

  // ウィンドウサイズを得る
  public static int getWidth(Activity activity) {
    DisplayMetrics metrics = new DisplayMetrics();
    // Reads the default display's metrics, not the size of the activity's own views.
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics.widthPixels;
  }

  public static int getHeight(Activity activity) {
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return metrics.heightPixels;
  }

  /**
   * 2次元配列を参照コピーから値コピーをするメソッド。
   *
   * @param bf
   * @return 2次元配列
   */
  public static int[][] deepCopy(int[][] bf) {
    // Every row is sized from the first row, so the grid needs at least one row and no row shorter
    // than the first; the copy shares no row arrays with the input.
    int[][] result = new int[bf.length][bf[0].length];
    for (int i = 0; i < bf.length; i++) {
      for (int j = 0; j < bf[0].length; j++) {
        result[i][j] = bf[i][j];
      }
    }
    return result;
  }
}

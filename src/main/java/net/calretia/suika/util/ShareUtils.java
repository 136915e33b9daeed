/*
 * Shares a screenshot: the bitmap is written as a PNG to a "sweeper_of_suika" folder in external
 * storage and passed to the media scanner. It is then sent with the text through an ACTION_SEND
 * intent.
 */
package net.calretia.suika.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareUtils {
  private static Uri saveImage(Context context, Bitmap data, String filename) {
    File dir = new File(Environment.getExternalStorageDirectory(), "sweeper_of_suika");
    dir.mkdirs();
    File file = new File(dir, filename + ".png");
    FileOutputStream out;
    try {
      out = new FileOutputStream(file);
      data.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (FileNotFoundException e) {
      return null;
    }
    if (out != null) {
      try {
        out.close();
      } catch (IOException e) {
      }
    }
    MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
    return Uri.parse("file://" + file.getPath());
  }

  private static String getFileNameDateFormat() {
    // Names are stamped to the second, so two shares in the same second write the same file and
    // the later one overwrites it.
    String fileNameDate = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    return "sweeper_of_suika_" + fileNameDate;
  }

  public static boolean share(Context context, String text, Bitmap data) {
    Uri path = saveImage(context, data, getFileNameDateFormat());
    // When saving fails, no intent is started and the caller gets false.
    if (path == null) {
      return false;
    }
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.setType("image/png");
    intent.putExtra(Intent.EXTRA_TEXT, text);
    intent.putExtra(Intent.EXTRA_STREAM, path);
    context.startActivity(intent);
    return true;
  }
}

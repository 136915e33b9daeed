/*
 * Builds a MapChip for each of three stage themes by decoding drawable resources and scaling each
 * one through GameUtils.scaledBitmap. All three themes share the hole and goal images. Only the
 * Koumakan variant loads pillar images, and it composes its hole-with-cargo tile at runtime from
 * the scaled hole and cargo instead of loading a drawable. All three creators decode bitmaps and
 * are marked for worker threads, so callers should run them off the UI thread.
 */
package net.calretia.suika;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.WorkerThread;

import net.calretia.suika.util.GameUtils;

public class MapChipFactory {

  /**
   * Leaves pillar and pillarBroken null; the hole-in tile comes from a prebuilt drawable.
   */
  @WorkerThread
  public static MapChip createHakureiMapChip(Resources resources, int scale) {
    MapChip chip = new MapChip();
    chip.step = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hakure_step), scale);
    chip.wall = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hakure_wall), scale);
    chip.cargo = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hakurei_cargo), scale);
    chip.hole = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hole), scale);
    chip.holein = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hakure_hole_in), scale);
    chip.goal = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.goal), scale);
    return chip;
  }

  @WorkerThread
  public static MapChip createKoumakanMapChip(Resources resources, int scale) {
    MapChip chip = new MapChip();
    chip.step = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.koumakan_step), scale);
    chip.wall = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.koumakan_wall), scale);
    chip.pillar = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.koumakan_pillar), scale);
    chip.pillarBroken = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.koumakan_pillar_broken), scale);
    chip.cargo = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.koumakan_cargo), scale);
    chip.hole = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hole), scale);
    // Must come after the hole and cargo assignments, because the composite is drawn from those
    // already scaled bitmaps and takes the hole's size.
    chip.holein = holeInCargoBitmap(chip.hole, chip.cargo);
    chip.goal = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.goal), scale);
    return chip;
  }

  /**
   * Like the Hakurei variant, this leaves pillar and pillarBroken null.
   */
  @WorkerThread
  public static MapChip createHakugyokuMapChip(Resources resources, int scale) {
    MapChip chip = new MapChip();
    chip.step = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hakugyoku_step), scale);
    chip.wall = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hakugyoku_wall), scale);
    chip.cargo = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hakugyoku_cargo), scale);
    chip.hole = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hole), scale);
    chip.holein = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.hakugyoku_hole_in), scale);
    chip.goal = GameUtils.scaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.goal), scale);
    return chip;
  }

  /**
   * Draws cargo sunk into a hole. The hole is the base, the cargo is shifted down an eighth of its
   * height and clipped to the hole's opaque pixels, and a translucent black band shades the
   * shifted region.
   */
  private static Bitmap holeInCargoBitmap(Bitmap hole, Bitmap cargo) {
    Bitmap bmp = Bitmap.createBitmap(hole.getWidth(), hole.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bmp);

    Paint maskPaint = new Paint();
    // SRC_ATOP keeps the destination alpha, so cargo shows only where the hole bitmap already has
    // opaque pixels.
    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

    Paint shadowPaint = new Paint();
    shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    shadowPaint.setColor(Color.BLACK);
    // Must follow setColor, which sets black fully opaque; 100 of 255 leaves the shadow partly
    // transparent.
    shadowPaint.setAlpha(100);

    canvas.drawBitmap(hole, 0, 0, null);
    // Integer division: a 64-pixel cargo is offset by 8, spanning y 8 to 72, so its bottom 8 rows
    // fall outside the hole-sized bitmap.
    canvas.drawBitmap(cargo, 0, cargo.getHeight() / 8, maskPaint);
    // With a height of 64 the shaded band runs from y 8 to 56, the same margin at top and bottom.
    canvas.drawRect(0, cargo.getHeight() / 8, cargo.getWidth(), cargo.getHeight() - (cargo.getHeight() / 8), shadowPaint);

    return bmp;
  }

}

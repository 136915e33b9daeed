/*
 * Holds one theme's tile bitmaps; fields a theme doesn't use stay null.
 */
package net.calretia.suika;

import android.graphics.Bitmap;

public class MapChip {

  public Bitmap wall;
  public Bitmap cargo;
  public Bitmap step;
  public Bitmap goal;
  public Bitmap pillar;
  public Bitmap pillarBroken;
  public Bitmap holein;
  public Bitmap hole;

}

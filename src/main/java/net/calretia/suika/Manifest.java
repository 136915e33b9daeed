/*
 * Exposes the app's cloud-to-device message permission name as a constant.
 */
package net.calretia.suika;

public final class Manifest {

  public static final class permission {

    public static final String C2D_MESSAGE = "net.calretia.suika.two.permission.C2D_MESSAGE";
  }
}

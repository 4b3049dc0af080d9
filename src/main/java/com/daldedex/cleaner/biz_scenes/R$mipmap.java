/*
 * Holds constant IDs that Android code passes to resource lookups for launcher mipmap images.
 */
package com.daldedex.cleaner.biz_scenes;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0d0000;

  public static final int ic_launcher_round = 0x7f0d0001;

  public static final int wl = 0x7f0d0002;
}

package com.daldedex.cleaner.biz_scenes;

/**
 * Holds raw resource IDs, whose files are read unprocessed as byte streams by value.
 */
public final class R$raw {
  public static final int keep = 0x7f0f0000;

  public static final int ksad_detail_loading_amin_new = 0x7f0f0003;
}

package com.daldedex.cleaner.biz_scenes;

/**
 * Holds the single plurals resource ID, which resolves to a count-dependent string at runtime.
 */
public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;
}

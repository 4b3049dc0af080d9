package com.daldedex.cleaner.biz_scenes;

/**
 * Lists compile-time int IDs for the app's XML resources, each of which Android code passes to
 * resource APIs to load the matching compiled XML file.
 */
public final class R$xml {
  /**
   * Since every field is a static final int set from a literal, javac inlines the value into each
   * class that reads it, so changing one here requires recompiling those readers.
   */
  public static final int accessibility_service_config = 0x7f130000;

  /**
   * Each ID shares the 0x7f13 prefix, where 0x7f is the application package and 0x13 the type slot
   * these XML entries share; the low 16 bits are the entry index, here 0x0001.
   */
  public static final int account_authenticator = 0x7f130001;

  public static final int account_sync_adapter = 0x7f130002;

  public static final int account_sync_adapter1 = 0x7f130003;

  public static final int alive_account_authenticator = 0x7f130004;

  public static final int alive_sync_adapter = 0x7f130005;

  public static final int authenticator = 0x7f130006;

  public static final int bd_file_paths = 0x7f130007;

  public static final int cloud_config_parms = 0x7f130008;

  public static final int coredaemon_authenticator = 0x7f130009;

  public static final int coredaemon_syncadapter = 0x7f13000a;

  public static final int d_authenticator = 0x7f13000b;

  public static final int d_syncadapter = 0x7f13000c;

  public static final int d_syncadapter1 = 0x7f13000d;

  public static final int description_permission = 0x7f13000e;

  public static final int f = 0x7f13000f;

  public static final int file_paths = 0x7f130010;

  public static final int gdt_file_path = 0x7f130011;

  public static final int ksad_file_paths = 0x7f130013;

  public static final int ksad_wallpaper = 0x7f130014;

  public static final int mb_provider_paths = 0x7f130015;

  public static final int network_config = 0x7f130016;

  public static final int network_security_config = 0x7f130017;

  public static final int pangle_file_paths = 0x7f130018;

  public static final int sigmob_provider_paths = 0x7f13001a;

  public static final int standalone_badge = 0x7f13001b;

  public static final int standalone_badge_gravity_bottom_end = 0x7f13001c;

  public static final int standalone_badge_gravity_bottom_start = 0x7f13001d;

  public static final int standalone_badge_gravity_top_start = 0x7f13001e;

  public static final int standalone_badge_offset = 0x7f13001f;

  public static final int syncadapter = 0x7f130020;

  public static final int url = 0x7f130022;
}

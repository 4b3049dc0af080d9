/*
 * Maps string names to fixed int constants, one public static final int per name, which other code
 * can pass around in place of bare numbers. Every value shares the upper half 0x7F10. Down the
 * file the lower half climbs while the names run in character-code order, so a name's place in
 * that sort decides its number. The class has no state and no methods, so nothing has to run
 * before a field is read. Each value is a compile-time constant, so classes that read it copy the
 * number into their own bytecode when they are compiled.
 */
package com.daldedex.cleaner.biz_virus;

/**
 * Final, so no subclass can add or shadow names. It has no instance fields and no methods, so an
 * instance would carry nothing, and readers use the fields statically as R$string.name. The '$' is
 * an ordinary identifier character in Java, and the class is referred to exactly as written. javac
 * inlines constant int fields into the classes that read them. A changed number therefore reaches
 * only classes compiled after the change, and older class files keep the old value.
 */
public final class R$string {
  /**
   * Lowest value in the file, 0x7F100002. The lower half starts at 2 here, not 0, so code must not
   * assume that the first name sits on the block's round base 0x7F100000.
   */
  public static final int abc_action_bar_home_description = 0x7F100002;
  
  public static final int abc_action_bar_up_description = 0x7F100003;
  
  public static final int abc_action_menu_overflow_description = 0x7F100004;
  
  public static final int abc_action_mode_done = 0x7F100005;
  
  /**
   * The order is by character code, not by word. "abc_activity_chooser_view_see_all" (0x7F100006)
   * and "abc_activitychooserview_choose_application" (0x7F100007) first differ at '_' (0x5F)
   * against 'c' (0x63). The underscore is lower, so the underscored name gets the smaller number.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7F100006;
  
  public static final int abc_activitychooserview_choose_application = 0x7F100007;
  
  /**
   * abc_capital_off (0x08) and abc_capital_on (0x09) differ only after "o": 'f' is below 'n', so
   * "off" comes one value earlier.
   */
  public static final int abc_capital_off = 0x7F100008;
  
  public static final int abc_capital_on = 0x7F100009;
  
  /**
   * Nine *_shortcut_label names, alt through sym, take nine adjacent values from 0x7F10000A to
   * 0x7F100012. The lower half carries from 0x0F to 0x10 between meta and shift, which is 15 to 16
   * in decimal, so the hex digits are not a per-group counter.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7F10000A;
  
  public static final int abc_menu_ctrl_shortcut_label = 0x7F10000B;
  
  public static final int abc_menu_delete_shortcut_label = 0x7F10000C;
  
  public static final int abc_menu_enter_shortcut_label = 0x7F10000D;
  
  public static final int abc_menu_function_shortcut_label = 0x7F10000E;
  
  public static final int abc_menu_meta_shortcut_label = 0x7F10000F;
  
  public static final int abc_menu_shift_shortcut_label = 0x7F100010;
  
  public static final int abc_menu_space_shortcut_label = 0x7F100011;
  
  public static final int abc_menu_sym_shortcut_label = 0x7F100012;
  
  /**
   * abc_prepend_shortcut_label (0x13) follows the abc_menu_* run because 'p' is above 'm'. It
   * sorts by its own letters, even though it shares the shortcut_label suffix with the run above.
   */
  public static final int abc_prepend_shortcut_label = 0x7F100013;
  
  public static final int abc_search_hint = 0x7F100014;
  
  public static final int abc_searchview_description_clear = 0x7F100015;
  
  public static final int abc_searchview_description_query = 0x7F100016;
  
  public static final int abc_searchview_description_search = 0x7F100017;
  
  public static final int abc_searchview_description_submit = 0x7F100018;
  
  public static final int abc_searchview_description_voice = 0x7F100019;
  
  public static final int abc_shareactionprovider_share_with = 0x7F10001A;
  
  public static final int abc_shareactionprovider_share_with_application = 0x7F10001B;
  
  public static final int abc_toolbar_collapse_description = 0x7F10001C;
  
  /**
   * about_version (0x1D) comes right after abc_toolbar_collapse_description (0x1C). The comparison
   * ends at the third character, 'c' against 'o', so every abc_ name precedes it, however long
   * that name is.
   */
  public static final int about_version = 0x7F10001D;
  
  public static final int access_helper_service_label = 0x7F10001E;
  
  /**
   * account_authenticator_provide (0x1F) is a prefix of account_authenticator_provide1 (0x20). The
   * shorter name sorts first, so appending "1" lands on the next value. account_provider (0x22)
   * and account_provider1 (0x23) pair up the same way.
   */
  public static final int account_authenticator_provide = 0x7F10001F;
  
  public static final int account_authenticator_provide1 = 0x7F100020;
  
  public static final int account_authenticator_type = 0x7F100021;
  
  public static final int account_provider = 0x7F100022;
  
  public static final int account_provider1 = 0x7F100023;
  
  public static final int account_type = 0x7F100024;
  
  /**
   * alive_account_type (0x25) and alive_authority (0x26) differ at "ac" against "au", and 'c' is
   * lower, so the account name is one below.
   */
  public static final int alive_account_type = 0x7F100025;
  
  public static final int alive_authority = 0x7F100026;
  
  public static final int androidx_startup = 0x7F100027;
  
  public static final int app_installed_count = 0x7F100028;
  
  public static final int app_name = 0x7F100029;
  
  public static final int app_uninstall_summary = 0x7F10002A;
  
  public static final int app_uninstall_title = 0x7F10002B;
  
  public static final int appbar_scrolling_view_behavior = 0x7F10002C;
  
  public static final int banner_adapter_null_error = 0x7F10002D;
  
  public static final int banner_adapter_use_error = 0x7F10002E;
  
  /**
   * In the boost_result_* run, boost_result_clean_summary (0x2F = 47) and boost_result_clean_title
   * (0x30 = 48) come before boost_result_summary (0x31). After "boost_result_", 'c' is below 's',
   * so all clean_* variants precede the bare summary.
   */
  public static final int boost_result_clean_summary = 0x7F10002F;
  
  public static final int boost_result_clean_title = 0x7F100030;
  
  public static final int boost_result_summary = 0x7F100031;
  
  public static final int boost_result_title = 0x7F100032;
  
  public static final int boost_title = 0x7F100033;
  
  public static final int booster_service_description = 0x7F100034;
  
  public static final int boosting_killing_app = 0x7F100035;
  
  public static final int boosting_phone_memory_speed = 0x7F100036;
  
  public static final int boosting_running_app = 0x7F100037;
  
  public static final int bottom_sheet_behavior = 0x7F100038;
  
  public static final int bottomsheet_action_expand_halfway = 0x7F100039;
  
  /**
   * The brvah_ names, used here as they stand, take the four adjacent values 0x3A to 0x3D with no
   * other name between them.
   */
  public static final int brvah_app_name = 0x7F10003A;
  
  public static final int brvah_load_end = 0x7F10003B;
  
  public static final int brvah_load_failed = 0x7F10003C;
  
  public static final int brvah_loading = 0x7F10003D;
  
  public static final int character_counter_content_description = 0x7F10003E;
  
  public static final int character_counter_overflowed_content_description = 0x7F10003F;
  
  public static final int character_counter_pattern = 0x7F100040;
  
  public static final int chip_text = 0x7F100041;
  
  public static final int clean_junk = 0x7F100042;
  
  public static final int clear_text_end_icon_content_description = 0x7F100043;
  
  public static final int common_clean_result_antivirus_button = 0x7F100044;
  
  public static final int common_clean_result_content = 0x7F100045;
  
  public static final int common_clean_result_save_power_summary = 0x7F100046;
  
  public static final int common_clean_result_save_power_title = 0x7F100047;
  
  /**
   * cool_down_result_clean_title (0x4B) comes just before cooldown_result_summary (0x4C). After
   * "cool", '_' (0x5F) is below 'd' (0x64), so every cool_down_* name precedes every cooldown_*
   * name.
   */
  public static final int cool_down_result_clean_finish = 0x7F100048;
  
  public static final int cool_down_result_clean_summary = 0x7F100049;
  
  public static final int cool_down_result_clean_summary_new = 0x7F10004A;
  
  public static final int cool_down_result_clean_title = 0x7F10004B;
  
  public static final int cooldown_result_summary = 0x7F10004C;
  
  public static final int cooldown_result_title = 0x7F10004D;
  
  public static final int cooldown_temperature_tip = 0x7F10004E;
  
  public static final int cooldown_testing_temperature_tip = 0x7F10004F;
  
  /**
   * cooldown_title is 0x7F100050, and the next field, error_icon_content_description, is
   * 0x7F100060, 16 higher. Neighbouring fields are not always one apart. Code that steps from one
   * ID to the next with +1 would produce numbers that name no field in this class.
   */
  public static final int cooldown_title = 0x7F100050;
  
  public static final int error_icon_content_description = 0x7F100060;
  
  public static final int exit_app_txt = 0x7F100062;
  
  public static final int exposed_dropdown_menu_content_description = 0x7F100063;
  
  /**
   * fab_transformation_scrim_behavior (0x67) is 4 above exposed_dropdown_menu_content_description
   * (0x63). Inside the fab_ pair, "scrim" sorts before "sheet" because 'c' is below 'h', giving
   * 0x67 then 0x68.
   */
  public static final int fab_transformation_scrim_behavior = 0x7F100067;
  
  public static final int fab_transformation_sheet_behavior = 0x7F100068;
  
  /**
   * Six garbage_* names fill 0x6F to 0x74 in a row. Among them garbage_clean_result_* precedes
   * garbage_clean_success_*, because 'r' is below 's'.
   */
  public static final int garbage_clean_result_clean_summary = 0x7F10006F;
  
  public static final int garbage_clean_result_clean_title = 0x7F100070;
  
  public static final int garbage_clean_success_summary = 0x7F100071;
  
  public static final int garbage_clean_success_title = 0x7F100072;
  
  public static final int garbage_clean_title = 0x7F100073;
  
  public static final int garbage_cleaning_tip = 0x7F100074;
  
  public static final int hide_bottom_view_on_scroll_behavior = 0x7F100079;
  
  public static final int home_function_boost_summary = 0x7F10007E;
  
  public static final int home_function_cool_down_summary = 0x7F10007F;
  
  /**
   * home_tab_tool (0x8B) is a prefix of home_tab_tool_bar (0x8C), so the shorter name takes the
   * lower number. The home_tab_profile_* names between 0x82 and 0x8A follow the same prefix-first
   * rule after home_tab_profile itself.
   */
  public static final int home_tab_clean = 0x7F100080;
  
  public static final int home_tab_new = 0x7F100081;
  
  public static final int home_tab_profile = 0x7F100082;
  
  public static final int home_tab_profile_app_size = 0x7F100083;
  
  public static final int home_tab_profile_battery = 0x7F100084;
  
  public static final int home_tab_profile_cpu = 0x7F100085;
  
  public static final int home_tab_profile_man = 0x7F100086;
  
  public static final int home_tab_profile_opt = 0x7F100087;
  
  public static final int home_tab_profile_problem = 0x7F100088;
  
  public static final int home_tab_profile_ram = 0x7F100089;
  
  public static final int home_tab_profile_setting = 0x7F10008A;
  
  public static final int home_tab_tool = 0x7F10008B;
  
  public static final int home_tab_tool_bar = 0x7F10008C;
  
  public static final int icon_content_description = 0x7F100092;
  
  /**
   * The id_ names sort as text, not as numbers. id_1 = 0x94, id_10 = 0x95 and so on up to id_19 =
   * 0x9E, then id_2 = 0x9F. A value cannot be found as base plus N: id_2 - id_1 is 0x9F - 0x94 =
   * 11, not 1.
   */
  public static final int id_1 = 0x7F100094;
  
  public static final int id_10 = 0x7F100095;
  
  public static final int id_11 = 0x7F100096;
  
  public static final int id_12 = 0x7F100097;
  
  public static final int id_13 = 0x7F100098;
  
  public static final int id_14 = 0x7F100099;
  
  public static final int id_15 = 0x7F10009A;
  
  public static final int id_16 = 0x7F10009B;
  
  public static final int id_17 = 0x7F10009C;
  
  public static final int id_18 = 0x7F10009D;
  
  public static final int id_19 = 0x7F10009E;
  
  /**
   * id_2 lands at 0x7F10009F because the ten names id_10 to id_19 sort between "id_1" and "id_2"
   * and fill 0x95 to 0x9E. Any new id_2x name would shift the later entries, not this one.
   */
  public static final int id_2 = 0x7F10009F;
  
  public static final int id_20 = 0x7F1000A0;
  
  public static final int id_21 = 0x7F1000A1;
  
  public static final int id_22 = 0x7F1000A2;
  
  public static final int id_23 = 0x7F1000A3;
  
  public static final int id_24 = 0x7F1000A4;
  
  public static final int id_25 = 0x7F1000A5;
  
  public static final int id_26 = 0x7F1000A6;
  
  public static final int id_27 = 0x7F1000A7;
  
  public static final int id_28 = 0x7F1000A8;
  
  public static final int id_29 = 0x7F1000A9;
  
  /**
   * id_3 = 0xAA is followed by id_30 to id_39 at 0xAB to 0xB4. That is why id_4 below sits at
   * 0xB5, eleven above id_3, the same spacing as from id_1 to id_2.
   */
  public static final int id_3 = 0x7F1000AA;
  
  public static final int id_30 = 0x7F1000AB;
  
  public static final int id_31 = 0x7F1000AC;
  
  public static final int id_32 = 0x7F1000AD;
  
  public static final int id_33 = 0x7F1000AE;
  
  public static final int id_34 = 0x7F1000AF;
  
  public static final int id_35 = 0x7F1000B0;
  
  public static final int id_36 = 0x7F1000B1;
  
  public static final int id_37 = 0x7F1000B2;
  
  public static final int id_38 = 0x7F1000B3;
  
  public static final int id_39 = 0x7F1000B4;
  
  public static final int id_4 = 0x7F1000B5;
  
  public static final int id_40 = 0x7F1000B6;
  
  public static final int id_41 = 0x7F1000B7;
  
  public static final int id_42 = 0x7F1000B8;
  
  public static final int id_43 = 0x7F1000B9;
  
  public static final int id_44 = 0x7F1000BA;
  
  public static final int id_45 = 0x7F1000BB;
  
  public static final int id_46 = 0x7F1000BC;
  
  public static final int id_47 = 0x7F1000BD;
  
  public static final int id_48 = 0x7F1000BE;
  
  public static final int id_49 = 0x7F1000BF;
  
  public static final int id_5 = 0x7F1000C0;
  
  public static final int id_50 = 0x7F1000C1;
  
  public static final int id_51 = 0x7F1000C2;
  
  public static final int id_52 = 0x7F1000C3;
  
  public static final int id_53 = 0x7F1000C4;
  
  public static final int id_54 = 0x7F1000C5;
  
  public static final int id_55 = 0x7F1000C6;
  
  public static final int id_56 = 0x7F1000C7;
  
  public static final int id_57 = 0x7F1000C8;
  
  public static final int id_58 = 0x7F1000C9;
  
  public static final int id_59 = 0x7F1000CA;
  
  public static final int id_6 = 0x7F1000CB;
  
  public static final int id_60 = 0x7F1000CC;
  
  public static final int id_61 = 0x7F1000CD;
  
  public static final int id_62 = 0x7F1000CE;
  
  public static final int id_63 = 0x7F1000CF;
  
  public static final int id_64 = 0x7F1000D0;
  
  public static final int id_65 = 0x7F1000D1;
  
  public static final int id_66 = 0x7F1000D2;
  
  public static final int id_67 = 0x7F1000D3;
  
  public static final int id_68 = 0x7F1000D4;
  
  public static final int id_69 = 0x7F1000D5;
  
  public static final int id_7 = 0x7F1000D6;
  
  public static final int id_70 = 0x7F1000D7;
  
  public static final int id_71 = 0x7F1000D8;
  
  public static final int id_72 = 0x7F1000D9;
  
  public static final int id_73 = 0x7F1000DA;
  
  public static final int id_74 = 0x7F1000DB;
  
  public static final int id_75 = 0x7F1000DC;
  
  public static final int id_76 = 0x7F1000DD;
  
  public static final int id_77 = 0x7F1000DE;
  
  public static final int id_78 = 0x7F1000DF;
  
  public static final int id_79 = 0x7F1000E0;
  
  public static final int id_8 = 0x7F1000E1;
  
  public static final int id_80 = 0x7F1000E2;
  
  public static final int id_81 = 0x7F1000E3;
  
  public static final int id_82 = 0x7F1000E4;
  
  public static final int id_83 = 0x7F1000E5;
  
  public static final int id_84 = 0x7F1000E6;
  
  public static final int id_85 = 0x7F1000E7;
  
  public static final int id_86 = 0x7F1000E8;
  
  public static final int id_87 = 0x7F1000E9;
  
  public static final int id_88 = 0x7F1000EA;
  
  public static final int id_89 = 0x7F1000EB;
  
  /**
   * id_9 (0xEC) has only id_90 to id_95 after it (0xED to 0xF2). That is six names, not ten, so
   * the step from id_9 to the next non-id_ field is not eleven.
   */
  public static final int id_9 = 0x7F1000EC;
  
  public static final int id_90 = 0x7F1000ED;
  
  public static final int id_91 = 0x7F1000EE;
  
  public static final int id_92 = 0x7F1000EF;
  
  public static final int id_93 = 0x7F1000F0;
  
  public static final int id_94 = 0x7F1000F1;
  
  /**
   * id_95 = 0x7F1000F2 is the highest id_ value in the file. The id_ group spans 0x94 to 0xF2, 95
   * names in 95 adjacent values.
   */
  public static final int id_95 = 0x7F1000F2;
  
  /**
   * indicator_color_error (0xFC) is 10 above id_95 (0xF2). "id_" and "ind" differ at the second
   * character, 'd' against 'n', so all id_ names come first.
   */
  public static final int indicator_color_error = 0x7F1000FC;
  
  public static final int indicator_null_error = 0x7F1000FD;
  
  public static final int item_view_role_description = 0x7F100103;
  
  /**
   * ksad_ad_default_adDescription_normal (0x11B) is 24 above item_view_role_description (0x103).
   * Its capital 'D' has a lower code than any lowercase letter. Here the order against
   * ksad_ad_default_author (0x11C) is already settled one character earlier, 'd' against 'u'.
   */
  public static final int ksad_ad_default_adDescription_normal = 0x7F10011B;
  
  public static final int ksad_ad_default_author = 0x7F10011C;
  
  public static final int ksad_ad_default_username = 0x7F10011D;
  
  public static final int ksad_ad_default_username_normal = 0x7F10011E;
  
  public static final int ksad_ad_function_disable = 0x7F10011F;
  
  public static final int ksad_click_to_next_video = 0x7F100120;
  
  public static final int ksad_data_error_toast = 0x7F100121;
  
  public static final int ksad_deep_link_dialog_content = 0x7F100122;
  
  public static final int ksad_default_no_more_tip_or_toast_txt = 0x7F100123;
  
  public static final int ksad_download_kwai_waiting = 0x7F100124;
  
  public static final int ksad_entry_tab_like_format = 0x7F100125;
  
  public static final int ksad_half_page_loading_error_tip = 0x7F100126;
  
  public static final int ksad_half_page_loading_no_comment_tip = 0x7F100127;
  
  public static final int ksad_half_page_loading_no_related_tip = 0x7F100128;
  
  public static final int ksad_has_joined_blacklist = 0x7F100129;
  
  public static final int ksad_has_removed_blacklist = 0x7F10012A;
  
  public static final int ksad_in_blacklist = 0x7F10012B;
  
  public static final int ksad_install_tips = 0x7F10012C;
  
  public static final int ksad_launch_tips = 0x7F10012D;
  
  public static final int ksad_look_related_button = 0x7F10012E;
  
  public static final int ksad_look_related_title = 0x7F10012F;
  
  /**
   * ksad_network_dataFlow_tip (0x130) precedes ksad_network_error_toast (0x131) on 'd' against
   * 'e'. The capital 'F' further on does not matter, because the comparison ends at the first
   * differing character.
   */
  public static final int ksad_network_dataFlow_tip = 0x7F100130;
  
  public static final int ksad_network_error_toast = 0x7F100131;
  
  public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7F100132;
  
  public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7F100133;
  
  public static final int ksad_operation_failed_tips = 0x7F100134;
  
  public static final int ksad_out_blacklist = 0x7F100135;
  
  public static final int ksad_page_load_more_tip = 0x7F100136;
  
  public static final int ksad_page_load_no_more_tip = 0x7F100137;
  
  public static final int ksad_page_loading_data_error_sub_title = 0x7F100138;
  
  public static final int ksad_page_loading_data_error_title = 0x7F100139;
  
  /**
   * ksad_page_loading_data_limit_error_title (0x13A) follows ksad_page_loading_data_error_title
   * (0x139). After "data_", 'e' is below 'l', so the shorter-looking error name comes first.
   */
  public static final int ksad_page_loading_data_limit_error_title = 0x7F10013A;
  
  public static final int ksad_page_loading_error_retry = 0x7F10013B;
  
  public static final int ksad_page_loading_network_error_sub_title = 0x7F10013C;
  
  public static final int ksad_page_loading_network_error_title = 0x7F10013D;
  
  public static final int ksad_photo_hot_enter_label_text = 0x7F10013E;
  
  public static final int ksad_photo_hot_enter_watch_count_format = 0x7F10013F;
  
  public static final int ksad_photo_hot_scroll_more_hot_label = 0x7F100140;
  
  public static final int ksad_request_install_content = 0x7F100141;
  
  /**
   * ksad_request_install_nagative is used as spelled, and its letters place it at 0x142, between
   * ..._content (0x141) and ..._positive (0x143). Renaming the field would change where it sorts.
   */
  public static final int ksad_request_install_nagative = 0x7F100142;
  
  public static final int ksad_request_install_positive = 0x7F100143;
  
  public static final int ksad_request_install_title = 0x7F100144;
  
  public static final int ksad_return_back = 0x7F100145;
  
  public static final int ksad_reward_default_tip = 0x7F100146;
  
  public static final int ksad_reward_success_tip = 0x7F100147;
  
  public static final int ksad_slide_left_tips = 0x7F100148;
  
  public static final int ksad_slide_up_tips = 0x7F100149;
  
  public static final int ksad_text_placeholder = 0x7F10014A;
  
  public static final int ksad_trend_is_no_valid = 0x7F10014B;
  
  public static final int ksad_trend_list_item_photo_count_format = 0x7F10014C;
  
  public static final int ksad_trend_list_panel_title = 0x7F10014D;
  
  public static final int ksad_trend_title_info_format = 0x7F10014E;
  
  public static final int ksad_tube_author_name_label_text = 0x7F10014F;
  
  public static final int ksad_tube_enter_paly_count = 0x7F100150;
  
  public static final int ksad_tube_episode_index = 0x7F100151;
  
  public static final int ksad_tube_hot_list_label_string = 0x7F100152;
  
  public static final int ksad_tube_more_episode = 0x7F100153;
  
  public static final int ksad_tube_update_default = 0x7F100154;
  
  public static final int ksad_tube_update_finished_format_text = 0x7F100155;
  
  public static final int ksad_tube_update_unfinished_format_text = 0x7F100156;
  
  public static final int ksad_video_no_found = 0x7F100157;
  
  public static final int ksad_watch_next_video = 0x7F100158;
  
  /**
   * main_suggest_card_battery_button_danger (0x159) follows ksad_watch_next_video (0x158)
   * directly, with no gap, so the jump from "k" to "m" costs no values here.
   */
  public static final int main_suggest_card_battery_button_danger = 0x7F100159;
  
  public static final int main_suggest_card_battery_button_safe = 0x7F10015A;
  
  public static final int main_suggest_card_battery_content = 0x7F10015B;
  
  public static final int main_suggest_card_battery_content_used = 0x7F10015C;
  
  public static final int main_suggest_card_battery_tips = 0x7F10015D;
  
  public static final int main_suggest_card_battery_tips_used = 0x7F10015E;
  
  public static final int main_suggest_card_battery_title_danger = 0x7F10015F;
  
  public static final int main_suggest_card_battery_title_safe = 0x7F100160;
  
  public static final int main_suggest_card_boost_button_danger = 0x7F100161;
  
  public static final int main_suggest_card_boost_button_safe = 0x7F100162;
  
  public static final int main_suggest_card_boost_content = 0x7F100163;
  
  public static final int main_suggest_card_boost_content_used = 0x7F100164;
  
  public static final int main_suggest_card_boost_tips = 0x7F100165;
  
  public static final int main_suggest_card_boost_tips_used = 0x7F100166;
  
  public static final int main_suggest_card_boost_title_danger = 0x7F100167;
  
  /**
   * main_suggest_card_boost_title_danger_used (0x168) extends main_suggest_card_boost_title_danger
   * (0x167). The shorter prefix takes the lower value, and the _used form gets the next one.
   */
  public static final int main_suggest_card_boost_title_danger_used = 0x7F100168;
  
  public static final int main_suggest_card_chip_button_danger = 0x7F100169;
  
  public static final int main_suggest_card_chip_button_scan = 0x7F10016A;
  
  public static final int main_suggest_card_chip_content = 0x7F10016B;
  
  public static final int main_suggest_card_chip_content_empty = 0x7F10016C;
  
  public static final int main_suggest_card_cool_down_button_danger = 0x7F10016D;
  
  public static final int main_suggest_card_cool_down_button_safe = 0x7F10016E;
  
  public static final int main_suggest_card_cool_down_content = 0x7F10016F;
  
  public static final int main_suggest_card_cool_down_content_used = 0x7F100170;
  
  public static final int main_suggest_card_cool_down_tips = 0x7F100171;
  
  public static final int main_suggest_card_cool_down_tips_used = 0x7F100172;
  
  public static final int main_suggest_card_cool_down_title_danger = 0x7F100173;
  
  public static final int main_suggest_card_cool_down_title_safe = 0x7F100174;
  
  public static final int main_suggest_card_virus_button_danger = 0x7F100175;
  
  public static final int main_suggest_card_virus_button_safe = 0x7F100176;
  
  public static final int main_suggest_card_virus_content = 0x7F100177;
  
  public static final int main_suggest_card_virus_content_used = 0x7F100178;
  
  /**
   * main_suggest_card_virus_content_used_safe (0x179) comes one after ..._content_used (0x178) by
   * the same prefix rule. ..._title_* (0x17A to 0x17C) follows because 't' is above 'c'.
   */
  public static final int main_suggest_card_virus_content_used_safe = 0x7F100179;
  
  public static final int main_suggest_card_virus_title_danger = 0x7F10017A;
  
  public static final int main_suggest_card_virus_title_danger_used = 0x7F10017B;
  
  public static final int main_suggest_card_virus_title_safe = 0x7F10017C;
  
  public static final int main_suggest_card_wechat_button_danger = 0x7F10017D;
  
  public static final int main_suggest_card_wechat_button_safe = 0x7F10017E;
  
  public static final int main_suggest_card_wechat_content = 0x7F10017F;
  
  public static final int main_suggest_card_wechat_title_danger = 0x7F100180;
  
  public static final int main_suggest_card_wechat_title_safe = 0x7F100181;
  
  public static final int material_clock_display_divider = 0x7F100182;
  
  public static final int material_clock_toggle_content_description = 0x7F100183;
  
  public static final int material_hour_selection = 0x7F100184;
  
  public static final int material_hour_suffix = 0x7F100185;
  
  public static final int material_minute_selection = 0x7F100186;
  
  public static final int material_minute_suffix = 0x7F100187;
  
  public static final int material_slider_range_end = 0x7F100188;
  
  public static final int material_slider_range_start = 0x7F100189;
  
  public static final int material_timepicker_am = 0x7F10018A;
  
  public static final int material_timepicker_clock_mode_description = 0x7F10018B;
  
  public static final int material_timepicker_hour = 0x7F10018C;
  
  public static final int material_timepicker_minute = 0x7F10018D;
  
  public static final int material_timepicker_pm = 0x7F10018E;
  
  public static final int material_timepicker_select_time = 0x7F10018F;
  
  public static final int material_timepicker_text_input_mode_description = 0x7F100190;
  
  /**
   * mtrl_badge_numberless_content_description is 0x7F100192, two above
   * material_timepicker_text_input_mode_description (0x190). "ma" sorts before "mt", so the
   * material_ names all come first.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7F100192;
  
  public static final int mtrl_chip_close_icon_content_description = 0x7F100193;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7F100194;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7F100195;
  
  public static final int mtrl_picker_a11y_next_month = 0x7F100196;
  
  public static final int mtrl_picker_a11y_prev_month = 0x7F100197;
  
  public static final int mtrl_picker_announce_current_selection = 0x7F100198;
  
  public static final int mtrl_picker_cancel = 0x7F100199;
  
  public static final int mtrl_picker_confirm = 0x7F10019A;
  
  public static final int mtrl_picker_date_header_selected = 0x7F10019B;
  
  public static final int mtrl_picker_date_header_title = 0x7F10019C;
  
  public static final int mtrl_picker_date_header_unselected = 0x7F10019D;
  
  public static final int mtrl_picker_day_of_week_column_header = 0x7F10019E;
  
  public static final int mtrl_picker_invalid_format = 0x7F10019F;
  
  public static final int mtrl_picker_invalid_format_example = 0x7F1001A0;
  
  public static final int mtrl_picker_invalid_format_use = 0x7F1001A1;
  
  public static final int mtrl_picker_invalid_range = 0x7F1001A2;
  
  public static final int mtrl_picker_navigate_to_year_description = 0x7F1001A3;
  
  public static final int mtrl_picker_out_of_range = 0x7F1001A4;
  
  public static final int mtrl_picker_range_header_only_end_selected = 0x7F1001A5;
  
  public static final int mtrl_picker_range_header_only_start_selected = 0x7F1001A6;
  
  public static final int mtrl_picker_range_header_selected = 0x7F1001A7;
  
  public static final int mtrl_picker_range_header_title = 0x7F1001A8;
  
  public static final int mtrl_picker_range_header_unselected = 0x7F1001A9;
  
  public static final int mtrl_picker_save = 0x7F1001AA;
  
  public static final int mtrl_picker_text_input_date_hint = 0x7F1001AB;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F1001AC;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F1001AD;
  
  public static final int mtrl_picker_text_input_day_abbr = 0x7F1001AE;
  
  public static final int mtrl_picker_text_input_month_abbr = 0x7F1001AF;
  
  public static final int mtrl_picker_text_input_year_abbr = 0x7F1001B0;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F1001B1;
  
  public static final int mtrl_picker_toggle_to_day_selection = 0x7F1001B2;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F1001B3;
  
  /**
   * mtrl_picker_toggle_to_year_selection (0x1B4) ends the mtrl_picker_* run. The next field,
   * native_splash_skip_text, is 0x1B9, 5 higher.
   */
  public static final int mtrl_picker_toggle_to_year_selection = 0x7F1001B4;
  
  public static final int native_splash_skip_text = 0x7F1001B9;
  
  public static final int net_opt_title = 0x7F1001BA;
  
  public static final int notify_channel_title = 0x7F1001BB;
  
  /**
   * optimazation_result_clean_title (0x1C7) sorts ahead of optimization_result_summary (0x1C8)
   * because at the sixth character 'a' is below 'i'. Its spelling, not its meaning, fixes its
   * place and number.
   */
  public static final int optimazation_result_clean_title = 0x7F1001C7;
  
  public static final int optimization_result_summary = 0x7F1001C8;
  
  public static final int optimization_result_title = 0x7F1001C9;
  
  public static final int optimization_scan_reason = 0x7F1001CA;
  
  public static final int optimization_title = 0x7F1001CB;
  
  public static final int optimization_transition_content = 0x7F1001CC;
  
  public static final int optimization_transition_tip = 0x7F1001CD;
  
  public static final int password_toggle_content_description = 0x7F1001CE;
  
  public static final int path_password_eye = 0x7F1001CF;
  
  public static final int path_password_eye_mask_strike_through = 0x7F1001D0;
  
  public static final int path_password_eye_mask_visible = 0x7F1001D1;
  
  public static final int path_password_strike_through = 0x7F1001D2;
  
  public static final int powersave_result_summary = 0x7F1001D3;
  
  public static final int powersave_result_title = 0x7F1001D4;
  
  public static final int powersave_scaning_content = 0x7F1001D5;
  
  public static final int powersave_scaning_tips = 0x7F1001D6;
  
  public static final int powersave_title = 0x7F1001D7;
  
  public static final int proxima_card_setting = 0x7F1001D8;
  
  public static final int proxima_clock_date_format = 0x7F1001D9;
  
  public static final int proxima_phone_boost = 0x7F1001DA;
  
  public static final int proxima_phone_cpu = 0x7F1001DB;
  
  public static final int proxima_right_unlock = 0x7F1001DC;
  
  public static final int pub_permission_guide_storage_button = 0x7F1001DD;
  
  public static final int pub_permission_guide_storage_denied_toast = 0x7F1001DE;
  
  public static final int pub_permission_guide_storage_function_short_video = 0x7F1001DF;
  
  public static final int pub_permission_guide_storage_function_space_manager = 0x7F1001E0;
  
  public static final int pub_permission_guide_storage_function_wechat = 0x7F1001E1;
  
  public static final int pub_permission_guide_storage_granted_toast = 0x7F1001E2;
  
  public static final int pub_permission_guide_storage_summary = 0x7F1001E3;
  
  public static final int pub_permission_guide_storage_tip = 0x7F1001E4;
  
  public static final int pub_permission_guide_storage_title = 0x7F1001E5;
  
  public static final int pub_retain_dialog_close = 0x7F1001E6;
  
  public static final int pub_retain_dialog_continue = 0x7F1001E7;
  
  public static final int pub_retain_dialog_garbage_title = 0x7F1001E8;
  
  public static final int pub_retain_dialog_wx_title = 0x7F1001E9;
  
  /**
   * save_power_result_clean_summary is 0x7F100209, 32 (0x20) above pub_retain_dialog_wx_title
   * (0x1E9). Code must look up these values by name rather than count them.
   */
  public static final int save_power_result_clean_summary = 0x7F100209;
  
  public static final int save_power_result_clean_title = 0x7F10020A;
  
  public static final int scan_junk_scan_file = 0x7F10020B;
  
  public static final int scan_junk_size = 0x7F10020C;
  
  public static final int scan_junk_type_ad = 0x7F10020D;
  
  public static final int scan_junk_type_cache = 0x7F10020E;
  
  public static final int scan_junk_type_memory = 0x7F10020F;
  
  public static final int scan_junk_type_uninstall = 0x7F100210;
  
  public static final int scan_result_clean_size = 0x7F100211;
  
  public static final int scan_result_header_select_size = 0x7F100212;
  
  /**
   * The scenes_* names take 60 adjacent values, 0x213 to 0x24E, with no gaps. Within a scene, _btn
   * precedes _btn_final by the prefix rule, and _btn_final precedes _content because '_' is below
   * 'c'.
   */
  public static final int scenes_battery_fast_button = 0x7F100213;
  
  public static final int scenes_battery_fast_scenes_content = 0x7F100214;
  
  public static final int scenes_battery_fast_scenes_title = 0x7F100215;
  
  public static final int scenes_battery_fast_summary = 0x7F100216;
  
  public static final int scenes_boost_btn = 0x7F100217;
  
  public static final int scenes_boost_btn_final = 0x7F100218;
  
  public static final int scenes_boost_content = 0x7F100219;
  
  public static final int scenes_boost_summary = 0x7F10021A;
  
  public static final int scenes_boosting_hint = 0x7F10021B;
  
  public static final int scenes_boosting_text = 0x7F10021C;
  
  public static final int scenes_fragment_file_btn = 0x7F10021D;
  
  public static final int scenes_fragment_file_content = 0x7F10021E;
  
  public static final int scenes_fragment_file_summary = 0x7F10021F;
  
  public static final int scenes_fragment_file_title = 0x7F100220;
  
  public static final int scenes_garbage_btn = 0x7F100221;
  
  public static final int scenes_garbage_btn_final = 0x7F100222;
  
  public static final int scenes_garbage_content = 0x7F100223;
  
  public static final int scenes_garbage_hint = 0x7F100224;
  
  public static final int scenes_garbage_summary = 0x7F100225;
  
  public static final int scenes_garbage_title = 0x7F100226;
  
  public static final int scenes_lag_btn = 0x7F100227;
  
  public static final int scenes_lag_btn_final = 0x7F100228;
  
  public static final int scenes_lag_content = 0x7F100229;
  
  public static final int scenes_lag_summary = 0x7F10022A;
  
  public static final int scenes_net_opt_result_summary = 0x7F10022B;
  
  public static final int scenes_net_opt_result_title = 0x7F10022C;
  
  public static final int scenes_phone_cooldown_hint = 0x7F10022D;
  
  public static final int scenes_phone_cooldown_text = 0x7F10022E;
  
  public static final int scenes_phone_fever_btn = 0x7F10022F;
  
  public static final int scenes_phone_fever_btn_final = 0x7F100230;
  
  public static final int scenes_phone_fever_content = 0x7F100231;
  
  public static final int scenes_phone_fever_summary = 0x7F100232;
  
  public static final int scenes_power_low_btn = 0x7F100233;
  
  public static final int scenes_power_low_btn_final = 0x7F100234;
  
  public static final int scenes_power_low_content = 0x7F100235;
  
  public static final int scenes_power_low_summary = 0x7F100236;
  
  public static final int scenes_unless_image_clean = 0x7F100237;
  
  public static final int scenes_unless_image_scenes_title = 0x7F100238;
  
  public static final int scenes_unless_image_summary = 0x7F100239;
  
  public static final int scenes_unless_image_title = 0x7F10023A;
  
  public static final int scenes_virus_app_btn = 0x7F10023B;
  
  public static final int scenes_virus_app_btn_final = 0x7F10023C;
  
  public static final int scenes_virus_app_content = 0x7F10023D;
  
  public static final int scenes_virus_app_summary = 0x7F10023E;
  
  public static final int scenes_virus_app_title = 0x7F10023F;
  
  public static final int scenes_virus_fix_btn = 0x7F100240;
  
  public static final int scenes_virus_fix_btn_final = 0x7F100241;
  
  public static final int scenes_virus_fix_content = 0x7F100242;
  
  public static final int scenes_virus_fix_summary = 0x7F100243;
  
  public static final int scenes_virus_fix_title = 0x7F100244;
  
  public static final int scenes_virus_scan_btn = 0x7F100245;
  
  public static final int scenes_virus_scan_btn_final = 0x7F100246;
  
  public static final int scenes_virus_scan_content = 0x7F100247;
  
  public static final int scenes_virus_scan_summary = 0x7F100248;
  
  public static final int scenes_virus_scan_title = 0x7F100249;
  
  public static final int scenes_wifi_conn_boost_content = 0x7F10024A;
  
  public static final int scenes_wifi_conn_boost_summary = 0x7F10024B;
  
  public static final int scenes_wifi_conn_btn = 0x7F10024C;
  
  public static final int scenes_wifi_conn_btn_final = 0x7F10024D;
  
  public static final int scenes_wifi_conn_content = 0x7F10024E;
  
  /**
   * search_menu_title (0x24F) follows every scenes_* name because "sce" sorts before "sea" on 'c'
   * against 'e'.
   */
  public static final int search_menu_title = 0x7F10024F;
  
  public static final int short_video_header_summary = 0x7F100252;
  
  public static final int short_video_header_title = 0x7F100253;
  
  public static final int short_video_header_title_ticktock = 0x7F100254;
  
  public static final int short_video_result_clean_summary = 0x7F100255;
  
  public static final int short_video_result_clean_title = 0x7F100256;
  
  public static final int short_video_result_clean_title_ticktock = 0x7F100257;
  
  public static final int short_video_success_summary = 0x7F100258;
  
  public static final int short_video_success_summary_empty = 0x7F100259;
  
  public static final int short_video_success_title = 0x7F10025A;
  
  public static final int short_video_title = 0x7F10025B;
  
  public static final int short_video_title_ticktock = 0x7F10025C;
  
  public static final int shortcut_boost = 0x7F10025D;
  
  public static final int shortcut_cooldown = 0x7F10025E;
  
  public static final int shortcut_garbage = 0x7F10025F;
  
  public static final int shortcut_power = 0x7F100260;
  
  public static final int space_debris_title = 0x7F100264;
  
  public static final int space_empty_clean_content = 0x7F100265;
  
  public static final int space_empty_clean_result_summary = 0x7F100266;
  
  public static final int space_empty_clean_result_title = 0x7F100267;
  
  public static final int splash_summary = 0x7F100268;
  
  public static final int splash_title = 0x7F100269;
  
  public static final int status_bar_notification_info_overflow = 0x7F10026B;
  
  public static final int stop_scan = 0x7F10026C;
  
  public static final int suggest_common = 0x7F10026D;
  
  /**
   * to_clean is 0x7F100280, 19 (0x13) above suggest_common (0x26D).
   */
  public static final int to_clean = 0x7F100280;
  
  /**
   * The tt_appdownloader_* names take 49 adjacent values, 0x284 to 0x2B4. The tt_mediation_* names
   * continue from 0x2B5 with no gap.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7F100284;
  
  public static final int tt_appdownloader_button_queue_for_wifi = 0x7F100285;
  
  public static final int tt_appdownloader_button_start_now = 0x7F100286;
  
  public static final int tt_appdownloader_download_percent = 0x7F100287;
  
  public static final int tt_appdownloader_download_remaining = 0x7F100288;
  
  public static final int tt_appdownloader_download_unknown_title = 0x7F100289;
  
  public static final int tt_appdownloader_duration_hours = 0x7F10028A;
  
  public static final int tt_appdownloader_duration_minutes = 0x7F10028B;
  
  public static final int tt_appdownloader_duration_seconds = 0x7F10028C;
  
  public static final int tt_appdownloader_jump_unknown_source = 0x7F10028D;
  
  public static final int tt_appdownloader_label_cancel = 0x7F10028E;
  
  public static final int tt_appdownloader_label_cancel_directly = 0x7F10028F;
  
  public static final int tt_appdownloader_label_ok = 0x7F100290;
  
  public static final int tt_appdownloader_label_reserve_wifi = 0x7F100291;
  
  public static final int tt_appdownloader_notification_download = 0x7F100292;
  
  public static final int tt_appdownloader_notification_download_complete_open = 0x7F100293;
  
  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7F100294;
  
  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7F100295;
  
  public static final int tt_appdownloader_notification_download_continue = 0x7F100296;
  
  public static final int tt_appdownloader_notification_download_delete = 0x7F100297;
  
  public static final int tt_appdownloader_notification_download_failed = 0x7F100298;
  
  public static final int tt_appdownloader_notification_download_install = 0x7F100299;
  
  public static final int tt_appdownloader_notification_download_open = 0x7F10029A;
  
  public static final int tt_appdownloader_notification_download_pause = 0x7F10029B;
  
  public static final int tt_appdownloader_notification_download_restart = 0x7F10029C;
  
  public static final int tt_appdownloader_notification_download_resume = 0x7F10029D;
  
  public static final int tt_appdownloader_notification_download_space_failed = 0x7F10029E;
  
  public static final int tt_appdownloader_notification_download_waiting_net = 0x7F10029F;
  
  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7F1002A0;
  
  public static final int tt_appdownloader_notification_downloading = 0x7F1002A1;
  
  public static final int tt_appdownloader_notification_install_finished_open = 0x7F1002A2;
  
  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7F1002A3;
  
  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7F1002A4;
  
  public static final int tt_appdownloader_notification_no_internet_error = 0x7F1002A5;
  
  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7F1002A6;
  
  public static final int tt_appdownloader_notification_paused_in_background = 0x7F1002A7;
  
  public static final int tt_appdownloader_notification_pausing = 0x7F1002A8;
  
  public static final int tt_appdownloader_notification_prepare = 0x7F1002A9;
  
  public static final int tt_appdownloader_notification_request_btn_no = 0x7F1002AA;
  
  public static final int tt_appdownloader_notification_request_btn_yes = 0x7F1002AB;
  
  public static final int tt_appdownloader_notification_request_message = 0x7F1002AC;
  
  public static final int tt_appdownloader_notification_request_title = 0x7F1002AD;
  
  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7F1002AE;
  
  public static final int tt_appdownloader_resume_in_wifi = 0x7F1002AF;
  
  public static final int tt_appdownloader_tip = 0x7F1002B0;
  
  public static final int tt_appdownloader_wifi_recommended_body = 0x7F1002B1;
  
  public static final int tt_appdownloader_wifi_recommended_title = 0x7F1002B2;
  
  public static final int tt_appdownloader_wifi_required_body = 0x7F1002B3;
  
  public static final int tt_appdownloader_wifi_required_title = 0x7F1002B4;
  
  public static final int tt_mediation_format_adapter_name = 0x7F1002B5;
  
  public static final int tt_mediation_format_error_msg = 0x7F1002B6;
  
  public static final int tt_mediation_format_no_ad_error_msg = 0x7F1002B7;
  
  public static final int tt_mediation_format_setting_error_msg = 0x7F1002B8;
  
  public static final int tt_mediation_format_show_success_msg = 0x7F1002B9;
  
  public static final int tt_mediation_format_success_msg = 0x7F1002BA;
  
  public static final int tt_mediation_label_cancel = 0x7F1002BB;
  
  public static final int tt_mediation_label_ok = 0x7F1002BC;
  
  public static final int tt_mediation_permission_denied = 0x7F1002BD;
  
  public static final int tt_mediation_request_permission_descript_external_storage = 0x7F1002BE;
  
  public static final int tt_mediation_request_permission_descript_location = 0x7F1002BF;
  
  public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7F1002C0;
  
  /**
   * tv_home_function_save_power_summary (0x2C3) follows all tt_* names because the second
   * character 'v' is above 't'.
   */
  public static final int tv_home_function_save_power_summary = 0x7F1002C3;
  
  public static final int user_agree = 0x7F1002C8;
  
  public static final int user_agree_exit = 0x7F1002C9;
  
  public static final int user_splash_title = 0x7F1002CA;
  
  /**
   * user_warrant_stay_summary_1 (0x2CB) precedes user_warrant_summary_1 (0x2CD) on "st" against
   * "su". The two numbered pairs therefore interleave as stay_1, stay_2, summary_1, summary_2.
   */
  public static final int user_warrant_stay_summary_1 = 0x7F1002CB;
  
  public static final int user_warrant_stay_summary_2 = 0x7F1002CC;
  
  public static final int user_warrant_summary_1 = 0x7F1002CD;
  
  public static final int user_warrant_summary_2 = 0x7F1002CE;
  
  /**
   * The virus_* names run through 18 adjacent values, 0x2CF to 0x2E0.
   * wx_clean_android_data_permission then continues directly at 0x2E1.
   */
  public static final int virus_phone_app_title = 0x7F1002CF;
  
  public static final int virus_privacy_tip_browser = 0x7F1002D0;
  
  public static final int virus_privacy_tip_mail = 0x7F1002D1;
  
  public static final int virus_privacy_tip_paste = 0x7F1002D2;
  
  public static final int virus_privacy_tip_pay = 0x7F1002D3;
  
  public static final int virus_privacy_title = 0x7F1002D4;
  
  public static final int virus_result_clean_summary = 0x7F1002D5;
  
  public static final int virus_result_clean_title = 0x7F1002D6;
  
  public static final int virus_result_summary = 0x7F1002D7;
  
  public static final int virus_result_title = 0x7F1002D8;
  
  public static final int virus_system_tip_android = 0x7F1002D9;
  
  public static final int virus_system_tip_info = 0x7F1002DA;
  
  public static final int virus_system_tip_realtime_protect = 0x7F1002DB;
  
  public static final int virus_system_tip_rogue_ad = 0x7F1002DC;
  
  public static final int virus_system_title = 0x7F1002DD;
  
  public static final int virus_title = 0x7F1002DE;
  
  public static final int virus_transition_content = 0x7F1002DF;
  
  public static final int virus_transition_title = 0x7F1002E0;
  
  public static final int wx_clean_android_data_permission = 0x7F1002E1;
  
  public static final int wx_clean_button = 0x7F1002E2;
  
  public static final int wx_clean_detail_group_check_state = 0x7F1002E3;
  
  public static final int wx_clean_item_title = 0x7F1002E4;
  
  public static final int wx_clean_new_scan_button = 0x7F1002E5;
  
  public static final int wx_clean_new_scan_group_title_chat = 0x7F1002E6;
  
  public static final int wx_clean_new_scan_group_title_garbage = 0x7F1002E7;
  
  public static final int wx_clean_new_scan_group_title_mini_program = 0x7F1002E8;
  
  public static final int wx_clean_new_scan_style_checkable = 0x7F1002E9;
  
  public static final int wx_clean_new_scan_style_checkable_icon_summary_mini_program = 0x7F1002EA;
  
  public static final int wx_clean_new_scan_style_checkable_icon_title_mini_program = 0x7F1002EB;
  
  public static final int wx_clean_new_scan_style_checkable_summary_garbage = 0x7F1002EC;
  
  public static final int wx_clean_new_scan_style_checkable_title_garbage = 0x7F1002ED;
  
  public static final int wx_clean_new_scan_style_nav_summary_file = 0x7F1002EE;
  
  public static final int wx_clean_new_scan_style_nav_summary_image = 0x7F1002EF;
  
  public static final int wx_clean_new_scan_style_nav_summary_video = 0x7F1002F0;
  
  public static final int wx_clean_new_scan_style_nav_summary_voice = 0x7F1002F1;
  
  public static final int wx_clean_new_scan_style_nav_title_file = 0x7F1002F2;
  
  public static final int wx_clean_new_scan_style_nav_title_image = 0x7F1002F3;
  
  public static final int wx_clean_new_scan_style_nav_title_video = 0x7F1002F4;
  
  public static final int wx_clean_new_scan_style_nav_title_voice = 0x7F1002F5;
  
  public static final int wx_clean_result_summary = 0x7F1002F6;
  
  public static final int wx_clean_result_title = 0x7F1002F7;
  
  public static final int wx_clean_scan_document_summary = 0x7F1002F8;
  
  public static final int wx_clean_scan_document_title = 0x7F1002F9;
  
  public static final int wx_clean_scan_emoji_summary = 0x7F1002FA;
  
  public static final int wx_clean_scan_emoji_title = 0x7F1002FB;
  
  public static final int wx_clean_scan_header_select_size = 0x7F1002FC;
  
  public static final int wx_clean_scan_header_size_summary = 0x7F1002FD;
  
  public static final int wx_clean_scan_image_summary = 0x7F1002FE;
  
  public static final int wx_clean_scan_image_title = 0x7F1002FF;
  
  public static final int wx_clean_scan_video_summary = 0x7F100300;
  
  public static final int wx_clean_scan_video_title = 0x7F100301;
  
  public static final int wx_clean_title = 0x7F100302;
  
  /**
   * wxclean_result_clean_empty_title (0x303) follows every wx_clean_* name. Comparing "wx_" with
   * "wxc", '_' (0x5F) is below 'c' (0x63), so the underscored group takes the lower numbers.
   */
  public static final int wxclean_result_clean_empty_title = 0x7F100303;
  
  public static final int wxclean_result_clean_summary = 0x7F100304;
  
  /**
   * Highest value in the file, 0x7F100305. The span from the lowest value, 0x7F100002, is 0x303,
   * which is 771.
   */
  public static final int wxclean_result_clean_title = 0x7F100305;
}

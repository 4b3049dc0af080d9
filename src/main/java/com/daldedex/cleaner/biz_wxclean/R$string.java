/*
 * Declares int ids, one per named entry, in the packed 0xPPTTEEEE layout of Android resource ids.
 * Every value here has package byte 0x7f and type byte 0x10, and only the low 16-bit entry index
 * changes. Most fields have constant initializers, so javac copies their values into each class
 * that reads them, and those callers see a new value only after they are recompiled. A second
 * group of 25 blank finals gets its values in the static initializer instead, so each read of one
 * of those goes through this class at run time. In the traced examples below, entry indices rise
 * as the names sort, but they are not contiguous.
 */
package com.daldedex.cleaner.biz_wxclean;

/**
 * The class has no instance state. It is final and declares no constructor, so Java supplies an
 * implicit public no-argument one. Every field is public static final, so callers use the class
 * only through static reads such as R$string.app_name. Reading a constant field does not
 * initialize the class. The first read of a field from the static-initializer group does
 * initialize it, and that runs the assignments at the bottom first.
 */
public final class R$string {

    // regular ids
    public static final int abc_action_bar_home_description = 0x7f100002;
    /**
     * Decoding the layout on this value: 0x7f100003 splits into package 0x7f, type 0x10 and entry
     * 0x0003. The entry index is the only part that differs from the field above, which holds
     * 0x0002.
     */
    public static final int abc_action_bar_up_description = 0x7f100003;
    public static final int abc_action_menu_overflow_description = 0x7f100004;
    public static final int abc_action_mode_done = 0x7f100005;
    public static final int abc_activity_chooser_view_see_all = 0x7f100006;
    public static final int abc_activitychooserview_choose_application = 0x7f100007;
    /**
     * abc_capital_off (0x0008) comes before abc_capital_on (0x0009) because "of" sorts before
     * "on". This is one small case of ids following name order.
     */
    public static final int abc_capital_off = 0x7f100008;
    /**
     * These values are constant expressions, so they may be used as switch case labels and
     * annotation values. The fields assigned in the static block below cannot be used that way,
     * because they are not constant variables.
     */
    public static final int abc_capital_on = 0x7f100009;
    public static final int abc_menu_alt_shortcut_label = 0x7f10000a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f10000b;
    public static final int abc_menu_delete_shortcut_label = 0x7f10000c;
    public static final int abc_menu_enter_shortcut_label = 0x7f10000d;
    public static final int abc_menu_function_shortcut_label = 0x7f10000e;
    public static final int abc_menu_meta_shortcut_label = 0x7f10000f;
    public static final int abc_menu_shift_shortcut_label = 0x7f100010;
    public static final int abc_menu_space_shortcut_label = 0x7f100011;
    public static final int abc_menu_sym_shortcut_label = 0x7f100012;
    public static final int abc_prepend_shortcut_label = 0x7f100013;
    public static final int abc_search_hint = 0x7f100014;
    public static final int abc_searchview_description_clear = 0x7f100015;
    public static final int abc_searchview_description_query = 0x7f100016;
    public static final int abc_searchview_description_search = 0x7f100017;
    public static final int abc_searchview_description_submit = 0x7f100018;
    public static final int abc_searchview_description_voice = 0x7f100019;
    public static final int abc_shareactionprovider_share_with = 0x7f10001a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f10001b;
    public static final int abc_toolbar_collapse_description = 0x7f10001c;
    /**
     * about_version gets 0x001d, right after abc_toolbar_collapse_description at 0x001c. At the
     * third character, "o" sorts after "c", so the order of the values matches the order of the
     * names.
     */
    public static final int about_version = 0x7f10001d;
    public static final int access_helper_service_label = 0x7f10001e;
    public static final int account_authenticator_provide = 0x7f10001f;
    public static final int account_authenticator_provide1 = 0x7f100020;
    public static final int account_authenticator_type = 0x7f100021;
    public static final int account_provider = 0x7f100022;
    public static final int account_provider1 = 0x7f100023;
    public static final int account_type = 0x7f100024;
    public static final int alive_account_type = 0x7f100025;
    public static final int alive_authority = 0x7f100026;
    public static final int androidx_startup = 0x7f100027;
    public static final int app_installed_count = 0x7f100028;
    /**
     * In decimal, which is how an int id appears in logs and stack traces, this value is
     * 0x7f100000 + 0x29 = 2131755008 + 41 = 2131755049. The top bit is 0, so every id in this
     * class is a positive int.
     */
    public static final int app_name = 0x7f100029;
    public static final int app_uninstall_summary = 0x7f10002a;
    public static final int app_uninstall_title = 0x7f10002b;
    public static final int appbar_scrolling_view_behavior = 0x7f10002c;
    public static final int banner_adapter_null_error = 0x7f10002d;
    public static final int banner_adapter_use_error = 0x7f10002e;
    public static final int boost_result_clean_summary = 0x7f10002f;
    public static final int boost_result_clean_title = 0x7f100030;
    public static final int boost_result_summary = 0x7f100031;
    public static final int boost_result_title = 0x7f100032;
    public static final int boost_title = 0x7f100033;
    public static final int booster_service_description = 0x7f100034;
    public static final int boosting_killing_app = 0x7f100035;
    public static final int boosting_phone_memory_speed = 0x7f100036;
    public static final int boosting_running_app = 0x7f100037;
    public static final int bottom_sheet_behavior = 0x7f100038;
    public static final int bottomsheet_action_expand_halfway = 0x7f100039;
    public static final int brvah_app_name = 0x7f10003a;
    public static final int brvah_load_end = 0x7f10003b;
    public static final int brvah_load_failed = 0x7f10003c;
    public static final int brvah_loading = 0x7f10003d;
    public static final int character_counter_content_description = 0x7f10003e;
    public static final int character_counter_overflowed_content_description = 0x7f10003f;
    public static final int character_counter_pattern = 0x7f100040;
    public static final int chip_text = 0x7f100041;
    public static final int clean_junk = 0x7f100042;
    public static final int clear_text_end_icon_content_description = 0x7f100043;
    public static final int common_clean_result_antivirus_button = 0x7f100044;
    public static final int common_clean_result_content = 0x7f100045;
    public static final int common_clean_result_save_power_summary = 0x7f100046;
    public static final int common_clean_result_save_power_title = 0x7f100047;
    public static final int cool_down_result_clean_finish = 0x7f100048;
    public static final int cool_down_result_clean_summary = 0x7f100049;
    public static final int cool_down_result_clean_summary_new = 0x7f10004a;
    public static final int cool_down_result_clean_title = 0x7f10004b;
    public static final int cooldown_result_summary = 0x7f10004c;
    public static final int cooldown_result_title = 0x7f10004d;
    public static final int cooldown_temperature_tip = 0x7f10004e;
    public static final int cooldown_testing_temperature_tip = 0x7f10004f;
    /**
     * This is the last value before a jump. The next field holds 0x7f100060, so no field in this
     * class holds any of 0x7f100051 through 0x7f10005f. Code must not derive one id from another
     * by adding an offset.
     */
    public static final int cooldown_title = 0x7f100050;
    /**
     * After 0x0060 the next field holds 0x0062, so 0x0061 belongs to no field here. An increment
     * of 1 between neighbouring names holds only in some stretches of this class.
     */
    public static final int error_icon_content_description = 0x7f100060;
    /**
     * exit_app_txt sorts after error_icon_content_description because "x" follows "r" at the
     * second character. Its value 0x0062 is also the larger of the two.
     */
    public static final int exit_app_txt = 0x7f100062;
    public static final int exposed_dropdown_menu_content_description = 0x7f100063;
    public static final int fab_transformation_scrim_behavior = 0x7f100067;
    public static final int fab_transformation_sheet_behavior = 0x7f100068;
    public static final int garbage_clean_result_clean_summary = 0x7f10006f;
    public static final int garbage_clean_result_clean_title = 0x7f100070;
    public static final int garbage_clean_success_summary = 0x7f100071;
    public static final int garbage_clean_success_title = 0x7f100072;
    public static final int garbage_clean_title = 0x7f100073;
    public static final int garbage_cleaning_tip = 0x7f100074;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f100079;
    public static final int home_function_boost_summary = 0x7f10007e;
    public static final int home_function_cool_down_summary = 0x7f10007f;
    /**
     * In this home_tab_ run, the indices from 0x0080 to 0x008c are consecutive with no gaps.
     */
    public static final int home_tab_clean = 0x7f100080;
    public static final int home_tab_new = 0x7f100081;
    public static final int home_tab_profile = 0x7f100082;
    public static final int home_tab_profile_app_size = 0x7f100083;
    public static final int home_tab_profile_battery = 0x7f100084;
    public static final int home_tab_profile_cpu = 0x7f100085;
    public static final int home_tab_profile_man = 0x7f100086;
    public static final int home_tab_profile_opt = 0x7f100087;
    public static final int home_tab_profile_problem = 0x7f100088;
    public static final int home_tab_profile_ram = 0x7f100089;
    public static final int home_tab_profile_setting = 0x7f10008a;
    public static final int home_tab_tool = 0x7f10008b;
    /**
     * home_tab_tool (0x008b) sorts before home_tab_tool_bar (0x008c) because a name that is a
     * prefix of another sorts first. The values follow the same order.
     */
    public static final int home_tab_tool_bar = 0x7f10008c;
    /**
     * The widest jump in the class follows this field. The next value is 0x00fc, and 0xfc − 0x92 =
     * 106, so 105 entry indices between them belong to no field here.
     */
    public static final int icon_content_description = 0x7f100092;
    public static final int indicator_color_error = 0x7f1000fc;
    public static final int indicator_null_error = 0x7f1000fd;
    /**
     * From 0x00fd (indicator_null_error) the values jump to 0x0103, so 0x00fe through 0x0102
     * belong to no field in this class.
     */
    public static final int item_view_role_description = 0x7f100103;
    /**
     * Some names contain capital letters, such as adDescription. In ASCII order "adD" still sorts
     * before "au" because "d" precedes "u", so this field (0x011b) comes before
     * ksad_ad_default_author (0x011c).
     */
    public static final int ksad_ad_default_adDescription_normal = 0x7f10011b;
    public static final int ksad_ad_default_author = 0x7f10011c;
    public static final int ksad_ad_default_username = 0x7f10011d;
    public static final int ksad_ad_default_username_normal = 0x7f10011e;
    public static final int ksad_ad_function_disable = 0x7f10011f;
    public static final int ksad_click_to_next_video = 0x7f100120;
    public static final int ksad_data_error_toast = 0x7f100121;
    public static final int ksad_deep_link_dialog_content = 0x7f100122;
    public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f100123;
    public static final int ksad_download_kwai_waiting = 0x7f100124;
    public static final int ksad_entry_tab_like_format = 0x7f100125;
    public static final int ksad_half_page_loading_error_tip = 0x7f100126;
    public static final int ksad_half_page_loading_no_comment_tip = 0x7f100127;
    public static final int ksad_half_page_loading_no_related_tip = 0x7f100128;
    public static final int ksad_has_joined_blacklist = 0x7f100129;
    public static final int ksad_has_removed_blacklist = 0x7f10012a;
    public static final int ksad_in_blacklist = 0x7f10012b;
    public static final int ksad_install_tips = 0x7f10012c;
    public static final int ksad_launch_tips = 0x7f10012d;
    public static final int ksad_look_related_button = 0x7f10012e;
    public static final int ksad_look_related_title = 0x7f10012f;
    /**
     * This mixed-case name sorts before ksad_network_error_toast because "d" precedes "e". Its
     * value 0x0130 is one less than that field's 0x0131.
     */
    public static final int ksad_network_dataFlow_tip = 0x7f100130;
    public static final int ksad_network_error_toast = 0x7f100131;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f100132;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f100133;
    public static final int ksad_operation_failed_tips = 0x7f100134;
    public static final int ksad_out_blacklist = 0x7f100135;
    public static final int ksad_page_load_more_tip = 0x7f100136;
    public static final int ksad_page_load_no_more_tip = 0x7f100137;
    public static final int ksad_page_loading_data_error_sub_title = 0x7f100138;
    public static final int ksad_page_loading_data_error_title = 0x7f100139;
    public static final int ksad_page_loading_data_limit_error_title = 0x7f10013a;
    public static final int ksad_page_loading_error_retry = 0x7f10013b;
    public static final int ksad_page_loading_network_error_sub_title = 0x7f10013c;
    public static final int ksad_page_loading_network_error_title = 0x7f10013d;
    public static final int ksad_photo_hot_enter_label_text = 0x7f10013e;
    public static final int ksad_photo_hot_enter_watch_count_format = 0x7f10013f;
    public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f100140;
    public static final int ksad_request_install_content = 0x7f100141;
    public static final int ksad_request_install_nagative = 0x7f100142;
    public static final int ksad_request_install_positive = 0x7f100143;
    public static final int ksad_request_install_title = 0x7f100144;
    public static final int ksad_return_back = 0x7f100145;
    public static final int ksad_reward_default_tip = 0x7f100146;
    public static final int ksad_reward_success_tip = 0x7f100147;
    public static final int ksad_slide_left_tips = 0x7f100148;
    public static final int ksad_slide_up_tips = 0x7f100149;
    public static final int ksad_text_placeholder = 0x7f10014a;
    public static final int ksad_trend_is_no_valid = 0x7f10014b;
    public static final int ksad_trend_list_item_photo_count_format = 0x7f10014c;
    public static final int ksad_trend_list_panel_title = 0x7f10014d;
    public static final int ksad_trend_title_info_format = 0x7f10014e;
    public static final int ksad_tube_author_name_label_text = 0x7f10014f;
    public static final int ksad_tube_enter_paly_count = 0x7f100150;
    public static final int ksad_tube_episode_index = 0x7f100151;
    public static final int ksad_tube_hot_list_label_string = 0x7f100152;
    public static final int ksad_tube_more_episode = 0x7f100153;
    public static final int ksad_tube_update_default = 0x7f100154;
    public static final int ksad_tube_update_finished_format_text = 0x7f100155;
    public static final int ksad_tube_update_unfinished_format_text = 0x7f100156;
    public static final int ksad_video_no_found = 0x7f100157;
    public static final int ksad_watch_next_video = 0x7f100158;
    /**
     * The ksad_ run ends at 0x0158 and the main_suggest_card_ run begins at 0x0159. Two prefix
     * groups can sit side by side with no gap.
     */
    public static final int main_suggest_card_battery_button_danger = 0x7f100159;
    public static final int main_suggest_card_battery_button_safe = 0x7f10015a;
    public static final int main_suggest_card_battery_content = 0x7f10015b;
    public static final int main_suggest_card_battery_content_used = 0x7f10015c;
    public static final int main_suggest_card_battery_tips = 0x7f10015d;
    public static final int main_suggest_card_battery_tips_used = 0x7f10015e;
    public static final int main_suggest_card_battery_title_danger = 0x7f10015f;
    public static final int main_suggest_card_battery_title_safe = 0x7f100160;
    public static final int main_suggest_card_boost_button_danger = 0x7f100161;
    public static final int main_suggest_card_boost_button_safe = 0x7f100162;
    public static final int main_suggest_card_boost_content = 0x7f100163;
    public static final int main_suggest_card_boost_content_used = 0x7f100164;
    public static final int main_suggest_card_boost_tips = 0x7f100165;
    public static final int main_suggest_card_boost_tips_used = 0x7f100166;
    public static final int main_suggest_card_boost_title_danger = 0x7f100167;
    public static final int main_suggest_card_boost_title_danger_used = 0x7f100168;
    public static final int main_suggest_card_chip_button_danger = 0x7f100169;
    public static final int main_suggest_card_chip_button_scan = 0x7f10016a;
    public static final int main_suggest_card_chip_content = 0x7f10016b;
    public static final int main_suggest_card_chip_content_empty = 0x7f10016c;
    public static final int main_suggest_card_cool_down_button_danger = 0x7f10016d;
    public static final int main_suggest_card_cool_down_button_safe = 0x7f10016e;
    public static final int main_suggest_card_cool_down_content = 0x7f10016f;
    public static final int main_suggest_card_cool_down_content_used = 0x7f100170;
    public static final int main_suggest_card_cool_down_tips = 0x7f100171;
    public static final int main_suggest_card_cool_down_tips_used = 0x7f100172;
    public static final int main_suggest_card_cool_down_title_danger = 0x7f100173;
    public static final int main_suggest_card_cool_down_title_safe = 0x7f100174;
    public static final int main_suggest_card_virus_button_danger = 0x7f100175;
    public static final int main_suggest_card_virus_button_safe = 0x7f100176;
    public static final int main_suggest_card_virus_content = 0x7f100177;
    public static final int main_suggest_card_virus_content_used = 0x7f100178;
    public static final int main_suggest_card_virus_content_used_safe = 0x7f100179;
    public static final int main_suggest_card_virus_title_danger = 0x7f10017a;
    public static final int main_suggest_card_virus_title_danger_used = 0x7f10017b;
    public static final int main_suggest_card_virus_title_safe = 0x7f10017c;
    public static final int main_suggest_card_wechat_button_danger = 0x7f10017d;
    public static final int main_suggest_card_wechat_button_safe = 0x7f10017e;
    public static final int main_suggest_card_wechat_content = 0x7f10017f;
    public static final int main_suggest_card_wechat_title_danger = 0x7f100180;
    public static final int main_suggest_card_wechat_title_safe = 0x7f100181;
    /**
     * This run, like the one above, is consecutive: main_suggest_card_wechat_title_safe ends at
     * 0x0181 and this field takes 0x0182.
     */
    public static final int material_clock_display_divider = 0x7f100182;
    public static final int material_clock_toggle_content_description = 0x7f100183;
    public static final int material_hour_selection = 0x7f100184;
    public static final int material_hour_suffix = 0x7f100185;
    public static final int material_minute_selection = 0x7f100186;
    public static final int material_minute_suffix = 0x7f100187;
    public static final int material_slider_range_end = 0x7f100188;
    public static final int material_slider_range_start = 0x7f100189;
    public static final int material_timepicker_am = 0x7f10018a;
    public static final int material_timepicker_clock_mode_description = 0x7f10018b;
    public static final int material_timepicker_hour = 0x7f10018c;
    public static final int material_timepicker_minute = 0x7f10018d;
    public static final int material_timepicker_pm = 0x7f10018e;
    public static final int material_timepicker_select_time = 0x7f10018f;
    public static final int material_timepicker_text_input_mode_description = 0x7f100190;
    /**
     * The previous field holds 0x0190 and this one holds 0x0192, so 0x0191 belongs to no field
     * here.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f100192;
    public static final int mtrl_chip_close_icon_content_description = 0x7f100193;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f100194;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f100195;
    public static final int mtrl_picker_a11y_next_month = 0x7f100196;
    public static final int mtrl_picker_a11y_prev_month = 0x7f100197;
    public static final int mtrl_picker_announce_current_selection = 0x7f100198;
    public static final int mtrl_picker_cancel = 0x7f100199;
    public static final int mtrl_picker_confirm = 0x7f10019a;
    public static final int mtrl_picker_date_header_selected = 0x7f10019b;
    public static final int mtrl_picker_date_header_title = 0x7f10019c;
    public static final int mtrl_picker_date_header_unselected = 0x7f10019d;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f10019e;
    public static final int mtrl_picker_invalid_format = 0x7f10019f;
    public static final int mtrl_picker_invalid_format_example = 0x7f1001a0;
    public static final int mtrl_picker_invalid_format_use = 0x7f1001a1;
    public static final int mtrl_picker_invalid_range = 0x7f1001a2;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f1001a3;
    public static final int mtrl_picker_out_of_range = 0x7f1001a4;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1001a5;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1001a6;
    public static final int mtrl_picker_range_header_selected = 0x7f1001a7;
    public static final int mtrl_picker_range_header_title = 0x7f1001a8;
    public static final int mtrl_picker_range_header_unselected = 0x7f1001a9;
    public static final int mtrl_picker_save = 0x7f1001aa;
    public static final int mtrl_picker_text_input_date_hint = 0x7f1001ab;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1001ac;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1001ad;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1001ae;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1001af;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1001b0;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1001b1;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1001b2;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1001b3;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1001b4;
    /**
     * The mtrl_picker_ run ends at 0x01b4, and this field is at 0x01b9. Indices 0x01b5 through
     * 0x01b8 belong to no field in this class.
     */
    public static final int native_splash_skip_text = 0x7f1001b9;
    public static final int net_opt_title = 0x7f1001ba;
    public static final int notify_channel_title = 0x7f1001bb;
    /**
     * This spelling, optimazation, sorts before the optimization_ fields that follow because "a"
     * precedes "i" at the sixth character. That is why its value 0x01c7 is the smallest of the
     * group.
     */
    public static final int optimazation_result_clean_title = 0x7f1001c7;
    public static final int optimization_result_summary = 0x7f1001c8;
    public static final int optimization_result_title = 0x7f1001c9;
    public static final int optimization_scan_reason = 0x7f1001ca;
    public static final int optimization_title = 0x7f1001cb;
    public static final int optimization_transition_content = 0x7f1001cc;
    public static final int optimization_transition_tip = 0x7f1001cd;
    public static final int password_toggle_content_description = 0x7f1001ce;
    public static final int path_password_eye = 0x7f1001cf;
    public static final int path_password_eye_mask_strike_through = 0x7f1001d0;
    public static final int path_password_eye_mask_visible = 0x7f1001d1;
    public static final int path_password_strike_through = 0x7f1001d2;
    public static final int powersave_result_summary = 0x7f1001d3;
    public static final int powersave_result_title = 0x7f1001d4;
    public static final int powersave_scaning_content = 0x7f1001d5;
    public static final int powersave_scaning_tips = 0x7f1001d6;
    public static final int powersave_title = 0x7f1001d7;
    public static final int proxima_card_setting = 0x7f1001d8;
    public static final int proxima_clock_date_format = 0x7f1001d9;
    public static final int proxima_phone_boost = 0x7f1001da;
    public static final int proxima_phone_cpu = 0x7f1001db;
    public static final int proxima_right_unlock = 0x7f1001dc;
    public static final int pub_permission_guide_storage_button = 0x7f1001dd;
    public static final int pub_permission_guide_storage_denied_toast = 0x7f1001de;
    public static final int pub_permission_guide_storage_function_short_video = 0x7f1001df;
    public static final int pub_permission_guide_storage_function_space_manager = 0x7f1001e0;
    public static final int pub_permission_guide_storage_function_wechat = 0x7f1001e1;
    public static final int pub_permission_guide_storage_granted_toast = 0x7f1001e2;
    public static final int pub_permission_guide_storage_summary = 0x7f1001e3;
    public static final int pub_permission_guide_storage_tip = 0x7f1001e4;
    public static final int pub_permission_guide_storage_title = 0x7f1001e5;
    public static final int pub_retain_dialog_close = 0x7f1001e6;
    public static final int pub_retain_dialog_continue = 0x7f1001e7;
    public static final int pub_retain_dialog_garbage_title = 0x7f1001e8;
    public static final int pub_retain_dialog_wx_title = 0x7f1001e9;
    /**
     * The previous value is 0x01e9 and this one is 0x0209, a difference of 32. So 31 consecutive
     * indices, 0x01ea through 0x0208, belong to no field here.
     */
    public static final int save_power_result_clean_summary = 0x7f100209;
    public static final int save_power_result_clean_title = 0x7f10020a;
    public static final int scan_junk_scan_file = 0x7f10020b;
    public static final int scan_junk_size = 0x7f10020c;
    public static final int scan_junk_type_ad = 0x7f10020d;
    public static final int scan_junk_type_cache = 0x7f10020e;
    public static final int scan_junk_type_memory = 0x7f10020f;
    public static final int scan_junk_type_uninstall = 0x7f100210;
    public static final int scan_result_clean_size = 0x7f100211;
    public static final int scan_result_header_select_size = 0x7f100212;
    public static final int scenes_battery_fast_button = 0x7f100213;
    public static final int scenes_battery_fast_scenes_content = 0x7f100214;
    public static final int scenes_battery_fast_scenes_title = 0x7f100215;
    public static final int scenes_battery_fast_summary = 0x7f100216;
    public static final int scenes_boost_btn = 0x7f100217;
    public static final int scenes_boost_btn_final = 0x7f100218;
    public static final int scenes_boost_content = 0x7f100219;
    public static final int scenes_boost_summary = 0x7f10021a;
    public static final int scenes_boosting_hint = 0x7f10021b;
    public static final int scenes_boosting_text = 0x7f10021c;
    public static final int scenes_fragment_file_btn = 0x7f10021d;
    public static final int scenes_fragment_file_content = 0x7f10021e;
    public static final int scenes_fragment_file_summary = 0x7f10021f;
    public static final int scenes_fragment_file_title = 0x7f100220;
    public static final int scenes_garbage_btn = 0x7f100221;
    public static final int scenes_garbage_btn_final = 0x7f100222;
    public static final int scenes_garbage_content = 0x7f100223;
    public static final int scenes_garbage_hint = 0x7f100224;
    public static final int scenes_garbage_summary = 0x7f100225;
    public static final int scenes_garbage_title = 0x7f100226;
    public static final int scenes_lag_btn = 0x7f100227;
    public static final int scenes_lag_btn_final = 0x7f100228;
    public static final int scenes_lag_content = 0x7f100229;
    public static final int scenes_lag_summary = 0x7f10022a;
    public static final int scenes_net_opt_result_summary = 0x7f10022b;
    public static final int scenes_net_opt_result_title = 0x7f10022c;
    public static final int scenes_phone_cooldown_hint = 0x7f10022d;
    public static final int scenes_phone_cooldown_text = 0x7f10022e;
    public static final int scenes_phone_fever_btn = 0x7f10022f;
    public static final int scenes_phone_fever_btn_final = 0x7f100230;
    public static final int scenes_phone_fever_content = 0x7f100231;
    public static final int scenes_phone_fever_summary = 0x7f100232;
    public static final int scenes_power_low_btn = 0x7f100233;
    public static final int scenes_power_low_btn_final = 0x7f100234;
    public static final int scenes_power_low_content = 0x7f100235;
    public static final int scenes_power_low_summary = 0x7f100236;
    public static final int scenes_unless_image_clean = 0x7f100237;
    public static final int scenes_unless_image_scenes_title = 0x7f100238;
    public static final int scenes_unless_image_summary = 0x7f100239;
    public static final int scenes_unless_image_title = 0x7f10023a;
    public static final int scenes_virus_app_btn = 0x7f10023b;
    public static final int scenes_virus_app_btn_final = 0x7f10023c;
    public static final int scenes_virus_app_content = 0x7f10023d;
    public static final int scenes_virus_app_summary = 0x7f10023e;
    public static final int scenes_virus_app_title = 0x7f10023f;
    public static final int scenes_virus_fix_btn = 0x7f100240;
    public static final int scenes_virus_fix_btn_final = 0x7f100241;
    public static final int scenes_virus_fix_content = 0x7f100242;
    public static final int scenes_virus_fix_summary = 0x7f100243;
    public static final int scenes_virus_fix_title = 0x7f100244;
    public static final int scenes_virus_scan_btn = 0x7f100245;
    public static final int scenes_virus_scan_btn_final = 0x7f100246;
    public static final int scenes_virus_scan_content = 0x7f100247;
    public static final int scenes_virus_scan_summary = 0x7f100248;
    public static final int scenes_virus_scan_title = 0x7f100249;
    /**
     * This field (0x024a) comes before scenes_wifi_conn_btn (0x024c) because "bo" sorts before
     * "bt". The field between them, ending in boost_summary, takes 0x024b.
     */
    public static final int scenes_wifi_conn_boost_content = 0x7f10024a;
    public static final int scenes_wifi_conn_boost_summary = 0x7f10024b;
    public static final int scenes_wifi_conn_btn = 0x7f10024c;
    public static final int scenes_wifi_conn_btn_final = 0x7f10024d;
    public static final int scenes_wifi_conn_content = 0x7f10024e;
    public static final int search_menu_title = 0x7f10024f;
    /**
     * After search_menu_title at 0x024f, indices 0x0250 and 0x0251 belong to no field in this
     * class.
     */
    public static final int short_video_header_summary = 0x7f100252;
    public static final int short_video_header_title = 0x7f100253;
    public static final int short_video_header_title_ticktock = 0x7f100254;
    public static final int short_video_result_clean_summary = 0x7f100255;
    public static final int short_video_result_clean_title = 0x7f100256;
    public static final int short_video_result_clean_title_ticktock = 0x7f100257;
    public static final int short_video_success_summary = 0x7f100258;
    public static final int short_video_success_summary_empty = 0x7f100259;
    public static final int short_video_success_title = 0x7f10025a;
    public static final int short_video_title = 0x7f10025b;
    public static final int short_video_title_ticktock = 0x7f10025c;
    public static final int shortcut_boost = 0x7f10025d;
    public static final int shortcut_cooldown = 0x7f10025e;
    public static final int shortcut_garbage = 0x7f10025f;
    public static final int shortcut_power = 0x7f100260;
    /**
     * The previous field, shortcut_power, holds 0x0260, so 0x0261 through 0x0263 belong to no
     * field here.
     */
    public static final int space_debris_title = 0x7f100264;
    public static final int space_empty_clean_content = 0x7f100265;
    public static final int space_empty_clean_result_summary = 0x7f100266;
    public static final int space_empty_clean_result_title = 0x7f100267;
    public static final int splash_summary = 0x7f100268;
    public static final int splash_title = 0x7f100269;
    /**
     * splash_title holds 0x0269 and this field holds 0x026b, so 0x026a is skipped.
     */
    public static final int status_bar_notification_info_overflow = 0x7f10026b;
    public static final int stop_scan = 0x7f10026c;
    /**
     * stop_scan ends at 0x026c, and this field jumps to 0x0280, leaving 19 indices, 0x026d through
     * 0x027f, with no field here.
     */
    public static final int to_clean = 0x7f100280;
    /**
     * The tt_appdownloader_ run starts at 0x0284, three past to_clean (0x0280). It then runs
     * without gaps through 0x02b4.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f100284;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f100285;
    public static final int tt_appdownloader_button_start_now = 0x7f100286;
    public static final int tt_appdownloader_download_percent = 0x7f100287;
    public static final int tt_appdownloader_download_remaining = 0x7f100288;
    public static final int tt_appdownloader_download_unknown_title = 0x7f100289;
    public static final int tt_appdownloader_duration_hours = 0x7f10028a;
    public static final int tt_appdownloader_duration_minutes = 0x7f10028b;
    public static final int tt_appdownloader_duration_seconds = 0x7f10028c;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f10028d;
    public static final int tt_appdownloader_label_cancel = 0x7f10028e;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f10028f;
    public static final int tt_appdownloader_label_ok = 0x7f100290;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f100291;
    public static final int tt_appdownloader_notification_download = 0x7f100292;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f100293;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f100294;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f100295;
    public static final int tt_appdownloader_notification_download_continue = 0x7f100296;
    public static final int tt_appdownloader_notification_download_delete = 0x7f100297;
    public static final int tt_appdownloader_notification_download_failed = 0x7f100298;
    public static final int tt_appdownloader_notification_download_install = 0x7f100299;
    public static final int tt_appdownloader_notification_download_open = 0x7f10029a;
    public static final int tt_appdownloader_notification_download_pause = 0x7f10029b;
    public static final int tt_appdownloader_notification_download_restart = 0x7f10029c;
    public static final int tt_appdownloader_notification_download_resume = 0x7f10029d;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f10029e;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f10029f;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f1002a0;
    public static final int tt_appdownloader_notification_downloading = 0x7f1002a1;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f1002a2;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f1002a3;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f1002a4;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f1002a5;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f1002a6;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f1002a7;
    public static final int tt_appdownloader_notification_pausing = 0x7f1002a8;
    public static final int tt_appdownloader_notification_prepare = 0x7f1002a9;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f1002aa;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f1002ab;
    public static final int tt_appdownloader_notification_request_message = 0x7f1002ac;
    public static final int tt_appdownloader_notification_request_title = 0x7f1002ad;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f1002ae;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f1002af;
    public static final int tt_appdownloader_tip = 0x7f1002b0;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f1002b1;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f1002b2;
    public static final int tt_appdownloader_wifi_required_body = 0x7f1002b3;
    public static final int tt_appdownloader_wifi_required_title = 0x7f1002b4;
    /**
     * tt_mediation_ sorts after tt_appdownloader_ because "m" follows "a". It continues directly
     * at 0x02b5, right after the last appdownloader value 0x02b4.
     */
    public static final int tt_mediation_format_adapter_name = 0x7f1002b5;
    public static final int tt_mediation_format_error_msg = 0x7f1002b6;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7f1002b7;
    public static final int tt_mediation_format_setting_error_msg = 0x7f1002b8;
    public static final int tt_mediation_format_show_success_msg = 0x7f1002b9;
    public static final int tt_mediation_format_success_msg = 0x7f1002ba;
    public static final int tt_mediation_label_cancel = 0x7f1002bb;
    public static final int tt_mediation_label_ok = 0x7f1002bc;
    public static final int tt_mediation_permission_denied = 0x7f1002bd;
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1002be;
    public static final int tt_mediation_request_permission_descript_location = 0x7f1002bf;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1002c0;
    /**
     * The previous value is 0x02c0 and this one is 0x02c3, so 0x02c1 and 0x02c2 belong to no field
     * here.
     */
    public static final int tv_home_function_save_power_summary = 0x7f1002c3;
    /**
     * From 0x02c3 the values jump to 0x02c8, so 0x02c4 through 0x02c7 belong to no field in this
     * class.
     */
    public static final int user_agree = 0x7f1002c8;
    public static final int user_agree_exit = 0x7f1002c9;
    public static final int user_splash_title = 0x7f1002ca;
    public static final int user_warrant_stay_summary_1 = 0x7f1002cb;
    public static final int user_warrant_stay_summary_2 = 0x7f1002cc;
    public static final int user_warrant_summary_1 = 0x7f1002cd;
    public static final int user_warrant_summary_2 = 0x7f1002ce;
    public static final int virus_phone_app_title = 0x7f1002cf;
    public static final int virus_privacy_tip_browser = 0x7f1002d0;
    public static final int virus_privacy_tip_mail = 0x7f1002d1;
    public static final int virus_privacy_tip_paste = 0x7f1002d2;
    public static final int virus_privacy_tip_pay = 0x7f1002d3;
    public static final int virus_privacy_title = 0x7f1002d4;
    public static final int virus_result_clean_summary = 0x7f1002d5;
    public static final int virus_result_clean_title = 0x7f1002d6;
    public static final int virus_result_summary = 0x7f1002d7;
    public static final int virus_result_title = 0x7f1002d8;
    public static final int virus_system_tip_android = 0x7f1002d9;
    public static final int virus_system_tip_info = 0x7f1002da;
    public static final int virus_system_tip_realtime_protect = 0x7f1002db;
    public static final int virus_system_tip_rogue_ad = 0x7f1002dc;
    public static final int virus_system_title = 0x7f1002dd;
    public static final int virus_title = 0x7f1002de;
    public static final int virus_transition_content = 0x7f1002df;
    public static final int virus_transition_title = 0x7f1002e0;
    /**
     * The value 0x02e1 just below this one is held by wx_clean_android_data_permission, which is
     * assigned in the static block. The two groups share one index sequence, and "a" sorting
     * before "b" puts that field first.
     */
    public static final int wx_clean_button = 0x7f1002e2;
    /**
     * The value 0x02e3 between wx_clean_button and this field goes to
     * wx_clean_detail_group_check_state in the static block, because "d" sorts between "b" and
     * "i".
     */
    public static final int wx_clean_item_title = 0x7f1002e4;
    /**
     * The gap from 0x02e4 to this field's 0x02f8 is not unused. Every index from 0x02e5 to 0x02f7
     * is held by a field assigned in the static block, from wx_clean_new_scan_button up to
     * wx_clean_result_title.
     */
    public static final int wx_clean_scan_document_summary = 0x7f1002f8;
    public static final int wx_clean_scan_document_title = 0x7f1002f9;
    public static final int wx_clean_scan_emoji_summary = 0x7f1002fa;
    public static final int wx_clean_scan_emoji_title = 0x7f1002fb;
    /**
     * The value 0x02fc just before this one belongs to wx_clean_scan_header_select_size in the
     * static block. "sel" sorts before "siz", so that field takes the smaller index.
     */
    public static final int wx_clean_scan_header_size_summary = 0x7f1002fd;
    public static final int wx_clean_scan_image_summary = 0x7f1002fe;
    public static final int wx_clean_scan_image_title = 0x7f1002ff;
    public static final int wx_clean_scan_video_summary = 0x7f100300;
    public static final int wx_clean_scan_video_title = 0x7f100301;
    /**
     * This is the largest value in the class, 0x7f100305 = 2131755008 + 773 = 2131755781. It sorts
     * after wxclean_result_clean_summary (0x0304) because "t" follows "s".
     */
    public static final int wxclean_result_clean_title = 0x7f100305;

    // ids assigned in the static initializer
    public static final int wx_clean_android_data_permission;
    /**
     * The fields from here down are blank finals. Java requires each one to be definitely assigned
     * exactly once in the static initializer, or the class does not compile. Reading one triggers
     * class initialization, so its value is always set before use.
     */
    public static final int wx_clean_detail_group_check_state;
    public static final int wx_clean_new_scan_button;
    /**
     * The three group_title fields take 0x02e5 through 0x02e8 in the order chat, garbage,
     * mini_program, which is their alphabetical order.
     */
    public static final int wx_clean_new_scan_group_title_chat;
    public static final int wx_clean_new_scan_group_title_garbage;
    public static final int wx_clean_new_scan_group_title_mini_program;
    /**
     * wx_clean_new_scan_style_checkable (0x02e9) sorts before every longer name that starts with
     * it, so the checkable_ variants below take 0x02ea through 0x02ed.
     */
    public static final int wx_clean_new_scan_style_checkable;
    public static final int wx_clean_new_scan_style_checkable_icon_summary_mini_program;
    public static final int wx_clean_new_scan_style_checkable_icon_title_mini_program;
    public static final int wx_clean_new_scan_style_checkable_summary_garbage;
    public static final int wx_clean_new_scan_style_checkable_title_garbage;
    /**
     * The nav_summary_ fields come before the nav_title_ fields because "s" precedes "t". Within
     * each set the order is file, image, video, voice.
     */
    public static final int wx_clean_new_scan_style_nav_summary_file;
    public static final int wx_clean_new_scan_style_nav_summary_image;
    public static final int wx_clean_new_scan_style_nav_summary_video;
    public static final int wx_clean_new_scan_style_nav_summary_voice;
    public static final int wx_clean_new_scan_style_nav_title_file;
    public static final int wx_clean_new_scan_style_nav_title_image;
    public static final int wx_clean_new_scan_style_nav_title_video;
    public static final int wx_clean_new_scan_style_nav_title_voice;
    /**
     * Neither this field nor wx_clean_result_title below is a constant expression. A switch on an
     * id therefore cannot list them as case labels, unlike the fields in the first group.
     */
    public static final int wx_clean_result_summary;
    public static final int wx_clean_result_title;
    /**
     * This field's value, 0x02fc, sits inside the regular group's wx_clean_scan_ run, between the
     * emoji and header_size entries, rather than next to the other fields of its own group.
     */
    public static final int wx_clean_scan_header_select_size;
    /**
     * The value 0x0302 comes after wx_clean_scan_video_title (0x0301), because "t" sorts after
     * "s".
     */
    public static final int wx_clean_title;
    /**
     * Names starting wxclean_ sort after every wx_clean_ name because "_" (0x5f) precedes "c"
     * (0x63) in ASCII. So this field and the next take 0x0303 and 0x0304, just below
     * wxclean_result_clean_title at 0x0305.
     */
    public static final int wxclean_result_clean_empty_title;
    public static final int wxclean_result_clean_summary;

    static {
        // These assignments run once, when the class is initialized. That happens on the first
        // read of any field in this group, not on reads of the constant fields above, whose values
        // are already copied into the caller. Changing a value here takes effect for callers
        // without recompiling them.
        wx_clean_android_data_permission = 0x7f1002e1;
        wx_clean_detail_group_check_state = 0x7f1002e3;
        // 0x7f1002e5 decodes to package 0x7f, type 0x10 and entry 0x02e5. This sits right after
        // wx_clean_item_title (0x02e4) in the first group.
        wx_clean_new_scan_button = 0x7f1002e5;
        wx_clean_new_scan_group_title_chat = 0x7f1002e6;
        wx_clean_new_scan_group_title_garbage = 0x7f1002e7;
        wx_clean_new_scan_group_title_mini_program = 0x7f1002e8;
        // None of these values appears in the first group. For example, the regular fields around
        // this one hold 0x02e4 and 0x02f8, so each value maps back to exactly one field name.
        wx_clean_new_scan_style_checkable = 0x7f1002e9;
        wx_clean_new_scan_style_checkable_icon_summary_mini_program = 0x7f1002ea;
        wx_clean_new_scan_style_checkable_icon_title_mini_program = 0x7f1002eb;
        wx_clean_new_scan_style_checkable_summary_garbage = 0x7f1002ec;
        wx_clean_new_scan_style_checkable_title_garbage = 0x7f1002ed;
        wx_clean_new_scan_style_nav_summary_file = 0x7f1002ee;
        wx_clean_new_scan_style_nav_summary_image = 0x7f1002ef;
        wx_clean_new_scan_style_nav_summary_video = 0x7f1002f0;
        // Indices 0x02e5 through 0x02f7 are filled without gaps by these consecutive assignments.
        wx_clean_new_scan_style_nav_summary_voice = 0x7f1002f1;
        wx_clean_new_scan_style_nav_title_file = 0x7f1002f2;
        wx_clean_new_scan_style_nav_title_image = 0x7f1002f3;
        wx_clean_new_scan_style_nav_title_video = 0x7f1002f4;
        wx_clean_new_scan_style_nav_title_voice = 0x7f1002f5;
        wx_clean_result_summary = 0x7f1002f6;
        wx_clean_result_title = 0x7f1002f7;
        // This value steps from 0x02f7 on the line above to 0x02fc, because 0x02f8 through 0x02fb
        // belong to the regular scan_document_ and scan_emoji_ fields.
        wx_clean_scan_header_select_size = 0x7f1002fc;
        // The value jumps again, to 0x0302, past the regular scan_header_size_, scan_image_ and
        // scan_video_ fields at 0x02fd through 0x0301.
        wx_clean_title = 0x7f100302;
        wxclean_result_clean_empty_title = 0x7f100303;
        // This is the last assignment. Its value 0x0304 is one below the largest id in the class,
        // 0x0305, which is held by the constant wxclean_result_clean_title.
        wxclean_result_clean_summary = 0x7f100304;
    }
}

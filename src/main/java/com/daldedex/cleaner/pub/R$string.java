/*
 * Maps string names to fixed int identifiers, so other code can refer to a string through a named
 * constant instead of a bare number. The class has no methods and no mutable state. Every member
 * is a public static final int with a constant initializer, so each read of a field gives the same
 * value. Values rise strictly from the first field to the last, which makes each one distinct
 * within the class. Because every initializer is a constant expression, code that names a field
 * takes in its value when that code is built, so changing a number here does not reach callers
 * already built against the old value.
 */
package com.daldedex.cleaner.pub;

/**
 * Declared final, so no subclass can add names or hide these fields. No constructor is written, so
 * Java supplies a public no-argument one, but an instance carries nothing, since every field is
 * static and is read through the class name.
 */
public final class R$string {
    /**
     * Holds the smallest value in the class, 2131755010. Values climb from here to 2131755781 at
     * the last field. Both ends are below Integer.MAX_VALUE (2147483647), so every identifier is a
     * positive int and no arithmetic is needed to fit it.
     */
    public static final int abc_action_bar_home_description = 2131755010;

    /**
     * Exactly one above the previous field (2131755011 against 2131755010). Within a prefix group
     * the values usually advance by one, but that does not hold across the whole class, so a
     * lookup must go by field name and never by adding to a neighbour.
     */
    public static final int abc_action_bar_up_description = 2131755011;

    public static final int abc_action_menu_overflow_description = 2131755012;

    public static final int abc_action_mode_done = 2131755013;

    public static final int abc_activity_chooser_view_see_all = 2131755014;

    public static final int abc_activitychooserview_choose_application = 2131755015;

    /**
     * abc_capital_off and abc_capital_on are separate constants, 2131755016 and 2131755017. Code
     * that chooses between them must pick the field by name, because nothing in this class links
     * the two beyond their order.
     */
    public static final int abc_capital_off = 2131755016;

    public static final int abc_capital_on = 2131755017;

    public static final int abc_menu_alt_shortcut_label = 2131755018;

    public static final int abc_menu_ctrl_shortcut_label = 2131755019;

    public static final int abc_menu_delete_shortcut_label = 2131755020;

    public static final int abc_menu_enter_shortcut_label = 2131755021;

    public static final int abc_menu_function_shortcut_label = 2131755022;

    public static final int abc_menu_meta_shortcut_label = 2131755023;

    public static final int abc_menu_shift_shortcut_label = 2131755024;

    public static final int abc_menu_space_shortcut_label = 2131755025;

    public static final int abc_menu_sym_shortcut_label = 2131755026;

    public static final int abc_prepend_shortcut_label = 2131755027;

    public static final int abc_search_hint = 2131755028;

    public static final int abc_searchview_description_clear = 2131755029;

    public static final int abc_searchview_description_query = 2131755030;

    public static final int abc_searchview_description_search = 2131755031;

    public static final int abc_searchview_description_submit = 2131755032;

    public static final int abc_searchview_description_voice = 2131755033;

    public static final int abc_shareactionprovider_share_with = 2131755034;

    public static final int abc_shareactionprovider_share_with_application = 2131755035;

    public static final int abc_toolbar_collapse_description = 2131755036;

    /**
     * The prefix changes here but the numbering continues in the same run:
     * abc_toolbar_collapse_description above is 2131755036 and this field is 2131755037.
     */
    public static final int about_version = 2131755037;

    public static final int access_helper_service_label = 2131755038;

    /**
     * account_authenticator_provide and account_authenticator_provide1 differ only by a trailing
     * digit, yet they are distinct names with distinct values, 2131755039 and 2131755040. A
     * one-character slip in a reference therefore selects the other identifier rather than failing
     * to build.
     */
    public static final int account_authenticator_provide = 2131755039;

    public static final int account_authenticator_provide1 = 2131755040;

    public static final int account_authenticator_type = 2131755041;

    /**
     * account_provider and account_provider1 follow the same pattern, 2131755042 and 2131755043.
     * Either can be used on its own, and neither value is derived from the other.
     */
    public static final int account_provider = 2131755042;

    public static final int account_provider1 = 2131755043;

    public static final int account_type = 2131755044;

    public static final int alive_account_type = 2131755045;

    public static final int alive_authority = 2131755046;

    public static final int androidx_startup = 2131755047;

    /**
     * app_installed_count, app_name and app_uninstall_summary hold 2131755048, 2131755049 and
     * 2131755050. appbar_scrolling_view_behavior comes after them at 2131755052, because an
     * underscore sorts before the letter b.
     */
    public static final int app_installed_count = 2131755048;

    public static final int app_name = 2131755049;

    public static final int app_uninstall_summary = 2131755050;

    public static final int app_uninstall_title = 2131755051;

    public static final int appbar_scrolling_view_behavior = 2131755052;

    /**
     * banner_adapter_null_error and banner_adapter_use_error are adjacent values, 2131755053 and
     * 2131755054.
     */
    public static final int banner_adapter_null_error = 2131755053;

    public static final int banner_adapter_use_error = 2131755054;

    /**
     * Fields starting with boost run from 2131755055 to 2131755059, and booster and boosting
     * continue the run to 2131755063. Each name still maps to exactly one value.
     */
    public static final int boost_result_clean_summary = 2131755055;

    public static final int boost_result_clean_title = 2131755056;

    public static final int boost_result_summary = 2131755057;

    public static final int boost_result_title = 2131755058;

    public static final int boost_title = 2131755059;

    public static final int booster_service_description = 2131755060;

    public static final int boosting_killing_app = 2131755061;

    public static final int boosting_phone_memory_speed = 2131755062;

    public static final int boosting_running_app = 2131755063;

    public static final int bottom_sheet_behavior = 2131755064;

    public static final int bottomsheet_action_expand_halfway = 2131755065;

    /**
     * The four brvah fields hold four consecutive values, 2131755066 through 2131755069.
     */
    public static final int brvah_app_name = 2131755066;

    public static final int brvah_load_end = 2131755067;

    public static final int brvah_load_failed = 2131755068;

    public static final int brvah_loading = 2131755069;

    public static final int character_counter_content_description = 2131755070;

    public static final int character_counter_overflowed_content_description = 2131755071;

    public static final int character_counter_pattern = 2131755072;

    public static final int chip_text = 2131755073;

    public static final int clean_junk = 2131755074;

    public static final int clear_text_end_icon_content_description = 2131755075;

    public static final int common_clean_result_antivirus_button = 2131755076;

    public static final int common_clean_result_content = 2131755077;

    public static final int common_clean_result_save_power_summary = 2131755078;

    public static final int common_clean_result_save_power_title = 2131755079;

    /**
     * cool_down_ and cooldown_ are treated as different prefixes here.
     * cool_down_result_clean_title is 2131755083, while cooldown_result_title is 2131755085. A
     * reference must use the exact spelling of the name, since each spelling is its own constant.
     */
    public static final int cool_down_result_clean_finish = 2131755080;

    public static final int cool_down_result_clean_summary = 2131755081;

    /**
     * cool_down_result_clean_summary_new (2131755082) is its own constant, one above
     * cool_down_result_clean_summary (2131755081). Choosing between them is a matter of naming the
     * right field.
     */
    public static final int cool_down_result_clean_summary_new = 2131755082;

    public static final int cool_down_result_clean_title = 2131755083;

    public static final int cooldown_result_summary = 2131755084;

    public static final int cooldown_result_title = 2131755085;

    public static final int cooldown_temperature_tip = 2131755086;

    public static final int cooldown_testing_temperature_tip = 2131755087;

    public static final int cooldown_title = 2131755088;

    /**
     * The run of consecutive values breaks here. cooldown_title just above is 2131755088 and this
     * field is 2131755104, a jump of 16. No field in this class uses the numbers in between, so
     * stepping from one field to the next by adding one would land on a value that none of these
     * names holds.
     */
    public static final int error_icon_content_description = 2131755104;

    /**
     * Another break: 2131755106 follows 2131755104, so 2131755105 belongs to no field here.
     */
    public static final int exit_app_txt = 2131755106;

    public static final int exposed_dropdown_menu_content_description = 2131755107;

    /**
     * 2131755111 follows 2131755107. The two fab_transformation fields, 2131755111 and 2131755112,
     * sit next to each other.
     */
    public static final int fab_transformation_scrim_behavior = 2131755111;

    public static final int fab_transformation_sheet_behavior = 2131755112;

    /**
     * The six garbage_ fields take six consecutive values, 2131755119 through 2131755124, after a
     * jump of 7 from the previous field.
     */
    public static final int garbage_clean_result_clean_summary = 2131755119;

    public static final int garbage_clean_result_clean_title = 2131755120;

    public static final int garbage_clean_success_summary = 2131755121;

    public static final int garbage_clean_success_title = 2131755122;

    public static final int garbage_clean_title = 2131755123;

    public static final int garbage_cleaning_tip = 2131755124;

    /**
     * Stands alone at 2131755129, with a gap of 5 from the garbage_ run above and a gap of 5 to
     * the home_ run below.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131755129;

    /**
     * The home_ fields run without a break from 2131755134 to 2131755148. That is fifteen fields
     * and fifteen values (2131755148 − 2131755134 + 1 = 15).
     */
    public static final int home_function_boost_summary = 2131755134;

    public static final int home_function_cool_down_summary = 2131755135;

    public static final int home_tab_clean = 2131755136;

    public static final int home_tab_new = 2131755137;

    public static final int home_tab_profile = 2131755138;

    public static final int home_tab_profile_app_size = 2131755139;

    public static final int home_tab_profile_battery = 2131755140;

    public static final int home_tab_profile_cpu = 2131755141;

    public static final int home_tab_profile_man = 2131755142;

    public static final int home_tab_profile_opt = 2131755143;

    public static final int home_tab_profile_problem = 2131755144;

    public static final int home_tab_profile_ram = 2131755145;

    public static final int home_tab_profile_setting = 2131755146;

    public static final int home_tab_tool = 2131755147;

    public static final int home_tab_tool_bar = 2131755148;

    /**
     * Holds 2131755154, six above home_tab_tool_bar.
     */
    public static final int icon_content_description = 2131755154;

    /**
     * The largest jump in the class: 2131755260 against 2131755154 just above, a difference of
     * 106. indicator_color_error and indicator_null_error then take 2131755260 and 2131755261.
     */
    public static final int indicator_color_error = 2131755260;

    public static final int indicator_null_error = 2131755261;

    /**
     * Holds 2131755267, a jump of 6 from indicator_null_error.
     */
    public static final int item_view_role_description = 2131755267;

    /**
     * The ksad_ fields start here. Their run is unbroken from 2131755291 to 2131755352: sixty-two
     * fields and sixty-two values (2131755352 − 2131755291 + 1 = 62).
     */
    public static final int ksad_ad_default_adDescription_normal = 2131755291;

    public static final int ksad_ad_default_author = 2131755292;

    public static final int ksad_ad_default_username = 2131755293;

    public static final int ksad_ad_default_username_normal = 2131755294;

    public static final int ksad_ad_function_disable = 2131755295;

    public static final int ksad_click_to_next_video = 2131755296;

    public static final int ksad_data_error_toast = 2131755297;

    public static final int ksad_deep_link_dialog_content = 2131755298;

    public static final int ksad_default_no_more_tip_or_toast_txt = 2131755299;

    public static final int ksad_download_kwai_waiting = 2131755300;

    public static final int ksad_entry_tab_like_format = 2131755301;

    public static final int ksad_half_page_loading_error_tip = 2131755302;

    public static final int ksad_half_page_loading_no_comment_tip = 2131755303;

    public static final int ksad_half_page_loading_no_related_tip = 2131755304;

    /**
     * ksad_has_joined_blacklist (2131755305) and ksad_has_removed_blacklist (2131755306) are
     * separate constants. So are ksad_in_blacklist (2131755307) and ksad_out_blacklist
     * (2131755317), which do not sit next to each other in the run.
     */
    public static final int ksad_has_joined_blacklist = 2131755305;

    public static final int ksad_has_removed_blacklist = 2131755306;

    public static final int ksad_in_blacklist = 2131755307;

    public static final int ksad_install_tips = 2131755308;

    public static final int ksad_launch_tips = 2131755309;

    public static final int ksad_look_related_button = 2131755310;

    public static final int ksad_look_related_title = 2131755311;

    public static final int ksad_network_dataFlow_tip = 2131755312;

    public static final int ksad_network_error_toast = 2131755313;

    public static final int ksad_no_title_common_dialog_negativebtn_title = 2131755314;

    public static final int ksad_no_title_common_dialog_positivebtn_title = 2131755315;

    public static final int ksad_operation_failed_tips = 2131755316;

    public static final int ksad_out_blacklist = 2131755317;

    public static final int ksad_page_load_more_tip = 2131755318;

    public static final int ksad_page_load_no_more_tip = 2131755319;

    public static final int ksad_page_loading_data_error_sub_title = 2131755320;

    public static final int ksad_page_loading_data_error_title = 2131755321;

    public static final int ksad_page_loading_data_limit_error_title = 2131755322;

    public static final int ksad_page_loading_error_retry = 2131755323;

    public static final int ksad_page_loading_network_error_sub_title = 2131755324;

    public static final int ksad_page_loading_network_error_title = 2131755325;

    public static final int ksad_photo_hot_enter_label_text = 2131755326;

    public static final int ksad_photo_hot_enter_watch_count_format = 2131755327;

    public static final int ksad_photo_hot_scroll_more_hot_label = 2131755328;

    public static final int ksad_request_install_content = 2131755329;

    /**
     * The name ksad_request_install_nagative is used exactly as spelled. A reference with any
     * other spelling does not resolve to this field.
     */
    public static final int ksad_request_install_nagative = 2131755330;

    public static final int ksad_request_install_positive = 2131755331;

    public static final int ksad_request_install_title = 2131755332;

    public static final int ksad_return_back = 2131755333;

    public static final int ksad_reward_default_tip = 2131755334;

    public static final int ksad_reward_success_tip = 2131755335;

    public static final int ksad_slide_left_tips = 2131755336;

    public static final int ksad_slide_up_tips = 2131755337;

    public static final int ksad_text_placeholder = 2131755338;

    public static final int ksad_trend_is_no_valid = 2131755339;

    public static final int ksad_trend_list_item_photo_count_format = 2131755340;

    public static final int ksad_trend_list_panel_title = 2131755341;

    public static final int ksad_trend_title_info_format = 2131755342;

    public static final int ksad_tube_author_name_label_text = 2131755343;

    /**
     * The name ksad_tube_enter_paly_count is used exactly as spelled, like the other names in this
     * class. Code must match it character for character to reach 2131755344.
     */
    public static final int ksad_tube_enter_paly_count = 2131755344;

    public static final int ksad_tube_episode_index = 2131755345;

    public static final int ksad_tube_hot_list_label_string = 2131755346;

    public static final int ksad_tube_more_episode = 2131755347;

    public static final int ksad_tube_update_default = 2131755348;

    public static final int ksad_tube_update_finished_format_text = 2131755349;

    public static final int ksad_tube_update_unfinished_format_text = 2131755350;

    public static final int ksad_video_no_found = 2131755351;

    public static final int ksad_watch_next_video = 2131755352;

    /**
     * The main_suggest_card_ fields run unbroken from 2131755353 to 2131755393. That is forty-one
     * fields for forty-one values (2131755393 − 2131755353 + 1 = 41), and the run continues
     * directly from the ksad_ run above with no gap.
     */
    public static final int main_suggest_card_battery_button_danger = 2131755353;

    public static final int main_suggest_card_battery_button_safe = 2131755354;

    public static final int main_suggest_card_battery_content = 2131755355;

    /**
     * Names ending in _used have their own values, distinct from the plain variant:
     * main_suggest_card_battery_content is 2131755355 and main_suggest_card_battery_content_used
     * is 2131755356. Choosing one is a choice of field, not a computed offset.
     */
    public static final int main_suggest_card_battery_content_used = 2131755356;

    public static final int main_suggest_card_battery_tips = 2131755357;

    public static final int main_suggest_card_battery_tips_used = 2131755358;

    public static final int main_suggest_card_battery_title_danger = 2131755359;

    public static final int main_suggest_card_battery_title_safe = 2131755360;

    public static final int main_suggest_card_boost_button_danger = 2131755361;

    public static final int main_suggest_card_boost_button_safe = 2131755362;

    public static final int main_suggest_card_boost_content = 2131755363;

    public static final int main_suggest_card_boost_content_used = 2131755364;

    public static final int main_suggest_card_boost_tips = 2131755365;

    public static final int main_suggest_card_boost_tips_used = 2131755366;

    public static final int main_suggest_card_boost_title_danger = 2131755367;

    public static final int main_suggest_card_boost_title_danger_used = 2131755368;

    public static final int main_suggest_card_chip_button_danger = 2131755369;

    public static final int main_suggest_card_chip_button_scan = 2131755370;

    public static final int main_suggest_card_chip_content = 2131755371;

    public static final int main_suggest_card_chip_content_empty = 2131755372;

    public static final int main_suggest_card_cool_down_button_danger = 2131755373;

    public static final int main_suggest_card_cool_down_button_safe = 2131755374;

    public static final int main_suggest_card_cool_down_content = 2131755375;

    public static final int main_suggest_card_cool_down_content_used = 2131755376;

    public static final int main_suggest_card_cool_down_tips = 2131755377;

    public static final int main_suggest_card_cool_down_tips_used = 2131755378;

    public static final int main_suggest_card_cool_down_title_danger = 2131755379;

    public static final int main_suggest_card_cool_down_title_safe = 2131755380;

    public static final int main_suggest_card_virus_button_danger = 2131755381;

    public static final int main_suggest_card_virus_button_safe = 2131755382;

    public static final int main_suggest_card_virus_content = 2131755383;

    public static final int main_suggest_card_virus_content_used = 2131755384;

    /**
     * main_suggest_card_virus_content_used_safe (2131755385) is one above
     * main_suggest_card_virus_content_used (2131755384). Each suffix combination is a separate
     * name.
     */
    public static final int main_suggest_card_virus_content_used_safe = 2131755385;

    public static final int main_suggest_card_virus_title_danger = 2131755386;

    public static final int main_suggest_card_virus_title_danger_used = 2131755387;

    public static final int main_suggest_card_virus_title_safe = 2131755388;

    public static final int main_suggest_card_wechat_button_danger = 2131755389;

    public static final int main_suggest_card_wechat_button_safe = 2131755390;

    public static final int main_suggest_card_wechat_content = 2131755391;

    public static final int main_suggest_card_wechat_title_danger = 2131755392;

    public static final int main_suggest_card_wechat_title_safe = 2131755393;

    /**
     * The material_ fields take fifteen consecutive values, 2131755394 through 2131755408,
     * continuing straight from the main_suggest_card_ run.
     */
    public static final int material_clock_display_divider = 2131755394;

    public static final int material_clock_toggle_content_description = 2131755395;

    public static final int material_hour_selection = 2131755396;

    public static final int material_hour_suffix = 2131755397;

    public static final int material_minute_selection = 2131755398;

    public static final int material_minute_suffix = 2131755399;

    public static final int material_slider_range_end = 2131755400;

    public static final int material_slider_range_start = 2131755401;

    public static final int material_timepicker_am = 2131755402;

    public static final int material_timepicker_clock_mode_description = 2131755403;

    public static final int material_timepicker_hour = 2131755404;

    public static final int material_timepicker_minute = 2131755405;

    public static final int material_timepicker_pm = 2131755406;

    public static final int material_timepicker_select_time = 2131755407;

    public static final int material_timepicker_text_input_mode_description = 2131755408;

    /**
     * The mtrl_ run begins at 2131755410, two above
     * material_timepicker_text_input_mode_description. It then continues unbroken to 2131755444.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755410;

    public static final int mtrl_chip_close_icon_content_description = 2131755411;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131755412;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131755413;

    public static final int mtrl_picker_a11y_next_month = 2131755414;

    public static final int mtrl_picker_a11y_prev_month = 2131755415;

    public static final int mtrl_picker_announce_current_selection = 2131755416;

    public static final int mtrl_picker_cancel = 2131755417;

    public static final int mtrl_picker_confirm = 2131755418;

    public static final int mtrl_picker_date_header_selected = 2131755419;

    public static final int mtrl_picker_date_header_title = 2131755420;

    public static final int mtrl_picker_date_header_unselected = 2131755421;

    public static final int mtrl_picker_day_of_week_column_header = 2131755422;

    public static final int mtrl_picker_invalid_format = 2131755423;

    public static final int mtrl_picker_invalid_format_example = 2131755424;

    public static final int mtrl_picker_invalid_format_use = 2131755425;

    public static final int mtrl_picker_invalid_range = 2131755426;

    public static final int mtrl_picker_navigate_to_year_description = 2131755427;

    public static final int mtrl_picker_out_of_range = 2131755428;

    public static final int mtrl_picker_range_header_only_end_selected = 2131755429;

    public static final int mtrl_picker_range_header_only_start_selected = 2131755430;

    public static final int mtrl_picker_range_header_selected = 2131755431;

    public static final int mtrl_picker_range_header_title = 2131755432;

    public static final int mtrl_picker_range_header_unselected = 2131755433;

    public static final int mtrl_picker_save = 2131755434;

    public static final int mtrl_picker_text_input_date_hint = 2131755435;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755436;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755437;

    public static final int mtrl_picker_text_input_day_abbr = 2131755438;

    public static final int mtrl_picker_text_input_month_abbr = 2131755439;

    public static final int mtrl_picker_text_input_year_abbr = 2131755440;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755441;

    public static final int mtrl_picker_toggle_to_day_selection = 2131755442;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755443;

    public static final int mtrl_picker_toggle_to_year_selection = 2131755444;

    /**
     * Holds 2131755449, five above mtrl_picker_toggle_to_year_selection. net_opt_title and
     * notify_channel_title follow at 2131755450 and 2131755451.
     */
    public static final int native_splash_skip_text = 2131755449;

    public static final int net_opt_title = 2131755450;

    public static final int notify_channel_title = 2131755451;

    /**
     * optimazation_result_clean_title (2131755463) and optimization_result_title (2131755465) are
     * different names because of the spelling. A reference must use the spelling as written to get
     * the intended value.
     */
    public static final int optimazation_result_clean_title = 2131755463;

    public static final int optimization_result_summary = 2131755464;

    public static final int optimization_result_title = 2131755465;

    public static final int optimization_scan_reason = 2131755466;

    public static final int optimization_title = 2131755467;

    public static final int optimization_transition_content = 2131755468;

    public static final int optimization_transition_tip = 2131755469;

    /**
     * The password_ and path_ fields share one unbroken run, 2131755470 through 2131755474.
     */
    public static final int password_toggle_content_description = 2131755470;

    public static final int path_password_eye = 2131755471;

    public static final int path_password_eye_mask_strike_through = 2131755472;

    public static final int path_password_eye_mask_visible = 2131755473;

    public static final int path_password_strike_through = 2131755474;

    /**
     * The five powersave_ fields take 2131755475 through 2131755479. The five proxima_ fields
     * follow immediately at 2131755480 through 2131755484.
     */
    public static final int powersave_result_summary = 2131755475;

    public static final int powersave_result_title = 2131755476;

    public static final int powersave_scaning_content = 2131755477;

    public static final int powersave_scaning_tips = 2131755478;

    public static final int powersave_title = 2131755479;

    public static final int proxima_card_setting = 2131755480;

    public static final int proxima_clock_date_format = 2131755481;

    public static final int proxima_phone_boost = 2131755482;

    public static final int proxima_phone_cpu = 2131755483;

    public static final int proxima_right_unlock = 2131755484;

    /**
     * The pub_ fields run from 2131755485 to 2131755497, thirteen consecutive values.
     */
    public static final int pub_permission_guide_storage_button = 2131755485;

    public static final int pub_permission_guide_storage_denied_toast = 2131755486;

    public static final int pub_permission_guide_storage_function_short_video = 2131755487;

    public static final int pub_permission_guide_storage_function_space_manager = 2131755488;

    public static final int pub_permission_guide_storage_function_wechat = 2131755489;

    public static final int pub_permission_guide_storage_granted_toast = 2131755490;

    public static final int pub_permission_guide_storage_summary = 2131755491;

    public static final int pub_permission_guide_storage_tip = 2131755492;

    public static final int pub_permission_guide_storage_title = 2131755493;

    public static final int pub_retain_dialog_close = 2131755494;

    public static final int pub_retain_dialog_continue = 2131755495;

    public static final int pub_retain_dialog_garbage_title = 2131755496;

    public static final int pub_retain_dialog_wx_title = 2131755497;

    /**
     * Jumps to 2131755529 from 2131755497 above, a difference of 32. From here the values climb
     * without a break through the scan_ and scenes_ fields.
     */
    public static final int save_power_result_clean_summary = 2131755529;

    public static final int save_power_result_clean_title = 2131755530;

    public static final int scan_junk_scan_file = 2131755531;

    public static final int scan_junk_size = 2131755532;

    public static final int scan_junk_type_ad = 2131755533;

    public static final int scan_junk_type_cache = 2131755534;

    public static final int scan_junk_type_memory = 2131755535;

    public static final int scan_junk_type_uninstall = 2131755536;

    public static final int scan_result_clean_size = 2131755537;

    public static final int scan_result_header_select_size = 2131755538;

    /**
     * The scenes_ fields run unbroken from 2131755539 to 2131755598. That is sixty fields and
     * sixty values (2131755598 − 2131755539 + 1 = 60).
     */
    public static final int scenes_battery_fast_button = 2131755539;

    public static final int scenes_battery_fast_scenes_content = 2131755540;

    public static final int scenes_battery_fast_scenes_title = 2131755541;

    public static final int scenes_battery_fast_summary = 2131755542;

    /**
     * Names with a _final suffix have their own constant: scenes_boost_btn is 2131755543 and
     * scenes_boost_btn_final is 2131755544. Which one a caller gets depends only on the field it
     * names.
     */
    public static final int scenes_boost_btn = 2131755543;

    public static final int scenes_boost_btn_final = 2131755544;

    public static final int scenes_boost_content = 2131755545;

    public static final int scenes_boost_summary = 2131755546;

    public static final int scenes_boosting_hint = 2131755547;

    public static final int scenes_boosting_text = 2131755548;

    public static final int scenes_fragment_file_btn = 2131755549;

    public static final int scenes_fragment_file_content = 2131755550;

    public static final int scenes_fragment_file_summary = 2131755551;

    public static final int scenes_fragment_file_title = 2131755552;

    public static final int scenes_garbage_btn = 2131755553;

    public static final int scenes_garbage_btn_final = 2131755554;

    public static final int scenes_garbage_content = 2131755555;

    public static final int scenes_garbage_hint = 2131755556;

    public static final int scenes_garbage_summary = 2131755557;

    public static final int scenes_garbage_title = 2131755558;

    public static final int scenes_lag_btn = 2131755559;

    public static final int scenes_lag_btn_final = 2131755560;

    public static final int scenes_lag_content = 2131755561;

    public static final int scenes_lag_summary = 2131755562;

    public static final int scenes_net_opt_result_summary = 2131755563;

    public static final int scenes_net_opt_result_title = 2131755564;

    public static final int scenes_phone_cooldown_hint = 2131755565;

    public static final int scenes_phone_cooldown_text = 2131755566;

    public static final int scenes_phone_fever_btn = 2131755567;

    public static final int scenes_phone_fever_btn_final = 2131755568;

    public static final int scenes_phone_fever_content = 2131755569;

    public static final int scenes_phone_fever_summary = 2131755570;

    public static final int scenes_power_low_btn = 2131755571;

    public static final int scenes_power_low_btn_final = 2131755572;

    public static final int scenes_power_low_content = 2131755573;

    public static final int scenes_power_low_summary = 2131755574;

    /**
     * The name scenes_unless_image_clean and its neighbours are used exactly as spelled. These
     * four fields hold 2131755575 through 2131755578.
     */
    public static final int scenes_unless_image_clean = 2131755575;

    public static final int scenes_unless_image_scenes_title = 2131755576;

    public static final int scenes_unless_image_summary = 2131755577;

    public static final int scenes_unless_image_title = 2131755578;

    public static final int scenes_virus_app_btn = 2131755579;

    public static final int scenes_virus_app_btn_final = 2131755580;

    public static final int scenes_virus_app_content = 2131755581;

    public static final int scenes_virus_app_summary = 2131755582;

    public static final int scenes_virus_app_title = 2131755583;

    public static final int scenes_virus_fix_btn = 2131755584;

    public static final int scenes_virus_fix_btn_final = 2131755585;

    public static final int scenes_virus_fix_content = 2131755586;

    public static final int scenes_virus_fix_summary = 2131755587;

    public static final int scenes_virus_fix_title = 2131755588;

    public static final int scenes_virus_scan_btn = 2131755589;

    public static final int scenes_virus_scan_btn_final = 2131755590;

    public static final int scenes_virus_scan_content = 2131755591;

    public static final int scenes_virus_scan_summary = 2131755592;

    public static final int scenes_virus_scan_title = 2131755593;

    public static final int scenes_wifi_conn_boost_content = 2131755594;

    public static final int scenes_wifi_conn_boost_summary = 2131755595;

    public static final int scenes_wifi_conn_btn = 2131755596;

    public static final int scenes_wifi_conn_btn_final = 2131755597;

    public static final int scenes_wifi_conn_content = 2131755598;

    /**
     * Holds 2131755599, the last value of the run that started at save_power_result_clean_summary.
     */
    public static final int search_menu_title = 2131755599;

    /**
     * Resumes at 2131755602 after a gap of 3. The short_video_ fields then run to 2131755612.
     */
    public static final int short_video_header_summary = 2131755602;

    public static final int short_video_header_title = 2131755603;

    /**
     * Variants ending in _ticktock are distinct from the plain names: short_video_header_title is
     * 2131755603 and short_video_header_title_ticktock is 2131755604.
     */
    public static final int short_video_header_title_ticktock = 2131755604;

    public static final int short_video_result_clean_summary = 2131755605;

    public static final int short_video_result_clean_title = 2131755606;

    public static final int short_video_result_clean_title_ticktock = 2131755607;

    public static final int short_video_success_summary = 2131755608;

    public static final int short_video_success_summary_empty = 2131755609;

    public static final int short_video_success_title = 2131755610;

    public static final int short_video_title = 2131755611;

    public static final int short_video_title_ticktock = 2131755612;

    /**
     * The four shortcut_ fields take 2131755613 through 2131755616, continuing directly from
     * short_video_title_ticktock.
     */
    public static final int shortcut_boost = 2131755613;

    public static final int shortcut_cooldown = 2131755614;

    public static final int shortcut_garbage = 2131755615;

    public static final int shortcut_power = 2131755616;

    /**
     * Resumes at 2131755620 after a gap of 4. The space_ and splash_ fields fill 2131755620
     * through 2131755625.
     */
    public static final int space_debris_title = 2131755620;

    public static final int space_empty_clean_content = 2131755621;

    public static final int space_empty_clean_result_summary = 2131755622;

    public static final int space_empty_clean_result_title = 2131755623;

    public static final int splash_summary = 2131755624;

    public static final int splash_title = 2131755625;

    /**
     * Holds 2131755627, skipping 2131755626. stop_scan follows at 2131755628.
     */
    public static final int status_bar_notification_info_overflow = 2131755627;

    public static final int stop_scan = 2131755628;

    /**
     * Holds 2131755648, twenty above stop_scan, so no field here uses the nineteen values in
     * between.
     */
    public static final int to_clean = 2131755648;

    /**
     * The tt_appdownloader_ fields run unbroken from 2131755652 to 2131755700. That is forty-nine
     * fields and forty-nine values (2131755700 − 2131755652 + 1 = 49).
     */
    public static final int tt_appdownloader_button_cancel_download = 2131755652;

    public static final int tt_appdownloader_button_queue_for_wifi = 2131755653;

    public static final int tt_appdownloader_button_start_now = 2131755654;

    public static final int tt_appdownloader_download_percent = 2131755655;

    public static final int tt_appdownloader_download_remaining = 2131755656;

    public static final int tt_appdownloader_download_unknown_title = 2131755657;

    public static final int tt_appdownloader_duration_hours = 2131755658;

    public static final int tt_appdownloader_duration_minutes = 2131755659;

    public static final int tt_appdownloader_duration_seconds = 2131755660;

    public static final int tt_appdownloader_jump_unknown_source = 2131755661;

    public static final int tt_appdownloader_label_cancel = 2131755662;

    public static final int tt_appdownloader_label_cancel_directly = 2131755663;

    public static final int tt_appdownloader_label_ok = 2131755664;

    public static final int tt_appdownloader_label_reserve_wifi = 2131755665;

    public static final int tt_appdownloader_notification_download = 2131755666;

    public static final int tt_appdownloader_notification_download_complete_open = 2131755667;

    public static final int tt_appdownloader_notification_download_complete_with_install = 2131755668;

    public static final int tt_appdownloader_notification_download_complete_without_install = 2131755669;

    public static final int tt_appdownloader_notification_download_continue = 2131755670;

    public static final int tt_appdownloader_notification_download_delete = 2131755671;

    public static final int tt_appdownloader_notification_download_failed = 2131755672;

    public static final int tt_appdownloader_notification_download_install = 2131755673;

    public static final int tt_appdownloader_notification_download_open = 2131755674;

    public static final int tt_appdownloader_notification_download_pause = 2131755675;

    public static final int tt_appdownloader_notification_download_restart = 2131755676;

    public static final int tt_appdownloader_notification_download_resume = 2131755677;

    public static final int tt_appdownloader_notification_download_space_failed = 2131755678;

    public static final int tt_appdownloader_notification_download_waiting_net = 2131755679;

    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131755680;

    public static final int tt_appdownloader_notification_downloading = 2131755681;

    public static final int tt_appdownloader_notification_install_finished_open = 2131755682;

    public static final int tt_appdownloader_notification_insufficient_space_error = 2131755683;

    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131755684;

    public static final int tt_appdownloader_notification_no_internet_error = 2131755685;

    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131755686;

    public static final int tt_appdownloader_notification_paused_in_background = 2131755687;

    public static final int tt_appdownloader_notification_pausing = 2131755688;

    public static final int tt_appdownloader_notification_prepare = 2131755689;

    public static final int tt_appdownloader_notification_request_btn_no = 2131755690;

    public static final int tt_appdownloader_notification_request_btn_yes = 2131755691;

    public static final int tt_appdownloader_notification_request_message = 2131755692;

    public static final int tt_appdownloader_notification_request_title = 2131755693;

    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131755694;

    public static final int tt_appdownloader_resume_in_wifi = 2131755695;

    public static final int tt_appdownloader_tip = 2131755696;

    public static final int tt_appdownloader_wifi_recommended_body = 2131755697;

    public static final int tt_appdownloader_wifi_recommended_title = 2131755698;

    public static final int tt_appdownloader_wifi_required_body = 2131755699;

    public static final int tt_appdownloader_wifi_required_title = 2131755700;

    /**
     * The tt_mediation_ fields take twelve consecutive values, 2131755701 through 2131755712,
     * continuing straight from the tt_appdownloader_ run.
     */
    public static final int tt_mediation_format_adapter_name = 2131755701;

    public static final int tt_mediation_format_error_msg = 2131755702;

    public static final int tt_mediation_format_no_ad_error_msg = 2131755703;

    public static final int tt_mediation_format_setting_error_msg = 2131755704;

    public static final int tt_mediation_format_show_success_msg = 2131755705;

    public static final int tt_mediation_format_success_msg = 2131755706;

    public static final int tt_mediation_label_cancel = 2131755707;

    public static final int tt_mediation_label_ok = 2131755708;

    public static final int tt_mediation_permission_denied = 2131755709;

    public static final int tt_mediation_request_permission_descript_external_storage = 2131755710;

    public static final int tt_mediation_request_permission_descript_location = 2131755711;

    public static final int tt_mediation_request_permission_descript_read_phone_state = 2131755712;

    /**
     * Holds 2131755715, three above the last tt_mediation_ field.
     */
    public static final int tv_home_function_save_power_summary = 2131755715;

    /**
     * Jumps to 2131755720. From here the values run without a break to the last field, 2131755781.
     */
    public static final int user_agree = 2131755720;

    public static final int user_agree_exit = 2131755721;

    public static final int user_splash_title = 2131755722;

    public static final int user_warrant_stay_summary_1 = 2131755723;

    public static final int user_warrant_stay_summary_2 = 2131755724;

    public static final int user_warrant_summary_1 = 2131755725;

    public static final int user_warrant_summary_2 = 2131755726;

    /**
     * The virus_ fields take eighteen consecutive values, 2131755727 through 2131755744.
     */
    public static final int virus_phone_app_title = 2131755727;

    public static final int virus_privacy_tip_browser = 2131755728;

    public static final int virus_privacy_tip_mail = 2131755729;

    public static final int virus_privacy_tip_paste = 2131755730;

    public static final int virus_privacy_tip_pay = 2131755731;

    public static final int virus_privacy_title = 2131755732;

    public static final int virus_result_clean_summary = 2131755733;

    public static final int virus_result_clean_title = 2131755734;

    public static final int virus_result_summary = 2131755735;

    public static final int virus_result_title = 2131755736;

    public static final int virus_system_tip_android = 2131755737;

    public static final int virus_system_tip_info = 2131755738;

    public static final int virus_system_tip_realtime_protect = 2131755739;

    public static final int virus_system_tip_rogue_ad = 2131755740;

    public static final int virus_system_title = 2131755741;

    public static final int virus_title = 2131755742;

    public static final int virus_transition_content = 2131755743;

    public static final int virus_transition_title = 2131755744;

    /**
     * The wx_clean_ fields run from 2131755745 to 2131755778, thirty-four fields for thirty-four
     * values (2131755778 − 2131755745 + 1 = 34).
     */
    public static final int wx_clean_android_data_permission = 2131755745;

    public static final int wx_clean_button = 2131755746;

    public static final int wx_clean_detail_group_check_state = 2131755747;

    public static final int wx_clean_item_title = 2131755748;

    public static final int wx_clean_new_scan_button = 2131755749;

    public static final int wx_clean_new_scan_group_title_chat = 2131755750;

    public static final int wx_clean_new_scan_group_title_garbage = 2131755751;

    public static final int wx_clean_new_scan_group_title_mini_program = 2131755752;

    public static final int wx_clean_new_scan_style_checkable = 2131755753;

    public static final int wx_clean_new_scan_style_checkable_icon_summary_mini_program = 2131755754;

    public static final int wx_clean_new_scan_style_checkable_icon_title_mini_program = 2131755755;

    public static final int wx_clean_new_scan_style_checkable_summary_garbage = 2131755756;

    public static final int wx_clean_new_scan_style_checkable_title_garbage = 2131755757;

    public static final int wx_clean_new_scan_style_nav_summary_file = 2131755758;

    public static final int wx_clean_new_scan_style_nav_summary_image = 2131755759;

    public static final int wx_clean_new_scan_style_nav_summary_video = 2131755760;

    public static final int wx_clean_new_scan_style_nav_summary_voice = 2131755761;

    public static final int wx_clean_new_scan_style_nav_title_file = 2131755762;

    public static final int wx_clean_new_scan_style_nav_title_image = 2131755763;

    public static final int wx_clean_new_scan_style_nav_title_video = 2131755764;

    public static final int wx_clean_new_scan_style_nav_title_voice = 2131755765;

    public static final int wx_clean_result_summary = 2131755766;

    public static final int wx_clean_result_title = 2131755767;

    public static final int wx_clean_scan_document_summary = 2131755768;

    public static final int wx_clean_scan_document_title = 2131755769;

    public static final int wx_clean_scan_emoji_summary = 2131755770;

    public static final int wx_clean_scan_emoji_title = 2131755771;

    public static final int wx_clean_scan_header_select_size = 2131755772;

    public static final int wx_clean_scan_header_size_summary = 2131755773;

    public static final int wx_clean_scan_image_summary = 2131755774;

    public static final int wx_clean_scan_image_title = 2131755775;

    public static final int wx_clean_scan_video_summary = 2131755776;

    public static final int wx_clean_scan_video_title = 2131755777;

    public static final int wx_clean_title = 2131755778;

    /**
     * wxclean_ is a separate prefix from wx_clean_, because names with and without the underscore
     * are different identifiers. The three wxclean_ fields take 2131755779 through 2131755781.
     */
    public static final int wxclean_result_clean_empty_title = 2131755779;

    public static final int wxclean_result_clean_summary = 2131755780;

    /**
     * Holds the largest value in the class, 2131755781. The class has 520 fields, and its values
     * span 772 numbers (2131755781 − 2131755010 + 1). That leaves 252 numbers in the range that no
     * field here holds, so a value inside the range is not proof that it belongs to one of these
     * names.
     */
    public static final int wxclean_result_clean_title = 2131755781;
}

/*
 * Maps each named color resource to a fixed int identifier, in the layout of an Android generated
 * R class, so that other code can refer to a color by name rather than by a raw number. The class
 * holds no methods and no mutable state. Each member is a public static final int with a literal
 * initializer, so each is a compile-time constant. The fields are declared in ASCII order of their
 * names, and the values rise strictly down the list, so no two fields share a value. Callers read
 * a field and pass the number on to whatever resolves resources; nothing here resolves anything
 * itself.
 */
package com.daldedex.cleaner.biz_wxclean;

/**
 * The dollar sign is part of this top-level class's identifier, so Java source must name it
 * R$color and not R.color. Being final, it cannot be subclassed. It declares no constructor, so
 * Java supplies a public no-argument one, but an instance carries nothing, because every member is
 * static.
 */
public final class R$color {
    /**
     * This name comes first because uppercase letters sort before lowercase in ASCII, and it holds
     * the lowest value in the list. Since each initializer is a literal, javac copies the number
     * into every class that reads the field. A class compiled against one set of values keeps
     * those numbers until it is recompiled, even if this file changes.
     */
    public static final int COLOR_FB422E = 2131099648;
    /**
     * Names ending in _dark and _light often come in adjacent pairs whose values differ by one, as
     * here with 2131099649 and 2131099650. The link is only in the names and the sort order.
     * Nothing in the class ties a dark entry to its light partner, so code must name each field
     * directly and not step from one to the other.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    public static final int abc_decor_view_status_guard = 2131099654;
    public static final int abc_decor_view_status_guard_light = 2131099655;
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * The androidx_ entries sit between accent_ and background_ only because of alphabetical
     * order. Their values continue the same rising run, 2131099676 and 2131099677, so the prefix
     * has no effect on numbering beyond its sort position.
     */
    public static final int androidx_core_ripple_material_light = 2131099676;
    public static final int androidx_core_secondary_text_default_material_light = 2131099677;
    public static final int background_floating_material_dark = 2131099678;
    public static final int background_floating_material_light = 2131099679;
    /**
     * The values are not one continuous run. background_floating_material_light is 2131099679 and
     * this field is 2131099681, so 2131099680 belongs to no field in this class. Across the whole
     * list, from 2131099648 to 2131100086, fifteen such values are skipped. Computing one field
     * from another by adding an offset would therefore give a wrong or meaningless number. Always
     * read the named field.
     */
    public static final int background_material_dark = 2131099681;
    public static final int background_material_light = 2131099682;
    public static final int background_pressed = 2131099683;
    public static final int black = 2131099684;
    public static final int bright_foreground_disabled_material_dark = 2131099685;
    public static final int bright_foreground_disabled_material_light = 2131099686;
    public static final int bright_foreground_inverse_material_dark = 2131099687;
    public static final int bright_foreground_inverse_material_light = 2131099688;
    public static final int bright_foreground_material_dark = 2131099689;
    public static final int bright_foreground_material_light = 2131099690;
    public static final int button_material_dark = 2131099691;
    public static final int button_material_light = 2131099692;
    public static final int cardview_dark_background = 2131099693;
    public static final int cardview_light_background = 2131099694;
    public static final int cardview_shadow_end_color = 2131099695;
    public static final int cardview_shadow_start_color = 2131099696;
    public static final int checkbox_themeable_attribute_color = 2131099697;
    /**
     * colorAccent sorts before color_000000 because 'A' (0x41) is lower than '_' (0x5F). Another
     * one-value gap follows: colorAccent is 2131099698 and colorPrimary is 2131099700.
     */
    public static final int colorAccent = 2131099698;
    public static final int colorPrimary = 2131099700;
    public static final int colorPrimaryDark = 2131099701;
    /**
     * Three values are skipped just before this field, since colorPrimaryDark is 2131099701 and
     * this is 2131099705. The text after color_ is only part of the identifier. The int value
     * 2131099705 is not built from that suffix, and code should not try to parse the name to get a
     * value.
     */
    public static final int color_000000 = 2131099705;
    public static final int color_0000B163 = 2131099706;
    public static final int color_00B16C = 2131099707;
    public static final int color_00B24F = 2131099708;
    public static final int color_00B363 = 2131099709;
    public static final int color_00B364 = 2131099710;
    public static final int color_00B464 = 2131099711;
    public static final int color_00B565 = 2131099712;
    public static final int color_01CC88 = 2131099713;
    public static final int color_01d086 = 2131099714;
    public static final int color_06D6A0 = 2131099715;
    public static final int color_073B4C = 2131099716;
    public static final int color_118AB2 = 2131099717;
    public static final int color_14b464 = 2131099718;
    public static final int color_14d464 = 2131099719;
    public static final int color_1791EE = 2131099720;
    public static final int color_1DD18B = 2131099721;
    public static final int color_1ECD89 = 2131099722;
    public static final int color_1FCC89c = 2131099723;
    public static final int color_1cd26a = 2131099724;
    /**
     * Names that differ only in how many characters follow color_ are separate fields with
     * unrelated values. color_22000000 is 2131099725 and color_222222 is 2131099726. Using one in
     * place of the other still compiles, because both are plain ints, so a typo here shows up only
     * at run time.
     */
    public static final int color_22000000 = 2131099725;
    public static final int color_222222 = 2131099726;
    public static final int color_26FFFFFF = 2131099727;
    public static final int color_29056842 = 2131099728;
    public static final int color_2F80FE = 2131099729;
    public static final int color_303F9F = 2131099730;
    public static final int color_33000000 = 2131099731;
    public static final int color_333333 = 2131099732;
    public static final int color_33FFFFFF = 2131099733;
    public static final int color_37AE5A = 2131099734;
    public static final int color_3A86FF = 2131099735;
    public static final int color_3AB2FF = 2131099736;
    public static final int color_3B88FF = 2131099737;
    public static final int color_3C7FDC = 2131099738;
    public static final int color_3F51B5 = 2131099739;
    public static final int color_404040 = 2131099740;
    public static final int color_40414b = 2131099741;
    public static final int color_409488 = 2131099742;
    public static final int color_418BFF = 2131099743;
    public static final int color_423F9A = 2131099744;
    public static final int color_442F10 = 2131099745;
    public static final int color_444444 = 2131099746;
    public static final int color_44CCFF = 2131099747;
    public static final int color_4690FD = 2131099748;
    public static final int color_485075 = 2131099749;
    public static final int color_4BB6FE = 2131099750;
    public static final int color_553B88FF = 2131099751;
    public static final int color_58BF62 = 2131099752;
    public static final int color_5988FC = 2131099753;
    public static final int color_5A5E71 = 2131099754;
    public static final int color_5B6FFF = 2131099755;
    public static final int color_5B9FFF = 2131099756;
    public static final int color_5BC9FF = 2131099757;
    public static final int color_5CAB63 = 2131099758;
    public static final int color_66404040 = 2131099759;
    public static final int color_6661D5 = 2131099760;
    public static final int color_666666 = 2131099761;
    public static final int color_6699FF = 2131099762;
    public static final int color_68000000 = 2131099763;
    public static final int color_6d6d6d = 2131099764;
    public static final int color_6f6f6f = 2131099765;
    public static final int color_8338EC = 2131099766;
    public static final int color_8390A5 = 2131099767;
    public static final int color_888888 = 2131099768;
    public static final int color_8D5BFF = 2131099769;
    public static final int color_8f0000 = 2131099770;
    public static final int color_99000000 = 2131099771;
    public static final int color_99444444 = 2131099772;
    public static final int color_999999 = 2131099773;
    public static final int color_99999999 = 2131099774;
    public static final int color_99ffffff = 2131099775;
    public static final int color_9BF6FF = 2131099776;
    public static final int color_A0C4FF = 2131099777;
    public static final int color_AAAAAA = 2131099778;
    public static final int color_AAf29f40 = 2131099779;
    public static final int color_BDB2FF = 2131099780;
    public static final int color_BEE1E6 = 2131099781;
    public static final int color_CAFFBF = 2131099782;
    public static final int color_CC0000 = 2131099783;
    public static final int color_CCCCCC = 2131099784;
    public static final int color_CCFFFFFF = 2131099785;
    public static final int color_CDDAFD = 2131099786;
    public static final int color_D0402D = 2131099787;
    public static final int color_D7F4E7 = 2131099788;
    public static final int color_DDDDDD = 2131099789;
    public static final int color_DFE7FD = 2131099790;
    public static final int color_E15340 = 2131099791;
    public static final int color_E2ECE9 = 2131099792;
    public static final int color_E9543F = 2131099793;
    public static final int color_E9EFFF = 2131099794;
    public static final int color_EAE4E9 = 2131099795;
    public static final int color_EB3E34 = 2131099796;
    public static final int color_ED564E = 2131099797;
    public static final int color_EDEDED = 2131099798;
    public static final int color_EEEEEE = 2131099799;
    public static final int color_EF476F = 2131099800;
    public static final int color_F0EFEB = 2131099801;
    public static final int color_F3F5F9 = 2131099802;
    public static final int color_F5F5F5 = 2131099803;
    public static final int color_F7F8FA = 2131099804;
    public static final int color_F8F9FF = 2131099805;
    public static final int color_FAD2E1 = 2131099806;
    public static final int color_FB5607 = 2131099807;
    public static final int color_FCFF09 = 2131099808;
    public static final int color_FDE2E4 = 2131099809;
    public static final int color_FDFFB6 = 2131099810;
    public static final int color_FF006E = 2131099811;
    /**
     * Java identifiers are case-sensitive, so color_FF00b163 (2131099812), color_0000B163
     * (2131099706) and color_FF00b16c-like spellings such as color_ff00b16c (2131099829) are all
     * distinct fields. Uppercase-led suffixes sort before lowercase-led ones. That is why the
     * lowercase hex-style names further down, such as color_b13B88FF and color_ffffffff, come
     * after color_FFFFFC.
     */
    public static final int color_FF00b163 = 2131099812;
    public static final int color_FF3800 = 2131099813;
    public static final int color_FF4081 = 2131099814;
    public static final int color_FF5252 = 2131099815;
    public static final int color_FF5454 = 2131099816;
    public static final int color_FFADAD = 2131099817;
    public static final int color_FFBE0B = 2131099818;
    public static final int color_FFC6FF = 2131099819;
    public static final int color_FFCC00 = 2131099820;
    public static final int color_FFD166 = 2131099821;
    public static final int color_FFD6A5 = 2131099822;
    public static final int color_FFF1E6 = 2131099823;
    public static final int color_FFF933 = 2131099824;
    public static final int color_FFFD66 = 2131099825;
    public static final int color_FFFFFC = 2131099826;
    public static final int color_b13B88FF = 2131099827;
    public static final int color_f2f2f2 = 2131099828;
    public static final int color_ff00b16c = 2131099829;
    public static final int color_ff1dd18b = 2131099830;
    public static final int color_ff1ecd89 = 2131099831;
    public static final int color_ff3B88FF = 2131099832;
    public static final int color_ff3ab2ff = 2131099833;
    public static final int color_ff666666 = 2131099834;
    public static final int color_ff6d58 = 2131099835;
    public static final int color_ffcc0000 = 2131099836;
    public static final int color_ffe53238 = 2131099837;
    public static final int color_fff5f5f5 = 2131099838;
    public static final int color_ffff582c = 2131099839;
    public static final int color_ffff7934 = 2131099840;
    public static final int color_ffff831b = 2131099841;
    public static final int color_ffffb32c = 2131099842;
    public static final int color_ffffffff = 2131099843;
    /**
     * Word suffixes follow the hex-style ones because 'g' sorts after 'f', so color_gray1
     * (2131099844) comes right after color_ffffffff (2131099843). color_main and color_page_bg
     * continue the run by one each.
     */
    public static final int color_gray1 = 2131099844;
    public static final int color_main = 2131099845;
    public static final int color_page_bg = 2131099846;
    /**
     * Four values are skipped before this field. color_page_bg is 2131099846 and
     * design_bottom_navigation_shadow_color is 2131099851, so the gap is five rather than one. Any
     * code that assumed consecutive numbering across the color_ and design_ groups would land on
     * unused numbers.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099851;
    public static final int design_box_stroke_color = 2131099852;
    public static final int design_dark_default_color_background = 2131099853;
    public static final int design_dark_default_color_error = 2131099854;
    public static final int design_dark_default_color_on_background = 2131099855;
    public static final int design_dark_default_color_on_error = 2131099856;
    public static final int design_dark_default_color_on_primary = 2131099857;
    public static final int design_dark_default_color_on_secondary = 2131099858;
    public static final int design_dark_default_color_on_surface = 2131099859;
    public static final int design_dark_default_color_primary = 2131099860;
    public static final int design_dark_default_color_primary_dark = 2131099861;
    public static final int design_dark_default_color_primary_variant = 2131099862;
    public static final int design_dark_default_color_secondary = 2131099863;
    public static final int design_dark_default_color_secondary_variant = 2131099864;
    public static final int design_dark_default_color_surface = 2131099865;
    /**
     * The design_dark_default_color_ group (2131099853 to 2131099865) and the
     * design_default_color_ group (2131099866 to 2131099878) have the same thirteen suffixes in
     * the same order. Matching entries are therefore exactly 13 apart, for example 2131099866
     * minus 2131099853. That spacing is only a result of sorting, not a rule of the class, so each
     * field should still be named directly.
     */
    public static final int design_default_color_background = 2131099866;
    public static final int design_default_color_error = 2131099867;
    public static final int design_default_color_on_background = 2131099868;
    public static final int design_default_color_on_error = 2131099869;
    public static final int design_default_color_on_primary = 2131099870;
    public static final int design_default_color_on_secondary = 2131099871;
    public static final int design_default_color_on_surface = 2131099872;
    public static final int design_default_color_primary = 2131099873;
    public static final int design_default_color_primary_dark = 2131099874;
    public static final int design_default_color_primary_variant = 2131099875;
    public static final int design_default_color_secondary = 2131099876;
    public static final int design_default_color_secondary_variant = 2131099877;
    public static final int design_default_color_surface = 2131099878;
    public static final int design_error = 2131099879;
    public static final int design_fab_shadow_end_color = 2131099880;
    public static final int design_fab_shadow_mid_color = 2131099881;
    public static final int design_fab_shadow_start_color = 2131099882;
    public static final int design_fab_stroke_end_inner_color = 2131099883;
    public static final int design_fab_stroke_end_outer_color = 2131099884;
    public static final int design_fab_stroke_top_inner_color = 2131099885;
    public static final int design_fab_stroke_top_outer_color = 2131099886;
    public static final int design_icon_tint = 2131099887;
    public static final int design_snackbar_background_color = 2131099888;
    public static final int dim_foreground_disabled_material_dark = 2131099889;
    public static final int dim_foreground_disabled_material_light = 2131099890;
    public static final int dim_foreground_material_dark = 2131099891;
    public static final int dim_foreground_material_light = 2131099892;
    public static final int divider = 2131099893;
    public static final int edit_orange = 2131099894;
    public static final int error_color_material_dark = 2131099895;
    public static final int error_color_material_light = 2131099896;
    public static final int foreground_material_dark = 2131099897;
    public static final int foreground_material_light = 2131099898;
    public static final int highlighted_text_material_dark = 2131099899;
    public static final int highlighted_text_material_light = 2131099900;
    /**
     * The ksad_ entries form one unbroken run of 39 values, from 2131099901 here to 2131099939 at
     * ksad_tube_trend_item_divider. Their _dark_color and _light_color pairs follow the same
     * adjacent-by-one pattern as the other paired names.
     */
    public static final int ksad_black_alpha20 = 2131099901;
    public static final int ksad_black_alpha50 = 2131099902;
    public static final int ksad_default_bg_color = 2131099903;
    public static final int ksad_default_dialog_bg_color = 2131099904;
    public static final int ksad_default_img_bg_color = 2131099905;
    public static final int ksad_default_img_color = 2131099906;
    public static final int ksad_default_privacy_link_color = 2131099907;
    public static final int ksad_feed_covert_finish = 2131099908;
    public static final int ksad_hale_page_loading_error_title_dark_color = 2131099909;
    public static final int ksad_hale_page_loading_error_title_light_color = 2131099910;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 2131099911;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 2131099912;
    public static final int ksad_page_loading_error_container_dark_color = 2131099913;
    public static final int ksad_page_loading_error_container_light_color = 2131099914;
    public static final int ksad_page_loading_error_retry_dark_color = 2131099915;
    public static final int ksad_page_loading_error_retry_light_color = 2131099916;
    public static final int ksad_page_loading_error_sub_title_dark_color = 2131099917;
    public static final int ksad_page_loading_error_sub_title_light_color = 2131099918;
    public static final int ksad_page_loading_error_title_dark_color = 2131099919;
    public static final int ksad_page_loading_error_title_light_color = 2131099920;
    public static final int ksad_photo_hot_enter_bg = 2131099921;
    public static final int ksad_photo_hot_enter_text = 2131099922;
    public static final int ksad_profile_home_bg = 2131099923;
    public static final int ksad_reward_main_color = 2131099924;
    public static final int ksad_reward_main_color_orange = 2131099925;
    public static final int ksad_reward_original_price = 2131099926;
    public static final int ksad_reward_undone_color = 2131099927;
    public static final int ksad_translucent = 2131099928;
    public static final int ksad_tube_activity_bg = 2131099929;
    public static final int ksad_tube_detail_description_text = 2131099930;
    public static final int ksad_tube_detail_name_text = 2131099931;
    public static final int ksad_tube_detail_no_more_text = 2131099932;
    public static final int ksad_tube_enter_bg = 2131099933;
    public static final int ksad_tube_enter_text = 2131099934;
    public static final int ksad_tube_episode_photo_bg = 2131099935;
    public static final int ksad_tube_episode_title = 2131099936;
    public static final int ksad_tube_net_error_text = 2131099937;
    public static final int ksad_tube_profile_no_more_text = 2131099938;
    public static final int ksad_tube_trend_item_divider = 2131099939;
    public static final int loading_title_color = 2131099940;
    /**
     * Numeric parts of names sort as text, not as numbers. That is why material_grey_50
     * (2131099949) comes after material_grey_300 (2131099948) and before material_grey_600
     * (2131099950): the character '5' sorts between '3' and '6'. The order of the values follows
     * the text order, not the numbers in the names.
     */
    public static final int material_blue_grey_800 = 2131099941;
    public static final int material_blue_grey_900 = 2131099942;
    public static final int material_blue_grey_950 = 2131099943;
    public static final int material_cursor_color = 2131099944;
    public static final int material_deep_teal_200 = 2131099945;
    public static final int material_deep_teal_500 = 2131099946;
    public static final int material_grey_100 = 2131099947;
    public static final int material_grey_300 = 2131099948;
    public static final int material_grey_50 = 2131099949;
    public static final int material_grey_600 = 2131099950;
    public static final int material_grey_800 = 2131099951;
    public static final int material_grey_850 = 2131099952;
    public static final int material_grey_900 = 2131099953;
    public static final int material_on_background_disabled = 2131099954;
    public static final int material_on_background_emphasis_high_type = 2131099955;
    public static final int material_on_background_emphasis_medium = 2131099956;
    public static final int material_on_primary_disabled = 2131099957;
    public static final int material_on_primary_emphasis_high_type = 2131099958;
    public static final int material_on_primary_emphasis_medium = 2131099959;
    public static final int material_on_surface_disabled = 2131099960;
    public static final int material_on_surface_emphasis_high_type = 2131099961;
    public static final int material_on_surface_emphasis_medium = 2131099962;
    public static final int material_on_surface_stroke = 2131099963;
    public static final int material_slider_active_tick_marks_color = 2131099964;
    public static final int material_slider_active_track_color = 2131099965;
    public static final int material_slider_halo_color = 2131099966;
    public static final int material_slider_inactive_tick_marks_color = 2131099967;
    public static final int material_slider_inactive_track_color = 2131099968;
    public static final int material_slider_thumb_color = 2131099969;
    public static final int material_timepicker_button_background = 2131099970;
    public static final int material_timepicker_button_stroke = 2131099971;
    public static final int material_timepicker_clock_text_color = 2131099972;
    public static final int material_timepicker_clockface = 2131099973;
    public static final int material_timepicker_modebutton_tint = 2131099974;
    /**
     * Some names end in selector or tint while others name single colors, but every field has the
     * same type, int. The compiler cannot tell a selector id from a plain color id, or a color id
     * from any other int. Passing the wrong constant is caught, if at all, only when the number is
     * resolved at run time.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099975;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099976;
    public static final int mtrl_bottom_nav_item_tint = 2131099977;
    public static final int mtrl_bottom_nav_ripple_color = 2131099978;
    public static final int mtrl_btn_bg_color_selector = 2131099979;
    public static final int mtrl_btn_ripple_color = 2131099980;
    public static final int mtrl_btn_stroke_color_selector = 2131099981;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099982;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099983;
    public static final int mtrl_btn_text_color_disabled = 2131099984;
    public static final int mtrl_btn_text_color_selector = 2131099985;
    public static final int mtrl_btn_transparent_bg_color = 2131099986;
    public static final int mtrl_calendar_item_stroke_color = 2131099987;
    public static final int mtrl_calendar_selected_range = 2131099988;
    public static final int mtrl_card_view_foreground = 2131099989;
    public static final int mtrl_card_view_ripple = 2131099990;
    public static final int mtrl_chip_background_color = 2131099991;
    public static final int mtrl_chip_close_icon_tint = 2131099992;
    public static final int mtrl_chip_surface_color = 2131099993;
    public static final int mtrl_chip_text_color = 2131099994;
    public static final int mtrl_choice_chip_background_color = 2131099995;
    public static final int mtrl_choice_chip_ripple_color = 2131099996;
    public static final int mtrl_choice_chip_text_color = 2131099997;
    public static final int mtrl_error = 2131099998;
    public static final int mtrl_fab_bg_color_selector = 2131099999;
    public static final int mtrl_fab_icon_text_color_selector = 2131100000;
    public static final int mtrl_fab_ripple_color = 2131100001;
    public static final int mtrl_filled_background_color = 2131100002;
    public static final int mtrl_filled_icon_tint = 2131100003;
    public static final int mtrl_filled_stroke_color = 2131100004;
    public static final int mtrl_indicator_text_color = 2131100005;
    public static final int mtrl_navigation_item_background_color = 2131100006;
    public static final int mtrl_navigation_item_icon_tint = 2131100007;
    public static final int mtrl_navigation_item_text_color = 2131100008;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100009;
    public static final int mtrl_on_surface_ripple_color = 2131100010;
    public static final int mtrl_outlined_icon_tint = 2131100011;
    public static final int mtrl_outlined_stroke_color = 2131100012;
    public static final int mtrl_popupmenu_overlay_color = 2131100013;
    public static final int mtrl_scrim_color = 2131100014;
    public static final int mtrl_tabs_colored_ripple_color = 2131100015;
    public static final int mtrl_tabs_icon_color_selector = 2131100016;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100017;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100018;
    public static final int mtrl_tabs_ripple_color = 2131100019;
    public static final int mtrl_text_btn_text_color_selector = 2131100020;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100021;
    public static final int mtrl_textinput_disabled_color = 2131100022;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100023;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100024;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100025;
    public static final int notification_action_color_filter = 2131100026;
    public static final int notification_icon_bg_color = 2131100027;
    public static final int notification_material_background_media_default_color = 2131100028;
    /**
     * p_color_orange (2131100029) and popup_window_toast_bubble_background (2131100030) sit next
     * to each other only because 'p_' sorts before 'po'. The '_' character (0x5F) is lower than
     * 'o' (0x6F).
     */
    public static final int p_color_orange = 2131100029;
    public static final int popup_window_toast_bubble_background = 2131100030;
    public static final int primary_dark_material_dark = 2131100031;
    public static final int primary_dark_material_light = 2131100032;
    public static final int primary_material_dark = 2131100033;
    public static final int primary_material_light = 2131100034;
    public static final int primary_text_default_material_dark = 2131100035;
    public static final int primary_text_default_material_light = 2131100036;
    public static final int primary_text_disabled_material_dark = 2131100037;
    public static final int primary_text_disabled_material_light = 2131100038;
    public static final int purple_200 = 2131100039;
    public static final int purple_500 = 2131100040;
    public static final int purple_700 = 2131100041;
    public static final int radiobutton_themeable_attribute_color = 2131100042;
    public static final int ripple_material_dark = 2131100043;
    public static final int ripple_material_light = 2131100044;
    public static final int secondary_text_default_material_dark = 2131100045;
    public static final int secondary_text_default_material_light = 2131100046;
    public static final int secondary_text_disabled_material_dark = 2131100047;
    public static final int secondary_text_disabled_material_light = 2131100048;
    /**
     * One value is skipped after this field. shape_gradient_ff1fcc89_bg is 2131100049 and
     * switch_thumb_disabled_material_dark is 2131100051, so 2131100050 belongs to no field here.
     */
    public static final int shape_gradient_ff1fcc89_bg = 2131100049;
    public static final int switch_thumb_disabled_material_dark = 2131100051;
    public static final int switch_thumb_disabled_material_light = 2131100052;
    public static final int switch_thumb_material_dark = 2131100053;
    public static final int switch_thumb_material_light = 2131100054;
    public static final int switch_thumb_normal_material_dark = 2131100055;
    public static final int switch_thumb_normal_material_light = 2131100056;
    /**
     * These camelCase names sort with the rest by plain character order. 'tab' comes before 'tea'
     * because 'b' is lower than 'e', so tabBottomDefaultColor (2131100057) and tabBottomTintColor
     * (2131100058) come just before teal_200 (2131100059).
     */
    public static final int tabBottomDefaultColor = 2131100057;
    public static final int tabBottomTintColor = 2131100058;
    public static final int teal_200 = 2131100059;
    public static final int teal_700 = 2131100060;
    public static final int test_mtrl_calendar_day = 2131100061;
    public static final int test_mtrl_calendar_day_selected = 2131100062;
    public static final int text_default_color = 2131100063;
    public static final int text_orange_color_2 = 2131100064;
    public static final int text_popup_window_toast_bubble_color = 2131100065;
    public static final int tooltip_background_dark = 2131100066;
    public static final int tooltip_background_light = 2131100067;
    /**
     * The tt_appdownloader_ names end in numbered suffixes that also sort as text: s1, s13, s18,
     * s4, s8 get 2131100070 up to 2131100074 in that order. So s13 has a lower value than s4, even
     * though 13 is larger than 4.
     */
    public static final int tt_appdownloader_notification_material_background_color = 2131100068;
    public static final int tt_appdownloader_notification_title_color = 2131100069;
    public static final int tt_appdownloader_s1 = 2131100070;
    public static final int tt_appdownloader_s13 = 2131100071;
    public static final int tt_appdownloader_s18 = 2131100072;
    public static final int tt_appdownloader_s4 = 2131100073;
    public static final int tt_appdownloader_s8 = 2131100074;
    public static final int tt_mediation_transparent = 2131100075;
    public static final int ttdownloader_transparent = 2131100076;
    /**
     * The largest gap in the list comes just before this field. ttdownloader_transparent is
     * 2131100076 and white is 2131100082, so the five values 2131100077 to 2131100081 have no
     * field here.
     */
    public static final int white = 2131100082;
    public static final int white_12 = 2131100083;
    public static final int white_30 = 2131100084;
    public static final int white_40 = 2131100085;
    /**
     * This is the last and highest value, 2131100086. It is still 16383561 below Integer.MAX_VALUE
     * (2147483647), and every value in the class is positive, so storing or comparing these ids as
     * int never overflows or turns negative.
     */
    public static final int white_50 = 2131100086;
}

/*
 * Maps each color resource name to a fixed int identifier in one flat table of public static final
 * int fields, so other code can name a color by a constant instead of a literal number. The class
 * has no methods and no state beyond these constants, and nothing in it runs when a field is read.
 * The names sit in ASCII byte order, and the values climb by exactly one from the first field to
 * the last. As a result every identifier is distinct, and a name's place in the sorted run fixes
 * its number.
 */
package com.daldedex.cleaner.cn;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a
 * default one, but an instance would hold nothing, because every member is static. Readers use the
 * class only through qualified names such as R$color.white. The dollar sign is a legal identifier
 * character and is part of this top-level class name, so references spell it out in full rather
 * than using a nested-class dot.
 */
public final class R$color {
    /**
     * First entry and lowest value. It comes before every abc_ name because the names are ordered
     * by ASCII code, and an uppercase C (0x43) sorts below a lowercase a (0x61). The 439 fields
     * from here to white_50 step by one each: this one sits at offset 0 from 0x7f060000, and
     * white_50 sits at offset 0x1b6, which is 438.
     */
    public static final int COLOR_FB422E = 0x7f060000;
    /**
     * Worked example of the one-step rule: this is the second field, so its value is 0x7f060000 +
     * 1. To get a field's value from its place, count the fields above it and add that count to
     * 0x7f060000. Running the same count in reverse checks that a hand-edited table still has no
     * gap or repeated value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    /**
     * A name that is a prefix of another sorts first when every shared character matches. So
     * abc_decor_view_status_guard precedes abc_decor_view_status_guard_light, and the same holds
     * for abc_search_url_text ahead of its _normal, _pressed and _selected forms.
     */
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    /**
     * Names are compared character by character, so accent_material_dark follows
     * abc_tint_switch_track: at the second character, c (0x63) is greater than b (0x62). Every
     * _dark and _light pair in the file places _dark first, since d sorts below l.
     */
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    public static final int androidx_core_ripple_material_light = 0x7f06001c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001d;
    public static final int background_floating_material_dark = 0x7f06001e;
    public static final int background_floating_material_light = 0x7f06001f;
    public static final int background_light_dark = 0x7f060020;
    public static final int background_material_dark = 0x7f060021;
    public static final int background_material_light = 0x7f060022;
    public static final int background_pressed = 0x7f060023;
    /**
     * Words compare as byte strings, not as dictionary entries. black follows background_pressed
     * because at the second character l is greater than a, and the bright_ names follow black
     * because r is greater than l.
     */
    public static final int black = 0x7f060024;
    public static final int bright_foreground_disabled_material_dark = 0x7f060025;
    public static final int bright_foreground_disabled_material_light = 0x7f060026;
    public static final int bright_foreground_inverse_material_dark = 0x7f060027;
    public static final int bright_foreground_inverse_material_light = 0x7f060028;
    public static final int bright_foreground_material_dark = 0x7f060029;
    public static final int bright_foreground_material_light = 0x7f06002a;
    public static final int button_material_dark = 0x7f06002b;
    public static final int button_material_light = 0x7f06002c;
    public static final int cardview_dark_background = 0x7f06002d;
    public static final int cardview_light_background = 0x7f06002e;
    public static final int cardview_shadow_end_color = 0x7f06002f;
    public static final int cardview_shadow_start_color = 0x7f060030;
    public static final int checkbox_themeable_attribute_color = 0x7f060031;
    /**
     * The camelCase color names come before the color_ block because an uppercase letter (0x41 to
     * 0x5A) sorts below the underscore (0x5F). colorAccent sits fifty fields after the first
     * entry, so its value is 0x7f060000 + 50 = 0x7f060032.
     */
    public static final int colorAccent = 0x7f060032;
    public static final int colorControlActivated = 0x7f060033;
    public static final int colorPrimary = 0x7f060034;
    public static final int colorPrimaryDark = 0x7f060035;
    public static final int colorSplashBackground = 0x7f060036;
    public static final int colorToolbarText = 0x7f060037;
    public static final int colorTransparent = 0x7f060038;
    /**
     * Start of the color_ block, which runs down to color_page_bg. Digits (0x30 to 0x39) sort
     * before uppercase letters, and uppercase letters sort before lowercase ones. So the
     * characters after the underscore decide each name's place, with 0 lowest and lowercase
     * letters highest. color_000000 is 57 fields from the start, giving 0x7f060039.
     */
    public static final int color_000000 = 0x7f060039;
    /**
     * color_0000B163 follows color_000000 because the first four characters after the underscore
     * match, and at the fifth the digit 0 (0x30) sorts below the uppercase B (0x42).
     */
    public static final int color_0000B163 = 0x7f06003a;
    public static final int color_00B16C = 0x7f06003b;
    public static final int color_00B24F = 0x7f06003c;
    public static final int color_00B363 = 0x7f06003d;
    public static final int color_00B364 = 0x7f06003e;
    public static final int color_00B464 = 0x7f06003f;
    public static final int color_00B565 = 0x7f060040;
    public static final int color_01CC88 = 0x7f060041;
    public static final int color_01d086 = 0x7f060042;
    public static final int color_06D6A0 = 0x7f060043;
    public static final int color_073B4C = 0x7f060044;
    public static final int color_118AB2 = 0x7f060045;
    public static final int color_14b464 = 0x7f060046;
    public static final int color_14d464 = 0x7f060047;
    public static final int color_1791EE = 0x7f060048;
    public static final int color_1DD18B = 0x7f060049;
    public static final int color_1ECD89 = 0x7f06004a;
    /**
     * Mixed case inside one block: color_1FCC89c sorts after color_1ECD89 because F is greater
     * than E at the second character after the underscore. It sorts before color_1cd26a because
     * uppercase F (0x46) is below lowercase c (0x63). The characters after the underscore act only
     * as sort text; the int on the right is the only value the constant carries.
     */
    public static final int color_1FCC89c = 0x7f06004b;
    public static final int color_1cd26a = 0x7f06004c;
    /**
     * A shorter name does not sort first just because it is shorter. color_22000000 comes before
     * color_222222 because the third character after the underscore, 0, is below 2. Only the first
     * differing byte decides the order; length matters only when one name is a prefix of the
     * other.
     */
    public static final int color_22000000 = 0x7f06004d;
    public static final int color_222222 = 0x7f06004e;
    public static final int color_26FFFFFF = 0x7f06004f;
    public static final int color_29056842 = 0x7f060050;
    public static final int color_2F80FE = 0x7f060051;
    public static final int color_303F9F = 0x7f060052;
    public static final int color_33000000 = 0x7f060053;
    public static final int color_333333 = 0x7f060054;
    public static final int color_33FFFFFF = 0x7f060055;
    public static final int color_37AE5A = 0x7f060056;
    public static final int color_3A86FF = 0x7f060057;
    public static final int color_3AB2FF = 0x7f060058;
    public static final int color_3B88FF = 0x7f060059;
    public static final int color_3C7FDC = 0x7f06005a;
    public static final int color_3F51B5 = 0x7f06005b;
    public static final int color_404040 = 0x7f06005c;
    public static final int color_40414b = 0x7f06005d;
    public static final int color_409488 = 0x7f06005e;
    public static final int color_418BFF = 0x7f06005f;
    public static final int color_423F9A = 0x7f060060;
    public static final int color_442F10 = 0x7f060061;
    public static final int color_444444 = 0x7f060062;
    public static final int color_44CCFF = 0x7f060063;
    public static final int color_4690FD = 0x7f060064;
    public static final int color_485075 = 0x7f060065;
    public static final int color_4BB6FE = 0x7f060066;
    public static final int color_553B88FF = 0x7f060067;
    public static final int color_58BF62 = 0x7f060068;
    public static final int color_5988FC = 0x7f060069;
    public static final int color_5A5E71 = 0x7f06006a;
    public static final int color_5B6FFF = 0x7f06006b;
    public static final int color_5B9FFF = 0x7f06006c;
    public static final int color_5BC9FF = 0x7f06006d;
    public static final int color_5CAB63 = 0x7f06006e;
    public static final int color_66404040 = 0x7f06006f;
    public static final int color_6661D5 = 0x7f060070;
    public static final int color_666666 = 0x7f060071;
    public static final int color_6699FF = 0x7f060072;
    public static final int color_68000000 = 0x7f060073;
    public static final int color_6d6d6d = 0x7f060074;
    public static final int color_6f6f6f = 0x7f060075;
    public static final int color_8338EC = 0x7f060076;
    public static final int color_8390A5 = 0x7f060077;
    public static final int color_888888 = 0x7f060078;
    public static final int color_8D5BFF = 0x7f060079;
    public static final int color_8f0000 = 0x7f06007a;
    public static final int color_99000000 = 0x7f06007b;
    public static final int color_99444444 = 0x7f06007c;
    public static final int color_999999 = 0x7f06007d;
    public static final int color_99999999 = 0x7f06007e;
    public static final int color_99ffffff = 0x7f06007f;
    public static final int color_9BF6FF = 0x7f060080;
    public static final int color_A0C4FF = 0x7f060081;
    public static final int color_AAAAAA = 0x7f060082;
    public static final int color_AAf29f40 = 0x7f060083;
    public static final int color_BDB2FF = 0x7f060084;
    public static final int color_BEE1E6 = 0x7f060085;
    public static final int color_CAFFBF = 0x7f060086;
    public static final int color_CC0000 = 0x7f060087;
    public static final int color_CCCCCC = 0x7f060088;
    public static final int color_CCFFFFFF = 0x7f060089;
    public static final int color_CDDAFD = 0x7f06008a;
    public static final int color_D0402D = 0x7f06008b;
    public static final int color_D7F4E7 = 0x7f06008c;
    public static final int color_DDDDDD = 0x7f06008d;
    public static final int color_DFE7FD = 0x7f06008e;
    public static final int color_E15340 = 0x7f06008f;
    public static final int color_E2ECE9 = 0x7f060090;
    public static final int color_E9543F = 0x7f060091;
    public static final int color_E9EFFF = 0x7f060092;
    public static final int color_EAE4E9 = 0x7f060093;
    public static final int color_EB3E34 = 0x7f060094;
    public static final int color_ED564E = 0x7f060095;
    public static final int color_EDEDED = 0x7f060096;
    public static final int color_EEEEEE = 0x7f060097;
    public static final int color_EF476F = 0x7f060098;
    public static final int color_F0EFEB = 0x7f060099;
    public static final int color_F3F5F9 = 0x7f06009a;
    public static final int color_F5F5F5 = 0x7f06009b;
    public static final int color_F7F8FA = 0x7f06009c;
    public static final int color_F8F9FF = 0x7f06009d;
    public static final int color_FAD2E1 = 0x7f06009e;
    public static final int color_FB5607 = 0x7f06009f;
    public static final int color_FCFF09 = 0x7f0600a0;
    public static final int color_FDE2E4 = 0x7f0600a1;
    public static final int color_FDFFB6 = 0x7f0600a2;
    public static final int color_FF006E = 0x7f0600a3;
    /**
     * color_FF00b163 follows color_FF006E even though both begin with FF00. At the fifth character
     * after the underscore, lowercase b (0x62) is above the digit 6 (0x36).
     */
    public static final int color_FF00b163 = 0x7f0600a4;
    public static final int color_FF3800 = 0x7f0600a5;
    public static final int color_FF4081 = 0x7f0600a6;
    public static final int color_FF5252 = 0x7f0600a7;
    public static final int color_FF5454 = 0x7f0600a8;
    public static final int color_FFADAD = 0x7f0600a9;
    public static final int color_FFBE0B = 0x7f0600aa;
    public static final int color_FFC6FF = 0x7f0600ab;
    public static final int color_FFCC00 = 0x7f0600ac;
    public static final int color_FFD166 = 0x7f0600ad;
    public static final int color_FFD6A5 = 0x7f0600ae;
    public static final int color_FFF1E6 = 0x7f0600af;
    public static final int color_FFF933 = 0x7f0600b0;
    public static final int color_FFFD66 = 0x7f0600b1;
    public static final int color_FFFFFC = 0x7f0600b2;
    /**
     * After color_FFFFFC the order moves to names whose first character after the underscore is
     * lowercase, first b and then f. So color_b13B88FF sits below every name led by an uppercase
     * letter or digit, whatever follows.
     */
    public static final int color_b13B88FF = 0x7f0600b3;
    public static final int color_f2f2f2 = 0x7f0600b4;
    /**
     * color_ff00b16c comes after color_f2f2f2 because at the second character after the
     * underscore, f (0x66) is above 2 (0x32). The ff-led names after it keep the same byte order
     * up to color_ffffffff at 0x7f0600c3.
     */
    public static final int color_ff00b16c = 0x7f0600b5;
    public static final int color_ff1dd18b = 0x7f0600b6;
    public static final int color_ff1ecd89 = 0x7f0600b7;
    public static final int color_ff3B88FF = 0x7f0600b8;
    public static final int color_ff3ab2ff = 0x7f0600b9;
    public static final int color_ff666666 = 0x7f0600ba;
    public static final int color_ff6d58 = 0x7f0600bb;
    public static final int color_ffcc0000 = 0x7f0600bc;
    public static final int color_ffe53238 = 0x7f0600bd;
    public static final int color_fff5f5f5 = 0x7f0600be;
    public static final int color_ffff582c = 0x7f0600bf;
    public static final int color_ffff7934 = 0x7f0600c0;
    public static final int color_ffff831b = 0x7f0600c1;
    public static final int color_ffffb32c = 0x7f0600c2;
    public static final int color_ffffffff = 0x7f0600c3;
    /**
     * Word suffixes close the color_ block because g, m and p are above f. color_gray1, color_main
     * and color_page_bg take 0x7f0600c4, 0x7f0600c5 and 0x7f0600c6, in that order.
     */
    public static final int color_gray1 = 0x7f0600c4;
    public static final int color_main = 0x7f0600c5;
    public static final int color_page_bg = 0x7f0600c6;
    /**
     * The default names follow every color name because d is above c. They precede the design_
     * names because at the third character f is below s.
     */
    public static final int defaultDivisionLine = 0x7f0600c7;
    public static final int defaultHintText = 0x7f0600c8;
    public static final int defaultLinkText = 0x7f0600c9;
    public static final int defaultMainText = 0x7f0600ca;
    /**
     * Within the long design_ run, the design_dark_default_ names come before the design_default_
     * names: at the second character after design_, a is below e. design_error then follows the
     * whole design_default_ group because e is above d.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600cb;
    public static final int design_box_stroke_color = 0x7f0600cc;
    public static final int design_dark_default_color_background = 0x7f0600cd;
    public static final int design_dark_default_color_error = 0x7f0600ce;
    public static final int design_dark_default_color_on_background = 0x7f0600cf;
    public static final int design_dark_default_color_on_error = 0x7f0600d0;
    public static final int design_dark_default_color_on_primary = 0x7f0600d1;
    public static final int design_dark_default_color_on_secondary = 0x7f0600d2;
    public static final int design_dark_default_color_on_surface = 0x7f0600d3;
    public static final int design_dark_default_color_primary = 0x7f0600d4;
    public static final int design_dark_default_color_primary_dark = 0x7f0600d5;
    public static final int design_dark_default_color_primary_variant = 0x7f0600d6;
    public static final int design_dark_default_color_secondary = 0x7f0600d7;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600d8;
    public static final int design_dark_default_color_surface = 0x7f0600d9;
    public static final int design_default_color_background = 0x7f0600da;
    public static final int design_default_color_error = 0x7f0600db;
    public static final int design_default_color_on_background = 0x7f0600dc;
    public static final int design_default_color_on_error = 0x7f0600dd;
    public static final int design_default_color_on_primary = 0x7f0600de;
    public static final int design_default_color_on_secondary = 0x7f0600df;
    public static final int design_default_color_on_surface = 0x7f0600e0;
    public static final int design_default_color_primary = 0x7f0600e1;
    public static final int design_default_color_primary_dark = 0x7f0600e2;
    public static final int design_default_color_primary_variant = 0x7f0600e3;
    public static final int design_default_color_secondary = 0x7f0600e4;
    public static final int design_default_color_secondary_variant = 0x7f0600e5;
    public static final int design_default_color_surface = 0x7f0600e6;
    public static final int design_error = 0x7f0600e7;
    public static final int design_fab_shadow_end_color = 0x7f0600e8;
    public static final int design_fab_shadow_mid_color = 0x7f0600e9;
    public static final int design_fab_shadow_start_color = 0x7f0600ea;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600eb;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600ec;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600ed;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600ee;
    public static final int design_icon_tint = 0x7f0600ef;
    public static final int design_snackbar_background_color = 0x7f0600f0;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600f1;
    public static final int dim_foreground_disabled_material_light = 0x7f0600f2;
    public static final int dim_foreground_material_dark = 0x7f0600f3;
    public static final int dim_foreground_material_light = 0x7f0600f4;
    public static final int divider = 0x7f0600f5;
    public static final int edit_orange = 0x7f0600f6;
    public static final int error_color_material_dark = 0x7f0600f7;
    public static final int error_color_material_light = 0x7f0600f8;
    public static final int foreground_material_dark = 0x7f0600f9;
    public static final int foreground_material_light = 0x7f0600fa;
    public static final int highlighted_text_material_dark = 0x7f0600fb;
    public static final int highlighted_text_material_light = 0x7f0600fc;
    /**
     * The ksad_ names form one unbroken run of 39 fields, from 0x7f0600fd to 0x7f060123, and
     * continue directly from highlighted_text_material_light. They are grouped only by the byte
     * order of their shared prefix; the class keeps no separate table or marker for them.
     */
    public static final int ksad_black_alpha20 = 0x7f0600fd;
    public static final int ksad_black_alpha50 = 0x7f0600fe;
    public static final int ksad_default_bg_color = 0x7f0600ff;
    public static final int ksad_default_dialog_bg_color = 0x7f060100;
    public static final int ksad_default_img_bg_color = 0x7f060101;
    public static final int ksad_default_img_color = 0x7f060102;
    public static final int ksad_default_privacy_link_color = 0x7f060103;
    public static final int ksad_feed_covert_finish = 0x7f060104;
    /**
     * ksad_hale_page_loading_error_title_dark_color sorts well ahead of
     * ksad_page_loading_error_title_dark_color because h is below p. The two similar names
     * therefore hold unrelated values, 0x7f060105 and 0x7f06010f.
     */
    public static final int ksad_hale_page_loading_error_title_dark_color = 0x7f060105;
    public static final int ksad_hale_page_loading_error_title_light_color = 0x7f060106;
    public static final int ksad_no_title_common_dialog_negativebtn_color = 0x7f060107;
    public static final int ksad_no_title_common_dialog_positivebtn_color = 0x7f060108;
    public static final int ksad_page_loading_error_container_dark_color = 0x7f060109;
    public static final int ksad_page_loading_error_container_light_color = 0x7f06010a;
    public static final int ksad_page_loading_error_retry_dark_color = 0x7f06010b;
    public static final int ksad_page_loading_error_retry_light_color = 0x7f06010c;
    public static final int ksad_page_loading_error_sub_title_dark_color = 0x7f06010d;
    public static final int ksad_page_loading_error_sub_title_light_color = 0x7f06010e;
    public static final int ksad_page_loading_error_title_dark_color = 0x7f06010f;
    public static final int ksad_page_loading_error_title_light_color = 0x7f060110;
    public static final int ksad_photo_hot_enter_bg = 0x7f060111;
    public static final int ksad_photo_hot_enter_text = 0x7f060112;
    public static final int ksad_profile_home_bg = 0x7f060113;
    public static final int ksad_reward_main_color = 0x7f060114;
    public static final int ksad_reward_main_color_orange = 0x7f060115;
    public static final int ksad_reward_original_price = 0x7f060116;
    public static final int ksad_reward_undone_color = 0x7f060117;
    public static final int ksad_translucent = 0x7f060118;
    public static final int ksad_tube_activity_bg = 0x7f060119;
    public static final int ksad_tube_detail_description_text = 0x7f06011a;
    public static final int ksad_tube_detail_name_text = 0x7f06011b;
    public static final int ksad_tube_detail_no_more_text = 0x7f06011c;
    public static final int ksad_tube_enter_bg = 0x7f06011d;
    public static final int ksad_tube_enter_text = 0x7f06011e;
    public static final int ksad_tube_episode_photo_bg = 0x7f06011f;
    public static final int ksad_tube_episode_title = 0x7f060120;
    public static final int ksad_tube_net_error_text = 0x7f060121;
    public static final int ksad_tube_profile_no_more_text = 0x7f060122;
    public static final int ksad_tube_trend_item_divider = 0x7f060123;
    public static final int loading_title_color = 0x7f060124;
    /**
     * material_grey_50 falls after material_grey_300 and before material_grey_600. The comparison
     * looks at digit characters, not at the numbers they spell: 5 is above 3 and below 6. A new
     * entry with a numeric suffix follows the same rule.
     */
    public static final int material_blue_grey_800 = 0x7f060125;
    public static final int material_blue_grey_900 = 0x7f060126;
    public static final int material_blue_grey_950 = 0x7f060127;
    public static final int material_cursor_color = 0x7f060128;
    public static final int material_deep_teal_200 = 0x7f060129;
    public static final int material_deep_teal_500 = 0x7f06012a;
    public static final int material_grey_100 = 0x7f06012b;
    public static final int material_grey_300 = 0x7f06012c;
    public static final int material_grey_50 = 0x7f06012d;
    public static final int material_grey_600 = 0x7f06012e;
    public static final int material_grey_800 = 0x7f06012f;
    public static final int material_grey_850 = 0x7f060130;
    public static final int material_grey_900 = 0x7f060131;
    public static final int material_on_background_disabled = 0x7f060132;
    public static final int material_on_background_emphasis_high_type = 0x7f060133;
    public static final int material_on_background_emphasis_medium = 0x7f060134;
    public static final int material_on_primary_disabled = 0x7f060135;
    public static final int material_on_primary_emphasis_high_type = 0x7f060136;
    public static final int material_on_primary_emphasis_medium = 0x7f060137;
    public static final int material_on_surface_disabled = 0x7f060138;
    public static final int material_on_surface_emphasis_high_type = 0x7f060139;
    public static final int material_on_surface_emphasis_medium = 0x7f06013a;
    public static final int material_on_surface_stroke = 0x7f06013b;
    public static final int material_slider_active_tick_marks_color = 0x7f06013c;
    public static final int material_slider_active_track_color = 0x7f06013d;
    public static final int material_slider_halo_color = 0x7f06013e;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06013f;
    public static final int material_slider_inactive_track_color = 0x7f060140;
    public static final int material_slider_thumb_color = 0x7f060141;
    public static final int material_timepicker_button_background = 0x7f060142;
    public static final int material_timepicker_button_stroke = 0x7f060143;
    public static final int material_timepicker_clock_text_color = 0x7f060144;
    public static final int material_timepicker_clockface = 0x7f060145;
    public static final int material_timepicker_modebutton_tint = 0x7f060146;
    /**
     * The mtrl_ run follows the material_ run because t is above a at the second character. It
     * covers 51 fields, from 0x7f060147 to 0x7f060179.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060147;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060148;
    public static final int mtrl_bottom_nav_item_tint = 0x7f060149;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f06014a;
    public static final int mtrl_btn_bg_color_selector = 0x7f06014b;
    public static final int mtrl_btn_ripple_color = 0x7f06014c;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06014d;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06014e;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06014f;
    public static final int mtrl_btn_text_color_disabled = 0x7f060150;
    public static final int mtrl_btn_text_color_selector = 0x7f060151;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060152;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060153;
    public static final int mtrl_calendar_selected_range = 0x7f060154;
    public static final int mtrl_card_view_foreground = 0x7f060155;
    public static final int mtrl_card_view_ripple = 0x7f060156;
    public static final int mtrl_chip_background_color = 0x7f060157;
    public static final int mtrl_chip_close_icon_tint = 0x7f060158;
    public static final int mtrl_chip_surface_color = 0x7f060159;
    public static final int mtrl_chip_text_color = 0x7f06015a;
    public static final int mtrl_choice_chip_background_color = 0x7f06015b;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06015c;
    public static final int mtrl_choice_chip_text_color = 0x7f06015d;
    public static final int mtrl_error = 0x7f06015e;
    public static final int mtrl_fab_bg_color_selector = 0x7f06015f;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060160;
    public static final int mtrl_fab_ripple_color = 0x7f060161;
    public static final int mtrl_filled_background_color = 0x7f060162;
    public static final int mtrl_filled_icon_tint = 0x7f060163;
    public static final int mtrl_filled_stroke_color = 0x7f060164;
    public static final int mtrl_indicator_text_color = 0x7f060165;
    public static final int mtrl_navigation_item_background_color = 0x7f060166;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060167;
    public static final int mtrl_navigation_item_text_color = 0x7f060168;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060169;
    public static final int mtrl_on_surface_ripple_color = 0x7f06016a;
    public static final int mtrl_outlined_icon_tint = 0x7f06016b;
    public static final int mtrl_outlined_stroke_color = 0x7f06016c;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06016d;
    public static final int mtrl_scrim_color = 0x7f06016e;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f06016f;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060170;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060171;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060172;
    public static final int mtrl_tabs_ripple_color = 0x7f060173;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060174;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060175;
    public static final int mtrl_textinput_disabled_color = 0x7f060176;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060177;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060178;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060179;
    /**
     * Ordinary byte order continues here. Underscores and the words between them still count
     * character by character, as in primary_dark_material_dark preceding primary_material_dark
     * because d is below m.
     */
    public static final int notification_action_color_filter = 0x7f06017a;
    public static final int notification_icon_bg_color = 0x7f06017b;
    public static final int notification_material_background_media_default_color = 0x7f06017c;
    public static final int p_color_orange = 0x7f06017d;
    public static final int popup_window_toast_bubble_background = 0x7f06017e;
    public static final int primary_dark_material_dark = 0x7f06017f;
    public static final int primary_dark_material_light = 0x7f060180;
    public static final int primary_material_dark = 0x7f060181;
    public static final int primary_material_light = 0x7f060182;
    public static final int primary_text_default_material_dark = 0x7f060183;
    public static final int primary_text_default_material_light = 0x7f060184;
    public static final int primary_text_disabled_material_dark = 0x7f060185;
    public static final int primary_text_disabled_material_light = 0x7f060186;
    public static final int purple_200 = 0x7f060187;
    public static final int purple_500 = 0x7f060188;
    public static final int purple_700 = 0x7f060189;
    public static final int radiobutton_themeable_attribute_color = 0x7f06018a;
    public static final int ripple_material_dark = 0x7f06018b;
    public static final int ripple_material_light = 0x7f06018c;
    public static final int secondary_text_default_material_dark = 0x7f06018d;
    public static final int secondary_text_default_material_light = 0x7f06018e;
    public static final int secondary_text_disabled_material_dark = 0x7f06018f;
    public static final int secondary_text_disabled_material_light = 0x7f060190;
    public static final int shape_gradient_ff1fcc89_bg = 0x7f060191;
    public static final int switch_blue = 0x7f060192;
    public static final int switch_thumb_disabled_material_dark = 0x7f060193;
    public static final int switch_thumb_disabled_material_light = 0x7f060194;
    public static final int switch_thumb_material_dark = 0x7f060195;
    public static final int switch_thumb_material_light = 0x7f060196;
    public static final int switch_thumb_normal_material_dark = 0x7f060197;
    public static final int switch_thumb_normal_material_light = 0x7f060198;
    /**
     * tabBottomDefaultColor precedes tabBottomTintColor because D is below T. Both come before
     * teal_200 because a is below e at the second character.
     */
    public static final int tabBottomDefaultColor = 0x7f060199;
    public static final int tabBottomTintColor = 0x7f06019a;
    public static final int teal_200 = 0x7f06019b;
    public static final int teal_700 = 0x7f06019c;
    /**
     * test_mtrl_calendar_day precedes test_mtrl_calendar_day_selected by the prefix rule: every
     * shared character matches, and the shorter name runs out first.
     */
    public static final int test_mtrl_calendar_day = 0x7f06019d;
    public static final int test_mtrl_calendar_day_selected = 0x7f06019e;
    public static final int text_default_color = 0x7f06019f;
    public static final int text_orange_color_2 = 0x7f0601a0;
    public static final int text_popup_window_toast_bubble_color = 0x7f0601a1;
    public static final int tooltip_background_dark = 0x7f0601a2;
    public static final int tooltip_background_light = 0x7f0601a3;
    /**
     * tt_appdownloader_s1, s13, s18, s4 and s8 show the character rule with digits. s13 and s18
     * fall between s1 and s4 because s1 is their prefix, and their first digit, 1, is below 4.
     */
    public static final int tt_appdownloader_notification_material_background_color = 0x7f0601a4;
    public static final int tt_appdownloader_notification_title_color = 0x7f0601a5;
    public static final int tt_appdownloader_s1 = 0x7f0601a6;
    public static final int tt_appdownloader_s13 = 0x7f0601a7;
    public static final int tt_appdownloader_s18 = 0x7f0601a8;
    public static final int tt_appdownloader_s4 = 0x7f0601a9;
    public static final int tt_appdownloader_s8 = 0x7f0601aa;
    /**
     * tt_mediation_transparent comes before ttdownloader_transparent because at the third
     * character the underscore (0x5F) is below d (0x64).
     */
    public static final int tt_mediation_transparent = 0x7f0601ab;
    public static final int ttdownloader_transparent = 0x7f0601ac;
    public static final int w1 = 0x7f0601ad;
    public static final int w2 = 0x7f0601ae;
    public static final int w3 = 0x7f0601af;
    public static final int w4 = 0x7f0601b0;
    public static final int w5 = 0x7f0601b1;
    /**
     * white follows w5 because at the second character the digit 5 is below h. The white_ names
     * after it follow by the prefix rule and then by their digits: 12, 30, 40 and 50 in character
     * order.
     */
    public static final int white = 0x7f0601b2;
    public static final int white_12 = 0x7f0601b3;
    public static final int white_30 = 0x7f0601b4;
    public static final int white_40 = 0x7f0601b5;
    /**
     * Last and highest entry, at 0x7f060000 + 438. Each field is a compile-time constant, so javac
     * copies its value into every class that reads it. A reader compiled against an older table
     * keeps the old number until it is recompiled. Code that copies a number out of this table,
     * rather than naming the field, stops matching whenever names are added ahead of it and the
     * run keeps its sorted, gap-free order.
     */
    public static final int white_50 = 0x7f0601b6;
}

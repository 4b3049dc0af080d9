/*
 * Maps view-ID names to fixed int values for this package, one public static final int per name,
 * and holds nothing else. Callers read a field and hand the int to Android APIs that take an ID,
 * such as View.findViewById or View.setTag(int, Object). Every value shares the high 16 bits
 * 0x7f09 and differs only in the low 16 bits, so the low half alone tells two entries apart. Names
 * run in ASCII order, upper case before lower case, and the values rise with that order, though
 * not always by one. There is no mutable state and no call order to keep.
 */
package com.daldedex.cleaner.cn.lib_ads;

/**
 * Declared final, so it cannot be subclassed, and it carries only constants. Each field is static
 * final with a constant initializer, which makes it a Java compile-time constant: javac copies the
 * number into every class that reads it, and reading it does not initialize this class. Change a
 * value here without recompiling its readers and they keep the old number. Since no two fields
 * share a value, they can all serve as case labels in one switch without a duplicate-label error.
 */
public final class R$id {
  /**
   * Smallest value in the table: 0x7f090000 is 2131296256 in decimal, with low half 0. Under
   * Android's package, type and entry ID layout, 0x7f is the byte given to the app's own package,
   * 0x09 is the type byte these id entries share, and 0x0000 is the entry index. Any other value
   * here is 2131296256 plus its low half.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Comes before BOTTOM_START because the names first differ at 'E' (69) against 'S' (83). The
   * values follow: 0x7f090001 here, 0x7f090002 next, that is 2131296257 and 2131296258.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * Sorts after BOTTOM_START because ordering is by character code, not case-blind: at the second
   * character 'O' is 79 and 'a' is 97. The four BaseQuickAdapter_ entries take 0x7f090003 to
   * 0x7f090006 in a row; this first one is 2131296259.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * A separate ID from the lower-case center (0x7f090097). Java names are case-sensitive and the
   * ints differ, 2131296263 here against 2131296407, so a lookup with one of them does not match a
   * view tagged with the other.
   */
  public static final int CENTER = 0x7f090007;

  public static final int CTRL = 0x7f090008;

  public static final int FUNCTION = 0x7f090009;

  public static final int LEFT = 0x7f09000a;

  /**
   * Lands after LEFT (0x7f09000a) and before META (0x7f09000c) because 'F' (70) sorts before 'e'
   * (101) at the second character, so mixed-case names mingle with all-capital ones by character
   * code.
   */
  public static final int LevelLoadingRenderer = 0x7f09000b;

  public static final int META = 0x7f09000c;

  public static final int NO_DEBUG = 0x7f09000d;

  /**
   * 0x7f09000e, that is 2131296270, unrelated to right at 0x7f09047f (2131297407). Swapping one
   * for the other compiles but refers to a different entry.
   */
  public static final int RIGHT = 0x7f09000e;

  public static final int SHIFT = 0x7f09000f;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold three consecutive values, 0x7f090010 to 0x7f090012,
   * because 'A' (65) < 'P' (80) and "PATH" precedes "PROGRESS" at 'A' (65) < 'R' (82).
   */
  public static final int SHOW_ALL = 0x7f090010;

  public static final int SHOW_PATH = 0x7f090011;

  public static final int SHOW_PROGRESS = 0x7f090012;

  public static final int SYM = 0x7f090013;

  public static final int TOP_END = 0x7f090014;

  /**
   * The last name that starts with a capital, at 0x7f090015 (2131296277). The next field,
   * absolute, is 0x7f09001d, so the seven low values 0x16 to 0x1c belong to no field in this
   * class; code must not reach a neighbor by adding 1 to an ID.
   */
  public static final int TOP_START = 0x7f090015;

  /**
   * First name that starts with a lower-case letter: 'a' is 97, above every capital, so it follows
   * TOP_START. Value 0x7f09001d, that is 2131296285, low half 29.
   */
  public static final int absolute = 0x7f09001d;

  public static final int accelerate = 0x7f09001e;

  public static final int accessibility_action_clickable_span = 0x7f09001f;

  /**
   * Opens 32 numbered entries that fill 0x7f090020 to 0x7f09003f with no gaps. The suffixes sort
   * as text, not as numbers: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. So
   * suffix n is not 0x7f090020 + n; to get the ID for a number, map it through the named fields.
   */
  public static final int accessibility_custom_action_0 = 0x7f090020;

  public static final int accessibility_custom_action_1 = 0x7f090021;

  /**
   * Third in the numbered series though its suffix is 10: "_1" is a prefix of "_10", so "_10"
   * follows it, and "_10" to "_19" take 0x7f090022 to 0x7f09002b before "_2" does.
   */
  public static final int accessibility_custom_action_10 = 0x7f090022;

  public static final int accessibility_custom_action_11 = 0x7f090023;

  public static final int accessibility_custom_action_12 = 0x7f090024;

  public static final int accessibility_custom_action_13 = 0x7f090025;

  public static final int accessibility_custom_action_14 = 0x7f090026;

  public static final int accessibility_custom_action_15 = 0x7f090027;

  public static final int accessibility_custom_action_16 = 0x7f090028;

  public static final int accessibility_custom_action_17 = 0x7f090029;

  public static final int accessibility_custom_action_18 = 0x7f09002a;

  public static final int accessibility_custom_action_19 = 0x7f09002b;

  /**
   * Suffix 2 but value 0x7f09002c, low half 44, that is 2131296300. Adding the suffix to the _0
   * value would give 0x7f090022, which is the field named _10.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002c;

  public static final int accessibility_custom_action_20 = 0x7f09002d;

  public static final int accessibility_custom_action_21 = 0x7f09002e;

  public static final int accessibility_custom_action_22 = 0x7f09002f;

  public static final int accessibility_custom_action_23 = 0x7f090030;

  public static final int accessibility_custom_action_24 = 0x7f090031;

  public static final int accessibility_custom_action_25 = 0x7f090032;

  public static final int accessibility_custom_action_26 = 0x7f090033;

  public static final int accessibility_custom_action_27 = 0x7f090034;

  public static final int accessibility_custom_action_28 = 0x7f090035;

  public static final int accessibility_custom_action_29 = 0x7f090036;

  public static final int accessibility_custom_action_3 = 0x7f090037;

  public static final int accessibility_custom_action_30 = 0x7f090038;

  public static final int accessibility_custom_action_31 = 0x7f090039;

  public static final int accessibility_custom_action_4 = 0x7f09003a;

  public static final int accessibility_custom_action_5 = 0x7f09003b;

  public static final int accessibility_custom_action_6 = 0x7f09003c;

  public static final int accessibility_custom_action_7 = 0x7f09003d;

  public static final int accessibility_custom_action_8 = 0x7f09003e;

  /**
   * Closes the numbered run at 0x7f09003f (2131296319). The run holds 32 fields over 32
   * consecutive values, so here the values are contiguous even though their order follows the text
   * of the suffixes.
   */
  public static final int accessibility_custom_action_9 = 0x7f09003f;

  /**
   * Placed before action_bar because the digit '0' (48) sorts below '_' (95). Value 0x7f090040,
   * that is 2131296320, one past the end of the numbered run.
   */
  public static final int action0 = 0x7f090040;

  /**
   * 0x7f090041 (2131296321). The action_bar names share a prefix and sort among themselves by
   * their next characters: action_bar itself first, then _activity_content, _container, _root,
   * _spinner, _subtitle and _title in order.
   */
  public static final int action_bar = 0x7f090041;

  public static final int action_bar_activity_content = 0x7f090042;

  public static final int action_bar_container = 0x7f090043;

  public static final int action_bar_root = 0x7f090044;

  public static final int action_bar_spinner = 0x7f090045;

  public static final int action_bar_subtitle = 0x7f090046;

  public static final int action_bar_title = 0x7f090047;

  public static final int action_container = 0x7f090048;

  public static final int action_context_bar = 0x7f090049;

  public static final int action_divider = 0x7f09004a;

  public static final int action_image = 0x7f09004b;

  public static final int action_menu_divider = 0x7f09004c;

  public static final int action_menu_presenter = 0x7f09004d;

  public static final int action_mode_bar = 0x7f09004e;

  public static final int action_mode_bar_stub = 0x7f09004f;

  public static final int action_mode_close_button = 0x7f090050;

  public static final int action_text = 0x7f090051;

  /**
   * Value 0x7f090052; the next field, activity_chooser_view_content, is 0x7f090054, so the low
   * value 0x53 is taken by no field in this class.
   */
  public static final int actions = 0x7f090052;

  public static final int activity_chooser_view_content = 0x7f090054;

  /**
   * Sorts before ad_close because 'C' (67) is below '_' (95). Value 0x7f090055, low half 85, that
   * is 2131296341.
   */
  public static final int adChoice = 0x7f090055;

  public static final int ad_close = 0x7f090056;

  /**
   * 0x7f090057 (2131296343). View.findViewById with this int returns the first view in the
   * searched tree whose ID matches, or null if none in that tree has it, so a caller should expect
   * null when the layout it searched holds no such view.
   */
  public static final int ad_container = 0x7f090057;

  public static final int ad_item = 0x7f090058;

  public static final int ad_root_container = 0x7f090059;

  /**
   * 0x7f09005a, that is 2131296346. The name "add" is just a field name; nothing in this class
   * gives an ID any behavior.
   */
  public static final int add = 0x7f09005a;

  public static final int alertTitle = 0x7f09005b;

  public static final int aligned = 0x7f09005c;

  public static final int all = 0x7f09005d;

  public static final int always = 0x7f09005e;

  public static final int animateToEnd = 0x7f09005f;

  public static final int animateToStart = 0x7f090060;

  /**
   * Value 0x7f090062; animateToStart before it is 0x7f090060, so 0x61 is taken by no field here.
   */
  public static final int asConfigured = 0x7f090062;

  public static final int async = 0x7f090063;

  public static final int auto = 0x7f090064;

  public static final int autoComplete = 0x7f090065;

  public static final int autoCompleteToEnd = 0x7f090066;

  public static final int autoCompleteToStart = 0x7f090067;

  public static final int automatic = 0x7f090068;

  /**
   * 0x7f09006a. The neighbors automatic (0x7f090068) and barrier (0x7f09006b) show that even
   * inside one letter the values can jump by more than one.
   */
  public static final int banner_container = 0x7f09006a;

  public static final int barrier = 0x7f09006b;

  public static final int baseline = 0x7f09006c;

  public static final int beginning = 0x7f09006e;

  public static final int big_ads_icon = 0x7f090070;

  public static final int blocking = 0x7f090071;

  public static final int bold = 0x7f090072;

  public static final int bottom = 0x7f090073;

  public static final int bottom_to_top = 0x7f090075;

  public static final int bottom_view = 0x7f090076;

  public static final int bounce = 0x7f090077;

  /**
   * 0x7f09007b. The btn_ entries are scattered: btn_action 0x7b, btn_cancel 0x7c, btn_close 0x80,
   * btn_common_clean_result 0x81, so their values cannot be derived from their positions in the
   * source.
   */
  public static final int btn_action = 0x7f09007b;

  public static final int btn_cancel = 0x7f09007c;

  public static final int btn_close = 0x7f090080;

  public static final int btn_common_clean_result = 0x7f090081;

  public static final int btn_dialog_clean = 0x7f090083;

  public static final int btn_go_task = 0x7f090084;

  public static final int btn_item_tips = 0x7f090086;

  public static final int btn_native_creative = 0x7f090087;

  public static final int buttonPanel = 0x7f09008d;

  public static final int cancel_action = 0x7f09008f;

  public static final int cancel_button = 0x7f090090;

  public static final int cancel_tv = 0x7f090091;

  /**
   * The lower-case center, 0x7f090097, that is 2131296407, low half 151, distinct from CENTER at
   * 0x7f090007. center_horizontal and center_vertical follow at 0x98 and 0x99.
   */
  public static final int center = 0x7f090097;

  public static final int center_horizontal = 0x7f090098;

  public static final int center_vertical = 0x7f090099;

  public static final int chain = 0x7f09009a;

  /**
   * 0x7f09009c (2131296412). checkbox sorts before checked because 'b' (98) < 'e' (101) at the
   * sixth character.
   */
  public static final int checkbox = 0x7f09009c;

  public static final int checked = 0x7f09009d;

  public static final int chip = 0x7f09009e;

  /**
   * chip (0x9e), chip1 (0x9f), chip2 (0xa0) and chip3 (0xa1) follow in a row: a name that is a
   * prefix of another sorts first, and digits come before '_', which is why chip_group is placed
   * after chip3.
   */
  public static final int chip1 = 0x7f09009f;

  public static final int chip2 = 0x7f0900a0;

  public static final int chip3 = 0x7f0900a1;

  /**
   * 0x7f0900a2. It follows chip3 because '_' (95) is greater than '3' (51).
   */
  public static final int chip_group = 0x7f0900a2;

  public static final int chronometer = 0x7f0900a3;

  public static final int circle_center = 0x7f0900a4;

  public static final int cl_menu = 0x7f0900a5;

  public static final int clean_result_header_container = 0x7f0900a6;

  public static final int clear_text = 0x7f0900a8;

  public static final int clip_horizontal = 0x7f0900a9;

  public static final int clip_vertical = 0x7f0900aa;

  public static final int clock_view_big = 0x7f0900ab;

  public static final int clockwise = 0x7f0900ac;

  public static final int collapseActionView = 0x7f0900ad;

  public static final int column = 0x7f0900ae;

  public static final int column_reverse = 0x7f0900af;

  /**
   * 0x7f0900b1. confirm_button and confirm_tv are consecutive here but are two separate IDs; a
   * view found with one is not the view found with the other.
   */
  public static final int confirm_button = 0x7f0900b1;

  public static final int confirm_tv = 0x7f0900b2;

  /**
   * Low half 179, decimal 2131296435. As findViewById returns the first match in depth-first
   * order, two views that both carry this ID in one tree mean a lookup yields only one of them.
   */
  public static final int container = 0x7f0900b3;

  public static final int content = 0x7f0900b4;

  public static final int contentPanel = 0x7f0900b5;

  public static final int content_layout = 0x7f0900b6;

  public static final int content_status = 0x7f0900b7;

  public static final int content_text = 0x7f0900b8;

  public static final int contiguous = 0x7f0900b9;

  public static final int coordinator = 0x7f0900ba;

  public static final int cos = 0x7f0900bb;

  public static final int counterclockwise = 0x7f0900bc;

  public static final int custom = 0x7f0900bd;

  public static final int customPanel = 0x7f0900be;

  public static final int cut = 0x7f0900bf;

  public static final int dash_line = 0x7f0900c0;

  public static final int date_picker_actions = 0x7f0900c1;

  public static final int date_txt_view = 0x7f0900c2;

  public static final int date_weather_content = 0x7f0900c3;

  public static final int decelerate = 0x7f0900c5;

  public static final int decelerateAndComplete = 0x7f0900c6;

  public static final int decor_content_parent = 0x7f0900c7;

  public static final int default_activity_button = 0x7f0900c8;

  public static final int deltaRelative = 0x7f0900ca;

  public static final int design_bottom_sheet = 0x7f0900cc;

  public static final int design_menu_item_action_area = 0x7f0900cd;

  public static final int design_menu_item_action_area_stub = 0x7f0900ce;

  public static final int design_menu_item_text = 0x7f0900cf;

  public static final int design_navigation_view = 0x7f0900d0;

  public static final int dialog_button = 0x7f0900d1;

  public static final int disableHome = 0x7f0900d4;

  public static final int disjoint = 0x7f0900d7;

  /**
   * The six drag names take 0xda to 0xdf in order Down, End, Left, Right, Start, Up, by first
   * letter; dragDown is 2131296474.
   */
  public static final int dragDown = 0x7f0900da;

  public static final int dragEnd = 0x7f0900db;

  public static final int dragLeft = 0x7f0900dc;

  public static final int dragRight = 0x7f0900dd;

  public static final int dragStart = 0x7f0900de;

  public static final int dragUp = 0x7f0900df;

  public static final int dropdown_menu = 0x7f0900e0;

  public static final int easeIn = 0x7f0900e1;

  public static final int easeInOut = 0x7f0900e2;

  public static final int easeOut = 0x7f0900e3;

  public static final int edit_query = 0x7f0900e4;

  public static final int elastic = 0x7f0900e5;

  /**
   * Value 0x7f0900ee; elastic before it is 0x7f0900e5, so eight low values, 0xe6 to 0xed, are
   * taken by no field here.
   */
  public static final int end = 0x7f0900ee;

  public static final int endToStart = 0x7f0900ef;

  public static final int end_padder = 0x7f0900f0;

  public static final int enterAlways = 0x7f0900f1;

  public static final int enterAlwaysCollapsed = 0x7f0900f2;

  public static final int exitUntilCollapsed = 0x7f0900f3;

  public static final int expand_activities_button = 0x7f0900f4;

  public static final int expanded_menu = 0x7f0900f5;

  public static final int fade = 0x7f0900f6;

  public static final int feed_container = 0x7f0900fa;

  public static final int feed_scroll_view = 0x7f0900fb;

  public static final int feed_top_clock = 0x7f0900fc;

  public static final int feed_webview = 0x7f0900fd;

  /**
   * 0x7f090117, that is 2131296535. The field before it, feed_webview, is 0x7f0900fd, a jump of
   * 26, so 25 low values between them are taken by no field in this class.
   */
  public static final int fill = 0x7f090117;

  public static final int fill_horizontal = 0x7f090118;

  public static final int fill_vertical = 0x7f090119;

  public static final int filled = 0x7f09011a;

  /**
   * 0x7f09011c; filled is 0x7f09011a, so "filled" and "fixed" are not adjacent in value even
   * though they are adjacent in the source.
   */
  public static final int fixed = 0x7f09011c;

  public static final int fl_bottom_view = 0x7f09011f;

  public static final int fl_center_memory = 0x7f090120;

  public static final int flex = 0x7f09012d;

  public static final int flex_end = 0x7f09012e;

  public static final int flex_start = 0x7f09012f;

  public static final int flip = 0x7f090130;

  public static final int floating = 0x7f090131;

  public static final int forever = 0x7f090132;

  public static final int fragment_container_view_tag = 0x7f090136;

  public static final int frame_content = 0x7f090138;

  public static final int ghost_view = 0x7f09013c;

  public static final int ghost_view_holder = 0x7f09013d;

  /**
   * 0x7f09013e (2131296574). An int passed as the key of View.setTag(int, Object) must be a
   * resource ID; values here carry package byte 0x7f, which that call accepts, while a plain small
   * int such as 5 makes it throw IllegalArgumentException.
   */
  public static final int glide_custom_view_target_tag = 0x7f09013e;

  public static final int gone = 0x7f09013f;

  public static final int group_divider = 0x7f090142;

  public static final int guideline = 0x7f090146;

  public static final int hardware = 0x7f090149;

  public static final int header_title = 0x7f09014a;

  public static final int hidden = 0x7f09014b;

  public static final int holder = 0x7f09014d;

  /**
   * home is 0x7f09014e and homeAsUp 0x7f09014f: "home" is a prefix of "homeAsUp" and so sorts
   * first.
   */
  public static final int home = 0x7f09014e;

  public static final int homeAsUp = 0x7f09014f;

  public static final int honorRequest = 0x7f090150;

  public static final int horizontal = 0x7f090151;

  /**
   * Low half 338, decimal 2131296594. The icon-prefixed names that follow, icon_big_card_layout
   * and icon_group, take 0x157 and 0x158, not 0x153.
   */
  public static final int icon = 0x7f090152;

  public static final int icon_big_card_layout = 0x7f090157;

  public static final int icon_group = 0x7f090158;

  public static final int id_nav_left_back_view = 0x7f090159;

  public static final int ifRoom = 0x7f09015a;

  public static final int ignore = 0x7f09015b;

  public static final int ignoreRequest = 0x7f09015c;

  /**
   * image is 0x7f09015d and imageView_ad 0x7f09015e; the shorter name is a prefix of the longer
   * and therefore sorts first.
   */
  public static final int image = 0x7f09015d;

  public static final int imageView_ad = 0x7f09015e;

  public static final int img_dialog_top = 0x7f09016a;

  public static final int img_item_app_icon = 0x7f09016c;

  /**
   * 0x7f090178, low half 376. It follows img_item_app_icon (0x16c) because "img" precedes "imgv":
   * the shorter prefix sorts first, and then '_' (95) comes before 'v' (118) at the fourth
   * character.
   */
  public static final int imgv_BatteryIcon = 0x7f090178;

  public static final int info = 0x7f090179;

  public static final int inherit = 0x7f09017a;

  public static final int invisible = 0x7f09017b;

  public static final int inward = 0x7f09017c;

  public static final int italic = 0x7f09017e;

  public static final int item_ad_RelativeLayout = 0x7f09017f;

  public static final int item_ad_choice = 0x7f090180;

  public static final int item_background_FrameLayout = 0x7f090181;

  public static final int item_description_TextView = 0x7f090182;

  public static final int item_icon_ImageView = 0x7f090183;

  public static final int item_touch_helper_previous_elevation = 0x7f090184;

  public static final int iv_ad_choice = 0x7f090185;

  public static final int iv_ad_icon = 0x7f090186;

  public static final int iv_ad_tips = 0x7f090187;

  public static final int iv_app_icon = 0x7f090188;

  public static final int iv_back = 0x7f09018a;

  public static final int iv_btn_close = 0x7f09018e;

  public static final int iv_clean_result_header_icon = 0x7f090195;

  public static final int iv_close = 0x7f090196;

  public static final int iv_common_clean_result_icon = 0x7f090197;

  public static final int iv_detail_back = 0x7f0901a2;

  public static final int iv_empty_icon = 0x7f0901a4;

  public static final int iv_image = 0x7f0901ab;

  public static final int iv_item_icon = 0x7f0901b5;

  public static final int iv_native_icon = 0x7f0901b9;

  public static final int iv_native_img_view = 0x7f0901ba;

  public static final int iv_privacy_back = 0x7f0901bf;

  public static final int iv_result_icon = 0x7f0901c0;

  public static final int iv_right = 0x7f0901c1;

  public static final int iv_setting = 0x7f0901ca;

  public static final int iv_tips_icon = 0x7f0901cd;

  /**
   * jumpToEnd, 0x7f0901da, starts a run with no gaps that goes through layout_big_card at
   * 0x7f090368; every field between them is one above the field before it.
   */
  public static final int jumpToEnd = 0x7f0901da;

  public static final int jumpToStart = 0x7f0901db;

  /**
   * First ksad_ field, 0x7f0901dc, low half 476, decimal 2131296732. The ksad_ fields end with
   * ksad_widget_price_text at 0x7f090361; that span holds 390 values and the class declares 390
   * ksad_ fields between the two, so the prefix covers the span with no gaps.
   */
  public static final int ksad_actionbar_black_style_h5 = 0x7f0901dc;

  public static final int ksad_actionbar_landscape_vertical = 0x7f0901dd;

  public static final int ksad_actionbar_logo = 0x7f0901de;

  public static final int ksad_actionbar_portrait_horizontal = 0x7f0901df;

  public static final int ksad_activity_apk_info_area = 0x7f0901e0;

  public static final int ksad_activity_apk_info_area_native = 0x7f0901e1;

  public static final int ksad_activity_apk_info_webview = 0x7f0901e2;

  public static final int ksad_activity_apk_info_webview_container = 0x7f0901e3;

  public static final int ksad_ad_cover = 0x7f0901e4;

  public static final int ksad_ad_desc = 0x7f0901e5;

  public static final int ksad_ad_dislike = 0x7f0901e6;

  public static final int ksad_ad_dislike_logo = 0x7f0901e7;

  public static final int ksad_ad_download_container = 0x7f0901e8;

  public static final int ksad_ad_h5_container = 0x7f0901e9;

  public static final int ksad_ad_image = 0x7f0901ea;

  public static final int ksad_ad_image_left = 0x7f0901eb;

  public static final int ksad_ad_image_mid = 0x7f0901ec;

  public static final int ksad_ad_image_right = 0x7f0901ed;

  public static final int ksad_ad_info = 0x7f0901ee;

  public static final int ksad_ad_interstitial_logo = 0x7f0901ef;

  public static final int ksad_ad_label_play_bar = 0x7f0901f0;

  public static final int ksad_ad_land_page_native = 0x7f0901f1;

  public static final int ksad_ad_light_convert_btn = 0x7f0901f2;

  public static final int ksad_ad_normal_container = 0x7f0901f3;

  public static final int ksad_ad_normal_convert_btn = 0x7f0901f4;

  public static final int ksad_ad_normal_des = 0x7f0901f5;

  public static final int ksad_ad_normal_logo = 0x7f0901f6;

  public static final int ksad_ad_normal_title = 0x7f0901f7;

  public static final int ksad_ad_title = 0x7f0901f8;

  public static final int ksad_aggregate_web_ad_icon = 0x7f0901f9;

  public static final int ksad_aggregate_web_navi_back = 0x7f0901fa;

  public static final int ksad_aggregate_web_root = 0x7f0901fb;

  public static final int ksad_aggregate_web_title = 0x7f0901fc;

  public static final int ksad_aggregate_web_titlebar = 0x7f0901fd;

  public static final int ksad_aggregate_webview = 0x7f0901fe;

  public static final int ksad_app_ad_desc = 0x7f0901ff;

  public static final int ksad_app_container = 0x7f090200;

  public static final int ksad_app_desc = 0x7f090201;

  public static final int ksad_app_download = 0x7f090202;

  public static final int ksad_app_download_btn = 0x7f090203;

  public static final int ksad_app_download_btn_cover = 0x7f090204;

  public static final int ksad_app_download_count = 0x7f090205;

  public static final int ksad_app_icon = 0x7f090206;

  public static final int ksad_app_introduce = 0x7f090207;

  public static final int ksad_app_name = 0x7f090208;

  public static final int ksad_app_score = 0x7f090209;

  public static final int ksad_app_title = 0x7f09020a;

  public static final int ksad_author_animator = 0x7f09020b;

  public static final int ksad_author_animator2 = 0x7f09020c;

  public static final int ksad_author_arrow_down = 0x7f09020d;

  public static final int ksad_author_btn_follow = 0x7f09020e;

  public static final int ksad_author_icon = 0x7f09020f;

  public static final int ksad_author_icon_frame = 0x7f090210;

  public static final int ksad_author_icon_outer = 0x7f090211;

  public static final int ksad_auto_close_btn = 0x7f090212;

  public static final int ksad_auto_close_text = 0x7f090213;

  public static final int ksad_back_icon = 0x7f090214;

  public static final int ksad_blur_end_cover = 0x7f090215;

  public static final int ksad_blur_video_cover = 0x7f090216;

  public static final int ksad_bottom_container = 0x7f090217;

  public static final int ksad_card_ad_desc = 0x7f090218;

  public static final int ksad_card_app_close = 0x7f090219;

  public static final int ksad_card_app_container = 0x7f09021a;

  public static final int ksad_card_app_desc = 0x7f09021b;

  public static final int ksad_card_app_download_btn = 0x7f09021c;

  public static final int ksad_card_app_download_count = 0x7f09021d;

  public static final int ksad_card_app_icon = 0x7f09021e;

  public static final int ksad_card_app_name = 0x7f09021f;

  public static final int ksad_card_app_score = 0x7f090220;

  public static final int ksad_card_app_score_container = 0x7f090221;

  public static final int ksad_card_close = 0x7f090222;

  public static final int ksad_card_h5_container = 0x7f090223;

  public static final int ksad_card_h5_open_btn = 0x7f090224;

  public static final int ksad_card_logo = 0x7f090225;

  public static final int ksad_click_mask = 0x7f090226;

  public static final int ksad_close_btn = 0x7f090227;

  public static final int ksad_compliance_view = 0x7f090228;

  public static final int ksad_container = 0x7f090229;

  public static final int ksad_continue_btn = 0x7f09022a;

  public static final int ksad_data_flow_container = 0x7f09022b;

  public static final int ksad_data_flow_play_btn = 0x7f09022c;

  public static final int ksad_data_flow_play_tip = 0x7f09022d;

  public static final int ksad_detail_call_btn = 0x7f09022e;

  public static final int ksad_detail_close_btn = 0x7f09022f;

  public static final int ksad_detail_reward_icon = 0x7f090230;

  public static final int ksad_detail_reward_icon_new = 0x7f090231;

  public static final int ksad_detail_reward_tip_new = 0x7f090232;

  public static final int ksad_download_bar = 0x7f090233;

  public static final int ksad_download_bar_cover = 0x7f090234;

  public static final int ksad_download_bar_space = 0x7f090235;

  public static final int ksad_download_container = 0x7f090236;

  public static final int ksad_download_control_bg_image = 0x7f090237;

  public static final int ksad_download_control_btn = 0x7f090238;

  public static final int ksad_download_control_view = 0x7f090239;

  public static final int ksad_download_icon = 0x7f09023a;

  public static final int ksad_download_install = 0x7f09023b;

  public static final int ksad_download_name = 0x7f09023c;

  public static final int ksad_download_percent_num = 0x7f09023d;

  public static final int ksad_download_progress = 0x7f09023e;

  public static final int ksad_download_progress_cover = 0x7f09023f;

  public static final int ksad_download_size = 0x7f090240;

  public static final int ksad_download_status = 0x7f090241;

  public static final int ksad_download_tips_web_card_webView = 0x7f090242;

  public static final int ksad_download_title_view = 0x7f090243;

  public static final int ksad_draw_h5_logo = 0x7f090244;

  public static final int ksad_draw_tailframe_logo = 0x7f090245;

  public static final int ksad_end_close_btn = 0x7f090246;

  public static final int ksad_end_left_call_btn = 0x7f090247;

  public static final int ksad_end_reward_icon = 0x7f090248;

  public static final int ksad_end_reward_icon_layout = 0x7f090249;

  public static final int ksad_end_reward_icon_new_left = 0x7f09024a;

  public static final int ksad_end_reward_icon_new_right = 0x7f09024b;

  public static final int ksad_end_right_call_btn = 0x7f09024c;

  public static final int ksad_exit_intercept_content_layout = 0x7f09024d;

  public static final int ksad_exit_intercept_dialog_layout = 0x7f09024e;

  public static final int ksad_fans_count = 0x7f09024f;

  public static final int ksad_feed_ad_label = 0x7f090250;

  public static final int ksad_feed_logo = 0x7f090251;

  public static final int ksad_feed_video_container = 0x7f090252;

  public static final int ksad_foreground_cover = 0x7f090253;

  public static final int ksad_h5_ad_desc = 0x7f090254;

  public static final int ksad_h5_container = 0x7f090255;

  public static final int ksad_h5_desc = 0x7f090256;

  public static final int ksad_h5_open = 0x7f090257;

  public static final int ksad_h5_open_btn = 0x7f090258;

  public static final int ksad_h5_open_cover = 0x7f090259;

  public static final int ksad_image_container = 0x7f09025a;

  public static final int ksad_info_container = 0x7f09025b;

  public static final int ksad_install_tips_close = 0x7f09025c;

  public static final int ksad_install_tips_content = 0x7f09025d;

  public static final int ksad_install_tips_icon = 0x7f09025e;

  public static final int ksad_install_tips_install = 0x7f09025f;

  public static final int ksad_interactive_landing_page_container = 0x7f090260;

  public static final int ksad_interstitial_auto_close = 0x7f090261;

  public static final int ksad_interstitial_close = 0x7f090262;

  public static final int ksad_interstitial_close_outer = 0x7f090263;

  public static final int ksad_interstitial_count_down = 0x7f090264;

  public static final int ksad_interstitial_desc = 0x7f090265;

  public static final int ksad_interstitial_download_btn = 0x7f090266;

  public static final int ksad_interstitial_full_bg = 0x7f090267;

  public static final int ksad_interstitial_logo = 0x7f090268;

  public static final int ksad_interstitial_mute = 0x7f090269;

  public static final int ksad_interstitial_name = 0x7f09026a;

  public static final int ksad_interstitial_native = 0x7f09026b;

  public static final int ksad_interstitial_native_video_container = 0x7f09026c;

  public static final int ksad_interstitial_play_end = 0x7f09026d;

  public static final int ksad_interstitial_playable_timer = 0x7f09026e;

  public static final int ksad_interstitial_playing = 0x7f09026f;

  public static final int ksad_interstitial_toast_container = 0x7f090270;

  public static final int ksad_interstitial_video_blur = 0x7f090271;

  public static final int ksad_item_touch_helper_previous_elevation = 0x7f090272;

  public static final int ksad_js_bottom = 0x7f090273;

  public static final int ksad_js_slide_black = 0x7f090274;

  public static final int ksad_js_top = 0x7f090275;

  public static final int ksad_kwad_titlebar = 0x7f090276;

  public static final int ksad_kwad_titlebar_title = 0x7f090277;

  public static final int ksad_kwad_web_navi_back = 0x7f090278;

  public static final int ksad_kwad_web_navi_close = 0x7f090279;

  public static final int ksad_kwad_web_title_bar = 0x7f09027a;

  public static final int ksad_kwad_web_titlebar = 0x7f09027b;

  public static final int ksad_land_page_logo = 0x7f09027c;

  public static final int ksad_landing_page_container = 0x7f09027d;

  public static final int ksad_landing_page_root = 0x7f09027e;

  public static final int ksad_landing_page_webview = 0x7f09027f;

  public static final int ksad_logo_container = 0x7f090280;

  public static final int ksad_logo_icon = 0x7f090281;

  public static final int ksad_logo_text = 0x7f090282;

  public static final int ksad_message_toast_txt = 0x7f090283;

  public static final int ksad_middle_end_card = 0x7f090284;

  public static final int ksad_middle_end_card_native = 0x7f090285;

  public static final int ksad_middle_end_card_webview_container = 0x7f090286;

  public static final int ksad_mini_web_card_container = 0x7f090287;

  public static final int ksad_mini_web_card_webView = 0x7f090288;

  public static final int ksad_no_title_common_content_layout = 0x7f090289;

  public static final int ksad_no_title_common_content_text = 0x7f09028a;

  public static final int ksad_no_title_common_dialog_layout = 0x7f09028b;

  public static final int ksad_no_title_common_negative_btn = 0x7f09028c;

  public static final int ksad_no_title_common_positive_btn = 0x7f09028d;

  public static final int ksad_normal_text = 0x7f09028e;

  public static final int ksad_play_detail_top_toolbar = 0x7f09028f;

  public static final int ksad_play_end_top_toolbar = 0x7f090290;

  public static final int ksad_play_end_web_card_container = 0x7f090291;

  public static final int ksad_play_web_card_webView = 0x7f090292;

  public static final int ksad_playable_activity_root = 0x7f090293;

  public static final int ksad_playable_webview = 0x7f090294;

  public static final int ksad_preload_container = 0x7f090295;

  public static final int ksad_product_name = 0x7f090296;

  public static final int ksad_progress_bar = 0x7f090297;

  public static final int ksad_progress_bg = 0x7f090298;

  public static final int ksad_recycler_container = 0x7f090299;

  public static final int ksad_recycler_view = 0x7f09029a;

  public static final int ksad_reflux_app_desc = 0x7f09029b;

  public static final int ksad_reflux_app_download_btn = 0x7f09029c;

  public static final int ksad_reflux_app_icon = 0x7f09029d;

  public static final int ksad_reflux_app_name = 0x7f09029e;

  public static final int ksad_reflux_back = 0x7f09029f;

  public static final int ksad_reflux_card_blur = 0x7f0902a0;

  public static final int ksad_reflux_card_divider = 0x7f0902a1;

  public static final int ksad_reflux_card_img = 0x7f0902a2;

  public static final int ksad_reflux_card_logo = 0x7f0902a3;

  public static final int ksad_reflux_card_title = 0x7f0902a4;

  public static final int ksad_reflux_card_title_compliance = 0x7f0902a5;

  public static final int ksad_reflux_close = 0x7f0902a6;

  public static final int ksad_reflux_content = 0x7f0902a7;

  public static final int ksad_reflux_native = 0x7f0902a8;

  public static final int ksad_reflux_native_list = 0x7f0902a9;

  public static final int ksad_reflux_recommend = 0x7f0902aa;

  public static final int ksad_reflux_title = 0x7f0902ab;

  public static final int ksad_reflux_title_bar = 0x7f0902ac;

  public static final int ksad_reflux_webview = 0x7f0902ad;

  public static final int ksad_reward_apk_info_card_h5 = 0x7f0902ae;

  public static final int ksad_reward_apk_info_card_native_container = 0x7f0902af;

  public static final int ksad_reward_apk_info_card_root = 0x7f0902b0;

  public static final int ksad_reward_apk_info_desc = 0x7f0902b1;

  public static final int ksad_reward_apk_info_desc_2 = 0x7f0902b2;

  public static final int ksad_reward_apk_info_icon = 0x7f0902b3;

  public static final int ksad_reward_apk_info_install_action = 0x7f0902b4;

  public static final int ksad_reward_apk_info_install_container = 0x7f0902b5;

  public static final int ksad_reward_apk_info_install_start = 0x7f0902b6;

  public static final int ksad_reward_apk_info_name = 0x7f0902b7;

  public static final int ksad_reward_apk_info_score = 0x7f0902b8;

  public static final int ksad_reward_apk_info_stub = 0x7f0902b9;

  public static final int ksad_reward_apk_info_tags = 0x7f0902ba;

  public static final int ksad_reward_author_view = 0x7f0902bb;

  public static final int ksad_reward_container_new = 0x7f0902bc;

  public static final int ksad_reward_follow_btn_follow = 0x7f0902bd;

  public static final int ksad_reward_follow_card = 0x7f0902be;

  public static final int ksad_reward_follow_desc = 0x7f0902bf;

  public static final int ksad_reward_follow_dialog_btn_close = 0x7f0902c0;

  public static final int ksad_reward_follow_dialog_btn_deny = 0x7f0902c1;

  public static final int ksad_reward_follow_dialog_btn_follow = 0x7f0902c2;

  public static final int ksad_reward_follow_dialog_icon = 0x7f0902c3;

  public static final int ksad_reward_follow_dialog_title = 0x7f0902c4;

  public static final int ksad_reward_follow_end_btn_close = 0x7f0902c5;

  public static final int ksad_reward_follow_end_btn_follow = 0x7f0902c6;

  public static final int ksad_reward_follow_end_desc = 0x7f0902c7;

  public static final int ksad_reward_follow_end_fans = 0x7f0902c8;

  public static final int ksad_reward_follow_end_icon = 0x7f0902c9;

  public static final int ksad_reward_follow_end_replay = 0x7f0902ca;

  public static final int ksad_reward_follow_end_root = 0x7f0902cb;

  public static final int ksad_reward_follow_end_title = 0x7f0902cc;

  public static final int ksad_reward_follow_icon = 0x7f0902cd;

  public static final int ksad_reward_follow_kwai_logo = 0x7f0902ce;

  public static final int ksad_reward_follow_name = 0x7f0902cf;

  public static final int ksad_reward_follow_root = 0x7f0902d0;

  public static final int ksad_reward_followed_btn_follow = 0x7f0902d1;

  public static final int ksad_reward_followed_card = 0x7f0902d2;

  public static final int ksad_reward_followed_icon = 0x7f0902d3;

  public static final int ksad_reward_followed_kwai_logo = 0x7f0902d4;

  public static final int ksad_reward_followed_root = 0x7f0902d5;

  public static final int ksad_reward_land_page_open_colon = 0x7f0902d6;

  public static final int ksad_reward_land_page_open_desc = 0x7f0902d7;

  public static final int ksad_reward_land_page_open_minute = 0x7f0902d8;

  public static final int ksad_reward_land_page_open_second = 0x7f0902d9;

  public static final int ksad_reward_land_page_open_tip = 0x7f0902da;

  public static final int ksad_reward_mini_card_close = 0x7f0902db;

  public static final int ksad_reward_order_btn_buy = 0x7f0902dc;

  public static final int ksad_reward_order_card = 0x7f0902dd;

  public static final int ksad_reward_order_coupon = 0x7f0902de;

  public static final int ksad_reward_order_dialog_btn_close = 0x7f0902df;

  public static final int ksad_reward_order_dialog_btn_deny = 0x7f0902e0;

  public static final int ksad_reward_order_dialog_btn_view_detail = 0x7f0902e1;

  public static final int ksad_reward_order_dialog_desc = 0x7f0902e2;

  public static final int ksad_reward_order_dialog_icon = 0x7f0902e3;

  public static final int ksad_reward_order_end_btn_buy = 0x7f0902e4;

  public static final int ksad_reward_order_end_btn_close = 0x7f0902e5;

  public static final int ksad_reward_order_end_card = 0x7f0902e6;

  public static final int ksad_reward_order_end_card_root = 0x7f0902e7;

  public static final int ksad_reward_order_end_desc = 0x7f0902e8;

  public static final int ksad_reward_order_end_icon = 0x7f0902e9;

  public static final int ksad_reward_order_end_price = 0x7f0902ea;

  public static final int ksad_reward_order_end_replay = 0x7f0902eb;

  public static final int ksad_reward_order_end_title = 0x7f0902ec;

  public static final int ksad_reward_order_icon = 0x7f0902ed;

  public static final int ksad_reward_order_kwai_logo = 0x7f0902ee;

  public static final int ksad_reward_order_price = 0x7f0902ef;

  public static final int ksad_reward_order_root = 0x7f0902f0;

  public static final int ksad_reward_order_text_area = 0x7f0902f1;

  public static final int ksad_reward_order_title = 0x7f0902f2;

  public static final int ksad_reward_preview_skip_time = 0x7f0902f3;

  public static final int ksad_reward_reflux = 0x7f0902f4;

  public static final int ksad_reward_task_dialog_abandon = 0x7f0902f5;

  public static final int ksad_reward_task_dialog_continue = 0x7f0902f6;

  public static final int ksad_reward_task_dialog_icon = 0x7f0902f7;

  public static final int ksad_reward_task_dialog_steps = 0x7f0902f8;

  public static final int ksad_reward_task_dialog_title = 0x7f0902f9;

  public static final int ksad_reward_task_step_item_icon = 0x7f0902fa;

  public static final int ksad_reward_task_step_item_icon_text = 0x7f0902fb;

  public static final int ksad_reward_task_step_item_text = 0x7f0902fc;

  public static final int ksad_reward_text_aera = 0x7f0902fd;

  public static final int ksad_right_close = 0x7f0902fe;

  public static final int ksad_root_container = 0x7f0902ff;

  public static final int ksad_score_fifth = 0x7f090300;

  public static final int ksad_score_fourth = 0x7f090301;

  public static final int ksad_skip_icon = 0x7f090302;

  public static final int ksad_skip_view_area = 0x7f090303;

  public static final int ksad_skip_view_divider = 0x7f090304;

  public static final int ksad_skip_view_skip = 0x7f090305;

  public static final int ksad_skip_view_timer = 0x7f090306;

  public static final int ksad_splash_actionbar_full_screen = 0x7f090307;

  public static final int ksad_splash_actionbar_native = 0x7f090308;

  public static final int ksad_splash_actionbar_native_stub = 0x7f090309;

  public static final int ksad_splash_actionbar_text = 0x7f09030a;

  public static final int ksad_splash_background = 0x7f09030b;

  public static final int ksad_splash_close_btn = 0x7f09030c;

  public static final int ksad_splash_foreground = 0x7f09030d;

  public static final int ksad_splash_frame = 0x7f09030e;

  public static final int ksad_splash_logo_container = 0x7f09030f;

  public static final int ksad_splash_preload_tips = 0x7f090310;

  public static final int ksad_splash_root_container = 0x7f090311;

  public static final int ksad_splash_skip_view = 0x7f090312;

  public static final int ksad_splash_sound = 0x7f090313;

  public static final int ksad_splash_texture = 0x7f090314;

  public static final int ksad_splash_v_plus = 0x7f090315;

  public static final int ksad_splash_video_player = 0x7f090316;

  public static final int ksad_splash_web_card_webView = 0x7f090317;

  public static final int ksad_status_tv = 0x7f090318;

  public static final int ksad_tachikoma_layout = 0x7f090319;

  public static final int ksad_tf_h5_ad_desc = 0x7f09031a;

  public static final int ksad_tf_h5_open_btn = 0x7f09031b;

  public static final int ksad_title = 0x7f09031c;

  public static final int ksad_toast_view = 0x7f09031d;

  public static final int ksad_top_container = 0x7f09031e;

  public static final int ksad_top_container_product = 0x7f09031f;

  public static final int ksad_top_outer = 0x7f090320;

  public static final int ksad_top_toolbar_close_tip = 0x7f090321;

  public static final int ksad_total_count_down_text = 0x7f090322;

  public static final int ksad_video_app_tail_frame = 0x7f090323;

  public static final int ksad_video_blur_bg = 0x7f090324;

  public static final int ksad_video_complete_app_container = 0x7f090325;

  public static final int ksad_video_complete_app_icon = 0x7f090326;

  public static final int ksad_video_complete_h5_container = 0x7f090327;

  public static final int ksad_video_container = 0x7f090328;

  public static final int ksad_video_control_container = 0x7f090329;

  public static final int ksad_video_control_fullscreen = 0x7f09032a;

  public static final int ksad_video_control_fullscreen_container = 0x7f09032b;

  public static final int ksad_video_control_fullscreen_title = 0x7f09032c;

  public static final int ksad_video_control_play_button = 0x7f09032d;

  public static final int ksad_video_control_play_duration = 0x7f09032e;

  public static final int ksad_video_control_play_status = 0x7f09032f;

  public static final int ksad_video_control_play_total = 0x7f090330;

  public static final int ksad_video_count_down = 0x7f090331;

  public static final int ksad_video_count_down_new = 0x7f090332;

  public static final int ksad_video_cover = 0x7f090333;

  public static final int ksad_video_cover_image = 0x7f090334;

  public static final int ksad_video_error_container = 0x7f090335;

  public static final int ksad_video_fail_tip = 0x7f090336;

  public static final int ksad_video_first_frame = 0x7f090337;

  public static final int ksad_video_first_frame_container = 0x7f090338;

  public static final int ksad_video_h5_tail_frame = 0x7f090339;

  public static final int ksad_video_landscape_horizontal = 0x7f09033a;

  public static final int ksad_video_landscape_vertical = 0x7f09033b;

  public static final int ksad_video_network_unavailable = 0x7f09033c;

  public static final int ksad_video_place_holder = 0x7f09033d;

  public static final int ksad_video_play_bar_app_landscape = 0x7f09033e;

  public static final int ksad_video_play_bar_app_portrait = 0x7f09033f;

  public static final int ksad_video_play_bar_h5 = 0x7f090340;

  public static final int ksad_video_player = 0x7f090341;

  public static final int ksad_video_portrait_horizontal = 0x7f090342;

  public static final int ksad_video_portrait_vertical = 0x7f090343;

  public static final int ksad_video_progress = 0x7f090344;

  public static final int ksad_video_root_container = 0x7f090345;

  public static final int ksad_video_sound_switch = 0x7f090346;

  public static final int ksad_video_tail_frame = 0x7f090347;

  public static final int ksad_video_tail_frame_container = 0x7f090348;

  public static final int ksad_video_text_below = 0x7f090349;

  public static final int ksad_video_tf_logo = 0x7f09034a;

  public static final int ksad_video_thumb_container = 0x7f09034b;

  public static final int ksad_video_thumb_image = 0x7f09034c;

  public static final int ksad_video_thumb_img = 0x7f09034d;

  public static final int ksad_video_thumb_left = 0x7f09034e;

  public static final int ksad_video_thumb_mid = 0x7f09034f;

  public static final int ksad_video_thumb_right = 0x7f090350;

  /**
   * Differs from the next field only in the case of one letter: 'V' (86) sorts before 'v' (118).
   * Value 0x7f090351, that is 2131297105.
   */
  public static final int ksad_video_webView = 0x7f090351;

  /**
   * 0x7f090352, that is 2131297106; this is not the same ID as ksad_video_webView, and a lookup
   * with one does not find a view tagged with the other.
   */
  public static final int ksad_video_webview = 0x7f090352;

  public static final int ksad_web_card_container = 0x7f090353;

  public static final int ksad_web_card_frame = 0x7f090354;

  public static final int ksad_web_card_webView = 0x7f090355;

  public static final int ksad_web_close_btn = 0x7f090356;

  public static final int ksad_web_download_container = 0x7f090357;

  public static final int ksad_web_download_progress = 0x7f090358;

  public static final int ksad_web_exit_intercept_negative_btn = 0x7f090359;

  public static final int ksad_web_exit_intercept_positive_btn = 0x7f09035a;

  public static final int ksad_web_tip_bar = 0x7f09035b;

  public static final int ksad_web_tip_bar_textview = 0x7f09035c;

  public static final int ksad_web_tip_close_btn = 0x7f09035d;

  public static final int ksad_web_video_seek_bar = 0x7f09035e;

  public static final int ksad_widget_price_current = 0x7f09035f;

  public static final int ksad_widget_price_origin = 0x7f090360;

  /**
   * Last ksad_ field, 0x7f090361, low half 865, decimal 2131297121. The next field is at 0x362, so
   * the run continues without a gap.
   */
  public static final int ksad_widget_price_text = 0x7f090361;

  public static final int kwai_default_loading_text_view = 0x7f090362;

  public static final int kwai_default_loading_view = 0x7f090363;

  public static final int labelGroup = 0x7f090364;

  public static final int labeled = 0x7f090365;

  public static final int largeLabel = 0x7f090366;

  /**
   * 0x7f090367, low half 871. It is a prefix of layout_big_card (0x368) and layout_root (0x378),
   * so it sorts before both.
   */
  public static final int layout = 0x7f090367;

  public static final int layout_big_card = 0x7f090368;

  /**
   * 0x7f090378, low half 888. layout_big_card before it is 0x368, so 15 low values between them
   * are taken by no field here.
   */
  public static final int layout_root = 0x7f090378;

  /**
   * The lower-case left, 0x7f090381 (2131297153), not LEFT at 0x7f09000a.
   */
  public static final int left = 0x7f090381;

  public static final int leftToRight = 0x7f090382;

  public static final int left_icon = 0x7f090383;

  public static final int left_to_right = 0x7f090384;

  /**
   * line (0x385), line1 (0x386) and line3 (0x387) sit together; there is no line2 field. linear
   * follows at 0x391, because the digits '1' (49) and '3' (51) are below 'a' (97), and nine low
   * values lie between line3 and linear.
   */
  public static final int line = 0x7f090385;

  public static final int line1 = 0x7f090386;

  public static final int line3 = 0x7f090387;

  public static final int linear = 0x7f090391;

  public static final int linear_date = 0x7f090394;

  /**
   * 0x7f090397, low half 919. It follows linear_date (0x394) because at the fifth character 'a'
   * (97) is below 'l' (108).
   */
  public static final int linel_ChargeContainer = 0x7f090397;

  public static final int listMode = 0x7f090398;

  public static final int list_item = 0x7f090399;

  public static final int ll_ad_choice_layout = 0x7f09039a;

  public static final int ll_download = 0x7f09039d;

  public static final int ll_feeds_container = 0x7f09039e;

  public static final int ll_loading_feeds_parent = 0x7f0903a3;

  public static final int ll_no_net_feeds = 0x7f0903a4;

  public static final int ll_tips_view = 0x7f0903b1;

  public static final int load_more_load_end_view = 0x7f0903b5;

  public static final int load_more_load_fail_view = 0x7f0903b6;

  public static final int load_more_loading_view = 0x7f0903b7;

  public static final int loading_progress = 0x7f0903b8;

  public static final int loading_text = 0x7f0903b9;

  public static final int loading_view = 0x7f0903ba;

  public static final int lottie_anim_boost_success = 0x7f0903bb;

  public static final int lottie_anim_opt = 0x7f0903bc;

  public static final int lottie_layer_name = 0x7f0903c1;

  public static final int ltr = 0x7f0903c3;

  public static final int masked = 0x7f0903c5;

  /**
   * material_clock_display is 0x7f0903c6. The material_ and mtrl_ fields run without gaps from
   * here to mtrl_view_tag_bottom_padding at 0x7f0903ff; multiply takes 0x400, low half 1024,
   * decimal 2131297280.
   */
  public static final int material_clock_display = 0x7f0903c6;

  public static final int material_clock_face = 0x7f0903c7;

  public static final int material_clock_hand = 0x7f0903c8;

  public static final int material_clock_period_am_button = 0x7f0903c9;

  public static final int material_clock_period_pm_button = 0x7f0903ca;

  public static final int material_clock_period_toggle = 0x7f0903cb;

  public static final int material_hour_text_input = 0x7f0903cc;

  public static final int material_hour_tv = 0x7f0903cd;

  public static final int material_label = 0x7f0903ce;

  public static final int material_minute_text_input = 0x7f0903cf;

  public static final int material_minute_tv = 0x7f0903d0;

  public static final int material_textinput_timepicker = 0x7f0903d1;

  public static final int material_timepicker_cancel_button = 0x7f0903d2;

  public static final int material_timepicker_container = 0x7f0903d3;

  public static final int material_timepicker_edit_text = 0x7f0903d4;

  public static final int material_timepicker_mode_button = 0x7f0903d5;

  public static final int material_timepicker_ok_button = 0x7f0903d6;

  public static final int material_timepicker_view = 0x7f0903d7;

  public static final int material_value_index = 0x7f0903d8;

  public static final int media_actions = 0x7f0903d9;

  public static final int media_back = 0x7f0903da;

  public static final int media_controller_compat_view_tag = 0x7f0903db;

  public static final int message = 0x7f0903dd;

  public static final int message_tv = 0x7f0903de;

  public static final int middle = 0x7f0903df;

  public static final int mini = 0x7f0903e0;

  public static final int monospace = 0x7f0903e1;

  public static final int month_grid = 0x7f0903e2;

  public static final int month_navigation_bar = 0x7f0903e3;

  public static final int month_navigation_fragment_toggle = 0x7f0903e4;

  public static final int month_navigation_next = 0x7f0903e5;

  public static final int month_navigation_previous = 0x7f0903e6;

  public static final int month_title = 0x7f0903e7;

  public static final int motion_base = 0x7f0903e8;

  public static final int mtrl_anchor_parent = 0x7f0903e9;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0903ea;

  public static final int mtrl_calendar_days_of_week = 0x7f0903eb;

  public static final int mtrl_calendar_frame = 0x7f0903ec;

  public static final int mtrl_calendar_main_pane = 0x7f0903ed;

  public static final int mtrl_calendar_months = 0x7f0903ee;

  public static final int mtrl_calendar_selection_frame = 0x7f0903ef;

  public static final int mtrl_calendar_text_input_frame = 0x7f0903f0;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0903f1;

  public static final int mtrl_card_checked_layer_id = 0x7f0903f2;

  public static final int mtrl_child_content_container = 0x7f0903f3;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0903f4;

  public static final int mtrl_motion_snapshot_view = 0x7f0903f5;

  public static final int mtrl_picker_fullscreen = 0x7f0903f6;

  public static final int mtrl_picker_header = 0x7f0903f7;

  public static final int mtrl_picker_header_selection_text = 0x7f0903f8;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0903f9;

  public static final int mtrl_picker_header_toggle = 0x7f0903fa;

  public static final int mtrl_picker_text_input_date = 0x7f0903fb;

  public static final int mtrl_picker_text_input_range_end = 0x7f0903fc;

  public static final int mtrl_picker_text_input_range_start = 0x7f0903fd;

  public static final int mtrl_picker_title_text = 0x7f0903fe;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0903ff;

  public static final int multiply = 0x7f090400;

  public static final int native_ad_container = 0x7f090401;

  public static final int nav_bar = 0x7f090402;

  public static final int navigation_header_container = 0x7f090403;

  public static final int never = 0x7f090405;

  public static final int no_wrap = 0x7f090407;

  public static final int none = 0x7f090408;

  public static final int normal = 0x7f090409;

  public static final int notification_background = 0x7f09040a;

  public static final int notification_container = 0x7f09040b;

  public static final int notification_main_column = 0x7f09040c;

  public static final int notification_main_column_container = 0x7f09040d;

  public static final int notification_title = 0x7f09040e;

  public static final int notify_icon = 0x7f090410;

  public static final int notify_title = 0x7f090411;

  public static final int nv_image_view = 0x7f090412;

  public static final int nv_media_view = 0x7f090413;

  public static final int off = 0x7f090416;

  public static final int on = 0x7f090418;

  public static final int outline = 0x7f09041b;

  public static final int outward = 0x7f09041c;

  public static final int packed = 0x7f09041d;

  public static final int parallax = 0x7f09041e;

  public static final int parent = 0x7f09041f;

  public static final int parentPanel = 0x7f090420;

  public static final int parentRelative = 0x7f090421;

  public static final int parent_matrix = 0x7f090422;

  public static final int password_toggle = 0x7f090423;

  public static final int path = 0x7f090424;

  public static final int pathRelative = 0x7f090425;

  /**
   * 0x7f090429, low half 1065. pathRelative before it is 0x425, so three low values lie between
   * them. The per_sd_ fields then run in a row to 0x432.
   */
  public static final int per_sd_btn = 0x7f090429;

  public static final int per_sd_cons_01 = 0x7f09042a;

  public static final int per_sd_icon_kongjian = 0x7f09042b;

  public static final int per_sd_icon_laji = 0x7f09042c;

  public static final int per_sd_icon_video = 0x7f09042d;

  public static final int per_sd_icon_weixin = 0x7f09042e;

  public static final int per_sd_image = 0x7f09042f;

  public static final int per_sd_tet_01 = 0x7f090430;

  public static final int per_sd_tet_02 = 0x7f090431;

  public static final int per_sd_tet_03 = 0x7f090432;

  public static final int percent = 0x7f090433;

  public static final int performance_center_layout = 0x7f090434;

  public static final int permission_list = 0x7f090435;

  public static final int pin = 0x7f090436;

  public static final int pop_ad_root = 0x7f090438;

  public static final int position = 0x7f090439;

  public static final int postLayout = 0x7f09043a;

  public static final int privacy_title = 0x7f09043c;

  public static final int privacy_webview = 0x7f09043d;

  /**
   * 0x7f090451, low half 1105. privacy_webview before it is 0x43d, a jump of 20, so 19 low values
   * are taken by no field in this class.
   */
  public static final int progress_bar = 0x7f090451;

  public static final int progress_circular = 0x7f090454;

  public static final int progress_horizontal = 0x7f090455;

  public static final int pull_to_refresh_loading = 0x7f090459;

  public static final int radial = 0x7f09045a;

  public static final int radio = 0x7f09045b;

  public static final int rectangles = 0x7f09045d;

  /**
   * 0x7f090473. rectangles before it is 0x45d, a jump of 22, so 21 low values lie between them;
   * positions in the source do not predict values.
   */
  public static final int rel_clean_content = 0x7f090473;

  public static final int rel_content = 0x7f090474;

  public static final int rel_guide_content = 0x7f090476;

  public static final int rel_top = 0x7f090479;

  /**
   * 0x7f09047a. It follows rel_top (0x479) because '_' (95) sorts below 'a' (97) at the fourth
   * character.
   */
  public static final int relative = 0x7f09047a;

  public static final int restart = 0x7f09047b;

  public static final int result_ads_close = 0x7f09047c;

  public static final int reverse = 0x7f09047d;

  public static final int reverseSawtooth = 0x7f09047e;

  /**
   * The lower-case right, 0x7f09047f (2131297407), distinct from RIGHT at 0x7f09000e; right_icon,
   * right_side and right_to_left follow, and rightToLeft sorts before them because 'T' (84) < '_'
   * (95).
   */
  public static final int right = 0x7f09047f;

  public static final int rightToLeft = 0x7f090480;

  public static final int right_icon = 0x7f090481;

  public static final int right_side = 0x7f090482;

  public static final int right_to_left = 0x7f090483;

  public static final int rl_bottom_view = 0x7f090486;

  public static final int rl_content_view = 0x7f090488;

  public static final int rl_dialog_top = 0x7f090489;

  public static final int rl_item_app_icon = 0x7f09048a;

  public static final int rl_item_title = 0x7f09048b;

  public static final int rl_item_title_view = 0x7f09048c;

  public static final int rl_memory_success = 0x7f09048e;

  public static final int rl_root = 0x7f090499;

  public static final int rl_top_view = 0x7f0904a0;

  public static final int root = 0x7f0904a6;

  public static final int rootView = 0x7f0904a7;

  public static final int rounded = 0x7f0904a8;

  /**
   * row is 0x7f0904a9, followed by row_index_key (0x4aa) and row_reverse (0x4ab); the prefix rule
   * and 'i' (105) < 'r' (114) fix that order.
   */
  public static final int row = 0x7f0904a9;

  public static final int row_index_key = 0x7f0904aa;

  public static final int row_reverse = 0x7f0904ab;

  public static final int rtl = 0x7f0904ac;

  public static final int rv_card_list = 0x7f0904af;

  public static final int rv_clean_result = 0x7f0904b2;

  /**
   * 0x7f0904bb. rv_clean_result before it is 0x4b2, so eight low values lie between the two.
   */
  public static final int sans = 0x7f0904bb;

  public static final int save_non_transition_alpha = 0x7f0904bc;

  public static final int save_overlay_view = 0x7f0904bd;

  public static final int sawtooth = 0x7f0904be;

  public static final int scale = 0x7f0904bf;

  public static final int screen = 0x7f0904c1;

  public static final int scroll = 0x7f0904c2;

  public static final int scrollIndicatorDown = 0x7f0904c3;

  public static final int scrollIndicatorUp = 0x7f0904c4;

  public static final int scrollView = 0x7f0904c5;

  public static final int scrollable = 0x7f0904c7;

  public static final int search_badge = 0x7f0904c8;

  public static final int search_bar = 0x7f0904c9;

  public static final int search_button = 0x7f0904ca;

  public static final int search_close_btn = 0x7f0904cb;

  public static final int search_edit_frame = 0x7f0904cc;

  public static final int search_go_btn = 0x7f0904cd;

  public static final int search_mag_icon = 0x7f0904ce;

  public static final int search_plate = 0x7f0904cf;

  public static final int search_src_text = 0x7f0904d0;

  public static final int search_voice_btn = 0x7f0904d1;

  public static final int select_dialog_listview = 0x7f0904d2;

  public static final int selected = 0x7f0904d3;

  public static final int selection_type = 0x7f0904d4;

  public static final int serif = 0x7f0904d5;

  public static final int shimmer_view_container = 0x7f0904d9;

  public static final int shoot_refresh_view = 0x7f0904da;

  public static final int shortcut = 0x7f0904db;

  public static final int showCustom = 0x7f0904dc;

  public static final int showHome = 0x7f0904dd;

  public static final int showTitle = 0x7f0904de;

  /**
   * 0x7f0904f5. showTitle before it is 0x4de, a jump of 23, so 22 low values are taken by no field
   * here.
   */
  public static final int sin = 0x7f0904f5;

  public static final int slide = 0x7f0904f7;

  public static final int smallLabel = 0x7f0904f8;

  public static final int snackbar_action = 0x7f0904f9;

  public static final int snackbar_text = 0x7f0904fa;

  public static final int snap = 0x7f0904fb;

  public static final int software = 0x7f0904fd;

  public static final int space_around = 0x7f0904fe;

  public static final int space_between = 0x7f0904ff;

  public static final int spacer = 0x7f090506;

  public static final int special_effects_controller_view_tag = 0x7f090507;

  public static final int spline = 0x7f090509;

  public static final int split_action_bar = 0x7f09050a;

  public static final int spread = 0x7f09050b;

  public static final int spread_inside = 0x7f09050c;

  public static final int square = 0x7f09050d;

  /**
   * src_atop, src_in and src_over take 0x50e, 0x50f and 0x510: the suffixes sort 'a' (97), 'i'
   * (105), 'o' (111).
   */
  public static final int src_atop = 0x7f09050e;

  public static final int src_in = 0x7f09050f;

  public static final int src_over = 0x7f090510;

  public static final int standard = 0x7f090511;

  /**
   * 0x7f090512, low half 1298. start, startHorizontal, startToEnd and startVertical run 0x512 to
   * 0x515, ordered by 'H' (72), 'T' (84), 'V' (86).
   */
  public static final int start = 0x7f090512;

  public static final int startHorizontal = 0x7f090513;

  public static final int startToEnd = 0x7f090514;

  public static final int startVertical = 0x7f090515;

  public static final int staticLayout = 0x7f090516;

  public static final int staticPostLayout = 0x7f090517;

  public static final int status_bar_latest_event_content = 0x7f090518;

  public static final int statusbarutil_fake_status_bar_view = 0x7f090519;

  public static final int statusbarutil_translucent_view = 0x7f09051a;

  public static final int stop = 0x7f09051b;

  public static final int stretch = 0x7f09051c;

  public static final int submenuarrow = 0x7f09051d;

  public static final int submit_area = 0x7f09051e;

  public static final int tabMode = 0x7f090520;

  public static final int tab_top_indicator = 0x7f090523;

  /**
   * 0x7f090524, decimal 2131297572. Used as a View.setTag(int, Object) key, it keeps that tag
   * apart from the single-slot setTag(Object) value and from keys with other IDs, because tags are
   * stored per distinct int.
   */
  public static final int tag_accessibility_actions = 0x7f090524;

  public static final int tag_accessibility_clickable_spans = 0x7f090525;

  public static final int tag_accessibility_heading = 0x7f090526;

  public static final int tag_accessibility_pane_title = 0x7f090527;

  public static final int tag_on_apply_window_listener = 0x7f090528;

  public static final int tag_on_receive_content_listener = 0x7f090529;

  public static final int tag_on_receive_content_mime_types = 0x7f09052a;

  public static final int tag_screen_reader_focusable = 0x7f09052b;

  public static final int tag_state_description = 0x7f09052c;

  public static final int tag_transition_group = 0x7f09052d;

  public static final int tag_unhandled_key_event_manager = 0x7f09052e;

  public static final int tag_unhandled_key_listeners = 0x7f09052f;

  public static final int tag_window_insets_animation_callback = 0x7f090530;

  public static final int test_checkbox_android_button_tint = 0x7f090531;

  public static final int test_checkbox_app_button_tint = 0x7f090532;

  public static final int test_radiobutton_android_button_tint = 0x7f090533;

  public static final int test_radiobutton_app_button_tint = 0x7f090534;

  /**
   * text is 0x7f090535 and text2 0x7f090536. textSpacerNoButtons follows at 0x538, after text2
   * because '2' (50) < 'S' (83), and low value 0x537 belongs to no field here.
   */
  public static final int text = 0x7f090535;

  public static final int text2 = 0x7f090536;

  public static final int textSpacerNoButtons = 0x7f090538;

  public static final int textSpacerNoTitle = 0x7f090539;

  /**
   * 0x7f09053c. It follows textSpacerNoTitle (0x539) because 'S' (83) < '_' (95), and two low
   * values lie between them.
   */
  public static final int text_idle = 0x7f09053c;

  public static final int text_input_end_icon = 0x7f09053d;

  public static final int text_input_error_icon = 0x7f09053e;

  public static final int text_input_start_icon = 0x7f09053f;

  /**
   * 0x7f090542. It follows text_input_start_icon (0x53f) because at the fifth character '_' (95) <
   * 'i' (105).
   */
  public static final int textinput_counter = 0x7f090542;

  public static final int textinput_error = 0x7f090543;

  public static final int textinput_helper_text = 0x7f090544;

  public static final int textinput_placeholder = 0x7f090545;

  public static final int textinput_prefix_text = 0x7f090546;

  public static final int textinput_suffix_text = 0x7f090547;

  public static final int textview_title = 0x7f090548;

  public static final int time = 0x7f090549;

  public static final int time_date = 0x7f09054a;

  public static final int time_layout = 0x7f09054b;

  public static final int time_week = 0x7f09054c;

  public static final int title = 0x7f09054e;

  public static final int titleDividerNoCustom = 0x7f09054f;

  public static final int title_bar = 0x7f090550;

  public static final int title_layout = 0x7f090551;

  public static final int title_template = 0x7f090552;

  public static final int tk_animation = 0x7f090553;

  public static final int tk_node = 0x7f090554;

  /**
   * 0x7f090570, low half 1392, decimal 2131297648. tk_node before it is 0x554, a jump of 28, so 27
   * low values are taken by no field in this class.
   */
  public static final int toolbar = 0x7f090570;

  public static final int top = 0x7f090571;

  public static final int topPanel = 0x7f090572;

  public static final int top_to_bottom = 0x7f090574;

  public static final int touch_outside = 0x7f090575;

  public static final int transition_current_scene = 0x7f090578;

  public static final int transition_layout_save = 0x7f090579;

  public static final int transition_position = 0x7f09057a;

  public static final int transition_scene_layoutid_cache = 0x7f09057b;

  public static final int transition_transform = 0x7f09057c;

  public static final int triangle = 0x7f09057d;

  /**
   * 0x7f09057e. The tt_appdownloader_ fields run in a row to 0x589 and sort by the text after the
   * prefix, so download_progress precedes download_progress_new.
   */
  public static final int tt_appdownloader_action = 0x7f09057e;

  public static final int tt_appdownloader_desc = 0x7f09057f;

  public static final int tt_appdownloader_download_progress = 0x7f090580;

  public static final int tt_appdownloader_download_progress_new = 0x7f090581;

  public static final int tt_appdownloader_download_size = 0x7f090582;

  public static final int tt_appdownloader_download_status = 0x7f090583;

  public static final int tt_appdownloader_download_success = 0x7f090584;

  public static final int tt_appdownloader_download_success_size = 0x7f090585;

  public static final int tt_appdownloader_download_success_status = 0x7f090586;

  public static final int tt_appdownloader_download_text = 0x7f090587;

  public static final int tt_appdownloader_icon = 0x7f090588;

  public static final int tt_appdownloader_root = 0x7f090589;

  public static final int tt_mediation_admob_developer_view_root_tag_key = 0x7f09058a;

  public static final int tt_mediation_admob_developer_view_tag_key = 0x7f09058b;

  public static final int tt_mediation_gdt_developer_view_logo_tag_key = 0x7f09058c;

  public static final int tt_mediation_gdt_developer_view_root_tag_key = 0x7f09058d;

  public static final int tt_mediation_gdt_developer_view_tag_key = 0x7f09058e;

  public static final int tt_mediation_mtg_ad_choice = 0x7f09058f;

  /**
   * 0x7f090590. The tv_ fields skip around: tv_ad_cta to tv_ad_title_content take 0x590 to 0x593,
   * then tv_app_detail jumps to 0x595.
   */
  public static final int tv_ad_cta = 0x7f090590;

  public static final int tv_ad_desc = 0x7f090591;

  public static final int tv_ad_title = 0x7f090592;

  public static final int tv_ad_title_content = 0x7f090593;

  public static final int tv_app_detail = 0x7f090595;

  public static final int tv_app_developer = 0x7f090596;

  public static final int tv_app_name = 0x7f090599;

  public static final int tv_app_privacy = 0x7f09059a;

  public static final int tv_app_version = 0x7f09059d;

  public static final int tv_clean_count = 0x7f0905a7;

  public static final int tv_clean_result_header_title = 0x7f0905a9;

  public static final int tv_clean_unit = 0x7f0905ab;

  public static final int tv_common_clean_result_content = 0x7f0905ac;

  public static final int tv_common_clean_result_summary = 0x7f0905ad;

  public static final int tv_common_clean_result_title = 0x7f0905ae;

  public static final int tv_common_clean_summary = 0x7f0905af;

  public static final int tv_common_clean_title = 0x7f0905b0;

  public static final int tv_dialog_content = 0x7f0905b9;

  public static final int tv_empty = 0x7f0905bc;

  public static final int tv_empty_title = 0x7f0905bf;

  public static final int tv_garbage_cleaning_summary = 0x7f0905c1;

  public static final int tv_give_up = 0x7f0905c5;

  public static final int tv_icon = 0x7f0905c7;

  public static final int tv_item_content = 0x7f0905c8;

  public static final int tv_item_title = 0x7f0905c9;

  public static final int tv_memory_percent = 0x7f0905d0;

  public static final int tv_name = 0x7f0905d4;

  public static final int tv_native_ad_desc = 0x7f0905d5;

  public static final int tv_nav_bar = 0x7f0905d6;

  public static final int tv_permission_description = 0x7f0905e0;

  public static final int tv_permission_title = 0x7f0905e1;

  public static final int tv_prompt = 0x7f0905e9;

  public static final int tv_result_title = 0x7f0905eb;

  public static final int tv_scan_clean_size = 0x7f0905f2;

  public static final int tv_scan_clean_unit = 0x7f0905f3;

  public static final int tv_splash_time = 0x7f090603;

  public static final int tv_submit = 0x7f090605;

  /**
   * 0x7f090608, low half 1544, the last tv_ field. It sorts before txtv_ because 'v' (118) < 'x'
   * (120).
   */
  public static final int tv_title = 0x7f090608;

  /**
   * 0x7f09062e, low half 1582, decimal 2131297838. tv_title before it is 0x608, a jump of 38, so
   * 37 low values are taken by no field in this class.
   */
  public static final int txtv_ChargePercent = 0x7f09062e;

  public static final int unchecked = 0x7f09062f;

  public static final int uniform = 0x7f090630;

  public static final int unlabeled = 0x7f090631;

  /**
   * up (0x632), useLogo (0x633) and user_webview (0x63b) sort by 'p' (112) < 's' (115), then 'L'
   * (76) < 'r' (114); seven low values lie between useLogo and user_webview.
   */
  public static final int up = 0x7f090632;

  public static final int useLogo = 0x7f090633;

  public static final int user_webview = 0x7f09063b;

  public static final int v_clockview_textclock = 0x7f09063c;

  public static final int vertical = 0x7f09063f;

  public static final int video_cover = 0x7f090640;

  public static final int view_boost_layout = 0x7f090641;

  public static final int view_card_ad_layout = 0x7f090642;

  public static final int view_card_big_ad_layout = 0x7f090643;

  public static final int view_cpu_layout = 0x7f090644;

  public static final int view_lottie_bottom = 0x7f090649;

  /**
   * 0x7f09064b, low half 1611. It sorts before view_native_mideaview because "mideavie" is a
   * prefix of "mideaview"; the two names differ by one letter but are separate IDs.
   */
  public static final int view_native_mideavie = 0x7f09064b;

  /**
   * 0x7f09064c, low half 1612, one above the previous field. Passing either int where the other is
   * expected compiles but refers to a different view ID.
   */
  public static final int view_native_mideaview = 0x7f09064c;

  public static final int view_non_standard_layout = 0x7f09064d;

  public static final int view_offset_helper = 0x7f09064e;

  public static final int view_tree_lifecycle_owner = 0x7f090651;

  public static final int view_tree_saved_state_registry_owner = 0x7f090652;

  public static final int view_tree_view_model_store_owner = 0x7f090653;

  /**
   * 0x7f090655. It follows view_tree_view_model_store_owner (0x653) because "view_" precedes
   * "viewp": '_' (95) < 'p' (112).
   */
  public static final int viewpager = 0x7f090655;

  public static final int visible = 0x7f090656;

  public static final int visible_removing_fragment_view_tag = 0x7f090657;

  public static final int webview_action = 0x7f09065c;

  public static final int withText = 0x7f09065e;

  public static final int withinBounds = 0x7f09065f;

  /**
   * 0x7f090660; wrap_content follows at 0x661, because "wrap" is a prefix of it and sorts first.
   */
  public static final int wrap = 0x7f090660;

  /**
   * 0x7f090661. zero_corner_chip follows at 0x663, so low value 0x662 belongs to no field here.
   */
  public static final int wrap_content = 0x7f090661;

  public static final int zero_corner_chip = 0x7f090663;

  /**
   * Largest value in the table: 0x7f090664, low half 1636, decimal 2131297892. The class declares
   * 1053 fields over low values 0 to 1636, a span of 1637, so 584 low values in that span belong
   * to no field. Arithmetic on IDs, such as using an ID minus 0x7f090000 as an array index, would
   * need an array of 1637 slots, most of which the 1053 fields would not fill.
   */
  public static final int zhanwei = 0x7f090664;
}

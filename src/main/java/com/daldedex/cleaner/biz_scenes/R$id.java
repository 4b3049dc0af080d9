/*
 * Maps names to fixed positive int identifiers that view lookups such as View.findViewById(int)
 * accept, so code can refer to an element by name instead of by number. The class holds only
 * public static final int fields with literal values. It keeps no state, has no methods to call
 * and needs no order of use, and reading a field runs no code. The names run in ASCII order, with
 * uppercase before lowercase and digits before underscores, and the values climb with them, though
 * not always by one. Because each field is a compile-time constant, other classes copy the number
 * in when they are compiled, so a value changed here reaches them only after they are rebuilt.
 */
package com.daldedex.cleaner.biz_scenes;

/**
 * Declared final and holding only static members, it serves as a namespace: callers write
 * R$id.NAME and never need an instance. The '$' is an ordinary Java identifier character, so
 * source code refers to the class by exactly this name. Because the class is public, any package
 * can reach it with an import. No constructor is declared, so Java supplies a public no-argument
 * one, but an instance carries no data of its own. Reading one of these constant fields does not
 * trigger initialization of the class.
 */
public final class R$id {
  /**
   * ALT holds the smallest value in the class, 2131296256, and every later field is larger. All
   * values fall between this and zhanwei's 2131297892, well under Integer.MAX_VALUE (2147483647).
   * So they are positive and none equals View.NO_ID (-1). Subtracting any two cannot overflow an
   * int, since the widest gap is 2131297892 - 2131296256 = 1636.
   */
  public static final int ALT = 2131296256;
  
  public static final int BOTTOM_END = 2131296257;
  
  public static final int BOTTOM_START = 2131296258;
  
  /**
   * Sorts after BOTTOM_START because 'O' (79) comes before 'a' (97) in ASCII. The four
   * BaseQuickAdapter_ names take the consecutive values 2131296259 to 2131296262. They share only
   * a prefix, not any link in code, so each must be named directly where it is needed.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;
  
  public static final int BaseQuickAdapter_dragging_support = 2131296260;
  
  public static final int BaseQuickAdapter_swiping_support = 2131296261;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131296262;
  
  /**
   * Java names are case-sensitive, so CENTER (2131296263) and the lowercase center further down
   * (2131296407) are two separate constants, 144 apart. Both can appear as case labels in one
   * switch without a duplicate-label error. Passing one where the other was meant looks up a
   * different element, or finds nothing and returns null from findViewById.
   */
  public static final int CENTER = 2131296263;
  
  public static final int CTRL = 2131296264;
  
  public static final int FUNCTION = 2131296265;
  
  /**
   * LEFT (2131296266) and left (2131297153) are 887 apart and not interchangeable.
   * LevelLoadingRenderer sorts right after LEFT because 'E' (69) precedes 'e' (101), which is why
   * mixed-case names sit among the all-caps ones.
   */
  public static final int LEFT = 2131296266;
  
  public static final int LevelLoadingRenderer = 2131296267;
  
  public static final int META = 2131296268;
  
  public static final int NO_DEBUG = 2131296269;
  
  /**
   * RIGHT is 2131296270, while lowercase right is 2131297407, a gap of 1137. As with CENTER and
   * LEFT, code must use the exact case of the name it means.
   */
  public static final int RIGHT = 2131296270;
  
  public static final int SHIFT = 2131296271;
  
  public static final int SHOW_ALL = 2131296272;
  
  public static final int SHOW_PATH = 2131296273;
  
  public static final int SHOW_PROGRESS = 2131296274;
  
  public static final int SYM = 2131296275;
  
  public static final int TOP_END = 2131296276;
  
  /**
   * TOP_START closes the run of 22 names that start with an uppercase letter. Their values rise by
   * exactly one from 2131296256 to 2131296277.
   */
  public static final int TOP_START = 2131296277;
  
  /**
   * The lowercase names start here at 2131296285, so the numbers 2131296278 to 2131296284 match no
   * field in this class. Code must not find a neighbouring id by adding one to a value, and it
   * must not assume that a number in between is a valid constant.
   */
  public static final int absolute = 2131296285;
  
  public static final int accelerate = 2131296286;
  
  public static final int accessibility_action_clickable_span = 2131296287;
  
  /**
   * The 32 accessibility_custom_action_ names are ordered as text, not as numbers: _0 and _1, then
   * _10 to _19, _2, _20 to _29, _3, _30, _31 and finally _4 to _9. The block fills 2131296288 to
   * 2131296319 with no gaps. For an index n, the expression 2131296288 + n is wrong for most n:
   * with n = 2 it gives 2131296290, which is _10. A table that names each constant keeps the
   * mapping correct.
   */
  public static final int accessibility_custom_action_0 = 2131296288;
  
  public static final int accessibility_custom_action_1 = 2131296289;
  
  public static final int accessibility_custom_action_10 = 2131296290;
  
  public static final int accessibility_custom_action_11 = 2131296291;
  
  public static final int accessibility_custom_action_12 = 2131296292;
  
  public static final int accessibility_custom_action_13 = 2131296293;
  
  public static final int accessibility_custom_action_14 = 2131296294;
  
  public static final int accessibility_custom_action_15 = 2131296295;
  
  public static final int accessibility_custom_action_16 = 2131296296;
  
  public static final int accessibility_custom_action_17 = 2131296297;
  
  public static final int accessibility_custom_action_18 = 2131296298;
  
  public static final int accessibility_custom_action_19 = 2131296299;
  
  /**
   * _2 lands at 2131296300, twelve above _0, because _0, _1 and the ten names _10 to _19 all sort
   * before it.
   */
  public static final int accessibility_custom_action_2 = 2131296300;
  
  public static final int accessibility_custom_action_20 = 2131296301;
  
  public static final int accessibility_custom_action_21 = 2131296302;
  
  public static final int accessibility_custom_action_22 = 2131296303;
  
  public static final int accessibility_custom_action_23 = 2131296304;
  
  public static final int accessibility_custom_action_24 = 2131296305;
  
  public static final int accessibility_custom_action_25 = 2131296306;
  
  public static final int accessibility_custom_action_26 = 2131296307;
  
  public static final int accessibility_custom_action_27 = 2131296308;
  
  public static final int accessibility_custom_action_28 = 2131296309;
  
  public static final int accessibility_custom_action_29 = 2131296310;
  
  /**
   * _3 is 2131296311, which is _0 + 23: the 23 names _0, _1, _10–_19, _2 and _20–_29 come before
   * it.
   */
  public static final int accessibility_custom_action_3 = 2131296311;
  
  public static final int accessibility_custom_action_30 = 2131296312;
  
  public static final int accessibility_custom_action_31 = 2131296313;
  
  /**
   * _4 is 2131296314, which is _0 + 26, because _3, _30 and _31 also sort ahead of it. From here
   * _5 to _9 run on by one to 2131296319, so _9 is the only name in the block whose value equals
   * _0 plus its own suffix.
   */
  public static final int accessibility_custom_action_4 = 2131296314;
  
  public static final int accessibility_custom_action_5 = 2131296315;
  
  public static final int accessibility_custom_action_6 = 2131296316;
  
  public static final int accessibility_custom_action_7 = 2131296317;
  
  public static final int accessibility_custom_action_8 = 2131296318;
  
  public static final int accessibility_custom_action_9 = 2131296319;
  
  /**
   * action0 (2131296320) follows the accessibility block in both name and value. It sorts before
   * every action_ name because '0' (48) comes before '_' (95). Sharing that prefix gives it no
   * connection in code to action_bar or the other action_ entries.
   */
  public static final int action0 = 2131296320;
  
  public static final int action_bar = 2131296321;
  
  public static final int action_bar_activity_content = 2131296322;
  
  public static final int action_bar_container = 2131296323;
  
  public static final int action_bar_root = 2131296324;
  
  public static final int action_bar_spinner = 2131296325;
  
  public static final int action_bar_subtitle = 2131296326;
  
  public static final int action_bar_title = 2131296327;
  
  public static final int action_container = 2131296328;
  
  public static final int action_context_bar = 2131296329;
  
  public static final int action_divider = 2131296330;
  
  public static final int action_image = 2131296331;
  
  public static final int action_menu_divider = 2131296332;
  
  public static final int action_menu_presenter = 2131296333;
  
  public static final int action_mode_bar = 2131296334;
  
  public static final int action_mode_bar_stub = 2131296335;
  
  public static final int action_mode_close_button = 2131296336;
  
  public static final int action_text = 2131296337;
  
  public static final int actions = 2131296338;
  
  public static final int activity_bar_title = 2131296339;
  
  public static final int activity_chooser_view_content = 2131296340;
  
  /**
   * adChoice (2131296341) sorts before ad_close because 'C' (67) precedes '_' (95).
   * item_ad_choice, iv_ad_choice, ll_ad_choice_layout and tt_mediation_mtg_ad_choice each have
   * their own value. A layout element has to be looked up with the constant it was given, not with
   * another similar name.
   */
  public static final int adChoice = 2131296341;
  
  public static final int ad_close = 2131296342;
  
  /**
   * ad_container (2131296343) differs from fl_ad_container (2131296541), native_ad_container
   * (2131297281) and banner_container (2131296362). The prefix does not route a lookup to any of
   * the others.
   */
  public static final int ad_container = 2131296343;
  
  public static final int ad_item = 2131296344;
  
  public static final int ad_root_container = 2131296345;
  
  /**
   * add (2131296346) comes after ad_root_container (2131296345), since '_' (95) sorts below 'd'
   * (100). The five ad_ names and add therefore fill 2131296341 to 2131296346 in one consecutive
   * run.
   */
  public static final int add = 2131296346;
  
  public static final int alertTitle = 2131296347;
  
  public static final int aligned = 2131296348;
  
  public static final int all = 2131296349;
  
  public static final int always = 2131296350;
  
  public static final int animateToEnd = 2131296351;
  
  public static final int animateToStart = 2131296352;
  
  /**
   * asConfigured is 2131296354, two above animateToStart (2131296352), so 2131296353 matches no
   * field here. This is one of many places where consecutive names are not consecutive numbers.
   */
  public static final int asConfigured = 2131296354;
  
  public static final int async = 2131296355;
  
  public static final int auto = 2131296356;
  
  public static final int autoComplete = 2131296357;
  
  public static final int autoCompleteToEnd = 2131296358;
  
  public static final int autoCompleteToStart = 2131296359;
  
  public static final int automatic = 2131296360;
  
  public static final int banner_app = 2131296361;
  
  public static final int banner_container = 2131296362;
  
  public static final int barrier = 2131296363;
  
  public static final int baseline = 2131296364;
  
  /**
   * beginning (2131296366) skips 2131296365 after baseline (2131296364). Arithmetic on
   * neighbouring values would land on a number that no field holds.
   */
  public static final int beginning = 2131296366;
  
  public static final int bg_zhanview = 2131296367;
  
  public static final int big_ads_icon = 2131296368;
  
  public static final int blocking = 2131296369;
  
  public static final int bold = 2131296370;
  
  public static final int bottom = 2131296371;
  
  public static final int bottom_shadow = 2131296372;
  
  public static final int bottom_to_top = 2131296373;
  
  public static final int bottom_view = 2131296374;
  
  public static final int bounce = 2131296375;
  
  /**
   * btnCancle (2131296377) and btnOk (2131296378) sort before every btn_ name because 'C' (67) and
   * 'O' (79) precede '_' (95). btnCancle, btn_cancel (2131296380), cancel_button (2131296400) and
   * cancel_tv (2131296401) are four distinct ids. btnOk, confirm_button and confirm_tv are
   * likewise three distinct ids. A lookup with one never returns an element registered under
   * another.
   */
  public static final int btnCancle = 2131296377;
  
  public static final int btnOk = 2131296378;
  
  /**
   * Each field is a constant variable, so any of them can be a case label in a switch over an int.
   * btn_action (2131296379) and btn_cancel (2131296380) hold different values, so a switch can
   * list both without a compile error.
   */
  public static final int btn_action = 2131296379;
  
  public static final int btn_cancel = 2131296380;
  
  public static final int btn_clean = 2131296382;
  
  public static final int btn_clean_garbage = 2131296383;
  
  public static final int btn_close = 2131296384;
  
  public static final int btn_common_clean_result = 2131296385;
  
  public static final int btn_dialog_clean = 2131296387;
  
  public static final int btn_go_task = 2131296388;
  
  public static final int btn_ignore_protect = 2131296389;
  
  public static final int btn_item_tips = 2131296390;
  
  public static final int btn_native_creative = 2131296391;
  
  public static final int btn_scenes_go_task = 2131296392;
  
  /**
   * buttonPanel is 2131296397, five above btn_scenes_go_task (2131296392). The four values in
   * between match no field in this class.
   */
  public static final int buttonPanel = 2131296397;
  
  public static final int cancel_action = 2131296399;
  
  public static final int cancel_button = 2131296400;
  
  public static final int cancel_tv = 2131296401;
  
  public static final int center = 2131296407;
  
  public static final int center_horizontal = 2131296408;
  
  public static final int center_vertical = 2131296409;
  
  public static final int chain = 2131296410;
  
  public static final int checkbox = 2131296412;
  
  public static final int checked = 2131296413;
  
  public static final int chip = 2131296414;
  
  /**
   * chip1 to chip3 (2131296415 to 2131296417) sit between chip (2131296414) and chip_group
   * (2131296418), since digits sort below '_'. Here the digit in the name happens to match the
   * offset from chip. That holds only inside this short run and cannot be relied on elsewhere.
   */
  public static final int chip1 = 2131296415;
  
  public static final int chip2 = 2131296416;
  
  public static final int chip3 = 2131296417;
  
  public static final int chip_group = 2131296418;
  
  public static final int chronometer = 2131296419;
  
  public static final int circle_center = 2131296420;
  
  public static final int cl_menu = 2131296421;
  
  public static final int clean_result_header_container = 2131296422;
  
  public static final int clean_text_view = 2131296423;
  
  public static final int clear_text = 2131296424;
  
  public static final int clip_horizontal = 2131296425;
  
  public static final int clip_vertical = 2131296426;
  
  /**
   * clock_view_big (2131296427) precedes clockwise (2131296428) because '_' (95) is lower than 'w'
   * (119). It is unrelated to clock_view-style names such as v_clockview_textclock, which has its
   * own value, 2131297852.
   */
  public static final int clock_view_big = 2131296427;
  
  public static final int clockwise = 2131296428;
  
  public static final int collapseActionView = 2131296429;
  
  public static final int column = 2131296430;
  
  public static final int column_reverse = 2131296431;
  
  public static final int common_zan_layout = 2131296432;
  
  public static final int confirm_button = 2131296433;
  
  public static final int confirm_tv = 2131296434;
  
  public static final int container = 2131296435;
  
  /**
   * content (2131296436), contentPanel (2131296437) and content_layout (2131296438) are adjacent
   * but separate. 'P' (80) sorts before '_' (95), so contentPanel lands between the other two.
   */
  public static final int content = 2131296436;
  
  public static final int contentPanel = 2131296437;
  
  public static final int content_layout = 2131296438;
  
  public static final int content_status = 2131296439;
  
  public static final int content_text = 2131296440;
  
  public static final int contiguous = 2131296441;
  
  public static final int coordinator = 2131296442;
  
  public static final int cos = 2131296443;
  
  public static final int counterclockwise = 2131296444;
  
  public static final int custom = 2131296445;
  
  public static final int customPanel = 2131296446;
  
  public static final int cut = 2131296447;
  
  public static final int dash_line = 2131296448;
  
  public static final int date_picker_actions = 2131296449;
  
  public static final int date_txt_view = 2131296450;
  
  public static final int date_weather_content = 2131296451;
  
  public static final int debris_size_txt = 2131296452;
  
  public static final int decelerate = 2131296453;
  
  public static final int decelerateAndComplete = 2131296454;
  
  public static final int decor_content_parent = 2131296455;
  
  public static final int default_activity_button = 2131296456;
  
  public static final int delete_loading_layout = 2131296457;
  
  public static final int deltaRelative = 2131296458;
  
  public static final int design_bottom_sheet = 2131296460;
  
  public static final int design_menu_item_action_area = 2131296461;
  
  public static final int design_menu_item_action_area_stub = 2131296462;
  
  public static final int design_menu_item_text = 2131296463;
  
  public static final int design_navigation_view = 2131296464;
  
  public static final int dialog_button = 2131296465;
  
  public static final int disableHome = 2131296468;
  
  public static final int disjoint = 2131296471;
  
  /**
   * The six drag names take 2131296474 to 2131296479 in alphabetical order: Down, End, Left,
   * Right, Start, Up. Opposite directions are not paired by value, so no offset turns dragLeft
   * into dragRight except the literal difference of one, which here is coincidence of spelling.
   */
  public static final int dragDown = 2131296474;
  
  public static final int dragEnd = 2131296475;
  
  public static final int dragLeft = 2131296476;
  
  public static final int dragRight = 2131296477;
  
  public static final int dragStart = 2131296478;
  
  public static final int dragUp = 2131296479;
  
  public static final int dropdown_menu = 2131296480;
  
  public static final int easeIn = 2131296481;
  
  public static final int easeInOut = 2131296482;
  
  public static final int easeOut = 2131296483;
  
  public static final int edit_query = 2131296484;
  
  public static final int elastic = 2131296485;
  
  public static final int empty_checkbox = 2131296486;
  
  public static final int empty_file_button = 2131296487;
  
  public static final int empty_file_icon = 2131296488;
  
  public static final int empty_filename_txt = 2131296489;
  
  public static final int empty_header_checkbox = 2131296490;
  
  public static final int empty_header_files = 2131296491;
  
  public static final int empty_layout = 2131296492;
  
  public static final int empty_time_txt = 2131296493;
  
  public static final int end = 2131296494;
  
  public static final int endToStart = 2131296495;
  
  public static final int end_padder = 2131296496;
  
  public static final int enterAlways = 2131296497;
  
  public static final int enterAlwaysCollapsed = 2131296498;
  
  public static final int exitUntilCollapsed = 2131296499;
  
  public static final int expand_activities_button = 2131296500;
  
  public static final int expanded_menu = 2131296501;
  
  public static final int fade = 2131296502;
  
  /**
   * fall_view (2131296503) and fallingView (2131296504) are two constants. fall_view sorts first
   * because '_' (95) is lower than 'i' (105). The next name, feed_container, is 2131296506, so
   * 2131296505 matches nothing here.
   */
  public static final int fall_view = 2131296503;
  
  public static final int fallingView = 2131296504;
  
  public static final int feed_container = 2131296506;
  
  public static final int feed_scroll_view = 2131296507;
  
  public static final int feed_top_clock = 2131296508;
  
  public static final int feed_webview = 2131296509;
  
  public static final int feedback_loading = 2131296510;
  
  public static final int feedback_loading_layout = 2131296511;
  
  public static final int file_bar = 2131296513;
  
  public static final int file_button_common = 2131296514;
  
  public static final int file_common_checkbox = 2131296515;
  
  public static final int file_common_icon = 2131296516;
  
  public static final int file_common_name_txt = 2131296517;
  
  public static final int file_common_size_txt = 2131296518;
  
  public static final int file_common_tab_layout = 2131296519;
  
  public static final int file_common_time_txt = 2131296520;
  
  public static final int file_common_vertical_layout = 2131296521;
  
  public static final int file_common_viewpager = 2131296522;
  
  public static final int file_empty_common_layout = 2131296523;
  
  public static final int file_empty_common_text = 2131296524;
  
  /**
   * file_grid_image_id, file_grid_layout_id and file_grid_size_txt_id are 2131296525 to
   * 2131296527. Despite the _id suffix, each is an ordinary int constant like every other field in
   * the class.
   */
  public static final int file_grid_image_id = 2131296525;
  
  public static final int file_grid_layout_id = 2131296526;
  
  public static final int file_grid_size_txt_id = 2131296527;
  
  public static final int file_header_checkbox_common = 2131296528;
  
  public static final int file_header_common = 2131296529;
  
  public static final int file_recyclerView_common = 2131296530;
  
  public static final int file_review_file_desc = 2131296531;
  
  public static final int file_review_file_name = 2131296532;
  
  public static final int file_review_view_page = 2131296533;
  
  public static final int file_size_layout = 2131296534;
  
  public static final int fill = 2131296535;
  
  public static final int fill_horizontal = 2131296536;
  
  public static final int fill_vertical = 2131296537;
  
  public static final int filled = 2131296538;
  
  public static final int fixed = 2131296540;
  
  public static final int fl_ad_container = 2131296541;
  
  public static final int fl_bottom_view = 2131296543;
  
  public static final int fl_center_memory = 2131296544;
  
  public static final int fl_center_phone = 2131296545;
  
  public static final int fl_center_shield = 2131296546;
  
  /**
   * Each scan area has adjacent values for its in-progress and result names: phone
   * 2131296549/2131296550, privacy 2131296551/2131296552, virus 2131296554/2131296555. The "_ing"
   * name sorts first because 'i' (105) precedes 'r' (114), so the in-progress id is always the
   * smaller of each pair.
   */
  public static final int fl_phone_scan_ing = 2131296549;
  
  public static final int fl_phone_scan_result = 2131296550;
  
  public static final int fl_privacy_scan_ing = 2131296551;
  
  public static final int fl_privacy_scan_result = 2131296552;
  
  public static final int fl_virus_risk_ing = 2131296554;
  
  public static final int fl_virus_risk_result = 2131296555;
  
  public static final int fl_wrapper = 2131296556;
  
  public static final int flex = 2131296557;
  
  public static final int flex_end = 2131296558;
  
  public static final int flex_start = 2131296559;
  
  public static final int flip = 2131296560;
  
  public static final int floating = 2131296561;
  
  public static final int forever = 2131296562;
  
  public static final int fra_back = 2131296563;
  
  public static final int fra_check = 2131296564;
  
  public static final int fragment_container = 2131296565;
  
  public static final int fragment_container_view_tag = 2131296566;
  
  public static final int frame_content = 2131296568;
  
  public static final int garbage_scan_full_size = 2131296569;
  
  public static final int garbage_scan_full_unit = 2131296570;
  
  public static final int garbage_scan_view = 2131296571;
  
  public static final int ghost_view = 2131296572;
  
  public static final int ghost_view_holder = 2131296573;
  
  public static final int glide_custom_view_target_tag = 2131296574;
  
  public static final int gone = 2131296575;
  
  public static final int group_divider = 2131296578;
  
  public static final int guideline = 2131296582;
  
  public static final int hardware = 2131296585;
  
  public static final int header_title = 2131296586;
  
  public static final int hidden = 2131296587;
  
  public static final int holder = 2131296589;
  
  public static final int home = 2131296590;
  
  public static final int homeAsUp = 2131296591;
  
  public static final int honorRequest = 2131296592;
  
  public static final int horizontal = 2131296593;
  
  /**
   * icon (2131296594), icon1 to icon4 (2131296595 to 2131296598) and icon_big_card_layout
   * (2131296599) form one run. iv_icon1 to iv_icon4 (2131296679 to 2131296682) are separate values
   * and do not alias these.
   */
  public static final int icon = 2131296594;
  
  public static final int icon1 = 2131296595;
  
  public static final int icon2 = 2131296596;
  
  public static final int icon3 = 2131296597;
  
  public static final int icon4 = 2131296598;
  
  public static final int icon_big_card_layout = 2131296599;
  
  public static final int icon_group = 2131296600;
  
  public static final int id_nav_left_back_view = 2131296601;
  
  public static final int ifRoom = 2131296602;
  
  public static final int ignore = 2131296603;
  
  public static final int ignoreRequest = 2131296604;
  
  public static final int image = 2131296605;
  
  public static final int imageView_ad = 2131296606;
  
  public static final int img_air = 2131296613;
  
  public static final int img_bottom_cloud = 2131296614;
  
  public static final int img_center_fan = 2131296615;
  
  public static final int img_center_fan_bg = 2131296616;
  
  public static final int img_cpu_scan = 2131296617;
  
  public static final int img_dialog_top = 2131296618;
  
  public static final int img_end_gas = 2131296619;
  
  public static final int img_item_app_icon = 2131296620;
  
  public static final int img_open_protect = 2131296621;
  
  public static final int img_phone_leak = 2131296622;
  
  public static final int img_phone_leak_result = 2131296623;
  
  public static final int img_privacy_risk = 2131296624;
  
  public static final int img_privacy_risk_result = 2131296625;
  
  public static final int img_rocket = 2131296626;
  
  public static final int img_smoke = 2131296627;
  
  public static final int img_temp_hot = 2131296628;
  
  public static final int img_virus_risk = 2131296629;
  
  public static final int img_virus_risk_result = 2131296630;
  
  public static final int img_virus_scan = 2131296631;
  
  /**
   * imgv_BatteryIcon (2131296632) comes after img_virus_scan (2131296631) because '_' (95) sorts
   * below 'v' (118). Its mixed-case name is used exactly as written, like linel_ChargeContainer
   * and txtv_ChargePercent.
   */
  public static final int imgv_BatteryIcon = 2131296632;
  
  public static final int info = 2131296633;
  
  public static final int inherit = 2131296634;
  
  public static final int invisible = 2131296635;
  
  public static final int inward = 2131296636;
  
  public static final int iq = 2131296637;
  
  public static final int italic = 2131296638;
  
  /**
   * item_ad_RelativeLayout (2131296639) sorts before item_ad_choice (2131296640) because uppercase
   * 'R' (82) is lower than 'c' (99). Uppercase letters inside a name can therefore move it ahead
   * of lowercase neighbours.
   */
  public static final int item_ad_RelativeLayout = 2131296639;
  
  public static final int item_ad_choice = 2131296640;
  
  public static final int item_background_FrameLayout = 2131296641;
  
  public static final int item_description_TextView = 2131296642;
  
  public static final int item_icon_ImageView = 2131296643;
  
  /**
   * item_touch_helper_previous_elevation (2131296644) and
   * ksad_item_touch_helper_previous_elevation (2131296882) share a suffix but hold different
   * values. Storing with one key and reading with the other will not meet.
   */
  public static final int item_touch_helper_previous_elevation = 2131296644;
  
  public static final int iv_ad_choice = 2131296645;
  
  public static final int iv_ad_icon = 2131296646;
  
  public static final int iv_ad_tips = 2131296647;
  
  public static final int iv_app_icon = 2131296648;
  
  public static final int iv_app_right = 2131296649;
  
  public static final int iv_back = 2131296650;
  
  public static final int iv_battery = 2131296651;
  
  public static final int iv_btn_close = 2131296654;
  
  public static final int iv_center = 2131296655;
  
  public static final int iv_check_careful_state = 2131296656;
  
  public static final int iv_check_junk_state = 2131296657;
  
  public static final int iv_check_state = 2131296658;
  
  public static final int iv_check_uncareful_state = 2131296659;
  
  public static final int iv_clean_result_header_icon = 2131296661;
  
  public static final int iv_close = 2131296662;
  
  public static final int iv_common_clean_result_icon = 2131296663;
  
  /**
   * iv_complete_1 to iv_complete_4 take 2131296664 to 2131296667, and iv_complete_privacy_1 to _4
   * follow at 2131296668 to 2131296671. The two sets are adjacent in value but distinct. Adding 4
   * to an iv_complete_ value gives the privacy counterpart only because the run has no gaps here.
   */
  public static final int iv_complete_1 = 2131296664;
  
  public static final int iv_complete_2 = 2131296665;
  
  public static final int iv_complete_3 = 2131296666;
  
  public static final int iv_complete_4 = 2131296667;
  
  public static final int iv_complete_privacy_1 = 2131296668;
  
  public static final int iv_complete_privacy_2 = 2131296669;
  
  public static final int iv_complete_privacy_3 = 2131296670;
  
  public static final int iv_complete_privacy_4 = 2131296671;
  
  public static final int iv_detail_back = 2131296674;
  
  public static final int iv_down_arrow = 2131296675;
  
  public static final int iv_empty_icon = 2131296676;
  
  public static final int iv_icon1 = 2131296679;
  
  public static final int iv_icon2 = 2131296680;
  
  public static final int iv_icon3 = 2131296681;
  
  public static final int iv_icon4 = 2131296682;
  
  /**
   * iv_image (2131296683) and iv_image1 to iv_image7 (2131296684 to 2131296690) run without gaps.
   * The unsuffixed name sorts first because it is a prefix of the others.
   */
  public static final int iv_image = 2131296683;
  
  public static final int iv_image1 = 2131296684;
  
  public static final int iv_image2 = 2131296685;
  
  public static final int iv_image3 = 2131296686;
  
  public static final int iv_image4 = 2131296687;
  
  public static final int iv_image5 = 2131296688;
  
  public static final int iv_image6 = 2131296689;
  
  public static final int iv_image7 = 2131296690;
  
  public static final int iv_image_icon = 2131296691;
  
  public static final int iv_indicator = 2131296692;
  
  public static final int iv_item_icon = 2131296693;
  
  public static final int iv_junk_logo = 2131296695;
  
  public static final int iv_light = 2131296696;
  
  public static final int iv_native_icon = 2131296697;
  
  public static final int iv_native_img_view = 2131296698;
  
  public static final int iv_opt_app = 2131296700;
  
  public static final int iv_phone_bottom = 2131296701;
  
  public static final int iv_power_save_app = 2131296702;
  
  public static final int iv_privacy_back = 2131296703;
  
  public static final int iv_result_icon = 2131296704;
  
  public static final int iv_right = 2131296705;
  
  public static final int iv_ring = 2131296706;
  
  public static final int iv_scan_logo = 2131296708;
  
  public static final int iv_scaning_state = 2131296709;
  
  public static final int iv_scanning_background = 2131296710;
  
  public static final int iv_scenes_boost_main_view = 2131296711;
  
  public static final int iv_scenes_close = 2131296712;
  
  public static final int iv_scenes_main_view = 2131296713;
  
  public static final int iv_setting = 2131296714;
  
  public static final int iv_tips_icon = 2131296717;
  
  /**
   * jumpToEnd is 2131296730, thirteen above iv_tips_icon (2131296717). The values in between match
   * no field here.
   */
  public static final int jumpToEnd = 2131296730;
  
  public static final int jumpToStart = 2131296731;
  
  /**
   * From here to ksad_widget_price_text, 390 names take the 390 consecutive values 2131296732 to
   * 2131297121. Even inside this unbroken run, the values follow alphabetical order, not any
   * grouping by screen or feature.
   */
  public static final int ksad_actionbar_black_style_h5 = 2131296732;
  
  public static final int ksad_actionbar_landscape_vertical = 2131296733;
  
  public static final int ksad_actionbar_logo = 2131296734;
  
  public static final int ksad_actionbar_portrait_horizontal = 2131296735;
  
  public static final int ksad_activity_apk_info_area = 2131296736;
  
  public static final int ksad_activity_apk_info_area_native = 2131296737;
  
  public static final int ksad_activity_apk_info_webview = 2131296738;
  
  public static final int ksad_activity_apk_info_webview_container = 2131296739;
  
  public static final int ksad_ad_cover = 2131296740;
  
  public static final int ksad_ad_desc = 2131296741;
  
  public static final int ksad_ad_dislike = 2131296742;
  
  public static final int ksad_ad_dislike_logo = 2131296743;
  
  public static final int ksad_ad_download_container = 2131296744;
  
  public static final int ksad_ad_h5_container = 2131296745;
  
  public static final int ksad_ad_image = 2131296746;
  
  public static final int ksad_ad_image_left = 2131296747;
  
  public static final int ksad_ad_image_mid = 2131296748;
  
  public static final int ksad_ad_image_right = 2131296749;
  
  public static final int ksad_ad_info = 2131296750;
  
  public static final int ksad_ad_interstitial_logo = 2131296751;
  
  public static final int ksad_ad_label_play_bar = 2131296752;
  
  public static final int ksad_ad_land_page_native = 2131296753;
  
  public static final int ksad_ad_light_convert_btn = 2131296754;
  
  public static final int ksad_ad_normal_container = 2131296755;
  
  public static final int ksad_ad_normal_convert_btn = 2131296756;
  
  public static final int ksad_ad_normal_des = 2131296757;
  
  public static final int ksad_ad_normal_logo = 2131296758;
  
  public static final int ksad_ad_normal_title = 2131296759;
  
  public static final int ksad_ad_title = 2131296760;
  
  public static final int ksad_aggregate_web_ad_icon = 2131296761;
  
  public static final int ksad_aggregate_web_navi_back = 2131296762;
  
  public static final int ksad_aggregate_web_root = 2131296763;
  
  public static final int ksad_aggregate_web_title = 2131296764;
  
  public static final int ksad_aggregate_web_titlebar = 2131296765;
  
  public static final int ksad_aggregate_webview = 2131296766;
  
  public static final int ksad_app_ad_desc = 2131296767;
  
  public static final int ksad_app_container = 2131296768;
  
  public static final int ksad_app_desc = 2131296769;
  
  public static final int ksad_app_download = 2131296770;
  
  public static final int ksad_app_download_btn = 2131296771;
  
  public static final int ksad_app_download_btn_cover = 2131296772;
  
  public static final int ksad_app_download_count = 2131296773;
  
  public static final int ksad_app_icon = 2131296774;
  
  public static final int ksad_app_introduce = 2131296775;
  
  public static final int ksad_app_name = 2131296776;
  
  public static final int ksad_app_score = 2131296777;
  
  public static final int ksad_app_title = 2131296778;
  
  public static final int ksad_author_animator = 2131296779;
  
  public static final int ksad_author_animator2 = 2131296780;
  
  public static final int ksad_author_arrow_down = 2131296781;
  
  public static final int ksad_author_btn_follow = 2131296782;
  
  public static final int ksad_author_icon = 2131296783;
  
  public static final int ksad_author_icon_frame = 2131296784;
  
  public static final int ksad_author_icon_outer = 2131296785;
  
  public static final int ksad_auto_close_btn = 2131296786;
  
  public static final int ksad_auto_close_text = 2131296787;
  
  public static final int ksad_back_icon = 2131296788;
  
  public static final int ksad_blur_end_cover = 2131296789;
  
  public static final int ksad_blur_video_cover = 2131296790;
  
  public static final int ksad_bottom_container = 2131296791;
  
  public static final int ksad_card_ad_desc = 2131296792;
  
  public static final int ksad_card_app_close = 2131296793;
  
  public static final int ksad_card_app_container = 2131296794;
  
  public static final int ksad_card_app_desc = 2131296795;
  
  public static final int ksad_card_app_download_btn = 2131296796;
  
  public static final int ksad_card_app_download_count = 2131296797;
  
  public static final int ksad_card_app_icon = 2131296798;
  
  public static final int ksad_card_app_name = 2131296799;
  
  public static final int ksad_card_app_score = 2131296800;
  
  public static final int ksad_card_app_score_container = 2131296801;
  
  public static final int ksad_card_close = 2131296802;
  
  public static final int ksad_card_h5_container = 2131296803;
  
  public static final int ksad_card_h5_open_btn = 2131296804;
  
  public static final int ksad_card_logo = 2131296805;
  
  public static final int ksad_click_mask = 2131296806;
  
  public static final int ksad_close_btn = 2131296807;
  
  public static final int ksad_compliance_view = 2131296808;
  
  public static final int ksad_container = 2131296809;
  
  public static final int ksad_continue_btn = 2131296810;
  
  public static final int ksad_data_flow_container = 2131296811;
  
  public static final int ksad_data_flow_play_btn = 2131296812;
  
  public static final int ksad_data_flow_play_tip = 2131296813;
  
  public static final int ksad_detail_call_btn = 2131296814;
  
  public static final int ksad_detail_close_btn = 2131296815;
  
  public static final int ksad_detail_reward_icon = 2131296816;
  
  public static final int ksad_detail_reward_icon_new = 2131296817;
  
  public static final int ksad_detail_reward_tip_new = 2131296818;
  
  public static final int ksad_download_bar = 2131296819;
  
  public static final int ksad_download_bar_cover = 2131296820;
  
  public static final int ksad_download_bar_space = 2131296821;
  
  public static final int ksad_download_container = 2131296822;
  
  public static final int ksad_download_control_bg_image = 2131296823;
  
  public static final int ksad_download_control_btn = 2131296824;
  
  public static final int ksad_download_control_view = 2131296825;
  
  public static final int ksad_download_icon = 2131296826;
  
  public static final int ksad_download_install = 2131296827;
  
  public static final int ksad_download_name = 2131296828;
  
  public static final int ksad_download_percent_num = 2131296829;
  
  public static final int ksad_download_progress = 2131296830;
  
  public static final int ksad_download_progress_cover = 2131296831;
  
  public static final int ksad_download_size = 2131296832;
  
  public static final int ksad_download_status = 2131296833;
  
  public static final int ksad_download_tips_web_card_webView = 2131296834;
  
  public static final int ksad_download_title_view = 2131296835;
  
  public static final int ksad_draw_h5_logo = 2131296836;
  
  public static final int ksad_draw_tailframe_logo = 2131296837;
  
  public static final int ksad_end_close_btn = 2131296838;
  
  public static final int ksad_end_left_call_btn = 2131296839;
  
  public static final int ksad_end_reward_icon = 2131296840;
  
  public static final int ksad_end_reward_icon_layout = 2131296841;
  
  public static final int ksad_end_reward_icon_new_left = 2131296842;
  
  public static final int ksad_end_reward_icon_new_right = 2131296843;
  
  public static final int ksad_end_right_call_btn = 2131296844;
  
  public static final int ksad_exit_intercept_content_layout = 2131296845;
  
  public static final int ksad_exit_intercept_dialog_layout = 2131296846;
  
  public static final int ksad_fans_count = 2131296847;
  
  public static final int ksad_feed_ad_label = 2131296848;
  
  public static final int ksad_feed_logo = 2131296849;
  
  public static final int ksad_feed_video_container = 2131296850;
  
  public static final int ksad_foreground_cover = 2131296851;
  
  public static final int ksad_h5_ad_desc = 2131296852;
  
  public static final int ksad_h5_container = 2131296853;
  
  public static final int ksad_h5_desc = 2131296854;
  
  public static final int ksad_h5_open = 2131296855;
  
  public static final int ksad_h5_open_btn = 2131296856;
  
  public static final int ksad_h5_open_cover = 2131296857;
  
  public static final int ksad_image_container = 2131296858;
  
  public static final int ksad_info_container = 2131296859;
  
  public static final int ksad_install_tips_close = 2131296860;
  
  public static final int ksad_install_tips_content = 2131296861;
  
  public static final int ksad_install_tips_icon = 2131296862;
  
  public static final int ksad_install_tips_install = 2131296863;
  
  public static final int ksad_interactive_landing_page_container = 2131296864;
  
  public static final int ksad_interstitial_auto_close = 2131296865;
  
  public static final int ksad_interstitial_close = 2131296866;
  
  public static final int ksad_interstitial_close_outer = 2131296867;
  
  public static final int ksad_interstitial_count_down = 2131296868;
  
  public static final int ksad_interstitial_desc = 2131296869;
  
  public static final int ksad_interstitial_download_btn = 2131296870;
  
  public static final int ksad_interstitial_full_bg = 2131296871;
  
  public static final int ksad_interstitial_logo = 2131296872;
  
  public static final int ksad_interstitial_mute = 2131296873;
  
  public static final int ksad_interstitial_name = 2131296874;
  
  public static final int ksad_interstitial_native = 2131296875;
  
  public static final int ksad_interstitial_native_video_container = 2131296876;
  
  public static final int ksad_interstitial_play_end = 2131296877;
  
  public static final int ksad_interstitial_playable_timer = 2131296878;
  
  public static final int ksad_interstitial_playing = 2131296879;
  
  public static final int ksad_interstitial_toast_container = 2131296880;
  
  public static final int ksad_interstitial_video_blur = 2131296881;
  
  public static final int ksad_item_touch_helper_previous_elevation = 2131296882;
  
  public static final int ksad_js_bottom = 2131296883;
  
  public static final int ksad_js_slide_black = 2131296884;
  
  public static final int ksad_js_top = 2131296885;
  
  public static final int ksad_kwad_titlebar = 2131296886;
  
  public static final int ksad_kwad_titlebar_title = 2131296887;
  
  public static final int ksad_kwad_web_navi_back = 2131296888;
  
  public static final int ksad_kwad_web_navi_close = 2131296889;
  
  public static final int ksad_kwad_web_title_bar = 2131296890;
  
  public static final int ksad_kwad_web_titlebar = 2131296891;
  
  public static final int ksad_land_page_logo = 2131296892;
  
  public static final int ksad_landing_page_container = 2131296893;
  
  public static final int ksad_landing_page_root = 2131296894;
  
  public static final int ksad_landing_page_webview = 2131296895;
  
  public static final int ksad_logo_container = 2131296896;
  
  public static final int ksad_logo_icon = 2131296897;
  
  public static final int ksad_logo_text = 2131296898;
  
  public static final int ksad_message_toast_txt = 2131296899;
  
  public static final int ksad_middle_end_card = 2131296900;
  
  public static final int ksad_middle_end_card_native = 2131296901;
  
  public static final int ksad_middle_end_card_webview_container = 2131296902;
  
  public static final int ksad_mini_web_card_container = 2131296903;
  
  public static final int ksad_mini_web_card_webView = 2131296904;
  
  public static final int ksad_no_title_common_content_layout = 2131296905;
  
  public static final int ksad_no_title_common_content_text = 2131296906;
  
  public static final int ksad_no_title_common_dialog_layout = 2131296907;
  
  public static final int ksad_no_title_common_negative_btn = 2131296908;
  
  public static final int ksad_no_title_common_positive_btn = 2131296909;
  
  public static final int ksad_normal_text = 2131296910;
  
  public static final int ksad_play_detail_top_toolbar = 2131296911;
  
  public static final int ksad_play_end_top_toolbar = 2131296912;
  
  public static final int ksad_play_end_web_card_container = 2131296913;
  
  public static final int ksad_play_web_card_webView = 2131296914;
  
  public static final int ksad_playable_activity_root = 2131296915;
  
  public static final int ksad_playable_webview = 2131296916;
  
  public static final int ksad_preload_container = 2131296917;
  
  public static final int ksad_product_name = 2131296918;
  
  public static final int ksad_progress_bar = 2131296919;
  
  public static final int ksad_progress_bg = 2131296920;
  
  public static final int ksad_recycler_container = 2131296921;
  
  public static final int ksad_recycler_view = 2131296922;
  
  public static final int ksad_reflux_app_desc = 2131296923;
  
  public static final int ksad_reflux_app_download_btn = 2131296924;
  
  public static final int ksad_reflux_app_icon = 2131296925;
  
  public static final int ksad_reflux_app_name = 2131296926;
  
  public static final int ksad_reflux_back = 2131296927;
  
  public static final int ksad_reflux_card_blur = 2131296928;
  
  public static final int ksad_reflux_card_divider = 2131296929;
  
  public static final int ksad_reflux_card_img = 2131296930;
  
  public static final int ksad_reflux_card_logo = 2131296931;
  
  public static final int ksad_reflux_card_title = 2131296932;
  
  public static final int ksad_reflux_card_title_compliance = 2131296933;
  
  public static final int ksad_reflux_close = 2131296934;
  
  public static final int ksad_reflux_content = 2131296935;
  
  public static final int ksad_reflux_native = 2131296936;
  
  public static final int ksad_reflux_native_list = 2131296937;
  
  public static final int ksad_reflux_recommend = 2131296938;
  
  public static final int ksad_reflux_title = 2131296939;
  
  public static final int ksad_reflux_title_bar = 2131296940;
  
  public static final int ksad_reflux_webview = 2131296941;
  
  public static final int ksad_reward_apk_info_card_h5 = 2131296942;
  
  public static final int ksad_reward_apk_info_card_native_container = 2131296943;
  
  public static final int ksad_reward_apk_info_card_root = 2131296944;
  
  public static final int ksad_reward_apk_info_desc = 2131296945;
  
  public static final int ksad_reward_apk_info_desc_2 = 2131296946;
  
  public static final int ksad_reward_apk_info_icon = 2131296947;
  
  public static final int ksad_reward_apk_info_install_action = 2131296948;
  
  public static final int ksad_reward_apk_info_install_container = 2131296949;
  
  public static final int ksad_reward_apk_info_install_start = 2131296950;
  
  public static final int ksad_reward_apk_info_name = 2131296951;
  
  public static final int ksad_reward_apk_info_score = 2131296952;
  
  public static final int ksad_reward_apk_info_stub = 2131296953;
  
  public static final int ksad_reward_apk_info_tags = 2131296954;
  
  public static final int ksad_reward_author_view = 2131296955;
  
  public static final int ksad_reward_container_new = 2131296956;
  
  public static final int ksad_reward_follow_btn_follow = 2131296957;
  
  public static final int ksad_reward_follow_card = 2131296958;
  
  public static final int ksad_reward_follow_desc = 2131296959;
  
  public static final int ksad_reward_follow_dialog_btn_close = 2131296960;
  
  public static final int ksad_reward_follow_dialog_btn_deny = 2131296961;
  
  public static final int ksad_reward_follow_dialog_btn_follow = 2131296962;
  
  public static final int ksad_reward_follow_dialog_icon = 2131296963;
  
  public static final int ksad_reward_follow_dialog_title = 2131296964;
  
  public static final int ksad_reward_follow_end_btn_close = 2131296965;
  
  public static final int ksad_reward_follow_end_btn_follow = 2131296966;
  
  public static final int ksad_reward_follow_end_desc = 2131296967;
  
  public static final int ksad_reward_follow_end_fans = 2131296968;
  
  public static final int ksad_reward_follow_end_icon = 2131296969;
  
  public static final int ksad_reward_follow_end_replay = 2131296970;
  
  public static final int ksad_reward_follow_end_root = 2131296971;
  
  public static final int ksad_reward_follow_end_title = 2131296972;
  
  public static final int ksad_reward_follow_icon = 2131296973;
  
  public static final int ksad_reward_follow_kwai_logo = 2131296974;
  
  public static final int ksad_reward_follow_name = 2131296975;
  
  public static final int ksad_reward_follow_root = 2131296976;
  
  public static final int ksad_reward_followed_btn_follow = 2131296977;
  
  public static final int ksad_reward_followed_card = 2131296978;
  
  public static final int ksad_reward_followed_icon = 2131296979;
  
  public static final int ksad_reward_followed_kwai_logo = 2131296980;
  
  public static final int ksad_reward_followed_root = 2131296981;
  
  /**
   * The five ksad_reward_land_page_open_ names (colon, desc, minute, second, tip) hold 2131296982
   * to 2131296986 in alphabetical order. Their order says nothing about where each element sits on
   * screen.
   */
  public static final int ksad_reward_land_page_open_colon = 2131296982;
  
  public static final int ksad_reward_land_page_open_desc = 2131296983;
  
  public static final int ksad_reward_land_page_open_minute = 2131296984;
  
  public static final int ksad_reward_land_page_open_second = 2131296985;
  
  public static final int ksad_reward_land_page_open_tip = 2131296986;
  
  public static final int ksad_reward_mini_card_close = 2131296987;
  
  public static final int ksad_reward_order_btn_buy = 2131296988;
  
  public static final int ksad_reward_order_card = 2131296989;
  
  public static final int ksad_reward_order_coupon = 2131296990;
  
  public static final int ksad_reward_order_dialog_btn_close = 2131296991;
  
  public static final int ksad_reward_order_dialog_btn_deny = 2131296992;
  
  public static final int ksad_reward_order_dialog_btn_view_detail = 2131296993;
  
  public static final int ksad_reward_order_dialog_desc = 2131296994;
  
  public static final int ksad_reward_order_dialog_icon = 2131296995;
  
  public static final int ksad_reward_order_end_btn_buy = 2131296996;
  
  public static final int ksad_reward_order_end_btn_close = 2131296997;
  
  public static final int ksad_reward_order_end_card = 2131296998;
  
  public static final int ksad_reward_order_end_card_root = 2131296999;
  
  public static final int ksad_reward_order_end_desc = 2131297000;
  
  public static final int ksad_reward_order_end_icon = 2131297001;
  
  public static final int ksad_reward_order_end_price = 2131297002;
  
  public static final int ksad_reward_order_end_replay = 2131297003;
  
  public static final int ksad_reward_order_end_title = 2131297004;
  
  public static final int ksad_reward_order_icon = 2131297005;
  
  public static final int ksad_reward_order_kwai_logo = 2131297006;
  
  public static final int ksad_reward_order_price = 2131297007;
  
  public static final int ksad_reward_order_root = 2131297008;
  
  public static final int ksad_reward_order_text_area = 2131297009;
  
  public static final int ksad_reward_order_title = 2131297010;
  
  public static final int ksad_reward_preview_skip_time = 2131297011;
  
  public static final int ksad_reward_reflux = 2131297012;
  
  public static final int ksad_reward_task_dialog_abandon = 2131297013;
  
  public static final int ksad_reward_task_dialog_continue = 2131297014;
  
  public static final int ksad_reward_task_dialog_icon = 2131297015;
  
  public static final int ksad_reward_task_dialog_steps = 2131297016;
  
  public static final int ksad_reward_task_dialog_title = 2131297017;
  
  public static final int ksad_reward_task_step_item_icon = 2131297018;
  
  public static final int ksad_reward_task_step_item_icon_text = 2131297019;
  
  public static final int ksad_reward_task_step_item_text = 2131297020;
  
  /**
   * ksad_reward_text_aera (2131297021) is used exactly as spelled. Code referring to any other
   * spelling will not compile against this class.
   */
  public static final int ksad_reward_text_aera = 2131297021;
  
  public static final int ksad_right_close = 2131297022;
  
  public static final int ksad_root_container = 2131297023;
  
  /**
   * ksad_score_fifth (2131297024) comes before ksad_score_fourth (2131297025) because "fi" sorts
   * before "fo". The order is alphabetical, not by rank.
   */
  public static final int ksad_score_fifth = 2131297024;
  
  public static final int ksad_score_fourth = 2131297025;
  
  public static final int ksad_skip_icon = 2131297026;
  
  public static final int ksad_skip_view_area = 2131297027;
  
  public static final int ksad_skip_view_divider = 2131297028;
  
  public static final int ksad_skip_view_skip = 2131297029;
  
  public static final int ksad_skip_view_timer = 2131297030;
  
  public static final int ksad_splash_actionbar_full_screen = 2131297031;
  
  public static final int ksad_splash_actionbar_native = 2131297032;
  
  public static final int ksad_splash_actionbar_native_stub = 2131297033;
  
  public static final int ksad_splash_actionbar_text = 2131297034;
  
  public static final int ksad_splash_background = 2131297035;
  
  public static final int ksad_splash_close_btn = 2131297036;
  
  public static final int ksad_splash_foreground = 2131297037;
  
  public static final int ksad_splash_frame = 2131297038;
  
  public static final int ksad_splash_logo_container = 2131297039;
  
  public static final int ksad_splash_preload_tips = 2131297040;
  
  public static final int ksad_splash_root_container = 2131297041;
  
  public static final int ksad_splash_skip_view = 2131297042;
  
  public static final int ksad_splash_sound = 2131297043;
  
  public static final int ksad_splash_texture = 2131297044;
  
  public static final int ksad_splash_v_plus = 2131297045;
  
  public static final int ksad_splash_video_player = 2131297046;
  
  public static final int ksad_splash_web_card_webView = 2131297047;
  
  public static final int ksad_status_tv = 2131297048;
  
  public static final int ksad_tachikoma_layout = 2131297049;
  
  public static final int ksad_tf_h5_ad_desc = 2131297050;
  
  public static final int ksad_tf_h5_open_btn = 2131297051;
  
  public static final int ksad_title = 2131297052;
  
  public static final int ksad_toast_view = 2131297053;
  
  public static final int ksad_top_container = 2131297054;
  
  public static final int ksad_top_container_product = 2131297055;
  
  public static final int ksad_top_outer = 2131297056;
  
  public static final int ksad_top_toolbar_close_tip = 2131297057;
  
  public static final int ksad_total_count_down_text = 2131297058;
  
  public static final int ksad_video_app_tail_frame = 2131297059;
  
  public static final int ksad_video_blur_bg = 2131297060;
  
  public static final int ksad_video_complete_app_container = 2131297061;
  
  public static final int ksad_video_complete_app_icon = 2131297062;
  
  public static final int ksad_video_complete_h5_container = 2131297063;
  
  public static final int ksad_video_container = 2131297064;
  
  public static final int ksad_video_control_container = 2131297065;
  
  public static final int ksad_video_control_fullscreen = 2131297066;
  
  public static final int ksad_video_control_fullscreen_container = 2131297067;
  
  public static final int ksad_video_control_fullscreen_title = 2131297068;
  
  public static final int ksad_video_control_play_button = 2131297069;
  
  public static final int ksad_video_control_play_duration = 2131297070;
  
  public static final int ksad_video_control_play_status = 2131297071;
  
  public static final int ksad_video_control_play_total = 2131297072;
  
  public static final int ksad_video_count_down = 2131297073;
  
  public static final int ksad_video_count_down_new = 2131297074;
  
  public static final int ksad_video_cover = 2131297075;
  
  public static final int ksad_video_cover_image = 2131297076;
  
  public static final int ksad_video_error_container = 2131297077;
  
  public static final int ksad_video_fail_tip = 2131297078;
  
  public static final int ksad_video_first_frame = 2131297079;
  
  public static final int ksad_video_first_frame_container = 2131297080;
  
  public static final int ksad_video_h5_tail_frame = 2131297081;
  
  public static final int ksad_video_landscape_horizontal = 2131297082;
  
  public static final int ksad_video_landscape_vertical = 2131297083;
  
  public static final int ksad_video_network_unavailable = 2131297084;
  
  public static final int ksad_video_place_holder = 2131297085;
  
  public static final int ksad_video_play_bar_app_landscape = 2131297086;
  
  public static final int ksad_video_play_bar_app_portrait = 2131297087;
  
  public static final int ksad_video_play_bar_h5 = 2131297088;
  
  public static final int ksad_video_player = 2131297089;
  
  public static final int ksad_video_portrait_horizontal = 2131297090;
  
  public static final int ksad_video_portrait_vertical = 2131297091;
  
  public static final int ksad_video_progress = 2131297092;
  
  public static final int ksad_video_root_container = 2131297093;
  
  public static final int ksad_video_sound_switch = 2131297094;
  
  public static final int ksad_video_tail_frame = 2131297095;
  
  public static final int ksad_video_tail_frame_container = 2131297096;
  
  public static final int ksad_video_text_below = 2131297097;
  
  public static final int ksad_video_tf_logo = 2131297098;
  
  public static final int ksad_video_thumb_container = 2131297099;
  
  public static final int ksad_video_thumb_image = 2131297100;
  
  public static final int ksad_video_thumb_img = 2131297101;
  
  public static final int ksad_video_thumb_left = 2131297102;
  
  public static final int ksad_video_thumb_mid = 2131297103;
  
  public static final int ksad_video_thumb_right = 2131297104;
  
  /**
   * ksad_video_webView (2131297105) and ksad_video_webview (2131297106) differ only in the case of
   * one letter and are distinct constants. 'V' (86) sorts below 'v' (118), so the capitalised name
   * comes first. Looking up with the wrong one finds another element or nothing.
   */
  public static final int ksad_video_webView = 2131297105;
  
  public static final int ksad_video_webview = 2131297106;
  
  public static final int ksad_web_card_container = 2131297107;
  
  public static final int ksad_web_card_frame = 2131297108;
  
  public static final int ksad_web_card_webView = 2131297109;
  
  public static final int ksad_web_close_btn = 2131297110;
  
  public static final int ksad_web_download_container = 2131297111;
  
  public static final int ksad_web_download_progress = 2131297112;
  
  public static final int ksad_web_exit_intercept_negative_btn = 2131297113;
  
  public static final int ksad_web_exit_intercept_positive_btn = 2131297114;
  
  public static final int ksad_web_tip_bar = 2131297115;
  
  public static final int ksad_web_tip_bar_textview = 2131297116;
  
  public static final int ksad_web_tip_close_btn = 2131297117;
  
  public static final int ksad_web_video_seek_bar = 2131297118;
  
  public static final int ksad_widget_price_current = 2131297119;
  
  public static final int ksad_widget_price_origin = 2131297120;
  
  public static final int ksad_widget_price_text = 2131297121;
  
  /**
   * kwai_default_loading_text_view (2131297122) continues directly after the ksad_ run with no
   * gap, and kwai_default_loading_view takes 2131297123.
   */
  public static final int kwai_default_loading_text_view = 2131297122;
  
  public static final int kwai_default_loading_view = 2131297123;
  
  public static final int labelGroup = 2131297124;
  
  public static final int labeled = 2131297125;
  
  public static final int largeLabel = 2131297126;
  
  public static final int layout = 2131297127;
  
  public static final int layout_big_card = 2131297128;
  
  public static final int layout_boost_pivot = 2131297129;
  
  public static final int layout_boost_root = 2131297130;
  
  public static final int layout_boost_text_content = 2131297131;
  
  public static final int layout_boost_text_ll = 2131297132;
  
  public static final int layout_boost_text_title = 2131297133;
  
  public static final int layout_card_root = 2131297134;
  
  /**
   * layout_opt_app_count is 2131297139, five above layout_card_root (2131297134), so 2131297135 to
   * 2131297138 match no field here.
   */
  public static final int layout_opt_app_count = 2131297139;
  
  public static final int layout_opt_pivot = 2131297140;
  
  public static final int layout_opt_text_content = 2131297141;
  
  public static final int layout_opt_text_ll = 2131297142;
  
  public static final int layout_opt_text_title = 2131297143;
  
  public static final int layout_root = 2131297144;
  
  public static final int layout_scan_root = 2131297145;
  
  public static final int layout_top_bar = 2131297146;
  
  public static final int layout_virus_pivot = 2131297148;
  
  public static final int layout_virus_text_content = 2131297149;
  
  public static final int layout_virus_text_ll = 2131297150;
  
  public static final int layout_virus_text_title = 2131297151;
  
  public static final int left = 2131297153;
  
  public static final int leftToRight = 2131297154;
  
  public static final int left_icon = 2131297155;
  
  public static final int left_to_right = 2131297156;
  
  public static final int line = 2131297157;
  
  public static final int line1 = 2131297158;
  
  /**
   * line1 is 2131297158 and line3 is 2131297159: the digits in these names do not track the
   * values, and no name here uses 2.
   */
  public static final int line3 = 2131297159;
  
  /**
   * line_privacy_process1 to 4 take 2131297160 to 2131297163 and line_process1 to 4 take
   * 2131297164 to 2131297167. "line_pri" sorts before "line_pro", so the privacy set comes first
   * even though its name is longer.
   */
  public static final int line_privacy_process1 = 2131297160;
  
  public static final int line_privacy_process2 = 2131297161;
  
  public static final int line_privacy_process3 = 2131297162;
  
  public static final int line_privacy_process4 = 2131297163;
  
  public static final int line_process1 = 2131297164;
  
  public static final int line_process2 = 2131297165;
  
  public static final int line_process3 = 2131297166;
  
  public static final int line_process4 = 2131297167;
  
  public static final int linear = 2131297169;
  
  public static final int linear_careful = 2131297170;
  
  public static final int linear_child_view = 2131297171;
  
  public static final int linear_date = 2131297172;
  
  /**
   * linear_uncareful is 2131297174, two above linear_date (2131297172), so 2131297173 is unused.
   * linear_careful (2131297170) and linear_uncareful are therefore not adjacent in value.
   */
  public static final int linear_uncareful = 2131297174;
  
  public static final int linel_ChargeContainer = 2131297175;
  
  public static final int listMode = 2131297176;
  
  public static final int list_item = 2131297177;
  
  public static final int ll_ad_choice_layout = 2131297178;
  
  public static final int ll_app_count = 2131297180;
  
  public static final int ll_download = 2131297181;
  
  public static final int ll_feeds_container = 2131297182;
  
  /**
   * ll_first_anim_layout (2131297183) and the next name, ll_frist_anim_layout (2131297184), differ
   * only in the order of two letters and are separate constants. An element registered under one
   * is not found through the other.
   */
  public static final int ll_first_anim_layout = 2131297183;
  
  public static final int ll_frist_anim_layout = 2131297184;
  
  public static final int ll_image_group = 2131297185;
  
  public static final int ll_kill_app = 2131297186;
  
  public static final int ll_loading_feeds_parent = 2131297187;
  
  public static final int ll_no_net_feeds = 2131297188;
  
  public static final int ll_open_protect = 2131297189;
  
  public static final int ll_optimization_tip = 2131297190;
  
  public static final int ll_phone_leak = 2131297191;
  
  public static final int ll_privacy_risk = 2131297192;
  
  public static final int ll_privacy_view = 2131297193;
  
  /**
   * ll_scenes_boost_after (2131297194) is smaller than ll_scenes_boost_before (2131297195) because
   * "after" sorts before "before". The cooldown pair follows the same pattern at 2131297196 and
   * 2131297197. Value order says nothing about which view comes first on screen.
   */
  public static final int ll_scenes_boost_after = 2131297194;
  
  public static final int ll_scenes_boost_before = 2131297195;
  
  public static final int ll_scenes_cooldown_after = 2131297196;
  
  public static final int ll_scenes_cooldown_before = 2131297197;
  
  public static final int ll_scenes_cooldown_root = 2131297198;
  
  public static final int ll_temp_view = 2131297200;
  
  public static final int ll_tips_view = 2131297201;
  
  public static final int ll_virus_risk = 2131297203;
  
  public static final int ll_wrapper = 2131297204;
  
  public static final int load_more_load_end_view = 2131297205;
  
  public static final int load_more_load_fail_view = 2131297206;
  
  public static final int load_more_loading_view = 2131297207;
  
  public static final int loading_progress = 2131297208;
  
  public static final int loading_text = 2131297209;
  
  public static final int loading_view = 2131297210;
  
  public static final int lottie_anim_boost_success = 2131297211;
  
  public static final int lottie_anim_opt = 2131297212;
  
  public static final int lottie_anim_opt_success = 2131297213;
  
  public static final int lottie_anim_power_save = 2131297214;
  
  public static final int lottie_anim_view = 2131297215;
  
  public static final int lottie_anim_virus_success = 2131297216;
  
  public static final int lottie_layer_name = 2131297217;
  
  public static final int lottie_scenes_boost = 2131297218;
  
  /**
   * ltr (2131297219) and rtl (2131297452) are far apart in value. The same holds for
   * leftToRight/left_to_right (2131297154/2131297156) against rightToLeft/right_to_left
   * (2131297408/2131297411), so direction pairs cannot be derived from each other by a fixed
   * offset.
   */
  public static final int ltr = 2131297219;
  
  public static final int masked = 2131297221;
  
  /**
   * The 19 material_ names fill 2131297222 to 2131297240 without gaps, and mtrl_anchor_parent
   * starts a further run at 2131297257.
   */
  public static final int material_clock_display = 2131297222;
  
  public static final int material_clock_face = 2131297223;
  
  public static final int material_clock_hand = 2131297224;
  
  public static final int material_clock_period_am_button = 2131297225;
  
  public static final int material_clock_period_pm_button = 2131297226;
  
  public static final int material_clock_period_toggle = 2131297227;
  
  public static final int material_hour_text_input = 2131297228;
  
  public static final int material_hour_tv = 2131297229;
  
  public static final int material_label = 2131297230;
  
  public static final int material_minute_text_input = 2131297231;
  
  public static final int material_minute_tv = 2131297232;
  
  public static final int material_textinput_timepicker = 2131297233;
  
  public static final int material_timepicker_cancel_button = 2131297234;
  
  public static final int material_timepicker_container = 2131297235;
  
  public static final int material_timepicker_edit_text = 2131297236;
  
  public static final int material_timepicker_mode_button = 2131297237;
  
  public static final int material_timepicker_ok_button = 2131297238;
  
  public static final int material_timepicker_view = 2131297239;
  
  public static final int material_value_index = 2131297240;
  
  public static final int media_actions = 2131297241;
  
  public static final int media_back = 2131297242;
  
  public static final int media_controller_compat_view_tag = 2131297243;
  
  public static final int memory_text_view = 2131297244;
  
  public static final int message = 2131297245;
  
  public static final int message_tv = 2131297246;
  
  public static final int middle = 2131297247;
  
  public static final int mini = 2131297248;
  
  public static final int monospace = 2131297249;
  
  public static final int month_grid = 2131297250;
  
  public static final int month_navigation_bar = 2131297251;
  
  public static final int month_navigation_fragment_toggle = 2131297252;
  
  public static final int month_navigation_next = 2131297253;
  
  public static final int month_navigation_previous = 2131297254;
  
  public static final int month_title = 2131297255;
  
  public static final int motion_base = 2131297256;
  
  public static final int mtrl_anchor_parent = 2131297257;
  
  public static final int mtrl_calendar_day_selector_frame = 2131297258;
  
  public static final int mtrl_calendar_days_of_week = 2131297259;
  
  public static final int mtrl_calendar_frame = 2131297260;
  
  public static final int mtrl_calendar_main_pane = 2131297261;
  
  public static final int mtrl_calendar_months = 2131297262;
  
  public static final int mtrl_calendar_selection_frame = 2131297263;
  
  public static final int mtrl_calendar_text_input_frame = 2131297264;
  
  public static final int mtrl_calendar_year_selector_frame = 2131297265;
  
  public static final int mtrl_card_checked_layer_id = 2131297266;
  
  public static final int mtrl_child_content_container = 2131297267;
  
  public static final int mtrl_internal_children_alpha_tag = 2131297268;
  
  public static final int mtrl_motion_snapshot_view = 2131297269;
  
  public static final int mtrl_picker_fullscreen = 2131297270;
  
  public static final int mtrl_picker_header = 2131297271;
  
  public static final int mtrl_picker_header_selection_text = 2131297272;
  
  public static final int mtrl_picker_header_title_and_selection = 2131297273;
  
  public static final int mtrl_picker_header_toggle = 2131297274;
  
  public static final int mtrl_picker_text_input_date = 2131297275;
  
  public static final int mtrl_picker_text_input_range_end = 2131297276;
  
  public static final int mtrl_picker_text_input_range_start = 2131297277;
  
  public static final int mtrl_picker_title_text = 2131297278;
  
  public static final int mtrl_view_tag_bottom_padding = 2131297279;
  
  public static final int multiply = 2131297280;
  
  public static final int native_ad_container = 2131297281;
  
  public static final int nav_bar = 2131297282;
  
  public static final int navigation_header_container = 2131297283;
  
  public static final int nested_scroll_view = 2131297284;
  
  public static final int never = 2131297285;
  
  public static final int no_wrap = 2131297287;
  
  public static final int none = 2131297288;
  
  public static final int normal = 2131297289;
  
  public static final int notification_background = 2131297290;
  
  public static final int notification_container = 2131297291;
  
  public static final int notification_main_column = 2131297292;
  
  public static final int notification_main_column_container = 2131297293;
  
  public static final int notification_title = 2131297294;
  
  public static final int notify_icon = 2131297296;
  
  public static final int notify_title = 2131297297;
  
  public static final int nv_image_view = 2131297298;
  
  public static final int nv_media_view = 2131297299;
  
  /**
   * off is 2131297302 and on is 2131297304. The two are not adjacent, so on is not off + 1.
   */
  public static final int off = 2131297302;
  
  public static final int on = 2131297304;
  
  public static final int outline = 2131297307;
  
  public static final int outward = 2131297308;
  
  public static final int packed = 2131297309;
  
  public static final int parallax = 2131297310;
  
  public static final int parent = 2131297311;
  
  public static final int parentPanel = 2131297312;
  
  public static final int parentRelative = 2131297313;
  
  public static final int parent_matrix = 2131297314;
  
  public static final int password_toggle = 2131297315;
  
  public static final int path = 2131297316;
  
  public static final int pathRelative = 2131297317;
  
  public static final int path_id_text = 2131297318;
  
  /**
   * The ten per_sd_ names hold 2131297321 to 2131297330 consecutively. per_sd_tet_01 to _03 keep
   * their leading zeros as part of the name.
   */
  public static final int per_sd_btn = 2131297321;
  
  public static final int per_sd_cons_01 = 2131297322;
  
  public static final int per_sd_icon_kongjian = 2131297323;
  
  public static final int per_sd_icon_laji = 2131297324;
  
  public static final int per_sd_icon_video = 2131297325;
  
  public static final int per_sd_icon_weixin = 2131297326;
  
  public static final int per_sd_image = 2131297327;
  
  public static final int per_sd_tet_01 = 2131297328;
  
  public static final int per_sd_tet_02 = 2131297329;
  
  public static final int per_sd_tet_03 = 2131297330;
  
  public static final int percent = 2131297331;
  
  public static final int performance_center_layout = 2131297332;
  
  public static final int permission_list = 2131297333;
  
  public static final int pin = 2131297334;
  
  public static final int plate_view = 2131297335;
  
  public static final int pop_ad_root = 2131297336;
  
  public static final int position = 2131297337;
  
  public static final int postLayout = 2131297338;
  
  public static final int preview_cover = 2131297339;
  
  public static final int privacy_title = 2131297340;
  
  public static final int privacy_webview = 2131297341;
  
  public static final int process_text_view = 2131297342;
  
  /**
   * progress_bar is 2131297361, nineteen above process_text_view (2131297342). The names
   * progress_circular, progress_horizontal and the three oval_loading names follow at 2131297364
   * to 2131297368.
   */
  public static final int progress_bar = 2131297361;
  
  public static final int progress_circular = 2131297364;
  
  public static final int progress_horizontal = 2131297365;
  
  public static final int progress_leak_oval_loading = 2131297366;
  
  public static final int progress_oval_loading = 2131297367;
  
  public static final int progress_virus_oval_loading = 2131297368;
  
  public static final int pull_to_refresh_loading = 2131297369;
  
  public static final int radial = 2131297370;
  
  public static final int radio = 2131297371;
  
  public static final int rectangles = 2131297373;
  
  public static final int recyclerView_id = 2131297374;
  
  public static final int redundant_adapter_layout = 2131297375;
  
  public static final int redundant_cat_btn = 2131297376;
  
  /**
   * redundant_file_image_1 to _4 (2131297377 to 2131297380) and redundant_file_item_1 to _4
   * (2131297381 to 2131297384) run back to back. The matching redundant_file_text_1 to _4 sit at
   * 2131297388 to 2131297391 because layout, length and size sort in between. So image_n + 11
   * gives text_n only by that layout, not by any rule.
   */
  public static final int redundant_file_image_1 = 2131297377;
  
  public static final int redundant_file_image_2 = 2131297378;
  
  public static final int redundant_file_image_3 = 2131297379;
  
  public static final int redundant_file_image_4 = 2131297380;
  
  public static final int redundant_file_item_1 = 2131297381;
  
  public static final int redundant_file_item_2 = 2131297382;
  
  public static final int redundant_file_item_3 = 2131297383;
  
  public static final int redundant_file_item_4 = 2131297384;
  
  public static final int redundant_file_layout = 2131297385;
  
  public static final int redundant_file_length = 2131297386;
  
  public static final int redundant_file_size = 2131297387;
  
  public static final int redundant_file_text_1 = 2131297388;
  
  public static final int redundant_file_text_2 = 2131297389;
  
  public static final int redundant_file_text_3 = 2131297390;
  
  public static final int redundant_file_text_4 = 2131297391;
  
  public static final int redundant_recyclerView_common = 2131297392;
  
  public static final int redundant_total_length_layout = 2131297393;
  
  public static final int redundant_total_length_text = 2131297394;
  
  public static final int rel_clean_content = 2131297395;
  
  public static final int rel_content = 2131297396;
  
  public static final int rel_first_level = 2131297397;
  
  public static final int rel_guide_content = 2131297398;
  
  public static final int rel_item_child = 2131297399;
  
  public static final int rel_top = 2131297401;
  
  public static final int relative = 2131297402;
  
  public static final int restart = 2131297403;
  
  public static final int result_ads_close = 2131297404;
  
  public static final int reverse = 2131297405;
  
  public static final int reverseSawtooth = 2131297406;
  
  public static final int right = 2131297407;
  
  public static final int rightToLeft = 2131297408;
  
  public static final int right_icon = 2131297409;
  
  public static final int right_side = 2131297410;
  
  public static final int right_to_left = 2131297411;
  
  public static final int rl_battery = 2131297412;
  
  public static final int rl_boost_root = 2131297413;
  
  public static final int rl_bottom_view = 2131297414;
  
  public static final int rl_center_fan = 2131297415;
  
  public static final int rl_content_view = 2131297416;
  
  public static final int rl_dialog_top = 2131297417;
  
  public static final int rl_item_app_icon = 2131297418;
  
  public static final int rl_item_title = 2131297419;
  
  public static final int rl_item_title_view = 2131297420;
  
  public static final int rl_kill_app_amount = 2131297421;
  
  public static final int rl_memory_success = 2131297422;
  
  /**
   * rl_opt_root is 2131297430, eight above rl_memory_success (2131297422). A loop stepping through
   * rl_ values by one would hit numbers that no field here holds.
   */
  public static final int rl_opt_root = 2131297430;
  
  public static final int rl_opt_scenes_tip = 2131297431;
  
  public static final int rl_rocket = 2131297432;
  
  public static final int rl_root = 2131297433;
  
  public static final int rl_running_app_amount = 2131297434;
  
  public static final int rl_save_power_tip = 2131297435;
  
  public static final int rl_shield_risk = 2131297436;
  
  public static final int rl_temp_hot = 2131297437;
  
  public static final int rl_timer_layout = 2131297438;
  
  public static final int rl_toolkit = 2131297439;
  
  public static final int rl_top_view = 2131297440;
  
  public static final int rl_type_root = 2131297441;
  
  public static final int rl_virus_bottom = 2131297442;
  
  public static final int rl_virus_result = 2131297443;
  
  public static final int rl_virus_root = 2131297444;
  
  public static final int rl_virus_tip_view = 2131297445;
  
  /**
   * root (2131297446), rootView (2131297447), layout_root (2131297144), rl_root (2131297433) and
   * rl_content_view (2131297416) are all distinct. Code looking up a root element must use the
   * exact constant its layout was given.
   */
  public static final int root = 2131297446;
  
  public static final int rootView = 2131297447;
  
  public static final int rounded = 2131297448;
  
  public static final int row = 2131297449;
  
  public static final int row_index_key = 2131297450;
  
  public static final int row_reverse = 2131297451;
  
  public static final int rtl = 2131297452;
  
  public static final int rv_app_opt_list = 2131297453;
  
  public static final int rv_app_scan_list = 2131297454;
  
  public static final int rv_card_list = 2131297455;
  
  public static final int rv_clean_garbage = 2131297457;
  
  public static final int rv_clean_result = 2131297458;
  
  public static final int rv_content_list = 2131297459;
  
  /**
   * rv_short_video is 2131297461 and the next name, sans, is 2131297467, leaving five values
   * unused between them.
   */
  public static final int rv_short_video = 2131297461;
  
  public static final int sans = 2131297467;
  
  public static final int save_non_transition_alpha = 2131297468;
  
  public static final int save_overlay_view = 2131297469;
  
  public static final int sawtooth = 2131297470;
  
  public static final int scale = 2131297471;
  
  public static final int scenes_ad_layout = 2131297472;
  
  public static final int screen = 2131297473;
  
  public static final int scroll = 2131297474;
  
  public static final int scrollIndicatorDown = 2131297475;
  
  public static final int scrollIndicatorUp = 2131297476;
  
  /**
   * scrollView (2131297477) and scroll_view (2131297478) differ only in separator and case, and
   * they are separate ids. nested_scroll_view (2131297284) and feed_scroll_view (2131296507) are
   * further distinct values.
   */
  public static final int scrollView = 2131297477;
  
  public static final int scroll_view = 2131297478;
  
  public static final int scrollable = 2131297479;
  
  public static final int search_badge = 2131297480;
  
  public static final int search_bar = 2131297481;
  
  public static final int search_button = 2131297482;
  
  public static final int search_close_btn = 2131297483;
  
  public static final int search_edit_frame = 2131297484;
  
  public static final int search_go_btn = 2131297485;
  
  public static final int search_mag_icon = 2131297486;
  
  public static final int search_plate = 2131297487;
  
  public static final int search_src_text = 2131297488;
  
  public static final int search_voice_btn = 2131297489;
  
  public static final int select_dialog_listview = 2131297490;
  
  public static final int selected = 2131297491;
  
  public static final int selection_type = 2131297492;
  
  public static final int serif = 2131297493;
  
  public static final int shimmer_view_container = 2131297497;
  
  public static final int shoot_refresh_view = 2131297498;
  
  public static final int shortcut = 2131297499;
  
  public static final int showCustom = 2131297500;
  
  public static final int showHome = 2131297501;
  
  public static final int showTitle = 2131297502;
  
  public static final int similar_details_button = 2131297503;
  
  public static final int similar_details_check = 2131297504;
  
  public static final int similar_details_common_checkbox = 2131297505;
  
  public static final int similar_details_desc = 2131297506;
  
  public static final int similar_details_header_checkbox = 2131297507;
  
  public static final int similar_details_header_length = 2131297508;
  
  public static final int similar_details_header_size = 2131297509;
  
  public static final int similar_details_image_id = 2131297510;
  
  public static final int similar_details_layout_id = 2131297511;
  
  public static final int similar_details_recyclerview = 2131297512;
  
  public static final int similar_details_size_txt_id = 2131297513;
  
  public static final int similar_image_1 = 2131297514;
  
  public static final int similar_image_2 = 2131297515;
  
  public static final int similar_image_3 = 2131297516;
  
  public static final int similar_item_child = 2131297517;
  
  public static final int similar_item_image_1 = 2131297518;
  
  public static final int similar_item_image_2 = 2131297519;
  
  public static final int similar_item_image_3 = 2131297520;
  
  public static final int similar_item_pic_length = 2131297521;
  
  public static final int similar_item_pic_size = 2131297522;
  
  public static final int similar_pic_layout = 2131297523;
  
  public static final int similar_recyclerView_common = 2131297524;
  
  public static final int sin = 2131297525;
  
  public static final int slide = 2131297527;
  
  public static final int smallLabel = 2131297528;
  
  public static final int snackbar_action = 2131297529;
  
  public static final int snackbar_text = 2131297530;
  
  public static final int snap = 2131297531;
  
  public static final int software = 2131297533;
  
  public static final int space_around = 2131297534;
  
  public static final int space_between = 2131297535;
  
  public static final int space_file_cancel_btn = 2131297536;
  
  public static final int space_file_delete_btn = 2131297537;
  
  public static final int space_file_delete_title = 2131297538;
  
  public static final int space_file_delete_txt = 2131297539;
  
  public static final int space_file_laji_image = 2131297540;
  
  public static final int space_more_file = 2131297541;
  
  public static final int spacer = 2131297542;
  
  public static final int special_effects_controller_view_tag = 2131297543;
  
  public static final int spline = 2131297545;
  
  public static final int split_action_bar = 2131297546;
  
  public static final int spread = 2131297547;
  
  public static final int spread_inside = 2131297548;
  
  public static final int square = 2131297549;
  
  public static final int src_atop = 2131297550;
  
  public static final int src_in = 2131297551;
  
  public static final int src_over = 2131297552;
  
  public static final int standard = 2131297553;
  
  public static final int start = 2131297554;
  
  public static final int startHorizontal = 2131297555;
  
  public static final int startToEnd = 2131297556;
  
  public static final int startVertical = 2131297557;
  
  public static final int staticLayout = 2131297558;
  
  public static final int staticPostLayout = 2131297559;
  
  public static final int status_bar_latest_event_content = 2131297560;
  
  public static final int statusbarutil_fake_status_bar_view = 2131297561;
  
  public static final int statusbarutil_translucent_view = 2131297562;
  
  public static final int stop = 2131297563;
  
  public static final int stretch = 2131297564;
  
  public static final int submenuarrow = 2131297565;
  
  public static final int submit_area = 2131297566;
  
  public static final int summary_garbage_text = 2131297567;
  
  public static final int tabMode = 2131297568;
  
  public static final int tab_top_indicator = 2131297571;
  
  /**
   * The 13 tag_ names occupy 2131297572 to 2131297584 without gaps. Each is a plain int usable as
   * a key, and none shares a value with any other field.
   */
  public static final int tag_accessibility_actions = 2131297572;
  
  public static final int tag_accessibility_clickable_spans = 2131297573;
  
  public static final int tag_accessibility_heading = 2131297574;
  
  public static final int tag_accessibility_pane_title = 2131297575;
  
  public static final int tag_on_apply_window_listener = 2131297576;
  
  public static final int tag_on_receive_content_listener = 2131297577;
  
  public static final int tag_on_receive_content_mime_types = 2131297578;
  
  public static final int tag_screen_reader_focusable = 2131297579;
  
  public static final int tag_state_description = 2131297580;
  
  public static final int tag_transition_group = 2131297581;
  
  public static final int tag_unhandled_key_event_manager = 2131297582;
  
  public static final int tag_unhandled_key_listeners = 2131297583;
  
  public static final int tag_window_insets_animation_callback = 2131297584;
  
  public static final int test_checkbox_android_button_tint = 2131297585;
  
  public static final int test_checkbox_app_button_tint = 2131297586;
  
  public static final int test_radiobutton_android_button_tint = 2131297587;
  
  public static final int test_radiobutton_app_button_tint = 2131297588;
  
  /**
   * text is 2131297589 and text2 is 2131297590, but textSpacerNoButtons is 2131297592, so
   * 2131297591 is unused. Like line1 and line3, the digit is part of the name and implies no
   * sequence.
   */
  public static final int text = 2131297589;
  
  public static final int text2 = 2131297590;
  
  public static final int textSpacerNoButtons = 2131297592;
  
  public static final int textSpacerNoTitle = 2131297593;
  
  public static final int text_idle = 2131297596;
  
  public static final int text_input_end_icon = 2131297597;
  
  public static final int text_input_error_icon = 2131297598;
  
  public static final int text_input_start_icon = 2131297599;
  
  public static final int text_tab_layout = 2131297600;
  
  public static final int textinput_counter = 2131297602;
  
  public static final int textinput_error = 2131297603;
  
  public static final int textinput_helper_text = 2131297604;
  
  public static final int textinput_placeholder = 2131297605;
  
  public static final int textinput_prefix_text = 2131297606;
  
  public static final int textinput_suffix_text = 2131297607;
  
  public static final int textview_title = 2131297608;
  
  public static final int time = 2131297609;
  
  public static final int time_date = 2131297610;
  
  public static final int time_layout = 2131297611;
  
  public static final int time_week = 2131297612;
  
  public static final int tipTxt = 2131297613;
  
  public static final int title = 2131297614;
  
  public static final int titleDividerNoCustom = 2131297615;
  
  public static final int title_bar = 2131297616;
  
  public static final int title_layout = 2131297617;
  
  public static final int title_template = 2131297618;
  
  public static final int tk_animation = 2131297619;
  
  public static final int tk_node = 2131297620;
  
  /**
   * toolbar is 2131297648, 28 above tk_node (2131297620). That span holds no field in this class,
   * so ranges of values cannot be assumed to be filled.
   */
  public static final int toolbar = 2131297648;
  
  public static final int top = 2131297649;
  
  public static final int topPanel = 2131297650;
  
  public static final int top_text_layout = 2131297651;
  
  public static final int top_to_bottom = 2131297652;
  
  public static final int touch_outside = 2131297653;
  
  public static final int transition_current_scene = 2131297656;
  
  public static final int transition_layout_save = 2131297657;
  
  public static final int transition_position = 2131297658;
  
  public static final int transition_scene_layoutid_cache = 2131297659;
  
  public static final int transition_transform = 2131297660;
  
  public static final int triangle = 2131297661;
  
  /**
   * The twelve tt_appdownloader_ names fill 2131297662 to 2131297673. The tt_mediation_ names
   * continue the run directly up to 2131297679.
   */
  public static final int tt_appdownloader_action = 2131297662;
  
  public static final int tt_appdownloader_desc = 2131297663;
  
  public static final int tt_appdownloader_download_progress = 2131297664;
  
  public static final int tt_appdownloader_download_progress_new = 2131297665;
  
  public static final int tt_appdownloader_download_size = 2131297666;
  
  public static final int tt_appdownloader_download_status = 2131297667;
  
  public static final int tt_appdownloader_download_success = 2131297668;
  
  public static final int tt_appdownloader_download_success_size = 2131297669;
  
  public static final int tt_appdownloader_download_success_status = 2131297670;
  
  public static final int tt_appdownloader_download_text = 2131297671;
  
  public static final int tt_appdownloader_icon = 2131297672;
  
  public static final int tt_appdownloader_root = 2131297673;
  
  public static final int tt_mediation_admob_developer_view_root_tag_key = 2131297674;
  
  public static final int tt_mediation_admob_developer_view_tag_key = 2131297675;
  
  public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131297676;
  
  public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131297677;
  
  public static final int tt_mediation_gdt_developer_view_tag_key = 2131297678;
  
  public static final int tt_mediation_mtg_ad_choice = 2131297679;
  
  public static final int tv_ad_cta = 2131297680;
  
  public static final int tv_ad_desc = 2131297681;
  
  public static final int tv_ad_title = 2131297682;
  
  public static final int tv_ad_title_content = 2131297683;
  
  public static final int tv_all_app_amount = 2131297684;
  
  public static final int tv_app_detail = 2131297685;
  
  public static final int tv_app_developer = 2131297686;
  
  /**
   * tv_app_name is 2131297689, three above tv_app_developer (2131297686). The two values in
   * between match no field in this class.
   */
  public static final int tv_app_name = 2131297689;
  
  public static final int tv_app_privacy = 2131297690;
  
  public static final int tv_app_scan = 2131297691;
  
  public static final int tv_app_version = 2131297693;
  
  public static final int tv_center_line = 2131297698;
  
  public static final int tv_checked_careful_total = 2131297699;
  
  public static final int tv_checked_junk_total = 2131297700;
  
  public static final int tv_checked_total = 2131297701;
  
  public static final int tv_checked_uncareful_total = 2131297702;
  
  public static final int tv_clean_count = 2131297703;
  
  public static final int tv_clean_junk = 2131297704;
  
  public static final int tv_clean_result_header_title = 2131297705;
  
  public static final int tv_clean_unit = 2131297707;
  
  public static final int tv_common_clean_result_content = 2131297708;
  
  public static final int tv_common_clean_result_summary = 2131297709;
  
  public static final int tv_common_clean_result_title = 2131297710;
  
  public static final int tv_common_clean_summary = 2131297711;
  
  public static final int tv_common_clean_title = 2131297712;
  
  public static final int tv_content = 2131297713;
  
  public static final int tv_cpu_tip = 2131297718;
  
  public static final int tv_desc = 2131297719;
  
  public static final int tv_dialog_content = 2131297721;
  
  public static final int tv_empty = 2131297724;
  
  public static final int tv_empty_title = 2131297727;
  
  public static final int tv_garbage_cleaning_summary = 2131297729;
  
  public static final int tv_garbage_clear = 2131297730;
  
  public static final int tv_give_up = 2131297733;
  
  public static final int tv_icon = 2131297735;
  
  public static final int tv_item_content = 2131297736;
  
  public static final int tv_item_title = 2131297737;
  
  public static final int tv_junk_sub_title = 2131297738;
  
  public static final int tv_junk_title = 2131297739;
  
  public static final int tv_junk_total = 2131297740;
  
  public static final int tv_junk_type_title = 2131297741;
  
  public static final int tv_junk_unit = 2131297742;
  
  public static final int tv_kill_app_amount = 2131297743;
  
  public static final int tv_memory_percent = 2131297744;
  
  public static final int tv_memory_success_tips = 2131297745;
  
  public static final int tv_memory_tips = 2131297746;
  
  public static final int tv_msg = 2131297747;
  
  public static final int tv_name = 2131297748;
  
  public static final int tv_native_ad_desc = 2131297749;
  
  public static final int tv_nav_bar = 2131297750;
  
  public static final int tv_open_protect = 2131297756;
  
  public static final int tv_opt_content = 2131297757;
  
  public static final int tv_opt_detail = 2131297758;
  
  public static final int tv_opt_loading = 2131297759;
  
  public static final int tv_permission_description = 2131297760;
  
  public static final int tv_permission_title = 2131297761;
  
  public static final int tv_phone_leak = 2131297762;
  
  public static final int tv_phone_leak_num = 2131297763;
  
  public static final int tv_phone_temp = 2131297764;
  
  public static final int tv_phone_temp_hint = 2131297765;
  
  public static final int tv_position = 2131297766;
  
  public static final int tv_privacy_risk = 2131297767;
  
  public static final int tv_privacy_risk_num = 2131297768;
  
  public static final int tv_prompt = 2131297769;
  
  public static final int tv_pwoersave_loading = 2131297770;
  
  public static final int tv_result_title = 2131297771;
  
  public static final int tv_risk_num = 2131297772;
  
  public static final int tv_running_app = 2131297773;
  
  public static final int tv_running_app_amount = 2131297774;
  
  public static final int tv_save_power_content = 2131297775;
  
  public static final int tv_scan_app_percentage = 2131297776;
  
  public static final int tv_scan_cate_title = 2131297777;
  
  public static final int tv_scan_clean_size = 2131297778;
  
  public static final int tv_scan_clean_unit = 2131297779;
  
  public static final int tv_scaning_junk_total = 2131297780;
  
  public static final int tv_scanning_progress_file = 2131297781;
  
  public static final int tv_scenes_boost_content = 2131297782;
  
  public static final int tv_scenes_boost_summary = 2131297783;
  
  public static final int tv_scenes_boost_summary_loading = 2131297784;
  
  public static final int tv_scenes_boosting_hint = 2131297785;
  
  public static final int tv_scenes_boosting_text = 2131297786;
  
  public static final int tv_scenes_content = 2131297787;
  
  public static final int tv_scenes_hint = 2131297788;
  
  public static final int tv_scenes_summary = 2131297789;
  
  public static final int tv_scenes_title = 2131297790;
  
  public static final int tv_short_video_header_summary = 2131297791;
  
  public static final int tv_short_video_header_title = 2131297792;
  
  public static final int tv_speed_unit = 2131297793;
  
  public static final int tv_speed_value = 2131297794;
  
  public static final int tv_splash_time = 2131297795;
  
  public static final int tv_stop_clean = 2131297796;
  
  public static final int tv_submit = 2131297797;
  
  public static final int tv_summary = 2131297798;
  
  public static final int tv_timer_text = 2131297799;
  
  public static final int tv_title = 2131297800;
  
  public static final int tv_virus_detail = 2131297804;
  
  public static final int tv_virus_loading = 2131297805;
  
  public static final int tv_virus_privacy_title = 2131297806;
  
  public static final int tv_virus_privacy_title2 = 2131297807;
  
  public static final int tv_virus_privacy_title3 = 2131297808;
  
  public static final int tv_virus_privacy_title4 = 2131297809;
  
  public static final int tv_virus_progress_privacy = 2131297810;
  
  public static final int tv_virus_progress_title = 2131297811;
  
  public static final int tv_virus_protect_title = 2131297812;
  
  public static final int tv_virus_risk = 2131297813;
  
  public static final int tv_virus_risk_num = 2131297814;
  
  /**
   * txtv_ChargePercent is 2131297838, 24 above tv_virus_risk_num (2131297814). It sorts after
   * every tv_ name because 'v' (118) precedes 'x' (120).
   */
  public static final int txtv_ChargePercent = 2131297838;
  
  public static final int unchecked = 2131297839;
  
  public static final int uniform = 2131297840;
  
  public static final int unlabeled = 2131297841;
  
  public static final int up = 2131297842;
  
  public static final int useLogo = 2131297843;
  
  public static final int user_webview = 2131297851;
  
  /**
   * v_clockview_textclock (2131297852), v_space and v_status_bar sort before vertical because '_'
   * (95) is lower than 'e' (101).
   */
  public static final int v_clockview_textclock = 2131297852;
  
  public static final int v_space = 2131297853;
  
  public static final int v_status_bar = 2131297854;
  
  public static final int vertical = 2131297855;
  
  public static final int video_cover = 2131297856;
  
  public static final int view_boost_layout = 2131297857;
  
  public static final int view_card_ad_layout = 2131297858;
  
  public static final int view_card_big_ad_layout = 2131297859;
  
  public static final int view_cpu_layout = 2131297860;
  
  public static final int view_empty = 2131297861;
  
  public static final int view_holder = 2131297862;
  
  public static final int view_leak_oval_normal = 2131297864;
  
  public static final int view_lottie_bottom = 2131297865;
  
  /**
   * view_native_mideavie (2131297867) and view_native_mideaview (2131297868) are separate
   * constants. The shorter name sorts first because it is a prefix of the longer one. A lookup
   * must use the exact name the layout element was given.
   */
  public static final int view_native_mideavie = 2131297867;
  
  public static final int view_native_mideaview = 2131297868;
  
  public static final int view_non_standard_layout = 2131297869;
  
  public static final int view_offset_helper = 2131297870;
  
  public static final int view_oval_normal = 2131297871;
  
  public static final int view_staus = 2131297872;
  
  public static final int view_tree_lifecycle_owner = 2131297873;
  
  public static final int view_tree_saved_state_registry_owner = 2131297874;
  
  public static final int view_tree_view_model_store_owner = 2131297875;
  
  public static final int view_virus_oval_normal = 2131297876;
  
  public static final int viewpager = 2131297877;
  
  public static final int visible = 2131297878;
  
  public static final int visible_removing_fragment_view_tag = 2131297879;
  
  public static final int water_level = 2131297881;
  
  public static final int wave = 2131297882;
  
  public static final int wave_view = 2131297883;
  
  public static final int webview_action = 2131297884;
  
  public static final int withText = 2131297886;
  
  public static final int withinBounds = 2131297887;
  
  public static final int wrap = 2131297888;
  
  public static final int wrap_content = 2131297889;
  
  public static final int zero_corner_chip = 2131297891;
  
  /**
   * zhanwei holds the largest value, 2131297892. That leaves 2147483647 - 2131297892 = 16185755
   * below Integer.MAX_VALUE, so every value here stays a positive int.
   */
  public static final int zhanwei = 2131297892;
}

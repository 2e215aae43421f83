/*
 * Maps each drawable resource name to the int ID the Android resource system uses to find that
 * drawable, as constants for platform calls that take a drawable resource ID. Every ID has the
 * form 0xPPTTEEEE: package byte 0x7f, type byte 0x08 shared by every field here, and a 16-bit
 * entry index. The 292 fields run in ASCII name order, and each value is exactly one above the
 * previous, from 0x7f080010 to 0x7f080133. So a field's value is 0x7f080010 plus its position.
 * There is no state and no call order; the class is only read.
 */
package ir.rentavik.khastegari;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated, and its
 * fields are read through the class name. Each field is a static final int set from a constant
 * expression, so the Java compiler copies the number into every class that reads it. A changed
 * value here reaches those classes only when they are recompiled. No value is 0, which platform
 * calls treat as "no resource". A number only finds a drawable if it matches the entry for that
 * name in the app's resource table.
 */
public final class R$drawable {
  /**
   * Lowest ID here. 0x7f080010 splits into package 0x7f, type 0x08 and entry 0x0010, which is 16.
   * So position 0 maps to entry 16, and each later field adds one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080010;

  public static final int abc_action_bar_item_background_material = 0x7f080011;

  public static final int abc_btn_borderless_material = 0x7f080012;

  public static final int abc_btn_check_material = 0x7f080013;

  /**
   * The 000 and 015 suffixes are only part of the names and play no part in the values. The values
   * follow name order, so this field gets 0x7f080014 and the next gets 0x7f080015.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080015;

  public static final int abc_btn_colored_material = 0x7f080016;

  public static final int abc_btn_default_mtrl_shape = 0x7f080017;

  public static final int abc_btn_radio_material = 0x7f080018;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080019;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001a;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001c;

  public static final int abc_cab_background_internal_bg = 0x7f08001d;

  public static final int abc_cab_background_top_material = 0x7f08001e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001f;

  public static final int abc_control_background_material = 0x7f080020;

  public static final int abc_dialog_material_background = 0x7f080021;

  public static final int abc_edit_text_material = 0x7f080022;

  public static final int abc_ic_ab_back_material = 0x7f080023;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080024;

  public static final int abc_ic_clear_material = 0x7f080025;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_go_search_api_material = 0x7f080027;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080028;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080029;

  public static final int abc_ic_menu_overflow_material = 0x7f08002a;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002b;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002c;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002d;

  public static final int abc_ic_search_api_material = 0x7f08002e;

  /**
   * The size suffixes compare as text. That matches numeric order here because each has two
   * digits, so 16dp, 36dp and 48dp get 0x7f08002f, 0x7f080030 and 0x7f080031.
   */
  public static final int abc_ic_star_black_16dp = 0x7f08002f;

  public static final int abc_ic_star_black_36dp = 0x7f080030;

  public static final int abc_ic_star_black_48dp = 0x7f080031;

  public static final int abc_ic_star_half_black_16dp = 0x7f080032;

  public static final int abc_ic_star_half_black_36dp = 0x7f080033;

  public static final int abc_ic_star_half_black_48dp = 0x7f080034;

  public static final int abc_ic_voice_search_api_material = 0x7f080035;

  public static final int abc_item_background_holo_dark = 0x7f080036;

  public static final int abc_item_background_holo_light = 0x7f080037;

  public static final int abc_list_divider_material = 0x7f080038;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080039;

  public static final int abc_list_focused_holo = 0x7f08003a;

  public static final int abc_list_longpressed_holo = 0x7f08003b;

  public static final int abc_list_pressed_holo_dark = 0x7f08003c;

  public static final int abc_list_pressed_holo_light = 0x7f08003d;

  /**
   * Names are compared character by character, so background_transition comes before disabled and
   * selector_holo ('b' < 'd' < 'h'). The two transition entries take 0x7f08003e and 0x7f08003f.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003e;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003f;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080040;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080041;

  public static final int abc_list_selector_holo_dark = 0x7f080042;

  public static final int abc_list_selector_holo_light = 0x7f080043;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080044;

  public static final int abc_popup_background_mtrl_mult = 0x7f080045;

  public static final int abc_ratingbar_indicator_material = 0x7f080046;

  public static final int abc_ratingbar_material = 0x7f080047;

  public static final int abc_ratingbar_small_material = 0x7f080048;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080049;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004a;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004b;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004c;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_seekbar_thumb_material = 0x7f08004e;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004f;

  public static final int abc_seekbar_track_material = 0x7f080050;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080051;

  public static final int abc_spinner_textfield_background_material = 0x7f080052;

  public static final int abc_switch_thumb_material = 0x7f080053;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080054;

  public static final int abc_tab_indicator_material = 0x7f080055;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;

  /**
   * Because '_' (0x5f) sorts below every lowercase letter, the abc_text_ names (0x7f080057 to
   * 0x7f08005d) come before the abc_textfield_ names, which start at 0x7f08005e.
   */
  public static final int abc_text_cursor_material = 0x7f080057;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080058;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080059;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08005a;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005b;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005c;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005d;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;

  public static final int abc_textfield_search_material = 0x7f080062;

  /**
   * Last abc_ entry: position 83, so 16 + 83 = 99 = 0x63, giving 0x7f080063. The next prefix
   * continues at entry 100 with no gap.
   */
  public static final int abc_vector_test = 0x7f080063;

  /**
   * Position 84, so 0x7f080010 + 84 = 0x7f080064, entry 100. "al" sorts after "ab" and before
   * "ap", which puts this run of 40 entries (0x64 to 0x8b) between those two blocks.
   */
  public static final int al_exo_controls_fastforward = 0x7f080064;

  public static final int al_exo_controls_fullscreen_enter = 0x7f080065;

  public static final int al_exo_controls_fullscreen_exit = 0x7f080066;

  public static final int al_exo_controls_next = 0x7f080067;

  public static final int al_exo_controls_pause = 0x7f080068;

  public static final int al_exo_controls_play = 0x7f080069;

  public static final int al_exo_controls_previous = 0x7f08006a;

  public static final int al_exo_controls_repeat_all = 0x7f08006b;

  public static final int al_exo_controls_repeat_off = 0x7f08006c;

  public static final int al_exo_controls_repeat_one = 0x7f08006d;

  public static final int al_exo_controls_rewind = 0x7f08006e;

  public static final int al_exo_controls_shuffle_off = 0x7f08006f;

  public static final int al_exo_controls_shuffle_on = 0x7f080070;

  public static final int al_exo_controls_vr = 0x7f080071;

  public static final int al_exo_notification_fastforward = 0x7f080072;

  public static final int al_exo_notification_next = 0x7f080073;

  public static final int al_exo_notification_pause = 0x7f080074;

  public static final int al_exo_notification_play = 0x7f080075;

  public static final int al_exo_notification_previous = 0x7f080076;

  public static final int al_exo_notification_rewind = 0x7f080077;

  public static final int al_exo_notification_small_icon = 0x7f080078;

  public static final int al_exo_notification_stop = 0x7f080079;

  /**
   * The styled_controls names hold 22 consecutive IDs, 0x7f08007a through 0x7f08008f. They sort
   * after notification_ ('n' < 's') and so follow the eight notification IDs ending at 0x7f080079.
   */
  public static final int al_exo_styled_controls_audiotrack = 0x7f08007a;

  public static final int al_exo_styled_controls_check = 0x7f08007b;

  public static final int al_exo_styled_controls_fastforward = 0x7f08007c;

  public static final int al_exo_styled_controls_fullscreen_enter = 0x7f08007d;

  public static final int al_exo_styled_controls_fullscreen_exit = 0x7f08007e;

  public static final int al_exo_styled_controls_next = 0x7f08007f;

  public static final int al_exo_styled_controls_overflow_hide = 0x7f080080;

  public static final int al_exo_styled_controls_overflow_show = 0x7f080081;

  public static final int al_exo_styled_controls_pause = 0x7f080082;

  public static final int al_exo_styled_controls_play = 0x7f080083;

  public static final int al_exo_styled_controls_previous = 0x7f080084;

  public static final int al_exo_styled_controls_repeat_all = 0x7f080085;

  public static final int al_exo_styled_controls_repeat_off = 0x7f080086;

  public static final int al_exo_styled_controls_repeat_one = 0x7f080087;

  public static final int al_exo_styled_controls_rewind = 0x7f080088;

  public static final int al_exo_styled_controls_settings = 0x7f080089;

  public static final int al_exo_styled_controls_shuffle_off = 0x7f08008a;

  public static final int al_exo_styled_controls_shuffle_on = 0x7f08008b;

  public static final int al_exo_styled_controls_speed = 0x7f08008c;

  public static final int al_exo_styled_controls_subtitle_off = 0x7f08008d;

  public static final int al_exo_styled_controls_subtitle_on = 0x7f08008e;

  public static final int al_exo_styled_controls_vr = 0x7f08008f;

  /**
   * Entry 0x90 = 144, at position 128. It starts the block that runs up to 0x7f0800e8.
   */
  public static final int applovin_consent_flow_gdpr_flow_switch_thumb = 0x7f080090;

  public static final int applovin_consent_flow_gdpr_flow_switch_track = 0x7f080091;

  public static final int applovin_consent_flow_gdpr_positive_button_background = 0x7f080092;

  public static final int applovin_consent_flow_gdpr_rounded_background = 0x7f080093;

  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f080094;

  public static final int applovin_exo_edit_mode_logo = 0x7f080095;

  public static final int applovin_exo_ic_audiotrack = 0x7f080096;

  public static final int applovin_exo_ic_check = 0x7f080097;

  public static final int applovin_exo_ic_chevron_left = 0x7f080098;

  public static final int applovin_exo_ic_chevron_right = 0x7f080099;

  public static final int applovin_exo_ic_default_album_image = 0x7f08009a;

  public static final int applovin_exo_ic_forward = 0x7f08009b;

  public static final int applovin_exo_ic_fullscreen_enter = 0x7f08009c;

  public static final int applovin_exo_ic_fullscreen_exit = 0x7f08009d;

  public static final int applovin_exo_ic_pause_circle_filled = 0x7f08009e;

  public static final int applovin_exo_ic_play_circle_filled = 0x7f08009f;

  public static final int applovin_exo_ic_rewind = 0x7f0800a0;

  public static final int applovin_exo_ic_settings = 0x7f0800a1;

  public static final int applovin_exo_ic_skip_next = 0x7f0800a2;

  public static final int applovin_exo_ic_skip_previous = 0x7f0800a3;

  public static final int applovin_exo_ic_speed = 0x7f0800a4;

  public static final int applovin_exo_ic_subtitle_off = 0x7f0800a5;

  public static final int applovin_exo_ic_subtitle_on = 0x7f0800a6;

  /**
   * The exo_ic_ names (0x96 to 0xa6) sort before the exo_icon_ names (0xa7 to 0xb6). After the
   * shared "ic", the '_' of "ic_" is lower than the 'o' of "icon".
   */
  public static final int applovin_exo_icon_circular_play = 0x7f0800a7;

  public static final int applovin_exo_icon_fastforward = 0x7f0800a8;

  public static final int applovin_exo_icon_fullscreen_enter = 0x7f0800a9;

  public static final int applovin_exo_icon_fullscreen_exit = 0x7f0800aa;

  public static final int applovin_exo_icon_next = 0x7f0800ab;

  public static final int applovin_exo_icon_pause = 0x7f0800ac;

  public static final int applovin_exo_icon_play = 0x7f0800ad;

  public static final int applovin_exo_icon_previous = 0x7f0800ae;

  public static final int applovin_exo_icon_repeat_all = 0x7f0800af;

  public static final int applovin_exo_icon_repeat_off = 0x7f0800b0;

  public static final int applovin_exo_icon_repeat_one = 0x7f0800b1;

  public static final int applovin_exo_icon_rewind = 0x7f0800b2;

  public static final int applovin_exo_icon_shuffle_off = 0x7f0800b3;

  public static final int applovin_exo_icon_shuffle_on = 0x7f0800b4;

  public static final int applovin_exo_icon_stop = 0x7f0800b5;

  public static final int applovin_exo_icon_vr = 0x7f0800b6;

  public static final int applovin_exo_rounded_rectangle = 0x7f0800b7;

  public static final int applovin_ic_baseline_add_circle_outline = 0x7f0800b8;

  public static final int applovin_ic_check_mark_bordered = 0x7f0800b9;

  public static final int applovin_ic_check_mark_borderless = 0x7f0800ba;

  public static final int applovin_ic_disclosure_arrow = 0x7f0800bb;

  /**
   * The mediation names fill 30 consecutive IDs, 0x7f0800bc through 0x7f0800d9. placeholder sorts
   * by its own letters, so it lands at 0x7f0800d1 between pangle and smaato rather than at an end.
   */
  public static final int applovin_ic_mediation_adcolony = 0x7f0800bc;

  public static final int applovin_ic_mediation_admob = 0x7f0800bd;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f0800be;

  public static final int applovin_ic_mediation_applovin = 0x7f0800bf;

  public static final int applovin_ic_mediation_bidmachine = 0x7f0800c0;

  public static final int applovin_ic_mediation_chartboost = 0x7f0800c1;

  public static final int applovin_ic_mediation_criteo = 0x7f0800c2;

  public static final int applovin_ic_mediation_facebook = 0x7f0800c3;

  public static final int applovin_ic_mediation_fyber = 0x7f0800c4;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f0800c5;

  public static final int applovin_ic_mediation_hyprmx = 0x7f0800c6;

  public static final int applovin_ic_mediation_inmobi = 0x7f0800c7;

  public static final int applovin_ic_mediation_ironsource = 0x7f0800c8;

  public static final int applovin_ic_mediation_line = 0x7f0800c9;

  public static final int applovin_ic_mediation_maio = 0x7f0800ca;

  public static final int applovin_ic_mediation_mintegral = 0x7f0800cb;

  public static final int applovin_ic_mediation_mobilefuse = 0x7f0800cc;

  public static final int applovin_ic_mediation_mytarget = 0x7f0800cd;

  public static final int applovin_ic_mediation_nend = 0x7f0800ce;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f0800cf;

  public static final int applovin_ic_mediation_pangle = 0x7f0800d0;

  public static final int applovin_ic_mediation_placeholder = 0x7f0800d1;

  public static final int applovin_ic_mediation_smaato = 0x7f0800d2;

  public static final int applovin_ic_mediation_tapjoy = 0x7f0800d3;

  public static final int applovin_ic_mediation_tiktok = 0x7f0800d4;

  public static final int applovin_ic_mediation_unity = 0x7f0800d5;

  public static final int applovin_ic_mediation_verizon = 0x7f0800d6;

  public static final int applovin_ic_mediation_verve = 0x7f0800d7;

  public static final int applovin_ic_mediation_vungle = 0x7f0800d8;

  public static final int applovin_ic_mediation_yandex = 0x7f0800d9;

  /**
   * This field and unmute_to_mute (0x7f0800e1) are separate IDs. Swapping their values would hand
   * each caller the other drawable, since nothing checks a number against its name.
   */
  public static final int applovin_ic_mute_to_unmute = 0x7f0800da;

  public static final int applovin_ic_pause_icon = 0x7f0800db;

  public static final int applovin_ic_play_icon = 0x7f0800dc;

  public static final int applovin_ic_privacy_icon = 0x7f0800dd;

  /**
   * A name sorts directly after its own prefix. So privacy_icon_layered_list takes 0x7f0800de,
   * right after privacy_icon at 0x7f0800dd.
   */
  public static final int applovin_ic_privacy_icon_layered_list = 0x7f0800de;

  public static final int applovin_ic_replay_icon = 0x7f0800df;

  public static final int applovin_ic_share = 0x7f0800e0;

  public static final int applovin_ic_unmute_to_mute = 0x7f0800e1;

  public static final int applovin_ic_warning = 0x7f0800e2;

  public static final int applovin_ic_warning_outline = 0x7f0800e3;

  public static final int applovin_ic_white_small = 0x7f0800e4;

  public static final int applovin_ic_x_mark = 0x7f0800e5;

  public static final int applovin_rounded_black_background = 0x7f0800e6;

  public static final int applovin_rounded_button = 0x7f0800e7;

  public static final int applovin_rounded_text_view_border = 0x7f0800e8;

  /**
   * Entry 0xe9 = 233. The avd_ names fall between applovin_ and common_ ('p' < 'v' after "a", then
   * 'a' < 'c').
   */
  public static final int avd_hide_password = 0x7f0800e9;

  public static final int avd_show_password = 0x7f0800ea;

  /**
   * The 19 common_ names take 0x7f0800eb through 0x7f0800fd. Each variant suffix such as _focused
   * or _normal_background sorts after the shorter name it extends, e.g. icon_dark (0xec) before
   * icon_dark_focused (0xed).
   */
  public static final int common_full_open_on_phone = 0x7f0800eb;

  public static final int common_google_signin_btn_icon_dark = 0x7f0800ec;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800ed;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800ee;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800ef;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0800f0;

  public static final int common_google_signin_btn_icon_light = 0x7f0800f1;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800f2;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800f3;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800f4;

  public static final int common_google_signin_btn_text_dark = 0x7f0800f5;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800f6;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800f7;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800f8;

  public static final int common_google_signin_btn_text_disabled = 0x7f0800f9;

  public static final int common_google_signin_btn_text_light = 0x7f0800fa;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0800fb;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0800fc;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800fd;

  public static final int design_bottom_navigation_item_background = 0x7f0800fe;

  /**
   * Entry 0xff = 255, the largest that fits in one byte. The next ID is 0x7f080100, not an
   * overflow into the type byte. The entry field is 16 bits, so only the low two bytes change.
   */
  public static final int design_fab_background = 0x7f0800ff;

  /**
   * Entry 256. (0x7f080100 & 0xffff) = 0x0100 = 256, and (0x7f080100 >>> 16) & 0xff = 0x08 still
   * identifies the drawable type.
   */
  public static final int design_ic_visibility = 0x7f080100;

  public static final int design_ic_visibility_off = 0x7f080101;

  public static final int design_password_eye = 0x7f080102;

  public static final int design_snackbar_background = 0x7f080103;

  /**
   * Entry 0x104 = 260. The four drawable_rounded_corners names follow design_ because 'e' < 'r' in
   * the second character.
   */
  public static final int drawable_rounded_corners = 0x7f080104;

  public static final int drawable_rounded_corners_green = 0x7f080105;

  public static final int drawable_rounded_corners_stroke = 0x7f080106;

  public static final int drawable_rounded_corners_top = 0x7f080107;

  public static final int googleg_disabled_color_18 = 0x7f080108;

  public static final int googleg_standard_color_18 = 0x7f080109;

  public static final int ic_fullscreen = 0x7f08010a;

  /**
   * Entry 0x10b = 267, at position 251.
   */
  public static final int ic_launcher = 0x7f08010b;

  public static final int ic_mtrl_chip_checked_black = 0x7f08010c;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08010d;

  public static final int ic_mtrl_chip_close_circle = 0x7f08010e;

  public static final int ic_play = 0x7f08010f;

  public static final int ic_replay = 0x7f080110;

  public static final int ic_skip = 0x7f080111;

  public static final int ic_sound_off = 0x7f080112;

  public static final int ic_sound_on = 0x7f080113;

  /**
   * A different ID from design_snackbar_background (0x7f080103). The two names are distinct
   * resources here, and one number cannot stand for the other.
   */
  public static final int mtrl_snackbar_background = 0x7f080114;

  public static final int mtrl_tabs_default_indicator = 0x7f080115;

  public static final int navigation_empty_icon = 0x7f080116;

  public static final int notification_action_background = 0x7f080117;

  public static final int notification_bg = 0x7f080118;

  public static final int notification_bg_low = 0x7f080119;

  public static final int notification_bg_low_normal = 0x7f08011a;

  public static final int notification_bg_low_pressed = 0x7f08011b;

  public static final int notification_bg_normal = 0x7f08011c;

  public static final int notification_bg_normal_pressed = 0x7f08011d;

  public static final int notification_icon_background = 0x7f08011e;

  public static final int notification_template_icon_bg = 0x7f08011f;

  public static final int notification_template_icon_low_bg = 0x7f080120;

  public static final int notification_tile_bg = 0x7f080121;

  /**
   * Entry 0x122 = 290. The 15 notify_ names run to 0x7f080130. They follow the notification_ names
   * because "notifi" sorts before "notify" ('i' < 'y').
   */
  public static final int notify_akrm = 0x7f080122;

  public static final int notify_arezoo = 0x7f080123;

  public static final int notify_badbadak = 0x7f080124;

  public static final int notify_bibi = 0x7f080125;

  public static final int notify_car = 0x7f080126;

  public static final int notify_daee = 0x7f080127;

  public static final int notify_ganj = 0x7f080128;

  public static final int notify_gardon = 0x7f080129;

  public static final int notify_gol = 0x7f08012a;

  public static final int notify_icon_small = 0x7f08012b;

  public static final int notify_lebas = 0x7f08012c;

  /**
   * Sits between notify_lebas and notify_pass, since "pan" < "pas". That position gives it
   * 0x7f08012d.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f08012d;

  public static final int notify_pass = 0x7f08012e;

  public static final int notify_telesm = 0x7f08012f;

  public static final int notify_toop = 0x7f080130;

  /**
   * Entry 0x131 = 305, at position 289.
   */
  public static final int tapsell_gdpr_logo = 0x7f080131;

  public static final int tooltip_frame_dark = 0x7f080132;

  /**
   * Highest ID: position 291, so 16 + 291 = 307 = 0x133. Keeping the gap-free name order, any
   * added name that sorts last would take 0x7f080134. One placed earlier would push every later
   * value up by one and change IDs that other classes have already copied.
   */
  public static final int tooltip_frame_light = 0x7f080133;

  /**
   * Nothing in the class calls this, so no instance of it ever exists.
   */
  private R$drawable() {}
}

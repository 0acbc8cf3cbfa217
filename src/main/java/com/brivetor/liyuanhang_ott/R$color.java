/*
 * Maps each color resource name to the int ID that the Android resource system uses to find that
 * color at runtime; the class holds no color values itself. All 595 IDs share the form 0x7f06EEEE.
 * In Android's 0xPPTTEEEE layout, 0x7f is the package byte of the app's own package and 0x06 is
 * the type byte every entry here shares. The 16-bit entry index runs from 0x0000 to 0x0252 in
 * ASCII order of the names. Callers pass an ID to a Resources or Context lookup such as getColor
 * or getColorStateList to get the real color.
 */
package com.brivetor.liyuanhang_ott;

/**
 * Holds only static final int fields initialised with literals, so they are compile-time
 * constants. Java copies their values into every class that reads them. After any value here
 * changes, classes that read these fields must be recompiled, or they keep the stale IDs. Being
 * compile-time constants also lets the fields serve as case labels in a switch.
 */
public final class R$color {
  /**
   * Takes entry index 0 because '_' (0x5F) sorts before every lowercase letter (0x61 and up). It
   * therefore precedes all the abc_ names, which start at index 1.
   */
  public static final int _084878 = 0x7f060000;

  /**
   * The value is a lookup key and not a color. Resolve it with ContextCompat.getColor(context, id)
   * or Resources.getColor(id, theme) before drawing. An ID with no matching entry in the loaded
   * resource table makes those lookups throw Resources.NotFoundException.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

  public static final int abc_btn_colored_text_material = 0x7f060004;

  public static final int abc_color_highlight_material = 0x7f060005;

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

  public static final int accent_material_dark = 0x7f06001a;

  public static final int accent_material_light = 0x7f06001b;

  /**
   * Index 0x1c is 28, and the entries before it are all abc_, accent_ and similar names. Plain
   * names and prefixed names share one alphabetical sequence, so a new name added anywhere earlier
   * in the order would push this ID and all later ones up by one.
   */
  public static final int aliceblue = 0x7f06001c;

  public static final int androidx_core_ripple_material_light = 0x7f06001d;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06001e;

  public static final int antiquewhite = 0x7f06001f;

  public static final int aqua = 0x7f060020;

  public static final int aquamarine = 0x7f060021;

  public static final int azure = 0x7f060022;

  public static final int background_floating_material_dark = 0x7f060023;

  public static final int background_floating_material_light = 0x7f060024;

  public static final int background_gradient_end = 0x7f060025;

  public static final int background_gradient_start = 0x7f060026;

  public static final int background_material_dark = 0x7f060027;

  public static final int background_material_light = 0x7f060028;

  public static final int beige = 0x7f060029;

  public static final int beigepink = 0x7f06002a;

  public static final int bisque = 0x7f06002b;

  /**
   * Index 0x2c is 44. Because "black" is a prefix of "black_0f" and the other black_ names, it
   * sorts ahead of all of them, and they follow at 0x2d through 0x38.
   */
  public static final int black = 0x7f06002c;

  public static final int black_0f = 0x7f06002d;

  public static final int black_2f2e33 = 0x7f06002e;

  public static final int black_32 = 0x7f06002f;

  public static final int black_40 = 0x7f060030;

  public static final int black_50 = 0x7f060031;

  public static final int black_60 = 0x7f060032;

  public static final int black_66 = 0x7f060033;

  public static final int black_96 = 0x7f060034;

  /**
   * Gets 0x35, one more than black_96 at 0x34. The shorter name is a prefix of the longer one, so
   * it sorts first. The two names are separate resources with separate IDs, and neither ID can
   * stand in for the other.
   */
  public static final int black_96000000 = 0x7f060035;

  public static final int black_99 = 0x7f060036;

  public static final int black_99000000 = 0x7f060037;

  public static final int black_dd = 0x7f060038;

  public static final int blanchedalmond = 0x7f060039;

  public static final int blue = 0x7f06003a;

  public static final int blue_00baff = 0x7f06003b;

  public static final int blue_00e4ff = 0x7f06003c;

  public static final int blue_022e34 = 0x7f06003d;

  public static final int blue_02eeda = 0x7f06003e;

  public static final int blue_11 = 0x7f06003f;

  public static final int blue_1b3035 = 0x7f060040;

  public static final int blue_26b2af = 0x7f060041;

  public static final int blue_29 = 0x7f060042;

  public static final int blue_34dcd3 = 0x7f060043;

  public static final int blue_39868b = 0x7f060044;

  public static final int blue_48 = 0x7f060045;

  public static final int blue_49595d = 0x7f060046;

  public static final int blue_4f = 0x7f060047;

  public static final int blue_6e9396 = 0x7f060048;

  public static final int blue_dc = 0x7f060049;

  /**
   * Index 0x4a is 74. It follows blue_dc at 0x49 because the blue_ names compare '_' (0x5F)
   * against 'v' (0x76) at the fifth character, and '_' is smaller.
   */
  public static final int blueviolet = 0x7f06004a;

  public static final int bright_foreground_disabled_material_dark = 0x7f06004b;

  public static final int bright_foreground_disabled_material_light = 0x7f06004c;

  public static final int bright_foreground_inverse_material_dark = 0x7f06004d;

  public static final int bright_foreground_inverse_material_light = 0x7f06004e;

  public static final int bright_foreground_material_dark = 0x7f06004f;

  public static final int bright_foreground_material_light = 0x7f060050;

  public static final int brown = 0x7f060051;

  public static final int brownness = 0x7f060052;

  /**
   * The name is used exactly as written. Its place in the order, after brownness (0x52) and before
   * burlywood (0x55), comes from comparing "bul" with "bur" and "bro" character by character.
   */
  public static final int bule_00a8e6 = 0x7f060053;

  public static final int bule_0b = 0x7f060054;

  public static final int burlywood = 0x7f060055;

  public static final int button_material_dark = 0x7f060056;

  public static final int button_material_light = 0x7f060057;

  public static final int cadetblue = 0x7f060058;

  public static final int cardview_dark_background = 0x7f060059;

  public static final int cardview_light_background = 0x7f06005a;

  public static final int cardview_shadow_end_color = 0x7f06005b;

  public static final int cardview_shadow_start_color = 0x7f06005c;

  public static final int chartreuse = 0x7f06005d;

  public static final int checkbox_themeable_attribute_color = 0x7f06005e;

  public static final int chocolate = 0x7f06005f;

  /**
   * Digits (0x31 to 0x38) sort before uppercase letters and '_'. So color1 through color8 take
   * indices 0x60 to 0x67 (96 to 103), colorAccent, colorPrimary and colorPrimaryDark take 0x68 to
   * 0x6a, and the color_ names only begin at 0x6b.
   */
  public static final int color1 = 0x7f060060;

  public static final int color2 = 0x7f060061;

  public static final int color3 = 0x7f060062;

  public static final int color4 = 0x7f060063;

  public static final int color5 = 0x7f060064;

  public static final int color6 = 0x7f060065;

  public static final int color7 = 0x7f060066;

  public static final int color8 = 0x7f060067;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark are consecutive at 0x68, 0x69 and 0x6a.
   * colorPrimary precedes colorPrimaryDark because it is a prefix of it.
   */
  public static final int colorAccent = 0x7f060068;

  public static final int colorPrimary = 0x7f060069;

  public static final int colorPrimaryDark = 0x7f06006a;

  /**
   * Index 0x6b is 107. It is the first of the color_ names, a block that runs through
   * color_ffffffff at 0xf7. That is 0xf7 - 0x6b + 1 = 141 consecutive entries.
   */
  public static final int color_000 = 0x7f06006b;

  /**
   * Java identifiers are case-sensitive, so color_01C8D4 (0x6d) and color_01c8d4 (0x6e) are two
   * fields with two IDs. Uppercase letters (0x41 to 0x46) sort before lowercase ones, which is why
   * the uppercase spelling comes first.
   */
  public static final int color_01474B = 0x7f06006c;

  public static final int color_01C8D4 = 0x7f06006d;

  /**
   * Has the same letters as the field above except for case, yet the ID is one higher. Code that
   * switches between the two spellings gets whatever each resource entry defines, and nothing in
   * this class shows the two entries hold the same color.
   */
  public static final int color_01c8d4 = 0x7f06006e;

  public static final int color_0f0f1e = 0x7f06006f;

  public static final int color_141516 = 0x7f060070;

  public static final int color_1aff3057 = 0x7f060071;

  public static final int color_222222 = 0x7f060072;

  public static final int color_2E2E2E = 0x7f060073;

  public static final int color_353A45 = 0x7f060074;

  public static final int color_38b4c0dd = 0x7f060075;

  public static final int color_3bffffff = 0x7f060076;

  public static final int color_403532 = 0x7f060077;

  public static final int color_50000000 = 0x7f060078;

  public static final int color_6a6b77 = 0x7f060079;

  public static final int color_777 = 0x7f06007a;

  public static final int color_80000000 = 0x7f06007b;

  public static final int color_80333333 = 0x7f06007c;

  public static final int color_957b54 = 0x7f06007d;

  public static final int color_9795ad = 0x7f06007e;

  /**
   * Names with uppercase letters after color_ gather ahead of the lowercase ones. Examples are
   * color_A7A7A7 at 0x7f, color_FF707070 at 0x85 and color_FFFFD9D9 at 0x86. After them,
   * color_a1353a45 resumes at 0x87, because 'F' (0x46) is smaller than 'a' (0x61).
   */
  public static final int color_A7A7A7 = 0x7f06007f;

  public static final int color_C4C4C4 = 0x7f060080;

  public static final int color_D3D2D2 = 0x7f060081;

  public static final int color_DBDBDB = 0x7f060082;

  public static final int color_E2E2E2 = 0x7f060083;

  public static final int color_F5F5F5 = 0x7f060084;

  public static final int color_FF707070 = 0x7f060085;

  public static final int color_FFFFD9D9 = 0x7f060086;

  public static final int color_a1353a45 = 0x7f060087;

  public static final int color_a392631e = 0x7f060088;

  public static final int color_c5c8d1 = 0x7f060089;

  public static final int color_cc353a45 = 0x7f06008a;

  public static final int color_ce1b15 = 0x7f06008b;

  public static final int color_d0caca = 0x7f06008c;

  public static final int color_d9a96b = 0x7f06008d;

  /**
   * Gets 0x8e between color_d9a96b (0x8d) and color_e63B3B3B (0x8f). The fourth character after
   * the prefix, 'i' against '9', decides the first comparison. The name is kept exactly as
   * spelled.
   */
  public static final int color_diveder = 0x7f06008e;

  public static final int color_e63B3B3B = 0x7f06008f;

  public static final int color_ebebeb = 0x7f060090;

  public static final int color_edc88f = 0x7f060091;

  public static final int color_f4d2a4 = 0x7f060092;

  public static final int color_f7f7f7 = 0x7f060093;

  public static final int color_fd951c = 0x7f060094;

  public static final int color_ff00abe6 = 0x7f060095;

  public static final int color_ff00ace4 = 0x7f060096;

  public static final int color_ff00c7d4 = 0x7f060097;

  /**
   * Index 0x98. This is the third field whose name differs from color_01C8D4 and color_01c8d4
   * (0x6d and 0x6e) only by case or extra characters. Resource identity goes by the full name, so
   * all three IDs are distinct.
   */
  public static final int color_ff01c8d4 = 0x7f060098;

  public static final int color_ff01c8d5 = 0x7f060099;

  public static final int color_ff0e838b = 0x7f06009a;

  public static final int color_ff0fc7d4 = 0x7f06009b;

  public static final int color_ff10c8d4 = 0x7f06009c;

  public static final int color_ff12a5ea = 0x7f06009d;

  public static final int color_ff242424 = 0x7f06009e;

  public static final int color_ff2a2a2a = 0x7f06009f;

  public static final int color_ff2e2e2e = 0x7f0600a0;

  public static final int color_ff333333 = 0x7f0600a1;

  /**
   * color_ff3434 (0xa2) sits between color_ff333333 (0xa1) and color_ff34c759 (0xa3). Comparison
   * is purely character by character, and the name length plays no part in the order.
   */
  public static final int color_ff3434 = 0x7f0600a2;

  public static final int color_ff34c759 = 0x7f0600a3;

  public static final int color_ff353743 = 0x7f0600a4;

  public static final int color_ff353a45 = 0x7f0600a5;

  public static final int color_ff3cb35d = 0x7f0600a6;

  public static final int color_ff3d3f4d = 0x7f0600a7;

  public static final int color_ff434343 = 0x7f0600a8;

  public static final int color_ff473834 = 0x7f0600a9;

  public static final int color_ff4a73ff = 0x7f0600aa;

  public static final int color_ff5f5f = 0x7f0600ab;

  public static final int color_ff67605a = 0x7f0600ac;

  public static final int color_ff767676 = 0x7f0600ad;

  public static final int color_ff76d4d9 = 0x7f0600ae;

  public static final int color_ff777777 = 0x7f0600af;

  public static final int color_ff797979 = 0x7f0600b0;

  public static final int color_ff79eef5 = 0x7f0600b1;

  public static final int color_ff81899b = 0x7f0600b2;

  public static final int color_ff827b76 = 0x7f0600b3;

  public static final int color_ff8a8ca9 = 0x7f0600b4;

  public static final int color_ff8d8e91 = 0x7f0600b5;

  public static final int color_ff914100 = 0x7f0600b6;

  public static final int color_ff92631e = 0x7f0600b7;

  public static final int color_ff959595 = 0x7f0600b8;

  public static final int color_ff969696 = 0x7f0600b9;

  public static final int color_ff9795ad = 0x7f0600ba;

  public static final int color_ff979797 = 0x7f0600bb;

  public static final int color_ff979fad = 0x7f0600bc;

  public static final int color_ff999999 = 0x7f0600bd;

  public static final int color_ffa3a3a3 = 0x7f0600be;

  public static final int color_ffa7a7a7 = 0x7f0600bf;

  public static final int color_ffafb3b8 = 0x7f0600c0;

  public static final int color_ffb1b4bb = 0x7f0600c1;

  public static final int color_ffb9b9b9 = 0x7f0600c2;

  public static final int color_ffbdbdbd = 0x7f0600c3;

  public static final int color_ffc4c4c4 = 0x7f0600c4;

  public static final int color_ffd0caca = 0x7f0600c5;

  public static final int color_ffd3d2d2 = 0x7f0600c6;

  public static final int color_ffd48c = 0x7f0600c7;

  public static final int color_ffd5d5d5 = 0x7f0600c8;

  public static final int color_ffd6b199 = 0x7f0600c9;

  public static final int color_ffdca000 = 0x7f0600ca;

  public static final int color_ffe1e2e6 = 0x7f0600cb;

  public static final int color_ffe2e2e2 = 0x7f0600cc;

  public static final int color_ffe2f1f4 = 0x7f0600cd;

  public static final int color_ffe3a0 = 0x7f0600ce;

  public static final int color_ffe6e6e6 = 0x7f0600cf;

  public static final int color_ffe8a900 = 0x7f0600d0;

  public static final int color_ffe9e9ea = 0x7f0600d1;

  public static final int color_ffebebeb = 0x7f0600d2;

  public static final int color_ffedc794 = 0x7f0600d3;

  public static final int color_ffedc88f = 0x7f0600d4;

  public static final int color_ffededed = 0x7f0600d5;

  public static final int color_fff0f0f0 = 0x7f0600d6;

  public static final int color_fff5f5f5 = 0x7f0600d7;

  public static final int color_fff5f6fa = 0x7f0600d8;

  public static final int color_fff68508 = 0x7f0600d9;

  public static final int color_fff74b4d = 0x7f0600da;

  public static final int color_fff7f7f7 = 0x7f0600db;

  public static final int color_fff7f7f8 = 0x7f0600dc;

  public static final int color_fff7f8fb = 0x7f0600dd;

  public static final int color_fffa6e6e = 0x7f0600de;

  public static final int color_fffd951c = 0x7f0600df;

  public static final int color_fffdf7e8 = 0x7f0600e0;

  public static final int color_fffeac03 = 0x7f0600e1;

  public static final int color_fffeeabf = 0x7f0600e2;

  public static final int color_fffefefe = 0x7f0600e3;

  public static final int color_ffff3057 = 0x7f0600e4;

  public static final int color_ffff3808 = 0x7f0600e5;

  public static final int color_ffff5c00 = 0x7f0600e6;

  public static final int color_ffff6327 = 0x7f0600e7;

  public static final int color_ffff6633 = 0x7f0600e8;

  public static final int color_ffff9933 = 0x7f0600e9;

  public static final int color_ffffab08 = 0x7f0600ea;

  public static final int color_ffffc016 = 0x7f0600eb;

  public static final int color_ffffc529 = 0x7f0600ec;

  public static final int color_ffffcc41 = 0x7f0600ed;

  public static final int color_ffffcd75 = 0x7f0600ee;

  public static final int color_ffffd32f = 0x7f0600ef;

  public static final int color_ffffd971 = 0x7f0600f0;

  public static final int color_ffffdb86 = 0x7f0600f1;

  public static final int color_ffffe131 = 0x7f0600f2;

  public static final int color_ffffe7e6 = 0x7f0600f3;

  public static final int color_fffff8e7 = 0x7f0600f4;

  public static final int color_fffff9eb = 0x7f0600f5;

  public static final int color_fffffdfd = 0x7f0600f6;

  /**
   * Last entry of the color_ block at 0xf7 (247). Its ID has no relation to the ARGB value
   * 0xffffffff, and only a getColor-style lookup yields the color stored for this name.
   */
  public static final int color_ffffffff = 0x7f0600f7;

  /**
   * coral picks up at 0xf8, the next index after the color_ block. Adding or removing any color_
   * name would shift coral and every later ID by the same amount.
   */
  public static final int coral = 0x7f0600f8;

  public static final int cornflowerblue = 0x7f0600f9;

  public static final int cornsilk = 0x7f0600fa;

  public static final int crimson = 0x7f0600fb;

  public static final int cyan = 0x7f0600fc;

  public static final int cyan_1 = 0x7f0600fd;

  /**
   * Index 0xfe is 254. The next two entries, darkcyan at 0xff and darkcyan_2 at 0x100, cross a
   * byte boundary. This is legal because the entry field is 16 bits wide, which caps one type at
   * 65536 entries.
   */
  public static final int darkblue = 0x7f0600fe;

  public static final int darkcyan = 0x7f0600ff;

  /**
   * 0x7f0600ff + 1 = 0x7f060100. The carry goes into the entry field's high byte and leaves the
   * type byte 0x06 untouched.
   */
  public static final int darkcyan_2 = 0x7f060100;

  public static final int darkgoldenrod = 0x7f060101;

  public static final int darkgray = 0x7f060102;

  public static final int darkgreen = 0x7f060103;

  public static final int darkkhaki = 0x7f060104;

  public static final int darkmagenta = 0x7f060105;

  public static final int darkolivegreen = 0x7f060106;

  public static final int darkorange = 0x7f060107;

  public static final int darkorchid = 0x7f060108;

  public static final int darkred = 0x7f060109;

  public static final int darksalmon = 0x7f06010a;

  public static final int darksalmon_2 = 0x7f06010b;

  public static final int darkseagreen = 0x7f06010c;

  public static final int darkslateblue = 0x7f06010d;

  public static final int darkslategray = 0x7f06010e;

  public static final int darkturquoise = 0x7f06010f;

  public static final int darkviolet = 0x7f060110;

  public static final int deeppink = 0x7f060111;

  public static final int deepskyblue = 0x7f060112;

  public static final int default_background = 0x7f060113;

  /**
   * Index 0x114 is 276, the first of the design_ names. They run through
   * design_snackbar_background_color at 0x139.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f060114;

  public static final int design_box_stroke_color = 0x7f060115;

  /**
   * design_dark_default_color_* (0x116 to 0x122) sort before design_default_color_* (0x123 to
   * 0x12f) because "dar" is smaller than "def" at the third letter. The two groups are separate
   * resources with separate IDs.
   */
  public static final int design_dark_default_color_background = 0x7f060116;

  public static final int design_dark_default_color_error = 0x7f060117;

  public static final int design_dark_default_color_on_background = 0x7f060118;

  public static final int design_dark_default_color_on_error = 0x7f060119;

  public static final int design_dark_default_color_on_primary = 0x7f06011a;

  public static final int design_dark_default_color_on_secondary = 0x7f06011b;

  public static final int design_dark_default_color_on_surface = 0x7f06011c;

  public static final int design_dark_default_color_primary = 0x7f06011d;

  public static final int design_dark_default_color_primary_dark = 0x7f06011e;

  public static final int design_dark_default_color_primary_variant = 0x7f06011f;

  public static final int design_dark_default_color_secondary = 0x7f060120;

  public static final int design_dark_default_color_secondary_variant = 0x7f060121;

  public static final int design_dark_default_color_surface = 0x7f060122;

  /**
   * The light-named group starts here at 0x123. It holds the same fifteen suffixes as the dark
   * group above: 0x12f - 0x123 + 1 = 15, matching 0x122 - 0x116 + 1 = 15.
   */
  public static final int design_default_color_background = 0x7f060123;

  public static final int design_default_color_error = 0x7f060124;

  public static final int design_default_color_on_background = 0x7f060125;

  public static final int design_default_color_on_error = 0x7f060126;

  public static final int design_default_color_on_primary = 0x7f060127;

  public static final int design_default_color_on_secondary = 0x7f060128;

  public static final int design_default_color_on_surface = 0x7f060129;

  public static final int design_default_color_primary = 0x7f06012a;

  public static final int design_default_color_primary_dark = 0x7f06012b;

  public static final int design_default_color_primary_variant = 0x7f06012c;

  public static final int design_default_color_secondary = 0x7f06012d;

  public static final int design_default_color_secondary_variant = 0x7f06012e;

  public static final int design_default_color_surface = 0x7f06012f;

  public static final int design_error = 0x7f060130;

  public static final int design_fab_shadow_end_color = 0x7f060131;

  public static final int design_fab_shadow_mid_color = 0x7f060132;

  public static final int design_fab_shadow_start_color = 0x7f060133;

  public static final int design_fab_stroke_end_inner_color = 0x7f060134;

  public static final int design_fab_stroke_end_outer_color = 0x7f060135;

  public static final int design_fab_stroke_top_inner_color = 0x7f060136;

  public static final int design_fab_stroke_top_outer_color = 0x7f060137;

  public static final int design_icon_tint = 0x7f060138;

  public static final int design_snackbar_background_color = 0x7f060139;

  public static final int dim_foreground_disabled_material_dark = 0x7f06013a;

  public static final int dim_foreground_disabled_material_light = 0x7f06013b;

  public static final int dim_foreground_material_dark = 0x7f06013c;

  public static final int dim_foreground_material_light = 0x7f06013d;

  public static final int dimgray = 0x7f06013e;

  public static final int dodgerblue = 0x7f06013f;

  public static final int error_color_material_dark = 0x7f060140;

  public static final int error_color_material_light = 0x7f060141;

  public static final int fastlane_background = 0x7f060142;

  public static final int firebrick = 0x7f060143;

  public static final int floralwhite = 0x7f060144;

  public static final int foreground_material_dark = 0x7f060145;

  public static final int foreground_material_light = 0x7f060146;

  public static final int forestgreen = 0x7f060147;

  public static final int fuchsia = 0x7f060148;

  public static final int gainsboro = 0x7f060149;

  public static final int ghostwhite = 0x7f06014a;

  public static final int gold = 0x7f06014b;

  public static final int goldenrod = 0x7f06014c;

  public static final int grassgreen = 0x7f06014d;

  /**
   * "gray" precedes all the gray_ names because it is their prefix. The suffixes then sort as
   * text, not as numbers: gray_25 (0x14f), gray_33000000, gray_4a, gray_66343437, gray_74,
   * gray_80, gray_88000000, gray_8f, then gray_9 (0x157).
   */
  public static final int gray = 0x7f06014e;

  public static final int gray_25 = 0x7f06014f;

  public static final int gray_33000000 = 0x7f060150;

  public static final int gray_4a = 0x7f060151;

  public static final int gray_66343437 = 0x7f060152;

  public static final int gray_74 = 0x7f060153;

  public static final int gray_80 = 0x7f060154;

  public static final int gray_88000000 = 0x7f060155;

  public static final int gray_8f = 0x7f060156;

  /**
   * gray_9 lands after gray_8f (0x156) even though 9 is a single digit. The first differing
   * character is '9' against '8', and '9' is larger. gray_aab follows at 0x158 because digits
   * precede letters.
   */
  public static final int gray_9 = 0x7f060157;

  public static final int gray_aab = 0x7f060158;

  public static final int gray_black = 0x7f060159;

  public static final int gray_cc = 0x7f06015a;

  public static final int gray_cc000000 = 0x7f06015b;

  public static final int gray_e2 = 0x7f06015c;

  public static final int green = 0x7f06015d;

  public static final int greenyellow = 0x7f06015e;

  public static final int highlighted_text_material_dark = 0x7f06015f;

  public static final int highlighted_text_material_light = 0x7f060160;

  public static final int home_main = 0x7f060161;

  public static final int honeydew = 0x7f060162;

  public static final int hotpink = 0x7f060163;

  public static final int indianred = 0x7f060164;

  public static final int indigo = 0x7f060165;

  public static final int ivory = 0x7f060166;

  public static final int khaki = 0x7f060167;

  public static final int lavender = 0x7f060168;

  public static final int lavenderblush = 0x7f060169;

  public static final int lawngreen = 0x7f06016a;

  /**
   * Index 0x16b is 363. The lb_ entries sort between lawngreen (0x16a) and lemonchiffon (0x16d),
   * since 'b' falls between 'a' and 'e' at the second letter.
   */
  public static final int lb_background_protection = 0x7f06016b;

  public static final int lb_grey = 0x7f06016c;

  public static final int lemonchiffon = 0x7f06016d;

  public static final int lightblue = 0x7f06016e;

  public static final int lightcoral = 0x7f06016f;

  public static final int lightcyan = 0x7f060170;

  public static final int lightgoldenrodyellow = 0x7f060171;

  public static final int lightgray = 0x7f060172;

  public static final int lightgreen = 0x7f060173;

  public static final int lightpink = 0x7f060174;

  public static final int lightsalmon = 0x7f060175;

  public static final int lightseagreen = 0x7f060176;

  public static final int lightskyblue = 0x7f060177;

  public static final int lightslategray = 0x7f060178;

  public static final int lightsteelblue = 0x7f060179;

  public static final int lightyellow = 0x7f06017a;

  public static final int lime = 0x7f06017b;

  public static final int limegreen = 0x7f06017c;

  public static final int linen = 0x7f06017d;

  public static final int listview = 0x7f06017e;

  /**
   * Used exactly as spelled. Renaming the resource would change this field's name, and the ID of
   * this entry and of every later entry, because of the alphabetical renumbering.
   */
  public static final int login_backgrand = 0x7f06017f;

  public static final int maroon = 0x7f060180;

  public static final int material_blue_grey_800 = 0x7f060181;

  public static final int material_blue_grey_900 = 0x7f060182;

  public static final int material_blue_grey_950 = 0x7f060183;

  public static final int material_cursor_color = 0x7f060184;

  public static final int material_deep_teal_200 = 0x7f060185;

  public static final int material_deep_teal_500 = 0x7f060186;

  /**
   * The material_grey_ suffixes sort as strings: 100 (0x187), 300 (0x188), 50 (0x189), 600
   * (0x18a), 800, 850, 900. So grey_50 falls between grey_300 and grey_600, because '5' comes
   * after '3' and before '6'.
   */
  public static final int material_grey_100 = 0x7f060187;

  public static final int material_grey_300 = 0x7f060188;

  public static final int material_grey_50 = 0x7f060189;

  public static final int material_grey_600 = 0x7f06018a;

  public static final int material_grey_800 = 0x7f06018b;

  public static final int material_grey_850 = 0x7f06018c;

  public static final int material_grey_900 = 0x7f06018d;

  /**
   * The material_on_background_, material_on_primary_ and material_on_surface_ groups each hold
   * disabled, emphasis_high_type and emphasis_medium entries, in that order. The indices run 0x18e
   * to 0x196, three per group.
   */
  public static final int material_on_background_disabled = 0x7f06018e;

  public static final int material_on_background_emphasis_high_type = 0x7f06018f;

  public static final int material_on_background_emphasis_medium = 0x7f060190;

  public static final int material_on_primary_disabled = 0x7f060191;

  public static final int material_on_primary_emphasis_high_type = 0x7f060192;

  public static final int material_on_primary_emphasis_medium = 0x7f060193;

  public static final int material_on_surface_disabled = 0x7f060194;

  public static final int material_on_surface_emphasis_high_type = 0x7f060195;

  public static final int material_on_surface_emphasis_medium = 0x7f060196;

  public static final int material_on_surface_stroke = 0x7f060197;

  public static final int material_slider_active_tick_marks_color = 0x7f060198;

  public static final int material_slider_active_track_color = 0x7f060199;

  public static final int material_slider_halo_color = 0x7f06019a;

  public static final int material_slider_inactive_tick_marks_color = 0x7f06019b;

  public static final int material_slider_inactive_track_color = 0x7f06019c;

  public static final int material_slider_thumb_color = 0x7f06019d;

  public static final int material_timepicker_button_background = 0x7f06019e;

  public static final int material_timepicker_button_stroke = 0x7f06019f;

  public static final int material_timepicker_clock_text_color = 0x7f0601a0;

  public static final int material_timepicker_clockface = 0x7f0601a1;

  public static final int material_timepicker_modebutton_tint = 0x7f0601a2;

  public static final int mediumaquamarine = 0x7f0601a3;

  public static final int mediumblue = 0x7f0601a4;

  public static final int mediumorchid = 0x7f0601a5;

  public static final int mediumpurple = 0x7f0601a6;

  public static final int mediumseagreen = 0x7f0601a7;

  public static final int mediumslateblue = 0x7f0601a8;

  public static final int mediumspringgreen = 0x7f0601a9;

  public static final int mediumturquoise = 0x7f0601aa;

  public static final int mediumvioletred = 0x7f0601ab;

  public static final int menu_selected = 0x7f0601ac;

  public static final int midnightblue = 0x7f0601ad;

  public static final int mintcream = 0x7f0601ae;

  public static final int mistyrose = 0x7f0601af;

  public static final int moccasin = 0x7f0601b0;

  /**
   * Index 0x1b1 is 433, the first mtrl_ entry. The block ends at
   * mtrl_textinput_hovered_box_stroke_color at 0x1e3.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0601b1;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0601b2;

  public static final int mtrl_bottom_nav_item_tint = 0x7f0601b3;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f0601b4;

  /**
   * If an entry's resource is a color state list, Resources.getColor returns only its default
   * color. In that case, load it with getColorStateList so that state-dependent colors such as
   * pressed or disabled take effect.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f0601b5;

  public static final int mtrl_btn_ripple_color = 0x7f0601b6;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0601b7;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601b8;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601b9;

  public static final int mtrl_btn_text_color_disabled = 0x7f0601ba;

  public static final int mtrl_btn_text_color_selector = 0x7f0601bb;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0601bc;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0601bd;

  public static final int mtrl_calendar_selected_range = 0x7f0601be;

  public static final int mtrl_card_view_foreground = 0x7f0601bf;

  public static final int mtrl_card_view_ripple = 0x7f0601c0;

  public static final int mtrl_chip_background_color = 0x7f0601c1;

  public static final int mtrl_chip_close_icon_tint = 0x7f0601c2;

  public static final int mtrl_chip_surface_color = 0x7f0601c3;

  public static final int mtrl_chip_text_color = 0x7f0601c4;

  public static final int mtrl_choice_chip_background_color = 0x7f0601c5;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0601c6;

  public static final int mtrl_choice_chip_text_color = 0x7f0601c7;

  public static final int mtrl_error = 0x7f0601c8;

  public static final int mtrl_fab_bg_color_selector = 0x7f0601c9;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0601ca;

  public static final int mtrl_fab_ripple_color = 0x7f0601cb;

  public static final int mtrl_filled_background_color = 0x7f0601cc;

  public static final int mtrl_filled_icon_tint = 0x7f0601cd;

  public static final int mtrl_filled_stroke_color = 0x7f0601ce;

  public static final int mtrl_indicator_text_color = 0x7f0601cf;

  public static final int mtrl_navigation_item_background_color = 0x7f0601d0;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0601d1;

  public static final int mtrl_navigation_item_text_color = 0x7f0601d2;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601d3;

  public static final int mtrl_on_surface_ripple_color = 0x7f0601d4;

  public static final int mtrl_outlined_icon_tint = 0x7f0601d5;

  public static final int mtrl_outlined_stroke_color = 0x7f0601d6;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0601d7;

  public static final int mtrl_scrim_color = 0x7f0601d8;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0601d9;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0601da;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601db;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601dc;

  public static final int mtrl_tabs_ripple_color = 0x7f0601dd;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0601de;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601df;

  public static final int mtrl_textinput_disabled_color = 0x7f0601e0;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601e1;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601e2;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601e3;

  public static final int navajowhite = 0x7f0601e4;

  public static final int navy = 0x7f0601e5;

  public static final int notification_action_color_filter = 0x7f0601e6;

  public static final int notification_icon_bg_color = 0x7f0601e7;

  public static final int notification_material_background_media_default_color = 0x7f0601e8;

  public static final int oldlace = 0x7f0601e9;

  public static final int olive = 0x7f0601ea;

  public static final int olivedrab = 0x7f0601eb;

  public static final int orange = 0x7f0601ec;

  public static final int orangered = 0x7f0601ed;

  public static final int orchid = 0x7f0601ee;

  public static final int palegoldenrod = 0x7f0601ef;

  public static final int palegreen = 0x7f0601f0;

  public static final int paleturquoise = 0x7f0601f1;

  public static final int palevioletred = 0x7f0601f2;

  public static final int papayawhip = 0x7f0601f3;

  public static final int peachpuff = 0x7f0601f4;

  public static final int peru = 0x7f0601f5;

  public static final int pink = 0x7f0601f6;

  /**
   * pink_1 (0x1f7) comes right after pink (0x1f6) because the shorter name is a prefix of the
   * longer one. pink_purple follows at 0x1f8 because '1' sorts before 'p'.
   */
  public static final int pink_1 = 0x7f0601f7;

  public static final int pink_purple = 0x7f0601f8;

  public static final int play_list = 0x7f0601f9;

  public static final int plum = 0x7f0601fa;

  public static final int powderblue = 0x7f0601fb;

  public static final int primary_dark_material_dark = 0x7f0601fc;

  public static final int primary_dark_material_light = 0x7f0601fd;

  public static final int primary_material_dark = 0x7f0601fe;

  public static final int primary_material_light = 0x7f0601ff;

  public static final int primary_text_default_material_dark = 0x7f060200;

  public static final int primary_text_default_material_light = 0x7f060201;

  public static final int primary_text_disabled_material_dark = 0x7f060202;

  public static final int primary_text_disabled_material_light = 0x7f060203;

  /**
   * Index 0x204 is 516. Nothing about the name changes how it resolves; like every field here it
   * is simply a key for a color lookup.
   */
  public static final int progress = 0x7f060204;

  public static final int puce = 0x7f060205;

  public static final int purple = 0x7f060206;

  public static final int radiobutton_themeable_attribute_color = 0x7f060207;

  public static final int red = 0x7f060208;

  public static final int red_4e = 0x7f060209;

  public static final int ripple_material_dark = 0x7f06020a;

  public static final int ripple_material_light = 0x7f06020b;

  public static final int rosybrown = 0x7f06020c;

  public static final int royalblue = 0x7f06020d;

  public static final int saddlebrown = 0x7f06020e;

  public static final int salmon = 0x7f06020f;

  public static final int sandybrown = 0x7f060210;

  public static final int seagreen = 0x7f060211;

  public static final int search_opaque = 0x7f060212;

  public static final int seashell = 0x7f060213;

  public static final int secondary_text_default_material_dark = 0x7f060214;

  public static final int secondary_text_default_material_light = 0x7f060215;

  public static final int secondary_text_disabled_material_dark = 0x7f060216;

  public static final int secondary_text_disabled_material_light = 0x7f060217;

  public static final int selected_background = 0x7f060218;

  public static final int selected_menu_text_color = 0x7f060219;

  /**
   * Same lookup rule as any possible state-list entry: getColorStateList gives per-state colors,
   * while getColor collapses them to the default.
   */
  public static final int selector_home_text_color = 0x7f06021a;

  public static final int selector_home_vip_text_color = 0x7f06021b;

  public static final int selector_order_month_text_color = 0x7f06021c;

  public static final int selector_order_price_text_color = 0x7f06021d;

  public static final int shadow_card_default_color = 0x7f06021e;

  public static final int shadow_default_color = 0x7f06021f;

  public static final int sienna = 0x7f060220;

  public static final int silver = 0x7f060221;

  public static final int skyblue = 0x7f060222;

  public static final int slateblue = 0x7f060223;

  public static final int slategray = 0x7f060224;

  public static final int snow = 0x7f060225;

  public static final int springgreen = 0x7f060226;

  public static final int steelblue = 0x7f060227;

  public static final int switch_thumb_disabled_material_dark = 0x7f060228;

  public static final int switch_thumb_disabled_material_light = 0x7f060229;

  public static final int switch_thumb_material_dark = 0x7f06022a;

  public static final int switch_thumb_material_light = 0x7f06022b;

  public static final int switch_thumb_normal_material_dark = 0x7f06022c;

  public static final int switch_thumb_normal_material_light = 0x7f06022d;

  public static final int tan = 0x7f06022e;

  public static final int teal = 0x7f06022f;

  /**
   * Index 0x230 is 560. Names that start with test_ are still ordinary entries in the same
   * sequence, and they take IDs that shift later names like any other entry.
   */
  public static final int test_mtrl_calendar_day = 0x7f060230;

  public static final int test_mtrl_calendar_day_selected = 0x7f060231;

  public static final int text_focused_2_color = 0x7f060232;

  public static final int text_focused_color = 0x7f060233;

  public static final int text_selected_color = 0x7f060234;

  public static final int text_selected_color_2 = 0x7f060235;

  public static final int text_selector_color = 0x7f060236;

  public static final int thistle = 0x7f060237;

  public static final int title_background = 0x7f060238;

  public static final int tomato = 0x7f060239;

  public static final int tooltip_background_dark = 0x7f06023a;

  public static final int tooltip_background_light = 0x7f06023b;

  /**
   * Passing this ID straight to a color setter such as setBackgroundColor would treat 0x7f06023c
   * as ARGB. The alpha byte 0x7f is 127 of 255, roughly half opaque, so the result would not be
   * transparent at all. Resolve the ID first.
   */
  public static final int transparent = 0x7f06023c;

  public static final int transparent_32 = 0x7f06023d;

  public static final int transparent_60 = 0x7f06023e;

  public static final int transparent_80 = 0x7f06023f;

  public static final int turquoise = 0x7f060240;

  /**
   * txv_wenzi (0x241) and txv_while (0x242) are kept exactly as spelled. They sort by their fifth
   * character, 'w' in both, and then by 'e' against 'h'.
   */
  public static final int txv_wenzi = 0x7f060241;

  public static final int txv_while = 0x7f060242;

  public static final int violet = 0x7f060243;

  public static final int wheat = 0x7f060244;

  /**
   * Worked example of the layout: 0x7f060245 splits into package 0x7f, type 0x06 and entry 0x0245.
   * Entry 0x0245 is 2*256 + 4*16 + 5 = 581, so white is the 582nd constant counting from _084878
   * at index 0.
   */
  public static final int white = 0x7f060245;

  public static final int white_80ffffff = 0x7f060246;

  public static final int white_8e = 0x7f060247;

  public static final int white_99ffffff = 0x7f060248;

  public static final int white_aa = 0x7f060249;

  public static final int white_b7f0eb = 0x7f06024a;

  public static final int white_ccffffff = 0x7f06024b;

  public static final int white_f = 0x7f06024c;

  /**
   * white_ffffff (0x24d) and white (0x245) are eight entries apart and are separate resources.
   * What each one resolves to depends on its own entry, not on its name.
   */
  public static final int white_ffffff = 0x7f06024d;

  public static final int whitesmoke = 0x7f06024e;

  /**
   * The yellow names, yellow (0x24f), yellow_1, yellow_99 and yellow_fbb3, close the sequence. Any
   * new name sorting after "yellow" would take 0x253 or higher.
   */
  public static final int yellow = 0x7f06024f;

  public static final int yellow_1 = 0x7f060250;

  public static final int yellow_99 = 0x7f060251;

  /**
   * Final index 0x252 is 594. With entries counted from 0, the class defines 595 consecutive IDs,
   * from 0x7f060000 to 0x7f060252, with no gaps.
   */
  public static final int yellow_fbb3 = 0x7f060252;

  /**
   * The private constructor, together with the final modifier on the class, means the class can be
   * neither instantiated nor subclassed. Callers only read its static fields.
   */
  private R$color() {}
}

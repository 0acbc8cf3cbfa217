/*
 * Integer constants, one per named color resource, in the form of Android resource identifiers;
 * code passes one to a lookup such as Resources.getColor or ContextCompat.getColor to get the
 * actual color. The values are identifiers, not ARGB colors, so handing one straight to a method
 * that expects a color int paints whatever color those bits happen to encode. Each field is a
 * constant expression, so classes that read it copy the value into themselves when built; after a
 * value here changes, those classes keep the old number until they are rebuilt.
 */
package com.brivetor.library_base_project;

/**
 * Final, with only a private constructor, so the class serves purely as a namespace for the static
 * fields below and can be neither subclassed nor instantiated.
 */
public final class R$color {
    /**
     * Checked field by field, no two names share a value, so a value identifies exactly one name
     * in this table; from here down to yellow_1 the values strictly increase, but the gaps between
     * them vary, so code must reference each color by name and never compute one identifier from
     * another.
     */
    public static final int aliceblue = 2131099676;
    public static final int antiquewhite = 2131099679;
    public static final int aqua = 2131099680;
    public static final int aquamarine = 2131099681;
    public static final int azure = 2131099682;
    public static final int beige = 2131099689;
    public static final int beigepink = 2131099690;
    public static final int bisque = 2131099691;
    public static final int black = 2131099692;
    public static final int black_60 = 2131099698;
    public static final int blanchedalmond = 2131099705;
    public static final int blue = 2131099706;
    public static final int blueviolet = 2131099722;
    public static final int brown = 2131099729;
    public static final int burlywood = 2131099733;
    public static final int cadetblue = 2131099736;
    public static final int chartreuse = 2131099741;
    public static final int chocolate = 2131099743;
    /**
     * color1 through color8 happen to sit on eight consecutive values, yet nothing here guarantees
     * that spacing, so adding one to color1 is not a supported way to reach the others.
     */
    public static final int color1 = 2131099744;
    public static final int color2 = 2131099745;
    public static final int color3 = 2131099746;
    public static final int color4 = 2131099747;
    public static final int color5 = 2131099748;
    public static final int color6 = 2131099749;
    public static final int color7 = 2131099750;
    public static final int color8 = 2131099751;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark are ordinary entries of the same table; they
     * hold identifiers just like the named colors around them.
     */
    public static final int colorAccent = 2131099752;
    public static final int colorPrimary = 2131099753;
    public static final int colorPrimaryDark = 2131099754;
    /**
     * The value jumps by 36 from colorPrimaryDark (2131099754) to this entry (2131099790), another
     * reason not to derive neighbouring identifiers arithmetically.
     */
    public static final int color_diveder = 2131099790;
    public static final int coral = 2131099896;
    public static final int cornflowerblue = 2131099897;
    public static final int cornsilk = 2131099898;
    public static final int crimson = 2131099899;
    public static final int cyan = 2131099900;
    public static final int darkblue = 2131099902;
    public static final int darkcyan = 2131099903;
    public static final int darkgoldenrod = 2131099905;
    public static final int darkgray = 2131099906;
    public static final int darkgreen = 2131099907;
    public static final int darkkhaki = 2131099908;
    public static final int darkmagenta = 2131099909;
    public static final int darkolivegreen = 2131099910;
    public static final int darkorange = 2131099911;
    public static final int darkorchid = 2131099912;
    public static final int darkred = 2131099913;
    public static final int darksalmon = 2131099914;
    public static final int darkseagreen = 2131099916;
    public static final int darkslateblue = 2131099917;
    public static final int darkslategray = 2131099918;
    public static final int darkturquoise = 2131099919;
    public static final int darkviolet = 2131099920;
    public static final int deeppink = 2131099921;
    public static final int deepskyblue = 2131099922;
    public static final int dimgray = 2131099966;
    public static final int dodgerblue = 2131099967;
    public static final int firebrick = 2131099971;
    public static final int floralwhite = 2131099972;
    public static final int forestgreen = 2131099975;
    public static final int fuchsia = 2131099976;
    public static final int gainsboro = 2131099977;
    public static final int ghostwhite = 2131099978;
    public static final int gold = 2131099979;
    public static final int goldenrod = 2131099980;
    public static final int grassgreen = 2131099981;
    public static final int gray = 2131099982;
    public static final int gray_80 = 2131099988;
    public static final int gray_8f = 2131099990;
    public static final int gray_cc = 2131099994;
    public static final int green = 2131099997;
    public static final int greenyellow = 2131099998;
    public static final int honeydew = 2131100002;
    public static final int hotpink = 2131100003;
    public static final int indianred = 2131100004;
    public static final int indigo = 2131100005;
    public static final int ivory = 2131100006;
    public static final int khaki = 2131100007;
    public static final int lavender = 2131100008;
    public static final int lavenderblush = 2131100009;
    public static final int lawngreen = 2131100010;
    public static final int lemonchiffon = 2131100013;
    public static final int lightblue = 2131100014;
    public static final int lightcoral = 2131100015;
    public static final int lightcyan = 2131100016;
    public static final int lightgoldenrodyellow = 2131100017;
    public static final int lightgray = 2131100018;
    public static final int lightgreen = 2131100019;
    public static final int lightpink = 2131100020;
    public static final int lightsalmon = 2131100021;
    public static final int lightseagreen = 2131100022;
    public static final int lightskyblue = 2131100023;
    public static final int lightslategray = 2131100024;
    public static final int lightsteelblue = 2131100025;
    public static final int lightyellow = 2131100026;
    public static final int lime = 2131100027;
    public static final int limegreen = 2131100028;
    public static final int linen = 2131100029;
    public static final int listview = 2131100030;
    public static final int login_backgrand = 2131100031;
    public static final int maroon = 2131100032;
    public static final int mediumaquamarine = 2131100067;
    public static final int mediumblue = 2131100068;
    public static final int mediumorchid = 2131100069;
    public static final int mediumpurple = 2131100070;
    public static final int mediumseagreen = 2131100071;
    public static final int mediumslateblue = 2131100072;
    public static final int mediumspringgreen = 2131100073;
    public static final int mediumturquoise = 2131100074;
    public static final int mediumvioletred = 2131100075;
    public static final int midnightblue = 2131100077;
    public static final int mintcream = 2131100078;
    public static final int mistyrose = 2131100079;
    public static final int moccasin = 2131100080;
    public static final int navajowhite = 2131100132;
    public static final int navy = 2131100133;
    public static final int oldlace = 2131100137;
    public static final int olive = 2131100138;
    public static final int olivedrab = 2131100139;
    public static final int orange = 2131100140;
    public static final int orangered = 2131100141;
    public static final int orchid = 2131100142;
    public static final int palegoldenrod = 2131100143;
    public static final int palegreen = 2131100144;
    public static final int paleturquoise = 2131100145;
    public static final int palevioletred = 2131100146;
    public static final int papayawhip = 2131100147;
    public static final int peachpuff = 2131100148;
    public static final int peru = 2131100149;
    public static final int pink = 2131100150;
    public static final int pink_1 = 2131100151;
    public static final int pink_purple = 2131100152;
    public static final int play_list = 2131100153;
    public static final int plum = 2131100154;
    public static final int powderblue = 2131100155;
    public static final int purple = 2131100166;
    public static final int red = 2131100168;
    public static final int rosybrown = 2131100172;
    public static final int royalblue = 2131100173;
    public static final int saddlebrown = 2131100174;
    public static final int salmon = 2131100175;
    public static final int sandybrown = 2131100176;
    public static final int seagreen = 2131100177;
    public static final int seashell = 2131100179;
    public static final int sienna = 2131100192;
    public static final int silver = 2131100193;
    public static final int skyblue = 2131100194;
    public static final int slateblue = 2131100195;
    public static final int slategray = 2131100196;
    public static final int snow = 2131100197;
    public static final int springgreen = 2131100198;
    public static final int steelblue = 2131100199;
    public static final int transparent_80 = 2131100223;
    public static final int turquoise = 2131100224;
    public static final int violet = 2131100227;
    public static final int white = 2131100229;
    public static final int yellow = 2131100239;
    public static final int yellow_1 = 2131100240;
    /**
     * From tan to the end the values leave the ascending run: tan is 2131100206, lower than
     * yellow_1 above at 2131100240, and these entries fill gaps in that run instead, e.g. between
     * steelblue at 2131100199 and transparent_80 at 2131100223. Anyone searching the table by
     * value must therefore scan all of it rather than stop at the first larger value.
     */
    public static final int tan = 2131100206;
    public static final int teal = 2131100207;
    public static final int thistle = 2131100215;
    public static final int tomato = 2131100217;
    /**
     * transparent and transparent_80 are separate identifiers that share only a name prefix; their
     * values differ by 3, so neither can be reached from the other.
     */
    public static final int transparent = 2131100220;
    public static final int wheat = 2131100228;
    public static final int white_aa = 2131100233;
    public static final int whitesmoke = 2131100238;

    /**
     * The empty private constructor only blocks instantiation; all access goes through the static
     * fields.
     */
    private R$color() {
    }
}

/*
 * A flat table of named int constants with no methods. Most are constant variables set on their
 * own line, while black, grey_200 and grey_500 are blank finals filled in by the static block, so
 * they behave differently when read from other classes. Checked field by field, the values rise
 * strictly from top to bottom, including the three set later, so no two names share a value.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed, and every member is static, so callers read
 * values through the class name, as in ColorResources2.white.
 */
public final class ColorResources2 {
    /**
     * A field given a literal on its declaration line is a constant variable: javac copies its
     * value into each class that reads it, so a changed number here is only seen once those
     * classes are recompiled, and reading it does not initialize this class.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
    public static final int abc_background_cache_hint_selector_material_light = 2131034113;
    public static final int abc_btn_colored_borderless_text_material = 2131034114;
    public static final int abc_btn_colored_text_material = 2131034115;
    public static final int abc_color_highlight_material = 2131034116;
    /**
     * Values have gaps: abc_color_highlight_material is 2131034116 but this one is 2131034119, so
     * stepping from one constant to the next by adding one lands on a value that no field here
     * holds.
     */
    public static final int abc_hint_foreground_material_dark = 2131034119;
    public static final int abc_hint_foreground_material_light = 2131034120;
    public static final int abc_primary_text_disable_only_material_dark = 2131034121;
    public static final int abc_primary_text_disable_only_material_light = 2131034122;
    public static final int abc_primary_text_material_dark = 2131034123;
    public static final int abc_primary_text_material_light = 2131034124;
    public static final int abc_search_url_text = 2131034125;
    public static final int abc_search_url_text_normal = 2131034126;
    public static final int abc_search_url_text_pressed = 2131034127;
    public static final int abc_search_url_text_selected = 2131034128;
    public static final int abc_secondary_text_material_dark = 2131034129;
    public static final int abc_secondary_text_material_light = 2131034130;
    public static final int abc_tint_btn_checkable = 2131034131;
    public static final int abc_tint_default = 2131034132;
    public static final int abc_tint_edittext = 2131034133;
    public static final int abc_tint_seek_thumb = 2131034134;
    public static final int abc_tint_spinner = 2131034135;
    public static final int abc_tint_switch_track = 2131034136;
    public static final int accent = 2131034137;
    public static final int accent_material_dark = 2131034138;
    public static final int accent_material_light = 2131034139;
    public static final int background_floating_material_dark = 2131034144;
    public static final int background_floating_material_light = 2131034145;
    public static final int background_material_dark = 2131034146;
    public static final int background_material_light = 2131034147;
    /**
     * black has no initializer, so it is a blank final and not a constant expression: case
     * ColorResources2.black is rejected in a switch while case ColorResources2.accent compiles,
     * and reading black from another class first runs the static block.
     */
    public static final int black;
    public static final int bright_foreground_disabled_material_dark = 2131034150;
    public static final int bright_foreground_disabled_material_light = 2131034151;
    public static final int bright_foreground_inverse_material_dark = 2131034152;
    public static final int bright_foreground_inverse_material_light = 2131034153;
    public static final int bright_foreground_material_dark = 2131034154;
    public static final int bright_foreground_material_light = 2131034155;
    public static final int button_material_dark = 2131034156;
    public static final int button_material_light = 2131034157;
    public static final int dim_foreground_disabled_material_dark = 2131034205;
    public static final int dim_foreground_disabled_material_light = 2131034206;
    public static final int dim_foreground_material_dark = 2131034207;
    public static final int dim_foreground_material_light = 2131034208;
    public static final int foreground_material_dark = 2131034213;
    public static final int foreground_material_light = 2131034214;
    /**
     * grey_200 is also a blank final; the static block gives it 2131034215, one below grey_400,
     * which keeps the ascending order.
     */
    public static final int grey_200;
    public static final int grey_400 = 2131034216;
    /**
     * grey_500 is a blank final too, so code that reads it during a circular static
     * initialization, before the static block has run, sees 0 instead of 2131034217.
     */
    public static final int grey_500;
    public static final int highlighted_text_material_dark = 2131034219;
    public static final int highlighted_text_material_light = 2131034220;
    public static final int material_blue_grey_800 = 2131034222;
    public static final int material_blue_grey_900 = 2131034223;
    public static final int material_blue_grey_950 = 2131034224;
    public static final int material_deep_teal_200 = 2131034225;
    public static final int material_deep_teal_500 = 2131034226;
    public static final int material_grey_100 = 2131034227;
    public static final int material_grey_300 = 2131034228;
    public static final int material_grey_50 = 2131034229;
    public static final int material_grey_600 = 2131034230;
    public static final int material_grey_800 = 2131034231;
    public static final int material_grey_850 = 2131034232;
    public static final int material_grey_900 = 2131034233;
    public static final int notification_action_color_filter = 2131034305;
    public static final int notification_icon_bg_color = 2131034306;
    public static final int notification_material_background_media_default_color = 2131034307;
    public static final int primary_dark_material_dark = 2131034309;
    public static final int primary_dark_material_light = 2131034310;
    public static final int primary_material_dark = 2131034311;
    public static final int primary_material_light = 2131034312;
    public static final int primary_text_default_material_dark = 2131034313;
    public static final int primary_text_default_material_light = 2131034314;
    public static final int primary_text_disabled_material_dark = 2131034315;
    public static final int primary_text_disabled_material_light = 2131034316;
    public static final int ripple_material_dark = 2131034323;
    public static final int ripple_material_light = 2131034324;
    public static final int secondary_text_default_material_dark = 2131034325;
    public static final int secondary_text_default_material_light = 2131034326;
    public static final int secondary_text_disabled_material_dark = 2131034327;
    public static final int secondary_text_disabled_material_light = 2131034328;
    public static final int switch_thumb_disabled_material_dark = 2131034332;
    public static final int switch_thumb_disabled_material_light = 2131034333;
    public static final int switch_thumb_material_dark = 2131034334;
    public static final int switch_thumb_material_light = 2131034335;
    public static final int switch_thumb_normal_material_dark = 2131034336;
    public static final int switch_thumb_normal_material_light = 2131034337;
    /**
     * white holds the last and largest value, 2131034353; a field added below it keeps the
     * ascending order only if its value is larger.
     */
    public static final int white = 2131034353;

    static {
        // The three assignments run once, when the class is first initialized; each blank final
        // must be assigned exactly once, so dropping or repeating one of these lines is a compile
        // error.
        black = 2131034149;
        grey_200 = 2131034215;
        grey_500 = 2131034217;
    }
}

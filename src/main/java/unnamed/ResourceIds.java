/*
 * Holds int id constants, one per field, whose literal values rise in the same order as the names
 * sort by character code. Literal static final ints are compile-time constants that javac copies
 * into the code that refers to them, so a changed value here takes effect only where that code is
 * recompiled. The last field takes its value from the RecyclerView library's R.id class instead of
 * a literal.
 */
package unnamed;

public final class ResourceIds {
    /**
     * The 32 custom actions 0–31 hold the consecutive values 2131296280–2131296311 in string
     * order, not numeric order: custom_action_10 (2131296282) comes right after custom_action_1,
     * and custom_action_2 is 2131296292, so a value can't be worked out as a base plus N.
     */
    public static final int accessibility_action_clickable_span = 2131296279;
    public static final int accessibility_custom_action_0 = 2131296280;
    public static final int accessibility_custom_action_1 = 2131296281;
    public static final int accessibility_custom_action_10 = 2131296282;
    public static final int accessibility_custom_action_11 = 2131296283;
    public static final int accessibility_custom_action_12 = 2131296284;
    public static final int accessibility_custom_action_13 = 2131296285;
    public static final int accessibility_custom_action_14 = 2131296286;
    public static final int accessibility_custom_action_15 = 2131296287;
    public static final int accessibility_custom_action_16 = 2131296288;
    public static final int accessibility_custom_action_17 = 2131296289;
    public static final int accessibility_custom_action_18 = 2131296290;
    public static final int accessibility_custom_action_19 = 2131296291;
    public static final int accessibility_custom_action_2 = 2131296292;
    public static final int accessibility_custom_action_20 = 2131296293;
    public static final int accessibility_custom_action_21 = 2131296294;
    public static final int accessibility_custom_action_22 = 2131296295;
    public static final int accessibility_custom_action_23 = 2131296296;
    public static final int accessibility_custom_action_24 = 2131296297;
    public static final int accessibility_custom_action_25 = 2131296298;
    public static final int accessibility_custom_action_26 = 2131296299;
    public static final int accessibility_custom_action_27 = 2131296300;
    public static final int accessibility_custom_action_28 = 2131296301;
    public static final int accessibility_custom_action_29 = 2131296302;
    public static final int accessibility_custom_action_3 = 2131296303;
    public static final int accessibility_custom_action_30 = 2131296304;
    public static final int accessibility_custom_action_31 = 2131296305;
    public static final int accessibility_custom_action_4 = 2131296306;
    public static final int accessibility_custom_action_5 = 2131296307;
    public static final int accessibility_custom_action_6 = 2131296308;
    public static final int accessibility_custom_action_7 = 2131296309;
    public static final int accessibility_custom_action_8 = 2131296310;
    public static final int accessibility_custom_action_9 = 2131296311;
    /**
     * action_bar through action_mode_close_button are 16 consecutive values,
     * 2131296313–2131296328; neither 2131296312 nor 2131296329 appears in this class.
     */
    public static final int action_bar = 2131296313;
    public static final int action_bar_activity_content = 2131296314;
    public static final int action_bar_container = 2131296315;
    public static final int action_bar_root = 2131296316;
    public static final int action_bar_spinner = 2131296317;
    public static final int action_bar_subtitle = 2131296318;
    public static final int action_bar_title = 2131296319;
    public static final int action_container = 2131296320;
    public static final int action_context_bar = 2131296321;
    public static final int action_divider = 2131296322;
    public static final int action_image = 2131296323;
    public static final int action_menu_divider = 2131296324;
    public static final int action_menu_presenter = 2131296325;
    public static final int action_mode_bar = 2131296326;
    public static final int action_mode_bar_stub = 2131296327;
    public static final int action_mode_close_button = 2131296328;
    public static final int action_text = 2131296330;
    public static final int actions = 2131296331;
    public static final int activity_chooser_view_content = 2131296332;
    /**
     * From here the values have gaps, e.g. add is 2131296335 and alertTitle is 2131296339, so a
     * value can't be inferred from its neighbours.
     */
    public static final int add = 2131296335;
    public static final int alertTitle = 2131296339;
    public static final int async = 2131296347;
    public static final int blocking = 2131296363;
    public static final int buttonPanel = 2131296367;
    public static final int checkbox = 2131296389;
    public static final int checked = 2131296390;
    public static final int chronometer = 2131296396;
    public static final int content = 2131296404;
    public static final int contentPanel = 2131296405;
    public static final int custom = 2131296409;
    public static final int customPanel = 2131296410;
    public static final int decor_content_parent = 2131296415;
    public static final int default_activity_button = 2131296416;
    public static final int dialog_button = 2131296426;
    public static final int edit_query = 2131296458;
    public static final int expand_activities_button = 2131296464;
    public static final int expanded_menu = 2131296465;
    public static final int forever = 2131296476;
    public static final int group_divider = 2131296486;
    public static final int home = 2131296491;
    public static final int icon = 2131296494;
    public static final int icon_group = 2131296495;
    public static final int image = 2131296499;
    public static final int info = 2131296502;
    public static final int italic = 2131296504;
    public static final int line1 = 2131296514;
    public static final int line3 = 2131296515;
    public static final int listMode = 2131296517;
    public static final int list_item = 2131296518;
    public static final int message = 2131296529;
    public static final int multiply = 2131296563;
    public static final int none = 2131296583;
    public static final int normal = 2131296584;
    public static final int notification_background = 2131296585;
    public static final int notification_main_column = 2131296586;
    public static final int notification_main_column_container = 2131296587;
    public static final int off = 2131296588;
    public static final int on = 2131296590;
    public static final int parentPanel = 2131296595;
    public static final int progress_circular = 2131296614;
    public static final int progress_horizontal = 2131296615;
    public static final int radio = 2131296617;
    public static final int right_icon = 2131296627;
    public static final int right_side = 2131296628;
    public static final int screen = 2131296636;
    public static final int scrollIndicatorDown = 2131296638;
    public static final int scrollIndicatorUp = 2131296639;
    public static final int scrollView = 2131296640;
    /**
     * The ten search_ ids from search_badge to search_voice_btn take the consecutive values
     * 2131296642–2131296651.
     */
    public static final int search_badge = 2131296642;
    public static final int search_bar = 2131296643;
    public static final int search_button = 2131296644;
    public static final int search_close_btn = 2131296645;
    public static final int search_edit_frame = 2131296646;
    public static final int search_go_btn = 2131296647;
    public static final int search_mag_icon = 2131296648;
    public static final int search_plate = 2131296649;
    public static final int search_src_text = 2131296650;
    public static final int search_voice_btn = 2131296651;
    public static final int select_dialog_listview = 2131296654;
    public static final int shortcut = 2131296658;
    public static final int spacer = 2131296673;
    public static final int split_action_bar = 2131296677;
    /**
     * src_atop, src_in and src_over take the consecutive values 2131296682–2131296684.
     */
    public static final int src_atop = 2131296682;
    public static final int src_in = 2131296683;
    public static final int src_over = 2131296684;
    public static final int submenuarrow = 2131296695;
    public static final int submit_area = 2131296696;
    public static final int tabMode = 2131296697;
    /**
     * Eight tag_ ids run consecutively from 2131296699 to 2131296706; tabMode just before them
     * holds 2131296697.
     */
    public static final int tag_accessibility_actions = 2131296699;
    public static final int tag_accessibility_clickable_spans = 2131296700;
    public static final int tag_accessibility_heading = 2131296701;
    public static final int tag_accessibility_pane_title = 2131296702;
    public static final int tag_screen_reader_focusable = 2131296703;
    public static final int tag_transition_group = 2131296704;
    public static final int tag_unhandled_key_event_manager = 2131296705;
    public static final int tag_unhandled_key_listeners = 2131296706;
    public static final int text = 2131296711;
    public static final int text2 = 2131296713;
    public static final int textSpacerNoButtons = 2131296723;
    public static final int textSpacerNoTitle = 2131296724;
    public static final int time = 2131296735;
    public static final int title = 2131296737;
    public static final int titleDividerNoCustom = 2131296739;
    public static final int title_template = 2131296741;
    public static final int topPanel = 2131296748;
    /**
     * The literal run ends with unchecked, uniform, up and wrap_content at 2131296762, 2131296763,
     * 2131296765 and 2131296776.
     */
    public static final int unchecked = 2131296762;
    public static final int uniform = 2131296763;
    public static final int up = 2131296765;
    public static final int wrap_content = 2131296776;
    /**
     * Not a literal, so this field is outside the ascending order above. Whether javac inlines it
     * depends on whether the RecyclerView field is itself a constant, which this class doesn't
     * decide.
     */
    public static final int item_touch_helper_previous_elevation = androidx.recyclerview.R.id.item_touch_helper_previous_elevation;
}

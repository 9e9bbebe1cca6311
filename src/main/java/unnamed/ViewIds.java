/*
 * Holds int constants in two groups: most carry their value on the declaration, while the
 * dialog_rating_ group are blank finals given values in the static initializer. In the first group
 * values rise strictly in declaration order and the names sort alphabetically in that same order;
 * no two constants in the class share a value.
 */
package unnamed;

/**
 * A final class, so it cannot be subclassed; every member is a static final int.
 */
public final class ViewIds {
	 /**
	  * Values written on the declaration are compile-time constants: javac copies them into each
	  * class that reads them, so changing one needs those readers recompiled, and they may serve
	  * as switch case labels.
	  */
	 public static final int action0 = 2131296312;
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
	    /**
	     * Gaps are allowed: 2131296329, between action_mode_close_button and action_text, belongs
	     * to no constant here.
	     */
	    public static final int action_text = 2131296330;
	    public static final int actions = 2131296331;
	    public static final int activity_chooser_view_content = 2131296332;
	    public static final int add = 2131296335;
	    public static final int alertTitle = 2131296339;
	    public static final int always = 2131296342;
	    public static final int beginning = 2131296361;
	    public static final int bottom = 2131296364;
	    public static final int buttonPanel = 2131296367;
	    public static final int cancel_action = 2131296370;
	    public static final int checkbox = 2131296389;
	    public static final int chronometer = 2131296396;
	    public static final int collapseActionView = 2131296400;
	    public static final int contentPanel = 2131296405;
	    public static final int custom = 2131296409;
	    public static final int customPanel = 2131296410;
	    public static final int decor_content_parent = 2131296415;
	    public static final int default_activity_button = 2131296416;
	    public static final int disableHome = 2131296440;
	    public static final int edit_query = 2131296458;
	    /**
	     * To add a constant and keep the order, both its name and its value must fall between its
	     * neighbours; a name between end (2131296459) and end_padder (2131296460) has no free
	     * value left.
	     */
	    public static final int end = 2131296459;
	    public static final int end_padder = 2131296460;
	    public static final int expand_activities_button = 2131296464;
	    public static final int expanded_menu = 2131296465;
	    public static final int home = 2131296491;
	    public static final int homeAsUp = 2131296492;
	    public static final int icon = 2131296494;
	    public static final int icon_group = 2131296495;
	    public static final int ifRoom = 2131296496;
	    public static final int image = 2131296499;
	    public static final int info = 2131296502;
	    public static final int line1 = 2131296514;
	    public static final int line3 = 2131296515;
	    public static final int listMode = 2131296517;
	    public static final int list_item = 2131296518;
	    public static final int media_actions = 2131296528;
	    public static final int middle = 2131296530;
	    public static final int multiply = 2131296563;
	    public static final int never = 2131296578;
	    public static final int none = 2131296583;
	    public static final int normal = 2131296584;
	    public static final int notification_background = 2131296585;
	    public static final int notification_main_column = 2131296586;
	    public static final int notification_main_column_container = 2131296587;
	    public static final int parentPanel = 2131296595;
	    /**
	     * Neighbours often take consecutive values, as progress_circular and progress_horizontal
	     * do, while others jump, as multiply 2131296563 to never 2131296578.
	     */
	    public static final int progress_circular = 2131296614;
	    public static final int progress_horizontal = 2131296615;
	    public static final int radio = 2131296617;
	    public static final int right_icon = 2131296627;
	    public static final int right_side = 2131296628;
	    public static final int screen = 2131296636;
	    public static final int scrollIndicatorDown = 2131296638;
	    public static final int scrollIndicatorUp = 2131296639;
	    public static final int scrollView = 2131296640;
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
	    public static final int showCustom = 2131296660;
	    public static final int showHome = 2131296661;
	    public static final int showTitle = 2131296662;
	    public static final int spacer = 2131296673;
	    public static final int split_action_bar = 2131296677;
	    public static final int src_atop = 2131296682;
	    public static final int src_in = 2131296683;
	    public static final int src_over = 2131296684;
	    public static final int status_bar_latest_event_content = 2131296691;
	    public static final int submenuarrow = 2131296695;
	    public static final int submit_area = 2131296696;
	    public static final int tabMode = 2131296697;
	    public static final int text = 2131296711;
	    public static final int text2 = 2131296713;
	    public static final int textSpacerNoButtons = 2131296723;
	    public static final int textSpacerNoTitle = 2131296724;
	    public static final int time = 2131296735;
	    public static final int title = 2131296737;
	    public static final int titleDividerNoCustom = 2131296739;
	    public static final int title_template = 2131296741;
	    public static final int top = 2131296747;
	    public static final int topPanel = 2131296748;
	    public static final int up = 2131296765;
	    public static final int useLogo = 2131296767;
	    public static final int withText = 2131296773;
	    public static final int wrap_content = 2131296776;

	    /**
	     * Blank finals are not constant expressions: they are read at run time once the class is
	     * initialized, are not copied into callers, and cannot be case labels.
	     */
	    public static final int dialog_rating_title;
	    public static final int dialog_rating_rating_bar;
	    public static final int dialog_rating_button_negative;
	    public static final int dialog_rating_button_positive;
	    public static final int dialog_rating_buttons;
	    public static final int dialog_rating_button_feedback_cancel;
	    public static final int dialog_rating_button_feedback_submit;
	    public static final int dialog_rating_feedback_buttons;
	    public static final int dialog_rating_feedback_title;
	    public static final int dialog_rating_feedback;
	    public static final int dialog_rating_icon;

	    static {
	        // Each blank final must be assigned exactly once in this block or the class fails to
	        // compile; the assignments are sorted by name with values 2131296427 to 2131296437 and
	        // no gaps.
	        dialog_rating_button_feedback_cancel = 2131296427;
	        dialog_rating_button_feedback_submit = 2131296428;
	        dialog_rating_button_negative = 2131296429;
	        dialog_rating_button_positive = 2131296430;
	        dialog_rating_buttons = 2131296431;
	        dialog_rating_feedback = 2131296432;
	        dialog_rating_feedback_buttons = 2131296433;
	        dialog_rating_feedback_title = 2131296434;
	        dialog_rating_icon = 2131296435;
	        dialog_rating_rating_bar = 2131296436;
	        // Merged with the first group by name, the dialog_rating_ names fall between
	        // default_activity_button (2131296416) and disableHome (2131296440), and their values
	        // fit that gap, so the whole class forms one rising sequence.
	        dialog_rating_title = 2131296437;
	    }

}

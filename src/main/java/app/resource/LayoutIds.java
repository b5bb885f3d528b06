/*
 * Maps layout names to fixed int identifiers that other code reads as static fields. Most
 * constants get their value inline, so each is a compile-time constant that the compiler copies
 * into every class that reads it. Thirteen are blank finals assigned in the static initializer at
 * the end. Reading one of those loads the field at run time and, on first use, triggers this
 * class's initialization. The class keeps no other state and declares no methods.
 */
package app.resource;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so callers read values as
 * LayoutIds.name and never need an instance.
 */
public final class LayoutIds {
    /**
     * Across the whole class, values rise in declaration order, and that includes the fields set
     * in the static block. For example, bank_row_details gets 2131492902 there, between bank at
     * 2131492901 and bankold at 2131492903. Keeping that order makes a value easy to find by its
     * neighbours.
     */
    public static final int abc_action_bar_title_item = 2131492864;
    public static final int abc_action_bar_up_container = 2131492865;
    public static final int abc_action_menu_item_layout = 2131492866;
    public static final int abc_action_menu_layout = 2131492867;
    public static final int abc_action_mode_bar = 2131492868;
    public static final int abc_action_mode_close_item_material = 2131492869;
    public static final int abc_activity_chooser_view = 2131492870;
    public static final int abc_activity_chooser_view_list_item = 2131492871;
    public static final int abc_alert_dialog_button_bar_material = 2131492872;
    public static final int abc_alert_dialog_material = 2131492873;
    /**
     * Values are not contiguous: abc_alert_dialog_material above holds 2131492873 and this field
     * holds 2131492875, while no field in the class holds 2131492874. A missing number here
     * therefore does not mean a field was dropped.
     */
    public static final int abc_dialog_title_material = 2131492875;
    public static final int abc_expanded_menu_layout = 2131492876;
    public static final int abc_list_menu_item_checkbox = 2131492877;
    public static final int abc_list_menu_item_icon = 2131492878;
    public static final int abc_list_menu_item_layout = 2131492879;
    public static final int abc_list_menu_item_radio = 2131492880;
    public static final int abc_popup_menu_item_layout = 2131492882;
    public static final int abc_screen_content_include = 2131492883;
    public static final int abc_screen_simple = 2131492884;
    public static final int abc_screen_simple_overlay_action_mode = 2131492885;
    public static final int abc_screen_toolbar = 2131492886;
    public static final int abc_search_dropdown_item_icons_2line = 2131492887;
    public static final int abc_search_view = 2131492888;
    public static final int abc_select_dialog_material = 2131492889;
    /**
     * This field has no initializer, so it is a blank final and not a constant variable. It cannot
     * serve as a switch case label or an annotation value. Callers also get no inlined copy, so
     * each read goes through the field. Its value comes only from the static block.
     */
    public static final int activity_citrus_ui;
    public static final int activity_main = 2131492894;
    public static final int add_new_card_item = 2131492895;
    public static final int amount_layout = 2131492899;
    public static final int app_progressbar = 2131492900;
    public static final int bank = 2131492901;
    /**
     * A blank final like this one, set in the static block. Moving its value inline would turn it
     * into a compile-time constant again, and readers would then need recompiling to see later
     * changes.
     */
    public static final int bank_row_details;
    public static final int bankold = 2131492903;
    public static final int cb_layout_snooze = 2131492912;
    public static final int cb_layout_snooze_slow_user = 2131492913;
    public static final int cb_payments = 2131492914;
    public static final int cb_prog_dialog = 2131492915;
    public static final int cb_progressdialog = 2131492916;
    public static final int choose_action = 2131492917;
    /**
     * Set to 2131492921 in the static block, one below cvv_dialog_content on the next line. The
     * ascending order holds across the two ways of assigning.
     */
    public static final int cvv_boxes_layout;
    public static final int cvv_dialog_content = 2131492922;
    public static final int design_bottom_sheet_dialog = 2131492924;
    public static final int design_layout_snackbar = 2131492925;
    public static final int design_layout_snackbar_include = 2131492926;
    public static final int design_layout_tab_icon = 2131492927;
    public static final int design_layout_tab_text = 2131492928;
    public static final int design_menu_item_action_area = 2131492929;
    public static final int design_navigation_item = 2131492930;
    public static final int design_navigation_item_header = 2131492931;
    public static final int design_navigation_item_separator = 2131492932;
    public static final int design_navigation_item_subheader = 2131492933;
    public static final int design_navigation_menu = 2131492934;
    public static final int design_navigation_menu_item = 2131492935;
    public static final int dialog_alert_autoload_eligible_cards = 2131492937;
    public static final int dialog_dual_button_layout = 2131492938;
    public static final int dialog_enter_otp = 2131492939;
    public static final int dialog_saved_card_delete = 2131492942;
    public static final int dialog_signle_button_layout;
    public static final int dialog_ui_header = 2131492944;
    public static final int dialog_withdraw_confirm_details = 2131492945;
    public static final int dialog_withdraw_success = 2131492946;
    public static final int fragment_add_card_fragment_new;
    public static final int fragment_add_money_new = 2131492948;
    public static final int fragment_add_money_options = 2131492949;
    public static final int fragment_amount = 2131492950;
    public static final int fragment_auto_load_update = 2131492951;
    public static final int fragment_autoload_cardlist = 2131492952;
    public static final int fragment_bank_list;
    /**
     * This field and fragment_bank_list just above get consecutive values in the static block,
     * 2131492953 and 2131492954. The inline fragment_list that follows jumps to 2131492957.
     */
    public static final int fragment_get_cvv_fragment_new;
    public static final int fragment_list = 2131492957;
    public static final int fragment_pay_umoney;
    public static final int fragment_quick_pay = 2131492962;
    public static final int fragment_result_new;
    public static final int fragment_wallet = 2131492966;
    public static final int fragment_withdraw_money = 2131492967;
    public static final int layout_bank_item = 2131492970;
    public static final int layout_terms_condition = 2131492973;
    public static final int loading = 2131492974;
    public static final int magicretry_fragment = 2131492980;
    public static final int magicretry_main = 2131492981;
    public static final int nb_layout = 2131492988;
    public static final int notification_media_action = 2131492991;
    public static final int notification_media_cancel_action = 2131492992;
    public static final int notification_template_big_media = 2131492993;
    public static final int notification_template_big_media_narrow = 2131492995;
    public static final int notification_template_media = 2131493000;
    public static final int notification_template_part_chronometer = 2131493002;
    public static final int notification_template_part_time = 2131493003;
    public static final int register = 2131493014;
    public static final int register_pin = 2131493015;
    public static final int retry_otp = 2131493016;
    public static final int saved_card_item;
    public static final int saved_card_item_manage_cards = 2131493018;
    public static final int sdk_activity_login = 2131493019;
    public static final int sdk_activity_web_view_dummy = 2131493020;
    public static final int sdk_progressdialog_sendingotp = 2131493021;
    public static final int select_dialog_item_material = 2131493022;
    public static final int select_dialog_multichoice_material = 2131493023;
    public static final int select_dialog_singlechoice_material = 2131493024;
    public static final int static_bank_item;
    /**
     * Together with the fields around it, this forms a run of three consecutive values, 2131493026
     * to 2131493028, all set in the static block. The inline support_simple_spinner_dropdown_item
     * continues the run at 2131493029.
     */
    public static final int sticky_index;
    public static final int sticky_row_details;
    public static final int support_simple_spinner_dropdown_item = 2131493029;
    public static final int user_account_saved_card_layout = 2131493032;
    public static final int user_account_saved_withdraw_bank_layout = 2131493033;
    public static final int user_auto_load_layout = 2131493034;
    public static final int user_balance_add_money_layout = 2131493035;
    public static final int wait_for_otp = 2131493038;
    public static final int wallet_view_net_banking_layout = 2131493040;
    public static final int wallet_view_saved_card_layout = 2131493041;
    /**
     * This is the highest value in the class. Any class that read an inline constant holds its own
     * copy, so changing a value here only takes effect in readers after they are recompiled.
     */
    public static final int wallet_view_user_wallet_layout = 2131493042;

    static {
        // These assignments run once, in textual order, when the class is initialized. Java
        // requires each blank final above to be assigned exactly once on every path through this
        // block. Removing a line here, or assigning a field twice, stops the class from compiling.
        activity_citrus_ui = 2131492892;
        bank_row_details = 2131492902;
        cvv_boxes_layout = 2131492921;
        dialog_signle_button_layout = 2131492943;
        fragment_add_card_fragment_new = 2131492947;
        fragment_bank_list = 2131492953;
        fragment_get_cvv_fragment_new = 2131492954;
        fragment_pay_umoney = 2131492960;
        fragment_result_new = 2131492963;
        saved_card_item = 2131493017;
        static_bank_item = 2131493026;
        sticky_index = 2131493027;
        sticky_row_details = 2131493028;
    }
}

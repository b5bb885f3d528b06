/*
 * Holds int identifiers for strings, one public static final field per name, in the same shape as
 * the drawable table: most values are constant expressions set in place, and four are blank finals
 * assigned by the static initializer at the end. Values strictly rise in declaration order, so no
 * two fields share one.
 */
package app.resources;

public final class StringRes {

    /**
     * The abc_ run is unbroken: 29 fields take 2131755012 through 2131755040, each one above the
     * last.
     */
    public static final int abc_action_bar_home_description = 2131755012;

    public static final int abc_action_bar_up_description = 2131755013;

    public static final int abc_action_menu_overflow_description = 2131755014;

    public static final int abc_action_mode_done = 2131755015;

    public static final int abc_activity_chooser_view_see_all = 2131755016;

    public static final int abc_activitychooserview_choose_application = 2131755017;

    public static final int abc_capital_off = 2131755018;

    public static final int abc_capital_on = 2131755019;

    public static final int abc_font_family_body_1_material = 2131755020;

    public static final int abc_font_family_body_2_material = 2131755021;

    public static final int abc_font_family_button_material = 2131755022;

    public static final int abc_font_family_caption_material = 2131755023;

    public static final int abc_font_family_display_1_material = 2131755024;

    public static final int abc_font_family_display_2_material = 2131755025;

    public static final int abc_font_family_display_3_material = 2131755026;

    public static final int abc_font_family_display_4_material = 2131755027;

    public static final int abc_font_family_headline_material = 2131755028;

    public static final int abc_font_family_menu_material = 2131755029;

    public static final int abc_font_family_subhead_material = 2131755030;

    public static final int abc_font_family_title_material = 2131755031;

    public static final int abc_search_hint = 2131755032;

    public static final int abc_searchview_description_clear = 2131755033;

    public static final int abc_searchview_description_query = 2131755034;

    public static final int abc_searchview_description_search = 2131755035;

    public static final int abc_searchview_description_submit = 2131755036;

    public static final int abc_searchview_description_voice = 2131755037;

    public static final int abc_shareactionprovider_share_with = 2131755038;

    public static final int abc_shareactionprovider_share_with_application = 2131755039;

    public static final int abc_toolbar_collapse_description = 2131755040;

    /**
     * Jumps from 2131755040 to 2131755352; from here through mr_user_route_category_name at
     * 2131755372 the values have no holes once the static-block assignments are counted.
     */
    public static final int mr_button_content_description = 2131755352;

    public static final int mr_cast_button_connected = 2131755353;

    public static final int mr_cast_button_connecting = 2131755354;

    public static final int mr_cast_button_disconnected = 2131755355;

    public static final int mr_chooser_searching = 2131755356;

    public static final int mr_chooser_title = 2131755357;

    public static final int mr_controller_album_art = 2131755358;

    public static final int mr_controller_casting_screen = 2131755359;

    public static final int mr_controller_close_description = 2131755360;

    /**
     * Blank final, set to 2131755361 in the static block, so it is read at runtime rather than
     * copied into callers and is not usable as a switch case label; mr_controller_expand_group
     * gets 2131755363 the same way.
     */
    public static final int mr_controller_collapse_group;

    public static final int mr_controller_disconnect = 2131755362;

    public static final int mr_controller_expand_group;

    public static final int mr_controller_no_info_available = 2131755364;

    public static final int mr_controller_no_media_selected = 2131755365;

    public static final int mr_controller_pause = 2131755366;

    public static final int mr_controller_play = 2131755367;

    public static final int mr_controller_stop = 2131755368;

    public static final int mr_controller_stop_casting = 2131755369;

    public static final int mr_controller_volume_slider = 2131755370;

    /**
     * These two blank finals take 2131755371 and 2131755372, continuing straight after
     * mr_controller_volume_slider.
     */
    public static final int mr_system_route_name;

    public static final int mr_user_route_category_name;

    /**
     * Jumps to 2131755434, then skips two values to 2131755437.
     */
    public static final int search_menu_title = 2131755434;

    public static final int status_bar_notification_info_overflow = 2131755437;

    static {
        // Each of the four blank finals must be assigned exactly once here, or the class will not
        // compile; the block runs on first initialization of the class, before any read of those
        // fields returns.
        mr_controller_collapse_group = 2131755361;
        mr_controller_expand_group = 2131755363;
        mr_system_route_name = 2131755371;
        mr_user_route_category_name = 2131755372;
    }
}

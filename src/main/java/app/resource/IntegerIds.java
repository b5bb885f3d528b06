package app.resource;

/**
 * Every member is a public static final int with a literal value, so Java inlines it into each
 * class that reads it; callers must be recompiled after a value changes.
 */
public final class IntegerIds {

    /**
     * Values rise in declaration order but have gaps, so no id should be computed from another.
     */
    public static final int SMS_RECEIVE_PRIORITY=2131361792;
    public static final int abc_config_activityDefaultDur=2131361793;
    public static final int abc_config_activityShortDur=2131361794;
    public static final int bottom_sheet_slide_duration=2131361796;
    public static final int cancel_button_image_alpha=2131361797;
    public static final int default_circle_indicator_orientation=2131361800;
    public static final int default_fiv_duration=2131361801;
    public static final int default_fiv_rotations=2131361802;
    public static final int design_snackbar_text_max_lines=2131361803;
    public static final int int_1=2131361806;
    public static final int int_5=2131361807;
    public static final int int_duration_expandable_animation=2131361808;
    /**
     * All values are distinct.
     */
    public static final int status_bar_notification_info_maxnum=2131361813;
}

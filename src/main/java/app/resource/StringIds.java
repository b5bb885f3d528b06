/*
 * Holds a fixed table of named int ids, grouped by name prefix and laid out mostly in ascending
 * numeric order. Most fields get their value at the declaration, which makes them compile-time
 * constants that javac copies into every class that reads them. The other fields are blank finals
 * that the static block at the end assigns once, so callers read their values at run time after
 * this class is initialized. No two fields share a value, and the class has no methods, so code
 * only reads these fields.
 */
package app.resource;

/**
 * Final, so no subclass can add or shadow ids. Every member is static, so callers read
 * StringIds.name directly and never need an instance.
 */
public final class StringIds {
    /**
     * The first run starts at 2131755008 and rises by one per entry: this field is 2131755008, the
     * next is 2131755009 and MR_Error_text is 2131755010. A value belongs to its name, not to its
     * position. Moving a line changes nothing, but editing a number makes the name point at a
     * different entry, and callers only see the new number after they are recompiled, because the
     * old constant was copied into them.
     */
    public static final int ERROR_AUTO_LOAD_LOW_LOAD_AMOUNT = 2131755008;
    public static final int ERROR_AUTO_LOAD_LOW_THRESHOLD_AMOUNT = 2131755009;
    public static final int MR_Error_text = 2131755010;
    public static final int MR_Tap_retry_text = 2131755011;
    public static final int abc_action_bar_home_description = 2131755012;
    public static final int abc_action_bar_up_description = 2131755013;
    public static final int abc_action_menu_overflow_description = 2131755014;
    public static final int abc_action_mode_done = 2131755015;
    public static final int abc_activity_chooser_view_see_all = 2131755016;
    public static final int abc_activitychooserview_choose_application = 2131755017;
    public static final int abc_capital_off = 2131755018;
    public static final int abc_capital_on = 2131755019;
    /**
     * The ascending run jumps here. abc_capital_on is 2131755019 and abc_search_hint is
     * 2131755032, so no field in this class uses the twelve values 2131755020 through 2131755031.
     */
    public static final int abc_search_hint = 2131755032;
    public static final int abc_searchview_description_clear = 2131755033;
    public static final int abc_searchview_description_query = 2131755034;
    public static final int abc_searchview_description_search = 2131755035;
    public static final int abc_searchview_description_submit = 2131755036;
    public static final int abc_searchview_description_voice = 2131755037;
    public static final int abc_shareactionprovider_share_with = 2131755038;
    public static final int abc_shareactionprovider_share_with_application = 2131755039;
    public static final int abc_toolbar_collapse_description = 2131755040;
    public static final int add_amount = 2131755041;
    public static final int add_card_success_header = 2131755042;
    public static final int add_card_suucess_msg = 2131755043;
    public static final int add_money_option_disable = 2131755044;
    /**
     * Blank final with no initializer. The static block sets it to 2131755045, which fills the
     * slot between add_money_option_disable (2131755044) and app_name (2131755046). It is not a
     * constant expression, so other classes fetch it at run time and cannot use it as a switch
     * case label.
     */
    public static final int amount;
    public static final int app_name = 2131755046;
    public static final int appbar_scrolling_view_behavior = 2131755047;
    public static final int auto_load_deactivate = 2131755048;
    public static final int auto_load_deactivate_fail = 2131755049;
    public static final int auto_load_delete_on_card_remove = 2131755050;
    public static final int auto_load_setup_failed = 2131755051;
    public static final int auto_load_temp_disable = 2131755052;
    public static final int auto_load_temp_disble_header = 2131755053;
    public static final int auto_load_update_failed = 2131755054;

    /**
     * The run skips 2131755055 and 2131755056. auto_load_update_failed ends at 2131755054 and this
     * field resumes at 2131755057.
     */
    public static final int bank_sbi = 2131755057;
    public static final int bottom_sheet_behavior = 2131755058;
    public static final int btn_add_money = 2131755059;
    public static final int btn_add_new_card = 2131755060;
    public static final int btn_back_to_wallet = 2131755061;
    public static final int btn_cancel = 2131755062;
    public static final int btn_confirm = 2131755063;
    public static final int btn_continue = 2131755064;
    public static final int btn_continue_shopping = 2131755065;
    public static final int btn_delete = 2131755066;
    /**
     * Blank final. The static block assigns 2131755067, keeping the btn_ run contiguous from
     * btn_delete (2131755066) to btn_proceed (2131755068). Unlike its neighbours, it cannot serve
     * as a case label.
     */
    public static final int btn_ok;
    public static final int btn_proceed = 2131755068;
    public static final int btn_save = 2131755069;
    public static final int btn_save_cahnges = 2131755070;
    /**
     * A wide jump precedes this group. btn_save_cahnges is 2131755070, so 2131755071 through
     * 2131755111 (41 values) have no field here. From this field to cb_waiting_for_otp, the cb_
     * names take 96 consecutive values, 2131755112 through 2131755207, in declaration order.
     */
    public static final int cb_ac_debited_twice = 2131755112;
    public static final int cb_approve_otp = 2131755113;
    public static final int cb_authenticate_with = 2131755114;
    public static final int cb_b_cancel = 2131755115;
    public static final int cb_bank_logo = 2131755116;
    public static final int cb_bank_page_loading = 2131755117;
    public static final int cb_btn_action = 2131755118;
    public static final int cb_btn_text = 2131755119;
    public static final int cb_button = 2131755120;
    public static final int cb_cancel = 2131755121;
    public static final int cb_cancel_transaction = 2131755122;
    public static final int cb_card_not_registered_with_pin = 2131755123;
    public static final int cb_checkbox = 2131755124;
    public static final int cb_choose = 2131755125;
    public static final int cb_confirm_transaction = 2131755126;
    public static final int cb_detect_bank = 2131755127;
    public static final int cb_detect_otp = 2131755128;
    public static final int cb_enter_caps_otp = 2131755129;
    public static final int cb_enter_manually = 2131755130;
    public static final int cb_enter_otp = 2131755131;
    public static final int cb_enter_otp_c = 2131755132;
    public static final int cb_enter_pin = 2131755133;
    public static final int cb_error = 2131755134;
    public static final int cb_error_title = 2131755135;
    public static final int cb_find_otp = 2131755136;
    public static final int cb_hide = 2131755137;
    public static final int cb_incorrect_OTP_2 = 2131755138;
    public static final int cb_incorrect_otp_e = 2131755139;
    public static final int cb_incorrect_password = 2131755140;
    public static final int cb_incorrect_pin = 2131755141;
    public static final int cb_init = 2131755142;
    public static final int cb_nb_image = 2131755143;
    public static final int cb_no_internet = 2131755144;
    public static final int cb_no_internet_error = 2131755145;
    public static final int cb_otp = 2131755146;
    public static final int cb_otp_received = 2131755147;
    public static final int cb_password = 2131755148;
    public static final int cb_password_value = 2131755149;
    public static final int cb_payu_icon = 2131755150;
    public static final int cb_payu_response = 2131755151;
    public static final int cb_pin = 2131755152;
    public static final int cb_please_wait = 2131755153;
    public static final int cb_populate_user_id = 2131755154;
    public static final int cb_powered_by = 2131755155;
    public static final int cb_process_otp = 2131755156;
    public static final int cb_process_request = 2131755157;
    public static final int cb_pwd_btn = 2131755158;
    public static final int cb_receive_sms = 2131755159;
    public static final int cb_regen_otp = 2131755160;
    public static final int cb_regenerate = 2131755161;
    public static final int cb_regenerate_otp = 2131755162;
    public static final int cb_regenerate_otp_text = 2131755163;
    public static final int cb_register = 2131755164;
    public static final int cb_register_for_pin = 2131755165;
    public static final int cb_register_option = 2131755166;
    public static final int cb_registeration_detail = 2131755167;
    public static final int cb_remember_user = 2131755168;
    public static final int cb_result = 2131755169;
    public static final int cb_resuming_transaction = 2131755170;
    public static final int cb_retry = 2131755171;
    public static final int cb_retry_otp = 2131755172;
    public static final int cb_retry_restart = 2131755173;
    public static final int cb_retry_transaction = 2131755174;
    public static final int cb_show_password = 2131755175;
    public static final int cb_skip_screen = 2131755176;
    public static final int cb_slow_internet_confirmation = 2131755177;
    public static final int cb_slownetwork_status = 2131755178;
    public static final int cb_sms_otp = 2131755179;
    public static final int cb_snooze = 2131755180;
    public static final int cb_snooze_cookie = 2131755181;
    public static final int cb_snooze_network_down_message = 2131755182;
    public static final int cb_snooze_network_error = 2131755183;
    public static final int cb_snooze_payuid = 2131755184;
    public static final int cb_snooze_phpsessid = 2131755185;
    public static final int cb_snooze_retry_anyway = 2131755186;
    public static final int cb_snooze_slow_user_warning = 2131755187;
    public static final int cb_snooze_slow_user_warning_header = 2131755188;
    public static final int cb_snooze_try_later = 2131755189;
    public static final int cb_snooze_verify_api_status = 2131755190;
    public static final int cb_toggle_field = 2131755191;
    public static final int cb_top_arrow = 2131755192;
    public static final int cb_transaction_failed = 2131755193;
    public static final int cb_transaction_failed_debited = 2131755194;
    public static final int cb_transaction_failed_retry = 2131755195;
    public static final int cb_transaction_failed_title = 2131755196;
    public static final int cb_transaction_paused = 2131755197;
    public static final int cb_transaction_state_unknown = 2131755198;
    public static final int cb_transaction_status = 2131755199;
    public static final int cb_transaction_success_msg = 2131755200;
    public static final int cb_transaction_sucess = 2131755201;
    public static final int cb_transaction_verified = 2131755202;
    public static final int cb_try_later = 2131755203;
    public static final int cb_use_sms_otp = 2131755204;
    public static final int cb_user_input_confirm_transaction = 2131755205;
    public static final int cb_verify_message_received = 2131755206;
    public static final int cb_waiting_for_otp = 2131755207;
    /**
     * Right after the cb_ run, the values continue without a gap: 2131755208 here and 2131755209
     * for the next field.
     */
    public static final int character_counter_pattern = 2131755208;
    public static final int citrus_balance_inner_label = 2131755209;
    /**
     * Blank final. The static block gives it 2131755210, one above citrus_balance_inner_label. The
     * next declared value, cvv at 2131755230, leaves 2131755211 through 2131755229 unused in this
     * class.
     */
    public static final int color_string;

    public static final int cvv = 2131755230;
    public static final int dafault_cvv = 2131755231;
    public static final int default_acct_no_12345678901 = 2131755232;
    public static final int default_app_color = 2131755233;
    /**
     * Blank final, assigned 2131755234 in the static block, between default_app_color (2131755233)
     * and default_card_expiry (2131755235).
     */
    public static final int default_bank_name;
    public static final int default_card_expiry = 2131755235;
    public static final int default_card_number = 2131755236;
    public static final int deleting_cards = 2131755237;
    public static final int disconnected_from_internet = 2131755238;
    /**
     * Blank final, assigned 2131755239 in the static block. It sits between
     * disconnected_from_internet (2131755238) and email (2131755240).
     */
    public static final int dummy_card_number_twelve;
    public static final int email = 2131755240;
    public static final int email_not_valid = 2131755241;
    /**
     * The run skips one value: email_not_valid is 2131755241, this field is 2131755243, and
     * 2131755242 has no field here.
     */
    public static final int email_phone_no = 2131755243;

    public static final int enter_email_id = 2131755244;

    public static final int enter_your_cvv = 2131755246;
    public static final int err_account_holder_name_empty = 2131755247;
    public static final int err_account_number_empty = 2131755248;
    public static final int err_amount_empty = 2131755249;
    public static final int err_autoload_fail = 2131755250;
    public static final int err_autoload_update_fail = 2131755251;
    public static final int err_email_empty = 2131755252;
    public static final int err_enter_amount = 2131755253;
    public static final int err_enter_card_number = 2131755254;
    public static final int err_enter_expiry_date = 2131755255;
    public static final int err_enter_valid_otp = 2131755256;
    public static final int err_ifsc_code_empty = 2131755257;
    public static final int err_ifsc_code_wrong = 2131755258;
    /**
     * This field and the next two are blank finals. The static block assigns 2131755259,
     * 2131755260 and 2131755261, which exactly fill the space between err_ifsc_code_wrong
     * (2131755258) and err_phone_empty (2131755262).
     */
    public static final int err_invalid_card;
    public static final int err_invalid_cvv;
    public static final int err_invalid_expiry_date;
    public static final int err_phone_empty = 2131755262;
    public static final int err_phone_not_valid = 2131755263;
    public static final int error_msg_operation_canceled = 2131755264;
    public static final int excess_amount_msg = 2131755265;

    /**
     * forgot_password at 2131755267 follows excess_amount_msg at 2131755265, so 2131755266 is
     * unused. hello_blank_fragment then resumes at 2131755270, leaving 2131755268 and 2131755269
     * unused.
     */
    public static final int forgot_password = 2131755267;

    public static final int hello_blank_fragment = 2131755270;
    public static final int hint_account_holder_name = 2131755271;
    public static final int hint_account_number = 2131755272;
    public static final int hint_card_expiry = 2131755273;
    public static final int hint_enter_amount = 2131755274;
    public static final int hint_enter_withdraw_amount = 2131755275;
    public static final int hint_ifsc_code = 2131755276;
    public static final int internet_restored = 2131755277;
    public static final int invalid_email_id = 2131755278;
    public static final int invalid_email_or_password = 2131755279;
    public static final int invalid_otp = 2131755280;
    public static final int label_account_no = 2131755281;
    public static final int label_add_card = 2131755282;
    public static final int label_add_money_using = 2131755283;
    public static final int label_auto_load_eligibility = 2131755284;
    public static final int label_auto_load_eligibility_desc = 2131755285;
    public static final int label_auto_load_set_done = 2131755286;
    public static final int label_auto_load_success_desc = 2131755287;
    public static final int label_auto_load_update_success_desc = 2131755288;
    public static final int label_auto_load_update_success_header = 2131755289;
    public static final int label_autoload = 2131755290;
    public static final int label_autoload_limit_lower = 2131755291;
    public static final int label_autoload_limit_upper = 2131755292;
    public static final int label_bank = 2131755293;
    public static final int label_bank_name = 2131755294;
    public static final int label_change = 2131755295;
    public static final int label_change_card_auto_load = 2131755296;
    public static final int label_citrus_wallet = 2131755297;
    public static final int label_citrus_wallet_balance = 2131755298;
    public static final int label_citrus_wallet_rs500 = 2131755299;
    public static final int label_confirmation_delete_saved_card = 2131755300;
    /**
     * These four blank finals get 2131755301 through 2131755304 from the static block, in the same
     * order as declared. They close the space between label_confirmation_delete_saved_card
     * (2131755300) and label_default_auto_load_amount (2131755305).
     */
    public static final int label_credit_debit_header;
    public static final int label_credit_debit_rs;
    public static final int label_credit_rs;
    public static final int label_debit_rs;
    public static final int label_default_auto_load_amount = 2131755305;
    public static final int label_delete_card = 2131755306;
    public static final int label_edt_autoload_limits = 2131755307;
    public static final int label_eligible_cards_banner_1 = 2131755308;
    public static final int label_eligible_cards_banner_2 = 2131755309;
    public static final int label_enter_bank_details = 2131755310;
    public static final int label_enter_bank_name = 2131755311;
    public static final int label_enter_card_no = 2131755312;
    /**
     * Blank final, assigned 2131755313 in the static block, between label_enter_card_no
     * (2131755312) and label_ifsc_code (2131755314).
     */
    public static final int label_hide_details;
    public static final int label_ifsc_code = 2131755314;
    public static final int label_manage_cards = 2131755315;
    public static final int label_name = 2131755316;
    /**
     * This field and the next are blank finals set to 2131755317 and 2131755318. They sit between
     * label_name (2131755316) and label_normal_autoload_enable_msg (2131755319).
     */
    public static final int label_netBanking_header;
    public static final int label_netBanking_rs;
    public static final int label_normal_autoload_enable_msg = 2131755319;
    public static final int label_otp_board_msg = 2131755320;
    /**
     * Four blank finals in a row. The static block assigns 2131755321, 2131755322, 2131755323 and
     * 2131755324 in declaration order, filling the space up to label_save_withdraw_option
     * (2131755325).
     */
    public static final int label_pay_balance_using;
    public static final int label_pay_using;
    public static final int label_payu_money_wallet_rs500;
    public static final int label_payumoney_wallet;
    public static final int label_save_withdraw_option = 2131755325;
    public static final int label_saved_cards = 2131755326;
    public static final int label_select_bank = 2131755327;
    public static final int label_setup_auto_load_desc_off = 2131755328;
    public static final int label_setup_autoload = 2131755329;
    public static final int label_setup_autoload_desc_on = 2131755330;
    public static final int label_setup_autoload_on = 2131755331;
    public static final int label_something_went_wrong = 2131755332;
    public static final int label_update_auto_load_threshold_amount = 2131755333;
    /**
     * Blank final, assigned 2131755334 in the static block, one below label_view_more_banks.
     */
    public static final int label_view_details;
    public static final int label_view_more_banks = 2131755335;
    public static final int label_withdraw_amount = 2131755336;
    public static final int label_withdraw_balance = 2131755337;
    public static final int label_withdraw_confirm_details = 2131755338;
    public static final int label_withdraw_money = 2131755339;
    public static final int label_withdraw_success_header = 2131755340;
    public static final int linking_user = 2131755341;
    public static final int load_amount_string = 2131755342;
    public static final int load_wallet_balance = 2131755343;
    public static final int load_wallet_details = 2131755344;
    public static final int loading_saved_cards = 2131755345;
    /**
     * Declaration order and numeric order differ here. login is 2131755348 but appears before
     * logging_in, which is 2131755347. Before picking a value for a new entry, check the numbers
     * themselves rather than the neighbouring line.
     */
    public static final int login = 2131755348;
    public static final int logging_in = 2131755347;

    /**
     * The sequence resumes at 2131755349, directly after login. message_withdraw_success ends at
     * 2131755351 and msg_autoload_values_saved_successfully begins at 2131755373, leaving 21
     * values unused in this class.
     */
    public static final int merchant_balance_inner_label = 2131755349;
    public static final int message_verify_code_regex = 2131755350;
    public static final int message_withdraw_success = 2131755351;

    public static final int msg_autoload_values_saved_successfully = 2131755373;
    public static final int msg_bin_service_failed = 2131755374;
    public static final int msg_click_more_validation = 2131755375;
    public static final int msg_deactivate_autoload = 2131755376;
    /**
     * Blank final, set to 2131755377 in the static block, between msg_deactivate_autoload
     * (2131755376) and msg_payment_optn_empty (2131755378).
     */
    public static final int msg_maestro_card_input_detail;
    public static final int msg_payment_optn_empty = 2131755378;
    public static final int msg_payment_optn_not_supported = 2131755379;
    public static final int msg_reached_wallet_limit = 2131755380;
    /**
     * Blank final, set to 2131755381 in the static block, just below
     * no_internet_connection_try_later (2131755382).
     */
    public static final int no_internet_connection;
    public static final int no_internet_connection_try_later = 2131755382;

    public static final int otp_password = 2131755384;
    public static final int password = 2131755385;
    /**
     * Blank final with value 2131755391 from the static block. The nearest declared values are
     * password (2131755385) and payu_bank_down_msg (2131755392), so 2131755386 through 2131755390
     * stay unused here.
     */
    public static final int pay_u_money_inner_label;
    public static final int payu_bank_down_msg = 2131755392;
    /**
     * Four consecutive blank finals, assigned 2131755393 through 2131755396 in the static block.
     * They continue directly from payu_bank_down_msg and end one below payumoney_color_string
     * (2131755397).
     */
    public static final int payu_citi_netbank_error;
    public static final int payu_credit_card;
    public static final int payu_debit_card;
    public static final int payu_invalid_cvv;
    public static final int payumoney_color_string = 2131755397;
    /**
     * After payumoney_color_string (2131755397), the values 2131755398 through 2131755400 are
     * skipped. Of the three plus_ fields, plus_500 has the highest id, 2131755403.
     */
    public static final int plus_1000 = 2131755401;
    public static final int plus_2000 = 2131755402;
    public static final int plus_500 = 2131755403;
    public static final int progrees_msg_deactivating_autoload = 2131755404;
    public static final int progrees_msg_logging_user = 2131755405;
    public static final int progrees_msg_processing = 2131755406;
    public static final int progrees_msg_processing_payment = 2131755407;

    /**
     * The progress_msg_ names continue right after the progrees_msg_ ones: 2131755404 through
     * 2131755407 above, then 2131755408 onward here. The two prefixes are distinct identifiers,
     * and both must be spelled exactly as declared.
     */
    public static final int progress_msg_enabling_autoload = 2131755408;
    public static final int progress_msg_getting_bank_list = 2131755409;

    public static final int progress_msg_processing_payment = 2131755410;
    public static final int progress_msg_sending_otp = 2131755411;
    public static final int progress_msg_updating_autoload_subscription = 2131755412;
    public static final int progress_msg_validating_payment_option = 2131755413;
    public static final int progress_msg_verifying_otp = 2131755414;
    public static final int progress_msg_verifying_user_details = 2131755415;
    public static final int progress_msg_withdraw_money = 2131755416;
    public static final int quick_add_amount = 2131755417;
    /**
     * This field and the next are blank finals, assigned 2131755418 and 2131755419 in the static
     * block. They sit between quick_add_amount (2131755417) and quickpay_msg_all_section_disabled
     * (2131755420).
     */
    public static final int quick_pay_amount;
    public static final int quick_pay_amount_now;
    public static final int quickpay_msg_all_section_disabled = 2131755420;
    public static final int redirect_back_to_merchant = 2131755421;

    /**
     * resuming_your_transaction is 2131755423, so 2131755422 is unused after
     * redirect_back_to_merchant (2131755421). The next field after rs_symbol (2131755425) is
     * saving_account_info at 2131755433, which leaves seven values unused.
     */
    public static final int resuming_your_transaction = 2131755423;
    public static final int rs_balance = 2131755424;
    public static final int rs_symbol = 2131755425;

    public static final int saving_account_info = 2131755433;
    public static final int slogan = 2131755435;
    public static final int sp_internet_restored_ttl = 2131755436;
    public static final int status_bar_notification_info_overflow = 2131755437;
    public static final int status_unknown_redirect_to_merchant = 2131755438;

    /**
     * Blank final, assigned 2131755444 in the static block. status_unknown_redirect_to_merchant is
     * 2131755438, so 2131755439 through 2131755443 have no field in this class.
     */
    public static final int temp_card_name;
    public static final int text_add_card = 2131755445;
    public static final int text_add_money = 2131755446;
    public static final int text_add_money_wallet = 2131755447;
    public static final int text_all_done = 2131755448;
    public static final int text_balance = 2131755449;
    public static final int text_bank_list = 2131755450;
    public static final int text_error = 2131755451;
    public static final int text_get_cvv = 2131755452;
    public static final int text_manage_cards = 2131755453;
    public static final int text_my_wallet = 2131755454;
    public static final int text_no_saved_cards = 2131755455;
    /**
     * Blank final, assigned 2131755456 in the static block. It continues from text_no_saved_cards
     * (2131755455).
     */
    public static final int text_payment_failure;

    /**
     * This field and the next are blank finals, assigned 2131755457 and 2131755458. They reach
     * text_saving_card (2131755459) with no gap.
     */
    public static final int text_payment_success;
    public static final int text_return_to_app_shopping;
    public static final int text_saving_card = 2131755459;
    public static final int text_shopmatic_tores = 2131755460;
    public static final int text_update_autoload = 2131755461;
    public static final int text_withdraw_failure = 2131755462;
    public static final int text_withdraw_money = 2131755463;
    public static final int text_withdraw_success = 2131755464;
    /**
     * The run skips 2131755465 after text_withdraw_success (2131755464).
     */
    public static final int title_activity_citrus = 2131755466;

    /**
     * Blank final, assigned 2131755473 in the static block, so 2131755467 through 2131755472 are
     * unused after title_activity_citrus.
     */
    public static final int transaction_response_msg;
    public static final int transaction_response_withdraw_msg = 2131755474;
    public static final int valid_amount_msg = 2131755475;
    public static final int validation_autoload_amt_notless_than_500 = 2131755476;
    public static final int validation_autoload_amt_notmore_than_5000 = 2131755477;
    public static final int validation_autoload_not_null = 2131755478;
    public static final int validation_autoload_should_not_less = 2131755479;
    public static final int validation_threshold_amt_notless_than_500 = 2131755480;
    public static final int validation_threshold_not_null = 2131755481;
    /**
     * The run skips 2131755482 through 2131755484. The last field declared holds the largest value
     * in the class, 2131755487, well below Integer.MAX_VALUE (2147483647), so every id fits in a
     * positive int.
     */
    public static final int withdraw_account_update = 2131755485;
    public static final int withdraw_money_to = 2131755486;
    public static final int withdraw_more_than_wallet_amount_msg = 2131755487;

    static {
        // Runs once, when the class is first initialized, before any of these blank finals can be
        // read. Java requires each blank final to be assigned exactly once here, so dropping an
        // assignment or repeating one both fail to compile. Reading any of these fields from
        // another class triggers this block. Reading only the constant fields does not, because
        // their values are already copied into the caller.
        amount = 2131755045;
        btn_ok = 2131755067;
        color_string = 2131755210;
        default_bank_name = 2131755234;
        dummy_card_number_twelve = 2131755239;
        err_invalid_card = 2131755259;
        err_invalid_cvv = 2131755260;
        err_invalid_expiry_date = 2131755261;
        label_credit_debit_header = 2131755301;
        label_credit_debit_rs = 2131755302;
        label_credit_rs = 2131755303;
        label_debit_rs = 2131755304;
        label_hide_details = 2131755313;
        label_netBanking_header = 2131755317;
        label_netBanking_rs = 2131755318;
        label_pay_balance_using = 2131755321;
        label_pay_using = 2131755322;
        label_payu_money_wallet_rs500 = 2131755323;
        label_payumoney_wallet = 2131755324;
        label_view_details = 2131755334;
        msg_maestro_card_input_detail = 2131755377;
        no_internet_connection = 2131755381;
        pay_u_money_inner_label = 2131755391;
        payu_citi_netbank_error = 2131755393;
        payu_credit_card = 2131755394;
        payu_debit_card = 2131755395;
        payu_invalid_cvv = 2131755396;
        quick_pay_amount = 2131755418;
        quick_pay_amount_now = 2131755419;
        temp_card_name = 2131755444;
        text_payment_failure = 2131755456;
        text_payment_success = 2131755457;
        text_return_to_app_shopping = 2131755458;
        // The final assignment gives the highest value set in this block. Every value assigned
        // here falls into an unused slot between the constants declared above, so none repeats
        // another field's value.
        transaction_response_msg = 2131755473;
    }
}

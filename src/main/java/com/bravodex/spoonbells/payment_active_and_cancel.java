/*
 * Runs a PayUmoney checkout for an order whose amount, contact details and order data arrive as
 * intent extras. onCreate wires the form, picks sandbox or production from the "settings"
 * preferences, then calls startPayment at once. startPayment builds the payment params, attaches a
 * SHA-512 hash and launches the PayUmoney flow. The flow's result returns through
 * onActivityResult, which forwards the order extras to payment_complete or payment_failed and
 * shows the raw responses in a dialog. The txnId field links the two: startPayment sets it and the
 * success path passes it on.
 */
package com.bravodex.spoonbells;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class payment_active_and_cancel extends ToolbarActivity implements View.OnClickListener {
    /**
     * Holds the params last built by startPayment; they are replaced on every attempt.
     */
    private PayUmoneySdkInitializer.PaymentParam paymentParams;

    private EditText emailField;
    private EditText mobileField;
    private EditText amountField;
    private RadioGroup themeGroup;
    private RadioGroup envGroup;
    private TextInputLayout mobileLayout;
    private TextInputLayout emailLayout;

    private AppCompatRadioButton defaultThemeButton;
    private AppCompatRadioButton pinkThemeButton;
    private AppCompatRadioButton purpleThemeButton;
    private AppCompatRadioButton greenThemeButton;
    private AppCompatRadioButton greyThemeButton;
    private Button payNowButton;

    /**
     * Setup order matters. settings must exist before loadUserDetails reads its email and limit.
     * Listeners are bound before the form is filled, so filling fires them. The environment is
     * chosen before startPayment reads its key, salt and URLs.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings = new UserPrefs();

        Toolbar toolbar = findViewById(R.id.custom_toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle(getString(R.string.app_name));

        settingsPrefs = getSharedPreferences("settings", MODE_PRIVATE);

        logoutButton = findViewById(R.id.logout_button);

        emailField = findViewById(R.id.email_et);
        mobileField = findViewById(R.id.mobile_et);
        retryButton=(Button)findViewById(R.id.btn_retry);
        backButton=(Button)findViewById(R.id.btn_back);
        amountField = findViewById(R.id.amount_et);
        amountField.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});

        emailLayout = findViewById(R.id.email_til);

        mobileLayout = findViewById(R.id.mobile_til);

        themeGroup = findViewById(R.id.radio_grp_color_theme);
        defaultThemeButton = findViewById(R.id.radio_btn_theme_default);
        pinkThemeButton = findViewById(R.id.radio_btn_theme_pink);
        purpleThemeButton = findViewById(R.id.radio_btn_theme_purple);
        greenThemeButton = findViewById(R.id.radio_btn_theme_green);
        greyThemeButton = findViewById(R.id.radio_btn_theme_grey);

        // Logout is shown only while PayUmoney reports a logged-in user; onResume repeats this
        // check so the state is refreshed after returning from the flow.
        if (PayUmoneyFlowManager.isUserLoggedIn(getApplicationContext())) {
            logoutButton.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setVisibility(View.GONE);
        }
        logoutButton.setOnClickListener(this);

        backButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);

        RadioButton sandboxButton = findViewById(R.id.radio_btn_sandbox);
        RadioButton productionButton = findViewById(R.id.radio_btn_production);

        envGroup = findViewById(R.id.radio_grp_env);

        payNowButton = findViewById(R.id.pay_now_button);
        payNowButton.setOnClickListener(this);

        bindListeners();

        loadUserDetails();

        // "is_prod_env" defaults to false, so with no stored value the sandbox environment and its
        // radio button are selected.
        if (settingsPrefs.getBoolean("is_prod_env", false)) {
            ((BaseApplication) getApplication()).setEnvironment(Environment.PRODUCTION);
            productionButton.setChecked(true);
        } else {
            ((BaseApplication) getApplication()).setEnvironment(Environment.SANDBOX);
            sandboxButton.setChecked(true);
        }


        initEnvironment();

        // The payment flow launches as soon as the screen is created, without waiting for the pay
        // button.
        startPayment();

    }
    @Override
    protected int getLayoutId() {
        return R.layout.payment_active_and_cancel;
    }

    /**
     * Re-enables the pay button that onClick disables, so a new attempt is possible after
     * returning from the flow.
     */
    @Override
    protected void onResume() {
        super.onResume();
        payNowButton.setEnabled(true);
        logoutButton.setVisibility(PayUmoneyFlowManager.isUserLoggedIn(getApplicationContext()) ? View.VISIBLE : View.GONE);

    }

    /**
     * Checks the radio button matching UserPrefs.selectedTheme, and any other value falls back to
     * the default button. Since themeGroup's listener is already bound, checking it fires
     * ThemeSelectListener.
     */
    private void selectThemeButton() {

        RadioButton button;

        switch (UserPrefs.selectedTheme) {

            case R.style.AppTheme_pink:
                button = pinkThemeButton;
                break;

            case R.style.AppTheme_purple:
                button = purpleThemeButton;
                break;

            case R.style.AppTheme_Green:
                button = greenThemeButton;
                break;

            case R.style.AppTheme_Grey:
                button = greyThemeButton;
                break;

            default:
                button = defaultThemeButton;

                break;
        }

        button.setChecked(true);

    }

    /**
     * Builds the SHA-512 hash from the payment parameters and the environment's salt
     * and sets it on the given payment params.
     *
     * @param paymentParam The payment params the hash is attached to
     * @return The same payment params with the hash set
     */

    private PayUmoneySdkInitializer.PaymentParam attachHash(PayUmoneySdkInitializer.PaymentParam paymentParam) {

        HashMap<String, String> params = paymentParam.getParams();

        // Fields are joined with "|" in a fixed order ending in six empty slots, and the salt is
        // appended last. Any change in order or separators changes the hash. A missing map entry
        // appears as the text "null" in its slot, because string concatenation renders null that
        // way.
        String concatString =
                params.get("key") + "|" + params.get("txnid") +
                "|" + params.get("amount") + "|" + params.get("productInfo") +
                "|" + params.get("firstName") + "|" + params.get("email") +
                "|" + params.get("udf1") + "|" + params.get("udf2") +
                "|" + params.get("udf3") + "|" + params.get("udf4") +
                "|" + params.get("udf5") + "||||||";

        // The salt comes from the environment chosen in onCreate, so sandbox and production give
        // different hashes for the same params.
        Environment environment = ((BaseApplication) getApplication()).getEnvironment();
        String salt = "";
        salt=environment.getSalt();
        String sEncrypted="";

            sEncrypted = sha512Hex(concatString+salt);



        paymentParam.setMerchantHash(sEncrypted);


        return paymentParam;
    }
    /**
     * Hex-encodes the SHA-512 digest of the string's bytes in the platform default charset, two
     * lowercase characters per byte, so a normal result is 128 characters long.
     */
    public static String sha512Hex(String value)   {

        byte messageByte[] = value.getBytes();
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-512");

            md.reset();
            byte[] digest = null;
            md.update(messageByte);
            digest = md.digest();
            for (byte aDigest : digest) {
                // 0xff & widens the signed byte, turning -1 into 255, which gives "ff".
                // toHexString drops leading zeros, so byte 0x0a gives "a", which is then padded to
                // "0a".
                String hex = Integer.toHexString(0xff & aDigest);
                if (hex.length() == 1) sb.append("0");
                sb.append(hex);
            }

        } catch (NoSuchAlgorithmException e) {
        }
        // Returns an empty string when SHA-512 is unavailable, since the catch leaves the builder
        // empty.
        return sb.toString();
    }

    /**
     * Sets the listeners to respective ui elements
     */

    private void bindListeners() {
        // Each watcher clears its layout's error once its field has text.
        emailField.addTextChangedListener(new InputLayoutErrorClearer(emailLayout));
        mobileField.addTextChangedListener(new InputLayoutErrorClearer(mobileLayout));

        themeGroup.setOnCheckedChangeListener(new ThemeSelectListener(this));
        envGroup.setOnCheckedChangeListener(new ThemeChangeListener(this));
    }

    /**
     * Runs EnableProductionRunnable on the main thread after a 300 ms delay
     */
    final void scheduleDelayedStart() {
        Handler handler = new Handler(getMainLooper());
        Runnable runnable = new EnableProductionRunnable(this);
        handler.postDelayed(runnable, 300);
    }

    /**
     * settingsPrefs holds the "is_prod_env" flag read in onCreate.
     */
    SharedPreferences settingsPrefs;
    SharedPreferences.Editor settingsEditor;

    TextView logoutButton;

    /**
     * Holds the transaction id from the most recent startPayment as milliseconds in text; the
     * success path hands it to payment_complete as "txn".
     */
    String txnId;

    Button retryButton,backButton;
    UserPrefs settings;
    private SharedPreferences userPrefs;

    private String email;
    private String mobile;

    /**
     * Loads the stored user details into the form
     */

    private void loadUserDetails() {

        userPrefs = getSharedPreferences(UserPrefs.USER_DETAILS_PREFS, MODE_PRIVATE);

        // The stored email wins; the UserPrefs email is used only when "user_email" is absent, and
        // mobile defaults to empty.
        email = userPrefs.getString("user_email", settings.getEmail());
        mobile = userPrefs.getString("user_mobile", "");

        emailField.setText(email);
        mobileField.setText(mobile);

        // The amount field starts with settings.getLimit(), but startPayment charges the
        // "payable_amt" extra, not this field.
        amountField.setText(settings.getLimit());

        selectThemeButton();

    }

    /**
     * Reads the application's environment; the local override has no effect outside this method
     */

    final void initEnvironment() {

        Environment environment = ((BaseApplication) getApplication()).getEnvironment();
        environment = Environment.PRODUCTION;
    }








    /**
     * Logs every result, then acts only on a PayUmoney payment request that returned RESULT_OK
     * with data.
     */
    @Override
    @SuppressLint("LongLogTag")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        Log.d("payment_active_and_cancel", "request code " + requestCode + " resultcode " + resultCode);

        // Other request codes, cancelled results and null data end after the log line above.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);

            ResultModel resultModel = data.getParcelableExtra("result");

            // Check which object is non-null
            if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                // Any status other than SUCCESSFUL takes the failure path.
                if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                    //Success Transaction
                    Intent intent = new Intent(this,payment_complete.class);
                    // Success forwards the order extras this screen received plus txnId as "txn";
                    // payment_complete displays "payable_amt", "order_date", "order_time" and
                    // "txn".
                    intent.putExtra("user_id", getIntent().getStringExtra("user_id"));
                    intent.putExtra("hotel_id", getIntent().getStringExtra("hotel_id"));
                    intent.putExtra("payable_amt", getIntent().getStringExtra("payable_amt"));
                    intent.putExtra("actual_amt", getIntent().getStringExtra("actual_amt"));
                    intent.putExtra("order_menu", getIntent().getStringExtra("order_menu"));
                    intent.putExtra("order_date", getIntent().getStringExtra("order_date"));
                    intent.putExtra("order_time", getIntent().getStringExtra("order_time"));
                    intent.putExtra("members", getIntent().getStringExtra("members"));
                    intent.putExtra("email", getIntent().getStringExtra("email"));
                    intent.putExtra("txn",txnId);
                    startActivity(intent);

                } else {
                    //Failure Transaction
                    Intent intent = new Intent(this,payment_failed.class);
                    // Failure forwards the same order extras plus "mob" and "name", but no
                    // transaction id.
                    intent.putExtra("user_id", getIntent().getStringExtra("user_id"));
                    intent.putExtra("hotel_id", getIntent().getStringExtra("hotel_id"));
                    intent.putExtra("payable_amt", getIntent().getStringExtra("payable_amt"));
                    intent.putExtra("actual_amt", getIntent().getStringExtra("actual_amt"));
                    intent.putExtra("order_menu", getIntent().getStringExtra("order_menu"));
                    intent.putExtra("order_date", getIntent().getStringExtra("order_date"));
                    intent.putExtra("order_time", getIntent().getStringExtra("order_time"));
                    intent.putExtra("members", getIntent().getStringExtra("members"));
                    intent.putExtra("email", getIntent().getStringExtra("email"));
                    intent.putExtra("mob", getIntent().getStringExtra("mob"));
                    intent.putExtra("name", getIntent().getStringExtra("name"));
                    startActivity(intent);

                }

                // Response from Payumoney
                String payuResponse = transactionResponse.getPayuResponse();

                // After either screen is started, this dialog still opens here with both raw
                // responses. It can only be closed through OK, which PaymentDialogDismissListener
                // handles.
                String merchantResponse = transactionResponse.getTransactionDetails();

                new AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setMessage("Payu's Data : " + payuResponse + "\n\n\n Merchant's Data: " + merchantResponse)
                        .setPositiveButton(android.R.string.ok, new PaymentDialogDismissListener(this))
                        .show();

            } else if (resultModel != null && resultModel.getError() != null) {
                // An error ResultModel is only logged, and no screen is opened.
                Log.d("payment_active_and_cancel : ", "Error response : " + resultModel.getError().getMessage());
            } else {
                Log.d("payment_active_and_cancel : ", "Both objects are null!");
            }
        }
    }

    /**
     * A helper class to help clear errors on respective input fields
     */

    public static class InputLayoutErrorClearer implements TextWatcher {

        private TextInputLayout layout;

        InputLayoutErrorClearer(TextInputLayout textInputLayout) {
            layout = textInputLayout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The error is cleared only when there is text; emptying the field leaves any error as
            // it is.
            if (s.toString().length() > 0) {
                layout.setError(null);
                layout.setErrorEnabled(false);
            }

        }
    }

    /**
     * Email and mobile are read from the form on every click, whichever button it is, before
     * dispatch.
     */
    @Override
    public void onClick(View view) {
        email = emailField.getText().toString().trim();
        mobile = mobileField.getText().toString().trim();
        switch (view.getId()) {

            case R.id.pay_now_button:
                // disabling it to prevent multiple click issue
                // will re-enable it in onResume()
                payNowButton.setEnabled(false);

            // Pay now has no break, so it falls through and starts payment just as retry does.
            case R.id.btn_retry:
                startPayment();
                break;

            case R.id.btn_back:
                finish();
                break;

            // Logs the user out of PayUmoney and hides the button; it reappears only when a later
            // onResume finds a logged-in user.
            case R.id.logout_button:

                PayUmoneyFlowManager.logoutUser(getApplicationContext());
                logoutButton.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the field's current text (dest), before the edit, against the amount pattern. On a
     * mismatch it returns "" to drop the typed input; on a match it returns null, which keeps the
     * input unchanged.
     */
    public class DecimalDigitsInputFilter implements InputFilter {
        Pattern amountPattern;
        public DecimalDigitsInputFilter(int digitsBeforeDecimal, int digitsAfterDecimal) {
            // The quantifier upper bounds are the limits minus one: with 7 and 2, the pattern
            // allows up to six digits then, optionally, a dot with at most one digit. The
            // "||(\\.)?" tail adds an empty-string alternative and a lone-dot alternative.
            amountPattern = Pattern.compile("[0-9]{0," + (digitsBeforeDecimal-1) + "}+((\\.[0-9]{0," + (digitsAfterDecimal-1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher=amountPattern.matcher(dest);
            if(!matcher.matches()){
                return "";
            }
            return null;
        }
    }
    /**
     * Each call builds fresh params with a new txnId, hashes them and launches the flow; on any
     * exception the pay button is re-enabled so the user can try again.
     */
    public void startPayment() {

        // The shared config gets empty done-button text and an empty title before each launch.
        com.payumoney.core.PayUmoneyConfig PayUmoneyConfig = com.payumoney.core.PayUmoneyConfig.getInstance();
        PayUmoneyConfig.setDoneButtonText("");
        PayUmoneyConfig.setPayUmoneyActivityTitle("");

        PayUmoneySdkInitializer.PaymentParam.Builder builder = new PayUmoneySdkInitializer.PaymentParam.Builder();
        double amount = 0;
        // A missing or unparsable "payable_amt" extra is printed and leaves the amount at 0, which
        // is still sent.
        try {
            amount = Double.parseDouble(getIntent().getStringExtra("payable_amt").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in the field so onActivityResult can pass it to payment_complete.
        txnId =System.currentTimeMillis()+"";
        // Contact details come from the intent extras, not from the form fields that onClick
        // reads.
        String phone = getIntent().getStringExtra("mob");
        String firstName = getIntent().getStringExtra("name");
        String email = getIntent().getStringExtra("email");
        // The key, merchant id, salt and URLs all come from the environment selected in onCreate.
        Environment environment = ((BaseApplication) getApplication()).getEnvironment();
        String productName = "SpoonBells";
        String udf1 = "";
        String udf2 = "";
        String udf3 = "";
        String udf4 = "";
        String udf5 = "";
        String udf6 = "";
        String udf7 = "";
        String udf8 = "";
        String udf9 = "";
        String udf10 = "";

        // All ten udf values are empty; udf1 to udf5 also enter the hash string as empty slots.
        builder.setAmount(amount);
        builder.setTxnId(txnId);
        builder.setPhone(phone);
        builder.setProductName(productName);
        builder.setFirstName(firstName);
        builder.setEmail(email);
        builder.setKey(environment.getMerchantKey());
        builder.setMerchantId(environment.getMerchantId());
        builder.setUdf1(udf1);
        builder.setUdf2(udf2);
        builder.setUdf3(udf3);
        builder.setUdf4(udf4);
        builder.setUdf5(udf5);
        builder.setUdf6(udf6);
        builder.setUdf7(udf7);
        builder.setUdf8(udf8);
        builder.setUdf9(udf9);
        builder.setUdf10(udf10);
        builder.setsUrl(environment.getSurl());
        builder.setfUrl(environment.getFurl());
        builder.setHashUrl(environment.getHashUrl());

        try {
            paymentParams = builder.build();
            // The hash is attached after build because attachHash reads the built params map.
            paymentParams = attachHash(paymentParams);
            // A theme of -1 maps to AppTheme_default, and the last argument passes the login state
            // from UserPrefs.
            PayUmoneyFlowManager.startPayUMoneyFlow(paymentParams, this,
                    (UserPrefs.selectedTheme != -1 ? UserPrefs.selectedTheme : R.style.AppTheme_default), settings.isLoggedIn());
        } catch (Exception e) {
            payNowButton.setEnabled(true);
        }

    }

}

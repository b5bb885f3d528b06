// Stand-in for the PayU payment SDK (billing, not served).
// Starts the payment flow (PayUmoneyActivity), which settles through OtpService and hands the
// TransactionResponse back to the caller's onActivityResult: FAILED unless a test called
// OtpService.succeedNextPaymentForTest() first.
package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.payumoney.core.OtpService;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.utils.BufferStore;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;

public class PayUmoneyFlowManager {

    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    public static boolean isUserLoggedIn(Context context) {
        return "true".equals(BufferStore.read(context, OtpService.USER_STORE, OtpService.KEY_LOGGED_IN));
    }

    public static void logoutUser(Context context) {
        BufferStore.clear(context, OtpService.USER_STORE, OtpService.KEY_LOGGED_IN);
    }

    /**
     * This stub never reads overrideResultScreen. In the PayU SDK, that flag decides whether the
     * SDK shows its own result screen or leaves the result screen to the calling app.
     */
    public static void startPayUMoneyFlow(PayUmoneySdkInitializer.PaymentParam paymentParam, Activity activity, int style,
                                          boolean overrideResultScreen) {
        OtpService.getInstance().setPaymentParam(activity, paymentParam);
        Intent intent = new Intent(activity, PayUmoneyActivity.class);
        intent.putExtra(PayUmoneyActivity.EXTRA_PAYMENT_PARAMS, paymentParam.getParams());
        intent.putExtra(PayUmoneyActivity.EXTRA_STYLE, style);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}

// Stand-in for the PayU payment SDK (billing, not served).
// The payment screen the flow opens, and the host of the SDK parts of the app: it checks the
// payment params (params it cannot use end it with RESULT_OK and a ResultModel carrying the error,
// extra "result"), then shows PayFragment with the stand-in account's saved card and, on its one
// "Net banking" control, BankListFragment. Payments settle through OtpService; the result comes
// back through ReceiverHost/PaymentResultReceiver to this screen's PaymentCallback, which ends it
// with RESULT_OK and a TransactionResponse (extra PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE).
// Back ends it with RESULT_CANCELED. The opening and the result are logged through EventLogger.
package com.payumoney.sdkui.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.banklist.BankListFragment;
import app.banklist.PayFragment;
import app.sdk.ui.interfaces.listeners.BankSelectionListener;

import com.payumoney.core.OtpService;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.analytics.EventLogger;
import com.payumoney.core.callback.PaymentCallback;
import com.payumoney.core.entity.BankItem;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.core.request.ReceiverHost;
import com.payumoney.core.response.PayumoneyError;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import java.util.HashMap;

public class PayUmoneyActivity extends BaseActivity implements PaymentCallback, BankSelectionListener,
        View.OnClickListener {

    public static final String EXTRA_PAYMENT_PARAMS = "payment_params";
    public static final String EXTRA_STYLE = "style";

    private static final String[] REQUIRED = {"key", "merchantId", "txnid", "amount", "productInfo", "firstName",
            "email", "phone", "surl", "furl", "hash"};

    private PayFragment payFragment;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        int style = getIntent().getIntExtra(EXTRA_STYLE, 0);
        if (style != 0) {
            setTheme(style);
        }
        super.onCreate(savedInstanceState);
        String title = PayUmoneyConfig.getInstance().getPayUmoneyActivityTitle();
        if (title != null && !title.isEmpty()) {
            setTitle(title);
        }

        HashMap<String, String> params = (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_PAYMENT_PARAMS);
        String problem = check(params);
        if (problem != null) {
            onError(problem, null);
            return;
        }
        new ReceiverHost(this, this);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        FrameLayout cardStep = new FrameLayout(this);
        cardStep.setId(View.generateViewId());
        screen.addView(cardStep);
        Button netBanking = new Button(this);
        netBanking.setText("Net banking");
        netBanking.setOnClickListener(this);
        screen.addView(netBanking);
        setContentView(screen);

        payFragment = new PayFragment();
        payFragment.paymentParams = OtpService.getInstance().getPaymentParam();
        payFragment.cardDetail = OtpService.getInstance().getSavedCard();
        getSupportFragmentManager().beginTransaction().add(cardStep.getId(), payFragment).commit();
        log("PaymentScreenOpened", "amount", params.get("amount"));
    }

    /** The card step's views exist from here on. */
    @Override
    protected void onStart() {
        super.onStart();
        if (payFragment != null) {
            payFragment.setNetAmount(payFragment.paymentParams.getParams().get("amount"));
        }
    }

    /** The net-banking control: the bank list opens over the card step. */
    @Override
    public void onClick(View view) {
        BankListFragment bankList = BankListFragment.newInstance("trans_quick_pay",
                OtpService.getInstance().getPaymentParam().getParams().get("amount"), false,
                OtpService.getInstance().getNetBankingBanks());
        bankList.setListener(this);
        bankList.show(getSupportFragmentManager(), "bank_list");
    }

    @Override
    public void onBankSelected(BankItem bank) {
        OtpService.getInstance().makeNetBankingPayment(OtpService.getInstance().getPaymentParam(), bank, this,
                "NET_BANKING_PAYMENT_REQUEST_API_TAG");
    }

    @Override
    public void onPaymentSuccess(String payuResponse, String merchantResponse, String tag) {
        end(TransactionResponse.TransactionStatus.SUCCESSFUL, payuResponse, merchantResponse);
    }

    @Override
    public void onPaymentFailure(String payuResponse, String merchantResponse, String tag) {
        end(TransactionResponse.TransactionStatus.FAILED, payuResponse, merchantResponse);
    }

    @Override
    public void onPaymentCancelled(String response, String tag) {
        onBackPressed();
    }

    @Override
    public void onError(String errorMessage, String tag) {
        setResult(RESULT_OK, new Intent().putExtra("result", new ResultModel(new PayumoneyError(errorMessage))));
        finish();
    }

    @Override
    public void onBackPressed() {
        log("PaymentResult", "status", "CANCELLED");
        super.onBackPressed();
    }

    private void end(TransactionResponse.TransactionStatus status, String payuResponse, String merchantResponse) {
        log("PaymentResult", "status", status.name());
        setResult(RESULT_OK, new Intent().putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE,
                new TransactionResponse(status, payuResponse, merchantResponse)));
        finish();
    }

    private void log(String eventName, String key, String value) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("txnid", OtpService.getInstance().getPaymentParam().getParams().get("txnid"));
        data.put(key, value);
        EventLogger.log(this, eventName, data, "clevertap");
    }

    /** What makes the params unusable, or null when they can be paid. */
    private static String check(HashMap<String, String> params) {
        if (params == null) {
            return "Payment params missing";
        }
        for (String name : REQUIRED) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                return name + " is missing";
            }
        }
        try {
            if (Double.parseDouble(params.get("amount")) <= 0) {
                return "Invalid amount";
            }
        } catch (NumberFormatException e) {
            return "Invalid amount";
        }
        return null;
    }
}

// Stand-in for the PayU payment SDK (billing, not served).
// The payment screen the flow opens: it checks the payment params, settles the payment through
// OtpService and finishes at once with RESULT_OK and either a TransactionResponse (extra
// PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE) or, for params it cannot use, a
// ResultModel carrying the error (extra "result").
package com.payumoney.sdkui.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.payumoney.core.OtpService;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.core.response.PayumoneyError;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import org.json.JSONObject;

import java.util.HashMap;

public class PayUmoneyActivity extends Activity {

    public static final String EXTRA_PAYMENT_PARAMS = "payment_params";
    public static final String EXTRA_STYLE = "style";

    private static final String[] REQUIRED = {"key", "merchantId", "txnid", "amount", "productInfo", "firstName",
            "email", "phone", "surl", "furl", "hash"};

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
        Intent data = new Intent();
        if (problem != null) {
            data.putExtra("result", new ResultModel(new PayumoneyError(problem)));
        } else {
            JSONObject payment = OtpService.getInstance().settle(this, params, "PAYUMONEY", true);
            TransactionResponse.TransactionStatus status = "success".equals(payment.optString("status"))
                    ? TransactionResponse.TransactionStatus.SUCCESSFUL : TransactionResponse.TransactionStatus.FAILED;
            data.putExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE, new TransactionResponse(status,
                    payment.toString(), OtpService.getInstance().merchantResponse(params, payment)));
        }
        setResult(RESULT_OK, data);
        finish();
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

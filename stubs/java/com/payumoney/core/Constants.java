// Stand-in for the PayU payment SDK (billing, not served).
// Answers the SDK's lookups from what is kept on this device (see OtpService), through the
// callbacks, without any network.
package com.payumoney.core;

import android.content.Context;

import com.payumoney.core.callback.CardNumberCallback;
import com.payumoney.core.callback.DetailCallback;
import com.payumoney.core.callback.ObjectCallback;
import com.payumoney.core.callback.PaymentStatusCallback;
import com.payumoney.core.callback.ResponseCallback;
import com.payumoney.core.response.DetailResponse;
import com.payumoney.core.response.ObjectResponse;
import com.payumoney.core.response.PayuResponse;
import com.payumoney.core.utils.BufferStore;

import org.json.JSONObject;

public class Constants {

    /** The local broadcast that carries a card payment's result. */
    public static final String ACTION_PAYMENT_RESULT = "com.payumoney.core.PAYMENT_RESULT";

    /** The id of the latest payment made; null before the first. */
    public static String paymentId;

    private static Constants instance;
    private final Context context;

    private Constants(Context context) {
        this.context = context;
    }

    public static synchronized Constants getInstance(Context context) {
        if (instance == null) {
            instance = new Constants(context.getApplicationContext());
        }
        return instance;
    }

    /** Names the card's issuer from the leading digits of its number. */
    public void fetchCardNumber(CardNumberCallback callback, String cardNumber, String tag) {
        String number = cardNumber.replaceAll("[ -]", "");
        if (!number.matches("[0-9]{6,}")) {
            callback.onError("Invalid card number", tag);
            return;
        }
        int two = Integer.parseInt(number.substring(0, 2));
        int three = Integer.parseInt(number.substring(0, 3));
        int four = Integer.parseInt(number.substring(0, 4));
        String issuer;
        if (two == 34 || two == 37) {
            issuer = "AMEX";
        } else if (number.startsWith("4")) {
            issuer = "VISA";
        } else if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) {
            issuer = "MAST";
        } else if (two == 60 || two == 65 || two == 81 || two == 82 || three == 508) {
            issuer = "RUPAY";
        } else if (two == 36 || two == 38 || (three >= 300 && three <= 305)) {
            issuer = "DINR";
        } else if (two == 50 || (two >= 56 && two <= 69)) {
            issuer = "MAES";
        } else {
            callback.onError("Unknown card issuer", tag);
            return;
        }
        callback.onCardNumberResponse(issuer, tag);
    }

    /** The status of the payment whose txnid the params name. */
    public void fetchParams(String params, PaymentStatusCallback callback, String tag) {
        String txnId = null;
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).trim().equals("txnid")) {
                txnId = pair.substring(eq + 1).trim();
            }
        }
        if (txnId == null || txnId.isEmpty()) {
            callback.onError("txnid missing", tag);
            return;
        }
        JSONObject payment = OtpService.findPaymentByTxnId(context, txnId);
        if (payment == null) {
            callback.onError("Transaction not found", tag);
        } else {
            callback.onStatus(payment.optString("status"), tag);
        }
    }

    public void fetchPaymentById(String paymentId, ObjectCallback callback, String tag) {
        JSONObject payment = OtpService.findPayment(context, paymentId.trim());
        if (payment == null) {
            callback.onObjectError("Payment not found", tag);
        } else {
            callback.onObjectResponse(new ObjectResponse(payment), tag);
        }
    }

    public void fetchPaymentDetail(MerchantParams merchantParams, DetailCallback callback, String tag) {
        if (merchantParams.getTxnId() == null || merchantParams.getTxnId().trim().isEmpty()) {
            callback.onError("txnid missing", tag);
            return;
        }
        JSONObject payment = OtpService.findPaymentByTxnId(context, merchantParams.getTxnId());
        if (payment == null || (merchantParams.getMerchantId() != null
                && !merchantParams.getMerchantId().equals(payment.optString("merchantId")))) {
            callback.onDetailError("Payment not found", tag);
        } else {
            callback.onDetailResponse(new DetailResponse(payment), tag);
        }
    }

    /** The logged-in user's wallet balance. */
    public void fetchWallet(ResponseCallback callback, String checksum) {
        if (checksum == null || checksum.trim().isEmpty()) {
            callback.onError("Invalid checksum", null);
        } else if (!OtpService.isLoggedIn(context)) {
            callback.onError("User not logged in", null);
        } else {
            String balance = BufferStore.read(context, OtpService.USER_STORE, "wallet_balance");
            callback.onResponse(new PayuResponse(balance.isEmpty() ? "0" : balance), null);
        }
    }
}

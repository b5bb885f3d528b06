// Stand-in for the PayU payment SDK (billing, not served).
// Settles payments without any network: every payment is recorded on this device and answered
// as FAILED (unpaid). Only a test's own call to succeedNextPaymentForTest() makes the next one
// succeed. Card and net-banking payments answer through a local broadcast (Constants.ACTION_PAYMENT_RESULT) with
// the extras eventname, payuresponse, merchantresponse and TAG.
package com.payumoney.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.payumoney.core.entity.BankItem;
import com.payumoney.core.entity.CardDetail;
import com.payumoney.core.utils.BufferStore;
import com.payumoney.core.utils.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class OtpService {

    /** The file that keeps the user's login state. */
    public static final String USER_STORE = "com.payumoney.core.user";
    public static final String KEY_LOGGED_IN = "logged_in";
    /** The file that keeps every payment made, by payment id and by transaction id. */
    static final String PAYMENT_STORE = "com.payumoney.core.payments";

    /** The stand-in account's saved card and the banks it can pay from. */
    private static final String SAVED_CARD_NUMBER = "4111 1111 1111 1111";
    private static final String[] NET_BANKING_BANKS = {"State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank",
            "Kotak Mahindra Bank", "Bank of Baroda", "Punjab National Bank", "Canara Bank"};

    private static OtpService instance;
    private static boolean succeedNextPayment;

    private Context context;
    private PayUmoneySdkInitializer.PaymentParam paymentParam;

    public static synchronized OtpService getInstance() {
        if (instance == null) {
            instance = new OtpService();
        }
        return instance;
    }

    /** For tests only: the next payment settled succeeds instead of failing. */
    public static synchronized void succeedNextPaymentForTest() {
        succeedNextPayment = true;
    }

    /** Remembers the params of the payment being made, as the payment flow does when it starts. */
    public void setPaymentParam(Context context, PayUmoneySdkInitializer.PaymentParam paymentParam) {
        this.context = context.getApplicationContext();
        this.paymentParam = paymentParam;
    }

    public PayUmoneySdkInitializer.PaymentParam getPaymentParam() {
        return paymentParam;
    }

    public boolean isUserLoggedIn() {
        return context != null && isLoggedIn(context);
    }

    static boolean isLoggedIn(Context context) {
        return "true".equals(BufferStore.read(context, USER_STORE, KEY_LOGGED_IN));
    }

    public CardDetail getSavedCard() {
        return new CardDetail(SAVED_CARD_NUMBER);
    }

    public ArrayList<BankItem> getNetBankingBanks() {
        ArrayList<BankItem> banks = new ArrayList<>();
        for (String name : NET_BANKING_BANKS) {
            banks.add(new BankItem(name));
        }
        return banks;
    }

    /** Pays with a card: declined when the CVV does not fit the card number. */
    public void makePayment(PayUmoneySdkInitializer.PaymentParam paymentParam, CardDetail card, boolean isSavedCard,
                            Activity activity, String tag) {
        setPaymentParam(activity, paymentParam);
        boolean cardValid = card != null && NetworkUtils.isValidCvv(card.getCvv(), card.getCardNumber());
        answer(settle(context, paymentParam.getParams(), isSavedCard ? "SAVED_CARD" : "CARD", cardValid), tag);
    }

    /** Pays from the picked bank's account. */
    public void makeNetBankingPayment(PayUmoneySdkInitializer.PaymentParam paymentParam, BankItem bank, Activity activity,
                                      String tag) {
        setPaymentParam(activity, paymentParam);
        answer(settle(context, paymentParam.getParams(), "NB " + bank.getBankName(), true), tag);
    }

    private void answer(JSONObject payment, String tag) {
        boolean paid = "success".equals(payment.optString("status"));
        Intent result = new Intent(Constants.ACTION_PAYMENT_RESULT);
        result.putExtra("eventname", paid ? "onPaymentSuccess" : "onPaymentFailure");
        result.putExtra("payuresponse", payment.toString());
        result.putExtra("merchantresponse", merchantResponse(paymentParam.getParams(), payment));
        result.putExtra("TAG", tag);
        LocalBroadcastManager.getInstance(context).sendBroadcast(result);
    }

    /**
     * Records a payment and returns its record. It fails unless it may succeed (acceptable) and a
     * test asked for the next payment to succeed.
     */
    private synchronized JSONObject settle(Context context, HashMap<String, String> params, String mode, boolean acceptable) {
        boolean paid = acceptable && succeedNextPayment;
        if (acceptable) {
            succeedNextPayment = false;
        }
        String last = BufferStore.read(context, PAYMENT_STORE, "last_payment_id");
        String paymentId = String.valueOf(last.isEmpty() ? 100001L : Long.parseLong(last) + 1);
        JSONObject payment = new JSONObject();
        try {
            payment.put("paymentId", paymentId);
            payment.put("txnid", params.get("txnid"));
            payment.put("amount", params.get("amount"));
            payment.put("productinfo", params.get("productInfo"));
            payment.put("firstname", params.get("firstName"));
            payment.put("email", params.get("email"));
            payment.put("phone", params.get("phone"));
            payment.put("merchantId", params.get("merchantId"));
            payment.put("mode", mode);
            payment.put("status", paid ? "success" : "failure");
            payment.put("error_Message", paid ? "No Error" : "Payment declined");
            payment.put("addedon", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BufferStore.write(context, PAYMENT_STORE, "payment_" + paymentId, payment.toString());
        BufferStore.write(context, PAYMENT_STORE, "txn_" + params.get("txnid"), paymentId);
        BufferStore.write(context, PAYMENT_STORE, "last_payment_id", paymentId);
        Constants.paymentId = paymentId;
        return payment;
    }

    /** What the merchant's success or failure URL is sent for a payment. */
    private String merchantResponse(HashMap<String, String> params, JSONObject payment) {
        boolean paid = "success".equals(payment.optString("status"));
        JSONObject response = new JSONObject();
        try {
            response.put("txnid", payment.optString("txnid"));
            response.put("paymentId", payment.optString("paymentId"));
            response.put("amount", payment.optString("amount"));
            response.put("status", payment.optString("status"));
            response.put("url", params.get(paid ? "surl" : "furl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response.toString();
    }

    static JSONObject findPayment(Context context, String paymentId) {
        String stored = BufferStore.read(context, PAYMENT_STORE, "payment_" + paymentId);
        try {
            return stored.isEmpty() ? null : new JSONObject(stored);
        } catch (JSONException e) {
            return null;
        }
    }

    static JSONObject findPaymentByTxnId(Context context, String txnId) {
        String paymentId = BufferStore.read(context, PAYMENT_STORE, "txn_" + txnId);
        return paymentId.isEmpty() ? null : findPayment(context, paymentId);
    }
}

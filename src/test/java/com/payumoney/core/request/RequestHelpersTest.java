/*
 * Checks that each request helper reports through exactly one callback method: the card-number
 * lookup, params status, payment detail by txn id, payment by id, the login fragment, and wallet.
 * Recorder logs every call as one string, so the whole sequence can be compared at once. A payment
 * is made first, so good inputs have a real txn id and payment id to find. Login is then done
 * through the fragment and its result, after which a wallet request succeeds where it failed
 * before.
 */
package com.payumoney.core.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.payumoney.core.Constants;
import com.payumoney.core.MerchantParams;
import com.payumoney.core.OtpService;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.callback.CancelableCallback;
import com.payumoney.core.callback.CardNumberCallback;
import com.payumoney.core.callback.DetailCallback;
import com.payumoney.core.callback.ObjectCallback;
import com.payumoney.core.callback.PaymentStatusCallback;
import com.payumoney.core.callback.ResponseCallback;
import com.payumoney.core.entity.CardDetail;
import com.payumoney.core.response.DetailResponse;
import com.payumoney.core.response.ObjectResponse;
import com.payumoney.core.response.PayuResponse;
import com.payumoney.core.response.StatusResponse;
import com.payumoney.sdkui.ui.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestHelpersTest {

    /** Writes down every callback it receives as "method tag value". */
    static class Recorder implements CardNumberCallback, PaymentStatusCallback, DetailCallback, ObjectCallback,
            ResponseCallback, CancelableCallback {
        /**
         * Calls are recorded in order; the helpers here answer in that same order.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onError(String errorMessage, String tag) { calls.add("onError " + tag + " " + errorMessage); }
        @Override public void onCardNumberResponse(String issuer, String tag) { calls.add("onCardNumberResponse " + tag + " " + issuer); }
        @Override public void onStatus(String status, String tag) { calls.add("onStatus " + tag + " " + status); }
        @Override public void onDetailResponse(DetailResponse response, String tag) { calls.add("onDetailResponse " + tag + " " + response.getTxnId() + " " + response.getStatus()); }
        @Override public void onDetailError(String errorMessage, String tag) { calls.add("onDetailError " + tag + " " + errorMessage); }
        @Override public void onObjectResponse(ObjectResponse response, String tag) { calls.add("onObjectResponse " + tag + " " + response.getPaymentId()); }
        @Override public void onObjectError(String error, String tag) { calls.add("onObjectError " + tag + " " + error); }
        @Override public void onResponse(PayuResponse response, String tag) { calls.add("onResponse " + tag + " " + response.getWalletBalance()); }
        @Override public void onResponse(StatusResponse statusResponse, String tag) { calls.add("onResponse " + tag + " " + statusResponse.getStatus()); }
        @Override public void onCancel() { calls.add("onCancel"); }
    }

    /**
     * One method, since Constants keeps the first context it is given: bad input goes to onError,
     * good input is answered from the payment made and the login made through the login dialog.
     */
    @Test
    public void helpersRejectBadInputThroughOnErrorAndAnswerGoodInputThroughTheirCallback() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // A nanoTime-based txn id keeps this payment apart from those of earlier runs.
        String txnId = "t6txn" + System.nanoTime();
        CardDetail card = new CardDetail("4111 1111 1111 1111");
        card.setCvv("123");
        OtpService.getInstance().makePayment(new PayUmoneySdkInitializer.PaymentParam.Builder().setTxnId(txnId)
                .setAmount(240).setMerchantId("5960507").setEmail("t6@mail.example").setPhone("9800000006").build(),
                card, false, activity, "pay");
        // makePayment sets Constants.paymentId, so it is read only after that call.
        String paymentId = Constants.paymentId;
        Recorder r = new Recorder();

        // Five digits are rejected, while a full 16-digit number with spaces is looked up and
        // gives issuer MAST.
        new CardNumberRequest(r, activity, "41111", "c1");
        new CardNumberRequest(r, activity, "5500 0000 0000 0004", "c2");
        // Blank params and a txnid with no value are both rejected; a key and txnid pair gives the
        // status of this payment, "failure".
        new ParamsRequest(r, activity, "  ", "p1");
        new ParamsRequest(r, activity, "txnid&key=k", "p2");
        new ParamsRequest(r, activity, "key=k&txnid=" + txnId, "p3");
        // Without a txn id the detail request refuses with "txnid missing".
        new PaymentIdRequest(r, activity, new MerchantParams.Builder().setMerchantId("5960507"), "d1");
        new PaymentIdRequest(r, activity, new MerchantParams.Builder().setMerchantId("5960507").setTxnId(txnId), "d2");
        PaymentFragmentHandler handler = new PaymentFragmentHandler(activity);
        handler.fetchPaymentById(r, " ", "o1");
        handler.fetchPaymentById(r, paymentId, "o2");
        // With no fragment manager the login fragment cannot be shown and reports onError.
        handler.showFragment(r, null, 2, "l1");
        // An empty value gives "Invalid checksum", and any value before login gives "User not
        // logged in"; both with a null tag.
        new WalletRequest(r, activity, "");
        new WalletRequest(r, activity, "c0ffee");
        assertEquals(Arrays.asList(
                "onError c1 Invalid card number",
                "onCardNumberResponse c2 MAST",
                "onError p1 Invalid params",
                "onError p2 Invalid params",
                "onStatus p3 failure",
                "onError d1 txnid missing",
                "onDetailResponse d2 " + txnId + " failure",
                "onError o1 Invalid Payment ID",
                "onObjectResponse o2 " + paymentId,
                "onError l1 fragment manager is null",
                "onError null Invalid checksum",
                "onError null User not logged in"), r.calls);

        r.calls.clear();
        // With a real fragment manager the login dialog shows once the main looper runs.
        handler.showFragment(r, activity.getSupportFragmentManager(), 2, "l2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(handler.fragment.isShowing());
        // A success result closes the fragment and reports a status response with its tag.
        handler.onPaymentResult("{\"status\":\"success\",\"message\":\"Logged in\"}", "l2");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(handler.fragment.isShowing());
        // After login the same wallet request succeeds, reporting a balance of 0 with a null tag.
        new WalletRequest(r, activity, "c0ffee");
        assertEquals(Arrays.asList("onResponse l2 success", "onResponse null 0"), r.calls);
    }
}

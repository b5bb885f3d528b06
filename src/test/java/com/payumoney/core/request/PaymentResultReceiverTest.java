/*
 * ReceiverHost ties a PaymentCallback to a BaseActivity and turns ACTION_PAYMENT_RESULT local
 * broadcasts into one callback call, picked by the "eventname" extra. The test records each call
 * as a string to check order and arguments. It checks three rules: a host answers at most once, a
 * host on a finishing activity never answers, and a new host is needed for each later result.
 */
package com.payumoney.core.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.payumoney.core.Constants;
import com.payumoney.core.callback.PaymentCallback;
import com.payumoney.sdkui.ui.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentResultReceiverTest {

    /**
     * Filled in delivery order, so the final comparison also checks which host answered which
     * broadcast.
     */
    private final List<String> calls = new ArrayList<>();

    private PaymentCallback callback(final String name) {
        return new PaymentCallback() {
            @Override public void onPaymentSuccess(String payuResponse, String merchantResponse, String tag) { calls.add(name + " onPaymentSuccess " + payuResponse + " " + merchantResponse + " " + tag); }
            @Override public void onPaymentFailure(String payuResponse, String merchantResponse, String tag) { calls.add(name + " onPaymentFailure " + payuResponse + " " + merchantResponse + " " + tag); }
            @Override public void onPaymentCancelled(String response, String tag) { calls.add(name + " onPaymentCancelled " + response + " " + tag); }
            // Only name and tag are kept for errors, so an error call shows up as one short entry.
            @Override public void onError(String errorMessage, String tag) { calls.add(name + " onError " + tag); }
        };
    }

    private void broadcast(BaseActivity activity, String eventName, String tag) {
        Intent intent = new Intent(Constants.ACTION_PAYMENT_RESULT).putExtra("eventname", eventName)
                .putExtra("payuresponse", "{payu}").putExtra("merchantresponse", "{merchant}");
        if (tag != null) {
            intent.putExtra("TAG", tag);
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        // Idling the main looper delivers the broadcast before this returns, so calls is up to
        // date.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each host's first broadcast, while its activity runs, becomes the matching call; later ones reach nobody. */
    @Test
    public void aResultBroadcastBecomesOnePaymentCallbackCall() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BaseActivity finishing = Robolectric.buildActivity(BaseActivity.class).setup().get();
        new ReceiverHost(activity, callback("a"));
        new ReceiverHost(finishing, callback("finishing"));
        // Finishing the second activity means its host must ignore every broadcast.
        finishing.finish();
        broadcast(activity, "onPaymentFailure", "CARD");
        // Host "a" has already answered, so this success reaches nobody.
        broadcast(activity, "onPaymentSuccess", "CARD");
        new ReceiverHost(activity, callback("b"));
        // No TAG extra is sent; host "b" receives "TAG" as the tag and the payu text as the
        // response.
        broadcast(activity, "onPaymentCancelled", null);
        new ReceiverHost(activity, callback("c"));
        // Host "b" has already answered, so only the new host "c" records this success.
        broadcast(activity, "onPaymentSuccess", "CARD");
        assertEquals(Arrays.asList(
                "a onPaymentFailure {payu} {merchant} CARD",
                "b onPaymentCancelled {payu} TAG",
                "c onPaymentSuccess {payu} {merchant} CARD"), calls);
    }
}

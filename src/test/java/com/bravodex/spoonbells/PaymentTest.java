/*
 * Tests the payment step after bill. payForTwoThalis orders two Gujarati Thali at Kothrud Thali
 * Ghar for tomorrow at 12:00 for two members and taps Pay now, leaving payment_active_and_cancel
 * in front. Each test then pays by saved card or net banking: forResult and result wrap the
 * payment screen, and follow opens whichever screen payment_active_and_cancel starts next. Unless
 * OtpService.succeedNextPaymentForTest is called first, the payment does not succeed and no order
 * reaches the backend; a success leads to payment_complete and a Pending order.
 */
package com.bravodex.spoonbells;

import static com.bravodex.spoonbells.OrderSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.banklist.BankListFragment;
import app.resource.ViewIds;

import com.payumoney.core.OtpService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pay now on the billing stand-in's payment screen (saved card or net banking); unpaid → payment_failed, paid (test only) → payment_complete and new_orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = HostGeocoder.class)
public class PaymentTest {

    /** Kothrud Thali Ghar (no GST): two Gujarati Thali for tomorrow noon, 2 members, pay now: payment_active_and_cancel in front. */
    private static AppDriver payForTwoThalis() throws Exception {
        AppDriver app = OrderSteps.openHotel("Kothrud Thali Ghar");
        tap(app, "Gujarati Thali", R.id.add_menu_btn);
        tap(app, "Gujarati Thali", R.id.add_quantity_btn);
        OrderSteps.toBill(app);
        // Tomorrow at 12:00 reaches the extras as Tomarrow and " 12:00 PM". The leading space is
        // why the retry check shows two spaces between them.
        OrderSteps.orderTime(app, true, 12, 0);
        app.type(R.id.txt_members, "2");
        app.tap(R.id.btn_pay_now);
        app.follow();
        return app;
    }

    private static JSONObject ordered(String transactionId) throws Exception {
        // The order is looked up among the user's order_history entries by transaction id. Null
        // means the payment placed no order.
        JSONArray orders = Backend.api("order_history", "user_id", OrderSteps.USER).getJSONArray("hotels");
        for (int i = 0; i < orders.length(); i++) {
            if (orders.getJSONObject(i).getString("transaction_id").equals(transactionId)) {
                return orders.getJSONObject(i);
            }
        }
        return null;
    }

    /** On the payment screen: types the CVV and taps Pay on the saved card. */
    private static void payByCard(AppDriver app, String cvv) {
        assertTrue(app.screen(), app.screen().contains("| Pay \u20b9 500 | Show details | Pay | Net banking"));
        app.type(ViewIds.add_card_cardCvv, cvv);
        app.tap(ViewIds.payButton);
    }

    @Test
    public void unpaidCardPaymentFailsThenRetriesOrGoesHome() throws Exception {
        AppDriver app = payForTwoThalis();
        // txnId is read before paying because app.activity moves away afterwards.
        String transactionId = ((payment_active_and_cancel) app.activity).txnId;
        payByCard(app.forResult(), "123");
        Intent failed = app.result().follow();
        assertEquals(payment_failed.class.getName(), failed.getComponent().getClassName());
        assertNull(ordered(transactionId));

        app.tap(R.id.btn_retry);
        Intent again = app.follow();
        assertEquals(payment_active_and_cancel.class.getName(), again.getComponent().getClassName());
        // Retry must start a new payment with the same order details: amount 500, hotel 104, the
        // date and time, 2 members and the user's name.
        assertEquals("500 104 Tomarrow  12:00 PM 2 Rahul Deshmukh", again.getStringExtra("payable_amt") + " " + again.getStringExtra("hotel_id")
                + " " + again.getStringExtra("order_date") + " " + again.getStringExtra("order_time") + " " + again.getStringExtra("members")
                + " " + again.getStringExtra("name"));
        payByCard(app.forResult(), "456");
        assertEquals(payment_failed.class.getName(), app.result().follow().getComponent().getClassName());

        app.tap(R.id.btn_back);
        Intent home = app.follow();
        assertEquals(bottom_menu_home.class.getName(), home.getComponent().getClassName());
        // Going back home from the failure screen passes the user's id and result auto.
        assertEquals(OrderSteps.USER + " auto", home.getStringExtra("id") + " " + home.getStringExtra("result"));
    }

    /** Paid: payment_complete shows the order, the backend has it, and the payment screen's events reach the analytics upload. */
    @Test
    public void paidCardPaymentPlacesTheOrderAndShowsIt() throws Exception {
        AppDriver app = payForTwoThalis();
        // This has to be called before the Pay tap, so that the next payment the screen makes is
        // the one that succeeds.
        OtpService.succeedNextPaymentForTest();
        String transactionId = ((payment_active_and_cancel) app.activity).txnId;
        payByCard(app.forResult(), "123");
        Intent complete = app.result().follow();
        assertEquals(payment_complete.class.getName(), complete.getComponent().getClassName());
        // payment_complete fills its fields after loading, so the wait is for the hotel name to
        // appear.
        app.settleUntil(() -> !app.text(R.id.text_hotel_name).isEmpty(), 15000);
        assertEquals("Kothrud Thali Ghar | 500 | " + transactionId + " | Tomarrow,  12:00 PM", app.text(R.id.text_hotel_name) + " | "
                + app.text(R.id.text_payable_amt) + " | " + app.text(R.id.text_transaction_id) + " | " + app.text(R.id.text_order_time));

        JSONObject order = ordered(transactionId);
        // A paid order reaches the backend with status Pending.
        assertEquals("500 Pending Kothrud Thali Ghar", order.getString("payable_amount") + " " + order.getString("order_status") + " " + order.getString("hotel_name"));

        app.tap(R.id.button_done);
        Intent home = app.follow();
        assertEquals(bottom_menu_home.class.getName(), home.getComponent().getClassName());
        assertEquals(OrderSteps.USER + " Rahul Deshmukh", home.getStringExtra("id") + " " + home.getStringExtra("name"));

        List<String> events = new ArrayList<>();
        // Uploads arrive asynchronously, so the backend's state is polled every 200 ms for up to
        // 20 s. The list is rebuilt from scratch on each pass and the loop stops once two events
        // match this transaction.
        for (long end = System.currentTimeMillis() + 20000; events.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(200)) {
            events.clear();
            JSONArray uploads = new JSONObject(Backend.admin("state")).getJSONArray("uploads");
            for (int i = 0; i < uploads.length(); i++) {
                JSONArray sent = uploads.getJSONObject(i).getJSONArray("d");
                for (int j = 0; j < sent.length(); j++) {
                    JSONObject data = sent.getJSONObject(j).getJSONObject("evtData");
                    if (transactionId.equals(data.optString("txnid"))) {
                        // Each entry is the event name, a space, the amount, then the status. The
                        // open event carries amount 500.0 and no status, and the result event
                        // carries SUCCESSFUL and no amount.
                        events.add(sent.getJSONObject(j).getString("evtName") + " " + data.optString("amount") + data.optString("status"));
                    }
                }
            }
        }
        // Order matters: the screen-opened event must come before the result event.
        assertEquals(Arrays.asList("PaymentScreenOpened 500.0", "PaymentResult SUCCESSFUL"), events);
    }

    /** Net banking: the bank list opens over the card step; the picked bank settles the payment (unpaid). */
    @Test
    public void netBankingPickSettlesThePaymentFromThatBank() throws Exception {
        AppDriver app = payForTwoThalis().forResult();
        app.tapText("Net banking");
        // The bank list is a dialog fragment under the tag bank_list on the payment screen's
        // fragment manager.
        BankListFragment banks = (BankListFragment) ((AppCompatActivity) app.activity).getSupportFragmentManager().findFragmentByTag("bank_list");
        RecyclerView list = banks.getDialog().findViewById(ViewIds.enabled_bank_recycler_view);
        assertEquals("Axis Bank", ((TextView) list.getChildAt(0)).getText().toString());
        AppDriver.tapRow(list, 0);
        app.settle(500);
        // Picking a bank settles the payment at once, so the payment screen is finishing before
        // its result is read.
        assertTrue(app.activity.isFinishing());
        Intent failed = app.result().follow();
        assertEquals(payment_failed.class.getName(), failed.getComponent().getClassName());
        // The failure screen shows the payment details, including the mode naming the picked bank.
        assertTrue(app.screen(), app.screen().contains("\"mode\":\"NB Axis Bank\""));
    }

    /** A wrong CVV keeps the card step, closing the bank list returns to it, and Back leaves payment_active_and_cancel in front. */
    @Test
    public void wrongCvvClosedBankListAndBackKeepThePaymentUnsettled() throws Exception {
        AppDriver app = payForTwoThalis();
        // A two-digit CVV is refused with a toast, and the payment screen stays open.
        payByCard(app.forResult(), "12");
        assertEquals("Invalid CVV", ShadowToast.getTextOfLatestToast());
        assertFalse(app.activity.isFinishing());

        app.tapText("Net banking");
        app.tap(ViewIds.img_dismiss_dialog);
        assertNull(app.dialog());
        // Closing the bank list returns to the card step, and the CVV typed earlier is still
        // there.
        assertTrue(app.screen(), app.screen().contains("| Pay \u20b9 500 | Show details | 12 | Pay | Net banking"));

        app.activity.onBackPressed();
        app.result();
        assertEquals(payment_active_and_cancel.class, app.activity.getClass());
        // Back from the payment screen starts no further screen, so payment_active_and_cancel
        // stays in front.
        assertNull(app.follow());
        assertEquals(payment_active_and_cancel.class, app.activity.getClass());
    }
}

package com.bravodex.spoonbells;

import static com.bravodex.spoonbells.OrderSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.payumoney.core.OtpService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 11: pay now through the billing stand-in; unpaid → payment_failed, paid (test only) → payment_complete and new_orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = HostGeocoder.class)
public class PaymentTest {

    /** Kothrud Thali Ghar (no GST): two Gujarati Thali for tomorrow noon, 2 members, pay now: payment_active_and_cancel in front. */
    private static AppDriver payForTwoThalis() throws Exception {
        AppDriver app = OrderSteps.openHotel("Kothrud Thali Ghar");
        tap(app, "Gujarati Thali", R.id.add_menu_btn);
        tap(app, "Gujarati Thali", R.id.add_quantity_btn);
        OrderSteps.toBill(app);
        OrderSteps.orderTime(app, true, 12, 0);
        app.type(R.id.txt_members, "2");
        app.tap(R.id.btn_pay_now);
        app.follow();
        return app;
    }

    private static JSONObject ordered(String transactionId) throws Exception {
        JSONArray orders = Backend.api("order_history", "user_id", OrderSteps.USER).getJSONArray("hotels");
        for (int i = 0; i < orders.length(); i++) {
            if (orders.getJSONObject(i).getString("transaction_id").equals(transactionId)) {
                return orders.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void unpaidPaymentFailsThenRetriesOrGoesHome() throws Exception {
        AppDriver app = payForTwoThalis();
        String transactionId = ((payment_active_and_cancel) app.activity).txnId;
        Intent failed = app.result().follow();
        assertEquals(payment_failed.class.getName(), failed.getComponent().getClassName());
        assertNull(ordered(transactionId));

        app.tap(R.id.btn_retry);
        Intent again = app.follow();
        assertEquals(payment_active_and_cancel.class.getName(), again.getComponent().getClassName());
        assertEquals("500 104 Tomarrow  12:00 PM 2 Rahul Deshmukh", again.getStringExtra("payable_amt") + " " + again.getStringExtra("hotel_id")
                + " " + again.getStringExtra("order_date") + " " + again.getStringExtra("order_time") + " " + again.getStringExtra("members")
                + " " + again.getStringExtra("name"));
        assertEquals(payment_failed.class.getName(), app.result().follow().getComponent().getClassName());

        app.tap(R.id.btn_back);
        Intent home = app.follow();
        assertEquals(bottom_menu_home.class.getName(), home.getComponent().getClassName());
        assertEquals(OrderSteps.USER + " auto", home.getStringExtra("id") + " " + home.getStringExtra("result"));
    }

    @Test
    public void paidPaymentPlacesTheOrderAndShowsIt() throws Exception {
        AppDriver app = payForTwoThalis();
        OtpService.succeedNextPaymentForTest();
        String transactionId = ((payment_active_and_cancel) app.activity).txnId;
        Intent complete = app.result().follow();
        assertEquals(payment_complete.class.getName(), complete.getComponent().getClassName());
        app.settleUntil(() -> !app.text(R.id.text_hotel_name).isEmpty(), 15000);
        assertEquals("Kothrud Thali Ghar | 500 | " + transactionId + " | Tomarrow,  12:00 PM", app.text(R.id.text_hotel_name) + " | "
                + app.text(R.id.text_payable_amt) + " | " + app.text(R.id.text_transaction_id) + " | " + app.text(R.id.text_order_time));

        JSONObject order = ordered(transactionId);
        assertEquals("500 Pending Kothrud Thali Ghar", order.getString("payable_amount") + " " + order.getString("order_status") + " " + order.getString("hotel_name"));

        app.tap(R.id.button_done);
        Intent home = app.follow();
        assertEquals(bottom_menu_home.class.getName(), home.getComponent().getClassName());
        assertEquals(OrderSteps.USER + " Rahul Deshmukh", home.getStringExtra("id") + " " + home.getStringExtra("name"));
    }
}

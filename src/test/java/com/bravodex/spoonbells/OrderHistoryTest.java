/*
 * Tests the My orders list reached from the Profile tab, the order_details screen opened from a
 * row, and cancelling an order. Each test registers a fresh user through
 * ProfileFragmentTest.profile and places orders straight into the backend with order. It then
 * opens the list with myOrders and a row with openRow. Because app.activity follows each new
 * screen, a test that returns to the list must first restore the home activity it saved.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My orders (order_history) from the Profile tab, a row's order_details, and cancelling an order in process. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class OrderHistoryTest {

    /** Places an order for the user through the stand-in's new_orders, with this test's own transaction id. */
    static JSONObject order(String userId, String hotelId, String amount) throws Exception {
        // The nanoTime suffix keeps every transaction id unique, so orders from different tests
        // sharing the backend never match each other. The date value is sent exactly as the app
        // spells it.
        return Backend.api("new_orders", "hotel_id", hotelId, "user_id", userId, "pay_amt", amount, "bill_amt", amount,
                "order_date", "Tomarrow", "order_time", "01:15 PM", "order_menu", "", "members", "2",
                "transaction_id", "T11-" + System.nanoTime());
    }

    /** Taps My orders on the Profile tab and waits for the list; returns the screen. */
    static String myOrders(AppDriver app) {
        app.tap(R.id.my_orders);
        app.follow();
        RecyclerView list = app.view(R.id.recycler_view);
        // This waits up to 10 s for at least one laid-out row, because the list is filled only
        // after its request returns.
        return app.settleUntil(() -> list.getChildCount() > 0, 10000).screen();
    }

    /** Taps the row-th order of the list and opens its order_details once its order id shows. */
    static Intent openRow(AppDriver app, int row) {
        ((RecyclerView) app.view(R.id.recycler_view)).getChildAt(row).performClick();
        Intent details = app.follow();
        // order_details fills text_order_id only after its own request, so a non-empty id means
        // the screen is ready to read.
        app.settleUntil(() -> ((TextView) app.view(R.id.text_order_id)).length() > 0, 10000);
        return details;
    }

    @Test
    public void aRowOfMyOrdersOpensItsDetails() throws Exception {
        AppDriver app = ProfileFragmentTest.profile("Nisha", "Gokhale", "nisha.g@mail.example");
        String user = ProfileFragmentTest.userId(app);
        // This order is placed first and later turns up at row 1, so the list puts the more recent
        // order at row 0.
        JSONObject older = order(user, "101", "180");
        order(user, "103", "420");

        String list = myOrders(app);
        // The hotel names come from the backend's hotel ids 101 and 103.
        assertTrue(list, list.contains("Koregaon Grill | ₹420 /- | In Process"));
        assertTrue(list, list.contains("Shree Krishna Bhavan | ₹180 /- | In Process"));
        Intent details = openRow(app, 1);
        assertEquals(older.getString("transaction_id"), details.getStringExtra("trans_id"));
        assertEquals("In Process", details.getStringExtra("order_status"));
        // order_time is read back from the backend instead of using the sent value, so the check
        // follows whatever format the backend stores.
        JSONObject stored = Backend.api("order_details", "transaction_id", older.getString("transaction_id"));
        String screen = app.screen();
        assertTrue(screen, screen.startsWith("order_details | Shree Krishna Bhavan | In Process | " + older.getString("order_id")
                + " | " + stored.getString("order_time") + " | " + older.getString("transaction_id")));
        assertTrue(screen, screen.contains("₹180 /- | Cancel Order"));
    }

    @Test
    public void anOrderInProcessIsCancelledAfterConfirmingAndThenReadsAsCancelled() throws Exception {
        AppDriver app = ProfileFragmentTest.profile("Omkar", "Bhide", "omkar.b@mail.example");
        String user = ProfileFragmentTest.userId(app);
        order(user, "102", "260");
        // Opening the list and a row moves app.activity away from home; it is put back at the line
        // that sets app.activity = home.
        android.app.Activity home = app.activity;
        myOrders(app);
        openRow(app, 0);

        app.tap(R.id.btn_order_cancel);
        // Tapping cancel only shows a confirmation; nothing is cancelled until the positive button
        // is clicked.
        assertTrue(app.screen(), app.screen().startsWith("order_details [dialog] | Order Cancel | Are you sure"));
        ((AlertDialog) app.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The details screen finishes itself once the cancel request is answered; waiting for that
        // makes the backend check below reliable.
        app.settleUntil(app.activity::isFinishing, 10000);
        assertTrue(app.activity.isFinishing());
        // Index 0 is the user's only order, so its status must have changed to Cancelled_by_user.
        assertEquals("Cancelled_by_user", Backend.api("order_history", "user_id", user)
                .getJSONArray("hotels").getJSONObject(0).getString("order_status"));

        app.activity = home;
        String list = myOrders(app);
        // Cancelled_by_user is shown as You Cancelled Order in red #F24333.
        assertTrue(list, list.contains("Deccan Spice House | ₹260 /- | You Cancelled Order"));
        assertEquals(Color.parseColor("#F24333"), ((TextView) app.view(R.id.text_order_status)).getCurrentTextColor());
    }

    @Test
    public void noOrdersHideTheProgress() throws Exception {
        Backend.ensureStarted();
        String user = Users.register(Users.freshMobile(), "Sara", "Kale", "sara.k@mail.example");
        AppDriver app = new AppDriver().start(order_history.class, new Intent().putExtra("id", user));
        // With no orders the list never gets a row, so the test waits on the progress view hiding
        // instead of on rows.
        app.settleUntil(() -> !app.view(R.id.progress).isShown(), 10000);
        assertFalse(app.view(R.id.progress).isShown());
    }

    @Test
    public void cancelIsHiddenWhenTheOrderIsNotInProcess() throws Exception {
        AppDriver app = ProfileFragmentTest.profile("Leela", "Sathe", "leela.s@mail.example");
        String txn = order(ProfileFragmentTest.userId(app), "104", "310").getString("transaction_id");
        // The status is set through the admin endpoint. The details screen then shows Completed in
        // green and no cancel button.
        Backend.admin("order_status?transaction_id=" + txn + "&status=Complete");
        myOrders(app);
        openRow(app, 0);

        assertEquals("Completed", ((TextView) app.view(R.id.text_order_status)).getText().toString());
        assertEquals(Color.parseColor("#7BB32E"), ((TextView) app.view(R.id.text_order_status)).getCurrentTextColor());
        assertFalse(app.view(R.id.btn_order_cancel).isShown());
    }
}

/*
 * Robolectric tests of the bill screen, reached by opening a hotel and billing a cart through
 * OrderSteps helpers. They check the bill lines and tax, and how the order-time dialog holds
 * choices to opening hours and to a lead time for today. They also check what Pay Now requires and
 * the extras it hands to the payment activity. Each test starts from the clock
 * OrderSteps.tenOClock sets, and the time zone it returns is made the default again afterwards.
 */
package com.bravodex.spoonbells;

import static com.bravodex.spoonbells.OrderSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/** The bill from a hotel's cart, its GST, the order-time rules, members and pay now. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = HostGeocoder.class)
public class BillTest {
    private TimeZone zone;

    @Before
    public void clockAtTen() {
        zone = OrderSteps.tenOClock();
    }

    @After
    public void restoreClock() {
        TimeZone.setDefault(zone);
    }

    /** Shree Krishna Bhavan (07:00 AM - 10:30 PM, GST included): two Masala Dosa and one Idli Sambar on the bill. */
    private static AppDriver billOfShreeKrishnaBhavan() throws Exception {
        AppDriver app = OrderSteps.openHotel("Shree Krishna Bhavan");
        // add_menu_btn puts one on the cart and add_quantity_btn raises it to two, so with one
        // Idli Sambar the bill shows 3 items.
        tap(app, "Masala Dosa", R.id.add_menu_btn);
        tap(app, "Masala Dosa", R.id.add_quantity_btn);
        tap(app, "Idli Sambar", R.id.add_menu_btn);
        OrderSteps.toBill(app);
        return app;
    }

    @Test
    public void billListsItemsAddsGstAndPaysWithOrderTimeAndMembers() throws Exception {
        AppDriver app = billOfShreeKrishnaBhavan();
        assertEquals("Shree Krishna Bhavan | Hotel Time: 07:00 AM - 10:30 PM | 3 items", app.text(R.id.txt_hotel_name) + " | "
                + app.text(R.id.txt_hotel_time) + " | " + app.text(R.id.txt_item_count));
        Map<String, String> lines = new HashMap<>();
        String[] names = app.text(R.id.item_name).split("\n");
        // Each column view holds one line per item separated by newlines, and line i of every
        // column belongs to the same item. A map makes the check independent of row order.
        for (int i = 0; i < names.length; i++) {
            lines.put(names[i], app.text(R.id.item_price).split("\n")[i] + " " + app.text(R.id.item_quantity).split("\n")[i]
                    + " = " + app.text(R.id.item_total_price).split("\n")[i]);
        }
        assertEquals(Map.of("Masala Dosa", "₹ 90/- x  2 = ₹ 180/-", "Idli Sambar", "₹ 60/- x  1 = ₹ 60/-"), lines);
        assertEquals(View.VISIBLE, ((View) app.view(R.id.tax_layout)).getVisibility());
        // 2 × 90 = 180 plus 60 gives 240 payable; with 12 tax the final amount is 252.
        assertEquals("₹ 240/- + ₹ 12/- = ₹ 252/-", app.text(R.id.payable_amount) + " + " + app.text(R.id.tax_amount) + " = " + app.text(R.id.final_amount));

        Calendar inAnHour = Calendar.getInstance();
        inAnHour.add(Calendar.HOUR_OF_DAY, 1);
        // The boolean picks tomorrow when true, as the later tests show; here the time is today,
        // one hour ahead, and it is accepted without a dialog left open.
        OrderSteps.orderTime(app, false, inAnHour.get(Calendar.HOUR_OF_DAY), inAnHour.get(Calendar.MINUTE));
        String time = new SimpleDateFormat("hh:mm a").format(inAnHour.getTime());
        assertNull(app.dialog());
        assertEquals("Order Time: Today, " + time, app.text(R.id.txt_hotel_order_time));
        app.type(R.id.txt_members, "3");
        app.tap(R.id.btn_pay_now);

        Intent pay = app.follow();
        assertEquals(payment_active_and_cancel.class.getName(), pay.getComponent().getClassName());
        // Both payable and actual amounts carry the final 252 including tax, and members carries
        // the 3 typed above.
        assertEquals("2 101 252 252 Today  " + time + " 3 Rahul Deshmukh rahul.d@mail.example 9123456780",
                pay.getStringExtra("user_id") + " " + pay.getStringExtra("hotel_id") + " " + pay.getStringExtra("payable_amt") + " "
                + pay.getStringExtra("actual_amt") + " " + pay.getStringExtra("order_date") + " " + pay.getStringExtra("order_time") + " "
                + pay.getStringExtra("members") + " " + pay.getStringExtra("name") + " " + pay.getStringExtra("email") + " " + pay.getStringExtra("mob"));
        // The menu is id_quantity pairs joined by "|", in either order: 10101 twice and 10102
        // once.
        assertTrue(pay.getStringExtra("order_menu").equals("10101_2|10102_1") || pay.getStringExtra("order_menu").equals("10102_1|10101_2"));
    }

    @Test
    public void orderTimeMustFallInHoursAndTodayTwentyMinutesAhead() throws Exception {
        AppDriver app = billOfShreeKrishnaBhavan();
        // 06:30 is before the 07:00 AM opening, so the warning names the hotel's hours.
        OrderSteps.orderTime(app, false, 6, 30);
        assertEquals("Select Time Between 07:00 AM - 10:30 PM", app.text(R.id.warning));

        // Five minutes from now is within hours but too soon for today, so the lead warning shows
        // and no order time is displayed.
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 5);
        ((android.widget.TimePicker) app.view(R.id.time)).setHour(soon.get(Calendar.HOUR_OF_DAY));
        ((android.widget.TimePicker) app.view(R.id.time)).setMinute(soon.get(Calendar.MINUTE));
        app.tap(R.id.dialog_set);
        assertTrue(app.text(R.id.warning), app.text(R.id.warning).startsWith("You Selected Wrong Time\nSelect Time After "));
        assertEquals(View.GONE, ((View) app.view(R.id.txt_hotel_order_time)).getVisibility());

        // The same time tomorrow needs no lead.
        app.tap(R.id.tomarrow);
        // The same clock time tomorrow passes, since only today is held to the lead.
        app.tap(R.id.dialog_set);
        assertNull(app.dialog());
        assertEquals("Order Time: Tomarrow, " + new SimpleDateFormat("hh:mm a").format(soon.getTime()), app.text(R.id.txt_hotel_order_time));
    }

    /** A lunch place open from 12:00 PM to 12:45 PM: both hours are noon, not midnight. */
    @Test
    public void noonHoursBoundTheOrderTime() throws Exception {
        Backend.ensureStarted();
        ArrayList<String> names = new ArrayList<>(Arrays.asList("Veg Thali"));
        // The cart intent is built directly for a hotel open only from 12:00 PM to 12:45 PM, with
        // no GST.
        Intent cart = new Intent(RuntimeEnvironment.getApplication(), bill.class).putExtra("item_count", "1 item")
                .putExtra("hotel_name", "Noon Thali House").putExtra("item_price", "₹ 150/-").putExtra("item_price_only", 150)
                .putExtra("item_name_list", names).putExtra("hotel_id", "104").putExtra("user_id", OrderSteps.USER)
                .putExtra("item_id_list", new ArrayList<>(Arrays.asList("10401"))).putExtra("item_price_list", new ArrayList<>(Arrays.asList("10401_₹ 150/-")))
                .putExtra("hotel_opening_time", "12:00 PM").putExtra("hotel_closing_time", "12:45 PM").putExtra("gst", "No");
        AppDriver app = new AppDriver().start(bill.class, cart);
        OrderSteps.orderTime(app, true, 9, 0);
        // Tomorrow at 09:00 is refused on hours alone.
        assertEquals("Select Time Between 12:00 PM - 12:45 PM", app.text(R.id.warning));

        ((android.widget.TimePicker) app.view(R.id.time)).setHour(12);
        ((android.widget.TimePicker) app.view(R.id.time)).setMinute(30);
        // 12:30 is accepted, so both bounds were read as noon; read as midnight, the hours would
        // be 00:00 to 00:45 and 12:30 would be refused.
        app.tap(R.id.dialog_set);
        assertNull(app.dialog());
        assertEquals("Order Time: Tomarrow, 12:30 PM", app.text(R.id.txt_hotel_order_time));
    }

    @Test
    public void payNowWantsAnOrderTimeThenMembers() throws Exception {
        AppDriver app = billOfShreeKrishnaBhavan();
        app.type(R.id.txt_members, "2");
        app.tap(R.id.btn_pay_now);
        // With no order time the tap only shows a toast, even with members entered, and starts no
        // activity.
        assertEquals("Select Order Time", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        OrderSteps.orderTime(app, true, 12, 0);
        app.type(R.id.txt_members, "");
        // With an order time set but members empty, the field gets an error and still nothing is
        // started.
        app.tap(R.id.btn_pay_now);
        assertEquals("Please Enter Member.", String.valueOf(((TextView) app.view(R.id.txt_members)).getError()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void noGstWhenTheHotelExcludesIt() throws Exception {
        AppDriver app = OrderSteps.openHotel("Deccan Spice House");
        tap(app, "Paneer Tikka", R.id.add_menu_btn);
        OrderSteps.toBill(app);
        // For a hotel that excludes GST the tax row is gone and the final amount equals the
        // payable 220.
        assertEquals(View.GONE, ((View) app.view(R.id.tax_layout)).getVisibility());
        assertEquals("₹ 220/- = ₹ 220/-", app.text(R.id.payable_amount) + " = " + app.text(R.id.final_amount));
    }
}

/*
 * Holds the steps shared by the order and payment tests. Each step drives AppDriver and leaves the
 * app on the screen the next step expects. openHotel leads to hotel_page, row and tap act on its
 * menu, toBill opens bill, and orderTime fills bill's time dialog. tenOClock changes the JVM's
 * default time zone, and its caller has to restore the zone it returns.
 */
package com.bravodex.spoonbells;

import static com.bravodex.spoonbells.AppDriver.text;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TimePicker;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/** A user's steps from a hotel card to the bill, shared by the hotel page, bill and payment tests. */
final class OrderSteps {
    /** Rahul Deshmukh of the backend's seed, as the start opens home for a stored user. */
    static final String USER = "2";

    private OrderSteps() {
    }

    /**
     * Sets the device's time zone so that its clock reads ten o'clock now (inside most seed hotels' hours,
     * with room for today's 20-minute rule); returns the zone to put back.
     */
    static TimeZone tenOClock() {
        TimeZone before = TimeZone.getDefault();
        // The offset is whatever makes local time read 10. For example, at 03 UTC it is 7
        // (GMT+07:00). At 19 UTC floorMod gives 15, which is above 14, so it becomes -9
        // (GMT-09:00). Every result falls between -9 and +14.
        int offset = Math.floorMod(10 - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
        // %+03d always writes a sign and two digits, giving ids such as GMT+07:00 or GMT-09:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset > 14 ? offset - 24 : offset)));
        return before;
    }

    /** Home at a fix in central Pune, then a tap on the named hotel's card: the app in front is its hotel_page. */
    static AppDriver openHotel(String hotel) throws Exception {
        AppDriver app = HomeSteps.home(USER, 18.5204, 73.8567);
        RecyclerView cards = app.view(R.id.recycler_view);
        // The loop runs over the adapter's item count and fetches each card through
        // HomeSteps.cardView, comparing the hotel name shown on it.
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View card = HomeSteps.cardView(app, i);
            if (hotel.equals(text(card, R.id.text_hotel_name))) {
                // The click goes to the card's layout_hotel child, not to the card itself.
                card.findViewById(R.id.layout_hotel).performClick();
                app.follow();
                // hotel_page is ready only once its menu list exists and has an adapter; the wait
                // is up to 15 s.
                app.settleUntil(() -> app.view(R.id.recycler_view) != null && ((RecyclerView) app.view(R.id.recycler_view)).getAdapter() != null, 15000);
                return app;
            }
        }
        // If no card matches, the test fails here instead of going on from the wrong screen.
        throw new AssertionError("no card for " + hotel);
    }

    /** The menu row showing the item. */
    static View row(AppDriver app, String item) {
        RecyclerView menu = app.view(R.id.recycler_view);
        // Only laid-out children are searched, so the item must be visible in the menu list.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (item.equals(text(menu.getChildAt(i), R.id.txt_item_name))) {
                return menu.getChildAt(i);
            }
        }
        throw new AssertionError(item + " is not on the menu");
    }

    static void tap(AppDriver app, String item, int button) {
        row(app, item).findViewById(button).performClick();
        // The short settle lets the tap's change reach the row and the cart before the next step.
        app.settle(100);
    }

    /** Taps the cart bar and opens bill once it has the user's details. */
    static bill toBill(AppDriver app) {
        app.tap(R.id.cart);
        app.follow();
        bill bill = (bill) app.activity;
        // bill sets fullName once the user's details arrive, and the later steps depend on them.
        app.settleUntil(() -> bill.fullName != null, 15000);
        return bill;
    }

    /** Opens the order-time dialog, picks today or tomorrow and a time, and taps Set. */
    static void orderTime(AppDriver app, boolean tomorrow, int hour, int minute) {
        app.tap(R.id.btn_select_time);
        // The dialog's day buttons carry the ids today and tomarrow, spelled as the app has them.
        app.tap(tomorrow ? R.id.tomarrow : R.id.today);
        TimePicker picker = app.view(R.id.time);
        picker.setHour(hour);
        picker.setMinute(minute);
        app.tap(R.id.dialog_set);
    }
}

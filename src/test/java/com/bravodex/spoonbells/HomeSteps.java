/*
 * Drives the app through the user steps that the location tests share: start home for a user at a
 * host fix, wait for the hotel list to settle, type a search and pick a prediction, and read hotel
 * cards back as text. home ends in loaded, and names reads through cards, card and cardView. Every
 * card read first scrolls the RecyclerView to that position before it looks up the view holder.
 * Backend.ensureStarted, AppDriver.providers and AppDriver.host all run before the activity
 * starts, so the screen sees them from its first frame.
 */
package com.bravodex.spoonbells;

import static com.bravodex.spoonbells.AppDriver.text;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A user's steps on the home screen and the location screens, shared by the home, manual city and route search tests. */
final class HomeSteps {
    /**
     * Only static helpers live here, and the private constructor blocks instances.
     */
    private HomeSteps() {
    }

    /** bottom_menu_home as the start opens it for a stored user, at the host's fix; waits for its cards. */
    static AppDriver home(String userId, double lat, double lon) throws Exception {
        Backend.ensureStarted();
        AppDriver.providers();
        AppDriver.host(lat, lon);
        // These are the extras for a nearby-hotels start; the location-off test builds the same
        // intent by hand because it must skip host.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), bottom_menu_home.class)
                .putExtra("id", userId).putExtra("result", "auto").putExtra("city_name", "Near By Hotels");
        return loaded(new AppDriver().start(bottom_menu_home.class, home));
    }

    /** Settles until the hotel list is in (cards or the not-found text), at most 30 s. */
    static AppDriver loaded(AppDriver app) {
        return app.settleUntil(() -> {
            RecyclerView list = app.view(R.id.recycler_view);
            View none = app.view(R.id.no_hotels);
            // Loading is done once the adapter has at least one item or the no_hotels view is
            // shown. An empty adapter with no_hotels hidden keeps waiting up to 30000 ms, and the
            // extra 500 ms lets late bindings land.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    || none != null && none.isShown();
        }, 30000).settle(500);
    }

    /** Types into the search field and taps the prediction showing that text; the app in front is the next screen. */
    static void search(AppDriver app, String typed, String prediction) {
        app.type(R.id.search_et, typed);
        RecyclerView list = app.view(R.id.list_search);
        // Predictions arrive asynchronously, so the row is looked up again after the wait instead
        // of keeping the null found before it.
        app.settleUntil(() -> row(list, prediction) != null, 10000);
        row(list, prediction).performClick();
        // The click starts the next activity, and followWhenStarted waits up to 20 s and moves app
        // onto it, so callers keep using the same driver.
        app.followWhenStarted(20000);
    }

    /**
     * Only attached children are searched, so a prediction scrolled out of view counts as absent.
     * The match must equal the address text exactly, and the predictedRow inside it is returned
     * because that is the view the click goes to.
     */
    static View row(RecyclerView list, String prediction) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (prediction.equals(text(list.getChildAt(i), R.id.address))) {
                return list.getChildAt(i).findViewById(R.id.predictedRow);
            }
        }
        return null;
    }

    /** Scrolls through the hotel cards as a user does; each card's visible texts, joined by " | ". */
    static List<String> cards(AppDriver app) {
        List<String> cards = new ArrayList<>();
        RecyclerView list = app.view(R.id.recycler_view);
        // The item count is read again on each turn, and a null list or adapter gives an empty
        // list instead of a failure.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            cards.add(card(app, i, R.id.text_hotel_name, R.id.text_hotel_star, R.id.text_hotel_type,
                    R.id.text_hotel_categories, R.id.text_hotel_rating, R.id.text_hotel_km, R.id.text_hotel_time));
        }
        return cards;
    }

    /** The card at position i, scrolled into view: the given texts joined by " | ". */
    static String card(AppDriver app, int i, int... ids) {
        View card = cardView(app, i);
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // The separator goes only before the second and later texts, so name and star give
            // "Shree Krishna Bhavan | 3 Star Hotel".
            out.append(out.length() > 0 ? " | " : "").append(text(card, id));
        }
        return out.toString();
    }

    static View cardView(AppDriver app, int i) {
        RecyclerView list = app.view(R.id.recycler_view);
        list.scrollToPosition(i);
        app.settle(100);
        // Without the scroll and settle, a position off screen has no view holder,
        // findViewHolderForAdapterPosition returns null and this line throws.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static List<String> names(AppDriver app) {
        List<String> names = new ArrayList<>();
        for (String card : cards(app)) {
            // The hotel name is the first field because cards puts text_hotel_name first. split
            // takes a regex, so the bar is escaped.
            names.add(card.split(" \\| ")[0]);
        }
        return names;
    }
}

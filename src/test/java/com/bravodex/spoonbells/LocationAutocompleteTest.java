/*
 * Robolectric tests of the route search screens location_autocomplete and
 * location_autocomplete_s_d, where picking a destination leads home to list the hotels along the
 * route from the start. The tests check the listed order and the trip the backend records for a
 * freshly registered user. They also check that a hotel reported several times along a route is
 * shown once, with its per-hotel lists still aligned, and that one tap on the location icon starts
 * one activity. The last test checks that repeated picks of a nearby destination carry the same
 * route points. Backend.admin and Backend.api read the server directly, so the app's view can be
 * compared with what the server holds.
 */
package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** A destination picked on location_autocomplete (or _s_d) gives home the hotels along the route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = HostGeocoder.class)
public class LocationAutocompleteTest {

    @Test
    public void pickedDestinationShowsTheHotelsAlongTheRouteFromTheFix() throws Exception {
        // Registering a fresh user means the locations list has a trip that only this test can
        // match.
        String user = Users.register(Users.freshMobile(), "Kiran", "Patil", "kiran.p@mail.example");
        AppDriver app = HomeSteps.home(user, 18.5204, 73.8567);
        app.tap(R.id.location_auto_complete);
        app.follow();
        assertEquals(location_autocomplete.class, app.activity.getClass());

        HomeSteps.search(app, "Lona", "Lonavala, Maharashtra, India");
        HomeSteps.loaded(app);
        assertEquals("Your Location", app.text(R.id.source_location));
        assertEquals("To Lonavala", app.text(R.id.dest_location));
        // The hotels near the start come first, then those near the destination.
        assertEquals(Arrays.asList("Shree Krishna Bhavan", "Deccan Spice House", "Koregaon Grill", "Kothrud Thali Ghar",
                "Aundh Biryani Point", "Lonavala Chikki and Snacks", "Sahyadri Highway Dhaba"), HomeSteps.names(app));

        // The admin state's locations array is scanned, and the last entry for this user wins.
        JSONArray trips = new JSONObject(Backend.admin("state")).getJSONArray("locations");
        String trip = "";
        for (int i = 0; i < trips.length(); i++) {
            JSONObject t = trips.getJSONObject(i);
            if (user.equals(t.getString("user_id"))) {
                trip = t.getString("cur_lat") + "," + t.getString("cur_lon") + " -> " + t.getString("dest_lat") + "," + t.getString("dest_lon");
            }
        }
        // The trip starts at the fix, and its destination is the coordinates of the picked
        // prediction.
        assertEquals("18.5204,73.8567 -> 18.7546,73.4062", trip);
    }

    /** The stand-in lists a hotel once per route point it is near; home shows each hotel once, in first-seen order. */
    @Test
    public void routeFromAPickedCityListsEachHotelOnce() throws Exception {
        AppDriver app = HomeSteps.home("1", 18.5204, 73.8567);
        app.tap(R.id.change_location);
        app.follow();
        HomeSteps.search(app, "Mum", "Mumbai, Maharashtra, India");
        HomeSteps.loaded(app);
        // After a manual city pick, location_icon opens the source-destination screen instead of
        // location_autocomplete.
        app.tap(R.id.location_icon);
        app.follow();
        assertEquals(location_autocomplete_s_d.class, app.activity.getClass());

        HomeSteps.search(app, "Lona", "Lonavala, Maharashtra, India");
        HomeSteps.loaded(app);
        assertEquals("Mumbai", app.text(R.id.source_location));
        assertEquals("To Lonavala", app.text(R.id.dest_location));
        // The picked city's hotels come first, then the two highway places, and none repeats.
        assertEquals(Arrays.asList("Andheri Tiffin Centre", "Bandra Bistro", "Dadar Udupi Cafe", "Sahyadri Highway Dhaba",
                "Lonavala Chikki and Snacks"), HomeSteps.names(app));

        HotelListFragment list = (HotelListFragment) ((AppCompatActivity) app.activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Dropping a repeat drops its user id and origin too, so every hotel keeps its own.
        assertEquals(Arrays.asList(5, 5, 5), Arrays.asList(list.extraIdList.size(), list.currentLatList.size(), list.currentLonList.size()));
        // The same query sent straight to the backend with the fragment's search coordinates
        // returns more than five entries, so the five shown are the result of dropping repeats.
        int answered = Backend.api("hotels_lat_lon", "lat", list.searchLat, "long", list.searchLon).getJSONArray("hotels").length();
        assertTrue(answered + " hotels answered", answered > 5);

        // The location icon opens the route search once.
        app.tap(R.id.location_icon);
        // One tap queues exactly one started activity, so a second read finds none.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * A destination a mile from the start, picked twice on location_autocomplete and once on
     * location_autocomplete_s_d: each pick leads home with the route points of that pick alone.
     */
    @Test
    public void destinationNearTheStartLeadsHomeFromBothSearchScreens() throws Exception {
        // Latitude 18.5003 lies 0.0201 degrees south of the 18.5204 that other tests use for the
        // start, with the same longitude.
        AppDriver app = HomeSteps.home("1", 18.5003, 73.8567);
        app.tap(R.id.location_auto_complete);
        app.follow();
        // search keeps a handle on the search screen, since app follows on to home.
        AppDriver search = new AppDriver();
        search.activity = app.activity;
        backspace(app);
        HomeSteps.search(app, "Pun", "Pune, Maharashtra, India");
        HomeSteps.loaded(app);
        assertEquals("To Pune", app.text(R.id.dest_location));
        // The route latitudes that home received are copied so that the next pick can be compared
        // with them.
        ArrayList<Double> points = new ArrayList<>((ArrayList<Double>) app.activity.getIntent().getSerializableExtra("lat_list"));

        // Back on the search screen, the same pick again.
        HomeSteps.search(search, "Pun", "Pune, Maharashtra, India");
        // search's follow moved it to the new home, and that home must receive exactly the same
        // latitudes, so points don't pile up across picks.
        assertEquals(points, search.activity.getIntent().getSerializableExtra("lat_list"));

        // The intent is built by hand with the extras the s_d screen reads for a start at the fix
        // labelled "Your Location".
        Intent sd = new Intent(RuntimeEnvironment.getApplication(), location_autocomplete_s_d.class).putExtra("id", "1")
                .putExtra("result", "s_d").putExtra("cur_lat", "18.5003").putExtra("cur_lon", "73.8567").putExtra("city_name_source", "Your Location");
        // start moves app onto the new screen, leaving the earlier activities behind.
        app.start(location_autocomplete_s_d.class, sd);
        backspace(app);
        HomeSteps.search(app, "Pun", "Pune, Maharashtra, India");
        HomeSteps.loaded(app);
        assertEquals(bottom_menu_home.class, app.activity.getClass());
        assertEquals("To Pune", app.text(R.id.dest_location));
    }

    /** A backspace in a longer query leaves the predictions and the clear button showing. */
    private static void backspace(AppDriver app) {
        // Typing "Pune" and deleting index 3 leaves "Pun", which is still non-empty, so the
        // predictions stay.
        app.type(R.id.search_et, "Pune");
        ((EditText) app.view(R.id.search_et)).getText().delete(3, 4);
        app.settle(100);
        assertEquals(View.VISIBLE, ((View) app.view(R.id.clear)).getVisibility());
        assertEquals(View.VISIBLE, ((View) app.view(R.id.list_search)).getVisibility());
    }
}

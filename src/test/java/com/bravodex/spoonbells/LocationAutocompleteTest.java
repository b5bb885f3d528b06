package com.bravodex.spoonbells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Job 7: a destination picked on location_autocomplete (or _s_d) gives home the hotels along the route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = HostGeocoder.class)
public class LocationAutocompleteTest {

    @Test
    public void pickedDestinationShowsTheHotelsAlongTheRouteFromTheFix() throws Exception {
        String user = Users.register(Users.freshMobile(), "Kiran", "Patil", "kiran.p@mail.example");
        AppDriver app = HomeSteps.home(user, 18.5204, 73.8567);
        app.tap(R.id.location_auto_complete);
        app.follow();
        assertEquals(location_autocomplete.class, app.activity.getClass());

        HomeSteps.search(app, "Lona", "Lonavala, Maharashtra, India");
        HomeSteps.loaded(app);
        assertEquals("Your Location", app.text(R.id.source_location));
        assertEquals("To Lonavala", app.text(R.id.dest_location));
        assertEquals(Arrays.asList("Shree Krishna Bhavan", "Deccan Spice House", "Koregaon Grill", "Kothrud Thali Ghar",
                "Aundh Biryani Point", "Lonavala Chikki and Snacks", "Sahyadri Highway Dhaba"), HomeSteps.names(app));

        JSONArray trips = new JSONObject(Backend.admin("state")).getJSONArray("locations");
        String trip = "";
        for (int i = 0; i < trips.length(); i++) {
            JSONObject t = trips.getJSONObject(i);
            if (user.equals(t.getString("user_id"))) {
                trip = t.getString("cur_lat") + "," + t.getString("cur_lon") + " -> " + t.getString("dest_lat") + "," + t.getString("dest_lon");
            }
        }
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
        app.tap(R.id.location_icon);
        app.follow();
        assertEquals(location_autocomplete_s_d.class, app.activity.getClass());

        HomeSteps.search(app, "Lona", "Lonavala, Maharashtra, India");
        HomeSteps.loaded(app);
        assertEquals("Mumbai", app.text(R.id.source_location));
        assertEquals("To Lonavala", app.text(R.id.dest_location));
        assertEquals(Arrays.asList("Andheri Tiffin Centre", "Bandra Bistro", "Dadar Udupi Cafe", "Sahyadri Highway Dhaba",
                "Lonavala Chikki and Snacks"), HomeSteps.names(app));

        HotelListFragment list = (HotelListFragment) ((AppCompatActivity) app.activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        int answered = Backend.api("hotels_lat_lon", "lat", list.searchLat, "long", list.searchLon).getJSONArray("hotels").length();
        assertTrue(answered + " hotels answered", answered > 5);
    }
}

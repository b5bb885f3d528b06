/*
 * Replaces Geocoder.getFromLocation under Robolectric with a lookup in a tab-separated gazetteer
 * resource on the test classpath. Each call scans the whole file and keeps the row whose
 * coordinates lie closest to the query. That row's comma-separated place text fills a single
 * Address with locality, admin area and country, while the coordinates stay the query's own. The
 * returned list always holds exactly one address.
 */
package com.bravodex.spoonbells;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The host's geocoder: answers with the nearest place of the Places stand-in's gazetteer. */
@Implements(Geocoder.class)
public class HostGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        String[] nearest = null;
        double best = Double.MAX_VALUE;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                HostGeocoder.class.getResourceAsStream("/places-gazetteer.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] place = line.split("\t");
                // Rows starting with "#" and rows with fewer than five columns are skipped. Column
                // 2 holds the place text, and columns 3 and 4 hold latitude and longitude.
                if (line.startsWith("#") || place.length < 5) {
                    continue;
                }
                // This is plain Euclidean distance in degrees, which is enough to rank rows.
                // Because the test is strictly less-than, a tie keeps the earlier row.
                double d = Math.hypot(Double.parseDouble(place[3]) - latitude, Double.parseDouble(place[4]) - longitude);
                if (d < best) {
                    best = d;
                    nearest = place;
                }
            }
        } catch (Exception e) {
            // A missing resource or an unparsable number becomes an unchecked exception that fails
            // the calling test.
            throw new RuntimeException(e);
        }
        String[] parts = nearest[2].split(", ");
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, nearest[2]);
        // With four or more parts the second one is the locality, so "Koregaon Park, Pune,
        // Maharashtra, India" gives Pune. With three parts, such as "Pune, Maharashtra, India",
        // the first one is used. Admin area and country are the last two parts either way.
        address.setLocality(parts.length > 3 ? parts[1] : parts[0]);
        address.setAdminArea(parts[parts.length - 2]);
        address.setCountryName(parts[parts.length - 1]);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        List<Address> answer = new ArrayList<>();
        answer.add(address);
        return answer;
    }
}

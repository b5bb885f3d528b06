// Stand-in for Google Play services (the real client needs the Play services app on a device).
// Answers Places.GeoDataApi from the gazetteer data file places-gazetteer.tsv on the class path
// (one place a line, tab-separated: place id, name, full text, latitude, longitude; '#' starts a
// comment). A prediction is a place whose full text has a word starting with the typed text.
package com.google.android.gms.location.places;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class Gazetteer implements GeoDataApi {

    static final String RESOURCE = "/places-gazetteer.tsv";

    /** The autocomplete service answers at most this many predictions. */
    static final int MAX_PREDICTIONS = 5;

    private static List<Entry> entries;

    /** A place of the gazetteer. */
    static final class Entry implements Place {
        final String id;
        final String name;
        final String fullText;
        final LatLng latLng;

        Entry(String id, String name, String fullText, LatLng latLng) {
            this.id = id;
            this.name = name;
            this.fullText = fullText;
            this.latLng = latLng;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }
    }

    /** A place matching a query, with where the query matched its full text. */
    static final class Prediction implements AutocompletePrediction {
        final Entry entry;
        final int matchStart;
        final int matchLength;

        Prediction(Entry entry, int matchStart, int matchLength) {
            this.entry = entry;
            this.matchStart = matchStart;
            this.matchLength = matchLength;
        }

        @Override
        public String getPlaceId() {
            return entry.id;
        }

        @Override
        public CharSequence getFullText(CharacterStyle matchStyle) {
            if (matchStyle == null) {
                return entry.fullText;
            }
            SpannableString text = new SpannableString(entry.fullText);
            text.setSpan(CharacterStyle.wrap(matchStyle), matchStart, matchStart + matchLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return text;
        }
    }

    static synchronized List<Entry> entries() {
        if (entries == null) {
            List<Entry> list = new ArrayList<>();
            InputStream in = Gazetteer.class.getResourceAsStream(RESOURCE);
            if (in == null) {
                throw new IllegalStateException("Places gazetteer " + RESOURCE + " is not on the class path");
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split("\t");
                    list.add(new Entry(f[0], f[1], f[2],
                            new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]))));
                }
            } catch (IOException e) {
                throw new IllegalStateException("Places gazetteer " + RESOURCE + " cannot be read", e);
            }
            entries = Collections.unmodifiableList(list);
        }
        return entries;
    }

    /**
     * The places whose full text has a word starting with the query (case and surrounding blanks
     * ignored); places whose name starts with it come first, then the file's order.
     */
    static List<AutocompletePrediction> search(String query) {
        List<AutocompletePrediction> byName = new ArrayList<>();
        List<AutocompletePrediction> others = new ArrayList<>();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return byName;
        }
        for (Entry entry : entries()) {
            String text = entry.fullText.toLowerCase(Locale.ROOT);
            int at = text.indexOf(q);
            while (at > 0 && Character.isLetterOrDigit(text.charAt(at - 1))) {
                at = text.indexOf(q, at + 1);
            }
            if (at < 0) {
                continue;
            }
            Prediction prediction = new Prediction(entry, at, q.length());
            if (entry.name.toLowerCase(Locale.ROOT).startsWith(q)) {
                byName.add(prediction);
            } else {
                others.add(prediction);
            }
        }
        byName.addAll(others);
        return byName.size() > MAX_PREDICTIONS ? byName.subList(0, MAX_PREDICTIONS) : byName;
    }

    static List<Place> byIds(String... placeIds) {
        List<Place> places = new ArrayList<>();
        for (String id : placeIds) {
            for (Entry entry : entries()) {
                if (entry.id.equals(id)) {
                    places.add(entry);
                }
            }
        }
        return places;
    }

    /** The bounds only bias the real service's ranking; the gazetteer is small enough to search whole. */
    @Override
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client,
                                                                                 final String query,
                                                                                 LatLngBounds bounds,
                                                                                 AutocompleteFilter filter) {
        // The filter is ignored as well, whereas Play services keeps only predictions of the place
        // types the filter names.
        return new PendingResult<AutocompletePredictionBuffer>() {
            private AutocompletePredictionBuffer result;

            @Override
            public synchronized AutocompletePredictionBuffer await(long time, TimeUnit units) {
                // The time and units are ignored: the first await searches on the calling thread
                // and later awaits return the same buffer, while Play services waits at most the
                // given time and may answer with a timeout status.
                if (result == null) {
                    result = new AutocompletePredictionBuffer(new Status(0), search(query));
                }
                return result;
            }
        };
    }

    @Override
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, final String... placeIds) {
        return new PendingResult<PlaceBuffer>() {
            private PlaceBuffer result;

            @Override
            public synchronized PlaceBuffer await(long time, TimeUnit units) {
                // Here too the time and units are ignored, and the lookup runs on the first await.
                if (result == null) {
                    result = new PlaceBuffer(new Status(0), byIds(placeIds));
                }
                return result;
            }
        };
    }
}

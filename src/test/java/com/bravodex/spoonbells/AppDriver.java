/*
 * Test helper that holds the activity in front and moves it forward as a user would. start builds
 * and sets up an activity. settle alternates looper time with real sleeps so that
 * background-thread work can land. follow and forResult open activities the app asked to start.
 * view, text, type and tap look first in a showing dialog and then in the activity. Instance steps
 * return the driver so they chain, and the static methods prepare the environment before any
 * activity starts.
 */
package com.bravodex.spoonbells;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/** Drives the app's screens under Robolectric as a user does: starts, waits, follows, types, taps, reads. */
public class AppDriver {
    /**
     * Set by start and by result, and read by every view lookup and by screen(); null until the
     * first start.
     */
    public Activity activity;

    /** The device's part Robolectric leaves out: the manifest's content provider (Picasso's, which Picasso.get() needs). */
    public static void providers() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.bravodex.spoonbells.com.squareup.picasso");
    }

    /** The host's part: granted permissions and a location fix from GPS and network. */
    public static void host(double latitude, double longitude) {
        // host() calls providers() itself, so a test using host needs no separate call.
        providers();
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted on the application before any activity runs, so location reads
        // are not refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Each provider is enabled, given the fix as last known location and also fed it as a live
        // update. Code that reads the last location and code that listens both get the same
        // coordinates, marked as current by the time stamp.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            locations.setProviderEnabled(provider, true);
            locations.setLastKnownLocation(provider, fix);
            locations.simulateLocation(fix);
        }
    }

    public AppDriver start(Class<? extends Activity> screen, Intent intent) {
        // The new activity replaces the one in front, then gets 500 ms of settling.
        activity = Robolectric.buildActivity(screen, intent).setup().get();
        return settle(500);
    }

    /** Runs the main looper over ms of app time, giving Volley's network thread time to answer. */
    public AppDriver settle(long ms) {
        // Each pass moves looper time 50 ms and sleeps 20 ms of real time; settle(500), for
        // example, makes 10 passes, 500 ms of app time and about 200 ms of wall time. The final
        // idle runs anything posted during the last sleep.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /** Settles until done holds or ms of real time pass (a busy machine answers slowly). */
    public AppDriver settleUntil(java.util.function.BooleanSupplier done, long ms) {
        // done is checked before each settle(100), so nothing runs if it already holds. The
        // deadline is wall time and may be passed by one pass.
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            settle(100);
        }
        return this;
    }

    /** Waits (at most ms of real time) until the app starts an activity, then opens it as follow() does. */
    public Intent followWhenStarted(long ms) {
        // peek leaves the started intent in place so follow() can take it.
        settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, ms);
        return follow();
    }

    /** Opens the last activity the app started since the previous call, if any; returns its intent. */
    public Intent follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the newest
        // Clearing also drops intents started before the newest, so those are never opened and the
        // next call sees only later starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // An intent without a component is returned but not opened; null means nothing was
        // started, which ends the loop in AppStart.
        if (next != null && next.getComponent() != null) {
            try {
                start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return next;
    }

    private Activity caller;
    private Intent callerIntent;

    /** Opens the activity the screen in front started for a result (e.g. the payment flow) as the screen in front. */
    public AppDriver forResult() {
        caller = activity;
        // The request intent is kept for result(). The start is also recorded as a plain start,
        // which is taken off so a later follow() does not open the activity twice.
        callerIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // its plain start
        try {
            return start(Class.forName(callerIntent.getComponent().getClassName()).asSubclass(Activity.class), callerIntent);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Hands the result of the screen in front to the screen that opened it with forResult(), which is in front again. */
    public AppDriver result() {
        // Needs a preceding forResult(), since caller is only set there. The caller receives its
        // own request intent with the code and data the front activity set.
        shadowOf(caller).receiveResult(callerIntent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        activity = caller;
        return settle(500);
    }

    /** Taps a list's row as a finger does (lists that take taps from touch events). */
    public static void tapRow(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        // Down and up land at the row's centre in list coordinates, 50 ms apart at one point, so
        // the list sees a tap rather than a drag. The idle then runs what the tap posted.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog in front, if one shows. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog is ignored, so lookups fall back to the activity.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public <T extends View> T view(int id) {
        Dialog dialog = dialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        // An id absent from the dialog is looked up in the activity; the result type is chosen by
        // the caller.
        return (T) (view != null ? view : activity.findViewById(id));
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public AppDriver type(int id, String text) {
        ((TextView) view(id)).setText(text);
        // Typing settles 100 ms; a tap settles a full second, since it may start requests.
        return settle(100);
    }

    public AppDriver tap(int id) {
        view(id).performClick();
        return settle(1000);
    }

    /** Taps the control showing the text (one without an id). */
    public AppDriver tapText(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Only the activity's window is searched, and the first match is clicked; get(0) throws
        // when no view shows the text.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return settle(1000);
    }

    /** The screen in front: the activity's name and every visible text, the dialog's first. */
    public String screen() {
        // The result starts with the activity's simple name, then " [dialog]" and the dialog's
        // texts when one shows, then the activity's texts, each after " | ".
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName());
        Dialog dialog = dialog();
        if (dialog != null) {
            texts(dialog.getWindow().getDecorView(), out.append(" [dialog]"));
        }
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // An INVISIBLE or GONE view hides its whole subtree. Line breaks become " / " so each text
        // stays one segment.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Saves a picture of the screen in front (needs native graphics). */
    public void picture(String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, so a window that has not been laid out still gets a 1
        // by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}

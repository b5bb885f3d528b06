/*
 * Robolectric tests of two runnables acting on a PollingFragment. DelayedActionRunnable starts the
 * poller and shows the loader. DelayedCheckRunnable starts the tracker timer and shows the
 * overlay, but only while polling has not completed. Neither acts once the activity is finishing.
 * The helper gives the fragment a counting poller, a ten-second tracker that counts ticks, and two
 * plain dialogs.
 */
package app.banklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Looper;

import com.payumoney.sdkui.ui.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PollingRunnablesTest {

    /**
     * Counters shared with the check lambda and the timer callbacks. JUnit builds a new test
     * instance per test, so each test starts them at zero.
     */
    private final int[] checks = {0};
    private final int[] ticks = {0};

    private PollingFragment pollingFragment(BaseActivity activity) {
        PollingFragment fragment = new PollingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "polling").commitNow();
        // The check completes on its third call: calls 1 and 2 return false, call 3 returns true.
        fragment.poller = new PollingFragment.Poller(() -> ++checks[0] >= 3, 1000);
        fragment.loader = new Dialog(activity);
        fragment.overlay = new Dialog(activity);
        fragment.tracker = new CountDownTimer(10000, 1000) {
            @Override public void onTick(long millisUntilFinished) { ticks[0]++; }
            @Override public void onFinish() { }
        };
        return fragment;
    }

    /** The action starts polling and the loader; the check starts tracker and overlay only while polling runs. */
    @Test
    public void delayedRunnablesStartPollingThenTrackerAndOverlayUntilPollingCompletes() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PollingFragment fragment = pollingFragment(activity);
        new DelayedActionRunnable(fragment).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.loader.isShowing());
        // Starting the poller runs the first check at once, so the count is 1 before any time
        // passes.
        assertEquals(1, checks[0]);

        new DelayedCheckRunnable(fragment).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.overlay.isShowing());
        // Starting a CountDownTimer delivers its first onTick right away, so one idle gives
        // exactly one tick.
        assertEquals(1, ticks[0]);

        // Five seconds of looper time cover the two remaining checks, and polling stops once
        // complete, so the count ends at exactly 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(fragment.poller.isCompleted());
        assertEquals(3, checks[0]);
        // Timer, overlay and tick count are reset so that the next check run can be seen to start
        // nothing now that polling has completed.
        fragment.tracker.cancel();
        fragment.overlay.dismiss();
        ticks[0] = 0;
        new DelayedCheckRunnable(fragment).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.overlay.isShowing());
        assertEquals(0, ticks[0]);
    }

    /** Once the activity finishes, neither runnable acts. */
    @Test
    public void delayedRunnablesDoNothingOnceTheActivityFinishes() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PollingFragment fragment = pollingFragment(activity);
        // The activity finishes before either runnable runs; two seconds later neither dialog
        // shows and both counters are still zero.
        activity.finish();
        new DelayedActionRunnable(fragment).run();
        new DelayedCheckRunnable(fragment).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(fragment.loader.isShowing());
        assertFalse(fragment.overlay.isShowing());
        assertEquals(0, checks[0]);
        assertEquals(0, ticks[0]);
    }
}

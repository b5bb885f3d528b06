/*
 * Holds the four pieces a host wires up for payment polling and the Poller that repeats a check on
 * the main looper. start posts one tick at once. Each tick calls the check and, unless it returned
 * true, posts itself again after intervalMillis. The next tick is only scheduled after the
 * previous one has finished, so ticks never overlap.
 */
package app.banklist;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.util.concurrent.Callable;

/**
 * Waits for a payment's outcome. The poller repeats its check until the check reports completion;
 * the loader shows while polling, and the tracker and overlay start when polling is still running
 * after a delay (see DelayedActionRunnable and DelayedCheckRunnable). The host sets all four.
 */
public class PollingFragment extends Fragment {

  Poller poller;
  Dialog loader;
  CountDownTimer tracker;
  Dialog overlay;

  /** Runs the check on the main thread every intervalMillis until it returns true. */
  static class Poller {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Callable<Boolean> check;
    private final long intervalMillis;
    /**
     * volatile so that isCompleted gives the latest value when it is read from another thread.
     */
    private volatile boolean completed;

    Poller(Callable<Boolean> check, long intervalMillis) {
      this.check = check;
      this.intervalMillis = intervalMillis;
    }

    void start() {
      handler.post(tick);
    }

    boolean isCompleted() {
      return completed;
    }

    private final Runnable tick = new Runnable() {
      @Override public void run() {
        try {
          // A false or null result, or any exception thrown by the check, counts as not completed,
          // so polling goes on.
          completed = Boolean.TRUE.equals(check.call());
        } catch (Exception e) {
          completed = false;
        }
        if (!completed) {
          handler.postDelayed(this, intervalMillis);
        }
      }
    };
  }
}

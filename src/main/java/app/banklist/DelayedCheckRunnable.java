package app.banklist;

class DelayedCheckRunnable implements Runnable {
  private final PollingFragment fragment;

  DelayedCheckRunnable(PollingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Exits once h() is null or finishing. Tracker and overlay start only if polling has not
   * completed.
   */
  @Override public void run() {
    if (fragment.h() == null || fragment.h().isFinishing()) {
      return;
    }
    if (!fragment.poller.isCompleted()) {
      fragment.tracker.start();
      fragment.overlay.show();
    }
  }
}

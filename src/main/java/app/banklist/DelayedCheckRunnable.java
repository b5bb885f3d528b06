package app.banklist;

class DelayedCheckRunnable implements Runnable {
  private final PollingFragment fragment;

  DelayedCheckRunnable(PollingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Exits once getActivity() is null or finishing. Tracker and overlay start only if polling has not
   * completed.
   */
  @Override public void run() {
    if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
      return;
    }
    if (!fragment.poller.isCompleted()) {
      fragment.tracker.start();
      fragment.overlay.show();
    }
  }
}

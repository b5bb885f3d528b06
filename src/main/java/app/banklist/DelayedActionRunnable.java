package app.banklist;

class DelayedActionRunnable implements Runnable {
  private final PollingFragment fragment;

  DelayedActionRunnable(PollingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Exits once getActivity() is null or finishing. Otherwise polling starts before the loader is shown.
   */
  @Override public void run() {
    if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
      return;
    }
    fragment.poller.start();
    fragment.loader.show();
  }
}

package app.banklist;

class FeeRefreshRunnable implements Runnable {

  private final SearchDismissListener owner;

  FeeRefreshRunnable(SearchDismissListener owner) {
    this.owner = owner;
  }

  /**
   * Runs 200 ms after the dismiss button has hidden the keyboard.
   */
  @Override public void run() {
    owner.fragment.dismiss();
  }
}

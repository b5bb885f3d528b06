package app.banklist;

class DismissDialogRunnable implements Runnable {

  private final SearchDismissListener owner;

  DismissDialogRunnable(SearchDismissListener owner) {
    this.owner = owner;
  }

  /**
   * Runs 200 ms after the dismiss button has hidden the keyboard.
   */
  @Override public void run() {
    owner.fragment.dismiss();
  }
}

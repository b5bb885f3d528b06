/*
 * Posted as a delayed task, it closes the fragment held in the given SearchDismissListener's
 * fragment field.
 */
package app.banklist;

class DismissDialogRunnable implements Runnable {

  private final SearchDismissListener listener;

  DismissDialogRunnable(SearchDismissListener listener) {
    this.listener = listener;
  }

  /**
   * Runs 200 ms after the dismiss button has hidden the keyboard.
   */
  @Override public void run() {
    listener.fragment.dismiss();
  }
}

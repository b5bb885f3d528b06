/*
 * Runs 300 ms after the bank picker's view is created; it shows the search field expanded instead
 * of as an icon and toggles the soft keyboard.
 */
package app.banklist;

/** Dependencies: {@link BankListFragment#searchView}; */
class ExpandSearchRunnable implements Runnable {

  private final BankListFragment fragment;

  ExpandSearchRunnable(BankListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.searchView.setIconifiedByDefault(false);
    fragment.showKeyboard();
  }
}

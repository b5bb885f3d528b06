/*
 * Clears focus from the bank picker's search field. SearchQueryListener posts it to that view
 * whenever the query text becomes empty.
 */
package app.banklist;

/** Dependencies: {@link BankListFragment#searchView}. See {@link SearchQueryListener}. */
class ClearSearchFocusRunnable implements Runnable {
  private final SearchQueryListener listener;

  ClearSearchFocusRunnable(SearchQueryListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    listener.fragment.searchView.clearFocus();
  }
}

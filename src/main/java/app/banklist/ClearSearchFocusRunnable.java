package app.banklist;

/** Dependencies: {@link BankListFragment#searchView}. See {@link SearchQueryListener}. */
class ClearSearchFocusRunnable implements Runnable {
  private final SearchQueryListener owner;

  ClearSearchFocusRunnable(SearchQueryListener owner) {
    this.owner = owner;
  }

  /**
   * Posted through the search view each time the query becomes empty.
   */
  @Override public void run() {
    owner.fragment.searchView.clearFocus();
  }
}

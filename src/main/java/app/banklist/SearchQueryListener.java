/*
 * Passes each change or submit of the bank search text to the adapter's filter. A
 * NullPointerException during filtering is logged instead of thrown.
 */
package app.banklist;

import android.support.v7.widget.SearchView;
import android.text.TextUtils;

import com.payumoney.sdkui.ui.utils.ExceptionLogger;

/** Dependencies: {@link BankListFragment#searchView}, {@link BankListFragment#adapter}. */
class SearchQueryListener implements SearchView.OnQueryTextListener {
  final BankListFragment fragment;

  SearchQueryListener(BankListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onQueryTextSubmit(String query) {
    try {
      if (fragment.adapter != null) {
        fragment.adapter.getFilter().filter(query);
      }
    } catch (NullPointerException ex) {
      ExceptionLogger.getInstance().log("NullPointerException", ex);
    }
    // Returning true marks the submit as handled, so SearchView skips its default action.
    return true;
  }

  @Override public boolean onQueryTextChange(String newText) {
    if (TextUtils.isEmpty(newText)) {
      // An empty query also posts ClearSearchFocusRunnable, so clearing the text drops focus. The
      // filter below still runs with the empty text.
      fragment.searchView.post(new ClearSearchFocusRunnable(this));
    }
    try {
      if (fragment.adapter != null) {
        fragment.adapter.getFilter().filter(newText);
      }
    } catch (NullPointerException ex) {
      ExceptionLogger.getInstance().log("NullPointerException", ex);
    }
    return true;
  }
}

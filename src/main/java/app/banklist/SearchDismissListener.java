/*
 * Closes the bank picker from its dismiss button. It hides the keyboard at once, then posts
 * DismissDialogRunnable on a handler for the current looper, to run after 200 ms.
 */
package app.banklist;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.payumoney.sdkui.ui.utils.ViewUtils;

/** Dependencies: {@link BankListFragment#searchView}. See {@link DismissDialogRunnable}. */
class SearchDismissListener implements View.OnClickListener {

  final BankListFragment fragment;

  SearchDismissListener(BankListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    ViewUtils.hideKeyboard(fragment.getActivity(), fragment.searchView.getWindowToken());
    new Handler(Looper.myLooper()).postDelayed(new DismissDialogRunnable(this), 200);
  }
}

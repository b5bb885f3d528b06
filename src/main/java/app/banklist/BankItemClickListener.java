/*
 * Handles a tap on a bank row in the picker. It hides the keyboard, takes the tapped bank from the
 * adapter, hands it to the fragment's selection listener, then clears that listener and dismisses
 * the dialog.
 */
package app.banklist;

import android.view.View;

import com.payumoney.core.entity.BankItem;
import com.payumoney.sdkui.ui.adapters.BankListAdapter;
import com.payumoney.sdkui.ui.utils.RecyclerItemTouchListener;
import com.payumoney.sdkui.ui.utils.ViewUtils;

/** Dependencies: {@link BankListFragment#bankRecyclerView}, {@link BankListFragment#listener} */
class BankItemClickListener implements RecyclerItemTouchListener.OnItemClickListener {
  final BankListFragment fragment;

  BankItemClickListener(BankListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(View view, int position) {
    ViewUtils.hideKeyboard(fragment.getActivity(), fragment.searchView.getWindowToken());
    BankItem bankData = ((BankListAdapter) fragment.bankRecyclerView.getAdapter()).getItem(position);

    if (fragment.listener != null) {
      fragment.listener.onBankSelected(bankData);
    }
    // The listener is cleared before dismissing, so a second tap that lands before the dialog
    // closes finds it null and reports nothing.
    fragment.listener = null;
    fragment.dismiss();
  }
}

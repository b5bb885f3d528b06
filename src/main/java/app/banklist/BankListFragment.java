/*
 * Shows a full-screen dialog of the banks passed in its arguments, sorted by name ignoring case,
 * with a search field that filters the adapter and a side index of each bank's uppercase first
 * letter. onCreate reads the arguments, then onCreateView binds the views and sets up the adapter,
 * index and listeners. 300 ms later it expands the search field and toggles the keyboard. The
 * helper classes in this package reach searchView, bankRecyclerView, adapter and listener
 * directly, and a pick is reported once through listener.
 */
package app.banklist;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.sdk.ui.interfaces.listeners.BankSelectionListener;

import com.payumoney.core.entity.BankItem;
import com.payumoney.sdkui.ui.adapters.BankListAdapter;
import com.payumoney.sdkui.ui.utils.ExceptionLogger;
import com.payumoney.sdkui.ui.utils.RecyclerItemTouchListener;
import com.payumoney.sdkui.ui.widgets.StickyHeaderIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Full-screen bank picker with search and a sticky letter index. The selection listener is cleared
 * after a pick and in onDetach().
 */
public class BankListFragment extends DialogFragment implements BankListAdapter.BankFilterListener {

  /**
   * These four fields are package-private so the click, search and dismiss helpers can use them;
   * BankItemClickListener also sets listener to null after a pick.
   */
  RecyclerView bankRecyclerView;
  SearchView searchView;
  BankSelectionListener listener;
  BankListAdapter adapter;

  private ImageView dismissButton;
  private StickyHeaderIndex stickyIndex;
  /**
   * This default holds only when no arguments are set; onCreate otherwise overwrites it with the
   * argument, which Bundle.getString returns as null if the key is absent.
   */
  private String transactionType = "trans_quick_pay";
  private boolean splitPay;
  private List<BankItem> banks;
  private RelativeLayout loadingLayout;

  /**
   * Values are passed in a Bundle through setArguments(args) and read back in onCreate(). bankList and its bank
   * names must be non-null, since they are sorted and indexed by first letter.
   */
  public static BankListFragment newInstance(String transactionType, String addMoneyAmountValue, boolean isSplitPayActivity,
                                             ArrayList<BankItem> bankList) {
    BankListFragment fragment = new BankListFragment();
    Bundle args = new Bundle();
    args.putString("transaction_type", transactionType);
    args.putString("add_money_amount", addMoneyAmountValue);
    args.putBoolean("is_split_pay", isSplitPayActivity);
    args.putParcelableArrayList("net_banking_list", bankList);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Builds one char per bank in list order, so slot i matches row i; for example "axis" and "hdfc"
   * give ['A','H']. An empty name makes charAt(0) throw.
   */
  private char[] buildIndexChars(List<BankItem> banks) {
    char[] indexChars = new char[banks.size()];
    int index = 0;
    for (BankItem bank : banks) {
      indexChars[index++] = Character.toUpperCase(bank.getBankName().charAt(0));
    }
    return indexChars;
  }

  private void setupTouchListener() {
    bankRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new BankItemClickListener(this)));
  }

  private void setupListeners() {
    setupTouchListener();
    dismissButton.setOnClickListener(new SearchDismissListener(this));
    searchView.setOnQueryTextListener(new SearchQueryListener(this));
  }

  private void setupAdapter() {
    adapter = new BankListAdapter(listener, banks, this);
    bankRecyclerView.setAdapter(adapter);
    // The sort must come before buildIndexChars so that the letter array follows the sorted order.
    Collections.sort(banks, new BankNameComparator());
    stickyIndex.setDataSet(buildIndexChars(banks));
    stickyIndex.setOnScrollListener(bankRecyclerView);
    loadingLayout.setVisibility(View.VISIBLE);
  }

  @Override public void onDetach() {
    super.onDetach();
    this.listener = null;
  }


  @Override public void onResume() {
    super.onResume();
    try {
      // MATCH_PARENT on both axes makes the dialog fill the screen. Any exception, including a
      // null dialog, is logged and not rethrown.
      getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    } catch (Exception e) {
      ExceptionLogger.getInstance().log("DialogException", e);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutIds.fragment_bank_list, container, false);
    try {
      // A window feature must be requested before the dialog's content is set. A failure here is
      // logged and the view is still built.
      getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    } catch (Exception e) {
      ExceptionLogger.getInstance().log("DialogLayoutException", e);
    }
    bankRecyclerView = (RecyclerView) view.findViewById(ViewIds.enabled_bank_recycler_view);
    bankRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    searchView = (SearchView) view.findViewById(ViewIds.bank_filter_search_view);
    dismissButton = (ImageView) view.findViewById(ViewIds.img_dismiss_dialog);
    stickyIndex = (StickyHeaderIndex) view.findViewById(ViewIds.sticky_index_container);
    loadingLayout = (RelativeLayout) view.findViewById(ViewIds.layout_get_bank_list);
    // setupAdapter needs banks from onCreate and every view bound above. It runs before
    // setupListeners, whose search listener filters this adapter.
    setupAdapter();
    setupListeners();
    // Posts to the current thread's looper; after 300 ms ExpandSearchRunnable expands the search
    // field and shows the keyboard.
    new Handler(Looper.myLooper()).postDelayed(new ExpandSearchRunnable(this), 300L);
    return view;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  public void setListener(BankSelectionListener listener) {
    this.listener = listener;
  }

  @Override
  public void updateBanks(List<BankItem> banks) {
    Collections.sort(banks, new BankNameComparator());
    stickyIndex.setDataSet(buildIndexChars(banks));
    View popupIndex = stickyIndex.getStickyHeaderIndex().getIndexView();
    popupIndex.setVisibility(View.INVISIBLE);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      transactionType = getArguments().getString("transaction_type");
      splitPay = getArguments().getBoolean("is_split_pay");
      banks = getArguments().getParcelableArrayList("net_banking_list");
    }
  }

  /**
   * toggleSoftInput toggles, so it hides a keyboard that is already showing. getActivity() must be
   * non-null when the delayed runnable calls this.
   */
  public void showKeyboard() {
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  private class BankNameComparator implements Comparator<BankItem> {

    /**
     * Orders names by compareToIgnoreCase, so "axis" sorts before "Bank". Both names must be
     * non-null.
     */
    @Override public int compare(BankItem bank1, BankItem bank2) {
      return bank1.getBankName().compareToIgnoreCase(bank2.getBankName());
    }
  }
}

/*
 * Keeps a payment amount summary on screen: the quick-pay amount, subtotal, convenience fee and
 * total, with show and hide buttons around the fee section. bindViews must run first because it
 * finds every view and wires the buttons. setNetAmount must run before setConvenienceFee or
 * resetAmounts, because both parse netAmountText. Most methods do nothing while the activity is
 * null or finishing.
 */
package app.banklist;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.StringIds;
import app.resource.ViewIds;

import com.payumoney.core.utils.BufferStore;
import com.payumoney.sdkui.ui.utils.ViewUtils;

public abstract class BaseAmountFragment extends Fragment {
    TextView quickPayBalanceView;
    TextView totalView, convenienceFeeView, subtotalView, showButton, hideButton;
    LinearLayout convenienceFeeLayout, amountLayout;
    /**
     * Holds the subtotal plus fee from the last refreshAmounts call, or the net amount after
     * resetAmounts.
     */
    protected double totalAmount;
    double convenienceFee;
    protected String netAmountText;

    /**
     * Stores net amount plus fee under "netamount" as a string, e.g. netAmountText "100.50" and
     * fee 2.0 give "102.5". netAmountText must already hold numeric text, otherwise parseDouble
     * throws. Nothing changes when getActivity() is null or finishing.
     */
    public void setConvenienceFee(double convenienceFee) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            BufferStore.saveValue(getActivity().getBaseContext(), "netamount", "" + (Double.parseDouble(netAmountText) + convenienceFee));
            this.convenienceFee = convenienceFee;
        }
    }

    /**
     * For example, subtotal 100 and fee 2.5 show 102.5 as the total and quick-pay amount. The
     * "netamount" value is stored from netAmountText plus the fee, not from subtotal.
     */
    public void refreshAmounts(double subtotal, double convenienceFee) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            setConvenienceFee(convenienceFee);
            totalAmount = subtotal + convenienceFee;
            setQuickPayAmount(totalAmount);
            totalView.setText(getString(StringIds.amount, ViewUtils.formatAmount(totalAmount)));
            convenienceFeeView.setText(getString(StringIds.amount, ViewUtils.formatAmount(convenienceFee)));
            subtotalView.setText(getString(StringIds.amount, ViewUtils.formatAmount(subtotal)));
        }
    }

    protected void setViewAlpha(View view, float value) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            view.setAlpha(value);
        }
    }

    public void setQuickPayAmount(double amountInNumbers) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            String quickPayText = getString(StringIds.quick_pay_amount, ViewUtils.formatAmount(amountInNumbers));
            quickPayBalanceView.setText(quickPayText);
        }
    }

    public void bindViews(View view) {
        quickPayBalanceView = (TextView)view.findViewById(ViewIds.quick_pay_balance);
        amountLayout = (LinearLayout)view.findViewById(ViewIds.r_amount_layout);
        convenienceFeeLayout = (LinearLayout)view.findViewById(ViewIds.l_convenience_fee);
        subtotalView = (TextView)view.findViewById(ViewIds.subtotal_amount);
        convenienceFeeView = (TextView)view.findViewById(ViewIds.convenience_fee_amount);
        totalView = (TextView)view.findViewById(ViewIds.total_amount);
        showButton = (TextView)view.findViewById(ViewIds.show_button);
        hideButton = (TextView)view.findViewById(ViewIds.hide_button);
        setupButtons();
    }

    public void setNetAmount(String netAmountText) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            this.netAmountText = netAmountText;
            // Double.valueOf throws on null or non-numeric text, after netAmountText has already
            // been assigned.
            double amount = Double.valueOf(netAmountText);
            String quickPayText = getString(StringIds.quick_pay_amount, ViewUtils.formatAmount(amount));
            quickPayBalanceView.setText(quickPayText);
            quickPayBalanceView.setVisibility(View.VISIBLE);
        }
    }

    public double getConvenienceFee() {
        return convenienceFee;
    }

    public void resetAmounts() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The closing refreshAmounts call with fee 0.0 stores the net amount under
            // "netamount". It shows the net amount as subtotal and total and zero as the fee.
            totalAmount = Double.parseDouble(netAmountText);
            setQuickPayAmount(Double.parseDouble(netAmountText));
            showButton.setVisibility(View.VISIBLE);
            amountLayout.setBackground(null);
            convenienceFeeLayout.setVisibility(View.GONE);
            refreshAmounts(totalAmount, 0.0);
        }
    }

    /**
     * Applies the same visibility steps as resetAmounts without recomputing any amount.
     */
    public void showSummaryButton() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            convenienceFeeLayout.setVisibility(View.GONE);
            amountLayout.setBackground(null);
            showButton.setVisibility(View.VISIBLE);
        }
    }

    public void setupButtons() {
        // The fee section starts hidden; each button listener keeps a reference to this fragment.
        convenienceFeeLayout.setVisibility(View.GONE);
        showButton.setOnClickListener(new ShowButtonClickListener(this));
        hideButton.setOnClickListener(new HideButtonClickListener(this));
    }

    public void showButtonIfNoFee() {
        // The show button appears only while the fee section is not visible.
        if (getActivity() != null && !getActivity().isFinishing() && convenienceFeeLayout.getVisibility() != View.VISIBLE) {
            showButton.setVisibility(View.VISIBLE);
        }
    }

}

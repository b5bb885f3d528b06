// Stand-in for the PayU payment SDK (billing, not served).
// One row per bank (its name); the filter keeps the banks whose name contains the typed text and
// hands the result to the BankFilterListener before the list is redrawn.
package com.payumoney.sdkui.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.sdk.ui.interfaces.listeners.BankSelectionListener;

import com.payumoney.core.entity.BankItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stub adapter showing one TextView row per bank name from its current list; its filter matches
 * names by case-insensitive substring against the full list, then swaps the shown list, tells the
 * filter listener and redraws.
 */
public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> implements Filterable {

    public interface BankFilterListener {
        void updateBanks(List<BankItem> banks);
    }

    private final List<BankItem> allBanks;
    private List<BankItem> banks;
    private final BankFilterListener filterListener;

    public BankListAdapter(BankSelectionListener listener, List<BankItem> banks, BankFilterListener filterListener) {
        this.allBanks = banks;
        this.banks = banks;
        this.filterListener = filterListener;
    }

    public BankItem getItem(int position) {
        return banks.get(position);
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new BankViewHolder(row);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        holder.name.setText(banks.get(position).getBankName());
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<BankItem> matches = new ArrayList<>();
                for (BankItem bank : allBanks) {
                    if (bank.getBankName().toLowerCase(Locale.ROOT).contains(query)) {
                        matches.add(bank);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                banks = (List<BankItem>) results.values;
                if (filterListener != null) {
                    filterListener.updateBanks(banks);
                }
                notifyDataSetChanged();
            }
        };
    }

    public static class BankViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        BankViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}

// Stand-in for the PayU payment SDK (billing, not served).
// Told which bank the user picked in the bank list.
package app.sdk.ui.interfaces.listeners;

import com.payumoney.core.entity.BankItem;

public interface BankSelectionListener {

    void onBankSelected(BankItem bank);
}

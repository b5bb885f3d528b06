/*
 * Robolectric test of the bank picker dialog. Setup shows a BankListFragment holding five unsorted
 * bank names, with a listener that records each picked name. The helpers read the dialog's list
 * rows and the letters of its side index, and type into its search field while running the main
 * looper. The single test walks one session in order, so each step relies on the state the
 * previous step left.
 */
package app.banklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.resource.ViewIds;

import com.bravodex.spoonbells.AppDriver;
import com.payumoney.core.entity.BankItem;
import com.payumoney.sdkui.ui.activities.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BankListFragmentTest {

    private BaseActivity activity;
    private BankListFragment fragment;
    private final List<String> picked = new ArrayList<>();

    @Before
    public void openBankList() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ArrayList<BankItem> banks = new ArrayList<>();
        // Mixed case and order make the sort check meaningful: the expected order puts axis before
        // Bank X before bob, which ignores case.
        for (String name : new String[] {"State Bank", "axis", "HDFC", "Bank X", "bob"}) {
            banks.add(new BankItem(name));
        }
        fragment = BankListFragment.newInstance("trans_quick_pay", "240", false, banks);
        fragment.setListener(bank -> picked.add(bank.getBankName()));
        fragment.show(activity.getSupportFragmentManager(), "banks");
        // Running the pending main-looper work lets the dialog build its views before the helpers
        // look them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return fragment.getDialog().findViewById(id);
    }

    private List<String> rows() {
        RecyclerView list = (RecyclerView) view(ViewIds.enabled_bank_recycler_view);
        List<String> names = new ArrayList<>();
        // Only attached children are read, so rows() lists the rows laid out on screen, and it
        // expects each child to be a TextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private List<String> indexLetters() {
        ViewGroup index = (ViewGroup) view(ViewIds.sticky_index_container);
        // Child 1 of the index container is taken as the letter column, with one TextView per
        // letter.
        ViewGroup column = (ViewGroup) index.getChildAt(1);
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) {
            letters.add(((TextView) column.getChildAt(i)).getText().toString());
        }
        return letters;
    }

    private void search(String text) {
        TextView field = (TextView) view(android.support.v7.appcompat.R.id.search_src_text);
        field.requestFocus();
        field.setText(text);
        // Forty passes of looper idling and 25 ms real sleeps, about one second of wall time, let
        // work posted to the main looper from another thread during that time run before the rows
        // are read.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sorted rows and index, the search expanded with the keyboard, filtering, clearing, then a tap on a bank. */
    @Test
    public void showsBanksSortedWithTheIndexFiltersOnSearchAndHandsThePickedBankToTheListener() {
        assertEquals(Arrays.asList("axis", "Bank X", "bob", "HDFC", "State Bank"), rows());
        // One upper-case letter per distinct first letter: Bank X and bob share B, so five banks
        // give four letters.
        assertEquals(Arrays.asList("A", "B", "H", "S"), indexLetters());
        // After 300 ms of looper time the fragment has expanded the search view on its own and
        // shown the keyboard, with no tap from the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(fragment.searchView.isIconified());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        search("BA");
        // Matching ignores case and looks anywhere in the name: "BA" keeps Bank X, which starts
        // with it, and State Bank, which contains it, and drops axis, bob and HDFC.
        assertEquals(Arrays.asList("Bank X", "State Bank"), rows());
        assertEquals(Arrays.asList("B", "S"), indexLetters());
        assertTrue(fragment.searchView.hasFocus());
        // An empty query brings back all five rows and takes focus away from the search view.
        search("");
        assertEquals(5, rows().size());
        assertFalse(fragment.searchView.hasFocus());

        search("hd");
        // After "hd" only HDFC is left, as row 0. The touch tap hands it to the listener, removes
        // the fragment and hides the keyboard.
        AppDriver.tapRow((RecyclerView) view(ViewIds.enabled_bank_recycler_view), 0);
        assertEquals(Arrays.asList("HDFC"), picked);
        assertFalse(fragment.isAdded());
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}

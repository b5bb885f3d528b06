/*
 * Robolectric tests of the payment fragment, committed with commitNow straight into a bare
 * activity so its views exist before any step. The tests cover how the net amount and a fee are
 * shown and stored, and how the pay button checks the network and drops a quick repeat tap. They
 * also cover how the two bitmap callbacks write into the fragment's image views only while it is
 * attached. Views are looked up by id through the activity.
 */
package app.banklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.ViewIds;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.CardDetail;
import com.payumoney.core.utils.BufferStore;
import com.payumoney.sdkui.ui.activities.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest {

    /**
     * Every amount text starts with the rupee sign followed by one space.
     */
    private static final String RUPEE = "\u20b9 ";

    private BaseActivity activity;
    private PayFragment fragment;

    @Before
    public void showPayFragment() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        fragment = new PayFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Net amount, then a fee: subtotal, fee and total shown and stored; the breakdown opens and closes; reset drops the fee. */
    @Test
    public void showsSubtotalFeeAndTotal() {
        fragment.setNetAmount("500");
        assertEquals("Pay " + RUPEE + "500", text(ViewIds.quick_pay_balance));
        // With only a net amount set, the fee breakdown stays hidden.
        assertEquals(View.GONE, visibility(ViewIds.l_convenience_fee));

        // Subtotal 500 and fee 12.5 give a total of 500 + 12.5 = 512.5. That total is also written
        // under the "netamount" key of the BufferStore default file, so later reads of that key
        // include the fee.
        fragment.refreshAmounts(500, 12.5);
        assertEquals(RUPEE + "500", text(ViewIds.subtotal_amount));
        assertEquals(RUPEE + "12.5", text(ViewIds.convenience_fee_amount));
        assertEquals(RUPEE + "512.5", text(ViewIds.total_amount));
        assertEquals("Pay " + RUPEE + "512.5", text(ViewIds.quick_pay_balance));
        assertEquals("512.5", BufferStore.read(activity, BufferStore.DEFAULT_FILE, "netamount"));

        // Show and hide swap places: show reveals the breakdown and hides itself, and hide
        // reverses both.
        activity.findViewById(ViewIds.show_button).performClick();
        assertEquals(View.VISIBLE, visibility(ViewIds.l_convenience_fee));
        assertEquals(View.GONE, visibility(ViewIds.show_button));
        activity.findViewById(ViewIds.hide_button).performClick();
        assertEquals(View.GONE, visibility(ViewIds.l_convenience_fee));
        assertEquals(View.VISIBLE, visibility(ViewIds.show_button));

        // Reset sets the fee to 0, and the total and Pay label fall back to the subtotal of 500.
        fragment.resetAmounts();
        assertEquals(RUPEE + "0", text(ViewIds.convenience_fee_amount));
        assertEquals(RUPEE + "500", text(ViewIds.total_amount));
        assertEquals("Pay " + RUPEE + "500", text(ViewIds.quick_pay_balance));
    }

    /** No network: no payment; then a tap within a second of the last accepted one is dropped, a later one pays. */
    @Test
    public void payButtonChecksTheNetworkAndDropsADoubleTap() {
        // Card and payment parameters are set directly on the fields so an accepted tap has data
        // to pay with; the CVV field is filled before any tap.
        fragment.cardDetail = new CardDetail("4111 1111 1111 1111");
        fragment.paymentParams = new PayUmoneySdkInitializer.PaymentParam.Builder().setTxnId("t6pay" + System.nanoTime())
                .setAmount(512.5).setMerchantId("5960507").setEmail("t6@mail.example").setPhone("9800000006").build();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // One second of looper time passes before the first tap, so that tap is not treated as a
        // repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((TextView) activity.findViewById(ViewIds.add_card_cardCvv)).setText("123");

        // With no active network the tap only shows the toast and leaves the CVV unset. It still
        // counts as the last accepted tap for the repeat window.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(ViewIds.payButton).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(fragment.cardDetail.getCvv());

        shadowOf(cm).setActiveNetworkInfo(network);
        // 900 ms after that tap is inside the one-second window, so this tap is dropped silently
        // and the CVV stays null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        activity.findViewById(ViewIds.payButton).performClick();
        assertNull(fragment.cardDetail.getCvv());

        // 900 + 100 = 1000 ms reaches the end of the window, so this tap is taken and copies "123"
        // from the field into the card detail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(ViewIds.payButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("123", fragment.cardDetail.getCvv());
        // Only the no-network toast was ever shown; neither the dropped tap nor the accepted one
        // adds a toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** Card and bank images reach their views while the fragment is shown, and are dropped once it is gone. */
    @Test
    public void bitmapCallbacksSetTheCardAndBankImagesWhileShown() {
        Bitmap card = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap logo = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        // onBitmapLoaded and onBitmapFallback both set the image while the fragment is shown: card
        // through one callback, logo through the other.
        new BitmapCallback(fragment).onBitmapLoaded(card);
        new LogoBitmapCallback(fragment).onBitmapFallback(logo);
        ImageView cardImage = (ImageView) activity.findViewById(ViewIds.card_cardType_image);
        ImageView bankLogo = (ImageView) activity.findViewById(ViewIds.bank_logo);
        assertSame(card, ((BitmapDrawable) cardImage.getDrawable()).getBitmap());
        assertSame(logo, ((BitmapDrawable) bankLogo.getDrawable()).getBitmap());

        // After removal, both callbacks are called with swapped bitmaps, yet the views keep the
        // first ones, checked by identity.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        new BitmapCallback(fragment).onBitmapFallback(logo);
        new LogoBitmapCallback(fragment).onBitmapLoaded(card);
        assertSame(card, ((BitmapDrawable) cardImage.getDrawable()).getBitmap());
        assertSame(logo, ((BitmapDrawable) bankLogo.getDrawable()).getBitmap());
    }
}

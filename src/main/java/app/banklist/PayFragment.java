/*
 * Builds the card payment screen from one inflated layout. bindViews runs on that view first, then
 * the card image, bank logo and CVV field are looked up, and the pay button gets a
 * PayClickListener tied to this fragment. That listener can then read the CVV through getCvv,
 * report problems through showError and use lastClickTime.
 */
package app.banklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.CardDetail;

/**
 * Pays with a card: the amount panel of BaseAmountFragment, the card's type image and bank logo,
 * the CVV field and the pay button. cardDetail and paymentParams are set by whoever shows it.
 */
public class PayFragment extends BaseAmountFragment {

  ImageView cardImage;
  ImageView bankLogo;
  public CardDetail cardDetail;
  public PayUmoneySdkInitializer.PaymentParam paymentParams;
  /** elapsedRealtime of the last accepted pay tap; see PayClickListener. */
  long lastClickTime;

  private EditText cvvField;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutIds.fragment_pay_umoney, container, false);
    bindViews(view);
    cardImage = (ImageView) view.findViewById(ViewIds.card_cardType_image);
    bankLogo = (ImageView) view.findViewById(ViewIds.bank_logo);
    cvvField = (EditText) view.findViewById(ViewIds.add_card_cardCvv);
    view.findViewById(ViewIds.payButton).setOnClickListener(new PayClickListener(this));
    return view;
  }

  String getCvv() {
    // The value is trimmed, so " 123 " comes back as "123", and a field holding only spaces gives
    // an empty string.
    return cvvField.getText().toString().trim();
  }

  void showError(String message) {
    // The toast uses getActivity(), so the fragment must still be attached when an error is shown.
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }
}

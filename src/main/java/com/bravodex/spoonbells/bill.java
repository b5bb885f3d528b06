/*
 * Shows the order summary before payment. It fills the bill screen from the previous activity's
 * intent extras, adds 5% tax to the final amount when gst is "Yes", and lists each distinct item
 * name with its unit price, quantity and line total. It also posts a Volley request for the user's
 * details, and parseUserDetails stores the email, mobile and full name from a JSON reply. All of
 * onCreate's setup sits in one try block, so a failure such as a missing extra silently stops
 * everything after it, including the button listeners.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class bill extends AppCompatActivity {

    TextView addRemoveItemText, itemCountText, totalPriceText, hotelNameText, payableAmountText,finalAmountText,hotelTimeText,
            itemNameText, itemPriceText, itemQuantityText, itemTotalPriceText, hotelOrderTimeText,membersText;
    TextView payNowButton, selectTimeButton;
    String itemSummary,fullName,email,mobile;
    Intent intent;

    LinearLayout taxLayout;
    ImageView backButton;
    TextView taxAmountText;

    int dayOffset = 0;
    /**
     * Parallel lists, one entry per unit added; the summary loop relies on index i referring to
     * the same item in names and prices.
     */
    ArrayList<String> itemNames = new ArrayList<>();
    ArrayList<String> itemIds = new ArrayList<>();
    ArrayList<String> itemPrices = new ArrayList<>();

    /**
     * Builds a BillUserIdRequest with this activity and sends replies to BillResponseListener and
     * failures to BillErrorListener; each call creates a new request queue.
     */
    private void fetchUserDetails() {

        Response.Listener<String> responseListener = new BillResponseListener(this);
        Response.ErrorListener errorListener = new BillErrorListener(this);

        BillUserIdRequest request = new BillUserIdRequest(this, Request.Method.POST, "https://backend.example/api/fetch_user_details/" ,responseListener, errorListener);

        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Expects a JSON object with the keys email, mob, fname and lname. A parse error or missing
     * key only prints a stack trace, and fields assigned before the failing key keep their new
     * values.
     */
    public void parseUserDetails(String response){
        try {

            JSONObject jsonObject = new JSONObject(response);

            email = jsonObject.getString("email");
            mobile = jsonObject.getString("mob");
            fullName = jsonObject.getString("fname")+" "+jsonObject.getString("lname");



        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill);

        try {

            backButton = findViewById(R.id.btn_back);
            addRemoveItemText = findViewById(R.id.txt_add_remove_item);
            itemCountText = findViewById(R.id.txt_item_count);
            totalPriceText = findViewById(R.id.txt_total_price);
            hotelNameText = findViewById(R.id.txt_hotel_name);
            finalAmountText = findViewById(R.id.final_amount);
            payableAmountText = findViewById(R.id.payable_amount);
            payNowButton = findViewById(R.id.btn_pay_now);
            itemNameText = findViewById(R.id.item_name);
            itemPriceText = findViewById(R.id.item_price);
            itemQuantityText = findViewById(R.id.item_quantity);
            itemTotalPriceText = findViewById(R.id.item_total_price);
            selectTimeButton = findViewById(R.id.btn_select_time);
            hotelTimeText = findViewById(R.id.txt_hotel_time);
            hotelOrderTimeText = findViewById(R.id.txt_hotel_order_time);
            membersText = findViewById(R.id.txt_members);

            taxLayout = findViewById(R.id.tax_layout);
            taxAmountText = findViewById(R.id.tax_amount);

            // intent data from the previous activity

            Intent intent = getIntent();
            // getStringArrayListExtra returns null when the extra is absent; the loops below would
            // then throw and end setup.
            itemNames = intent.getStringArrayListExtra("item_name_list");
            itemIds = intent.getStringArrayListExtra("item_id_list");
            itemPrices = intent.getStringArrayListExtra("item_price_list");

            itemCountText.setText(intent.getStringExtra("item_count"));
            // The same price string fills the total, payable and final amounts; the final amount
            // is overwritten below when GST applies.
            totalPriceText.setText(intent.getStringExtra("item_price"));
            hotelNameText.setText(intent.getStringExtra("hotel_name"));
            payableAmountText.setText(intent.getStringExtra("item_price"));
            finalAmountText.setText(intent.getStringExtra("item_price"));
            hotelTimeText.setText("Hotel Time: "+intent.getStringExtra("hotel_opening_time")+" - "+intent.getStringExtra("hotel_closing_time"));

            // A missing gst extra makes equals throw and aborts the rest of onCreate; only the
            // exact value "Yes" adds tax.
            if (intent.getStringExtra("gst").equals("Yes")){

                taxLayout.setVisibility(View.VISIBLE);

                String price = intent.getStringExtra("item_price");

                // The price is expected to look like "₹ 200/-": the token after the first space is
                // "200/-", and the part before "/" is "200".
                price = price.split(" ")[1];
                price = price.split("/")[0];

                double p = Double.parseDouble(price);

                // 5% tax, rounded only for display: 200 gives tax 10 and a final amount of 210,
                // while 199 gives 9.95, shown as 10, and 208.95, shown as 209.
                double tax = p * 0.05;


                taxAmountText.setText("₹ "+String.valueOf(Math.round(tax))+"/-");

                p = p + tax;

                finalAmountText.setText("₹ "+String.valueOf(Math.round(p))+"/-");
            }

            // Runs asynchronously, so email, mobile and fullName stay null until parseUserDetails
            // handles the reply.
            fetchUserDetails();

            membersText.setOnTouchListener(new MembersTouchListener(this));

            selectTimeButton.setOnClickListener(new ShowOrderTimeDialogListener(this));

            // Counts how many times each item id appears.
            Map<String, Integer> idCount = new HashMap<>();
            for(String s : itemIds){
                Integer c = idCount.get(s);
                c= (c == null) ? 1 : c + 1;
                idCount.put(s, c);
                // Rebuilt on every pass, so only the value after the last id counts. Ids [7, 7, 9]
                // give {7=2, 9=1}, which becomes 7_2|9_1, with pairs in HashMap order; with no ids
                // it stays null.
                itemSummary = String.valueOf(idCount).replace("=", "_").replace(",", "|").replace("{", "").replace("}","").replaceAll(" ","");
            }

            // Rows are driven by names, not ids, so two ids sharing a name merge into one row.
            Map<String, Integer> uniqueCount = new HashMap<>();
            for(String s : itemNames){
                Integer c = uniqueCount.get(s);
                c= (c == null) ? 1 : c + 1;
                uniqueCount.put(s, c);
            }


            // HashMap key order is unspecified, so the row order on screen can differ from the
            // order in which items were picked.
            for (String s : uniqueCount.keySet()){
                int index = 0;
                for (int i = 0; i < itemNames.size(); i++){
                    if (itemNames.get(i).equals(s)){
                        // Keeps the last matching index; the price lookup assumes every entry for
                        // a name carries the same price.
                        index = i;
                    }
                }
                // A price entry like "X_₹ 150/-" is split on "_" to give "₹ 150/-", then on the
                // space to give "150/-", then on "/" to give "150".
                String[] arr = itemPrices.get(index).split("_");
                arr = arr[1].split(" ");
                arr = arr[1].split("/");

                Integer quantity = uniqueCount.get(s);

                // The line total is quantity times unit price, for example 3 × 150 = 450; a
                // decimal price makes parseInt throw and ends setup.
                int totalPrice = quantity * Integer.parseInt(arr[0]);

                // The four TextViews grow in step, one line per item, so their lines line up as
                // columns.
                itemNameText.append(s+"\n");
                itemPriceText.append("₹ "+arr[0]+"/- x \n");
                itemQuantityText.append(quantity+"\n");
                itemTotalPriceText.append("₹ "+totalPrice+"/-\n");
            }

            addRemoveItemText.setOnClickListener(new CloseBillClickListener(this));

            backButton.setOnClickListener(new BillBackClickListener(this));

            payNowButton.setOnClickListener(new BillProceedClickListener(this));

        }catch (Exception e){}

    }

    /**
     * Back presses and outside taps can't dismiss this dialog; the retry button is wired to
     * BillHomeClickListener.
     */
    public void showNoInternetDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCanceledOnTouchOutside(false);
        LottieAnimationView animationView = dialog.findViewById(R.id.lottie);
        animationView.playAnimation();
        animationView.setSpeed(1);
        dialog.setCancelable(false);
        dialog.show();
        Button retryButton = dialog.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(new BillHomeClickListener(this));
    }
}

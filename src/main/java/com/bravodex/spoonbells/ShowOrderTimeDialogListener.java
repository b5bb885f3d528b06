/*
 * Opens the order-time dialog from the bill screen. It reads the hotel's opening and closing times
 * from the activity's intent extras and rewrites PM hours to 24-hour form. It then hands both
 * strings, with the TimePicker and the dialog, to TimePickerConfirmListener. The dialog also shows
 * today's and tomorrow's dates, and the option listeners record the user's pick in the shared
 * bill.dayOffset field.
 */
package com.bravodex.spoonbells;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class ShowOrderTimeDialogListener implements View.OnClickListener {
    final bill activity;

    ShowOrderTimeDialogListener(bill activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Each opening resets the choice to today, whatever was picked the last time the dialog
        // was shown.
        activity.dayOffset=0;

        String openingTime;
        String rawTime;
        String closingTime;
        Intent intent = activity.getIntent();
        rawTime = intent.getStringExtra("hotel_opening_time");
        // The extra must be present; the case is normalised so the PM test below also catches
        // lower-case input.
        rawTime = rawTime.replace("am", "AM").replace("pm",
                "PM");
        openingTime = rawTime;

        // Example: "2:30 pm" becomes "2:30 PM", splits to hour "2" and is rebuilt as "14:30 PM";
        // "12:15 pm" keeps hour 12. Times without PM are left unchanged.
        if (rawTime.contains("PM")) {
            String[] time = rawTime.split(":");
            int hour;
            if (time[0].equals("12")) {
                hour = 12;
            } else {
                hour = Integer.parseInt(time[0]) + 12;
            }
            // only the leading hour part is replaced
            openingTime = String.valueOf(hour)
                    + rawTime.substring(time[0].length());
        }

        rawTime = intent.getStringExtra("hotel_closing_time");
        rawTime = rawTime.replace("am", "AM").replace(
                "pm", "PM");
        closingTime = rawTime;

        // Same PM-to-24-hour rewrite as for the opening time, so "9:00 pm" becomes "21:00 PM".
        if (rawTime.contains("PM")) {
            String[] time = rawTime.split(":");
            int hour;
            if (time[0].equals("12")) {
                hour = 12;
            } else {
                hour = Integer.parseInt(time[0]) + 12;
            }
            closingTime = String.valueOf(hour)
                    + rawTime.substring(time[0].length());
        }
        // The pattern HH:mm a matches the rebuilt strings, such as "14:30 PM"; if parsing fails,
        // opening stays null.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm a",
                Locale.ENGLISH);
        Date opening = null;
        try {
            opening = timeFormat.parse(openingTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(opening);
        cal.add(Calendar.HOUR_OF_DAY, 1);

        final Dialog dialog = new Dialog(activity,
                android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_order_time);
        dialog.setCanceledOnTouchOutside(true);

        TextView todayDate = (TextView) dialog
                .findViewById(R.id.txt_today_date);
        TextView tomDate = (TextView) dialog
                .findViewById(R.id.txt_tomarrow_date);

        final LinearLayout today = (LinearLayout) dialog
                .findViewById(R.id.today);
        final LinearLayout tomorrow = (LinearLayout) dialog
                .findViewById(R.id.tomarrow);

        Button set = (Button) dialog.findViewById(R.id.dialog_set);
        TextView cancel = (TextView) dialog
                .findViewById(R.id.dialog_cancel);
        final TimePicker timePicker = (TimePicker) dialog
                .findViewById(R.id.time);

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        Date todayD = new Date();
        // Tomorrow is now plus 86,400,000 ms (24 × 60 × 60 × 1000), with no calendar adjustment.
        Date tomorrowD = new Date(
                new Date().getTime() + 24 * 60 * 60 * 1000);
        // Both dates are formatted as day/month/year in the time zone with ID IST, independent of
        // the device's zone.
        formatter.setTimeZone(TimeZone.getTimeZone("IST"));
        todayDate.setText(formatter.format(todayD));
        tomDate.setText(formatter.format(tomorrowD));

        // The confirm listener receives the 24-hour-form opening and closing strings, not the
        // parsed Date.
        set.setOnClickListener(new TimePickerConfirmListener(this, timePicker, openingTime, closingTime, dialog));

        cancel.setOnClickListener(new DismissDialogClickListener(this, dialog));

        // Each listener gets the two layouts in opposite order, so a click highlights the layout
        // that was clicked and clears the other.
        today.setOnClickListener(new SelectTodayOptionListener(this, today, tomorrow));
        tomorrow.setOnClickListener(new SelectTomorrowOptionListener(this, tomorrow, today));

        dialog.show();

    }
}

package com.bravodex.spoonbells;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class TimePickerConfirmListener implements View.OnClickListener {
    final String endTime;
    final Dialog dialog;
    final ShowOrderTimeDialogListener listener;
    final TimePicker timePicker;
    final String startTime;

    TimePickerConfirmListener(ShowOrderTimeDialogListener listener, TimePicker timePicker, String startTime, String endTime, Dialog dialog) {
        this.listener = listener;
        this.timePicker = timePicker;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String timePicked = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicked = this.timePicker.getHour() + ":" + this.timePicker.getMinute();
        } else {
            timePicked = this.timePicker.getCurrentHour() + ":" + this.timePicker.getCurrentMinute();
        }
        try {
            Date startTimeFormatted = new SimpleDateFormat("HH:mm").parse(this.startTime);
            Date endTimeFormatted = new SimpleDateFormat("HH:mm").parse(this.endTime);
            Date timePickedFormatted = new SimpleDateFormat("HH:mm").parse(timePicked);
            if (!endTimeFormatted.after(timePickedFormatted) || !startTimeFormatted.before(timePickedFormatted)) {
                DateFormat dateFormatter = new SimpleDateFormat("hh:mm a");
                ((TextView) this.dialog.findViewById(R.id.warning)).setText("Select Time Between " + dateFormatter.format(startTimeFormatted) + " - " + dateFormatter.format(endTimeFormatted));
                ((TextView) this.dialog.findViewById(R.id.warning)).setVisibility(View.VISIBLE);
                return;
            }
            if (this.listener.activity.dayOffset == 0) {
                // Orders for today must be at least 20 minutes from now
                Calendar rightNow = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                rightNow.setTime(rightNow.getTime());
                rightNow.add(Calendar.MINUTE, 20);
                Date checkedTime = new SimpleDateFormat("HH:mm").parse(sdf.format(rightNow.getTime()));
                if (checkedTime.before(timePickedFormatted)) {
                    this.listener.activity.dayOffset = 0;
                    String formattedTime = new SimpleDateFormat("hh:mm a").format(timePickedFormatted);
                    this.listener.activity.hotelOrderTimeText.setText("Order Time: Today, " + formattedTime);
                    this.listener.activity.hotelOrderTimeText.setVisibility(View.VISIBLE);
                    this.listener.activity.selectTimeButton.setText("Change Order Time");
                    this.dialog.dismiss();
                    return;
                }
                String earliestTime = new SimpleDateFormat("hh:mm a").format(checkedTime);
                ((TextView) this.dialog.findViewById(R.id.warning)).setText("You Selected Wrong Time\nSelect Time After " + earliestTime);
                ((TextView) this.dialog.findViewById(R.id.warning)).setVisibility(View.VISIBLE);
                return;
            }
            this.listener.activity.dayOffset = 1;
            String formattedTime = new SimpleDateFormat("hh:mm a").format(timePickedFormatted);
            this.listener.activity.hotelOrderTimeText.setText("Order Time: Tomarrow, " + formattedTime);
            this.listener.activity.hotelOrderTimeText.setVisibility(View.VISIBLE);
            this.listener.activity.selectTimeButton.setText("Change Order Time");
            this.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

// Stand-in for Android-PickerView's TimePickerView (not served by Maven Central): WheelTime's wheels in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final AlertDialog dialog;

    public TimePickerView(PickerOptions options) {
        LinearLayout content = new LinearLayout(options.context);
        // Gravity and text size are fixed here, while the library's TimePickerView takes both from
        // the picker options.
        WheelTime wheelTime = new WheelTime(content, options.type, Gravity.CENTER, 18);
        wheelTime.setRangDate(options.startDate, options.endDate);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        wheelTime.setPicker(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND));
        dialog = options.createDialog(content, v -> options.timeSelectListener.onTimeSelect(wheelTime.getDate(), v));
    }

    public void show() {
        dialog.show();
    }
}

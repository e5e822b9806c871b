// Stand-in for Android-PickerView's PickerOptions (not served by Maven Central): the builders' settings and the dialog they show in.
package com.bigkoo.pickerview.configure;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /**
     * All six wheels are on by default here; the library defaults to year, month and day only.
     */
    public boolean[] type = {true, true, true, true, true, true};
    public Calendar date, startDate, endDate;
    public String cancelText = "取消";
    public Integer submitColor, cancelColor;
    public boolean isDialog;
    public View.OnClickListener cancelListener;

    public PickerOptions(Context context) {
        this.context = context;
    }

    /** An AlertDialog holding the wheels: "确定" runs onSubmit with its button, the cancel button runs cancelListener. */
    public AlertDialog createDialog(View content, View.OnClickListener onSubmit) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content)
                .setPositiveButton("确定", (d, which) -> onSubmit.onClick(((AlertDialog) d).getButton(which)))
                .setNegativeButton(cancelText, (d, which) -> {
                    if (cancelListener != null) cancelListener.onClick(((AlertDialog) d).getButton(which));
                }).create();
        // Without isDialog(true) the picker sits at the bottom of the screen.
        if (!isDialog && dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The buttons exist only once the dialog is shown.
        dialog.setOnShowListener(d -> {
            if (submitColor != null) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(submitColor);
            if (cancelColor != null) dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(cancelColor);
        });
        return dialog;
    }
}

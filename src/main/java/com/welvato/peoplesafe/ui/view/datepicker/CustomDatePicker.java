/*
 * Builds the whole dialog in code: a button row above five NumberPicker wheels, with the range
 * ends parsed once into mStart and mEnd. show() parses and clamps an opening time and loads it
 * into the wheels. The wheels only know coarse limits (years of the range, 1 to 12, 1 to 31
 * corrected per month, 0 to 23, 0 to 59), so the exact range is enforced once more on confirm. The
 * visibility setters hide wheels without changing their values, so a hidden wheel still
 * contributes whatever show() put into it.
 */
package com.welvato.peoplesafe.ui.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day, hour and minute wheels between a start and an end time
 * ("yyyy-MM-dd HH:mm"). Confirming hands the chosen time, in that same form and kept inside the
 * range, to the ResultHandler. The time wheels start hidden.
 */
public class CustomDatePicker {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Dialog mDialog;
    private final ResultHandler mHandler;
    /**
     * Range ends, fixed at construction; an unreadable start or end string becomes the current
     * time through parse.
     */
    private final Calendar mStart = Calendar.getInstance(), mEnd = Calendar.getInstance();
    private final NumberPicker mYear, mMonth, mDay, mHour, mMinute;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        mHandler = resultHandler;
        mStart.setTime(parse(startDate));
        mEnd.setTime(parse(endDate));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        // Years run from the start's year to the end's year inclusive; a range inside one year
        // gives a single value.
        mYear = addWheel(wheels, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR));
        mMonth = addWheel(wheels, 1, 12);
        mDay = addWheel(wheels, 1, 31);
        mHour = addWheel(wheels, 0, 23);
        mMinute = addWheel(wheels, 0, 59);
        // Year and month both change the month length, so either one resets the day wheel's
        // maximum, e.g. to 29 for February of a leap year.
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                // Day 1 is set on purpose: keeping today's day could roll, say, the 31st into the
                // next month before getActualMaximum is read.
                c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        mYear.setOnValueChangedListener(monthLength);
        mMonth.setOnValueChangedListener(monthLength);
        // Hour and minute wheels start hidden; they still hold values and still feed into the
        // result.
        showSpecificTime(false);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(buttons);
        root.addView(wheels);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seconds are zeroed; the clamp below replaces a time outside the range by the
                // nearer end, because the month, day and time wheels are not limited by the range
                // themselves.
                Calendar chosen = Calendar.getInstance();
                chosen.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(), mHour.getValue(), mMinute.getValue(), 0);
                Date time = chosen.before(mStart) ? mStart.getTime() : chosen.after(mEnd) ? mEnd.getTime() : chosen.getTime();
                // Dismissed before the handler runs; cancel dismisses without calling the handler
                // at all.
                mDialog.dismiss();
                mHandler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(time));
            }
        });
    }

    private static NumberPicker addWheel(LinearLayout parent, int min, int max) {
        NumberPicker wheel = new NumberPicker(parent.getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        // Blocking focus on the picker's inner text field means values are chosen only by
        // scrolling and no keyboard appears.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel);
        return wheel;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or "HH:mm" (today); anything else gives now.
     */
    private static Date parse(String time) {
        // Order matters: parsing reads only a leading match, so the full form must be tried before
        // the bare date, which would otherwise accept a date-time string and drop its time.
        for (String format : new String[]{FORMAT, "yyyy-MM-dd", "HH:mm"}) {
            try {
                Date date = new SimpleDateFormat(format, Locale.CHINA).parse(time);
                // Only the clock form needs more work, since on its own it parses to a time on the
                // epoch day.
                if (!format.equals("HH:mm")) return date;
                // Copies hour and minute onto today; seconds and milliseconds stay those of now.
                Calendar today = Calendar.getInstance(), clock = Calendar.getInstance();
                clock.setTime(date);
                today.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
                today.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
                return today.getTime();
            } catch (ParseException | NullPointerException ignored) {
            }
        }
        // Reached when no form matches, including null input, whose NullPointerException is caught
        // above.
        return new Date();
    }

    /**
     * Opens the dialog on the given time, see parse; a time outside the range opens on the
     * nearest end of it.
     */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(time));
        if (c.before(mStart)) c.setTime(mStart.getTime());
        if (c.after(mEnd)) c.setTime(mEnd.getTime());
        mYear.setValue(c.get(Calendar.YEAR));
        // Calendar months are 0-based, while the wheel shows 1 to 12.
        mMonth.setValue(c.get(Calendar.MONTH) + 1);
        // Programmatic setValue does not fire the change listener, so the day maximum is set here
        // by hand, and before the day value so that a day such as 31 is not cut down to a shorter
        // month's maximum left from earlier.
        mDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        mDay.setValue(c.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(c.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(c.get(Calendar.MINUTE));
        mDialog.show();
        // Window placement is applied after show(): bottom edge, full width, content height.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        for (NumberPicker wheel : new NumberPicker[]{mYear, mMonth, mDay, mHour, mMinute}) wheel.setWrapSelectorWheel(isLoop);
    }

    public void showSpecificTime(boolean show) {
        mHour.setVisibility(show ? View.VISIBLE : View.GONE);
        mMinute.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showSpecificDay(boolean show) {
        mDay.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * false hides year, month and day, leaving the time wheels.
     */
    public void showSpecificDate(boolean show) {
        mYear.setVisibility(show ? View.VISIBLE : View.GONE);
        mMonth.setVisibility(show ? View.VISIBLE : View.GONE);
        showSpecificDay(show);
    }

    public interface ResultHandler {
        void handle(String time);
    }
}

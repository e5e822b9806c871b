// Stand-in for Android-PickerView's WheelTime (not served by Maven Central): a NumberPicker per shown date/time field.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WheelTime {
    /** Wheel order: year, month, day, hour, minute, second, as in the type flags. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Wheel[] wheels = new Wheel[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();
    private Calendar startDate, endDate;
    private ISelectTimeCallback selectChangeCallback;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        ViewGroup parent = (ViewGroup) view;
        if (parent instanceof LinearLayout) {
            ((LinearLayout) parent).setOrientation(LinearLayout.HORIZONTAL);
            ((LinearLayout) parent).setGravity(gravity);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) continue;
            final int field = FIELDS[i];
            Wheel wheel = new Wheel(parent.getContext());
            // Below Android 10 this stub ignores the text size argument, while the library's
            // wheels use it on every Android version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                        parent.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                int value = field == Calendar.MONTH ? newValue - 1 : newValue;
                if (field == Calendar.DAY_OF_MONTH) {
                    calendar.set(field, value);
                } else {
                    // Keep the day inside the new month: 31 January moved to February becomes the 28th or 29th.
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(field, value);
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                refresh();
                if (selectChangeCallback != null) selectChangeCallback.onTimeSelectChanged();
            });
            parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
    }

    /** month is zero-based, as Calendar.MONTH. */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        calendar.set(year, month, day, hour, minute, second);
        refresh();
    }

    /** Either bound may be null. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        refresh();
    }

    public void setSelectChangeCallback(ISelectTimeCallback callback) {
        selectChangeCallback = callback;
    }

    /** The picked time as "yyyy-MM-dd HH:mm:ss". */
    public String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
    }

    public Date getDate() {
        return calendar.getTime();
    }

    public void setDividerColor(int color) {
        for (Wheel wheel : wheels) {
            if (wheel != null) wheel.setDividerColor(color);
        }
    }

    /** NumberPicker always draws three rows; more visible items give each wheel proportionally more height. */
    public void setItemsVisible(int count) {
        for (Wheel wheel : wheels) {
            if (wheel == null) continue;
            wheel.getLayoutParams().height = (int) (count * 48 * wheel.getResources().getDisplayMetrics().density);
            wheel.requestLayout();
        }
    }

    /** Clamps the time into the range, then gives each wheel its bounds and value. */
    private void refresh() {
        if (startDate != null && calendar.before(startDate)) calendar.setTimeInMillis(startDate.getTimeInMillis());
        if (endDate != null && calendar.after(endDate)) calendar.setTimeInMillis(endDate.getTimeInMillis());
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) continue;
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = startDate != null && sameAbove(startDate, i) ? startDate.get(field)
                    : field == Calendar.YEAR ? 1900 : calendar.getActualMinimum(field);
            int max = endDate != null && sameAbove(endDate, i) ? endDate.get(field)
                    : field == Calendar.YEAR ? 2100 : calendar.getActualMaximum(field);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(max + offset);
            wheels[i].setMinValue(min + offset);
            wheels[i].setValue(calendar.get(field) + offset);
        }
    }

    /** Whether the picked time equals bound in every field before index (so the bound limits this wheel). */
    private boolean sameAbove(Calendar bound, int index) {
        for (int j = 0; j < index; j++) {
            if (calendar.get(FIELDS[j]) != bound.get(FIELDS[j])) return false;
        }
        return true;
    }

    private static final class Wheel extends NumberPicker {
        private final Paint dividerPaint = new Paint();

        Wheel(Context context) {
            super(context);
            dividerPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        void setDividerColor(int color) {
            dividerPaint.setColor(color);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setSelectionDividerHeight(0);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The selected row is the middle third of the wheel.
            if (dividerPaint.getColor() == 0) return;
            float top = getHeight() / 3f, bottom = getHeight() * 2 / 3f;
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        }
    }
}

// Stand-in for MPAndroidChart (chart library, not served): formats values and axis labels; by default a plain number with at most one decimal.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public class ValueFormatter implements IAxisValueFormatter {
    private final DecimalFormat format = new DecimalFormat("0.#");

    public String getFormattedValue(float value) {
        // MPAndroidChart returns String.valueOf(value), 2.0 rather than 2.
        return format.format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}

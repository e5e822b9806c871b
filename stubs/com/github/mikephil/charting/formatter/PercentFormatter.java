// Stand-in for MPAndroidChart (chart library, not served): shows a value as a percentage with one decimal and a % sign.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    /**
     * Unlike MPAndroidChart, no thousands separators here.
     */
    private final DecimalFormat format = new DecimalFormat("0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}

// Stand-in for MPAndroidChart (chart library, not served): labels each whole x value with the label at that index.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // Here 2.3 gives an empty label; MPAndroidChart shows label 2.
        return index >= 0 && index < labels.size() && index == value ? labels.get(index) : "";
    }
}

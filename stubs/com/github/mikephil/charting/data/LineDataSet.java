// Stand-in for MPAndroidChart (chart library, not served): one line of a line chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> {
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
}

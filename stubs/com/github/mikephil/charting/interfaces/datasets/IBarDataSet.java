// Stand-in for MPAndroidChart (chart library, not served): a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    /** The bar's start and end colours when it is drawn as a gradient, or null. */
    int[] getGradientColors();
}

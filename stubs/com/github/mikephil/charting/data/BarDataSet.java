// Stand-in for MPAndroidChart (chart library, not served): the bars of a bar chart, in plain colours or a gradient.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int[] gradientColors;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setGradientColor(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
    }

    @Override
    public int[] getGradientColors() { return gradientColors; }
}

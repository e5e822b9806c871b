// Stand-in for MPAndroidChart (chart library, not served): a chart's data sets and how their values are written.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter valueFormatter;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public ChartData(List<T> dataSets) {
        // The list is copied here; MPAndroidChart keeps the caller's list itself.
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int index) { return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null; }
    public void addDataSet(T dataSet) { dataSets.add(dataSet); }

    /** Ranges are worked out from the entries each time the chart draws, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }

    /**
     * Stored once for the chart here; in MPAndroidChart these setters pass the value on to every
     * data set.
     */
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float sizeDp) { valueTextSize = sizeDp; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    /** The formatter given, or null for the chart's plain one. */
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) set.setDrawValues(enabled);
    }
}

// Stand-in for MPAndroidChart (chart library, not served): a labelled list of entries with its colours and whether its values are written.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private List<T> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private boolean drawIcons = true;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<T>() : values;
        this.label = label;
        // Starts with all the template colours here; MPAndroidChart starts each set with a single
        // default colour.
        for (int color : ColorTemplate.MATERIAL_COLORS) colors.add(color);
    }

    @Override
    public List<T> getValues() { return values; }
    public void setValues(List<T> values) { this.values = values == null ? new ArrayList<T>() : values; }
    @Override
    public String getLabel() { return label; }

    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = new ArrayList<>(colors); }

    public void setColors(int... colors) {
        this.colors = new ArrayList<>();
        for (int color : colors) this.colors.add(color);
    }

    public int getColor() { return getColor(0); }
    public void setColor(int color) { setColors(color); }
    @Override
    public int getColor(int index) { return colors.isEmpty() ? 0 : colors.get(index % colors.size()); }

    @Override
    public boolean isDrawValuesEnabled() { return drawValues; }
    @Override
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
}

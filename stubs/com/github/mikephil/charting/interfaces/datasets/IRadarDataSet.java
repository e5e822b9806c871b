// Stand-in for MPAndroidChart (chart library, not served): a data set drawn on a radar web.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
    int getFillColor();

    int getFillAlpha();

    boolean isDrawFilledEnabled();

    float getLineWidth();
}

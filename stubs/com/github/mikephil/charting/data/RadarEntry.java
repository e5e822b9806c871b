// Stand-in for MPAndroidChart (chart library, not served): one value on a radar web; its place is its index.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }
}

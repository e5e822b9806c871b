// Stand-in for MPAndroidChart (chart library, not served): a y axis.
package com.github.mikephil.charting.components;

/**
 * Adds nothing here; MPAndroidChart's YAxis adds a left or right side.
 */
public class YAxis extends AxisBase {
}

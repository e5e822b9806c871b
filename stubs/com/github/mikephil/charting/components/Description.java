// Stand-in for MPAndroidChart (chart library, not served): the chart's description; the app only turns it off.
package com.github.mikephil.charting.components;

/**
 * Holds no text here, unlike MPAndroidChart's Description.
 */
public class Description extends ComponentBase {
}

// Stand-in for MPAndroidChart (chart library, not served): what every chart part keeps: shown or not, text size (dp), text colour and offsets (dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private float xOffset = 5f;
    private float yOffset = 5f;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public float getTextSize() { return textSize; }
    /**
     * No clamp here; MPAndroidChart holds the size between 6 and 24 and converts it to pixels.
     */
    public void setTextSize(float sizeDp) { textSize = sizeDp; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public float getXOffset() { return xOffset; }
    public void setXOffset(float offsetDp) { xOffset = offsetDp; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float offsetDp) { yOffset = offsetDp; }
}

/*
 * Turns NumberPicker into a non-wrapping, non-editable wheel of strings indexed from zero.
 */
package com.welvato.citypicker.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

/**
 * Scroll wheel of text items, built on the platform NumberPicker.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus keeps the picker's inner text field from taking focus for
        // editing.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /**
     * Shows items and selects the first one.
     */
    public void setItems(String[] items) {
        // NumberPicker requires the displayed array to cover the whole value range, so the old
        // array is dropped before the range changes. For example, going from 2 items to 5 sets max
        // 4 without a mismatch, and an empty list becomes max 0 showing one blank entry.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.length - 1));
        setDisplayedValues(items.length == 0 ? new String[]{""} : items);
        setValue(0);
    }
}

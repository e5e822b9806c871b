/*
 * Adds no behavior: it measures, draws and animates exactly as PercentCircle does, so changes
 * there apply here too.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The detection result ring: a PercentCircle filled up to the score.
 */
public class CompleteCircle extends PercentCircle {

    public CompleteCircle(Context context) {
        super(context);
    }

    public CompleteCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

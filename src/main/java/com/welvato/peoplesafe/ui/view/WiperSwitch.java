/*
 * A bare View with the two usual constructors, one for code and one for layout inflation, plus a
 * nested listener contract that receives the switch and an int state.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Device switch control; its listener reports the switch and its new state.
 */
public class WiperSwitch extends View {

    public WiperSwitch(Context context) {
        super(context);
    }

    public WiperSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnChangedListener {
        void onChanged(WiperSwitch wiperSwitch, int checkState);
    }
}

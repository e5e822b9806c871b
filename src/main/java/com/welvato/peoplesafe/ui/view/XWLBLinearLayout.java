/*
 * Adds nothing to LinearLayout beyond its code and inflation constructors, so orientation,
 * children and drawing all come from LinearLayout and the XML.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Section block of the answer sheet; its content comes from the layout.
 */
public class XWLBLinearLayout extends LinearLayout {

    public XWLBLinearLayout(Context context) {
        super(context);
    }

    public XWLBLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

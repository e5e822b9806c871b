// Stand-in for Android-SpinKit's SpinKitView (ybq; not served by Maven Central): an indeterminate ProgressBar drawing the Wave.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.Wave;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores SpinKit_Style and SpinKit_Color: always a grey Wave.
        Wave wave = new Wave();
        wave.setColor(0xFF999999);
        setIndeterminateDrawable(wave);
    }
}

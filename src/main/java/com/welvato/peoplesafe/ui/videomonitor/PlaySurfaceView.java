/*
 * A plain SurfaceView subclass; with only the Context constructor, it is created in code rather
 * than inflated.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Surface that one camera channel of the video wall plays on.
 */
public class PlaySurfaceView extends SurfaceView {

    public PlaySurfaceView(Context context) {
        super(context);
    }
}

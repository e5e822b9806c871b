// Stand-in for PhotoView's OnPhotoTapListener (chrisbanes; not served by Maven Central).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are fractions (0 to 1) of the image's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}

// Stand-in for PhotoView's PhotoView (chrisbanes; not served by Maven Central): an ImageView that reports where on the image it is tapped.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private OnPhotoTapListener onPhotoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
        setClickable(true);
    }

    /**
     * This stub handles only taps, while the library's PhotoView also zooms and pans the image on
     * pinch, double tap and drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable drawable = getDrawable();
        if (event.getAction() == MotionEvent.ACTION_UP && onPhotoTapListener != null && drawable != null
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Map the touch back through the image matrix into the drawable's own coordinates.
            float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
            Matrix inverse = new Matrix();
            getImageMatrix().invert(inverse);
            inverse.mapPoints(point);
            float x = point[0] / drawable.getIntrinsicWidth(), y = point[1] / drawable.getIntrinsicHeight();
            if (x >= 0 && x <= 1 && y >= 0 && y <= 1) onPhotoTapListener.onPhotoTap(this, x, y);
        }
        return super.onTouchEvent(event);
    }
}

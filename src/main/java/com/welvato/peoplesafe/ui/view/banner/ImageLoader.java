/*
 * Leaves displayImage to subclasses and supplies each banner page as a new ImageView scaled with
 * CENTER_CROP, filling its bounds while keeping the image's aspect ratio.
 */
package com.welvato.peoplesafe.ui.view.banner;

import android.content.Context;
import android.widget.ImageView;

/**
 * Banner image loader whose pages are plain ImageViews filling the banner.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}

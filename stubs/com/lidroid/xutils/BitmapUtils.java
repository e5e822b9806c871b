// Stand-in for xUtils 2's BitmapUtils (lidroid; not served by Maven Central): loads an image URL into an ImageView with Glide.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class BitmapUtils {
    private final Context context;
    private int loadingImage, loadFailedImage;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    public void configDefaultLoadingImage(int resId) {
        loadingImage = resId;
    }

    public void configDefaultLoadFailedImage(int resId) {
        loadFailedImage = resId;
    }

    public void display(ImageView container, String uri) {
        RequestBuilder<Drawable> request = Glide.with(context).load(uri);
        if (loadingImage != 0) request = request.placeholder(loadingImage);
        if (loadFailedImage != 0) request = request.error(loadFailedImage);
        request.into(container);
    }
}

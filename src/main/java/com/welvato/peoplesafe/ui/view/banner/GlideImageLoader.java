/*
 * Loads banner images into an ImageView through Glide.
 */
package com.welvato.peoplesafe.ui.view.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.UIUtils;

public class GlideImageLoader extends ImageLoader {

    @Override public void displayImage(Context context, Object path, ImageView imageView) {
        // Uses the context from UIUtils.getContext() rather than the context argument, and shows
        // loading_banner when a load fails.
        Glide.with(UIUtils.getContext()).load(path).error(R.drawable.loading_banner).into(imageView);
    }
}

/*
 * A loader that creates a view of type T and fills it from an untyped path; implementations must
 * be Serializable.
 */
package com.welvato.peoplesafe.ui.view.banner;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

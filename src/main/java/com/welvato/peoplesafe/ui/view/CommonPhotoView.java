/*
 * Builds both children in code: a center-cropped ImageView of fixed size, and a TextView below it.
 * Both are filled once from the layout's src and text attributes. After that the setters change
 * them directly, and getIvPhoto hands out the image view itself.
 */
package com.welvato.peoplesafe.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Media tile: an image (android:src at first) above a caption (android:text at first).
 */
public class CommonPhotoView extends LinearLayout {

    private final ImageView mIvPhoto;
    private final TextView mTvBottom;

    public CommonPhotoView(Context context) {
        this(context, null);
    }

    public CommonPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Framework attributes, ascending by id as obtainStyledAttributes needs.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        // Converts 64 dp to pixels, for example 128 px at density 2.0.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        mIvPhoto = new ImageView(context);
        mIvPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Indices 0 and 1 follow the order of the attribute array; each gives null when the layout
        // leaves that attribute out.
        mIvPhoto.setImageDrawable(ta.getDrawable(0));
        addView(mIvPhoto, new LayoutParams(size, size));
        mTvBottom = new TextView(context);
        mTvBottom.setText(ta.getText(1));
        addView(mTvBottom);
        // Recycled only after both values are read, because reading a recycled TypedArray throws.
        ta.recycle();
    }

    public ImageView getIvPhoto() {
        return mIvPhoto;
    }

    public void setTopImage(Drawable drawable) {
        mIvPhoto.setImageDrawable(drawable);
    }

    public void setBottomText(String text) {
        mTvBottom.setText(text);
    }
}

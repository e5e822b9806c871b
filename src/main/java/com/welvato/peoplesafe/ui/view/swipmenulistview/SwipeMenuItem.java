/*
 * Plain holder whose package-visible fields SwipeMenuListView reads when it builds each menu
 * button. Unset values stay at their defaults: size 16, black text, no title or background, and
 * width 0, which gives the button no space.
 */
package com.welvato.peoplesafe.ui.view.swipmenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: a title on a background, width in pixels, title size in sp.
 */
public class SwipeMenuItem {

    String title;
    int titleSize = 16;
    int titleColor = Color.BLACK;
    Drawable background;
    int width;

    public SwipeMenuItem(Context context) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}

/*
 * Turns the three-method ViewPager listener into one abstract method: onPageSelected forwards the
 * position unchanged, and the scroll callbacks do nothing unless overridden.
 */
package com.welvato.peoplesafe.ui.view.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener that only asks for onPageSelect; the scroll callbacks are optional.
 */
public abstract class OnPagerSelected implements ViewPager.OnPageChangeListener {

    public abstract void onPageSelect(int position);

    @Override
    public void onPageSelected(int position) {
        onPageSelect(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

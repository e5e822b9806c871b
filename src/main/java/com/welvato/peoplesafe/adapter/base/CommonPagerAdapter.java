/*
 * Pager adapter that puts each BasePage's root view into the ViewPager when the page is needed and
 * takes it out when the pager drops it.
 */
package com.welvato.peoplesafe.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.welvato.peoplesafe.ui.general.BasePage;

import java.util.ArrayList;

/**
 * ViewPager适配器：每页显示一个 BasePage 的根布局；页面数据由调用者通过 initData 加载
 */
public class CommonPagerAdapter extends PagerAdapter {

    private ArrayList<BasePage> mPagers;

    public CommonPagerAdapter(ArrayList<BasePage> mPagers) {
        this.mPagers = mPagers;
    }

    @Override
    public int getCount() {
        return mPagers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns the view itself as the page key, which is why isViewFromObject compares by identity.
     * mRootView must already exist and must have no other parent when this runs, because addView
     * rejects a view that is already attached.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mPagers.get(position).mRootView;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

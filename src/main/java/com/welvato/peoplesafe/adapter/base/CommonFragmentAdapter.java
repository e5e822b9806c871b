/*
 * Pager adapter over a fixed list of fragments: page i shows element i, and the page count is the
 * list size.
 */
package com.welvato.peoplesafe.adapter.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager适配器：每页一个 Fragment
 */
public class CommonFragmentAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mPagers;

    public CommonFragmentAdapter(FragmentManager fm, ArrayList<Fragment> mPagers) {
        // Uses the single-argument FragmentPagerAdapter constructor. The list is kept by reference
        // and must not be null, since getCount reads its size.
        super(fm);
        this.mPagers = mPagers;
    }

    @Override
    public Fragment getItem(int position) {
        return mPagers.get(position);
    }

    @Override
    public int getCount() {
        return mPagers.size();
    }
}

/*
 * Drives previous and next arrow buttons for a ViewPager of BasePage pages: a click moves the
 * pager one step, and at the first or last page it shows a toast and greys that arrow instead.
 * initPageSelected records currentPosition and sets both arrows to normal or grey, and the click
 * handlers read that field, so it has to be called whenever the shown page changes.
 */
package com.welvato.peoplesafe.present.impl;

import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.present.KsAndLxPresent;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

public class KsAndLxPresentImpl implements KsAndLxPresent {

    private ViewPager mViewPager;
    private BaseActivity mContext;
    private ArrayList<BasePage> mPagers;
    /**
     * Starts at 0 and only initPageSelected changes it, so clicks before that behave as if the
     * first page is shown.
     */
    private int currentPosition;

    public KsAndLxPresentImpl(BaseActivity mContext, ArrayList<BasePage> pagers,ViewPager viewPager) {
        this.mContext = mContext;
        mPagers = pagers;
        mViewPager = viewPager;
    }

    @Override
    public void init(int position, TextView mTvPrevious, TextView mTvNext) {
        // Only the end cases are set here; an arrow not at an end keeps whatever icon the layout
        // gave it.
        if (position == mPagers.size() - 1) {
            Drawable grayR = mContext.getResources().getDrawable(R.drawable.right_grey);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; the second argument is the top slot, which puts the icon above
            // the text.
            grayR.setBounds(0, 0, grayR.getMinimumWidth(), grayR.getMinimumHeight());
            mTvNext.setCompoundDrawables(null, grayR, null, null);
        }
        if (position==0){
            Drawable grayL = mContext.getResources().getDrawable(R.drawable.left_grey);
            grayL.setBounds(0, 0, grayL.getMinimumWidth(), grayL.getMinimumHeight());
            mTvPrevious.setCompoundDrawables(null, grayL, null, null);
        }

        // The handlers pass the currentPosition field, not init's position argument.
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initLastPage(currentPosition, mTvNext);
            }
        });
        mTvPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFirstPage(currentPosition, mTvPrevious);
            }
        });
    }

    @Override
    public void initPageSelected(int position, TextView mTvPrevious, TextView mTvNext) {
        this.currentPosition = position;
        // Each arrow is set in both directions, so leaving an end page restores its normal icon;
        // with a single page both arrows turn grey and both toasts are shown.
        if (position == mPagers.size() - 1) {
            Drawable grayR = mContext.getResources().getDrawable(R.drawable.right_grey);
            grayR.setBounds(0, 0, grayR.getMinimumWidth(), grayR.getMinimumHeight());
            mTvNext.setCompoundDrawables(null, grayR, null, null);
            ToastUtils.showToast(mContext, "已到最后一题");
        } else {
            Drawable right = mContext.getResources().getDrawable(R.drawable.right);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            mTvNext.setCompoundDrawables(null, right, null, null);
        }
        if (position==0 ){
            Drawable grayL = mContext.getResources().getDrawable(R.drawable.left_grey);
            grayL.setBounds(0, 0, grayL.getMinimumWidth(), grayL.getMinimumHeight());
            mTvPrevious.setCompoundDrawables(null, grayL, null, null);
            ToastUtils.showToast(mContext, "已到第一题");
        }else {
            Drawable left = mContext.getResources().getDrawable(R.drawable.left);
            left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
            mTvPrevious.setCompoundDrawables(null, left, null, null);
        }
    }

    @Override
    public void initFirstPage(int currentPosition, TextView mTvPrevious) {
        // At the first page this only toasts and greys the arrow; otherwise the pager moves back
        // one and the icons are left for initPageSelected.
        if (currentPosition == 0 ){
            ToastUtils.showToast(mContext, "已到第一题");
            Drawable grayL = mContext.getResources().getDrawable(R.drawable.left_grey);
            grayL.setBounds(0, 0, grayL.getMinimumWidth(), grayL.getMinimumHeight());
            mTvPrevious.setCompoundDrawables(null, grayL, null, null);
        }else {
            mViewPager.setCurrentItem(currentPosition - 1);
        }
    }

    @Override
    public void initLastPage(int currentPosition,TextView mTvNext) {
        // Mirrors initFirstPage at the last index, size minus one.
        if (currentPosition == mPagers.size()-1){
            ToastUtils.showToast(mContext, "已到最后一题");
            Drawable grayR= mContext.getResources().getDrawable(R.drawable.right_grey);
            grayR.setBounds(0, 0, grayR.getMinimumWidth(), grayR.getMinimumHeight());
            mTvNext.setCompoundDrawables(null, grayR, null, null);
        }else {
            mViewPager.setCurrentItem(currentPosition + 1);
        }
    }
}

package com.welvato.peoplesafe.ui.general;

import android.view.View;

import com.welvato.peoplesafe.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * ViewPager 中的一页：构造时填充根布局并绑定视图，数据由 initData 加载
 */
public abstract class BasePage {

    protected BaseActivity mContext;
    public View mRootView;

    public BasePage(BaseActivity context) {
        mContext = context;
        mRootView = initView();
        ButterKnife.bind(this, mRootView);
    }

    /** 返回本页的根布局 */
    public abstract View initView();

    /** 加载本页数据 */
    public void initData() {
    }
}

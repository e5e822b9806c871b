/*
 * Base for pages shown in a ViewPager. The constructor asks the subclass for its root view through
 * initView and binds the ButterKnife fields to that view. Loading is left to initData, and
 * onDestroy is an empty hook for teardown.
 */
package com.welvato.peoplesafe.ui.general;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * ViewPager 中的一页：构造时填充根布局并绑定视图，数据由 initData 加载
 */
public abstract class BasePage {

    protected BaseActivity mContext;
    public View mRootView;

    public BasePage(BaseActivity context) {
        mContext = context;
        // initView runs from this constructor, before the subclass's own field initializers have
        // run, so it must not rely on them.
        mRootView = initView();
        ButterKnife.bind(this, mRootView);
    }

    /** 返回本页的根布局 */
    public abstract View initView();

    /** 加载本页数据 */
    public void initData() {
    }

    /** 所在界面销毁时调用 */
    public void onDestroy() {
    }

    /** 错误处理：有错误信息时显示它，否则 id 为 0 提示无网络，其它提示错误码 */
    public void showError(Context context, String msg, int id) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(context, msg);
        } else {
            ToastUtils.showToast(context, id == 0 ? "当前无网络" : "错误码：" + id);
        }
    }
}

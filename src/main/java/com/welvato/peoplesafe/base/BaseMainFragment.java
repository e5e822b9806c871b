/*
 * Types a main-screen tab's host as MainActivity, fetched in onCreate, and adds a showError
 * overload that prefers a given message over the text chosen by id.
 */
package com.welvato.peoplesafe.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.utils.ToastUtils;

/**
 * A tab of the older main screen: a BaseCommonFragment (the layout comes from the initView(int)
 * override) whose mContext is that MainActivity, so a tab can switch tabs and reach the others.
 */
public abstract class BaseMainFragment extends BaseCommonFragment<BaseMainFragment> {

    /** The host, typed as the main screen; it hides BaseCommonFragment's BaseActivity field. */
    public MainActivity mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is any other activity, so this base only
        // fits fragments placed in MainActivity.
        mContext = (MainActivity) getActivity();
    }

    /** 错误处理：有错误信息时显示它，否则按 id 提示 */
    public void showError(Context context, String msg, int id) {
        // null and "" both count as no message here.
        if (TextUtils.isEmpty(msg)) {
            showError(context, id);
        } else {
            ToastUtils.showToast(context, msg);
        }
    }
}

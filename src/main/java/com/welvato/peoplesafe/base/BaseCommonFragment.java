/*
 * Base class for the app's fragments. It logs each lifecycle step under the subclass's simple name
 * and casts the host activity to BaseActivity. It builds the view through initView, binds
 * ButterKnife to that view, and calls the subclass's initData once the view exists. The binding
 * made in onCreateView is released in onDestroyView.
 */
package com.welvato.peoplesafe.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

public abstract class BaseCommonFragment<T extends BaseCommonFragment> extends Fragment {

    private static final String tag = "BaseCommonFragment";

    /**
     * onCreate sets this by casting getActivity(), so a host that is not a BaseActivity makes
     * onCreate throw ClassCastException.
     */
    public BaseActivity mContext;
    public View mRootView;

    private T t;
    private String className;
    private int resId;

    private Unbinder unbinder;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.i(tag, "onAttach:"+ context);
        onAttachToContext(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This overload runs on every API level via super.onAttach(context), so the check forwards
        // to onAttachToContext only below API 23; the Context overload calls it from API 23 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Deprecated in API 23.
            onAttachToContext(activity);
        }
    }

    /**
     * The two onAttach overloads split by API level, so this hook runs once per attach on every
     * level. It does nothing unless a subclass overrides it.
     */
    protected void onAttachToContext(Context context) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (BaseActivity) getActivity();
        // This is a self-typed reference. className comes from the runtime class, so the logs show
        // the concrete subclass and not this base.
        t = (T) this;
        className = t.getClass().getSimpleName();
        LogUtil.i(tag, className + " onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i(tag, className + " onCreateView");
        // initView is public and can be overridden. The view it returns becomes the target of the
        // ButterKnife binding.
        View view = initView(resId);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LogUtil.i(tag, className + " onViewCreated");
        // This runs after onCreateView has returned, so the bound views are ready when initData is
        // called.
        initData();
    }

    public abstract void initData();

    public View initView(int resId){
        this.resId = resId;
        mRootView = UIUtils.inflate(mContext, resId);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LogUtil.e(tag, className + " onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.e(tag, className + " onDetach");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(tag, className + " onDestroy");
    }

    /**
     * Uses mContext, so it can only be called after onCreate has set it.
     */
    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    /** 错误处理 */
    public void showError(Context context, int id){
        // An id of zero shows a no-network toast; any other id is shown as an error code.
        if (id == 0) {
            ToastUtils.showToast(context, "当前无网络");
        }else {
            ToastUtils.showToast(context, "错误码：" + id);
        }
    }
}

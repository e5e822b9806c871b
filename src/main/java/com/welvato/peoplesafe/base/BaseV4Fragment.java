/*
 * Turns pager visibility changes into two hooks for a support-library page. onCreateView inflates
 * through initView, binds ButterKnife fields and marks the view as created. From then on,
 * setUserVisibleHint calls initVisibleData or leaveFragment. onDestroyView releases the
 * ButterKnife bindings.
 */
package com.welvato.peoplesafe.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvato.peoplesafe.utils.UIUtils;

/**
 * Page of a support ViewPager that loads its data only while it is shown: once its view exists,
 * becoming visible calls initVisibleData and being left calls leaveFragment. A page already
 * visible when it is created loads in its own onCreate. The layout comes from the initView(int)
 * override; ButterKnife binds it.
 */
public abstract class BaseV4Fragment extends Fragment {

    protected Activity mContext;
    protected BaseV4Fragment t;
    protected View mRootView;
    private boolean isViewCreate;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        t = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(0);
        unbinder = ButterKnife.bind(this, view);
        // Set only after the view and its bound fields exist, so a visibility hint delivered
        // earlier changes nothing but the hint itself.
        isViewCreate = true;
        return view;
    }

    protected View initView(int layoutId) {
        mRootView = UIUtils.inflate(mContext, layoutId);
        return mRootView;
    }

    /**
     * Lets a subclass turn the visibility callbacks off or back on.
     */
    protected void setViewCreate(boolean viewCreate) {
        isViewCreate = viewCreate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint changes before onCreateView are dropped here; the superclass still records them.
        if (isViewCreate) {
            if (isVisibleToUser) {
                initVisibleData();
            } else {
                leaveFragment();
            }
        }
    }

    protected abstract void initVisibleData();

    protected abstract void leaveFragment();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView, so it is set whenever a view was created.
        unbinder.unbind();
    }
}

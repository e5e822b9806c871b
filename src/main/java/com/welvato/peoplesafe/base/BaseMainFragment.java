package com.welvato.peoplesafe.base;

/**
 * A tab of the older main screen (ui/activity/MainActivity): a BaseCommonFragment whose
 * initView(int) override supplies the layout.
 */
public abstract class BaseMainFragment extends BaseCommonFragment<BaseMainFragment> {
}

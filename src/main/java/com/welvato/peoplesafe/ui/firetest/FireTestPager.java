/*
 * Shows one list page of fire tests. The constructor hides the search row, makes the page the
 * list's click handler, and hands the list view to a FireTestPresentImpl. That presenter fills the
 * list once initData calls init with the page's completion flag. Tapping a row opens
 * FireTestDetailActivity with the tapped item.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.firetest.FireTest;
import com.welvato.peoplesafe.present.FireTestPresent;
import com.welvato.peoplesafe.present.impl.FireTestPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

/**
 * 消防检测页面
 */
class FireTestPager extends BasePage implements AdapterView.OnItemClickListener {
    private final FireTestPresent fireTestPresent;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;

    /**
     * Kept only so that initData can forward it to fireTestPresent.init.
     */
    private boolean isComplete;

    FireTestPager(BaseActivity context, boolean isComplete) {
        super(context);
        this.isComplete = isComplete;
        // Both bound fields are used right after super(context), so they must already be bound by
        // then, or these calls throw a NullPointerException.
        mLlSearch.setVisibility(View.GONE);
        mListView.setOnItemClickListener(this);
        fireTestPresent = new FireTestPresentImpl(mContext,mListView);
    }

    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.fragment_safe_01);
    }

    @Override
    public void initData() {
        fireTestPresent.init(isComplete);
    }

    /**
     * listView中点击item的回调方法
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast expects the list adapter to hold FireTestItem objects; an item of any other
        // type throws a ClassCastException here.
        FireTest.ReturnObjectBean.FireTestItem fireTestDetail = (FireTest.ReturnObjectBean.FireTestItem) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, FireTestDetailActivity.class);
        // The whole item goes to the detail screen under the key fireTestDetail, so the detail
        // screen can show it without another request.
        intent.putExtra("fireTestDetail",fireTestDetail);
        mContext.startActivity(intent);
    }

    FireTestPresent getFireTestPresent() {
        return fireTestPresent;
    }
}

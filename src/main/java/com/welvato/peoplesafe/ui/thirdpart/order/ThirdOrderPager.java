/*
 * Shows a pull-to-refresh list of third-party orders, with the search bar hidden, as a page hosted
 * by a BaseActivity. The constructor gives the context, list view, role value and employee guid to
 * a ThirdOrderPresentImpl, and initData starts it through init(); other code reaches the same
 * presenter through the getter. Tapping a row takes that row's OrderBean from the adapter and
 * opens ThirdOrderDetailActivity with it as the "orderDetail" extra.
 */
package com.welvato.peoplesafe.ui.thirdpart.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.thirdpart.Order;
import com.welvato.peoplesafe.present.ThirdPartOrderPresent;
import com.welvato.peoplesafe.present.impl.ThirdOrderPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.UIUtils;

public class ThirdOrderPager extends BasePage implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    private final ThirdPartOrderPresent thirdPartOrderPresent;

    public ThirdOrderPager(BaseActivity activity, int roleList, String employeeGuid) {
        super(activity);
        // Both bound views are used right after super returns, so they must already be bound by
        // then or these calls throw a NullPointerException.
        mLlSearch.setVisibility(View.GONE);
        thirdPartOrderPresent = new ThirdOrderPresentImpl(mContext, mListView, roleList, employeeGuid);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.fragment_safe_01);
    }

    @Override
    public void initData() {
        thirdPartOrderPresent.init();
    }

    public ThirdPartOrderPresent getThirdPartOrderPresent() {
        return thirdPartOrderPresent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.i("postition", "position:" + position + "\nid:" + id);
        // The cast assumes every item the list's adapter returns is an OrderBean, and passing it
        // to putExtra means the type is Serializable or Parcelable.
        Order.ReturnObjectBean.OrderBean order = (Order.ReturnObjectBean.OrderBean) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, ThirdOrderDetailActivity.class);
        intent.putExtra("orderDetail", order);
        mContext.startActivity(intent);
    }
}

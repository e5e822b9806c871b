/*
 * Shows one order list page, fixed at construction to unfinished or finished orders. It hands
 * loading to an OrderPresentImpl bound to its list view and opens a detail screen when a row is
 * tapped. initData should run before rows are tapped, since it stores the role that picks which
 * detail activity opens.
 */
package com.welvato.peoplesafe.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.order.DeviceOrder;
import com.welvato.peoplesafe.present.OrderPresent;
import com.welvato.peoplesafe.present.impl.OrderPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

class OrderPager extends BasePage implements AdapterView.OnItemClickListener {

    private final OrderPresent orderPresent;
    private int role;
    private boolean isComplete;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;

    OrderPager(BaseActivity activity, boolean isComplete) {
        super(activity);
        this.isComplete = isComplete;
        // Both bound views are used right after super(activity), so they must already be set when
        // it returns.
        mLlSearch.setVisibility(View.GONE);
        mListView.setOnItemClickListener(this);
        orderPresent = new OrderPresentImpl(mContext, mListView);
    }

    @Override
    public View initView() {
        // 初始化view
        View view = UIUtils.inflate(mContext, R.layout.fragment_safe_01);
        return view;
    }

    public void initData(int role, String employeeGuid) {
        this.role = role;
        // isComplete comes from the constructor, so a page always asks for the same kind of
        // orders.
        orderPresent.init(role, employeeGuid, isComplete);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DeviceOrder.ReturnObjectBean.Order item = (DeviceOrder.ReturnObjectBean.Order) parent
                .getItemAtPosition(position);
        Intent intent;
        // Role 0 opens OrderDetailActivity and any other role opens ExecutorOrderDetailActivity,
        // and both get the row under the key orderDetail. Until initData runs, role is 0.
        if (role == 0) {
            intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("orderDetail", item);
        } else {
            intent = new Intent(mContext, ExecutorOrderDetailActivity.class);
            intent.putExtra("orderDetail", item);
        }
        mContext.startActivity(intent);
    }

    public OrderPresent getOrderPresent() {
        return orderPresent;
    }
}

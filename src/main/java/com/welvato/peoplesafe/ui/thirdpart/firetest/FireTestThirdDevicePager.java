/*
 * One list page of a fire-test job's devices; its isTest string selects whether the presenter
 * loads untested or tested devices for the given fireTestGuid. The constructor hides the search
 * bar, makes the page its list's click handler and creates the presenter over that list. initData
 * asks the presenter to fetch. Tapping a row opens the device detail screen only on the tested
 * page.
 */
package com.welvato.peoplesafe.ui.thirdpart.firetest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.firetest.FireTestDevice;
import com.welvato.peoplesafe.present.impl.FireTestDevicePresentImpl;
import com.welvato.peoplesafe.ui.firetest.FireTestDeviceDetailActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

/**
 * 消防检测设备列表页(未检测/已检测 中的通用类)
 */
public class FireTestThirdDevicePager extends BasePage implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    private String isTest;  //"false" 未检测   "true" 已检测
    private FireTestDevicePresentImpl fireTestDevicePresent;
    private String fireTestGuid;
    /**
     * The views must already be bound when super returns, since the next lines use mLlSearch and
     * mListView directly.
     */
    public FireTestThirdDevicePager(BaseActivity context, String fireTestGuid,String isTest) {
        super(context);
        this.fireTestGuid =fireTestGuid;
        this.isTest = isTest;
        mLlSearch.setVisibility(View.GONE);
        mListView.setOnItemClickListener(this);
        fireTestDevicePresent = new FireTestDevicePresentImpl(mContext,mListView);
    }

    @Override
    public View initView() {
        View inflate = UIUtils.inflate(mContext, R.layout.fragment_safe_01);
        return inflate;
    }

    @Override
    public void initData() {
        fireTestDevicePresent.getDataFromServer(fireTestGuid,isTest);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(!isTest.equals("false")){ //说明只用已检测的进入
            // The row's item is cast to Device, so the presenter's adapter must supply Device
            // objects; only its FireTestDeviceGuid is passed on.
            FireTestDevice.ReturnObjectBean.Device item = (FireTestDevice.ReturnObjectBean.Device)parent.getItemAtPosition(position);
            Intent intent = new Intent(mContext,FireTestDeviceDetailActivity.class);
            intent.putExtra("fireTestDeviceGuid",item.FireTestDeviceGuid);
            mContext.startActivity(intent);
        }
    }
}

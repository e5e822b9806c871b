/*
 * Shows one page of a device list. The constructor stores the activity, an attribute type and the
 * device list, and initView inflates page_of_alertdevice2. initData then fills mListView with an
 * AlertInquireDevice2Adapter built from those stored values, so it needs mListView bound from the
 * inflated layout first.
 */
package com.welvato.peoplesafe.ui.alertinquire;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.alertinquire.AlertInquireDevice2Adapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireDevice2;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

class AlertDevice2Page extends BasePage {

    @BindView(R.id.listView)
    ListView mListView;
    private ArrayList<AlertInquireDevice2.Device> list;
    /**
     * Never read by the page itself; it is only passed on to the adapter.
     */
    private int fireDeviceExtAttrType;

    AlertDevice2Page(BaseActivity alertDevice2Activity , int fireDeviceExtAttrType, ArrayList<AlertInquireDevice2.Device> list) {
        super(alertDevice2Activity);
        this.fireDeviceExtAttrType = fireDeviceExtAttrType;
        this.list = list;
    }


    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.page_of_alertdevice2);
    }

    @Override
    public void initData() {
        // The adapter receives the same list reference the page was constructed with.
        BasicAdapter<AlertInquireDevice2.Device> device2Adapter = new AlertInquireDevice2Adapter(list, mContext ,fireDeviceExtAttrType);
        mListView.setAdapter(device2Adapter);

    }

}

/*
 * Lists the devices recorded for one fire test and opens the detail screen of a tapped device.
 * onCreate binds the views and hides the search bar. It then hands the guid from the Intent,
 * together with the list view, to FireTestDevicePresentImpl, which fills the list. The activity
 * itself only handles item taps.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.firetest.FireTestDevice;
import com.welvato.peoplesafe.present.impl.FireTestDevicePresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;

/**
 * 检测设备
 */
public class FireTestDeviceActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private final String tag = FireTestDeviceActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout includes a search bar, which is hidden below because this screen does not use
        // it.
        setContentView(R.layout.fragment_supervisor_enterprise);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.third_fireTest_detail);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //隐藏搜索框
        mLlSearch.setVisibility(View.GONE);
        String fireTestGuid = getIntent().getStringExtra("fireTestGuid");
        // The presenter is not stored; it works through the list view it was given. An empty
        // string is passed as the second argument.
        new FireTestDevicePresentImpl(mContext, mListView).getDataFromServer(fireTestGuid, "");
        //Listview监听
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes every adapter item is a Device. An item of another type would throw
        // ClassCastException.
        FireTestDevice.ReturnObjectBean.Device device = (FireTestDevice.ReturnObjectBean.Device) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, FireTestDeviceDetailActivity.class);
        intent.putExtra("fireTestDeviceGuid", device.FireTestDeviceGuid);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs at error level each time the activity is destroyed.
        LogUtil.e(tag, tag + " onDestroy()");
    }

}

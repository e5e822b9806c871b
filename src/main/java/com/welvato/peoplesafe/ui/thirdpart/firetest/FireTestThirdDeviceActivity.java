/*
 * Shows a fire-test job's devices in two swipeable list pages, one untested and one tested, kept
 * in step with a two-button radio group. onCreate binds the views and reads the fireTestGuid extra
 * before the pages are built, since both pages are constructed with that guid. Tapping the
 * top-right text starts a QR scan carrying the same guid. An EventBus event with state 8 returns
 * the user to the first page and reloads it. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.welvato.peoplesafe.ui.thirdpart.firetest;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.EventBusFireTest;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.zxing.activity.CaptureActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消防检测设备列表(未检测/已检测)
 */
public class FireTestThirdDeviceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.ib_location)
    ImageButton mIbRightTop;
    @BindView(R.id.tv_location)
    TextView mTbRightTop;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGroup;
    @BindView(R.id.radio01)
    RadioButton mRb01;
    @BindView(R.id.radio02)
    RadioButton mRb02;
    @BindView(R.id.vp_general_govern)
    ViewPager mViewPager;
    /**
     * Holds the two pages in tab order: index 0 matches radio01 and index 1 matches radio02.
     */
    private ArrayList<BasePage> mPagers;
    private final String tag="FireTestThirdDeviceActivity";
    private String fireTestGuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government);
        ButterKnife.bind(this);
        mIbRightTop.setVisibility(View.GONE); //隐藏右上角按钮
        mTvTitle.setText(R.string.fireTest_third_detail);
        mTbRightTop.setText(R.string.fireTestThirdDevice_activity_right_top);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRb01.setText("未检测");
        mRb02.setText("已检测");

        // Read before initRgAndVp runs, because the pages and the scan intent both use this value;
        // it is null if the starting intent lacks the extra.
        fireTestGuid = getIntent().getStringExtra("fireTestGuid");

        mPagers=new ArrayList<>();
        //初始化下方按钮和View滑页
        initRgAndVp(mRgGroup,mViewPager);
        //注册EventBus
        EventBus.getDefault().register(this);
    }


    private void initRgAndVp(RadioGroup mRgGroup, final ViewPager mViewPager) {
        mPagers.add(new FireTestThirdDevicePager(mContext,fireTestGuid,"false"));
        mPagers.add(new FireTestThirdDevicePager(mContext,fireTestGuid,"true"));

        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        // Each selection reloads the chosen page from the server, so switching tabs fetches fresh
        // data every time.
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                switch(position){
                    case 0:
                        // Checking a radio triggers onCheckedChanged, which calls setCurrentItem
                        // with the page already showing; ViewPager ignores that, so the two
                        // listeners do not loop.
                        mRb01.setChecked(true);
                        break;
                    case 1:
                        mRb02.setChecked(true);
                        break;
                }
                mPagers.get(position).initData();
            }
        });

        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.radio01:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        // The selection listener does not fire for the initial page, so page 0 is loaded
        // explicitly here.
        mPagers.get(0).initData();//设置数据
    }

    //点击右上角扫二维码
    @OnClick(R.id.tv_location)
    public void scan(View view){
        // The intent is built inside the callback, so the scanner opens only if prepareCapture
        // calls skipToCapture.
        IntentUtils.prepareCapture(mContext, new IntentUtils.CaptureListener() {
            @Override
            public void skipToCapture() {
                Intent intent = new Intent(mContext, CaptureActivity.class);
                intent.putExtra("isFireTestThirdDevice",true);
                intent.putExtra("fireTestGuid",fireTestGuid);
                startActivity(intent);
            }
        });
    }

    //获取event事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EventBusFireTest msg){
        // State 8 is the only state handled; any other state is ignored.
        switch (msg.State){
            case 8:
                // setCurrentItem(0) fires no page selection when page 0 is already showing, so
                // that case reloads the page directly; otherwise the selection listener does the
                // reload.
                if(mViewPager.getCurrentItem()==0){
                    mPagers.get(0).initData();
                }
                mViewPager.setCurrentItem(0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

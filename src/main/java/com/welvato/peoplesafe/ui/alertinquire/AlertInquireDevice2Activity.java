/*
 * Shows the devices of one alert category on three pages: all, abnormal and normal. onCreate reads
 * the AlertBean and enterprise id from the intent and maps the alert type to a device attribute
 * type. It then asks the presenter for devices, with this activity as the callback. When
 * fireDeviceCallback2 runs, it sorts each device into the normal or the abnormal list by that
 * attribute type, and only then does initRgAndVp build the pages and link the radio group to the
 * pager. Radio buttons 01 to 03 and pager positions 0 to 2 must stay in the same order, because
 * each listener maps one onto the other by index.
 */
package com.welvato.peoplesafe.ui.alertinquire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.alertinquire.AlertBean;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireDevice2;
import com.welvato.peoplesafe.present.AlertInquirePresent;
import com.welvato.peoplesafe.present.impl.AlertInquirePresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

import java.util.ArrayList;

public class AlertInquireDevice2Activity extends BaseActivity implements AlertInquirePresent.FireDeviceCallback2 {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGroup;
    @BindView(R.id.radio01)
    RadioButton mRb01;
    @BindView(R.id.radio02)
    RadioButton mRb02;
    @BindView(R.id.radio03)
    RadioButton mRb03;
    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mViewPager;

    private ArrayList<BasePage> mPagers;
    private AlertInquirePresent alertInquirePresent;
    private RadioButton[] radioButtons;
    private AlertBean Item;
    private String enterpriseGuid;
    private int fireDeviceExtAttrType;
    private ArrayList<AlertInquireDevice2.Device> allList;
    private ArrayList<AlertInquireDevice2.Device> normalList;
    private ArrayList<AlertInquireDevice2.Device> abnormalList;

    /**
     * The normal and abnormal lists are created here so the callback can append to them without
     * null checks. allList is not created here; it is only assigned when results arrive.
     */
    public AlertInquireDevice2Activity() {
        mPagers =new ArrayList<BasePage>();
        normalList =new ArrayList<AlertInquireDevice2.Device>();
        abnormalList =new ArrayList<AlertInquireDevice2.Device>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_equipment);
        ButterKnife.bind(this);

        mViewPager.setNoScroll(false);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        Item = ( AlertBean)intent.getSerializableExtra("Item");
        enterpriseGuid = intent.getStringExtra("enterpriseGuid");
        // Item must be present in the intent, because a null extra makes this dereference throw.
        mTvTitle.setText(Item.content);
        // The labels are set in page order: all, abnormal, normal.
        mRb01.setText("全部");
        mRb02.setText("异常");
        mRb03.setText("正常");
        alertInquirePresent = new AlertInquirePresentImpl(mContext);
        // Alert types 3 to 8 map to attribute types 3, 2, 1, 4, 5, 6. For example, type 4 becomes
        // 2, which is classified by the single-value rule. Any other type leaves the field at its
        // default of 0.
        switch (Item.type){
            case 3:
                fireDeviceExtAttrType=3;
                break;
            case 4:
                fireDeviceExtAttrType=2;
                break;
            case 5:
                fireDeviceExtAttrType=1;
                break;
            case 6:
                fireDeviceExtAttrType=4;
                break;
            case 7:
                fireDeviceExtAttrType=5;
                break;
            case 8:
                fireDeviceExtAttrType=6;
                break;
        }

        // The request carries the mapped attribute type, and its results arrive in
        // fireDeviceCallback2.
        alertInquirePresent.getAletInquireDevice2(enterpriseGuid,fireDeviceExtAttrType,this);
        // Index i of this array matches pager position i; the page listener relies on this.
        radioButtons = new RadioButton[]{mRb01, mRb02, mRb03};

    }

    @Override
    public void fireDeviceCallback2(ArrayList<AlertInquireDevice2.Device> list) {
        // The received list is kept unchanged for the "all" page.
        allList=list;
        if (fireDeviceExtAttrType==3){
            for (AlertInquireDevice2.Device device:list){
                // Type 3 devices carry three readings, and a device counts as normal if any one of
                // them lies within the inclusive range from LowerBound to UpperBound. For example,
                // with bounds 0..10 and readings 12, 5 and 15, the reading 5 makes the device
                // normal.
                boolean tempStatus1=device.Value1<=device.UpperBound&&device.Value1>=device.LowerBound?true:false;
                boolean tempStatus2=device.Value2<=device.UpperBound&&device.Value2>=device.LowerBound?true:false;
                boolean tempStatus3=device.Value3<=device.UpperBound&&device.Value3>=device.LowerBound?true:false;
                if (tempStatus1||tempStatus2||tempStatus3){
                    normalList.add(device);
                }else {
                    abnormalList.add(device);
                }
            }
        }else if (fireDeviceExtAttrType==6){
            for (AlertInquireDevice2.Device device:list){
                // For type 6 only Value1 is checked: a zero counts as abnormal and any other value
                // counts as normal.
                boolean tempStatus1=device.Value1==0?true:false;
                if (tempStatus1){
                    abnormalList.add(device);
                }else {
                    normalList.add(device);
                }
            }
        }else {
            for (AlertInquireDevice2.Device device:list){
                // Every other type checks only Value1 against the inclusive bounds. With bounds
                // 0..10, a value of 10 is normal and 11 is abnormal.
                boolean tempStatus=device.Value1<=device.UpperBound&&device.Value1>=device.LowerBound?true:false;
                if (tempStatus){
                    normalList.add(device);
                }else {
                    abnormalList.add(device);
                }
            }
        }
        // The pages are built only after both lists are filled, because each page receives its
        // list at construction.
        initRgAndVp();
    }

    private void initRgAndVp() {
        // The page order is 0 all, 1 abnormal, 2 normal, matching the radio labels set in
        // onCreate.
        mPagers.add(new AlertDevice2Page(mContext,fireDeviceExtAttrType,allList));
        mPagers.add(new AlertDevice2Page(mContext,fireDeviceExtAttrType,abnormalList));
        mPagers.add(new AlertDevice2Page(mContext,fireDeviceExtAttrType,normalList));

        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));

        // 初始化第一页数据
        mPagers.get(0).initData();
        // A radio selection moves the pager to the page with the same index.
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio01:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.radio03:
                        mViewPager.setCurrentItem(2);
                        break;
                }
            }
        });

        // A page change checks the matching radio button, which keeps the two in sync. It also
        // loads that page's data on each selection, not only on the first one.
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // position is assumed to be between 0 and 2, the bounds of radioButtons.
                radioButtons[position].setChecked(true);
                // 根据当前页切换滑动返回的边缘
                mSwipeBackLayout.setEdgeTrackingEnabled(position != 0 ? -1 : 1);
                mPagers.get(position).initData();
            }
        });

    }


}

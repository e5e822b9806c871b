/*
 * Shows a screen with two pages, an inspection page and a record page, kept in step with a
 * two-button radio group. onCreate binds the views and fills mPagers in a fixed order. initView
 * then attaches the adapter and both listeners and loads data for the first page. Selecting a page
 * checks the matching radio button, and checking a button moves the pager, so each control drives
 * the other.
 */
package com.welvato.peoplesafe.ui.inspection;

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
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

import java.util.ArrayList;

public class InspectionSupervisorActivity extends BaseActivity {
    @BindView(R.id.radio01)
    RadioButton mRadio01;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.radio02)
    RadioButton mRadio02;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;
    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mViewPager;
    /**
     * Pages are found by index: position 0 is the inspection page and position 1 the record page,
     * matching radio01 and radio02 in both listeners.
     */
    private ArrayList<BasePage> mPagers = new ArrayList<>();
    /**
     * Kept as a separate field so that getInspectionPage can return the first page directly.
     */
    private InspectionPage inspectionPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_equipment);
        // Binding must happen before any of the view fields below are used, because they are null
        // until then.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.设备查岗);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRadio01.setText("查岗");
        mRadio02.setText("查岗记录");
        mViewPager.setNoScroll(false);
        inspectionPage = new InspectionPage(mContext);
        mPagers.add(inspectionPage);
        mPagers.add(new InspectionRecordPage(mContext));
        initView();
    }

    private void initView() {
        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                //第一个页面允许用户滑动返回。第二个页面进行禁止
                mSwipeBackLayout.setEdgeTrackingEnabled(position==0?1:-1);
                switch (position) {
                    case 0:
                        mRadio01.setChecked(true);
                        break;
                    case 1:
                        mRadio02.setChecked(true);
                        // The record page reloads each time it is selected, not once at start, so
                        // returning to it refreshes its data.
                        mPagers.get(1).initData();
                        break;
                }
            }
        });
        mRgGovern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When onPageSelect checks a radio button, this listener also fires and asks for
                // the page that is already shown.
                switch (checkedId) {
                    case R.id.radio01:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        mViewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        // Only the first page is loaded up front; the second waits until it is first selected.
        mPagers.get(0).initData();
    }


    public InspectionPage getInspectionPage() {
        return inspectionPage;
    }
}

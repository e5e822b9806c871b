/*
 * Shows the exception-record screen by reusing the equipment layout with one EquipmentPage in its
 * ViewPager. onCreate sets the layout, binds views, sets the title, hides the radio group and
 * makes the menu button close the screen, then initData fills the pager.
 */
package com.welvato.peoplesafe.ui.fragment;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.ui.fragment.equipment.pages.EquipmentPage;
import com.welvato.peoplesafe.ui.general.BasePage;

import java.util.ArrayList;

/**
 * 描述 :异常记录
 */

public class ExceptionActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.vp_general_govern)
    ViewPager mViewPager;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;
    private ArrayList<BasePage> mPagers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_equipment);
        // Must follow setContentView, because binding looks up views in the inflated layout and
        // fails if they are absent.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.exception_activity);
        // With a single page there is nothing to switch between, so the radio group is hidden.
        mRgGovern.setVisibility(View.GONE);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        mPagers.add(new EquipmentPage(mContext));

        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        // Index 0 is the page added above, so the cast holds while it is the only page.
        EquipmentPage equipmentPage = (EquipmentPage) mPagers.get(0);
        equipmentPage.setIsFromPopToException(true);
        // The flag is set before initData so the page already has it when loading.
        equipmentPage.initData(6, 1, "");
    }
}

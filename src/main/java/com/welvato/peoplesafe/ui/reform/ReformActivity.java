/*
 * Shows a list screen whose pages depend on the unit type read from RoleListUtils: type 1 gets
 * four ReformPage tabs with status codes "0" to "3", and type 0 gets a TroublePage followed by one
 * ReformPage with status "2". The radio group and the view pager drive each other: checking a
 * radio switches the page, and selecting a page checks the matching radio, records currentPage and
 * loads that page through initViewPagerData. Intent extras can open the second page or lock the
 * screen to one page with the tabs hidden. While alive, the activity listens on EventBus and
 * reloads a page when an EBReformTrouble event arrives.
 */
package com.welvato.peoplesafe.ui.reform;

import android.content.Intent;
import android.os.Bundle;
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
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EBReformTrouble;
import com.welvato.peoplesafe.present.ReformPresent;
import com.welvato.peoplesafe.present.impl.ReformPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReformActivity extends BaseActivity
{
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGroup;
    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mViewPager;
    @BindView(R.id.radio01)
    RadioButton mRb01;
    @BindView(R.id.radio02)
    RadioButton mRb02;
    @BindView(R.id.radio03)
    RadioButton mRb03;
    @BindView(R.id.radio04)
    RadioButton mRb04;
    /**
     * When true, the tab group is hidden and swiping is turned off, and the flag is also passed to
     * the presenter and to TroublePage.
     */
    private boolean fromPopToReform;
    private RadioButton[] radioButtons;
    private String currentUnitGuid;
    private int unitType;
    private boolean reformPopToTab2;
    private ArrayList<BasePage> mPagers = new ArrayList<>();
    /**
     * Position of the page shown, kept current by the page-change listener and used by receive to
     * pick the page to refresh.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_equipment);
        ButterKnife.bind(this);
        mViewPager.setNoScroll(false);
        mIbBack.setOnClickListener((v) -> finish());
        // Both values must be read before initRgAndVp, which builds the pages from unitType and
        // loads data with currentUnitGuid.
        currentUnitGuid = RoleListUtils.getUnitGuid(mContext);
        unitType = RoleListUtils.unitType(mContext);
        mTvTitle.setText(unitType == 1 ? "巡查信息列表" : "提报整改列表");
        mTvRightTop.setVisibility(unitType == 1 ? View.VISIBLE : View.INVISIBLE);
        mTvRightTop.setText("巡查");
        radioButtons = new RadioButton[4];
        radioButtons[0] = mRb01;
        radioButtons[1] = mRb02;
        radioButtons[2] = mRb03;
        radioButtons[3] = mRb04;
        Intent intent = getIntent();
        boolean fromMessage = intent.getBooleanExtra("fromMessageToReform", false);
        fromPopToReform = intent.getBooleanExtra("fromPopToReform", false);
        reformPopToTab2 = intent.getBooleanExtra("reformPopToTab2", false);
        // One presenter is shared by every ReformPage; each page passes its own list view and
        // status when it loads.
        ReformPresent reformPresent = new ReformPresentImpl(mContext, radioButtons, unitType, fromPopToReform);
        initRgAndVp(reformPresent);
        // Runs after initRgAndVp, so the adapter and page-change listener are already in place
        // when the page switches to index 1.
        if (fromMessage)
        {
            mViewPager.setCurrentItem(1);
        }
        EventBus.getDefault().register(this);
    }

    private void initRgAndVp(ReformPresent reformPresent)
    {
        if (unitType == 1)
        {
            // The string is the status each ReformPage hands to the presenter, one page per status
            // code.
            mPagers.add(new ReformPage(mContext, reformPresent, "0"));
            mPagers.add(new ReformPage(mContext, reformPresent, "1"));
            mPagers.add(new ReformPage(mContext, reformPresent, "2"));
            mPagers.add(new ReformPage(mContext, reformPresent, "3"));
        } else if (unitType == 0)
        {
            mPagers.add(new TroublePage(mContext, fromPopToReform));
            mPagers.add(new ReformPage(mContext, reformPresent, "2"));
        }
        CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(mPagers);
        mViewPager.setAdapter(pagerAdapter);
        // Maps each radio id to a page index; an id not listed leaves the page unchanged.
        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                case R.id.radio01:
                    mViewPager.setCurrentItem(0);
                    break;
                case R.id.radio02:
                    mViewPager.setCurrentItem(1);
                    break;
                case R.id.radio03:
                    mViewPager.setCurrentItem(2);
                    break;
                case R.id.radio04:
                    mViewPager.setCurrentItem(3);
                    break;
                }
            }
        });
        mViewPager.setOnPageChangeListener(new OnPagerSelected()
        {
            @Override
            public void onPageSelect(int position)
            {
                currentPage = position;
                radioButtons[currentPage].setChecked(true);
                // Passes 1 to the swipe-back layout field on the first page and -1 on any other.
                mSwipeBackLayout.setEdgeTrackingEnabled(position != 0 ? -1 : 1);
                initViewPagerData(position);
            }
        });
        // ViewPager does not report the initial page as selected, so page 0 is loaded here
        // explicitly.
        initViewPagerData(currentPage);
        if (fromPopToReform)
        {
            // Example: with both extras true, page 1 opens titled 整改通知; with only fromPopToReform,
            // page 0 stays, titled 提报. In both cases the tabs are hidden and swiping is off.
            if (reformPopToTab2)
            {
                mTvTitle.setText("整改通知");
                mViewPager.setCurrentItem(1);
                mRgGroup.setVisibility(View.GONE);
                mViewPager.setNoScroll(true);
            } else
            {
                mTvTitle.setText("提报");
                mRgGroup.setVisibility(View.GONE);
                mViewPager.setNoScroll(true);
            }
        }
    }

    /**
     * Type 1 pages load by supervisor guid with an empty enterprise guid. Type 0 page 1 loads by
     * enterprise guid with isEnterprise true, and type 0 page 0 is the TroublePage. Any other
     * combination loads nothing.
     */
    private void initViewPagerData(int position)
    {
        if (unitType == 1)
        {
            ((ReformPage) mPagers.get(position)).initData(currentUnitGuid, "", false);
        } else if (unitType == 0 && position == 1)
        {
            ((ReformPage) mPagers.get(position)).initData("", currentUnitGuid, true);
        } else if (unitType == 0 && position == 0)
        {
            ((TroublePage) mPagers.get(position)).initData(currentUnitGuid);
        }
    }

    @OnClick(R.id.tv_right_top_title)
    public void onRightAndTop(View view)
    {
        startActivity(mContext, SelectEnterpriseActivity.class);
    }

    /**
     * Runs on the main thread because it touches page views. For type 0, State 0 reloads the
     * current page. For type 1, State 1 reloads page 0 only while it is showing, and State 2
     * reloads page 0 whatever page is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBReformTrouble msg)
    {
        if (msg.State == 0 && unitType == 0)
        {
            if (mPagers.get(currentPage) instanceof ReformPage)
            {
                ((ReformPage) mPagers.get(currentPage)).initData("", currentUnitGuid, true);
            } else if (mPagers.get(currentPage) instanceof TroublePage)
            {
                ((TroublePage) mPagers.get(currentPage)).initData(currentUnitGuid);
            }
        } else if (msg.State == 1 && currentPage == 0 && unitType == 1)
        {
            ((ReformPage) mPagers.get(0)).initData(currentUnitGuid, "", false);
        } else if (msg.State == 2 && unitType == 1)
        {
            ((ReformPage) mPagers.get(0)).initData(currentUnitGuid, "", false);
        }

    }

    @Override
    protected void onDestroy()
    {
        // Unregistering stops EventBus from delivering events to the destroyed activity and from
        // holding a reference to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

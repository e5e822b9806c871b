/*
 * Shows the user's hazard reports on two pages, switched by a pair of radio buttons or by swiping.
 * onCreate binds the views, sets the title from the fromWho extra, builds both ResponsePage
 * instances in init and then registers for EventBus events. The radio group and the pager each
 * update the other, and each page selection asks that page to load its data. A received
 * EBReformTrouble with State 0 reloads the first page, and onDestroy unregisters.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.EBReformTrouble;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.general.troublereport.pages.ResponsePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TroubleMineActivity extends BaseActivity {

    private final String tag = "TroubleMineActivity";

    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rg_govern)
    RadioGroup mRadioGroup;
    @BindView(R.id.radio01)
    RadioButton mRb01;
    @BindView(R.id.radio02)
    RadioButton mRb02;
    @BindView(R.id.vp_general_govern)
    ViewPager mViewPager;
    /**
     * Holds the two ResponsePage pages at positions 0 and 1. init creates them, and the listeners
     * and receive read them.
     */
    private ArrayList<BasePage> mPagers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government);
        ButterKnife.bind(this);

        mLlLocation.setVisibility(View.GONE);
        mRb01.setText("未回复");
        mRb02.setText("已回复");
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra gives -1, which, like any value other than 0, selects the second title.
        int fromWho = getIntent().getIntExtra("fromWho",-1);
        mTvTitle.setText(fromWho==0?"我的提报":"提报处理");

        RadioButton[] radioButtons = {mRb01,mRb02};

        init(fromWho,radioButtons);

        // Registration comes after init, so receive never sees mPagers still null.
        EventBus.getDefault().register(this);
    }

    private void init(final int fromWho, final RadioButton[] radioButtons) {
            mPagers = new ArrayList<>();

            // Page 0 backs radio01 and page 1 backs radio02; each page gets its own index as the
            // second constructor argument.
            mPagers.add(new ResponsePage(mContext,0));
            mPagers.add(new ResponsePage(mContext,1));

            mViewPager.setAdapter(new CommonPagerAdapter(mPagers));

            mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    // Checking a button moves the pager, and the pager's listener checks the
                    // matching button, so each control keeps the other in step. Edge tracking on
                    // mSwipeBackLayout is set to 1 on the first page and -1 on the second.
                    switch (checkedId){
                        case R.id.radio01:
                            mViewPager.setCurrentItem(0);
                            mSwipeBackLayout.setEdgeTrackingEnabled(1);
                            break;
                        case R.id.radio02:
                            mViewPager.setCurrentItem(1);
                            mSwipeBackLayout.setEdgeTrackingEnabled(-1);
                            break;
                    }
                }
            });
            mViewPager.setOnPageChangeListener(new OnPagerSelected() {
                @Override
                public void onPageSelect(int position) {
                    // initData runs on every selection, so returning to a page loads its data
                    // again.
                    radioButtons[position].setChecked(true);
                    ((ResponsePage)mPagers.get(position)).initData(fromWho);

                }
            });

            //触发第一个页面的数据加载
            ((ResponsePage)mPagers.get(0)).initData(fromWho);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBReformTrouble msg){
        // Only State 0 triggers a reload, and it always reloads page 0 with 1 as initData's
        // argument, whatever fromWho was.
        if (msg.State == 0){
            ((ResponsePage)mPagers.get(0)).initData(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

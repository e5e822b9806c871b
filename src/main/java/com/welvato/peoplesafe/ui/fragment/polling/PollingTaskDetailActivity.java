/*
 * Shows one inspection task, passed in by intent, as two pages: a PollingPage at index 0 for
 * points not yet inspected, and an UploadPage at index 1 for results waiting to upload. The radio
 * group and the pager mirror each other, and selecting a page also relabels the top-right button.
 * clickEvent reads that label to decide between starting a QR scan for the task and uploading the
 * next result. EventBus events between onCreate and onDestroy either reload page 0 or hide the
 * button. If the task has not been executed, the tabs are hidden and the pager is locked.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.bean.polling.PollingTask;
import com.welvato.peoplesafe.ui.fragment.polling.pagers.PollingPage;
import com.welvato.peoplesafe.ui.fragment.polling.pagers.UploadPage;
import com.welvato.peoplesafe.ui.fragment.polling.upload.ProgressUploadUtils;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.zxing.activity.CaptureActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡检任务详情
 */
public class PollingTaskDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.rg_exam)
    RadioGroup mRgExam;
    @BindView(R.id.radio01)
    RadioButton mRadio01;
    @BindView(R.id.radio02)
    RadioButton mRadio02;
    @BindView(R.id.radio03)
    RadioButton mRadio03;
    @BindView(R.id.vp_exam_test_paper)
    NoScrollViewPager mViewPager;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.table_bar_footer_exam)
    LinearLayout mFooterExam;

    /**
     * This is the user's role, read in onCreate; roles 0 and 4 never see the top-right button at
     * first.
     */
    private int role;
    /**
     * This is the task taken from the launching intent; it is dereferenced right away, so the
     * intent must carry it under "XunJianYuan_task".
     */
    private PollingTask.ReturnObjectBean.Task item;
    private ArrayList<BasePage> mPagers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_testpaper);
        ButterKnife.bind(this);
        role= RoleListUtils.role(mContext);
        mTvRightTop.setVisibility(role != 0 && role !=4 ? View.VISIBLE : View.INVISIBLE);
        item = getIntent().getParcelableExtra("XunJianYuan_task");
        mTvTitle.setText(item.CheckTaskPlanTitle);
        // The label doubles as a mode flag: clickEvent compares the text with these exact strings,
        // so changing one here or in onPageSelect also requires changing clickEvent.
        mTvRightTop.setText("扫码");
        mRadio01.setText("未巡检");
        mRadio02.setText("待上传");
        mViewPager.setNoScroll(false);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The shared layout includes a footer, a third tab and a search bar that this screen does
        // not use.
        mFooterExam.setVisibility(View.GONE);
        mRadio03.setVisibility(View.GONE);
        mLlSearch.setVisibility(View.GONE);
        // Pages exist before the EventBus registration, because receive indexes mPagers.
        initView();
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化view
     */
    private void initView() {

        // For a task not yet executed, the button and tabs are hidden and the pager is locked, so
        // only page 0 can be seen; the title is also replaced with that status.
        if (!item.IsExcuted) {
            mTvRightTop.setVisibility(View.INVISIBLE);
            mRgExam.setVisibility(View.GONE);
            mViewPager.setNoScroll(true);
            mTvTitle.setText("未巡检");
        }
        // The order matters: page 0 is cast to PollingPage and page 1 to UploadPage in every
        // handler below.
        mPagers.add(new PollingPage(mContext, 1));
        mPagers.add(new UploadPage(mContext));
        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // swipe-back only on the first page
                mSwipeBackLayout.setEdgeTrackingEnabled(position == 0 ? 1 : -1);
                // Each page sets its own button label, so on page 0 a click scans and on page 1 it
                // uploads.
                switch (position) {
                    case 0:
                        mRadio01.setChecked(true);
                        mTvRightTop.setText("扫码");
                        ((PollingPage) mPagers.get(position)).initData(item.CheckTaskGuid,false,"",false);
                        break;
                    case 1:
                        mRadio02.setChecked(true);
                        mTvRightTop.setText("一键上传");
                        // The upload page reloads through the base no-argument initData.
                        mPagers.get(1).initData();
                        break;

                }

            }

        });
        // Radio ids map to pages: radio01 goes to 0 and radio02 goes to 1.
        mRgExam.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        ((PollingPage) mPagers.get(0)).initData(item.CheckTaskGuid,false,"",false);
        // The first radio is checked after the listener is attached, so the tab strip starts in
        // step with page 0.
        mRadio01.setChecked(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBAll msg) {
        // State 2 reloads the pending-inspection list for this task, and state 1 hides the button;
        // nothing in this activity makes it visible again afterwards.
        if (msg.State == 2) {
            ((PollingPage) mPagers.get(0)).initData(item.CheckTaskGuid,false,"",false);
        } else if (msg.State == 1) {
            mTvRightTop.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_right_top_title})
    public void clickEvent(View view) {
        // The cast holds because the handler is bound only to tv_right_top_title, which is a
        // TextView.
        String s = ((TextView) view).getText().toString();
        if (s.equals("扫码")) {
            // The scan screen starts only from the callback, and it receives the task guid as
            // "checkTaskGuid".
            IntentUtils.prepareCapture(mContext, new IntentUtils.CaptureListener() {
                @Override
                public void skipToCapture() {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    intent.putExtra("checkTaskGuid", item.CheckTaskGuid);
                    startActivity(intent);
                }
            });
        } else if (s.equals("一键上传")) {
            ((UploadPage) mPagers.get(1)).uploadNext();
        }
    }


    /**
     * Unregistering matches the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This dismisses the shared upload progress held by the singleton, so it does not stay on
        // screen after leaving.
        ProgressUploadUtils.getInstance().dismissProgress();
    }

}

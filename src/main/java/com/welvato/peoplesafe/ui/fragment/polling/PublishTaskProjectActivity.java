/*
 * Hosts the screen for publishing inspection tasks: a pager holding an independent-task page, a
 * periodic-task page or both, switched by two radio buttons. onCreate reads the launch extras,
 * then initFragmentData builds the pages and links pager and radio group both ways. Depending on
 * the extras, it also locks the pager to one page and hides the tabs. When a plan is passed, its
 * selected device, employee and time lists are fetched over HTTP, stored in fields and announced
 * with a TaskBean event, and the hosted fragments can read these and the extras through the public
 * getters.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonFragmentAdapter;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.detect.DetectFireDevice;
import com.welvato.peoplesafe.bean.eventbus.TaskBean;
import com.welvato.peoplesafe.bean.polling.PollingPlan;
import com.welvato.peoplesafe.bean.polling.PollingSelected;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PublishTaskProjectActivity extends BaseFragmentActivity {

    private final String tag = "PublishTaskProjectActivity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;
    @BindView(R.id.radio01)
    RadioButton mRadio01;
    @BindView(R.id.radio02)
    RadioButton mRadio02;
    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mGovernViewPager;// 可以禁止掉ViewPager的滑动

    private ArrayList<Fragment> mPagers = new ArrayList<Fragment>();
    private CommonFragmentAdapter fragmentAdapter;
    /**
     * Launch mode from the extra: -2 when absent (both tabs), -1 for periodic-only, and any other
     * value for independent-only.
     */
    private int fromOtherToIndependence;
    /**
     * Page to open first, or -1 to keep the pager default. It is ignored in periodic-only mode.
     */
    private int currentPage;
    private PollingPlan.ReturnObjectBean.Plan plan;
    private ArrayList<DetectFireDevice.Device> detectFireDeviceList;
    /**
     * These three lists stay null until the plan request succeeds and returns them.
     */
    private ArrayList<String> employeeGuidList;
    private ArrayList<String> fireDeviceGuidList;
    private ArrayList<PollingSelected.Selected.TaskTime> taskTimeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_equipment);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        plan = intent.getParcelableExtra("plan");
        fromOtherToIndependence = intent.getIntExtra("fromOtherToIndependence", -2);
        // Only the modes that can show the independent page (absent, or any value but -1) carry a
        // device list. In periodic-only mode the field stays null.
        if (fromOtherToIndependence != -1) {
            detectFireDeviceList = intent.getParcelableArrayListExtra("detectFireDeviceList");
        }
        currentPage = intent.getIntExtra("currentPage", -1);

        mTvTitle.setText(R.string.publish_task_project_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRadio01.setText("独立任务");
        mRadio02.setText("周期性任务");

        mGovernViewPager.setNoScroll(false);//是否支持滑动切换
        // 初始化数据
        initFragmentData();
    }

    private void initFragmentData() {
        int role = RoleListUtils.role(mContext);
        // This check sets the page count. With no plan, or with role 4, the pager has two pages
        // (independent at 0, periodic at 1); with a plan and any other role, only TaskFragment
        // exists, at index 0.
        if (plan == null || role == 4) {
            mPagers.add(new TaskIndependenceFragment());
        }
        mPagers.add(new TaskFragment());

        FragmentManager mFragmentManager = getSupportFragmentManager();
        fragmentAdapter = new CommonFragmentAdapter(mFragmentManager, mPagers);

        mGovernViewPager.setAdapter(fragmentAdapter);
        // 设置ViewPager自带的滑动监听器
        mGovernViewPager.setOnPageChangeListener(new OnPagerSelected() {

            @Override
            public void onPageSelect(int position) {

                // Keeps the tabs in step with swiping. Positions beyond 1 are ignored.
                switch (position) {
                    case 0:
                        mRadio01.setChecked(true);
                        break;
                    case 1:
                        mRadio02.setChecked(true);
                        break;
                    default:
                        break;
                }
            }
        });

        // 给RadioGroup中RadioButton添加点击事件
        mRgGovern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int currentItem;
                // Tab taps drive the pager: radio01 maps to page 0 and radio02 to page 1.
                switch (checkedId) {
                    case R.id.radio01:
                        currentItem = 0;
                        mGovernViewPager.setCurrentItem(currentItem);
                        break;
                    case R.id.radio02:
                        currentItem = 1;
                        mGovernViewPager.setCurrentItem(currentItem);
                        break;
                    default:
                        break;
                }

            }

        });

        // 判断是否是从其他页面点过来
        if (fromOtherToIndependence != -2) {
            // Launched from another screen: the pager is fixed and the tabs are hidden, so the
            // user stays on the page chosen below.
            mGovernViewPager.setNoScroll(true);
            mRgGovern.setVisibility(View.GONE);
            if (fromOtherToIndependence == -1) {
                mGovernViewPager.setCurrentItem(1);
                mTvTitle.setText("周期性任务");
                // Returning here skips the currentPage and plan handling below, so periodic-only
                // launches never fetch plan data.
                return;
            }
            mTvTitle.setText("独立任务");

        }
        if (currentPage != -1) {
            mGovernViewPager.setCurrentItem(currentPage);
        }

        if (plan != null) {
            mGovernViewPager.setNoScroll(true);
            // Role 4 still has the independent page at 0, so the pager must move to 1 to reach
            // TaskFragment. Other roles already have it at 0.
            if(role==4){
                mGovernViewPager.setCurrentItem(1);
            }

            mRgGovern.setVisibility(View.GONE);
            mTvTitle.setText("周期性任务");

            // Fetches the plan's saved selections. Until the reply arrives, the list getters
            // return null.
            getSelectedCheckTaskPlanGuid(plan.Guid);
        }


    }

    public Fragment getTIF() {
        // Returns page 0, which is TaskFragment rather than the independent page when only one
        // page was built.
        return fragmentAdapter.getItem(0);
    }


    public ArrayList<DetectFireDevice.Device> getDetectFireDeviceList() {
        return detectFireDeviceList;
    }

    public int getFromOtherToIndependence() {
        return fromOtherToIndependence;
    }

    public PollingPlan.ReturnObjectBean.Plan getPlan() {
        return plan;
    }

    public ArrayList<String> getEmployeeGuidList() {
        return employeeGuidList;
    }

    public ArrayList<String> getFireDeviceGuidList() {
        return fireDeviceGuidList;
    }

    public ArrayList<PollingSelected.Selected.TaskTime> getTaskTimeList() {
        return taskTimeList;
    }

    private void getSelectedCheckTaskPlanGuid(String checkTaskPlanGuid) {

        OkHttpImpl.getInstance().getSelectedCheckTaskPlanGuid(mContext, checkTaskPlanGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // Errors are logged and shown as a toast, and the lists stay unchanged.
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);

                Gson mGson = new Gson();
                PollingSelected ps = mGson.fromJson(response, PollingSelected.class);
                PollingSelected.Selected ro = ps.ReturnObject;
                // Fields are only replaced with non-null lists, so a partial reply keeps any
                // earlier values. A reply without success or without ReturnObject posts nothing.
                if (ro != null && ps.IsSuccess) {
                    if (ro.FireDeviceGuidList != null) {
                        fireDeviceGuidList = ro.FireDeviceGuidList;
                    }
                    if (ro.EmployeeGuidList != null) {
                        employeeGuidList = ro.EmployeeGuidList;
                    }
                    if (ro.TaskTimeList != null) {
                        taskTimeList = ro.TaskTimeList;
                    }
                    // Posting after the fields are set lets subscribers read complete data through
                    // the getters when they receive the event.
                    EventBus.getDefault().post(new TaskBean());
                }

            }
        });

    }

}

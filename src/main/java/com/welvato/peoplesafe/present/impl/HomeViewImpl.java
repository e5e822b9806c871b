/*
 * Configures a home screen's third, fourth and fifth button rows for a user role and sends taps on
 * those buttons to activities. The constructor keeps the three row layouts and the buttons of each
 * row. An init method then shows rows and buttons, sets each button's label from a string resource
 * and attaches a mipmap icon. skip3, skip4 and skip5 receive the role and a label and compare that
 * label with the same string resources to pick the activity to start. So the label an init method
 * gives a button decides where a tap on it leads, and the init and skip methods must stay in step.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.ui.alertinquire.AlertInquireActivity;
import com.welvato.peoplesafe.ui.aloneDevice.AloneDeviceActivity;
import com.welvato.peoplesafe.ui.firetest.FireTestActivity;
import com.welvato.peoplesafe.ui.general.troublereport.TroubleMineActivity;
import com.welvato.peoplesafe.ui.inspection.InspectionActivity;
import com.welvato.peoplesafe.ui.inspection.InspectionSupervisorActivity;
import com.welvato.peoplesafe.ui.order.OrderActivity;
import com.welvato.peoplesafe.ui.reform.ReformActivity;
import com.welvato.peoplesafe.ui.sign.SignActivity;
import com.welvato.peoplesafe.ui.smarthome.activity.SmartHomeActivity;
import com.welvato.peoplesafe.ui.thirdpart.employeesign.EmployeeSignActivity;
import com.welvato.peoplesafe.ui.thirdpart.orderreport.OrderReportActivity;
import com.welvato.peoplesafe.ui.thirdpart.thirdservice.ThirdServiceActivity;
import com.welvato.peoplesafe.ui.videomonitor.VideoEnterpriseActivity;
import com.welvato.peoplesafe.ui.videomonitor.VideoMonitorActivity;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.HomeView;

public class HomeViewImpl implements HomeView {

    /**
     * Containers for home rows three, four and five; the init methods make them visible, and
     * nothing in this class hides them again.
     */
    private LinearLayout llThird;
    private LinearLayout llFour;
    private LinearLayout llFive;
    private BaseActivity mContext;
    /**
     * Buttons are named by row and position, e.g. mNo4Bt2 is the third button of row four; only
     * the first button of row five is kept.
     */
    private Button mNo3Bt0;
    private Button mNo3Bt1;
    private Button mNo3Bt2;
    private Button mNo3Bt3;
    private Button mNo4Bt0;
    private Button mNo4Bt1;
    private Button mNo4Bt2;
    private Button mNo4Bt3;
    private Button mNo5Bt0;

    /**
     * Expects at least three arrays in row order. buttons[0] is row three and buttons[1] is row
     * four, each with at least four buttons; buttons[2] is row five with at least one. Fewer
     * arrays or buttons throws ArrayIndexOutOfBoundsException, and extra ones are ignored.
     */
    public HomeViewImpl(BaseActivity context, LinearLayout llThird, LinearLayout llFour, LinearLayout llFive, Button[]... buttons) {
        mContext = context;
        this.llThird = llThird;
        this.llFour = llFour;
        this.llFive = llFive;
        Button[] bts3 = buttons[0];
        mNo3Bt0 = bts3[0];
        mNo3Bt1 = bts3[1];
        mNo3Bt2 = bts3[2];
        mNo3Bt3 = bts3[3];

        Button[] bts4 = buttons[1];
        mNo4Bt0 = bts4[0];
        mNo4Bt1 = bts4[1];
        mNo4Bt2 = bts4[2];
        mNo4Bt3 = bts4[3];

        Button[] bts5 = buttons[2];
        mNo5Bt0 = bts5[0];
    }

    // 企业
    @Override
    public void initEnterprise(int role) {
        // Handles only roles 0 and 1; any other value leaves every view untouched. No method here
        // sets a view hidden, so a row or button not made visible keeps whatever visibility it
        // already had.
        switch (role) {
            case 0:

                // Role 0 is the only branch in this class that shows row five and gives mNo5Bt0 a
                // label, which is the button skip5 serves.
                llThird.setVisibility(View.VISIBLE);
                llFour.setVisibility(View.VISIBLE);
                llFive.setVisibility(View.VISIBLE); // 值班记录
                // mNo3Bt0 and mNo3Bt1 are shown but not relabelled, so they keep their existing
                // text. skip3 for role 0 accepts 视频监控 and 设备查岗 for row three, besides the two
                // labels set below.
                mNo3Bt0.setVisibility(View.VISIBLE);
                mNo3Bt1.setVisibility(View.VISIBLE);
                mNo3Bt2.setVisibility(View.VISIBLE);
                mNo3Bt3.setVisibility(View.VISIBLE);
                mNo4Bt0.setVisibility(View.VISIBLE);
                mNo4Bt1.setVisibility(View.VISIBLE);
                mNo4Bt2.setVisibility(View.VISIBLE);
                mNo4Bt3.setVisibility(View.VISIBLE);
                mNo5Bt0.setVisibility(View.VISIBLE);

                // Each label is placed on the row whose skip method handles it for role 0. For
                // example, 提报整改 sits on mNo4Bt0, so it is matched in skip4 case 0, while 设备维修 on
                // mNo3Bt2 is matched in skip3 case 0.
                mNo3Bt2.setText(R.string.设备维修);
                mNo3Bt3.setText(R.string.消防检测);
                mNo4Bt0.setText(R.string.提报整改);
                mNo4Bt1.setText(R.string.智能家居);
                mNo4Bt2.setText(R.string.alert_inquire);
                mNo4Bt3.setText(R.string.独立烟感);
                mNo5Bt0.setText(R.string.值班记录);

                // Every button relabelled above gets its icon here through
                // UIUtils.setDrawablePaddingTop, with the activity as context, one call per
                // setText.
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt2, R.mipmap.equipment_maintenance);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt3, R.mipmap.fire_security_inspection);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt0, R.mipmap.rectify_and_rectify);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt1, R.mipmap.smart_home);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt2, R.mipmap.alert_inquire);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt3, R.mipmap.home_independent_smoke);
                UIUtils.setDrawablePaddingTop(mContext, mNo5Bt0, R.mipmap.duty_records);
                break;
            case 1:

                // Role 1 shows six buttons and moves the same features forward: four labels fill
                // row three, and 独立烟感 and 值班记录 fill mNo4Bt0 and mNo4Bt1. That is why skip3 case 1
                // and skip4 case 1 split the labels differently from role 0. mNo4Bt2, mNo4Bt3 and
                // row five are left as they were.
                llThird.setVisibility(View.VISIBLE);
                llFour.setVisibility(View.VISIBLE);
                mNo3Bt0.setVisibility(View.VISIBLE);
                mNo3Bt1.setVisibility(View.VISIBLE);
                mNo3Bt2.setVisibility(View.VISIBLE);
                mNo3Bt3.setVisibility(View.VISIBLE);
                mNo4Bt0.setVisibility(View.VISIBLE);
                mNo4Bt1.setVisibility(View.VISIBLE);

                mNo3Bt0.setText(R.string.设备维修);
                mNo3Bt1.setText(R.string.提报整改);
                mNo3Bt2.setText(R.string.智能家居);
                mNo3Bt3.setText(R.string.alert_inquire);
                mNo4Bt0.setText(R.string.独立烟感);
                mNo4Bt1.setText(R.string.值班记录);

                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt0, R.mipmap.equipment_maintenance);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt1, R.mipmap.rectify_and_rectify);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt2, R.mipmap.smart_home);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt3, R.mipmap.alert_inquire);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt0, R.mipmap.home_independent_smoke);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt1, R.mipmap.duty_records);
                break;
        }
    }

    // 监督方
    @Override
    public void initJianDuFang(int role) {
        // Roles 2, 3 and 6 share one layout; other values do nothing.
        switch (role) {
            case 2:
            case 3:
            case 6:

                llThird.setVisibility(View.VISIBLE);
                llFour.setVisibility(View.VISIBLE);
                // As in role 0, mNo3Bt0 and mNo3Bt1 keep their existing labels. For these roles
                // skip3 maps 视频监控 and 设备查岗 to VideoEnterpriseActivity and
                // InspectionSupervisorActivity, not to the activities role 0 gets.
                mNo3Bt0.setVisibility(View.VISIBLE);
                mNo3Bt1.setVisibility(View.VISIBLE);
                mNo3Bt2.setVisibility(View.VISIBLE);
                mNo3Bt3.setVisibility(View.VISIBLE);
                mNo4Bt0.setVisibility(View.VISIBLE);
                mNo4Bt1.setVisibility(View.VISIBLE);
                mNo4Bt2.setVisibility(View.VISIBLE);
                mNo4Bt3.setVisibility(View.VISIBLE);

                // 监督巡查 opens ReformActivity in skip3, and 提报处理 opens TroubleMineActivity with an
                // extra.
                mNo3Bt2.setText(R.string.监督巡查);
                mNo3Bt3.setText(R.string.提报处理);
                mNo4Bt0.setText(R.string.智能家居);
                mNo4Bt1.setText(R.string.alert_inquire);
                mNo4Bt2.setText(R.string.独立烟感);
                mNo4Bt3.setText(R.string.值班记录);

                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt2, R.mipmap.patrol_statistics);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt3, R.mipmap.rectify_and_rectify);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt0, R.mipmap.smart_home);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt1, R.mipmap.alert_inquire);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt2, R.mipmap.home_independent_smoke);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt3, R.mipmap.duty_records);
                break;
        }
    }

    // 第三方服务
    @Override
    public void initThird(int role) {
        // Roles 4 and 5 use row three and the first two buttons of row four; other values do
        // nothing. In skip3 the four row-three labels lead to OrderReportActivity,
        // ThirdServiceActivity, EmployeeSignActivity and SmartHomeActivity.
        switch (role) {
            case 4:
            case 5:

                llThird.setVisibility(View.VISIBLE);
                llFour.setVisibility(View.VISIBLE);
                mNo3Bt0.setVisibility(View.VISIBLE);
                mNo3Bt1.setVisibility(View.VISIBLE);
                mNo3Bt2.setVisibility(View.VISIBLE);
                mNo3Bt3.setVisibility(View.VISIBLE);
                mNo4Bt0.setVisibility(View.VISIBLE);
                mNo4Bt1.setVisibility(View.VISIBLE);

                mNo3Bt0.setText(R.string.订单统计);
                mNo3Bt1.setText(R.string.服务对象);
                mNo3Bt2.setText(R.string.人员调度);
                mNo3Bt3.setText(R.string.智能家居);
                mNo4Bt0.setText(R.string.独立烟感);
                mNo4Bt1.setText(R.string.值班记录);

                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt0, R.mipmap.order_statistics);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt1, R.mipmap.service_object);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt2, R.mipmap.crew_scheduling);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt3, R.mipmap.smart_home);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt0, R.mipmap.home_independent_smoke);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt1, R.mipmap.duty_records);
                break;
        }
    }

    // 代理商
    @Override
    public void initAgent(int role) {
        // The role argument is not read, so every call produces the same three row-three buttons.
        // These three labels are exactly the ones skip3 matches for roles 7 and 8.
        llThird.setVisibility(View.VISIBLE);
        mNo3Bt0.setVisibility(View.VISIBLE);
        mNo3Bt1.setVisibility(View.VISIBLE);
        mNo3Bt2.setVisibility(View.VISIBLE);

        mNo3Bt0.setText(R.string.智能家居);
        mNo3Bt1.setText(R.string.独立烟感);
        mNo3Bt2.setText(R.string.值班记录);

        UIUtils.setDrawablePaddingTop(mContext, mNo3Bt0, R.mipmap.smart_home);
        UIUtils.setDrawablePaddingTop(mContext, mNo3Bt1, R.mipmap.home_independent_smoke);
        UIUtils.setDrawablePaddingTop(mContext, mNo3Bt2, R.mipmap.duty_records);
    }

    // 人人通
    @Override
    public void initRenRen() {
        // Shows only the first two buttons of row three. Their labels, 智能家居 and 独立烟感, are the two
        // that skip3's default branch handles.
        llThird.setVisibility(View.VISIBLE);
        mNo3Bt0.setVisibility(View.VISIBLE);
        mNo3Bt1.setVisibility(View.VISIBLE);

        mNo3Bt0.setText(R.string.智能家居);
        mNo3Bt1.setText(R.string.独立烟感);

        UIUtils.setDrawablePaddingTop(mContext, mNo3Bt0, R.mipmap.smart_home);
        UIUtils.setDrawablePaddingTop(mContext, mNo3Bt1, R.mipmap.home_independent_smoke);
    }

    // 运维中心
    @Override
    public void initYunWei(int role) {
        // Roles 9 and 10 set 视频监控 and 设备查岗 on row three directly, and 值班记录 moves down to mNo4Bt0.
        // Example: for role 9, a tap on mNo3Bt3 labelled 独立烟感 goes through skip3 case 9 to
        // AloneDeviceActivity, and 值班记录 on mNo4Bt0 goes through skip4 case 9 to SignActivity.
        switch (role) {
            case 9:
            case 10:

                llThird.setVisibility(View.VISIBLE);
                llFour.setVisibility(View.VISIBLE);
                mNo3Bt0.setVisibility(View.VISIBLE);
                mNo3Bt1.setVisibility(View.VISIBLE);
                mNo3Bt2.setVisibility(View.VISIBLE);
                mNo3Bt3.setVisibility(View.VISIBLE);
                mNo4Bt0.setVisibility(View.VISIBLE);

                mNo3Bt0.setText(R.string.视频监控);
                mNo3Bt1.setText(R.string.设备查岗);
                mNo3Bt2.setText(R.string.alert_inquire);
                mNo3Bt3.setText(R.string.独立烟感);
                mNo4Bt0.setText(R.string.值班记录);

                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt0, R.mipmap.video_monitoring);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt1, R.mipmap.equipment_on_inspection);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt2, R.mipmap.alert_inquire);
                UIUtils.setDrawablePaddingTop(mContext, mNo3Bt3, R.mipmap.home_independent_smoke);
                UIUtils.setDrawablePaddingTop(mContext, mNo4Bt0, R.mipmap.duty_records);
                break;
        }
    }

    // 跳转 第三行
    @Override
    public void skip3(int role, String type) {
        // Chooses by role first, then compares type with the current string of each resource. A
        // match needs type to equal that string exactly. A null or unmatched type fails every
        // equals check, so nothing starts and nothing throws.
        switch (role) {
            case 0:
                // For role 0 the first two labels belong to mNo3Bt0 and mNo3Bt1, whose text
                // initEnterprise does not set.
                if (mContext.getString(R.string.视频监控).equals(type)) {
                    mContext.startActivity(mContext, VideoMonitorActivity.class);
                } else if (mContext.getString(R.string.设备查岗).equals(type)) {
                    mContext.startActivity(mContext, InspectionActivity.class);
                } else if (mContext.getString(R.string.设备维修).equals(type)) {
                    mContext.startActivity(mContext, OrderActivity.class);
                } else if (mContext.getString(R.string.消防检测).equals(type)) {
                    mContext.startActivity(mContext, FireTestActivity.class);
                }
                break;
            case 1:
                if (mContext.getString(R.string.设备维修).equals(type)) {
                    mContext.startActivity(mContext, OrderActivity.class);
                } else if (mContext.getString(R.string.提报整改).equals(type)) {
                    mContext.startActivity(mContext, ReformActivity.class);
                } else if (mContext.getString(R.string.智能家居).equals(type)) {
                    mContext.startActivity(mContext, SmartHomeActivity.class);
                } else if (mContext.getString(R.string.alert_inquire).equals(type)) {
                    mContext.startActivity(mContext, AlertInquireActivity.class);
                }
                break;
            case 2:
            case 3:
            case 6:
                if (mContext.getString(R.string.视频监控).equals(type)) {
                    mContext.startActivity(mContext, VideoEnterpriseActivity.class);
                } else if (mContext.getString(R.string.设备查岗).equals(type)) {
                    mContext.startActivity(mContext, InspectionSupervisorActivity.class);
                } else if (mContext.getString(R.string.监督巡查).equals(type)) {
                    mContext.startActivity(mContext, ReformActivity.class);
                } else if (mContext.getString(R.string.提报处理).equals(type)) {
                    // This branch builds its own Intent because it adds the integer extra fromWho
                    // = 1 for TroubleMineActivity. The other branches use BaseActivity's
                    // two-argument startActivity.
                    Intent intent = new Intent(mContext, TroubleMineActivity.class);
                    intent.putExtra("fromWho", 1);
                    mContext.startActivity(intent);
                }
                break;
            case 4:
            case 5:
                if (mContext.getString(R.string.订单统计).equals(type)) {
                    mContext.startActivity(mContext, OrderReportActivity.class);
                } else if (mContext.getString(R.string.服务对象).equals(type)) {
                    mContext.startActivity(mContext, ThirdServiceActivity.class);
                } else if (mContext.getString(R.string.人员调度).equals(type)) {
                    mContext.startActivity(mContext, EmployeeSignActivity.class);
                } else if (mContext.getString(R.string.智能家居).equals(type)) {
                    mContext.startActivity(mContext, SmartHomeActivity.class);
                }
                break;
            // Roles 7 and 8 match the three labels initAgent sets. Here 值班记录 is handled in row
            // three, while most other roles have it in row four or five.
            case 7:
            case 8:
                if (mContext.getString(R.string.智能家居).equals(type)) {
                    mContext.startActivity(mContext, SmartHomeActivity.class);
                } else if (mContext.getString(R.string.独立烟感).equals(type)) {
                    mContext.startActivity(mContext, AloneDeviceActivity.class);
                } else if (mContext.getString(R.string.值班记录).equals(type)) {
                    mContext.startActivity(mContext, SignActivity.class);
                }
                break;
            // For roles 9 and 10, 值班记录 is absent because initYunWei puts it on row four.
            case 9:
            case 10:
                if (mContext.getString(R.string.视频监控).equals(type)) {
                    mContext.startActivity(mContext, VideoEnterpriseActivity.class);
                } else if (mContext.getString(R.string.设备查岗).equals(type)) {
                    mContext.startActivity(mContext, InspectionSupervisorActivity.class);
                } else if (mContext.getString(R.string.alert_inquire).equals(type)) {
                    mContext.startActivity(mContext, AlertInquireActivity.class);
                } else if (mContext.getString(R.string.独立烟感).equals(type)) {
                    mContext.startActivity(mContext, AloneDeviceActivity.class);
                }
                break;
            // Any role without its own case, including negative values or values above 10, can
            // still reach SmartHomeActivity and AloneDeviceActivity.
            default:
                if (mContext.getString(R.string.智能家居).equals(type)) {
                    mContext.startActivity(mContext, SmartHomeActivity.class);
                } else if (mContext.getString(R.string.独立烟感).equals(type)) {
                    mContext.startActivity(mContext, AloneDeviceActivity.class);
                }
                break;
        }
    }

    // 跳转 第四行
    @Override
    public void skip4(int role, String type) {
        // There is no default case, so a role outside 0 to 10 never starts anything from row four.
        switch (role) {
            // These four labels are the ones initEnterprise puts on row four for role 0. Role 0's
            // 值班记录 is on row five and goes through skip5.
            case 0:
                if (mContext.getString(R.string.提报整改).equals(type)) {
                    mContext.startActivity(mContext, ReformActivity.class);
                } else if (mContext.getString(R.string.智能家居).equals(type)) {
                    mContext.startActivity(mContext, SmartHomeActivity.class);
                } else if (mContext.getString(R.string.alert_inquire).equals(type)) {
                    mContext.startActivity(mContext, AlertInquireActivity.class);
                } else if (mContext.getString(R.string.独立烟感).equals(type)) {
                    mContext.startActivity(mContext, AloneDeviceActivity.class);
                }
                break;
            // Role 1 has only mNo4Bt0 and mNo4Bt1 relabelled, hence just these two labels.
            case 1:
                if (mContext.getString(R.string.独立烟感).equals(type)) {
                    mContext.startActivity(mContext, AloneDeviceActivity.class);
                } else if (mContext.getString(R.string.值班记录).equals(type)) {
                    mContext.startActivity(mContext, SignActivity.class);
                }
                break;
            case 2:
            case 3:
            case 6:
                if (mContext.getString(R.string.智能家居).equals(type)) {
                    mContext.startActivity(mContext, SmartHomeActivity.class);
                } else if (mContext.getString(R.string.alert_inquire).equals(type)) {
                    mContext.startActivity(mContext, AlertInquireActivity.class);
                } else if (mContext.getString(R.string.独立烟感).equals(type)) {
                    mContext.startActivity(mContext, AloneDeviceActivity.class);
                } else if (mContext.getString(R.string.值班记录).equals(type)) {
                    mContext.startActivity(mContext, SignActivity.class);
                }
                break;
            case 4:
            case 5:
                if (mContext.getString(R.string.独立烟感).equals(type)) {
                    mContext.startActivity(mContext, AloneDeviceActivity.class);
                } else if (mContext.getString(R.string.值班记录).equals(type)) {
                    mContext.startActivity(mContext, SignActivity.class);
                }
                break;
            // Roles 7 and 8 have an empty case and start nothing from row four.
            case 7:
            case 8:
                break;
            case 9:
            case 10:
                if (mContext.getString(R.string.独立烟感).equals(type)) {
                    mContext.startActivity(mContext, AloneDeviceActivity.class);
                } else if (mContext.getString(R.string.值班记录).equals(type)) {
                    mContext.startActivity(mContext, SignActivity.class);
                }
                break;
        }
    }

    // 跳转 第五行
    @Override
    public void skip5(int role, String type) {
        // The role is not read, and only the 值班记录 label leads anywhere.
        if (mContext.getString(R.string.值班记录).equals(type)) {
            mContext.startActivity(mContext, SignActivity.class);
        }
    }
}

/*
 * Shows a calendar of inspection dates with three count icons and routes taps on six icons to
 * detail screens. initData creates the presenter, lets it set up the calendar, reads the
 * calendar's selected day into selectedCalendarDay and requests counts for it. The same
 * getPollingCount call, with the day formatted by PollingCalendarHelp, repeats on swipe refresh,
 * on a valid date pick and on a date returned from a started activity. The bound view fields must
 * be filled before initData runs, and isMonthMode records which display mode the calendar was last
 * switched to.
 */
package com.welvato.peoplesafe.ui.fragment;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseMainFragment;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EventBusEquipment;
import com.welvato.peoplesafe.present.PollingPresent;
import com.welvato.peoplesafe.present.impl.PollingPresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.PollingActivity;
import com.welvato.peoplesafe.ui.fragment.polling.PollingEnterpriseEmployeeActivity;
import com.welvato.peoplesafe.ui.fragment.polling.PollingPeopleTrackActivity;
import com.welvato.peoplesafe.ui.fragment.polling.PollingTaskActivity;
import com.welvato.peoplesafe.ui.fragment.polling.helper.PollingCalendarHelp;
import com.welvato.peoplesafe.ui.fragment.thirdparty.ThirdEquipmentActivity;
import com.welvato.peoplesafe.ui.view.PollingIconView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class PollingFragment extends BaseMainFragment implements OnDateSelectedListener , SwipeRefreshLayout.OnRefreshListener {

    /**
     * Log tag passed to LogUtil.
     */
    private final String tag = "PollingFragment";


    @BindView(R.id.material_calendar_view)
    MaterialCalendarView calendarView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDisplayDate;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;

    @BindView(R.id.piv_has_polling)
    PollingIconView mPivHasPolling;

    @BindView(R.id.piv_has_not_polling)
    PollingIconView mPivHasNotPolling;

    @BindView(R.id.piv_exception)
    PollingIconView mPivException;

    @BindView(R.id.poll_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;


    /**
     * Built in initData from the three bound count icons in the order has-polling,
     * has-not-polling, exception, and handed unchanged to every getPollingCount call.
     */
    private PollingIconView[] pivArray;

    /**
     * The code treats true as week display: it is set true after every switch to WEEKS and false
     * after the switch to MONTHS.
     */
    private boolean isMonthMode = true; // true = WEEKS | false = MONTHS
    /**
     * Replaced only by a date pick that is not after today or by a date returned in
     * onActivityResult; refresh and icon taps read it.
     */
    private CalendarDay selectedCalendarDay; // 选择的天；默认为当天
    /**
     * Read once in initData; the value 2 clears the presenter's selected guid before each count
     * load and changes what the exception icon opens.
     */
    private int unitType; // 2=第三方

    private PollingPresent pollingPresent; // 逻辑层


    // Activity回显CalendarDay请求码
    private final static int request_code = 1710201544;
    /**
     * Formatted start day, used only by the first count load in initData.
     */
    private String nowCalendar;

    @Override
    public View initView(int id) {
        // The id argument is ignored; the base class always inflates fragment_polling.
        mRootView = super.initView(R.layout.fragment_polling);
        return mRootView;
    }

    @Override
    public void initData() {
        unitType = RoleListUtils.unitType(mContext);
        // Needs the bound fields, so it only works after the view binder has run.
        pivArray = new PollingIconView[]{mPivHasPolling, mPivHasNotPolling, mPivException};
        mTvTitle.setText(R.string.polling_admin_activity);
        mTvRightTop.setText("巡检日历");
        mIbBack.setVisibility(View.GONE); // Fragment中ToolBar左侧默认隐藏

        pollingPresent = new PollingPresentImpl(mContext);
        // The presenter sets up the calendar first, which gives the next line a selected day to
        // read.
        pollingPresent.initCalendarView(calendarView, null, mTvDisplayDate);
        selectedCalendarDay = calendarView.getSelectedDate(); // 获取默认当天
        calendarView.setOnDateChangedListener(this); // 日历变更监听

        nowCalendar = PollingCalendarHelp.getCalendarString(selectedCalendarDay);
        LogUtil.v(tag, "selectedCalendarDay=" + selectedCalendarDay + "\t nowCalendar:" + nowCalendar);

        // 第三方选择企业GUID设置为空
        if (unitType == 2) pollingPresent.setSelectTEGuid("");

        //根据初始日期 初始化图标数据
        pollingPresent.getPollingCount(nowCalendar, mRefreshLayout, pivArray);

        // The refresh listener is attached after the first load has started, so a pull gesture
        // issues a second request rather than the initial one.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_low));
    }

    @Override
    public void onRefresh() {
        // 第三方选择企业GUID设置为空
        if (unitType == 2) pollingPresent.setSelectTEGuid("");
        // Uses selectedCalendarDay rather than nowCalendar, so a refresh reloads the day last
        // picked, not the start day.
        pollingPresent.getPollingCount(PollingCalendarHelp.getCalendarString(selectedCalendarDay), mRefreshLayout, pivArray);
    }


    @OnClick(R.id.tv_right_top_title)
    public void pollingCalendar(View view) {
        if (isMonthMode) {
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
            isMonthMode = false;
            // Reads the widget's own selection, which can differ from selectedCalendarDay after a
            // rejected future pick.
            mTvDisplayDate.setText(PollingCalendarHelp.getCalendarString(calendarView.getSelectedDate()));
        } else {
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
            isMonthMode = true;
            String[] YearMonthDay = PollingCalendarHelp.getYearMonthDay(calendarView.getSelectedDate());
            mTvDisplayDate.setText(PollingCalendarHelp.isToday(calendarView.getSelectedDate()) ?
                    YearMonthDay[1] + "月" + YearMonthDay[2] + "日 今天" :
                    YearMonthDay[1] + "月" + YearMonthDay[2] + "日");
        }
    }

    @OnClick(R.id.ll_polling_parent) // 如果当前是MONTH模式时，点击Parent下会切换到WEEK模式
    public void isMonthOrWeek(View view) {
        if (!isMonthMode) {
            calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
            isMonthMode = true;
        }
    }


    @OnClick({R.id.piv_has_polling, R.id.piv_has_not_polling, R.id.piv_exception,
            R.id.piv_poll_sign, R.id.piv_people_track, R.id.piv_task_manager})
    public void onImageClick(View view) {
        // All six bound icon ids reach this switch; any other id falls to the empty default.
        switch (view.getId()) {
            case R.id.piv_has_polling:
                // 已巡检 -> 0
                Intent intent = new Intent(mContext, PollingActivity.class); // 已巡检
                // The "which?" extra, 0 here and 1 in the next case, is the only difference
                // between the two PollingActivity launches; both pass an empty guid.
                intent.putExtra("which?", 0);
                intent.putExtra("selectedCalendarDay", selectedCalendarDay);
                intent.putExtra("selectThirdEnterpriseGuid", "");
                // Started for result under request_code, so the date that screen returns comes
                // back through onActivityResult.
                startActivityForResult(intent, request_code);
                break;
            case R.id.piv_has_not_polling:
                // 未巡检 -> 1
                Intent intent2 = new Intent(mContext, PollingActivity.class); // 未巡检
                intent2.putExtra("which?", 1);
                intent2.putExtra("selectedCalendarDay", selectedCalendarDay);
                intent2.putExtra("selectThirdEnterpriseGuid", "");
                startActivityForResult(intent2, request_code);
                break;
            case R.id.piv_exception:
                // 第三方　|　设备异常
                if (unitType == 2) {
                    Intent intent3 = new Intent(mContext, ThirdEquipmentActivity.class); // 第三方
                    startActivity(intent3);
                } else {
                    mContext.showFragment(2);//跳到设备类别选择界面
                    mContext.getBtEquipment().setChecked(true);
                    // The event is posted only when the equipment page already exists; otherwise
                    // the page is left to start from its own state.
                    if (mContext.getEquipmentPage() != null) {
                        EventBus.getDefault().post(new EventBusEquipment(1));
                    }
                }
                break;
            case R.id.piv_poll_sign:
                // 巡检签到
                Intent intent4 = new Intent(mContext, PollingEnterpriseEmployeeActivity.class);
                intent4.putExtra("selectedCalendarDay", selectedCalendarDay);
                // Shares request_code, so a date returned from sign-in is handled exactly like one
                // from PollingActivity.
                startActivityForResult(intent4, request_code);
                break;
            case R.id.piv_people_track:
                // 人员轨迹
                Intent intent5 = new Intent(mContext, PollingPeopleTrackActivity.class);
                // This screen receives the formatted date string rather than the CalendarDay
                // object.
                String nowDate = PollingCalendarHelp.getCalendarString(selectedCalendarDay);
                intent5.putExtra("date", nowDate);
                startActivity(intent5);
                break;
            case R.id.piv_task_manager:
                // 任务管理
                startActivity(PollingTaskActivity.class);
                break;
            default:
                break;
        }
    }



    @Override
    public synchronized void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // A future date is refused: a toast is shown and the widget is reset to today, while
        // selectedCalendarDay and the counts keep their previous value.
        if (PollingCalendarHelp.isGreaterThanToday(date)) {
            ToastUtils.showImageToast(mContext, "还没到呢");
            widget.setSelectedDate(Calendar.getInstance());
        } else {
            // Only an accepted date becomes the fragment's day, updates the label and reloads the
            // counts.
            selectedCalendarDay = date;
            mTvDisplayDate.setText(PollingCalendarHelp.isTodayOrNotToday(date));

            if (unitType == 2) pollingPresent.setSelectTEGuid("");
            pollingPresent.getPollingCount(PollingCalendarHelp.getCalendarString(date), mRefreshLayout, pivArray);

            // 在点击日历后切换为WEEK模式
            widget.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();
            // Any accepted pick leaves the calendar in week display, so the flag is reset here to
            // match.
            isMonthMode = true;
        }
    }


    /**
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        Intent
     * @description 处理回传的选择日期
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result that carries request_code, whatever its resultCode, and reads the
        // returned date from the "dateResult" extra.
        if (requestCode == request_code) {
            CalendarDay date = data.getParcelableExtra("dateResult");
            // The returned day replaces the fragment's day, so later refreshes and icon taps use
            // it too.
            selectedCalendarDay = date;
            LogUtil.v(tag, "Return Date：" + date);

            // 更新提示日期信息
            mTvDisplayDate.setText(PollingCalendarHelp.isTodayOrNotToday(date));
            // 把巡检日历选中当前日期
            calendarView.setSelectedDate(date);
            // 在日历中设置当前的日期
            calendarView.setCurrentDate(date);
            // 第三方选择企业GUID设置为空
            if (unitType == 2) pollingPresent.setSelectTEGuid("");
            // Counts are reloaded for the returned day directly, the same way a calendar pick
            // reloads them.
            pollingPresent.getPollingCount(PollingCalendarHelp.getCalendarString(date), mRefreshLayout, pivArray);
        }
    }



}

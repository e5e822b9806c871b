/*
 * Shows a calendar with two swipeable patrol pages below it, and keeps the chosen date, the
 * calendar's month or week display and the visible page in step. onCreate binds the views, reads
 * the launch extras and lets PollingPresentImpl set up the calendar; initView then builds the
 * pages and reads the calendar's selected date, so it runs after that setup. Picking a date
 * reloads the visible page and folds the calendar back to weeks, while the top-right button
 * toggles between month and week display. finish hands the last accepted date back to the caller
 * in the result intent.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.present.PollingPresent;
import com.welvato.peoplesafe.present.impl.PollingPresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.helper.PollingCalendarHelp;
import com.welvato.peoplesafe.ui.fragment.polling.pagers.PollingPage;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

public class PollingActivity extends BaseActivity implements OnDateSelectedListener {

    private final String tag = "PollingActivity";
    @BindView(R.id.rl_fragment_polling)
    RelativeLayout mRlFragmentPolling;
    @BindView(R.id.rl_activity_polling)
    RelativeLayout mRlActivityPolling;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.material_calendar_view)
    MaterialCalendarView calendarView;
    @BindView(R.id.tv_date)
    TextView mTvDisplayDate;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;
    @BindView(R.id.radio01)
    RadioButton mRadio01;
    @BindView(R.id.radio02)
    RadioButton mRadio02;
    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mGovernViewPager;
    /**
     * When true, the top-right button switches to month display and sets this false. Picking a
     * date or tapping ll_polling_parent sets it back to true along with week display.
     */
    private boolean isMonthMode = true;
    private PollingPresent pollingPresent;
    /**
     * Date passed in by the caller, null when the extra is absent; it is handed to the presenter
     * as the calendar's starting date.
     */
    private CalendarDay selectedCalendarDay;
    private ArrayList<BasePage> mPagers = new ArrayList<>();
    /**
     * Date returned by finish. It starts as the caller's date and is replaced only by a picked
     * date that is not in the future.
     */
    private CalendarDay intentCalendarDay;
    /**
     * Index of the visible page (0 or 1); it chooses which page onDateSelected reloads.
     */
    private int which;
    /**
     * When set, the activity opens fixed on page 1 with the radio tabs hidden and swiping turned
     * off.
     */
    private boolean fromPopToPolling;
    private String selectThirdEnterpriseGuid;

    public String getSelectThirdEnterpriseGuid() {
        return selectThirdEnterpriseGuid;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_polling);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.polling_admin_activity);
        // The back button goes through the overridden finish, so the date result is set on this
        // path too.
        mIbBack.setOnClickListener(new View.OnClickListener() { // 后退点击事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRightTop.setText("巡检日历");// 右上角按钮文字

        mGovernViewPager.setNoScroll(false); // viewPager允许滑动

        Intent intent = getIntent();
        selectedCalendarDay = intent.getParcelableExtra("selectedCalendarDay");
        // The extra key includes a question mark and must match the sender's key exactly; a
        // missing key yields page 0.
        which = intent.getIntExtra("which?", 0);
        fromPopToPolling = intent.getBooleanExtra("fromPopToPolling", false);
        selectThirdEnterpriseGuid = intent.getStringExtra("selectThirdEnterpriseGuid");
        intentCalendarDay = selectedCalendarDay;

        pollingPresent = new PollingPresentImpl(mContext);
        // initView later reads calendarView.getSelectedDate(), so the calendar is set up here
        // first.
        pollingPresent.initCalendarView(calendarView, selectedCalendarDay, mTvDisplayDate);
        calendarView.setOnDateChangedListener(this);

        // Only the activity layout is shown; the fragment layout stays in the hierarchy but is
        // invisible.
        mRlFragmentPolling.setVisibility(View.INVISIBLE);
        mRlActivityPolling.setVisibility(View.VISIBLE);

        initView();
    }



    /**
     * Both pages are created the same way; the boolean passed to initData (true for page 0, false
     * for page 1) is what sets them apart.
     */
    private void initView() {
        PollingPage pollingPage = new PollingPage(mContext, 0);
        mPagers.add(pollingPage);
        pollingPage = new PollingPage(mContext, 0);
        mPagers.add(pollingPage);
        mGovernViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        // Runs on each page change: the matching radio is checked and which is updated, and page 1
        // reloads for the calendar's current date every time it is shown.
        mGovernViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // swipe-back edge tracking only on the first page
                mSwipeBackLayout.setEdgeTrackingEnabled(position == 0
                        ? 1
                        : -1);

                switch (position) {
                    case 0:
                        mRadio01.setChecked(true);
                        which = 0;
                        break;
                    case 1:
                        mRadio02.setChecked(true);
                        which = 1;
                        ((PollingPage) mPagers.get(1)).initData(PollingCalendarHelp.YearMonthDay(calendarView.getSelectedDate()), false, "", true);
                        break;
                }
            }
        });
        // Tapping a radio moves the pager, whose listener then updates which and, for page 1,
        // reloads data; together the two listeners keep tabs and pages matched.
        mRgGovern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio01: // 可巡点
                        mGovernViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02: // 巡检记录
                        mGovernViewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        // Page 0 is loaded below whatever which is, because the page listener loads only page 1.
        mGovernViewPager.setCurrentItem(which);

        ((PollingPage) mPagers.get(0)).initData(PollingCalendarHelp.YearMonthDay(calendarView.getSelectedDate()), true, "", true);

        // Runs after the normal start so it overrides which: page 1 is forced, the tabs are hidden
        // and swiping is disabled.
        if (fromPopToPolling) {
            mGovernViewPager.setCurrentItem(1);
            mRgGovern.setVisibility(View.GONE);
            mGovernViewPager.setNoScroll(true);
        }
    }

    @OnClick(R.id.tv_right_top_title)
    public void pollingCalendar(View view) {
        // Month display shows the text from getCalendarString. Switching back to weeks shows
        // entries 1 and 2 of yearMonthDay as month and day, with the today suffix added only when
        // the selected date is today.
        if (isMonthMode) {
            calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
            isMonthMode = false;
            mTvDisplayDate.setText(PollingCalendarHelp.getCalendarString(calendarView.getSelectedDate()));
        } else {
            calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            isMonthMode = true;
            String[] yearMonthDay = PollingCalendarHelp.getYearMonthDay(calendarView.getSelectedDate());
            mTvDisplayDate.setText(PollingCalendarHelp.isToday(calendarView.getSelectedDate())
                    ? (yearMonthDay[1] + "月" + yearMonthDay[2] + "日" + " 今天")
                    : (yearMonthDay[1] + "月" + yearMonthDay[2] + "日"));
        }
    }

    @OnClick(R.id.ll_polling_parent)
    public void isMonthOrWeek(View view) {
        // Only folds month display back to weeks; the date text keeps its month form until a date
        // is picked or the button is tapped again.
        if (!isMonthMode) {
            calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            isMonthMode = true;
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, final CalendarDay calendarDay, boolean b) {
        // Future dates are refused: the selection is reset to today, while intentCalendarDay and
        // the pages keep their previous date.
        if (PollingCalendarHelp.isGreaterThanToday(calendarDay)) {
            ToastUtils.showImageToast(mContext, "还没到呢");
            calendarView.setSelectedDate(Calendar.getInstance());
        } else {
            // Recorded for finish; after onCreate this is the only place it changes.
            intentCalendarDay = calendarDay;
            String[] yearMonthDay = PollingCalendarHelp.getYearMonthDay(calendarDay);
            mTvDisplayDate.setText(PollingCalendarHelp.isToday(calendarDay)
                    ? (yearMonthDay[1] + "月" + yearMonthDay[2] + "日" + " 今天")
                    : (yearMonthDay[1] + "月" + yearMonthDay[2] + "日"));
            // Only the visible page reloads; without the extra, which starts at page 0.
            if (which == 0) {
                ((PollingPage) mPagers.get(0)).initData(PollingCalendarHelp.YearMonthDay(calendarDay), true, "", true);
            } else if (which == 1) {
                ((PollingPage) mPagers.get(1)).initData(PollingCalendarHelp.YearMonthDay(calendarDay), false, "", true);
            }

            // Every accepted pick ends in week display, so isMonthMode is reset to match.
            calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            isMonthMode = true;
        }
    }

    @Override
    public void finish() {
        // A new intent carries only dateResult, which is null if no date came in and none was
        // picked.
        Intent intent = new Intent();
        intent.putExtra("dateResult", intentCalendarDay);
        // The code is RESULT_CANCELED, so a caller that checks for RESULT_OK will not
        // read the date.
        setResult(RESULT_CANCELED, intent);
        super.finish();
    }
}

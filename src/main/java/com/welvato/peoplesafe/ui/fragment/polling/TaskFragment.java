/*
 * Collects the schedule part of an inspection plan inside PublishTaskProjectActivity: title and
 * task type, start and end dates, the daily time windows, and how the plan repeats (interval or
 * continuous, counted in days or months), plus a maintenance enterprise for role 4. Date and time
 * pickers, built by the presenter in onViewCreated, validate each choice in their handlers, and
 * PopPubHelper popups report list positions back through OnPopTvItemListener and
 * OnPopCountListener. Daily windows are gathered in taskTimeList, either by handTime splitting one
 * start–end span into equal blocks or by adding custom items one at a time; customTimeItemList
 * mirrors the custom ones, newest first, for the list view. When an existing plan is edited, the
 * activity supplies it and a TaskBean event makes initEdit restore and partly lock the fields.
 * Pressing btNext runs confirm, and publishPlan posts the collected values as a sticky EventBusMsg
 * and opens SelectPollingDeviceActivity.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.polling.PublishTaskCustomTimeAdapter;
import com.welvato.peoplesafe.base.BaseMethod;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.TaskBean;
import com.welvato.peoplesafe.bean.general.EventBusMsg;
import com.welvato.peoplesafe.bean.polling.CustomTimeItem;
import com.welvato.peoplesafe.bean.polling.PollingPlan;
import com.welvato.peoplesafe.bean.polling.PollingSelected;
import com.welvato.peoplesafe.bean.thirdpart.PollTE;
import com.welvato.peoplesafe.enums.ProjectClickType;
import com.welvato.peoplesafe.present.PublishTaskProjectPresent;
import com.welvato.peoplesafe.present.impl.PublishTaskProjectPresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.helper.DateUtils;
import com.welvato.peoplesafe.ui.fragment.polling.helper.PollingCalendarHelp;
import com.welvato.peoplesafe.ui.view.ScrollViewExtend;
import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.ui.view.popub.PopPubHelper;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenu;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuCreatorUtils;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务计划
 */
public class TaskFragment extends Fragment {
    private final String tag = "TaskFragment";
    /**
     * The fields below are filled by ButterKnife.bind in onCreateView and are first used in
     * onViewCreated.
     */
    @BindView(R.id.scrollView)
    ScrollViewExtend mScrollView;
    @BindView(R.id.tvStartDate)
    TextView         mTvStartDate;
    @BindView(R.id.tvEndDate)
    TextView         mTvEndDate;
    @BindView(R.id.tvStartTime)
    TextView         mTvStartTime;
    @BindView(R.id.tvEndTime)
    TextView         mTvEndTime;
    @BindView(R.id.rlTime)
    RelativeLayout   mRlPollTime;
    @BindView(R.id.tvRepeatMode)
    TextView         mTvRepeatMode;
    @BindView(R.id.llCustomTime)
    LinearLayout     mLlCustomInterval;
    @BindView(R.id.lvCustomTime)
    SwipeMenuListView           mListView;
    @BindView(R.id.tvCustomTimeStart)
    TextView         mTvCustomStartTime;
    @BindView(R.id.tvCustomTimeEnd)
    TextView         mTvCustomEndTime;
    @BindView(R.id.tvCustomCiRi)
    TextView         mTvCustomCiRi;
    @BindView(R.id.btCustomAddTime)
    Button           mBtCustomAdd;
    @BindView(R.id.llIntervalCount)
    LinearLayout     mLlIntervalCount;
    @BindView(R.id.tvCount)
    TextView         mTvCount;
    @BindView(R.id.tvType)
    TextView         mTvType;
    @BindView(R.id.etProjectName)
    EditText         mEtProjectName;
    @BindView(R.id.tvTimeCiRi)
    TextView         mTvCiRi;
    @BindView(R.id.llThirdTE)
    LinearLayout     mLlSelectTE;       //选择第三方进行维保
    @BindView(R.id.tvSelectTE)
    TextView         mTvSelectTE;       //选择第三方进行维保
    @BindView(R.id.llNeedHide)
    LinearLayout     mLlNeedHide;       //选为连续或按月时隐藏
    @BindView(R.id.etIntervalNum)
    EditText         mEtIntervalNum;    //间隔或连续：输入值，不得大于设置的截至时间和开始日期之间间隔的值
    @BindView(R.id.tvIntervalPeriod)
    TextView         mTvIntervalType;   //间隔或连续：选择日或月
    @BindView(R.id.tvIntervalType)
    TextView         mTvIntervalPattern;//间隔或连续
    @BindView(R.id.tvIntervalNumType)
    TextView         mTvIntervalNumType;//间隔or周期

    /**
     * Account role from RoleListUtils. Only the value 4 changes behaviour here: it shows the
     * enterprise row, makes confirm require an enterprise, adds TEGuid to the intent, and locks
     * the enterprise in edit mode.
     */
    private int                                        role;
    private boolean                                    disallowTextChanged;//编辑已开始的计划时，禁止修改间隔周期
    /**
     * True while custom time windows are chosen through averageOrCustom(1). In that state confirm
     * demands at least one entry in taskTimeList instead of a value in mTvCount.
     */
    private boolean                                    isCustomClick;
    /**
     * Host activity, set in onAttach. It supplies the plan being edited, the device, employee and
     * task-time lists, and the TaskIndependenceFragment.
     */
    private PublishTaskProjectActivity                 mContext;
    private PublishTaskProjectPresent                  projectPresent;
    /**
     * teList and teStringList arrive from TaskIndependenceFragment callbacks and are used as
     * parallel lists: the position picked in the popup of teStringList indexes teList.
     */
    private ArrayList<PollTE.TE>                       teList;
    private ArrayList<String>                          teStringList;
    /**
     * Read from the activity in initEdit, and forwarded by publishPlan only when an existing plan
     * is edited.
     */
    private ArrayList<String>                          employeeGuidList;
    private ArrayList<String>                          fireDeviceGuidList;
    /**
     * Filled by initPopupData with seven labels. Position p stands for one check every p + 1
     * hours: OnPopCountListener turns it into (p + 1) * 60 minutes, and initEditDayInterval reads
     * it back as hours − 1.
     */
    private ArrayList<String>                          intervalList             = new ArrayList<>();
    /**
     * List positions are the values stored in the plan. Type indexes taskTypeList, RepeatUnit
     * indexes intervalTypeList (0 day, 1 month) and RepeatType indexes intervalPatternList (0
     * interval, 1 continuous); the repeat-mode position is the argument to averageOrCustom.
     */
    private ArrayList<String>                          taskTypeList             = new ArrayList<>(Arrays.asList("日常巡检任务", "节假日巡检任务", "重点巡检任务", "维保巡检任务"));
    private ArrayList<String>                          repeatModeList           = new ArrayList<>(Arrays.asList("平均时长", "自定义时长"));
    private ArrayList<String>                          intervalTypeList         = new ArrayList<>(Arrays.asList("日", "月"));
    private ArrayList<String>                          intervalPatternList      = new ArrayList<>(Arrays.asList("间隔", "连续"));
    /**
     * Daily windows sent as TaskTimeList. Each map holds StartTime, EndTime and DayType, where
     * DayType 1 marks a window that isApartDay reports as crossing into the next day. Entries are
     * appended in time order, and paramsMap stores this same list object.
     */
    private ArrayList<HashMap<String, Object>>         taskTimeList             = new ArrayList<>();
    /**
     * Same custom windows as taskTimeList, but newest first, because addCustomTimeItem inserts at
     * index 0. The adapter shows this list, so displayed position p matches taskTimeList index
     * size − 1 − p.
     */
    private ArrayList<CustomTimeItem>                  customTimeItemList       = new ArrayList<>();
    /**
     * Reused on every publish; each publish overwrites the same eight keys.
     */
    private HashMap<String, Object>                    paramsMap                = new HashMap<>(16);
    /**
     * Null when creating a plan and non-null when editing one. Edit mode changes the end-date
     * rules, the reset of the interval field and the extras that publishPlan sends.
     */
    private PollingPlan.ReturnObjectBean.Plan          plan;
    /**
     * Enterprise chosen from teList; for role 4, confirm refuses to continue while it is null.
     */
    private PollTE.TE                                  te;
    private PopPubHelper                               popubHelper;
    /**
     * Upper bounds for the repeat number, recomputed by onEtNumFocus from the chosen dates and
     * enforced by limitNum.
     */
    private long                                       limitNumDays;
    private int                                        limitNumMonths;
    /**
     * Indices into the lists above, all 0 until chosen. taskType comes from tvType; dayOrMonth and
     * intervalOrContinue come from the two repeat popups, or from the plan in edit mode.
     * intervalNum is the repeat number as last set by limitNum, or plan.RepeatDay when editing.
     */
    private int                                        taskType;
    private int                                        dayOrMonth;
    private int                                        intervalOrContinue;
    private int                                        intervalNum;
    /**
     * Pickers in order: start date, end date, start time, end time, custom start time, custom end
     * time. onClick opens each one with the current text as its initial value.
     */
    private CustomDatePicker                           customDatePicker, customDatePicker1, customDatePicker2, customDatePicker3, customDatePicker4, customDatePicker5;
    /**
     * Set once handTime produces a window that crosses midnight; every later window in that run is
     * then marked DayType 1. It is cleared when the times or the repeat mode change.
     */
    private boolean                                    isFirstApart;
    /**
     * Created by the first addCustomTimeItem call and null until then, which initEdit and
     * averageOrCustom check for.
     */
    private PublishTaskCustomTimeAdapter               customTimeAdapter;

    /**
     * Both attach overloads store getActivity() cast to PublishTaskProjectActivity, so hosting
     * this fragment in any other activity throws ClassCastException here.
     */
    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (PublishTaskProjectActivity) getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below Android M this overload also assigns the same value, so mContext is set on either
        // path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mContext = (PublishTaskProjectActivity) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated through UIUtils with no parent. The container argument is not used, and the
        // view is returned unattached for the framework to add.
        View view = UIUtils.inflate(UIUtils.getContext(), R.layout.task_fragment);
        // Binding has to happen here, because onViewCreated and every picker handler read the
        // bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the presenter and popup helper must exist before initDate and
        // initCustomInterval build pickers and popups, and plan must be read before initEdit can
        // run.
        projectPresent = new PublishTaskProjectPresentImpl(mContext);
        popubHelper = new PopPubHelper(mContext);
        plan = mContext.getPlan();
        BaseMethod.getInstance()
                  .swipeAndScrollExtendConflict(mListView, mScrollView);
        // The swipe menu has a single item, which the menu listener in initCustomInterval treats
        // as index 0, delete.
        mListView.setMenuCreator(SwipeMenuCreatorUtils.createSwipeMenuItem("删除"));
        role = RoleListUtils.role(mContext);
        // initDate also fills intervalList, which initEditDayInterval indexes when an edited plan
        // is restored.
        initDate();
        initCustomInterval();
        // These defaults apply only to a new plan; for an edited plan initEdit sets the texts from
        // the plan's indices.
        if (plan == null) {
            mTvType.setText(taskTypeList.get(0));
            mTvRepeatMode.setText(repeatModeList.get(0));
            mTvIntervalType.setText(intervalTypeList.get(0));
            mTvIntervalPattern.setText(intervalPatternList.get(0));
        }
        // Registered last, so initEdit can run only after the setup above. onDestroyView
        // unregisters.
        EventBus.getDefault().register(this);
    }


    /**
     * 重新编辑计划
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEdit(TaskBean bean) {
        // Runs on the main thread for each TaskBean event and reads plan directly, so it expects
        // the edit flow in which the activity returned a plan. The lists fetched first are the
        // ones publishPlan later forwards.
        employeeGuidList = mContext.getEmployeeGuidList();
        fireDeviceGuidList = mContext.getFireDeviceGuidList();
        mTvType.setText(taskTypeList.get(plan.Type));
        mEtProjectName.setText(plan.PlanTitle);
        mTvIntervalType.setText(intervalTypeList.get(plan.RepeatUnit));//0：日，1：月
        mTvIntervalPattern.setText(intervalPatternList.get(plan.RepeatType));//0：间隔，1：连续
        // Repeat unit and pattern are fixed once a plan exists. dayOrMonth, intervalOrContinue and
        // intervalNum are copied so that limitNum and the end-date handler use the stored values.
        mTvIntervalType.setEnabled(false);
        mTvIntervalPattern.setEnabled(false);
        dayOrMonth = plan.RepeatUnit;//间隔或连续的日或月
        intervalOrContinue = plan.RepeatType;//间隔或连续
        intervalNum = plan.RepeatDay;//编辑时，间隔或连续的间隔或周期
        //隐藏还是显示，三个条件如下：0-0
        if (plan.RepeatUnit == 0 && plan.RepeatType == 0) {
            initEditDayInterval();
        } else {
            mLlNeedHide.setVisibility(View.GONE);
        }
        //如果当前是第三方维保企业时，不可选择
        if (role == 4) {
            mTvSelectTE.setText(plan.PlanEnterpriseName);
            mTvSelectTE.setEnabled(false);
        }
        //开始日期不晚于今天时，日期和时间相关的选项都不可修改
        if (!StrUtils.isEmpty(plan.StartDate) && !StrUtils.isEmpty(plan.EndDate)) {
            mTvStartDate.setText(plan.StartDate.substring(0, 10));
            mTvEndDate.setText(plan.EndDate.substring(0, 10));
            String startDate = mTvStartDate.getText()
                                           .toString();
            String currentTime = DateUtils.getCurrentTime();
            String[] split = currentTime.split(" ");
            String currentDate = split[0];
            Date date0 = DateUtils.str2Date(currentDate);
            Date date = DateUtils.str2Date(startDate);
            // daysOfTwo(today, start) is positive when the start lies ahead, as the start-date
            // handler also relies on; 0 or less means the plan has already begun. Example: a start
            // of today gives 0 and locks the fields, while a start of tomorrow gives 1 and leaves
            // them editable.
            long daysToNow = DateUtils.daysOfTwo(date0, date);
            if (daysToNow <= 0) {
                mTvStartDate.setEnabled(false);
                //开始时间和结束时间
                mTvStartTime.setEnabled(false);
                mTvEndTime.setEnabled(false);
                //平均时长或自定义时长设置
                mTvRepeatMode.setEnabled(false);
                mTvCount.setEnabled(false);
                mTvCustomStartTime.setEnabled(false);
                mTvCustomEndTime.setEnabled(false);
                mBtCustomAdd.setEnabled(false);
                // Removing the menu creator removes the swipe-delete menu, so custom windows can
                // no longer be deleted either.
                mListView.setMenuCreator(null);
                if (customTimeAdapter != null) {
                    customTimeAdapter.setEnabled(false);
                }
                //设置间隔或周期
                disallowTextChanged = true;
                mEtIntervalNum.setText(String.valueOf(plan.RepeatDay));
                mEtIntervalNum.setKeyListener(null);
                mEtIntervalNum.setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * 按日间隔时，恢复编辑计划的平均时长或自定义时长
     */
    private void initEditDayInterval() {
        // Decides whether the stored windows form an even split, which can be shown as a count
        // choice, or must be listed as custom windows. Start and end times come from the first and
        // last entries.
        mTvRepeatMode.setText(repeatModeList.get(0));
        ArrayList<PollingSelected.Selected.TaskTime> plan_taskTimeList = mContext.getTaskTimeList();
        if (plan_taskTimeList != null) {
            // The reference length is the last window's length in whole hours; both divisions are
            // integer, so 90 minutes gives 1.
            PollingSelected.Selected.TaskTime taskTime0 = plan_taskTimeList.get(plan_taskTimeList.size() - 1);
            int ciRi = DateUtils.minOfTwo(taskTime0.StartTime, taskTime0.EndTime);
            float ciRiNum = ciRi / 60;
            int ciRiNum1 = (int) ciRiNum;
            mTvStartTime.setText(plan_taskTimeList.get(0).StartTime);
            mTvEndTime.setText(taskTime0.EndTime);
            // A single window is shown as a custom window.
            if (plan_taskTimeList.size() != 1) {
                // Each pass compares window i with i + 1, or with i − 1 when i + 1 is past the end
                // and get throws. The i++ below makes the loop advance two windows per pass.
                for (int i = 0; i < plan_taskTimeList.size(); i++) {
                    PollingSelected.Selected.TaskTime taskTime_first = plan_taskTimeList.get(i);
                    PollingSelected.Selected.TaskTime taskTime_next = null;
                    try {
                        taskTime_next = plan_taskTimeList.get(i + 1);
                    } catch (Exception e) {
                        taskTime_next = plan_taskTimeList.get(i - 1);
                    }
                    //1. 首先比较，次数是否相等,不相等，放进去
                    int ciRi1 = DateUtils.minOfTwo(taskTime_next.StartTime, taskTime_next.EndTime);
                    int next_ciRiNum = ciRi1 / 60;
                    int ciRi2 = DateUtils.minOfTwo(taskTime_first.StartTime, taskTime_first.EndTime);
                    int first_ciRiNum = ciRi2 / 60;
                    // Any window whose whole-hour length differs from its neighbour's or from the
                    // last window's switches to custom mode. averageOrCustom(1) clears both lists
                    // first, so adding every window rebuilds them in stored order.
                    if (next_ciRiNum != first_ciRiNum || first_ciRiNum != ciRiNum1) {
                        averageOrCustom(1);
                        mTvRepeatMode.setText(repeatModeList.get(1));
                        for (PollingSelected.Selected.TaskTime taskTimeList : plan_taskTimeList) {
                            addCustomTimeItem(taskTimeList.StartTime, taskTimeList.EndTime);
                        }
                        return;
                    }
                    i++;
                    // hand becomes true once the pair just checked reaches the end. Size 4: the
                    // passes check 0–1, then 2–3, leaving i = 3 = size − 1 with an even size. Size
                    // 3: the passes check 0–1, then 2 against 1, leaving i = 3 = size.
                    boolean hand = i == plan_taskTimeList.size() || i == plan_taskTimeList.size() - 1 && plan_taskTimeList.size() % 2 == 0;
                    //2. 相等，比较其是否具有规律性，此时分两种情况，总次数是偶数，总次数是奇数
                    if (hand) {
                        // intervalList has labels for 1 to 7 hours only, so longer equal blocks
                        // are shown as custom windows.
                        if (ciRiNum1 > 7) {
                            averageOrCustom(1);
                            mTvRepeatMode.setText(repeatModeList.get(1));
                            for (PollingSelected.Selected.TaskTime taskTimeList : plan_taskTimeList) {
                                addCustomTimeItem(taskTimeList.StartTime, taskTimeList.EndTime);
                            }
                            return;
                        }
                        // The label index is hours − 1. handTime then regenerates the windows over
                        // the full span in blocks of that many hours; for example, 2 hours means
                        // blocks of 120 minutes.
                        mTvCount.setText(intervalList.get(ciRiNum1 - 1));
                        int ciRi02 = DateUtils.minOfTwo(plan_taskTimeList.get(0).StartTime, taskTime0.EndTime);
                        int num = ciRiNum1 * 60;
                        handTime(plan_taskTimeList.get(0).StartTime, taskTime0.EndTime, ciRi02, num);
                        return;
                    }
                }
            } else {
                averageOrCustom(1);
                mTvRepeatMode.setText(repeatModeList.get(1));
                addCustomTimeItem(plan_taskTimeList.get(0).StartTime, plan_taskTimeList.get(0).EndTime);
            }
        }
    }

    /**
     * 判断是否是纯数字
     *
     * @param s 要转换的String类型的参数
     */
    @OnTextChanged(value = R.id.etProjectName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void filterEvent(CharSequence s) {
        // Flags the field as soon as the whole text is one or more digits, such as 123; 12a or an
        // empty field sets no error. confirm repeats this test before publishing.
        if (s.toString()
             .matches("[0-9]+")) {
            mEtProjectName.setError("名称不能是纯数字");
        }
    }

    /**
     * 计算间隔周期的上限
     */
    @OnFocusChange(R.id.etIntervalNum)
    public void onEtNumFocus(final View v, boolean hasFocus) {
        // Runs both when the field gains focus and when it loses it, recomputing the limits from
        // the date texts at that moment.
        String startDate = mTvStartDate.getText()
                                       .toString();
        String endDate = mTvEndDate.getText()
                                   .toString();
        Date date = DateUtils.str2Date(startDate);
        Date date2 = DateUtils.str2Date(endDate);
        limitNumDays = DateUtils.daysOfTwo(date, date2);
        // A continuous plan whose start and end fall on the same day still allows 1; an interval
        // plan keeps the limit at 0 in that case.
        if (limitNumDays == 0 && intervalOrContinue == 1) {
            limitNumDays = 1;
        }
        int mothNum = DateUtils.mothOfTwo(startDate, endDate);
        // The month limit is mothOfTwo's result plus one, so a difference of 0 allows 1 month.
        limitNumMonths = mothNum + 1;
    }

    /**
     * 间隔周期长度限制
     */
    @OnTextChanged(value = R.id.etIntervalNum, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void limitNum(CharSequence s) {
        // Skipped entirely in the locked edit state. The text must parse as an int; empty or
        // non-numeric text returns without touching intervalNum.
        if (!disallowTextChanged) {
            LogUtil.e(tag, "limitNum:" + s);
            int length;
            try {
                length = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                //去掉字符串一位，当输入的值为可以转化的int数，那么可以改变
                return;
            }
            // Days: values above 40 become 40, with a toast naming the smaller of 40 and
            // limitNumDays; values above limitNumDays but not above 40 become limitNumDays.
            // Example: with limitNumDays 10, typing 25 rewrites the field to 10. A 0 becomes 1
            // only for continuous plans.
            if (dayOrMonth == 0) {
                int max = 40;
                if (length > limitNumDays || length > max) {
                    if (length > max) {
                        length = max;
                        ToastUtils.showToast(mContext, "最大为"+(limitNumDays > max ? max : limitNumDays)+"天");
                    } else {
                        length = (int) limitNumDays;
                    }
                    // setText fires the text watcher, so this method runs again on the rewritten
                    // value.
                    mEtIntervalNum.setText(String.valueOf(length));
                } else if (length == 0 && intervalOrContinue == 1) {
                    length = 1;
                    mEtIntervalNum.setText(String.valueOf(length));
                }
            } else if (dayOrMonth == 1) {
                // Months follow the same scheme with a cap of 12 and limitNumMonths, and a 0
                // always becomes 1.
                int max = 12;
                if (length > limitNumMonths || length > max) {
                    if (length > max) {
                        length = max;
                        ToastUtils.showToast(mContext, "最大为" + (limitNumMonths > max ? max : limitNumMonths)+ "月");
                    } else {
                        length = limitNumMonths;
                    }
                    mEtIntervalNum.setText(String.valueOf(length));
                } else if (length == 0) {
                    length = 1;
                    mEtIntervalNum.setText(String.valueOf(length));
                }
            }
            intervalNum = length;
            // Moves the cursor to the end after any rewrite, so typing continues after the digits.
            mEtIntervalNum.setSelection(mEtIntervalNum.getText()
                                                      .toString()
                                                      .length());
        }
    }

    /**
     * Pickers are built first, then popup data; initPopupData reads role, which onViewCreated sets
     * before this call.
     */
    private void initDate() {
        initStartDate();
        initEndDate();
        initStartTime();
        initEndTime();
        initPopupData();
    }

    /**
     * 初始化计划日期，开始时间和结束时间
     */
    private void initStartDate() {
        // The handler receives a picker result whose first space-separated part is the date. A
        // past date is replaced by today, with a toast; otherwise the end date is pulled up to the
        // start whenever it would fall before it.
        customDatePicker = projectPresent.initDatePicker(mTvStartDate, false, 0, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String timeType) {
                String startDate = timeType.split(" ")[0];
                String endDate = mTvEndDate.getText()
                                           .toString();
                String currentTime = DateUtils.getCurrentTime();
                String currentDate = currentTime.split(" ")[0];
                Date timeData = DateUtils.str2Date(startDate);
                Date currentData = DateUtils.str2Date(currentDate);
                Date endData = DateUtils.str2Date(endDate);
                long currentAndStart = DateUtils.daysOfTwo(currentData, timeData);
                long startAndEnd = DateUtils.daysOfTwo(timeData, endData);
                if (currentAndStart < 0) {
                    ToastUtils.showToast(mContext, "不能选择以前的日期");
                    mTvStartDate.setText(currentDate);
                } else {
                    mTvStartDate.setText(startDate);
                    if (startAndEnd < 0) {
                        mTvEndDate.setText(startDate);
                    }
                    //如果开始时间和今天相同，那么初始化开始时间和结束时间
                    if (startDate.equals(currentDate)) {
                        // That means a start time one hour from now and an end time of 23:59.
                        int minute = 60;
                        if (currentDate.equals(startDate)) {
                            mTvStartTime.setText(DateUtils.getFutureTime(minute)
                                                          .split(" ")[1]);
                            mTvEndTime.setText("23:59");
                        }
                    }
                }
            }
        });
    }

    /**
     * 结束日期
     */
    private void initEndDate() {
        // Keeps the end date on or after the start. For a new plan, an earlier end is replaced by
        // the start date. For an edited plan, the end must leave room for the repeat number: at
        // least intervalNum days after the start, or intervalNum − 1 months for month units.
        customDatePicker1 = projectPresent.initDatePicker(mTvEndDate, false, 0, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String timeType) {
                String startDate = mTvStartDate.getText()
                                               .toString();
                String endDate = timeType.split(" ")[0];
                String currentTime = DateUtils.getCurrentTime();
                String currentDate = currentTime.split(" ")[0];
                Date startData = DateUtils.str2Date(startDate);
                Date endData = DateUtils.str2Date(endDate);
                long startAndEnd = DateUtils.daysOfTwo(startData, endData);
                if (startAndEnd < 0) {
                    //编辑计划时，结束日期按间隔或周期推算
                    if (plan != null) {
                        if (dayOrMonth == 0) {
                            mTvEndDate.setText(DateUtils.getAssignDay(startDate, intervalNum));
                        } else {
                            mTvEndDate.setText(DateUtils.getAssignMonth(startDate, intervalNum - 1));
                        }
                        ToastUtils.showToast(mContext, "结束日期不能小于指定日期");
                    } else {
                        mTvEndDate.setText(startDate);
                        ToastUtils.showToast(mContext, "结束日期不能小于开始日期");
                    }
                } else {
                    if (plan != null) {
                        if (dayOrMonth == 0) {
                            // Example: with intervalNum 7, an end only 3 days after the start
                            // gives a toast and an end 7 days after the start.
                            if (startAndEnd < intervalNum) {
                                ToastUtils.showToast(mContext, "结束日期不能小于指定日期");
                                mTvEndDate.setText(DateUtils.getAssignDay(startDate, intervalNum));
                            } else {
                                mTvEndDate.setText(endDate);
                            }
                        } else {
                            int mothIntervel = DateUtils.mothOfTwo(startDate, endDate);
                            if (mothIntervel < intervalNum - 1) {
                                ToastUtils.showToast(mContext, "结束日期不能小于指定日期");
                                mTvEndDate.setText(DateUtils.getAssignMonth(startDate, intervalNum - 1));
                            } else {
                                mTvEndDate.setText(endDate);
                            }
                        }
                    } else {
                        mTvEndDate.setText(endDate);
                    }
                }
                //如果开始时间和今天相同，那么初始化开始时间和结束时间
                String endDate1 = mTvEndDate.getText()
                                            .toString();
                // A one-day plan starting today gets start times one hour ahead, custom start time
                // included, and an end time of 23:59.
                if (startDate.equals(currentDate) && endDate1.equals(startDate)) {
                    int minute = 60;
                    mTvStartTime.setText(DateUtils.getFutureTime(minute)
                                                  .split(" ")[1]);
                    mTvEndTime.setText("23:59");
                    mTvCustomStartTime.setText(DateUtils.getFutureTime(minute)
                                                        .split(" ")[1]);
                }
            }
        });
    }

    /**
     * 初始化开始时间
     */
    private void initStartTime() {
        customDatePicker2 = projectPresent.initDatePicker(mTvStartTime, true, 10, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String timeType) {
                String startDate = mTvStartDate.getText()
                                               .toString();
                String currentTime = DateUtils.getCurrentTime();
                String currentDate = currentTime.split(" ")[0];
                String startTime = currentTime.split(" ")[1];
                // For today, the start must lie more than 10 minutes after now; otherwise it
                // becomes now plus 10 minutes and a dialog explains why. For other days any time
                // is accepted, and mTvCiRi is shown when minInterval from start to end is 0 or
                // less.
                if (startDate.equals(currentDate)) {
                    mTvStartTime.setText(timeType.split(" ")[1]);
                    int distance = DateUtils.minInterval(startTime, mTvStartTime.getText().toString());
                    if (distance <= 10) {
                        mTvStartTime.setText(DateUtils.getFutureTime(10)
                                                      .split(" ")[1]);
                        diaologHint("当天开始时间要大于现在10分钟");
                    }
                } else {
                    mTvStartTime.setText(timeType.split(" ")[1]);
                    String startTime1 = mTvStartTime.getText()
                                                    .toString();
                    String endTime = mTvEndTime.getText().toString();
                    int distance = DateUtils.minInterval(startTime1, endTime);
                    mTvCiRi.setVisibility(distance > 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化结束时间
     */
    private void initEndTime() {
        customDatePicker3 = projectPresent.initDatePicker(mTvEndTime, true, -1, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String timeType) {
                String startDate = mTvStartDate.getText()
                                               .toString();
                String startTime = mTvStartTime.getText()
                                               .toString();
                String currentTime = DateUtils.getCurrentTime();
                String currentDate = currentTime.split(" ")[0];
                // Today: the end must be more than 30 minutes after the start. Otherwise it
                // becomes the start + 40 minutes.
                if (startDate.equals(currentDate)) {
                    mTvEndTime.setText(timeType.split(" ")[1]);
                    int distance2 = DateUtils.minInterval(startTime, timeType.split(" ")[1]);
                    if (distance2 <= 30) {
                        // formatTime takes hours, so 40 / 60f adds 40 minutes to the start time.
                        mTvEndTime.setText(DateUtils.formatTime(startTime, 40 / 60f));
                        diaologHint("当天结束时间不能早于开始时间30分钟");
                    }
                } else {
                    mTvEndTime.setText(timeType.split(" ")[1]);
                    String endTime = mTvEndTime.getText()
                                               .toString();
                    // Same mTvCiRi rule as in the start-time handler.
                    int distance = DateUtils.minInterval(startTime, endTime);
                    mTvCiRi.setVisibility(distance > 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopupData() {
        //1. 巡检次数选项
        int count = 1, x = 7;
        // Builds seven labels, one check per 1 to 7 hours.
        while (count <= x) {
            intervalList.add("1次/" + (count) + "小时");
            count++;
        }
        //2. 当前登陆账号如果是三方维保，选择三方
        if (role == 4) {
            mLlSelectTE.setVisibility(View.VISIBLE);
            TaskIndependenceFragment taskIndependenceFragment = (TaskIndependenceFragment) mContext.getTIF();
            taskIndependenceFragment.setCallToTaskListener(new TaskIndependenceFragment.CallToTask() {
                @Override
                public void onTeListLoaded(ArrayList<PollTE.TE> otherTEList) {
                    teList = otherTEList;
                }

                @Override
                public void onTeNamesLoaded(ArrayList<String> stringListTE) {
                    teStringList = stringListTE;
                }
            });
        }
    }

    /**
     * 自定义时间间隔
     */
    private void initCustomInterval() {
        initCustomStartTime();
        initCustomEndTime();
        initCustomAddTime();
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // Only menu index 0 exists. The displayed list is newest first, so
                        // position p maps to taskTimeList index size − 1 − p; with three windows,
                        // deleting the top row removes taskTimeList index 2. Both lists must lose
                        // the same window to stay mirrored.
                        customTimeItemList.remove(position);
                        //需要记录录入元素的状态，方便等下传给其他页面；列表显示顺序与taskTimeList相反
                        taskTimeList.remove(taskTimeList.size() - 1 - position);
                        customTimeAdapter.notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 自定义周期中的开始时间
     */
    private void initCustomStartTime() {
        customDatePicker4 = projectPresent.initDatePicker(mTvCustomStartTime, true, 10, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String timeType) {
                int minute = 40;
                String startDate = mTvStartDate.getText()
                                               .toString();
                String currentTime = DateUtils.getCurrentTime();
                String currentDate = currentTime.split(" ")[0];
                // For today, a start less than 10 minutes from now, or one after the current
                // custom end, resets the pair to now + 10 and now + 40 minutes, with a toast. For
                // other days the value is kept, and mTvCustomCiRi appears when getIntTime of the
                // end is not greater than that of the start.
                if (startDate.equals(currentDate)) {
                    int minute2 = 10;
                    mTvCustomStartTime.setText(timeType.split(" ")[1]);
                    int distance0 = DateUtils.minInterval(currentTime.split(" ")[1], mTvCustomStartTime.getText().toString());
                    int distance1 = DateUtils.minInterval(mTvCustomStartTime.getText()
                                                                               .toString(), mTvCustomEndTime.getText()
                                                                                                                        .toString());
                    if (distance0 < minute2) {
                        mTvCustomStartTime.setText(DateUtils.getFutureTime(minute2)
                                                            .split(" ")[1]);
                        mTvCustomEndTime.setText(DateUtils.getFutureTime(minute)
                                                          .split(" ")[1]);
                        ToastUtils.showImageToast(mContext, "不能选择" + minute2 + "分钟之前的时间");
                    } else if (distance1 < 0) {
                        mTvCustomStartTime.setText(DateUtils.getFutureTime(minute2)
                                                            .split(" ")[1]);
                        mTvCustomEndTime.setText(DateUtils.getFutureTime(minute)
                                                          .split(" ")[1]);
                        ToastUtils.showImageToast(mContext, "开始时间不能大于结束时间");
                    }
                }else{
                    mTvCustomStartTime.setText(timeType.split(" ")[1]);
                    String text0 = mTvCustomStartTime.getText().toString();
                    String text = mTvCustomEndTime.getText()
                                            .toString();
                    int intTime0 = PollingCalendarHelp.getIntTime(text0);
                    int intTime1 = PollingCalendarHelp.getIntTime(text);
                    int i1 = intTime1 - intTime0;
                    mTvCustomCiRi.setVisibility(i1 <= 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * 自定义周期中的结束时间
     */
    private void initCustomEndTime() {
        customDatePicker5 = projectPresent.initDatePicker(mTvCustomEndTime, true, -1, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String timeType) {
                String startDate = mTvStartDate.getText()
                                               .toString();
                String currentTime = DateUtils.getCurrentTime();
                String currentDate = currentTime.split(" ")[0];
                // For today, a window shorter than 30 minutes resets the pair to now + 10 and now
                // + 40 minutes: a 30-minute window, which passes this same check.
                if (startDate.equals(currentDate)) {
                    mTvCustomEndTime.setText(timeType.split(" ")[1]);
                    int distance = DateUtils.minInterval(mTvCustomStartTime.getText()
                                                                           .toString(), timeType.split(" ")[1]);
                    if (distance < 30) {
                        mTvCustomStartTime.setText(DateUtils.getFutureTime(10)
                                                            .split(" ")[1]);
                        mTvCustomEndTime.setText(DateUtils.getFutureTime(40)
                                                          .split(" ")[1]);
                        diaologHint("当天结束时间不能早于开始时间30分钟");
                    }
                } else {
                    // For other days, the same mTvCustomCiRi rule as in the start handler applies.
                    mTvCustomEndTime.setText(timeType.split(" ")[1]);
                    String text = mTvCustomStartTime.getText()
                                                    .toString();
                    String text1 = mTvCustomEndTime.getText()
                                                .toString();
                    int intTime0 = PollingCalendarHelp.getIntTime(text);
                    int intTime1 = PollingCalendarHelp.getIntTime(text1);
                    int i1 = intTime1 - intTime0;
                    mTvCustomCiRi.setVisibility(i1 <= 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * 增加到自定时间集合中
     */
    private void initCustomAddTime() {
        mBtCustomAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cs0 = mTvCustomStartTime.getText().toString();
                String cs1 = mTvCustomEndTime.getText().toString();

                int ss0 = PollingCalendarHelp.getIntTime(cs0);
                int se1 = PollingCalendarHelp.getIntTime(cs1);

                String startDate = mTvStartDate.getText().toString();
                String currentDate = DateUtils.getCurrentTime().split(" ")[0];
                // Overlap is checked only when the plan starts today.
                boolean needValid = startDate.equals(currentDate);
                boolean needAdd = false;

                if(needValid){
                    for(CustomTimeItem customItem:customTimeItemList){//过滤时间，当开始时间包含与结束时间包含中有一个被包含时，不允许录入
                        int itemSS = PollingCalendarHelp.getIntTime(customItem.startTime);
                        int itemSE = PollingCalendarHelp.getIntTime(customItem.endTime);
                        // A new window is rejected when its start or its end lies inside an
                        // existing window, bounds included. Example: with 09:00–10:00 stored,
                        // 09:30–11:00 is refused because 09:30 falls inside.
                        boolean valid0 = itemSS<=ss0&&ss0<=itemSE;
                        boolean valid1 = se1>=itemSS&&se1<=itemSE;
                        needAdd = valid0||valid1;
                        if(needAdd){
                            ToastUtils.showToast(mContext, "重复间隔不能和下列时间间隔重叠");
                            return;
                        }
                    }
                    addCustomTimeItem(cs0,cs1);
                }else{
                    addCustomTimeItem(cs0,cs1);
                }
            }
        });
    }

    /**
     * Records one custom window in both lists: prepended to customTimeItemList for display, and
     * appended to taskTimeList for sending with DayType 1 when isApartDay says it crosses
     * midnight. The adapter is created on first use around customTimeItemList itself, so later
     * calls only notify it.
     */
    private void addCustomTimeItem(String startTime,String endTime){
        CustomTimeItem customItem = new CustomTimeItem();
        customItem.startTime = startTime;
        customItem.endTime = endTime;
        customTimeItemList.add(0, customItem);//每一个新的itemBean元素都加到头上
        if(customTimeAdapter==null){
            customTimeAdapter = new PublishTaskCustomTimeAdapter(customTimeItemList,mContext);
            mListView.setAdapter(customTimeAdapter);
        }else{
            customTimeAdapter.notifyDataSetChanged();
        }
        HashMap<String,Object> taskTimeMap = new HashMap<>(16);
        taskTimeMap.put("StartTime", customItem.startTime);
        taskTimeMap.put("EndTime", customItem.endTime);
        taskTimeMap.put("DayType", DateUtils.isApartDay(customItem.startTime,customItem.endTime) ? 1 : 0);
        taskTimeList.add(taskTimeMap);
    }

    @OnClick({R.id.tvStartDate, R.id.tvEndDate, R.id.tvStartTime, R.id.tvEndTime, R.id.btNext, R.id.tvSelectTE, R.id.tvRepeatMode, R.id.tvCount, R.id.tvType, R.id.tvCustomTimeStart, R.id.tvCustomTimeEnd, R.id.tvIntervalType, R.id.tvIntervalPeriod})
    public void onClick(View view) {
        // The texts are read before the switch, so every branch sees the values current at the
        // click.
        String projectName = mEtProjectName.getText()
                                           .toString();
        String startDate = mTvStartDate.getText()
                                       .toString();
        String endDate = mTvEndDate.getText()
                                   .toString();
        String startTime = mTvStartTime.getText()
                                       .toString();
        String endTime = mTvEndTime.getText()
                                   .toString();
        String customStartTime = mTvCustomStartTime.getText()
                                                   .toString();
        String customEndTime = mTvCustomEndTime.getText()
                                               .toString();
        String etIntervalNum = mEtIntervalNum.getText()
                                             .toString();
        //点击时收起间隔周期输入框的软键盘
        if (mEtIntervalNum.hasFocus()) {
            // Clearing focus also fires onEtNumFocus, which refreshes the limits before any picker
            // opens.
            mEtIntervalNum.clearFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtIntervalNum.getWindowToken(), 0);
        }
        switch (view.getId()) {
            case R.id.btNext:
                confirm(projectName, startDate, endDate, etIntervalNum);
                break;
            case R.id.tvStartTime:
                // The time pickers open at the current date and time texts. The reset clears the
                // chosen count and the midnight flag, because the span they were based on may
                // change.
                customDatePicker2.show(startDate + " " + startTime);
                reset(ProjectClickType.StartOrEndTime);
                break;
            case R.id.tvEndTime:
                customDatePicker3.show(endDate + " " + endTime);
                reset(ProjectClickType.StartOrEndTime);
                break;
            case R.id.tvSelectTE:
                // The names arrive only through the TaskIndependenceFragment callback; without
                // them no popup is shown.
                if (teStringList == null || teStringList.size() == 0) {
                    ToastUtils.showImageToast(mContext, "暂无企业");
                    return;
                }
                popubHelper.setStrPopWidthAndMargins(160, 0, 0, 0, 15);
                popubHelper.showPopup(mTvSelectTE, teStringList, true, new OnPopTvItemListener(2));
                break;
            case R.id.tvStartDate:
                // Opening a date picker already clears the repeat number of a new plan, before any
                // date is picked.
                customDatePicker.show(startDate);
                reset(ProjectClickType.StartOrEndDate);
                break;
            case R.id.tvEndDate:
                customDatePicker1.show(endDate);
                reset(ProjectClickType.StartOrEndDate);
                break;
            case R.id.tvType:
                popubHelper.setStrPopWidthAndMargins(120, 0, 0, 0, 15);
                popubHelper.showPopup(mTvType, taskTypeList, true, new OnPopTvItemListener(0));
                break;
            case R.id.tvCustomTimeStart:
                // The custom pickers open on the start date combined with the current custom time.
                customDatePicker4.show(startDate + " " + customStartTime);
                break;
            case R.id.tvCustomTimeEnd:
                customDatePicker5.show(startDate + " " + customEndTime);
                break;
            case R.id.tvIntervalType:
                // The ids and fields cross here: tvIntervalType opens the interval/continuous list
                // in mTvIntervalPattern, and tvIntervalPeriod opens the day/month list in
                // mTvIntervalType. The listener type numbers match OnPopTvItemListener's
                // constants.
                popubHelper.setStrPopWidthAndMargins(70, 0, 0, 0, 15);
                popubHelper.showPopup(mTvIntervalPattern, intervalPatternList, true, new OnPopTvItemListener(3));
                break;
            case R.id.tvIntervalPeriod:
                popubHelper.setStrPopWidthAndMargins(70, 0, 0, 0, 15);
                popubHelper.showPopup(mTvIntervalType, intervalTypeList, true, new OnPopTvItemListener(4));
                break;
            case R.id.tvRepeatMode:
                popubHelper.setStrPopWidthAndMargins(120, 0, 0, 0, 15);
                popubHelper.showPopup(mTvRepeatMode, repeatModeList, true, new OnPopTvItemListener(5));
                break;
            case R.id.tvCount:
                popubHelper.setStrPopWidthAndMargins(120, 0, 0, 0, 15);
                popubHelper.showPopup(mTvCount, intervalList, true, new OnPopCountListener());
                break;
            default:
                break;
        }
    }

    /**
     * 校验输入，通过后发布计划
     */
    private void confirm(String projectName, String startDate, String endDate, String etIntervalNum) {
        // The checks run in order and stop at the first failure, with a toast: a name that is
        // present and not all digits; a count for day-based interval plans in average mode; at
        // least one window in custom mode; a repeat number; an enterprise for role 4.
        if ("".equals(projectName)) {
            ToastUtils.showToast(mContext, "请输入计划名");
            return;
        } else if (projectName.matches("[0-9]+")) {
            ToastUtils.showToast(mContext, "名称不能是纯数字");
            return;
        }
        if (dayOrMonth == 0 && intervalOrContinue == 0 && !isCustomClick && "".equals(mTvCount.getText().toString())) {
            ToastUtils.showToast(mContext, "请选择巡检次数");
            return;
        } else if (isCustomClick && taskTimeList.size() == 0) {
            ToastUtils.showToast(mContext, "请新增时间间隔");
            return;
        } else if (TextUtils.isEmpty(etIntervalNum)) {
            ToastUtils.showToast(mContext, "请输入间隔周期");
            return;
        } else if (role == 4 && te == null) {
            ToastUtils.showToast(mContext, "请选择维保企业");
            return;
        }
        String currentTime = DateUtils.getCurrentTime();
        String currentDate = currentTime.split(" ")[0], currentTimeHour = currentTime.split(" ")[1];
        int currentHourAndStart = DateUtils.minInterval(currentTimeHour, mTvStartTime.getText()
                                                                                     .toString());
        // Publishing is held back only when the daily time rows are visible, the plan starts today
        // and the start time is less than 10 minutes from now. The start time is then moved to now
        // + 10 minutes, and the user must press btNext again.
        if (!(mLlNeedHide.getVisibility() == View.VISIBLE && currentHourAndStart < 10 && startDate.equals(currentDate))) {
            publishPlan(projectName, startDate, endDate);
        } else {
            mTvStartTime.setText(DateUtils.getFutureTime(10)
                                          .split(" ")[1]);
            diaologHint("当天开始时间要大于现在10分钟");
        }
    }

    private void publishPlan(String projectName, String startDate, String endDate) {
        //设置任务名称
        paramsMap.put("PlanTitle", projectName.trim());
        //设置任务时间
        paramsMap.put("StartDate", startDate);
        paramsMap.put("EndDate", endDate);
        // The value stored is the live taskTimeList object itself.
        paramsMap.put("TaskTimeList", taskTimeList);
        //设置间隔或周期
        paramsMap.put("RepeatDay", intervalNum);
        paramsMap.put("RepeatType", intervalOrContinue);
        paramsMap.put("RepeatUnit", dayOrMonth);
        paramsMap.put("Type", taskType);

        EventBusMsg list = new EventBusMsg();
        list.pollingTaskMap = paramsMap;
        // Posted sticky so that SelectPollingDeviceActivity can receive it after it starts and
        // registers. The post comes before the device-list check below, so the message is already
        // in place if that check returns early.
        EventBus.getDefault().postSticky(list);
        //设置任务设备和巡检人
        Intent intent = new Intent(mContext, SelectPollingDeviceActivity.class);
        intent.putExtra("plan", plan);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);

        if (role == 4 && te != null) {
            intent.putExtra("TEGuid", te.EnterpriseGuid);
        }
        // Editing needs the device list fetched in initEdit. While it is still null, the user is
        // asked to wait and no activity starts.
        if (plan != null) {
            if (fireDeviceGuidList == null) {
                ToastUtils.showToast(mContext, "请稍等，正在获取设备列表");
                return;
            }
            intent.putExtra("fireDeviceList", fireDeviceGuidList);
            intent.putExtra("employeeList", employeeGuidList);
        }
        LogUtil.i(tag, taskTimeList.toString());
        LogUtil.v(tag, paramsMap.toString());
        startActivity(intent);
    }

    /**
     * 平均时长
     *
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param minOfTwo    开始时间到结束时间相差的分钟
     * @param averageTime 平均间隔
     */
    private void handTime(String startTime, String endTime, int minOfTwo, float averageTime) {
        //如果前者小于后者
        if (minOfTwo < averageTime) {
            HashMap<String, Object> taskTimeMap = new HashMap<>(16);
            taskTimeMap.put("StartTime", startTime);

            taskTimeMap.put("EndTime", endTime);
            //判断是否跨天
            boolean isTwoDay = DateUtils.isApartDay(startTime, endTime);
            taskTimeMap.put("DayType", isTwoDay ? 1 : 0);
            taskTimeList.add(taskTimeMap);
            LogUtil.i(tag, "taskTimeMap:" + taskTimeMap.toString());
            return;
        }
        // round is an upper bound on the number of blocks. The loop stops earlier once the
        // remaining span is shorter than a block, so a leftover shorter than averageTime is
        // dropped. Example: 08:00–11:30 with 60 gives round 4, but only 08–09, 09–10 and 10–11,
        // since 30 minutes remain at 11:00.
        int round = (int) Math.ceil(minOfTwo / averageTime);
        for (int i = 0; i < round; i++) {
            HashMap<String, Object> taskTimeMap = new HashMap<>(16);
            taskTimeMap.put("StartTime", startTime);
            //剩余时长小于averageTime,直接结束
            boolean remainingTooShort = DateUtils.minOfTwo(startTime, endTime) < averageTime;
            if (remainingTooShort) {
                LogUtil.i(tag, "taskTimeMap:" + taskTimeMap.toString());
                return;
            }
            // formatTime takes hours, so averageTime / 60 turns 60 minutes into 1.0.
            taskTimeMap.put("EndTime", DateUtils.formatTime(startTime, averageTime / 60));
            //判断开始时间和结束时间是否跨天
            boolean isTwoDay = DateUtils.isApartDay(startTime, DateUtils.formatTime(startTime, averageTime / 60));
            taskTimeMap.put("DayType", isTwoDay ? 1 : 0);
            // Once one window crosses midnight, isFirstApart keeps every later window of this run
            // at DayType 1 as well.
            if (isTwoDay) isFirstApart = true;
            if (isFirstApart) taskTimeMap.put("DayType", 1);
            // The next window starts where this one ended.
            startTime = DateUtils.formatTime(startTime, averageTime / 60);
            taskTimeList.add(taskTimeMap);
            LogUtil.v(tag, "taskTimeMap:" + taskTimeMap.toString());
        }
    }

    /**
     * 0. 平均时长
     * 1. 自定义时长
     */
    private void averageOrCustom(int position) {
        // Position 0 shows the start/end rows and the count row, hides the custom list and leaves
        // taskTimeList as it is. Position 1 clears the count, swaps the rows and empties both
        // window lists, so custom entries start from nothing.
        switch (position) {
            case 0:
                isCustomClick = false;
                mRlPollTime.setVisibility(View.VISIBLE);
                mLlIntervalCount.setVisibility(View.VISIBLE);
                mLlCustomInterval.setVisibility(View.GONE);
                break;
            case 1:
                isCustomClick = true;
                mTvCount.setText("");
                mRlPollTime.setVisibility(View.GONE);
                mLlIntervalCount.setVisibility(View.GONE);
                mLlCustomInterval.setVisibility(View.VISIBLE);
                if (taskTimeList.size() != 0) {
                    taskTimeList.clear();
                    customTimeItemList.clear();
                }
                if (customTimeAdapter != null) {
                    customTimeAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    private void reset(ProjectClickType clickType) {
        // StartOrEndDate keeps the repeat number of an edited plan. Changing the pattern or the
        // unit clears the repeat number, the count and the generated windows. A time change clears
        // only the count and the midnight flag.
        switch (clickType) {
            case StartOrEndDate:
                //当前计划条件，计划开始日期改变，将移除过去的间隔或周期
                if (plan == null) {
                    mEtIntervalNum.setText("");
                }
                break;
            case IntervalPattern:
                mEtIntervalNum.setText("");
                mTvCount.setText("");
                taskTimeList.clear();
                break;
            case IntervalType:
                mEtIntervalNum.setText("");
                mTvCount.setText("");
                taskTimeList.clear();
                break;
            case StartOrEndTime:
                mTvCount.setText("");
                isFirstApart = false;
                break;
            default:
                break;
        }
    }

    private void diaologHint(String msg) {
        // Shows msg in a dialog whose single confirm button just dismisses it.
        new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        })
                .setDialogTitle("温馨提示")
                .setDes(msg)
                .setRightText("确认")
                .setLeftInVisible()
                .show();
    }

    /**
     * One listener class serves several popups. type, fixed at construction by onClick, decides
     * what the chosen position means; no popup uses type 1.
     */
    private class OnPopTvItemListener implements PopPubHelper.OnPopupListener {
        private final int Type           = 0;
        private final int SelectTE       = 2;
        private final int IntervalOrContinue = 3;
        private final int DayOrMonth     = 4;
        private final int RepeatMode     = 5;
        private int type;

        OnPopTvItemListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(int position) {
            switch (type) {
                case Type:
                    // position is the index in taskTypeList, sent as Type.
                    taskType = position;
                    break;
                case RepeatMode:
                    isFirstApart = false;
                    averageOrCustom(position);
                    break;
                case SelectTE:
                    // teList must be the list parallel to the teStringList shown in the popup.
                    te = teList.get(position);
                    LogUtil.i(tag, "position:" + position + "\tteList:" + te);
                    break;
                case IntervalOrContinue:
                    // Interval keeps the time rows visible only for day units, and continuous
                    // always hides them. Either choice then clears the repeat number, the count
                    // and the windows.
                    intervalOrContinue = position;
                    //间隔或连续
                    switch (intervalOrContinue) {
                        case 0:
                            if (dayOrMonth == 0) {//是否需要隐藏
                                mLlNeedHide.setVisibility(View.VISIBLE);
                            }
                            mTvIntervalNumType.setText("间隔周期：");
                            break;
                        case 1:
                            mLlNeedHide.setVisibility(View.GONE);
                            mTvIntervalNumType.setText("连续周期：");
                            break;
                    }
                    reset(ProjectClickType.IntervalPattern);
                    break;
                case DayOrMonth:
                    // Month units hide the time rows; day units show them only for interval plans.
                    dayOrMonth = position;
                    //日或者月
                    switch (dayOrMonth) {
                        case 0:
                            if (intervalOrContinue == 0) {
                                mLlNeedHide.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            mLlNeedHide.setVisibility(View.GONE);
                            break;
                    }
                    reset(ProjectClickType.IntervalType);
                    break;
            }
        }

        @Override
        public void onButtonClick(PopupWindow popupWindow, int position) {
        }
    }

    private class OnPopCountListener implements PopPubHelper.OnPopupListener {
        @Override
        public void onItemClick(int position) {
            // Regenerates taskTimeList from the current start and end times in blocks of (position
            // + 1) * 60 minutes; position 2 means 180-minute blocks.
            if (taskTimeList.size() != 0) {
                taskTimeList.clear();
            }
            String startTime = mTvStartTime.getText()
                                           .toString();
            String endTime = mTvEndTime.getText()
                                       .toString();
            int minOfTwo = DateUtils.minOfTwo(startTime, endTime);
            handTime(startTime, endTime, minOfTwo, (position + 1) * 60);
        }

        @Override
        public void onButtonClick(PopupWindow popupWindow, int position) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated; a recreated view registers again.
        EventBus.getDefault().unregister(this);
    }

}

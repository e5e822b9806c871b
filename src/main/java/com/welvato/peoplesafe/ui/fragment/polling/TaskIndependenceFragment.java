/*
 * Shows a form for publishing a single inspection task and sends it through a presenter.
 * onCreateView inflates and binds the views and reads the role. onViewCreated builds the
 * presenters, and initData then sets up both date pickers, loads executors and, for role 4, the TE
 * list, and fills the device list from the host activity. The two pickers check their picks
 * against each other and against today before writing them to the two time labels. Selections from
 * popups land in executor and te by position. The save click validates the fields and then posts
 * paramsMap.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.polling.IndependenceDeviceAdapter;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.detect.DetectFireDevice;
import com.welvato.peoplesafe.bean.polling.PollingExecutor;
import com.welvato.peoplesafe.bean.thirdpart.PollTE;
import com.welvato.peoplesafe.present.PublishTaskProjectPresent;
import com.welvato.peoplesafe.present.TaskIndependencePresent;
import com.welvato.peoplesafe.present.impl.PublishTaskProjectPresentImpl;
import com.welvato.peoplesafe.present.impl.TaskIndependencePresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.helper.DateUtils;
import com.welvato.peoplesafe.ui.fragment.polling.helper.PollingCalendarHelp;
import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;
import com.welvato.peoplesafe.ui.view.popub.PopPubHelper;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskIndependenceFragment extends Fragment {


    @BindView(R.id.etProjectName)
    TextView mTvTaskTitle;
    @BindView(R.id.tvStartTime)
    TextView mTvStartDateTime;
    @BindView(R.id.tvEndTime)
    TextView mTvEndDateTime;
    @BindView(R.id.lvDevice)
    ListView mListView;
    @BindView(R.id.tvHuman)
    TextView mTvPollHumanTag;
    @BindView(R.id.tvSelectHuman)
    TextView mTvSelectHuman;
    @BindView(R.id.etContent)
    EditText mEtTaskContent;
    @BindView(R.id.llThirdTE)
    LinearLayout mLlSelectTE;
    @BindView(R.id.tvSelectTE)
    TextView mTvSelectTE;

    /**
     * This is the host activity, cast in onCreateView. It supplies the device list and the
     * fromOtherToIndependence flag.
     */
    private PublishTaskProjectActivity mContext;
    private TaskIndependencePresent taskIndependencePresent;
    private CallToTask listener;
    private CustomDatePicker startDatePicker;
    private CustomDatePicker endDatePicker;

    private PublishTaskProjectPresent publishTaskProjectPresent;
    /**
     * The map is a field reused across save clicks, so each save overwrites the same keys.
     */
    private HashMap<String, Object> paramsMap = new HashMap<>();
    ArrayList<PollingExecutor.Executor> executorsList;
    PollingExecutor.Executor executor;
    private PopPubHelper popubHelper;

    private ArrayList<PollTE.TE> teList;
    private PollTE.TE te;

    /**
     * Names are appended in the same order as executorsList, so a popup position also indexes
     * executorsList.
     */
    private ArrayList<String> executorStringList = new ArrayList<>();



    private ArrayList<String> teStringList = new ArrayList<>();


    private final String tag = "TaskIndependenceFragment";
    private int role;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be hosted by PublishTaskProjectActivity, otherwise this cast throws.
        mContext = (PublishTaskProjectActivity) getActivity();
        View view = UIUtils.inflate(UIUtils.getContext(), R.layout.independence_task_fragment);
        ButterKnife.bind(this, view);
        // role is read before onViewCreated, and initData and the save check branch on it.
        role = RoleListUtils.role(mContext);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both presenters are created before initData, because initStartTime and initEndTime call
        // publishTaskProjectPresent.
        publishTaskProjectPresent = new PublishTaskProjectPresentImpl(mContext);
        popubHelper = new PopPubHelper(mContext);
        popubHelper.setStrPopWidthAndMargins(120, 0, 0, 0, 15);

        taskIndependencePresent = new TaskIndependencePresentImpl(mContext);

        initData();
    }

    private void initData() {
        initStartTime();
        initEndTime();

        String currentUnitGuid = RoleListUtils.getUnitGuid(mContext);

        // The executor names arrive in a callback, so the human popup shows "no people" until this
        // list has been filled.
        taskIndependencePresent.getEnterpriseCompanyExecutor(currentUnitGuid, new TaskIndependencePresent.Callback() {
            @Override
            public void callBack(ArrayList<PollingExecutor.Executor> list) {
                executorsList = list;
                for (PollingExecutor.Executor e : executorsList) {
                    executorStringList.add(e.EmployeeName);
                }

            }
        });

        // Only role 4 shows the TE selector, relabels the human row, and loads TEs. Save then also
        // requires a TE.
        if (role == 4) {
            mLlSelectTE.setVisibility(View.VISIBLE);
            mTvPollHumanTag.setText("维保人员：");
            mTvSelectHuman.setHint("请选维保人员");
            mTvSelectHuman.setHintTextColor(getResources().getColor(R.color.gray));

            taskIndependencePresent.getPollTE(new TaskIndependencePresent.TECallback() {
                @Override
                public void callback(ArrayList<PollTE.TE> list) {
                    teList = list;
                    for (PollTE.TE t : list) {
                        teStringList.add(t.EnterpriseName);
                    }

                    // The listener only hears about the TE list if it was set before this callback
                    // runs.
                    if (listener != null) {
                        listener.onTeListLoaded(teList);
                        listener.onTeNamesLoaded(teStringList);
                    }

                }
            });

        }

        // initListView reads its data from the activity synchronously, so it does not wait for
        // either request.
        initListView();

    }

    /**
     * The end picker is built with a flag of true and a time of 23:59, while the start picker is
     * built with false and an empty string.
     */
    private void initEndTime() {
        endDatePicker = publishTaskProjectPresent.initDatePickerSelect(mTvEndDateTime, true, "23:59", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String startDateTime = mTvStartDateTime.getText().toString();
                // Both texts must hold a date and a time separated by a space. Index 0 is the date
                // and, at the time checks below, index 1 is the time.
                String startDate = startDateTime.split(" ")[0];
                String endDate = time.split(" ")[0];

                // times0 is the day count from today to the chosen end date, and times is the
                // count from the start date to the end date.
                long times0 = DateUtils.daysOfTwo(DateUtils.str2Date(PollingCalendarHelp.getStandardToday()), DateUtils.str2Date(endDate));

                long times = DateUtils.daysOfTwo(DateUtils.str2Date(startDate), DateUtils.str2Date(endDate));

                LogUtil.e(tag, "times:" + times);
                // When the end date is today, the start text is reset to the current time. The
                // chosen end time is then compared with startDateTime, which holds the start text
                // read before that reset.
                if (times0 == 0) {
                    mTvStartDateTime.setText(DateUtils.getCurrentTime());
                    String[] splitStartTime = startDateTime.split(" ")[1].split(":");
                    String[] splitEndTime = time.split(" ")[1].split(":");
                    // The hour and minute strings are joined and read as one number. For example,
                    // 09:30 gives 930 and 18:00 gives 1800, so 18:00 is accepted as later.
                    int startTimeValue = Integer.parseInt(splitStartTime[0] + splitStartTime[1]);
                    int endTimeValue = Integer.parseInt(splitEndTime[0] + splitEndTime[1]);

                    if (endTimeValue > startTimeValue) {
                        mTvEndDateTime.setText(time);
                    } else {
                        ToastUtils.showToast(mContext, "当天结束时间不能小于开始时间");
                    }
                } else if (times < 0) {
                    ToastUtils.showToast(mContext, "结束日期不能小于开始日期");
                } else {
                    mTvEndDateTime.setText(time);
                }

            }
        });
    }

    private void initStartTime() {
        // For a start pick, a date of today becomes the current time instead of the picked time. A
        // past date or a date after the end date shows a toast and leaves the label unchanged.
        startDatePicker = publishTaskProjectPresent.initDatePickerSelect(mTvStartDateTime, false, "", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                String startDate = time.split(" ")[0];
                String endDate = mTvEndDateTime.getText().toString().split(" ")[0];

                long times0 = DateUtils.daysOfTwo(DateUtils.str2Date(PollingCalendarHelp.getStandardToday()), DateUtils.str2Date(startDate));
                long times = DateUtils.daysOfTwo(DateUtils.str2Date(startDate), DateUtils.str2Date(endDate));

                LogUtil.v(tag, "time0:" + times0);

                if (times0 == 0) {
                    // For a start of today, the picked time is replaced and no comparison with the
                    // end is made.
                    mTvStartDateTime.setText(DateUtils.getCurrentTime());
                } else if (times0 < 0) {
                    ToastUtils.showToast(mContext, "不能选择以前的日期");
                } else if (times < 0) {
                    ToastUtils.showToast(mContext, "开始日期不能大于结束日期");
                } else {
                    mTvStartDateTime.setText(time);
                }
            }
        });

    }


    /**
     * Must be called before the TE request returns, or onTeListLoaded/onTeNamesLoaded are never fired.
     */
    void setCallToTaskListener(CallToTask listener) {
        this.listener = listener;
    }


    private ArrayList<DetectFireDevice.Device> deviceList;
    private int fromOtherToIndependence;

    private void initListView() {
        // deviceList may be null. In that case the list stays empty and save sends Type 1 instead
        // of 0.
        deviceList = mContext.getDetectFireDeviceList();
        fromOtherToIndependence = mContext.getFromOtherToIndependence();

        if (deviceList != null) {
            BasicAdapter<DetectFireDevice.Device> adapter = new IndependenceDeviceAdapter(deviceList, mContext);
            mListView.setAdapter(adapter);
        }
    }

    @OnTextChanged(value = R.id.etProjectName, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void filterEvent(CharSequence s, int start, int before, int count) {
        // The pattern needs at least one digit, so an empty title sets no error. A title made only
        // of digits, such as 123, sets it.
        if (s.toString().matches("[0-9]+")) {
            mTvTaskTitle.setError("名称不能是纯数字");
        }
    }

    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvSelectHuman, R.id.btSave, R.id.tvSelectTE})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.tvStartTime:
                // Each picker opens on the text its label currently shows.
                startDatePicker.show(mTvStartDateTime.getText().toString());
                break;
            case R.id.tvEndTime:
                endDatePicker.show(mTvEndDateTime.getText().toString());
                break;

            case R.id.tvSelectTE:
                // An empty name list means the TE request has not returned or returned nothing, so
                // no popup is shown.
                if (teStringList.size() == 0) {
                    ToastUtils.showImageToast(mContext, "暂无企业");
                    return;
                }

                // MyOnPopListener(1) routes the chosen position to te.
                popubHelper.showPopup(mTvSelectTE, teStringList, true, new MyOnPopListener(1));
                break;


            case R.id.tvSelectHuman:
                if (executorStringList.size() == 0) {
                    ToastUtils.showImageToast(mContext, "暂无人员");
                    return;
                }

                // MyOnPopListener(0) routes the chosen position to executor.
                popubHelper.showPopup(mTvSelectHuman, executorStringList, true, new MyOnPopListener(0));
                break;
            case R.id.btSave:
                String taskTitle = mTvTaskTitle.getText().toString().trim();
                String startDateTime = mTvStartDateTime.getText().toString();
                String endDateTime = mTvEndDateTime.getText().toString();

                String taskContext = mEtTaskContent.getText().toString().trim();

                // The checks run in order: title empty, title all digits, no executor, content
                // empty, then for role 4 no TE. The first failure shows a toast and stops the
                // save.
                if (TextUtils.isEmpty(taskTitle)) {
                    ToastUtils.showToast(mContext, "请输入任务计划");
                    return;
                } else if (taskTitle.matches("[0-9]+")) {
                    ToastUtils.showToast(mContext, "名称不能是纯数字");
                    return;
                } else if (executor == null) {
                    ToastUtils.showToast(mContext, "请选择巡检人员");
                    return;
                } else if (TextUtils.isEmpty(taskContext)) {
                    ToastUtils.showToast(mContext, "请输入巡查内容");

                    return;
                }
                if (role == 4) {
                    if (te == null) {
                        ToastUtils.showToast(mContext, "请选择维保企业");
                        return;
                    }
                }

                paramsMap.put("SingleTaskTitle", taskTitle);
                paramsMap.put("StartDate", startDateTime);
                paramsMap.put("EndDate", endDateTime);
                // Type is 0 when the activity supplied a device list and 1 when it did not.
                paramsMap.put("Type", deviceList != null ? 0 : 1);
                paramsMap.put("SingleTaskContent", taskContext);
                paramsMap.put("ExecEmployeeGuid", executor.EmployeeGuid);

                paramsMap.put("FireDeviceGuidList", deviceList);
                if (role == 4) {
                    // The TE guid goes to the presenter separately rather than into paramsMap.
                    taskIndependencePresent.setSelectTEGuid(te.EnterpriseGuid);
                }


                taskIndependencePresent.postIndependenceTask(paramsMap, fromOtherToIndependence);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // popubHelper is null only if the view was never created, so this guard covers teardown
        // before onViewCreated.
        if (popubHelper != null) {
            popubHelper.onPopDestroy();
        }
        LogUtil.e(tag, "TaskIndependenceFragment onDestroy()");
    }

    /**
     * The TE request calls both methods in this order, first with the TE objects and then with
     * their names.
     */
    interface CallToTask {
        void onTeListLoaded(ArrayList<PollTE.TE> list);

        void onTeNamesLoaded(ArrayList<String> stringList);

    }


    /**
     * type 0 selects an executor and type 1 selects a TE. Any other value makes a click do
     * nothing.
     */
    private class MyOnPopListener implements PopPubHelper.OnPopupListener {
        private int type;


        MyOnPopListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(int position) {
            if (type == 0) {
                // The position indexes executorsList, which lines up with executorStringList
                // because both were filled in the same loop.
                executor = executorsList.get(position);
            } else if (type == 1) {
                te = teList.get(position);
            }

        }


        @Override
        public void onButtonClick(PopupWindow popupWindow, int position) {

        }
    }
}

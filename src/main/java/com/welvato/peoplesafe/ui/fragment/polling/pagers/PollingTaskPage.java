/*
 * Shows an inspection task list in one of two modes chosen at construction. The administrator mode
 * hands the list, search box and search icon to a plan presenter; the other mode hands them to a
 * task presenter and also opens a task's detail screen on tap. A popup on the select label
 * switches between the in-progress and history lists and reloads through the same presenter,
 * keeping the chosen filter in the status fields and checkTaskStatus. The initData overloads store
 * the role and do the first load, and role then decides the popup's labels and whether taps open
 * details.
 */
package com.welvato.peoplesafe.ui.fragment.polling.pagers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.polling.PollingTask;
import com.welvato.peoplesafe.present.PollingPresent;
import com.welvato.peoplesafe.present.PollingTaskPlanPresent;
import com.welvato.peoplesafe.present.impl.PollingPresentImpl;
import com.welvato.peoplesafe.present.impl.PollingTaskPlanPresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.PollingTaskDetailActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.popub.PopPubHelper;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 功能介绍: 巡检任务
 */
public class PollingTaskPage extends BasePage implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.tv_task_select)
    TextView mTvSelect;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;

    private PopPubHelper popPubHelper;
    //巡检员任务
    private PollingPresent present;
    //巡检管理员计划
    private PollingTaskPlanPresent present2;
    private boolean isAdministrator;
    private String searchWord = "";
    private String status1 = "0";
    private String status2 = "1";
    private String status3 = "4";
    private String status4 = "";
    private int checkTaskStatus = 0;
    private ArrayList<String> taskStateListAdmin = new ArrayList<>(Arrays.asList("进行中计划", "历史计划"));
    private ArrayList<String> taskStateList = new ArrayList<>(Arrays.asList("进行中任务", "历史任务"));
    private int role;

    /**
     * Dereferences mTvSelect and mListView right after super returns, so the views must be bound
     * by then. Only one presenter is created, present2 for administrators and present otherwise,
     * and the other stays null.
     */
    public PollingTaskPage(BaseActivity context, boolean isAdministrator) {
        super(context);
        this.isAdministrator = isAdministrator;
        if (isAdministrator) {
            mTvSelect.setText(taskStateListAdmin.get(0));
            present2 = new PollingTaskPlanPresentImpl(mContext, mListView, mEtSearch, mIvSearch);
        } else {
            mTvSelect.setText(taskStateList.get(0));
            present = new PollingPresentImpl(mContext, mListView, mEtSearch, mIvSearch);
            mListView.setOnItemClickListener(this);
        }
        popPubHelper = new PopPubHelper(mContext);
        popPubHelper.setStrPopWidthAndMargins(150, 14, 0, 5, 15);
    }

    public String getSearchWord() {
        return searchWord;
    }

    public String getStatus1() {
        return status1;
    }

    public String getStatus2() {
        return status2;
    }

    public String getStatus3() {
        return status3;
    }

    public int getCheckTaskStatus() {
        return checkTaskStatus;
    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.fragment_task);
        return view;
    }

    @OnClick({R.id.tv_task_select})
    public void select(View v) {
        // The labels are chosen by role, not by isAdministrator; role stays 0 until an initData
        // overload sets it, so until then the plan labels are shown.
        popPubHelper.showPopup(mTvSelect, role == 0 || role == 4 ? taskStateListAdmin : taskStateList, true, new PopPubHelper.OnPopupListener() {
                    @Override
                    public void onItemClick(int position) {
                        searchWord = mEtSearch.getText().toString().trim();
                        if (isAdministrator) {
                            // Position 0 sends the statuses "0", "1", "4", "" and position 1 sends
                            // "2", "3", "5", "6". The fields keep the last choice for the getters.
                            status1 = position == 0 ? "0" : "2";
                            status2 = position == 0 ? "1" : "3";
                            status3 = position == 0 ? "4" : "5";
                            status4 = position == 0 ? "" : "6";
                            present2.setSelectTEGuid("");
                            present2.initCheckTaskPlan(searchWord, status1, status2, status3, status4);
                        } else {
                            checkTaskStatus = position == 0 ? 0 : 1;
                            // The task list is reloaded with empty strings in the first two
                            // arguments, so the search word read above is not passed on here.
                            present.initCheckTaskTask("", "", role, checkTaskStatus);
                        }
                    }

                    @Override
                    public void onButtonClick(PopupWindow popupWindow, int position) {

                    }
                }
        );
    }

    /**
     * Only valid on an administrator page, since present2 exists only there. The status arguments
     * are passed straight through, while status4 comes from the field.
     */
    public void initData(String searchWord, int role, String status1, String status2, String status3) {
        this.role = role;
        present2.setSelectTEGuid("");
        present2.initCheckTaskPlan(searchWord, status1, status2, status3, status4);
    }

    /**
     * Only valid on a non-administrator page, where present was created.
     */
    public void initData(int role, int checkTaskStatus) {
        this.role = role;
        present.initCheckTaskTask("", "", role, checkTaskStatus);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        // The detail screen opens only while the in-progress list is showing (checkTaskStatus 0)
        // and role is neither 0 nor 4. The clicked item must be a Task, as the cast requires.
        if (checkTaskStatus != 1 && role != 0 && role != 4) {
            PollingTask.ReturnObjectBean.Task task = (PollingTask.ReturnObjectBean.Task) parent.getItemAtPosition(position);
            Intent intent = new Intent(mContext, PollingTaskDetailActivity.class);
            intent.putExtra("XunJianYuan_task", task);
            mContext.startActivity(intent);
        }
    }
}

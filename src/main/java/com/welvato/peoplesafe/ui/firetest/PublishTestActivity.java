/*
 * Screen for publishing a fire test: the user enters a title, picks a date no earlier than today,
 * selects fire systems from a list and writes a description, then submits. onCreate binds the
 * views and creates the presenter, which loads the current enterprise's fire systems into the list
 * and hands the list and its adapter back through callBack. The select-all checkbox and row clicks
 * both edit each item's IsSelected flag and fireSysSelectList, the Guid list that is sent on
 * submit. addFireTestList validates the fields in a fixed order before handing them to the
 * presenter.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.firetest.FireSystemAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.polling.EnterpriseFireSystem;
import com.welvato.peoplesafe.present.impl.PublishTestPresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.helper.DateUtils;
import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;
import com.welvato.peoplesafe.utils.EmojiUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

/**
 * The activity is its own checkbox listener, list-item listener and presenter callback.
 */
public class PublishTestActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener, PublishTestPresentImpl.OnFireListListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.et_publish_test_title)
    EditText mEtTitle;
    @BindView(R.id.tv_publish_test_date)
    TextView mTvPublishDate;
    @BindView(R.id.cb_publish_test_all)
    CheckBox mCbSelectAll;
    @BindView(R.id.cb_publish_test_part)
    CheckBox mCbSelectPart;
    @BindView(R.id.lv_publish_test)
    ListView mListView;
    @BindView(R.id.et_publish_des)
    EditText mEtDes;
    private CustomDatePicker customDatePicker;
    private PublishTestPresentImpl publishTestPresent;
    private final String tag = PublishTestActivity.class.getSimpleName();
    /**
     * Both this list and fireSystemAdapter are assigned only in callBack; the selection handlers
     * read them.
     */
    private ArrayList<EnterpriseFireSystem.FireSystem> fireSysList;
    private FireSystemAdapter fireSystemAdapter;
    /**
     * Guids of the selected systems, passed unchanged to postFireTest; select-all rebuilds it, and
     * onItemClick keeps it free of duplicates.
     */
    private ArrayList<String> fireSysSelectList;
    /**
     * Separator between the date and time parts of picker and clock strings; only the part before
     * the first space is used.
     */
    final String REGEX = " ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firetest_publish_test);
        // Binding must come before any field use: it fills the @BindView fields and attaches the
        // @OnClick handlers.
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.fireTest_publish_test);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView.setOnItemClickListener(this);
        mCbSelectAll.setOnCheckedChangeListener(this);
        mCbSelectPart.setOnCheckedChangeListener(this);

        fireSysSelectList = new ArrayList<>();
        // The presenter gets the ListView and this activity as listener, so the loaded data comes
        // back through callBack.
        publishTestPresent = new PublishTestPresentImpl(mContext, mListView, this);
        // The enterprise guid is read from preferences under "current_unit_guid", with an empty
        // string if it was never stored.
        publishTestPresent.getFireSystemByEnterpriseGuid(PrefUtils.getString(mContext, "current_unit_guid", ""));
        // handler is passed to the picker here, so every pick comes back through handle below.
        customDatePicker = publishTestPresent.initDatePicker(mTvPublishDate, false, handler);

    }

    @OnClick(R.id.tv_publish_test_date)
    public void selectDate(View view) {
        customDatePicker.show(mTvPublishDate.getText().toString());
    }

    /**
     * Keeps only the date part of the picked value and compares it with today's date part. A
     * negative daysOfTwo result counts as a past date: a toast is shown and the field keeps its
     * old text. Zero (today) or a positive result writes the date part into mTvPublishDate, which
     * addFireTestList later reads.
     */
    CustomDatePicker.ResultHandler handler = new CustomDatePicker.ResultHandler() {
        @Override
        public void handle(String time) {
            LogUtil.i(tag, "time:" + time);
            String startDate = time.split(REGEX)[0];
            String currentDate = DateUtils.getCurrentTime().split(REGEX)[0];
            long begintimestamp = DateUtils.daysOfTwo(DateUtils.str2Date(currentDate), DateUtils.str2Date(startDate));
            if (begintimestamp < 0) {
                ToastUtils.showToast(mContext, "不能选择以前的日期");
            } else {
                mTvPublishDate.setText(startDate);
            }
        }
    };

    @Override
    public void callBack(ArrayList<EnterpriseFireSystem.FireSystem> fireSysList, FireSystemAdapter fireSystemAdapter) {
        this.fireSysList = fireSysList;
        this.fireSystemAdapter = fireSystemAdapter;
    }

    /**
     * Only the select-all box is acted on; mCbSelectPart is registered as well but falls through
     * to default.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        LogUtil.e(tag, "isChecked:" + isChecked);

        switch (buttonView.getId()) {
            case R.id.cb_publish_test_all:
                // Clearing first means rechecking select-all cannot add Guids twice; unchecking
                // leaves the list empty.
                fireSysSelectList.clear();
                // Mirrors the checked state into the view's selected state, which onItemClick
                // resets.
                mCbSelectAll.setSelected(isChecked);
                if (isChecked) {
                    for (EnterpriseFireSystem.FireSystem item : fireSysList) {
                        if (!item.IsSelected) {
                            item.IsSelected = true;
                        }
                        fireSysSelectList.add(item.Guid);
                    }
                } else {
                    for (EnterpriseFireSystem.FireSystem item : fireSysList) {
                        if (item.IsSelected) {
                            item.IsSelected = false;
                        }
                    }
                }
                LogUtil.e(tag, "execute");
                // Redraws the rows so their checkboxes follow the changed IsSelected flags.
                fireSystemAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row click drops the select-all box's selected state but leaves its checked state
        // alone.
        mCbSelectAll.setSelected(false);
        CheckBox mCbCheck = (CheckBox) view.findViewById(R.id.cb_firetest_check);
        EnterpriseFireSystem.FireSystem item = (EnterpriseFireSystem.FireSystem) parent.getItemAtPosition(position);
        // The new flag is the inverse of the row checkbox as currently drawn. For example, a row
        // that shows checked becomes unselected and its Guid is removed below.
        item.IsSelected = !mCbCheck.isChecked();
        LogUtil.e(tag, "item.IsSelected:" + item.IsSelected);
        fireSystemAdapter.notifyDataSetChanged();
        // The contains checks keep the list duplicate-free and skip removing a Guid that was never
        // added.
        if (item.IsSelected && !fireSysSelectList.contains(item.Guid)) {
            fireSysSelectList.add(item.Guid);
        } else if (!item.IsSelected && fireSysSelectList.contains(item.Guid)) {
            fireSysSelectList.remove(item.Guid);
        }
    }

    @OnClick(R.id.bt_order_submit)
    public void addFireTestList(View view) {
        String fireTestTitle = mEtTitle.getText().toString();
        String date = mTvPublishDate.getText().toString();
        String des = mEtDes.getText().toString();
        // Checks run in order: title, at least one selected system, then description. The first
        // failure shows a toast and nothing is posted. The date is not checked here.
        if (StrUtils.isEmpty(fireTestTitle)) {
            ToastUtils.showImageToast(mContext, "请输入检测标题");
        } else if (fireSysSelectList.size() == 0) {
            ToastUtils.showImageToast(mContext, "请选择检测内容");
        } else if (StrUtils.isEmpty(des)) {
            ToastUtils.showImageToast(mContext, "请描述检测要求");
        } else {
            // Only the title is filtered for emoji; the description is sent as typed.
            String filterEmoji = EmojiUtils.filterEmoji(fireTestTitle);
            publishTestPresent.postFireTest(filterEmoji, date, fireSysSelectList, des);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e(tag, tag + " onDestroy()");
    }
}

/*
 * Shows one day's sign records: a month calendar picks the day, a list shows that day's records,
 * and a label shows how many there are. onCreate wires the views and adapter, then requests the
 * currently selected day. Every later date selection from the calendar sends a new request. The
 * response replaces the contents of data, which the adapter also reads, and notifies the adapter.
 * The month picker only scrolls the calendar and relabels the month header. Tapping a row opens
 * SignInfoActivity with that row's record.
 */
package com.welvato.peoplesafe.ui.sign;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.bean.sign.SignRecord;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;
import com.welvato.peoplesafe.utils.DateUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class SignRecordActivity extends BaseFragmentActivity implements View.OnClickListener, CalendarView.OnDateSelectedListener
        , SignRecordAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_date_select)
    TextView mDateSelect;
    @BindView(R.id.sign_count)
    TextView mSignCount;
    @BindView(R.id.sign_list)
    RecyclerView recyclerView;
    /**
     * Shared by reference with the adapter. It changes only by being cleared and refilled in the
     * response handler, followed by notifyDataSetChanged.
     */
    private List<SignRecord> data = new ArrayList<>();
    private SignRecordAdapter adapter;
    private OkHttpImpl okHttpImpl;
    private CustomDatePicker datePicker;
    /**
     * Parses the picker's result with the pattern yyyy-MM-dd HH:mm, so the picker's output must
     * keep that layout.
     */
    private CustomDatePicker.ResultHandler resultHandler = new CustomDatePicker.ResultHandler() {
        @Override
        public void handle(String time) {
            Calendar calendar = DateUtils.str2Calendar(time, "yyyy-MM-dd HH:mm");
            // java.util.Calendar counts months from 0, so +1 turns March (2) into 3 for
            // scrollToCalendar.
            mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            mDateSelect.setText(DateUtils.date2Str(calendar, "yyyy年MM月"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_record);
        ButterKnife.bind(this);
        okHttpImpl = OkHttpImpl.getInstance();
        mTvTitle.setText(R.string.title_sign_record);
        // The month header starts at the current month, separately from the calendar's selected
        // day.
        mDateSelect.setText(DateUtils.date2Str(Calendar.getInstance(), "yyyy年MM月"));
        mCalendarView.setOnDateSelectedListener(this);
        mDate.setText(DateUtils.getDateStr(mCalendarView.getSelectedCalendar()));
        datePicker = new CustomDatePicker(mContext, resultHandler,
                "2004-01-01 00:00", "2099-12-31 00:00");
        datePicker.setIsLoop(false);
        datePicker.showSpecificTime(false);
        datePicker.showSpecificDay(false);
        adapter = new SignRecordAdapter(recyclerView.getContext(), data);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.hasFixedSize();
        recyclerView.setAdapter(adapter);
        mIbBack.setOnClickListener(this);
        mDateSelect.setOnClickListener(this);
        // Runs last because the response handler writes into adapter and mSignCount, which must
        // already exist by then.
        getSignList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_menu:
                finish();
                break;
            case R.id.tv_date_select:
                // The picker opens on today's date each time, not on the month currently shown.
                datePicker.show(DateUtils.date2Str(Calendar.getInstance(), "yyyy-MM-dd"));
                break;
            default:
                break;
        }
    }


    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        mDate.setText(DateUtils.getDateStr(calendar));
        // Fires for every selection, clicked or not, so each change of day triggers a fresh
        // request. mDate updates at once; the list updates only when the response arrives.
        getSignList();
    }

    private void getSignList() {
        com.haibin.calendarview.Calendar calendar = mCalendarView.getSelectedCalendar();
        // Month and day are not zero-padded: month 3, day 5 gives year-3-5, not year-03-05. The
        // date is read from the calendar view, so the request always matches the highlighted day.
        String s = String.format(Locale.CHINESE, "%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
        okHttpImpl.getSignList(mContext, s, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e("sign", e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i("sign", response);
                Result<List<SignRecord>> result = new Gson().fromJson(response, new TypeToken<Result<List<SignRecord>>>() {
                }.getType());
                // A successful result with a null return object leaves both the list and the count
                // unchanged.
                if (result.isSuccess()) {
                    if (result.getReturnObject() != null) {
                        data.clear();
                        data.addAll(result.getReturnObject());
                        adapter.notifyDataSetChanged();
                        mSignCount.setText(String.format(Locale.CHINESE, "今日共签到%d次", data.size()));
                    }
                } else {
                    // On failure the server message is shown, and the result code is handed to
                    // AccessCodeError.enterLoginExitMainActivity for handling.
                    ToastUtils.showToast(mContext, result.getMessage());
                    AccessCodeError.enterLoginExitMainActivity(mContext, result.getCode());
                }
            }
        });
    }

    @Override
    public void OnItemClick(View view) {
        // Maps the clicked row view back to its adapter position. That position indexes data
        // because the adapter shows the same list.
        int position = recyclerView.getChildAdapterPosition(view);
        Intent intent = new Intent();
        intent.putExtra("bean", data.get(position));
        intent.setClass(this, SignInfoActivity.class);
        startActivity(intent);
    }
}

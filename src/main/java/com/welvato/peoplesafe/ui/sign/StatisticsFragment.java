/*
 * Shows per-day sign statistics inside a SignActivity: a calendar selects a day and a list shows
 * the counts fetched for it. onCreateView binds the views and calls initView, which wires the
 * calendar, the month picker and the adapter. The request runs on every onResume and on every date
 * selection, always for the calendar's selected day. Responses refill data, which the adapter
 * reads, and tapping a row opens SignListActivity with that row's entry. The cast in onAttach
 * fails if any activity other than SignActivity hosts the fragment.
 */
package com.welvato.peoplesafe.ui.sign;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.bean.sign.SignCount;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;
import com.welvato.peoplesafe.utils.DateUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * Use the {@link StatisticsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StatisticsFragment extends Fragment implements CalendarView.OnDateSelectedListener,
        View.OnClickListener, SignCountAdapter.OnItemClickListener {

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_date_select)
    TextView mDateSelect;
    @BindView(R.id.sign_list)
    RecyclerView recyclerView;
    private List<SignCount> data = new ArrayList<>();
    private SignCountAdapter adapter;
    private OkHttpImpl okHttpImpl;
    private CustomDatePicker datePicker;
    /**
     * The host activity, set in onAttach. It is the request callback's context and the source of
     * the click Intent.
     */
    private SignActivity mContext;

    public StatisticsFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; all state is built in onCreateView and refreshed in onResume.
     */
    public static StatisticsFragment newInstance() {
        StatisticsFragment fragment = new StatisticsFragment();
        return fragment;
    }


    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails unless the host is a SignActivity.
        mContext = (SignActivity) getActivity();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Assigns only below API 23; from 23 on, the Context variant above does it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mContext = (SignActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        // The views must be bound before initView, which uses every bound field.
        ButterKnife.bind(this, view);
        okHttpImpl = OkHttpImpl.getInstance();
        initView();
        return view;
    }

    /**
     * Declared after onCreateView but initialised with the instance, so it exists before initView
     * passes it to the picker. The parse pattern must match the picker's output. The month gets +1
     * because java.util.Calendar counts months from 0.
     */
    private CustomDatePicker.ResultHandler resultHandler = new CustomDatePicker.ResultHandler() {
        @Override
        public void handle(String time) {
            Calendar calendar = DateUtils.str2Calendar(time, "yyyy-MM-dd HH:mm");
            mCalendarView.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            mDateSelect.setText(DateUtils.date2Str(calendar, "yyyy年MM月"));
        }
    };

    private void initView() {
        mDateSelect.setText(DateUtils.date2Str(Calendar.getInstance(), "yyyy年MM月"));
        mCalendarView.setOnDateSelectedListener(this);
        mDate.setText(DateUtils.getDateStr(mCalendarView.getSelectedCalendar()));
        // getContext() is non-null here because onCreateView runs only while the fragment is
        // attached.
        datePicker = new CustomDatePicker(getContext(), resultHandler,
                "2004-01-01 00:00", "2099-12-31 00:00");
        datePicker.setIsLoop(false);
        datePicker.showSpecificTime(false);
        datePicker.showSpecificDay(false);
        adapter = new SignCountAdapter(recyclerView.getContext(), data);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.hasFixedSize();
        recyclerView.setAdapter(adapter);
        // Unlike the record screen, initView makes no request; onResume makes the first one.
        mDateSelect.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume also reloads the list after returning from SignListActivity.
        getSignCountList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date_select:
                datePicker.show(DateUtils.date2Str(Calendar.getInstance(), "yyyy-MM-dd"));
                break;
            default:
                break;
        }
    }


    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        mDate.setText(DateUtils.getDateStr(calendar));
        // Each selection, clicked or not, refetches. mDate changes immediately; the list changes
        // only once the response arrives.
        getSignCountList();
    }

    private void getSignCountList() {
        com.haibin.calendarview.Calendar calendar = mCalendarView.getSelectedCalendar();
        // The fields are not zero-padded: month 3, day 5 give year-3-5.
        String s = String.format(Locale.CHINESE, "%d-%d-%d", calendar.getYear(), calendar.getMonth(), calendar.getDay());
        okHttpImpl.getSignCountList(getContext(), s, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e("sign", e.getMessage());
                ToastUtils.showToast(getContext(), e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.e("sign", response);
                Result<List<SignCount>> result = new Gson().fromJson(response, new TypeToken<Result<List<SignCount>>>() {
                }.getType());
                // A success with a null return object keeps the previous rows. A failure only
                // shows the message, with none of the login handling the record screen does.
                if (result.isSuccess()) {
                    if (result.getReturnObject() != null) {
                        data.clear();
                        data.addAll(result.getReturnObject());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(getContext(), result.getMessage());
                }
            }
        });
    }

    @Override
    public void OnItemClick(View view) {
        // The adapter position indexes data because the adapter reads that same list.
        int position = recyclerView.getChildAdapterPosition(view);
        Intent intent = new Intent();
        intent.putExtra("bean", data.get(position));
        intent.setClass(mContext, SignListActivity.class);
        startActivity(intent);
    }
}

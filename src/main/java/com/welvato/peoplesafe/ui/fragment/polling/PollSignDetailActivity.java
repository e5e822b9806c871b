/*
 * Shows the points from one employee's poll track for a date, with the employee and the date both
 * taken from the intent. onCreate binds the views, sets the title and back button, creates the
 * presenter and calls initData. initData requests the points and installs a new PollSignAdapter
 * when they arrive.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.polling.PollSignAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.employeesign.EnterpriseEmployee;
import com.welvato.peoplesafe.bean.polling.PollPeopleTrack;
import com.welvato.peoplesafe.present.PollPeopleTrackPresent;
import com.welvato.peoplesafe.present.impl.PollPeopleTrackPresentImpl;

import java.util.ArrayList;

public class PollSignDetailActivity extends BaseActivity {

    private final String tag = "PollSignDetailActivity";

    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.ib_menu) ImageButton mIbBack;
    @BindView(R.id.lvSignDetail) ListView mListView;

    private PollPeopleTrackPresentImpl pollPeopleTrackPresent;
    private String nowDate;

    private EnterpriseEmployee.Employee employee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll_sign_detail);
        ButterKnife.bind(this);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        // nowDate is passed to the presenter unchanged.
        nowDate = intent.getStringExtra("nowDate");
        // The intent must carry "employee", since the next line reads its name.
        employee = intent.getParcelableExtra("employee");
        // A null or empty name shows 暂无 instead.
        mTvTitle.setText(TextUtils.isEmpty(employee.EmployeeName)?"暂无":employee.EmployeeName);

        pollPeopleTrackPresent = new PollPeopleTrackPresentImpl(mContext);
        initData();
    }

    private void initData() {
        // Each callback replaces the list's adapter with one built on the returned points, so a
        // repeated call shows only the latest result.
        pollPeopleTrackPresent.getPollPeopleTrackByEmployeeGuid(employee.EmployeeGuid, nowDate, new PollPeopleTrackPresent.PointCallback() {
            @Override
            public void callBack(ArrayList<PollPeopleTrack.Point> pointList) {
                PollSignAdapter adapter = new PollSignAdapter(pointList, mContext);
                mListView.setAdapter(adapter);
            }
        });
    }
}

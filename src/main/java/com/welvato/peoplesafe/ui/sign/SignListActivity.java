/*
 * Lists one employee's sign-in records for a single day. The "bean" extra supplies the title, the
 * employee guid and a start time that is reduced to a yyyy-MM-dd date. getSignList sends the
 * request through OkHttpImpl, parses the reply with Gson as Result<List<SignRecord>>, replaces the
 * contents of data and notifies the adapter. Tapping a row opens SignInfoActivity with that row's
 * record.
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
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.bean.sign.SignCount;
import com.welvato.peoplesafe.bean.sign.SignRecord;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.utils.DateUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class SignListActivity extends BaseFragmentActivity implements View.OnClickListener, SignRecordAdapter.OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.sign_list)
    RecyclerView recyclerView;

    /**
     * This list is handed to the adapter at construction and is then changed only in place.
     * OnItemClick indexes it by adapter position, so its order must match the rows.
     */
    private List<SignRecord> data = new ArrayList<>();
    private SignRecordAdapter adapter;
    private OkHttpImpl okHttpImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_list);
        ButterKnife.bind(this);
        okHttpImpl = OkHttpImpl.getInstance();

        // Views are bound on the line above, so recyclerView is available here.
        adapter = new SignRecordAdapter(recyclerView.getContext(), data);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.hasFixedSize();
        recyclerView.setAdapter(adapter);

        // Without a bean, the title keeps its layout value, no request is made and the list stays
        // empty.
        SignCount bean = (SignCount) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            mTvTitle.setText(bean.getEmployeeName());
            Date date = DateUtils.str2Date(bean.getStartTime());
            // Only the day is sent to the server. A start time on the tenth of March is sent as
            // that day's yyyy-MM-dd string, whatever its hour.
            getSignList(bean.getEmployeeGuid(), DateUtils.date2Str(date, "yyyy-MM-dd"));
        }
        mIbBack.setOnClickListener(this);
    }

    private void getSignList(String guid, String date) {
        okHttpImpl.getSignList(mContext, guid, date, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e("sign", e.getMessage());
                ToastUtils.showToast(SignListActivity.this.mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i("sign", response);
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // SignRecord objects rather than plain maps.
                Result<List<SignRecord>> result = new Gson().fromJson(response, new TypeToken<Result<List<SignRecord>>>() {
                }.getType());
                // A successful reply with a null object leaves the current list unchanged. A
                // failed reply shows the server's message instead.
                if (result.isSuccess()) {
                    if (result.getReturnObject() != null) {
                        // The old contents are replaced rather than appended to, so repeated
                        // requests do not duplicate rows.
                        data.clear();
                        data.addAll(result.getReturnObject());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(SignListActivity.this.mContext, result.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener.
        finish();
    }

    @Override
    public void OnItemClick(View view) {
        // This maps the tapped row view to its index in data, because the adapter reports the view
        // rather than a position.
        int position = recyclerView.getChildAdapterPosition(view);
        Intent intent = new Intent();
        // The record travels as a Serializable extra, which SignInfoActivity reads back with
        // getSerializableExtra("bean").
        intent.putExtra("bean", data.get(position));
        intent.setClass(this, SignInfoActivity.class);
        startActivity(intent);
    }
}

/*
 * Shows the alarm records of one device, taken from the 'bean' Intent extra, in a pull-to-refresh
 * list, ten per page. onCreate binds views, wires the back and refresh listeners, then loads page
 * 1. Each pull-down resets to page 1, and each load-more fetches currentPage only while hasMore is
 * set. getData's callback computes hasMore from the reported total, replaces or appends to the
 * shared list the adapter shows, and advances currentPage after each successful page.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.aloneDevice.AlarmRecord;
import com.welvato.peoplesafe.bean.aloneDevice.AloneDevice;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class AloneDeviceHistoryActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.lv_history)
    PullTorRefreshListView mListView;

    private OkHttpImpl okHttpImpl;
    /**
     * The next page to request, starting at 1. It advances only after a successful response, so a
     * failed request retries the same page.
     */
    private int currentPage = 1;
    /**
     * Stays false until the first successful response, so a load-more before then just ends the
     * pull.
     */
    private boolean hasMore;
    private AloneDevice.ListBean bean;
    private ArrayList<AlarmRecord.ListBean> list = new ArrayList<>();
    private AlarmRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_device_history);
        ButterKnife.bind(this);
        okHttpImpl = OkHttpImpl.getInstance();
        // The starting Intent must carry a serializable 'bean' extra; without it the getDeviceName
        // call below throws NullPointerException.
        bean = (AloneDevice.ListBean) getIntent().getSerializableExtra("bean");
        mTvTitle.setText(bean.getDeviceName());
        mIbBack.setVisibility(View.VISIBLE);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter = new AlarmRecordAdapter(mContext, list);
        mListView.setAdapter(adapter);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData(true);
            }

            @Override
            public void onLoadMore() {
                // With no further pages the pull is ended without sending a request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getData(false);
                }
            }
        });
        getData(true);
    }

    private void getData(final boolean isRefresh) {
        // The page size of 10 here must match the 10.0 divisor below, or hasMore would count pages
        // wrongly.
        okHttpImpl.getAlarmRecordList(mContext, bean.getGuid(), currentPage,
                10, new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e("alone", e.getMessage());
                        ToastUtils.showToast(AloneDeviceHistoryActivity.this.mContext, e.getMessage());
                        mListView.onRefreshCompleted(true);
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i("alone", response);
                        Result<AlarmRecord> result = new Gson().fromJson(response, new TypeToken<Result<AlarmRecord>>(){}.getType());
                        if (result.isSuccess() && result.getReturnObject() != null) {
                            int total = result.getReturnObject().getTotal();
                            LogUtil.e("total", total + "");
                            // 10 records per page
                            int totalPage = (int) Math.ceil(total / 10.0);
                            hasMore = currentPage < totalPage;
                            // A refresh replaces the contents rather than the list object, because
                            // the adapter holds this same list.
                            if (isRefresh) {
                                currentPage = 1;
                                list.clear();
                                list.addAll(result.getReturnObject().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                list.addAll(result.getReturnObject().getList());
                                adapter.notifyDataSetChanged();
                            }
                            // After page 1 loads, currentPage becomes 2, the page that onLoadMore
                            // asks for next.
                            currentPage++;
                        } else {
                            ToastUtils.showToast(AloneDeviceHistoryActivity.this.mContext, result.getMessage());
                        }
                        // Reached on both success and a server-reported failure, so the pull
                        // indicator is ended in either case.
                        mListView.onRefreshCompleted(true);
                    }
                });
    }
}

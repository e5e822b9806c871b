/*
 * Loads one enterprise's hazard records into a pull-to-refresh list, ten per page, and opens a
 * detail screen when a record is tapped. The constructor wires pull-down to reload page 1 and
 * pull-up to fetch the next page while hasMore is true. Both gestures pass enterpriseGuid, which
 * stays null until init sets it, so init should run first. Page 1 replaces the contents of
 * troubleList and creates the adapter on its first success, while later pages append to that same
 * list. A tap fetches the record's detail and starts one of two activities, chosen by the record's
 * status.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.reform.ReformTroubleAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.trouble.TroubleData;
import com.welvato.peoplesafe.bean.general.trouble.TroubleDetail;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ReformTroublePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.reform.ReformTroubleDetail2Activity;
import com.welvato.peoplesafe.ui.reform.ReformTroubleDetailActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * @desc:整改隐患
 */
public class ReformTroublePresentImpl implements ReformTroublePresent {
    private static final String EVENT_ID = "ReformTrouble";
    private static final String LABEL_TROUBLE = "User";
    private final String tag = "ReformTroublePresentImpl";
    private OkHttpImpl okHttpImpl;
    private BaseActivity mContext;
    private BasicAdapter reformTroubleAdapter;
    private PullTorRefreshListView mListView;
    /**
     * The adapter is built on this exact list object, so it is only ever cleared and refilled,
     * never reassigned.
     */
    private ArrayList<TroubleData.TroubleBean> troubleList;//隐患列表
    private ArrayList<TroubleData.TroubleBean> list;//中间存储数据
    private boolean fromPopToReform;//标记是否从主界面弹窗到该界面,true表示从弹窗过来的
    /**
     * 1-based number of the last page requested; getDataFromServer resets it to 1 and
     * getMoreDataFromSever advances it.
     */
    private int currentPage = 1;
    private String enterpriseGuid;//当前企业id
    /**
     * Set true on every page-1 reload and set false once the last page has been appended, which
     * stops further load-more requests.
     */
    private boolean hasMore;

    /**
     * @param mContext
     * @param fromPopToReform 是否从主界面弹窗到该界面,true表示从弹窗过来的
     */
    public ReformTroublePresentImpl(BaseActivity mContext, final PullTorRefreshListView mListView, boolean fromPopToReform) {
        this.mContext = mContext;
        this.mListView = mListView;
        this.fromPopToReform = fromPopToReform;
        okHttpImpl = OkHttpImpl.getInstance();
        troubleList = new ArrayList<>();
        //设置listView的监听器
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer(enterpriseGuid);//重新加载隐患数据
            }

            @Override
            public void onLoadMore() {
                // With no more pages, the pull-up state is closed at once and no request is sent.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromSever(enterpriseGuid);
                }
            }
        });
    }

    /**
     * 根据企业id去加载隐患数据
     *
     * @param enterpriseGuid 企业id
     */
    @Override
    public void init(String enterpriseGuid) {
        this.enterpriseGuid = enterpriseGuid;
        getDataFromServer(enterpriseGuid);
    }

    /**
     * 加载隐患数据
     *
     * @param enterpriseGuid 企业id
     */
    @Override
    public void getDataFromServer(String enterpriseGuid) {
        // Paging is reset before the reload so the next load-more asks for page 2 again, not for a
        // page after the old position.
        currentPage = 1;
        hasMore = true;
        okHttpImpl.getReformTroubleEnterprise(mContext, enterpriseGuid, 1, 10,
                new StringCallbackImpl(mContext) {

                    @Override
                    public void onErrorImpl(Call call, Exception e, int i) {
                        LogUtil.e(tag, e.getMessage());
                        mListView.onRefreshCompleted(true);
                        ToastUtils.showImageToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String s, int i) {
                        LogUtil.i(tag, s);
                        mListView.onRefreshCompleted(true);
                        parseData(s);
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param s 服务器返回的数据
     */
    private void parseData(String s) {
        // Only runs for page 1; on success, ReturnObject.List is read without a null check.
        TroubleData td = new Gson().fromJson(s, TroubleData.class);
        if (td.IsSuccess) {
            list = td.ReturnObject.List;
            // Clearing and refilling the list, instead of assigning list to troubleList, keeps the
            // adapter's reference valid across refreshes.
            troubleList.clear();
            troubleList.addAll(list);
            // The adapter is created on the first successful load only; later reloads just notify
            // it of the new contents.
            if (reformTroubleAdapter == null) {
                //设置适配器
                reformTroubleAdapter = new ReformTroubleAdapter(troubleList, mContext, new MyListener());
                mListView.setAdapter(reformTroubleAdapter);
            } else {
                reformTroubleAdapter.notifyDataSetChanged();
            }
            //友盟事件统计,点击整改隐患
            MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_TROUBLE);
        } else {
            //隐患数据加载错误
            ToastUtils.showImageToast(mContext, td.Message);
            //错误码的判断
            AccessCodeError.enterLoginExitMainActivity(mContext, td.Code);
        }
    }

    /**
     * 从服务器加载下一页数据
     *
     * @param enterpriseGuid 企业id
     */
    @Override
    public void getMoreDataFromSever(String enterpriseGuid) {
        // The pre-increment moves to the next page before sending; the error path and the failure
        // branch decrement it again, so a retry asks for the same page.
        okHttpImpl.getReformTroubleEnterprise(mContext, enterpriseGuid, ++currentPage, 10,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        currentPage--;
                        mListView.onRefreshCompleted(true);
                        LogUtil.e(tag, e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        LogUtil.i(tag, s);
                        mListView.onRefreshCompleted(true);
                        TroubleData troubleDetail = new Gson().fromJson(s, TroubleData.class);
                        if (troubleDetail.IsSuccess) {
                            list = troubleDetail.ReturnObject.List;

                            int total = troubleDetail.ReturnObject.Total;
                            //计算总页数
                            int totalPage = (int) Math.ceil(total / 10.0);

                            //如果当前页的页数大于或者等于总页数,就标记没有更多数据
                            if (currentPage >= totalPage) {
                                troubleList.addAll(list);
                                reformTroubleAdapter.notifyDataSetChanged();
                                hasMore = false;
                            } else {//如果还有,就增加当前页的数据
                                troubleList.addAll(list);
                                reformTroubleAdapter.notifyDataSetChanged();
                            }
                        } else {
                            currentPage--;
                        }
                    }
                });
    }


    /**
     * 点击隐患条目的监听事件
     */
    private class MyListener implements ReformTroubleAdapter.OnButtonClickListener {
        @Override
        public void onItemClick(final TroubleData.TroubleBean item, int position) {
            //防止重复点击
            if (FastClick.isFastClick(1000)) {
                return;
            }

            // Only records with status 0 or 1 open a detail screen; taps on any other status do
            // nothing.
            if (item.Status == 0 || item.Status == 1) {
                //根据隐患的riskGuid去获取隐患详情
                okHttpImpl.getTroubleDetail(mContext, item.RiskGuid,
                        new StringCallbackImpl(mContext) {
                            @Override
                            public void onErrorImpl(Call call, Exception e, int i) {
                                LogUtil.e(tag, e.getMessage());
                                ToastUtils.showToast(mContext, e.getMessage());
                            }

                            @Override
                            public void onResponseImpl(String s, int i) {
                                LogUtil.i(tag, s);
                                TroubleDetail troubleDetail = new Gson().fromJson(s, TroubleDetail.class);
                                if (troubleDetail.IsSuccess) {
                                    TroubleDetail.TroubleResponse troubleBean = troubleDetail.ReturnObject;
                                    //根据条目状态跳转到对应的整改隐患详情,将隐患bean传过去
                                    Intent intent = new Intent(mContext, item.Status == 0 ? ReformTroubleDetailActivity.class : ReformTroubleDetail2Activity.class);
                                    intent.putExtra("reformTroubleBean", troubleBean);//隐患bean
                                    intent.putExtra("fromPopToReform", fromPopToReform);//是否从弹窗后的跳转
                                    mContext.startActivity(intent);
                                }
                            }
                        });
            }
        }
    }
}

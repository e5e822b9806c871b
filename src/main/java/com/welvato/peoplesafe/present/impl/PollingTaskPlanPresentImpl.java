/*
 * Presents a paged, searchable list of check task plans. Requests go through the shared OkHttpImpl
 * ten rows at a time, Gson parses the replies, and the rows are kept in planList, which the
 * adapter displays. First-page loads, pull-to-refresh and search reset the page counter and
 * replace planList's contents, while load-more appends the next page until the server's Total
 * shows no pages remain. The status filters and search word are stored in fields so refresh,
 * load-more and search repeat the last query. The row buttons delete or abort a plan, removing it
 * locally only after the server reports success, or open the edit screen.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.polling.PollingPlanAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.polling.PollingPlan;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.PollingTaskPlanPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.fragment.polling.PollingPlanDetailActivity;
import com.welvato.peoplesafe.ui.fragment.polling.PublishTaskProjectActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class PollingTaskPlanPresentImpl extends BasePresnet implements PollingTaskPlanPresent, AdapterView.OnItemClickListener {
    private final String tag = "PollingTaskPlanPresentImpl";
    /**
     * Created on the first successful page parse and reused afterwards; it reads planList
     * directly, so the list is changed in place and notifyDataSetChanged is called.
     */
    private BasicAdapter pollingPlanAdapter;
    /**
     * Handed to OkHttpImpl at the start of initCheckTaskPlan, so it must be set before that call.
     */
    private String selectTEGuid;
    /**
     * Set true by every page-one request and false once load-more reaches the last page; while
     * false, load-more only ends the pull.
     */
    private boolean hasMore;
    /**
     * 1-based number of the last page requested.
     */
    private int currentPage = 1;
    /**
     * Backing list of the adapter; it is never replaced, only cleared, appended to, or shrunk by
     * delete and abort.
     */
    private ArrayList<PollingPlan.ReturnObjectBean.Plan> planList = new ArrayList<>();
    /**
     * Rows of the most recently parsed page.
     */
    private ArrayList<PollingPlan.ReturnObjectBean.Plan> list;
    /**
     * Filters and search word of the last query, reused by refresh, load-more and search.
     */
    private String status1;
    private String status2;
    private String status3;
    private String status4;
    private String searchWord;
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private OkHttpImpl okHttpImpl;

    /**
     * A refresh always reloads page one with the stored statuses and no search word, because it
     * clears both the search field and searchWord. onSearch from the base class receives the
     * search field and icon.
     */
    public PollingTaskPlanPresentImpl(final BaseActivity mActivity, PullTorRefreshListView mListView, final EditText mEtSearch, ImageView mIvSearch) {
        this.mContext = mActivity;
        this.mListView = mListView;
        okHttpImpl = OkHttpImpl.getInstance();
        mListView.setOnItemClickListener(this);
        onSearch(mContext, mEtSearch, mIvSearch);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {


            @Override
            public void onRefresh() {
                mEtSearch.setText("");
                searchWord = "";
                getCheckTaskPlan(searchWord, status1, status2, status3, status4);
            }

            @Override
            public void onLoadMore() {
                // With no pages left, the pull is ended here and no request is made.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                    return;
                }
                getMoreCheckTaskPlan(searchWord, status1, status2, status3, status4);
            }
        });
    }

    @Override
    public void setSelectTEGuid(String selectTEGuid) {
        this.selectTEGuid = selectTEGuid;
    }


    @Override
    public void initCheckTaskPlan(String searchWord, String status1, String status2, String status3, String status4) {
        okHttpImpl.setOkHttpTEGuid(selectTEGuid);
        this.status1 = status1;
        this.status2 = status2;
        this.status3 = status3;
        this.status4 = status4;
        this.searchWord = searchWord;
        this.setSelectTEGuid(selectTEGuid);
        getCheckTaskPlan(searchWord, status1, status2, status3, status4);
    }

    @Override
    public void getCheckTaskPlan(String searchWord, String status1, String status2, String status3, String status4) {
        hasMore = true;
        currentPage = 1;
        okHttpImpl.getCheckTaskPlan(mContext, searchWord, status1, status2, status3, status4, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);

            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                parseData(response);
            }
        });
    }

    /**
     * On success the page replaces planList's contents in place. On the first success the adapter
     * is created and its row buttons wired before it is attached; later calls only notify it. A
     * reply with IsSuccess true but no ReturnObject changes nothing. A failed reply toasts the
     * message and passes the server code to AccessCodeError.
     */
    private void parseData(String response) {
        PollingPlan pollingPlan = new Gson().fromJson(response, PollingPlan.class);
        if (pollingPlan.IsSuccess && pollingPlan.ReturnObject != null) {
            list = pollingPlan.ReturnObject.List;
            planList.clear();
            planList.addAll(list);
            if (pollingPlanAdapter == null) {
                pollingPlanAdapter = new PollingPlanAdapter(planList, mContext);
                initEditAndDelete();
                mListView.setAdapter(pollingPlanAdapter);
            } else {
                pollingPlanAdapter.notifyDataSetChanged();
            }
        } else if (!pollingPlan.IsSuccess) {
            ToastUtils.showImageToast(mContext, pollingPlan.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, pollingPlan.Code);
        }
    }

    private void initEditAndDelete() {
        ((PollingPlanAdapter) pollingPlanAdapter).setOnViewClick(new PollingPlanAdapter.OnViewClickListener() {
            @Override
            public void onClick(final PollingPlan.ReturnObjectBean.Plan plan, int flag) {
                if (!FastClick.isFastClick(500)) {
                    if (flag == 1) {
                        //删除
                        new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                if (!confirm) {
                                    deleteChceckTaskPlan(plan.Guid, plan);
                                }
                            }
                        }).setDialogTitle("提示").setDes("确认刪除任务计划？").setLeftText("确认").setRightText("返回").show();
                    } else if (flag == 2) {
                        //终止
                        new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                if (!confirm) {
                                    putAbortCheckTaskPlan(plan.Guid, plan);
                                }
                            }
                        }).setDialogTitle("提示").setDes("确认中止任务计划？").setLeftText("确认").setRightText("返回").show();

                    } else {
                        //编辑
                        Intent intent = new Intent(mContext, PublishTaskProjectActivity.class);
                        intent.putExtra("plan", plan);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void getMoreCheckTaskPlan(String searchWord, String status1, String status2, String status3, String status4) {
        okHttpImpl.getCheckTaskPlan(mContext, searchWord, status1, status2, status3, status4, ++currentPage, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage--;
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);

            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                Gson gson = new Gson();
                PollingPlan pollingPlan = gson.fromJson(response, PollingPlan.class);
                PollingPlan.ReturnObjectBean ro = pollingPlan.ReturnObject;
                // With a null ReturnObject nothing is appended and hasMore keeps its value.
                if (ro != null) {
                    int total = ro.Total;
                    // Example: Total 25 gives ceil(2.5) = 3 pages, so the reply to the page 3
                    // request appends its rows and sets hasMore to false. Total 0 gives 0 pages
                    // and also ends paging.
                    int totalPage = (int) Math.ceil(total / 10.0f);
                    if (pollingPlan.IsSuccess) {
                        list = ro.List;
                        if (currentPage >= totalPage) {
                            planList.addAll(list);
                            pollingPlanAdapter.notifyDataSetChanged();
                            hasMore = false;
                            return;
                        }
                    }
                    // Pages before the last fall through to here and are appended without changing
                    // hasMore.
                    planList.addAll(list);
                    pollingPlanAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PollingPlan.ReturnObjectBean.Plan item = (PollingPlan.ReturnObjectBean.Plan) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, PollingPlanDetailActivity.class);
        intent.putExtra("itemPlanName", item.PlanTitle);
        intent.putExtra("checkTaskPlanGuid", item.Guid);
        //进入计划详情
        intent.putExtra("checkTaskStatus", 2);
        mContext.startActivity(intent);
    }

    @Override
    public void putAbortCheckTaskPlan(String checkTaskPlanGuid, final PollingPlan.ReturnObjectBean.Plan plan) {
        okHttpImpl.putAbortCheckTaskPlan(mContext, checkTaskPlanGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                GlobalMsg globalMsg = new Gson().fromJson(response, GlobalMsg.class);
                if (globalMsg.IsSuccess) {
                    planList.remove(plan);
                    pollingPlanAdapter.notifyDataSetChanged();
                    ToastUtils.showImageToast(mContext, "成功");
                } else {
                    ToastUtils.showToast(mContext, globalMsg.Message);
                }
            }
        });
    }

    @Override
    public void deleteChceckTaskPlan(String checkTaskPlanGuid, final PollingPlan.ReturnObjectBean.Plan plan) {
        okHttpImpl.deleteCheckTaskPlan(mContext, checkTaskPlanGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());

            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                GlobalMsg globalMsg = gson.fromJson(response, GlobalMsg.class);

                if (globalMsg.IsSuccess) {
                    planList.remove(plan);
                    pollingPlanAdapter.notifyDataSetChanged();
                    ToastUtils.showImageToast(mContext, "成功");
                } else {
                    ToastUtils.showToast(mContext, globalMsg.Message);

                }

            }
        });

    }

    @Override
    public void search(String searchWord) {
        this.searchWord = searchWord;
        hasMore = true;
        currentPage = 1;
        okHttpImpl.getCheckTaskPlan(mContext, searchWord, status1, status2, status3, status4, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());

            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                parseData(response);
            }
        });

    }

}

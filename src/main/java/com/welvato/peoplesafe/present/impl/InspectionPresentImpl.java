/*
 * Loads inspection records page by page into a pull-to-refresh list, either as the enterprise list
 * (getInspection, filtered by fromUnitType) or as the supervisor list
 * (getInspectionSupervisorRecord, filtered by district and an optional enterprise search word). A
 * fresh load resets currentPage and hasMore and replaces inspectionList through parseData, while
 * load-more advances currentPage and appends through parseMoreData, which clears hasMore once the
 * server's Total is reached. The adapter reads inspectionList directly, so each change to that
 * list is followed by notifyDataSetChanged. The first constructor wires refresh for the enterprise
 * list and is followed by init; the second expects initSupervisor, which wires refresh, loads and
 * hooks up search.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.inspection.Inspection;
import com.welvato.peoplesafe.enums.UnitType;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.InspectionPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import okhttp3.Call;

public class InspectionPresentImpl implements InspectionPresent {
    /**
     * Analytics event id and label, sent only after the server accepts a started inspection.
     */
    private static final String EVENT_ID = "InspectionEnterprise";
    private static final String LABEL_ENTERPRISE = "Start";
    private final String tag = "InspectionPresentImpl";
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private String dateRange;
    private String fromUnitType;
    /**
     * Rows the adapter shows; the list field below only holds the most recent page returned by the
     * server.
     */
    private ArrayList<Inspection.ReturnObjectBean.InspectionBean> inspectionList;
    private OkHttpImpl okHttpImpl;
    private InspectionAdapter inspectionAdapter;
    /**
     * Last page number fetched, starting at 1; load-more increments it before the request and
     * rolls it back on failure, so after an error the next pull asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Set true by every fresh load and false by parseMoreData at the last page; the onLoadMore
     * handlers check it to skip further requests.
     */
    private boolean hasMore;
    private EditText mEtSearch;
    private ImageView mIvSearch;
    private boolean isSupervisor;
    /**
     * Only set by initSupervisor, so it is null in enterprise mode.
     */
    private String districtGuid;
    /**
     * Search word of the latest fresh load, reused by supervisor load-more so later pages keep the
     * same filter; after searching "abc", page 2 is also requested with "abc".
     */
    private String lastSearchWord;
    private ArrayList<Inspection.ReturnObjectBean.InspectionBean> list;

    /**
     * Enterprise-mode constructor: pull-down reloads page 1 and pull-up loads the next page.
     */
    public InspectionPresentImpl(BaseActivity activity, PullTorRefreshListView listView) {
        this.mContext = activity;
        this.mListView = listView;
        inspectionList = new ArrayList<>();
        okHttpImpl = OkHttpImpl.getInstance();
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCorpInspectionFromServer(true, null);
            }

            @Override
            public void onLoadMore() {
                // With no pages left, both completion calls are made so the footer stops without
                // sending a request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreCorpInspectionFromServer(true, null);
                }
            }
        });
    }

    /**
     * Supervisor-mode constructor: keeps the search views and the isSupervisor flag, which picks
     * the third row column, but sets no refresh listener.
     */
    public InspectionPresentImpl(BaseActivity mActivity, PullTorRefreshListView mListView, EditText mEtSearch, ImageView mIvSearch, boolean isSupervisor) {
        this.mContext = mActivity;
        this.mListView = mListView;
        this.mEtSearch = mEtSearch;
        this.mIvSearch = mIvSearch;
        okHttpImpl = OkHttpImpl.getInstance();
        inspectionList = new ArrayList<>();
        this.isSupervisor = isSupervisor;
    }

    @Override
    public void init(String dateRange, String fromUnitType) {
        // Filters stored here are read by every later request, including load-more.
        this.dateRange = dateRange;
        this.fromUnitType = fromUnitType;
        getCorpInspectionFromServer(true,"");
    }

    @Override
    public void getCorpInspectionFromServer(boolean isCorp, String searchEnterprise) {
        currentPage = 1;
        hasMore = true;
        lastSearchWord = searchEnterprise;
        UnitType unitType = RoleListUtils.getUnitType(mContext);
        if (isCorp&&unitType!=UnitType.YunWei) {
            okHttpImpl.getInspection(mContext, dateRange, fromUnitType, 1, 10, new StringCallbackImpl(mContext) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    // On a network error the rows already shown stay unchanged; only the pull
                    // animation is ended.
                    mListView.onRefreshCompleted(true);
                    LogUtil.e(tag,e.getMessage());
                }
                @Override
                public void onResponseImpl(String response, int id) {
                    LogUtil.i(tag, response);
                    parseData(response);
                    mListView.onRefreshCompleted(true);
                }
            });
        } else {
            okHttpImpl.getInspectionSupervisorRecord(mContext, dateRange, searchEnterprise, districtGuid, 1, 10, new StringCallbackImpl(mContext) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    mListView.onRefreshCompleted(true);
                    LogUtil.e(tag,e.getMessage());
                }

                @Override
                public void onResponseImpl(String response, int id) {
                    mListView.onRefreshCompleted(true);
                    LogUtil.i(tag, response);
                    parseData(response);
                }
            });
        }
    }

    @Override
    public void parseData(String response) {
        // Rows are replaced only when ReturnObject is present; if it is null nothing changes and
        // the old rows remain.
        Inspection inspection = new Gson().fromJson(response, Inspection.class);
        //不为空
        Inspection.ReturnObjectBean ro = inspection.ReturnObject;
        if (ro != null) {
            // Clearing comes before the success check, so a failed response that still carries a
            // ReturnObject empties the list, and the failure branch then notifies so the empty
            // list is drawn.
            inspectionList.clear();
            if (inspection.IsSuccess) {
                list = ro.List;
                inspectionList.addAll(list);
                // The adapter is created and attached on the first successful response; later
                // responses only notify it.
                if (inspectionAdapter == null) {
                    inspectionAdapter = new InspectionAdapter();
                    mListView.setAdapter(inspectionAdapter);
                } else {
                    inspectionAdapter.notifyDataSetChanged();
                }
            } else {
                if (inspectionAdapter != null) {
                    inspectionAdapter.notifyDataSetChanged();
                }
                ToastUtils.showToast(mContext, inspection.Message);
                AccessCodeError.enterLoginExitMainActivity(mContext,inspection.Code);
            }
        }
    }

    /**
     * Adapter over inspectionList, read live; the constants match the InspectionStatus values 0 to
     * 4 handled in getView.
     */
    private class InspectionAdapter extends BaseAdapter {
        static final int WAIT_RESPONSE = 0;
        static final int ON_GUARD = 1;
        static final int DELAYED_RESPONSE = 2;
        static final int TAKE_OFF_DUTY = 3;
        static final int OFF_LINE = 4;

        @Override
        public int getCount() {
            return inspectionList.size();
        }

        @Override
        public Inspection.ReturnObjectBean.InspectionBean getItem(int position) {
            return inspectionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Each row view is inflated once and its child views cached in a ViewHolder on its
            // tag; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspection, parent, false);
                holder = new ViewHolder();
                holder.mTvStartTime = (TextView) convertView.findViewById(R.id.tvCode);
                holder.mTvThirdLineTile = (TextView) convertView.findViewById(R.id.tv_item_third_line);
                holder.mTvEndTime = (TextView) convertView.findViewById(R.id.tvLocation);
                holder.mTvInitiator = (TextView) convertView.findViewById(R.id.tvSystem);
                holder.mTvState = (TextView) convertView.findViewById(R.id.tvButton);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Inspection.ReturnObjectBean.InspectionBean item = getItem(position);
            holder.mTvStartTime.setText("查岗时间：" + item.GetStartTime());
            // Supervisors see which enterprise was checked; others see who started the check.
            if (isSupervisor) {
                holder.mTvThirdLineTile.setText("被查企业：");
                holder.mTvInitiator.setText(item.TargetEnterpriseTitle);
            } else {
                holder.mTvThirdLineTile.setText("发起人：");
                holder.mTvInitiator.setText(item.FromUnitTitle);
            }

            // Maps the status to answer text, badge background and label; for example status 2
            // shows the answer time with the yellow badge and getStatus(2). Any value outside 0 to
            // 4 is drawn like TAKE_OFF_DUTY, red with no answer.
            switch (item.InspectionStatus) {
                case WAIT_RESPONSE:
                    holder.mTvEndTime.setText("应答时间：" + "等待中");
                    holder.mTvState.setBackgroundResource(R.drawable.inspect_wait);
                    holder.mTvState.setText(item.getStatus(WAIT_RESPONSE));
                    break;
                case ON_GUARD:
                    holder.mTvEndTime.setText("应答时间：" + item.AnswerTime());
                    holder.mTvState.setBackgroundResource(R.drawable.inspect_green);
                    holder.mTvState.setText(item.getStatus(ON_GUARD));
                    break;
                case DELAYED_RESPONSE:
                    holder.mTvEndTime.setText("应答时间：" + item.AnswerTime());
                    holder.mTvState.setBackgroundResource(R.drawable.inspect_yellow);
                    holder.mTvState.setText(item.getStatus(DELAYED_RESPONSE));
                    break;
                case TAKE_OFF_DUTY:
                    holder.mTvEndTime.setText("应答时间：" + "无应答");
                    holder.mTvState.setBackgroundResource(R.drawable.inspect_red);
                    holder.mTvState.setText(item.getStatus(TAKE_OFF_DUTY));
                    break;
                case OFF_LINE:
                    holder.mTvEndTime.setText("应答时间：" + "无应答");
                    holder.mTvState.setBackgroundResource(R.drawable.inspect_blue);
                    holder.mTvState.setText(item.getStatus(OFF_LINE));
                    break;
                default:
                    holder.mTvEndTime.setText("应答时间：" + "无应答");
                    holder.mTvState.setBackgroundResource(R.drawable.inspect_red);
                    holder.mTvState.setText(item.getStatus(TAKE_OFF_DUTY));
            }
            return convertView;
        }
    }

    private class ViewHolder {
        TextView mTvState;
        TextView mTvStartTime;
        TextView mTvEndTime;
        TextView mTvInitiator;
        TextView mTvThirdLineTile;
    }

    @Override
    public void getMoreCorpInspectionFromServer(boolean isCorp,String searchEnterprise) {
        if (!isCorp || RoleListUtils.getUnitType(mContext) == UnitType.YunWei) {
            okHttpImpl.getInspectionSupervisorRecord(mContext, dateRange, searchEnterprise, districtGuid, ++currentPage, 10, new StringCallbackImpl(mContext) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    currentPage--;
                    mListView.onRefreshCompleted(true);
                    LogUtil.e(tag,e.getMessage());
                }
                @Override
                public void onResponseImpl(String response, int id) {
                    mListView.onRefreshCompleted(true);
                    LogUtil.i(tag, response);
                    parseMoreData(response);
                }
            });
        } else {
            okHttpImpl.getInspection(mContext, dateRange, fromUnitType, ++currentPage, 10, new StringCallbackImpl(mContext) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    currentPage--;
                    mListView.onRefreshCompleted(true);
                    LogUtil.e(tag,e.getMessage());
                }
                @Override
                public void onResponseImpl(String response, int id) {
                    LogUtil.i(tag, response);
                    mListView.onRefreshCompleted(true);
                    parseMoreData(response);
                }
            });
        }
    }

    private void parseMoreData(String response) {
        // A response the server marks as failed rolls the page counter back; rows are appended
        // only when it succeeded and carries a list.
        Inspection inspection = new Gson().fromJson(response, Inspection.class);
        if (!inspection.IsSuccess) {
            currentPage--;
        }
        //不为空
        Inspection.ReturnObjectBean ro = inspection.ReturnObject;
        if (ro != null) {
            list = ro.List;
            if (inspection.IsSuccess && list != null) {
                int total = ro.Total;
                // Page count rounds up with page size 10: Total 23 gives 2.3, so 3 pages, and
                // hasMore turns false once page 3 arrives; Total 20 gives 2, and Total 0 gives 0,
                // so any successful page then ends paging.
                int totalPage = (int) Math.ceil(total / 10.0);
                if (currentPage >= totalPage) {
                    inspectionList.addAll(list);
                    // Relies on the adapter created by an earlier successful fresh load; the
                    // supervisor onLoadMore checks for it before calling.
                    inspectionAdapter.notifyDataSetChanged();
                    hasMore = false;
                } else {
                    inspectionList.addAll(list);
                    inspectionAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void startInspection(String enterpriseGuid) {
        okHttpImpl.postAddInspection(mContext, enterpriseGuid, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                LogUtil.e(tag, msg);
                ToastUtils.showImageToast(mContext, msg);
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.i(tag, response);
                GlobalMsg globalMsg = new Gson().fromJson(response, GlobalMsg.class);
                if (globalMsg.IsSuccess) {
                    ToastUtils.showImageToast(mContext, "查岗成功");
                    MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_ENTERPRISE);
                } else {
                    ToastUtils.showImageToast(mContext, globalMsg.Message);
                }
                getCorpInspectionFromServer(true,null);
            }
        });
    }

    @Override
    public void initSupervisor(String districtGuid, String dateRange) {
        this.districtGuid = districtGuid;
        this.dateRange = dateRange;
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCorpInspectionFromServer(false,"");
            }

            @Override
            public void onLoadMore() {
                // InspectionRecordPage builds a new presenter on this list each time it is shown,
                // so the list can still hold the old presenter's rows while this adapter is null.
                if (!hasMore || inspectionAdapter == null) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreCorpInspectionFromServer(false,lastSearchWord);
                }
            }
        });
        getCorpInspectionFromServer(false,"");
        onSearch();
    }

    @Override
    public void onSearch() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    String searchWord = mEtSearch.getText().toString();
                    getCorpInspectionFromServer(false,searchWord);
                    InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchWord = mEtSearch.getText().toString();
                getCorpInspectionFromServer(false,searchWord);
                InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
            }
        });
    }
}

/*
 * Fetches the exam profession list from the server and shows it in a pull-to-refresh list. init
 * loads the list and hooks refresh to load it again, while load-more only ends the pull. Each
 * successful response replaces the contents of examList, which backs an ExamAdapter created on the
 * first success. That adapter gets the listener value held at creation time, so
 * setOnEnterClickListener takes effect only if called before the first successful response.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.exam.ExamAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamProfession;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ExamPrensent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class ZKBDPresentImpl extends BasePresnet implements ExamPrensent {

    private final OkHttpImpl impl;
    private PullTorRefreshListView mListView;
    private BaseActivity mContext;
    private String tag = "ZKBDPresentImpl";
    private ExamAdapter examAdapter;
    private ArrayList<ExamProfession.Profession> list;
    /**
     * Backing list of examAdapter, refilled in place so that the same adapter sees each reload.
     */
    private ArrayList<ExamProfession.Profession> examList;
    private OnEnterClickListener listener;


    public ZKBDPresentImpl(BaseActivity activity, PullTorRefreshListView listView) {
        this.impl = OkHttpImpl.getInstance();
        mContext = activity;
        mListView = listView;
        examList = new ArrayList<>();
    }

    @Override
    public void init() {
        getDataFromServer();
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer();
            }

            @Override
            public void onLoadMore() {
                // There is no paging here; load-more only ends the pull state.
                mListView.onRefreshCompleted(true);
            }
        });


    }

    public void getDataFromServer() {
        impl.getExamProfession(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
                // Ends the refresh state so the list does not stay pulled after a failure.
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                ExamProfession exam = new Gson().fromJson(response, ExamProfession.class);
                // A success with a null ReturnObject changes nothing. A failure shows the message
                // and passes its Code to AccessCodeError.
                if (exam.IsSuccess && exam.ReturnObject != null) {
                    examList.clear();
                    list = exam.ReturnObject;
                    examList.addAll(list);
                    if (examAdapter == null) {
                        examAdapter = new ExamAdapter(examList, mContext, listener);
                        mListView.setAdapter(examAdapter);
                    } else {
                        examAdapter.notifyDataSetChanged();
                    }
                } else if (!exam.IsSuccess) {
                    ToastUtils.showImageToast(mContext, exam.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, exam.Code);
                }
            }
        });
    }

    public void setOnEnterClickListener(OnEnterClickListener listener) {
        this.listener = listener;
    }

    public interface OnEnterClickListener {
        void onEnterClick(int position, ExamProfession.Profession item, ArrayList<ExamProfession.Profession> list);
    }
}

/*
 * Lists the test papers for one subject and page type in a pull-to-refresh list, ten per page, and
 * opens a paper's exam screen on tap. initData creates the backing list and sends the first
 * request. A pull repeats that request, which resets to page 1 and replaces the list contents;
 * load-more asks for the next page only while hasMore is true. Both request paths share the page
 * counter, the hasMore flag and the backing list, and the adapter is created once, by the first
 * successful page-1 reply.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.exam.PreviousAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamSubject;
import com.welvato.peoplesafe.bean.general.exam.ExamTestPaper;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.PreviousView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 试卷列表页面，支持下拉刷新和分页加载
 */
public class LNZTPage extends BasePage   implements PreviousView, AdapterView.OnItemClickListener {
    private static  final String tag = LNZTPage.class.getSimpleName();
    private PreviousAdapter previousAdapter;
    @BindView(R.id.ptrlv_exam_previous)
    PullTorRefreshListView mListView;
    /**
     * 1-based number of the last page requested; load-more increments it before the request and
     * rolls it back on a network error.
     */
    private int currentPage = 1;
    private ArrayList<ExamTestPaper.TestPaper> previousList;
    private ExamSubject.Subject subject;
    private int pageType;
    private OkHttpImpl okHttpImpl;
    /**
     * Set true by every refresh and false once a load-more reply reaches the last page.
     */
    private boolean hasMore;
    private ArrayList<ExamTestPaper.TestPaper> list;

    public LNZTPage(BaseActivity activity, ExamSubject.Subject subject, int pageType) {
        super(activity);
        this.subject = subject;
        this.pageType = pageType;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.viewpager_exam_previous);
        return view;
    }

    @Override
    public void initData() {
        previousList = new ArrayList<>();
        // previousList is created before the first request because every reply writes into it.
        getDataFromServer(pageType);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LNZTPage.this.getDataFromServer(LNZTPage.this.pageType);
            }

            @Override
            public void onLoadMore() {
                // With no further pages, the pull is closed without sending a request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    LNZTPage.this.getMoreDataFromServer(LNZTPage.this.pageType);
                }
            }
        });
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void getDataFromServer(int pageType) {
        currentPage = 1;
        hasMore = true;
        okHttpImpl.getExamTestPaper(mContext, subject.Guid, pageType, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                // Clearing before parsing makes a refresh replace the list rather than append to
                // it; a failed result leaves the list empty.
                previousList.clear();
                parseData(response);
                // The adapter is built once over previousList; later replies only notify it, since
                // they change that same list.
                if (previousAdapter == null) {
                    previousAdapter = new PreviousAdapter(previousList, mContext);
                    mListView.setAdapter(previousAdapter);
                } else {
                    previousAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);
                showError(mContext, e.getMessage(), id);
            }
        });
    }

    private void parseData(String response) {
        ExamTestPaper previous = new Gson().fromJson(response, ExamTestPaper.class);
        if (!previous.IsSuccess) {
            ToastUtils.showToast(mContext, previous.Message);
        } else if (previous.IsSuccess && previous.ReturnObject.List != null) {
            list = previous.ReturnObject.List;
            previousList.addAll(list);
        }
    }

    @Override
    public void getMoreDataFromServer(int pageType) {
        // The pre-increment moves to the next page before the request; with page size 10, page 3
        // covers items 21 to 30.
        okHttpImpl.getExamTestPaper(mContext, subject.Guid,pageType, ++currentPage,
                10, new StringCallbackImpl(mContext) {
                    @Override
                    public void onResponseImpl(String response, int id) {
                        mListView.onRefreshCompleted(true);
                        LogUtil.i(tag, response);
                        ExamTestPaper previous = new Gson().fromJson(response, ExamTestPaper.class);
                        if (!previous.IsSuccess) {
                            ToastUtils.showToast(mContext, previous.Message);
                            return;
                        }
                        int total = previous.ReturnObject.Total;
                        // The page count rounds up: Total 25 gives ceil(2.5) = 3, so the reply for
                        // page 3 turns hasMore off; Total 0 gives 0, so the first load-more reply
                        // turns it off.
                        int totalPage = (int) Math.ceil(total / 10.0);
                        if (previous.IsSuccess) {
                            if (currentPage >= totalPage) {
                                list = previous.ReturnObject.List;
                                previousList.addAll(list);
                                // Needs the adapter created by an earlier page-1 reply.
                                previousAdapter.notifyDataSetChanged();
                                hasMore = false;
                            } else {
                                list = previous.ReturnObject.List;
                                previousList.addAll(list);
                                previousAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        // Undoing the increment lets the next load-more retry the same page.
                        currentPage--;
                        mListView.onRefreshCompleted(true);
                        showError(mContext, e.getMessage(), id);
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked paper goes to the exam activity as the "testPaper" extra, so TestPaper must
        // be Serializable or Parcelable for putExtra to accept it.
        ExamTestPaper.TestPaper item = (ExamTestPaper.TestPaper) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, ExamineAndPracticeActivity.class);
        intent.putExtra("testPaper",item);
        mContext.startActivity(intent);
    }
}

/*
 * Presenter for a paged list of recent practice or exam records, shown in a pull-to-refresh list
 * view whose item clicks it also handles. init stores the answer card type and status, loads page
 * 1, and wires the pull gestures: pulling down reloads page 1, and pulling up fetches the next
 * page while hasMore is set. Every page is accumulated in recnentList, which the single
 * RecentAdapter displays, and currentPage tracks the last page requested. Clicking an item
 * rebuilds a test paper or chapter object from the record, opens the matching practice screen and
 * closes this one.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.exam.RecentAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.AnswerRecent;
import com.welvato.peoplesafe.bean.general.exam.ExamChapter;
import com.welvato.peoplesafe.bean.general.exam.ExamTestPaper;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.RecentLxPresent;
import com.welvato.peoplesafe.ui.general.exam.ExamineAndPracticeActivity;
import com.welvato.peoplesafe.ui.general.exam.chapter.ChapterPracticeActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class RecentLxPresentImpl implements RecentLxPresent, AdapterView.OnItemClickListener {
    private static final String tag = RecentLxPresentImpl.class.getSimpleName();

    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private OkHttpImpl okHttpImpl;
    /**
     * Page of the last request, counted from 1. Each full reload resets it, and a failed next-page
     * request moves it back.
     */
    private int currentPage = 1;
    /**
     * Page size sent with every request.
     */
    private int pageCount = 10;
    /**
     * Cleared once the last page has been appended; after that, a pull-up only ends the loading
     * indicator.
     */
    private boolean hasMore;

    private RecentAdapter recentAdapter;
    /**
     * list holds the page most recently received. recnentList is the accumulated data the adapter
     * shows: it is cleared on reload and appended on load-more.
     */
    private ArrayList<AnswerRecent.ReturnObjectBean.Recent> list, recnentList;
    /**
     * Set by init and read by onItemClick to choose the target screen. onItemClick calls equals on
     * both, so init must run before any item is clicked.
     */
    private String answerCardType, status;

    public RecentLxPresentImpl(BaseActivity context, PullTorRefreshListView listView) {
        this.mContext = context;
        this.mListView = listView;
        this.okHttpImpl = OkHttpImpl.getInstance();
        // Created once and never replaced, so the adapter built around it keeps seeing later
        // changes.
        this.recnentList = new ArrayList<>();

        mListView.setOnItemClickListener(this);
    }

    @Override
    public void init(final String answerCardType, final String status) {
        // 初始化
        this.answerCardType = answerCardType;
        this.status = status;

        // The first page is requested before the refresh listener is attached.
        getDataFromServer(answerCardType, status);

        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer(answerCardType, status);
            }

            @Override
            public void onLoadMore() {
                // When there are no more pages, the pull-up ends right away without sending a
                // request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromServer(answerCardType, status);
                }
            }
        });
    }

    @Override
    public void getDataFromServer(final String answerCardType, final String status) {
        // A reload starts over at page 1 and sets hasMore again, so load-more works again after a
        // refresh that follows the final page.
        hasMore = true;
        currentPage = 1;

        okHttpImpl.getRecentExam(mContext,
                answerCardType, status, currentPage, pageCount, new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        mListView.onRefreshCompleted(true);
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        // The refresh indicator is stopped before parsing, so it ends for
                        // successful and failed replies alike.
                        mListView.onRefreshCompleted(true);
                        LogUtil.i(tag, response);
                        Gson gson = new Gson();
                        AnswerRecent answerRecent = gson.fromJson(response, AnswerRecent.class);
                        if (answerRecent.IsSuccess && answerRecent.ReturnObject != null) {
                            // 成功
                            list = answerRecent.ReturnObject.List;
                            // 清空列表
                            recnentList.clear();
                            recnentList.addAll(list);
                            // The adapter is created once around recnentList; later reloads refill
                            // that same list and only notify the adapter.
                            if (recentAdapter == null) {
                                recentAdapter = new RecentAdapter(
                                        recnentList, mContext, answerCardType, status);
                                mListView.setAdapter(recentAdapter);
                            } else {
                                recentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void getMoreDataFromServer(final String answerCardType, final String status) {
        okHttpImpl.getRecentExam(
                mContext, answerCardType, status, ++currentPage, pageCount, new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        currentPage--;
                        mListView.onRefreshCompleted(true);
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showImageToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        mListView.onRefreshCompleted(true);
                        LogUtil.i(tag, response);
                        Gson gson = new Gson();
                        AnswerRecent answerRecent = gson.fromJson(response, AnswerRecent.class);
                        if (answerRecent.IsSuccess && answerRecent.ReturnObject != null) {
                            // 成功
                            // 集合中添加数据 刷新适配器
                            list = answerRecent.ReturnObject.List;
                            int total = answerRecent.ReturnObject.Total;
                            // The total item count is turned into a page count with a fixed
                            // divisor of 10. For example, Total 25 gives ceil(2.5) = 3, so the
                            // reply for page 3 is treated as the last.
                            int totalPage = (int) Math.ceil(total / 10.0);
                            // Both branches append the page and refresh the adapter; only reaching
                            // or passing the last page also clears hasMore.
                            if (currentPage >= totalPage) {
                                recnentList.addAll(list);
                                recentAdapter.notifyDataSetChanged();
                                hasMore = false;
                            } else {
                                recnentList.addAll(list);
                                recentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            currentPage--;
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AnswerRecent.ReturnObjectBean.Recent recent =
                (AnswerRecent.ReturnObjectBean.Recent) parent.getItemAtPosition(position);
        // 跳转
        if (!status.equals("1")) {
            // A record with status "1" does nothing on click. Otherwise, card type "0" opens
            // whole-paper practice, and any other type opens chapter practice.
            if (answerCardType.equals("0")) {
                Intent intent = new Intent(mContext, ExamineAndPracticeActivity.class);

                // TestPaper is an inner class, so it is created through an ExamTestPaper instance.
                // Its fields are copied from the record: the paper name fills both SubjectName and
                // TestPaperName, and Year is turned into a string.
                ExamTestPaper ep = new ExamTestPaper();
                ExamTestPaper.TestPaper testPaper = ep.new TestPaper();
                testPaper.Guid = recent.TestPaperGuid;
                LogUtil.v(tag, "item.TestPaperGuid:" + recent.TestPaperGuid);
                testPaper.SubjectName = recent.TestPaperName;
                testPaper.TestPaperName = recent.TestPaperName;
                testPaper.AnswerCount = recent.AnswerCount;
                testPaper.TotalExercise = recent.TotalExercise;
                testPaper.AnswerCount = recent.AnswerCount;
                testPaper.CreateTime = recent.CreateTime;
                testPaper.TotalPoint = recent.TotalPoint;
                testPaper.PassPoint = recent.PassPoint;
                testPaper.Provider = recent.Provider;
                testPaper.Year = recent.Year + "";

                // The paper goes to the next screen as the "testPaper" extra, and its name also
                // goes as "subjectName"; this activity is then finished.
                intent.putExtra("testPaper", testPaper);
                intent.putExtra("subjectName", recent.TestPaperName);
                mContext.startActivity(intent);
                mContext.finish();
            } else {
                Intent intent = new Intent(mContext, ChapterPracticeActivity.class);
                // Chapter names pass through assignText, so a null or empty name reaches the next
                // screen as an empty string. The record's Answered count fills AnsweredCount.
                ExamChapter.SubChapter subChapter = new ExamChapter.SubChapter();
                subChapter.Guid = recent.ChapterGuid;
                subChapter.ParentName = assignText(recent.ParentName);
                subChapter.ChapterName = assignText(recent.ChapterName);

                subChapter.AnsweredCount = recent.Answered;
                subChapter.TotalExercise = recent.TotalExercise;
                subChapter.AnswerCount = recent.AnswerCount;
                subChapter.CreateTime = recent.CreateTime;
                intent.putExtra("subChapter", subChapter);
                mContext.startActivity(intent);
                mContext.finish();
            }
        }
    }

    /**
     * Maps null and empty text to an empty string and returns any other text unchanged.
     */
    private String assignText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

}

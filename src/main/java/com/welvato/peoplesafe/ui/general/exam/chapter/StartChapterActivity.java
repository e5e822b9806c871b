/*
 * Runs a chapter practice session. onCreate reads the chosen sub-chapter from the intent and
 * requests its answer card through OkHttpImpl. On success the JSON is parsed with Gson, one
 * ChapterPage per topic is put into the ViewPager, and the distinct question types are collected
 * in the order first seen. A page-change listener loads each newly shown page and submits the
 * answer of the page just left. Tapping the title opens a popup of types that jumps to a type's
 * first topic, while return home, menu and the Back key submit the current page's answer before
 * leaving. topicsList, mPagers and currentPosition are index-aligned and shared by all of these
 * paths.
 */
package com.welvato.peoplesafe.ui.general.exam.chapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ChapterBean;
import com.welvato.peoplesafe.bean.general.exam.ExamChapter;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.impl.KsAndLxPresentImpl;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.StartExamineView;

import java.util.ArrayList;

/**
 * 章节练习界面
 */

public class StartChapterActivity extends BaseActivity implements StartExamineView {
    /**
     * Log tag for the request callbacks.
     */
    private final String tag = "StartChapterActivity";
    @BindView(R.id.tv_exam_return_home)
    TextView mTvReturnHome;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.vp_exam_practice)
    ViewPager mViewPager;
    @BindView(R.id.tv_footer_previous)
    TextView mTvPrevious;
    @BindView(R.id.tv_footer_next)
    TextView mTvNext;
    @BindView(R.id.tv_see_answer)
    TextView mTvSee;
    @BindView(R.id.cb_collection)
    CheckBox mCbCollection;

    /**
     * Holds one ChapterPage per topic, so index i here is always the page for topicsList index i.
     */
    private ArrayList<BasePage> mPagers;
    private OkHttpImpl okHttpImpl;
    private ExamChapter.SubChapter subChapter;
    /**
     * Taken from the response and passed with every commitUserAnswer call to identify the answer
     * card.
     */
    private String answerCardGuid;
    //所有题目
    private ArrayList<ChapterBean.Topic> topicsList;
    //题目类型的集合
    private ArrayList<String> topicTypeList = new ArrayList<>();
    // VIewpager 的位置
    private int currentPosition;
    // 上一页、下一页处理类
    private KsAndLxPresentImpl ksAndLxPresent;
    /**
     * Non-null only while a popup created by showPopup exists; the dismiss listener sets it back
     * to null.
     */
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_start_practice);
        // Binding must come before any use of the annotated view fields, starting with
        // mTvReturnHome on the next lines.
        ButterKnife.bind(this);
        // Created before the request starts so onSuccess can append pages to it.
        mPagers = new ArrayList<>();
        mTvReturnHome.setVisibility(View.VISIBLE);
        // Expects a parcelable "subChapter" extra; its Guid is dereferenced immediately below.
        subChapter = getIntent().getParcelableExtra("subChapter");
        okHttpImpl = OkHttpImpl.getInstance();
        postAnswerCardTestPaper(subChapter.Guid);
    }


    /**
     * Shows the progress bar, then handles the result asynchronously. On error it only logs and
     * hides the bar, so topicsList stays null and onButton and the Back key take their no-question
     * paths.
     */
    @Override
    public void postAnswerCardTestPaper(String chapterGuid) {
        showProgressBar();
        okHttpImpl.postExamChapter(mContext, chapterGuid, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String error) {
                LogUtil.e(tag, error);
                dismissProgressBar();
            }

            @Override
            public void onSuccess(String data) {
                LogUtil.i(tag, data);

                // ReturnObject holds the answer card id and the topic list for the whole chapter.
                ChapterBean chapterBean = new Gson().fromJson(data, ChapterBean.class);

                ChapterBean.ChapterPaper chapterPaper = chapterBean.ReturnObject;
                answerCardGuid = chapterPaper.AnswerCardGuid;
                topicsList = chapterPaper.AnswerCardDetailList;

                // 没有试题
                if (topicsList == null || topicsList.size() == 0) {
                    // Returns before an adapter or page listener is set, and later handlers see an
                    // empty list and skip committing answers.
                    ToastUtils.showToast(mContext, "没有题目");
                    dismissProgressBar();
                    return;
                }
                // 保存所有题目（单选题、多选题、判断题、简答题、材料题）
                for (int i = 0; i < topicsList.size(); i++) {

                    // 获取题目
                    ChapterBean.Topic topic = topicsList.get(i);

                    // 有几道题就创建几个ChapterPage页面
                    mPagers.add(new ChapterPage(mContext));

                    // Adds each type label once, in first-seen order; for topic types 1, 0, 1, 2
                    // the list becomes 多选题, 单选题, 是非题. Values outside 0 to 4 add no label.
                    int type = topic.ExerciseType;
                    switch (type) {
                        case 0:// 单选题
                            if (!topicTypeList.contains("单选题")) {
                                topicTypeList.add("单选题");
                            }
                            break;
                        case 1:// 多选题
                            if (!topicTypeList.contains("多选题")) {
                                topicTypeList.add("多选题");
                            }
                            break;
                        case 2:// 判断题
                            if (!topicTypeList.contains("是非题")) {
                                topicTypeList.add("是非题");
                            }
                            break;
                        case 3:// 简答题
                            if (!topicTypeList.contains("简答题")) {
                                topicTypeList.add("简答题");
                            }
                            break;
                        case 4:// 材料题
                            if (!topicTypeList.contains("材料题")) {
                                topicTypeList.add("材料题");
                            }
                            break;
                    }
                    int status = topic.Status;
                }
                // 设置ViewPager适配器
                CommonPagerAdapter pagerAdapter = new CommonPagerAdapter(mPagers);
                // The adapter is set only after every page exists, so it sees the full page count.
                mViewPager.setAdapter(pagerAdapter);

                // 标题显示的是第一题的类型
                mTvTitle.setText(topicsList.get(0).getExerciseTypeString(topicsList.get(0).ExerciseType));
                // 加载viewpager第一个条目的数据
                ChapterPage chapterPage = (ChapterPage) mPagers.get(0);
                // The first page is loaded here because the page-change listener is attached only
                // later, in pageSelected.
                chapterPage.loadData(topicsList.get(0));// 加载第一道题的数据
                chapterPage.showButton(topicsList.get(0), mTvSee, mCbCollection);// 显示第一道题的按钮
                // 初始化上一页、下一页逻辑
                ksAndLxPresent = new KsAndLxPresentImpl(mContext, mPagers, mViewPager);
                // currentPosition is still 0 at this point, so the previous and next buttons start
                // at the first topic.
                ksAndLxPresent.init(currentPosition, mTvPrevious, mTvNext);
                // 监听页面选择逻辑
                pageSelected();
                // The bar is hidden only after the pager, title and buttons are ready.
                dismissProgressBar();
            }
        });
    }

    /**
     * 显示popuopWindow
     */
    private void showPopup() {
        // 加载popupWindow布局
        View popupView = UIUtils.inflate(mContext, R.layout.popupwindow_exam);
        // 初始化popupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 初始化适配器
        ListView pLvTitle = (ListView) popupView.findViewById(R.id.lv_pop_title);
        //适配ListView的高度
        LinearLayout pLayout = (LinearLayout) popupView.findViewById(R.id.pop_layout);
        // Makes the popup's content layout full width and as tall as its content.
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pLayout.setLayoutParams(params);

        //初始化ListView数据
        BaseExamPopupAdapter<String> pAdapter = new BaseExamPopupAdapter<String>(mContext, topicTypeList, false) {
            @Override
            public String getContent(int position) {
                // Each row shows one collected type label, in first-seen order.
                return topicTypeList.get(position);
            }
        };
        // The popup opens below the title, offset by 18 density-scaled pixels.
        pLvTitle.setAdapter(pAdapter);
        // 设置popo获取焦点
        popupWindow.setFocusable(true);
        // 设置popo点击外部可消失
        popupWindow.setOutsideTouchable(true);

        // 设置显示位置
        popupWindow.showAsDropDown(mTvTitle, 0, (int) (18.0F * UIUtils.getDesity(mContext)));
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 刷新状态
        popupWindow.update();

        // popuwindow的item的点击的事件
        pLvTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 获取类型、文字
                String typeString = topicTypeList.get(position);
                // Every label in topicTypeList is one of the five cases below, so a click always
                // yields a type from 0 to 4.
                int resultType = -1;
                switch (typeString) {
                    case "单选题":
                        resultType = 0;
                        break;
                    case "多选题":
                        resultType = 1;
                        break;
                    case "是非题":
                        resultType = 2;
                        break;
                    case "简答题":
                        resultType = 3;
                        break;
                    case "材料题":
                        resultType = 4;
                        break;
                }
                // 寻找对应类型的题目
                for (int i = 0; i < topicsList.size(); i++) {
                    int exerciseType = topicsList.get(i).ExerciseType;
                    // Picks the first topic of the chosen type; with topic types 0, 0, 1, 2,
                    // choosing 多选题 moves to index 2.
                    if (exerciseType == resultType) {
                        //  跳转到当前题型第一题
                        mViewPager.setCurrentItem(i);
                        // Stops at the first match so later topics of the same type are ignored.
                        break;
                    }
                }
                // 设置标题
                mTvTitle.setText(typeString);
                // 关窗
                if (popupWindow != null && popupWindow.isShowing()) {
                    // Dismissing runs the dismiss listener below, which clears popupWindow.
                    popupWindow.dismiss();
                }
            }
        });

        // 监听popupo什么时候消失,响应标题箭头改变
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the field so the next title tap builds a fresh popup, and deselects the
                // title.
                if (popupWindow != null) {
                    popupWindow = null;
                    mTvTitle.setSelected(false);
                }
            }
        });
    }

    /**
     * 监听页面的选择逻辑
     */
    private void pageSelected() {
        // Replaces any earlier page-change listener on the pager.
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // The old position is saved before it is overwritten, so the answer of the page
                // being left can still be committed.
                int previous = currentPosition;
                currentPosition = position;
                // 更新上一页、下一页状态
                ksAndLxPresent.initPageSelected(position, mTvPrevious, mTvNext);
                // The new page is loaded and its buttons shown before the previous topic is
                // committed; for a swipe from 2 to 3, page 3 is loaded and then topic 2 is
                // submitted.
                ChapterBean.Topic topic = topicsList.get(position);
                // 获取选中的页面
                ChapterPage chapterPage = (ChapterPage) mPagers.get(position);
                // 加载数据
                chapterPage.loadData(topic);
                // 显示按钮
                chapterPage.showButton(topic, mTvSee, mCbCollection);
                // 滑动自动提交答题卡
                ((ChapterPage) mPagers.get(previous)).commitUserAnswer(topicsList.get(previous), answerCardGuid);
                // 设置标题
                mTvTitle.setText(topic.getExerciseTypeString(topic.ExerciseType));
            }
        });
    }

    /**
     * 头部返回、标题、返回首页的点击事件
     */
    @OnClick({R.id.ib_menu, R.id.tv_title, R.id.tv_exam_return_home})
    public void onButton(View view) {
        // Handles clicks on the menu button, the title and return home.
        int id = view.getId();

        // 没有题目
        if (topicsList == null || topicsList.isEmpty()) {
            // With no topics there is nothing to commit. A title tap does nothing, and the other
            // two buttons simply navigate.
            switch (id) {
                case R.id.tv_exam_return_home:
                    // 返回首页
                    startActivity(mContext, MainActivity.class);
                    break;
                case R.id.ib_menu:
                    // 返回上一页
                    finish();
                    break;
            }
        } else {
            // currentPosition indexes both topicsList and mPagers for the page on screen.
            ChapterBean.Topic topic = topicsList.get(currentPosition);
            // 得到当前页面的条目
            ChapterPage chapterPage = (ChapterPage) mPagers.get(currentPosition);
            switch (id) {
                case R.id.tv_title:// 标题
                    // Each title tap builds and shows a new popup.
                    showPopup();
                    break;
                case R.id.tv_exam_return_home:// 返回首页
                    // The current answer is committed first because leaving by this route does not
                    // trigger a page change that would submit it.
                    chapterPage.commitUserAnswer(topic, answerCardGuid);
                    startActivity(mContext, MainActivity.class);
                    break;
                case R.id.ib_menu:// 返回上一页
                    // Same commit as return home, then this activity is closed.
                    chapterPage.commitUserAnswer(topic, answerCardGuid);
                    finish();
                    break;
            }
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 如果是后退事件
        boolean flag;
        // Only the release of Back is intercepted; the press and all other keys go to the default
        // dispatch.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_UP) {
            // Skips the commit when loading failed or the chapter had no topics, but still
            // finishes.
            if (topicsList != null && !topicsList.isEmpty()) {
                ChapterBean.Topic topic = topicsList.get(currentPosition);
                // 得到当前页面的条目
                ChapterPage chapterPage = (ChapterPage) mPagers.get(currentPosition);

                chapterPage.commitUserAnswer(topic, answerCardGuid);
            }
            finish();
            // Returning true marks the Back release as consumed, so default handling does not also
            // run.
            flag = true;
        } else {
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }

    @Override
    public void showProgressBar() {
        // Shared progress dialog with a loading-paper message, shown while the request is pending.
        ProgressbarUtils.getInstance().showProgressBar(mContext, "正在加载试卷,请稍等...");
    }

    @Override
    public void dismissProgressBar() {
        // Called on both request outcomes so the progress bar never stays up.
        ProgressbarUtils.getInstance().hideProgressBar(mContext);
    }
}

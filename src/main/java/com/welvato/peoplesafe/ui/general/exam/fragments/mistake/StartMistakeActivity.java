/*
 * Shows a set of previously missed exam questions one per ViewPager page, with footer previous and
 * next controls and a title popup for jumping by question type. onCreate reads the questions from
 * the "item" extra and calls postAnswerCardTestPaper, which builds one MistakePage per question,
 * gathers the question types present and fills only the first page. The page-change listener then
 * commits the answer of the page being left and loads the page arriving. The menu, return-home and
 * back key also commit the current page before leaving. currentPosition is the shared index into
 * topicsList and mPagers, which are built to the same length.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments.mistake;

import android.content.Intent;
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

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamChapter;
import com.welvato.peoplesafe.bean.general.exam.ExamCollections;
import com.welvato.peoplesafe.present.impl.KsAndLxPresentImpl;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.StartExamineView;

import java.util.ArrayList;

public class StartMistakeActivity extends BaseActivity implements StartExamineView {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_exam_return_home)
    TextView mTvReturnHome;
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
     * topicsList and mPagers are parallel lists: index i in each refers to the same question.
     */
    private ArrayList<ExamCollections.Collections> topicsList;
    private PopupWindow popupWindow;
    /**
     * Holds each question-type label present, once, in order of first appearance, and is the data
     * shown in the popup.
     */
    private ArrayList<String> topicTypeList;
    private ArrayList<BasePage> mPagers;
    /**
     * Starts at 0 and is changed only by the page-change listener, so it always names the page
     * whose answer is still uncommitted.
     */
    private int currentPosition;
    private ExamChapter.SubChapter subChapter;
    private KsAndLxPresentImpl ksAndLxPresent;
    private String answerCardGuid;
    private StartMistakeActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_start_practice);
        ButterKnife.bind(this);
        mActivity = this;
        mTvReturnHome.setVisibility(View.VISIBLE);//显示返回主页
        Intent intent = getIntent();
        //获取所有的题目
        topicsList = (ArrayList<ExamCollections.Collections>) intent.getSerializableExtra("item");
        mPagers = new ArrayList<>();
        topicTypeList = new ArrayList<>();
        //获取题目章节信息
        subChapter = (ExamChapter.SubChapter) intent.getSerializableExtra("subChapter");
        // The argument is not read; all questions come from topicsList.
        postAnswerCardTestPaper("");
    }



    @Override
    public void showProgressBar() {
        ProgressbarUtils.getInstance().showProgressBar(mContext, "正在加载试卷,请稍等...");
    }

    @Override
    public void dismissProgressBar() {
        ProgressbarUtils.getInstance().hideProgressBar(mContext);
    }

    @Override
    public void postAnswerCardTestPaper(String data) {
        // A null or empty list returns before any pager adapter, presenter or listener is set up,
        // leaving mPagers empty, which is why onButton and dispatchKeyEvent check the index
        // against mPagers.size().
        if (topicsList == null || topicsList.size() == 0) {
            ToastUtils.showToast(mActivity, "没有题目");
            return;
        } else {
            showProgressBar();
            for (int i = 0; i < topicsList.size(); i++) {
                ExamCollections.Collections topic = topicsList.get(i);
                // Every question gets a page whatever its type; a type outside 0 to 4 still gets a
                // page but adds no popup label.
                mPagers.add(new MistakePage(mActivity));
                // Example: types [1, 0, 1, 2] give topicTypeList as the multiple-choice,
                // single-choice and true-false labels in that order, with the second 1 skipped by
                // the contains check.
                switch (topic.ExerciseType) {
                    case 0:
                        if (!topicTypeList.contains("单选题")) {
                            topicTypeList.add("单选题");
                        }
                        break;

                    case 1:
                        if (!topicTypeList.contains("多选题")) {
                            topicTypeList.add("多选题");
                        }
                        break;

                    case 2:
                        if (!topicTypeList.contains("是非题")) {
                            topicTypeList.add("是非题");
                        }
                        break;

                    case 3:
                        if (!topicTypeList.contains("简答题")) {
                            topicTypeList.add("简答题");
                        }
                        break;

                    case 4:
                        if (!topicTypeList.contains("材料题")) {
                            topicTypeList.add("材料题");
                        }
                        break;
                }
            }

            // Only page 0 is filled here; the other pages get their data when they are selected.
            mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
            //设置题目的类型
            mTvTitle.setText(topicsList.get(0).getExerciseTypeString(topicsList.get(0).ExerciseType));
            //设置第一页的数据
            MistakePage mistakePage = (MistakePage) mPagers.get(0);
            mistakePage.loadData(topicsList.get(0));
            mistakePage.showButton(topicsList.get(0),mTvSee,mCbCollection);

            // The presenter receives the same page list and pager and sets up the footer buttons
            // for position 0.
            ksAndLxPresent = new KsAndLxPresentImpl(mContext, mPagers, mViewPager);
            ksAndLxPresent.init(currentPosition, mTvPrevious, mTvNext);
            // The listener is attached only after ksAndLxPresent exists, since every page change
            // calls into it.
            pageSelected();
            dismissProgressBar();
        }
    }

    /**
     * 弹出窗体显示popup的类型
     */
    private void showPopup() {
        //加载popup的布局
        final View popupView = UIUtils.inflate(mActivity, R.layout.popupwindow_exam);
        // A new popup and adapter are built on each title tap, so the list always reflects the
        // current topicTypeList.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView mLvPopupTitle = (ListView) popupView.findViewById(R.id.lv_pop_title);

        LinearLayout mLinearLayout = (LinearLayout) popupView.findViewById(R.id.pop_layout);
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearLayout.setLayoutParams(params);

        BaseExamPopupAdapter<String> popupAdapter = new BaseExamPopupAdapter<String>(mActivity, topicTypeList, false) {
            @Override
            public String getContent(int position) {
                return topicTypeList.get(position);
            }
        };
        mLvPopupTitle.setAdapter(popupAdapter);
        //popupwindow设置焦点
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        //弹出窗体显示的位置
        popupWindow.showAsDropDown(mTvTitle, 0, (int) (18 * UIUtils.getDesity(mActivity)));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.update();
        //设置popup弹出窗体上面listview的item的点击事件
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String topicTitle = topicTypeList.get(position);
                // type stays -1 when the tapped label matches none of the five cases.
                int type = -1;
                switch (topicTitle) {
                    case "单选题":
                        type = 0;
                        break;
                    case "多选题":
                        type = 1;
                        break;
                    case "是非题":
                        type = 2;
                        break;
                    case "简答题":
                        type = 3;
                        break;
                    case "材料题":
                        type = 4;
                        break;
                }
                //切换的对应类型的试题
                for (int i = 0; i < topicsList.size(); i++) {
                    int exerciseType = topicsList.get(i).ExerciseType;
                    if (exerciseType == type) {
                        mViewPager.setCurrentItem(i);
                        break;
                    }
                }
                mTvTitle.setText(topicTitle);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        //设置popupwindow消失的监听器
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Nulling popupWindow here makes the item-click check skip dismiss once the window
                // is already closed.
                if (popupWindow != null) {
                    popupWindow = null;
                    mTvTitle.setSelected(false);
                }
            }
        });
    }

    /**
     * viewpager滑动的监听事件
     */
    private void pageSelected() {
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // The answer is committed when a page is left, before currentPosition moves on.
                MistakePage leftPage = (MistakePage) mPagers.get(currentPosition);
                leftPage.commitUserAnswer(topicsList.get(currentPosition), answerCardGuid);
                //更新当前页的数据
                currentPosition = position;
                // The presenter updates the footer controls for the new position.
                ksAndLxPresent.initPageSelected(currentPosition, mTvPrevious, mTvNext);
                ExamCollections.Collections collections = topicsList.get(position);
                MistakePage currentPage = (MistakePage) mPagers.get(position);
                currentPage.loadData(collections);
                currentPage.showButton(collections,mTvSee,mCbCollection);
                //设置标题栏显示对应题目的类型
                mTvTitle.setText(collections.getExerciseTypeString(collections.ExerciseType));
            }
        });
    }

    @OnClick({R.id.ib_menu, R.id.tv_exam_return_home, R.id.tv_title})
    public void onButton(View v) {
        //没有题目时没有可提交的页面
        boolean hasTopic = currentPosition < mPagers.size();
        ExamCollections.Collections collections = hasTopic ? topicsList.get(currentPosition) : null;
        MistakePage currentPage = hasTopic ? (MistakePage) mPagers.get(currentPosition) : null;
        switch (v.getId()) {
            case R.id.ib_menu://返回监听
                //先提交数据
                if (currentPage != null) {
                    currentPage.commitUserAnswer(collections, answerCardGuid);
                }
                // The menu button commits the current answer, then closes this screen.
                finish();
                break;
            case R.id.tv_title://显示popup窗体监听
                showPopup();
                break;
            case R.id.tv_exam_return_home: //返回到主页的监听
                if (currentPage != null) {
                    currentPage.commitUserAnswer(collections, answerCardGuid);
                }
                // Return-home also commits first, then opens MainActivity without calling finish
                // here.
                startActivity(mActivity, MainActivity.class);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        /**
         * 判断是否是返回键的监听
         */
        if (event.getKeyCode()== KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_UP){
            //获取当前的题
            if (currentPosition < mPagers.size()) {
                ExamCollections.Collections collections = topicsList.get(currentPosition);
                MistakePage currentPage = (MistakePage) mPagers.get(currentPosition);
                currentPage.commitUserAnswer(collections, answerCardGuid);
            }
            finish();
        }else {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }
}

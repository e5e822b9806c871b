/*
 * Runs a practice session for one test paper. It reads the paper from the launching intent,
 * fetches its questions over HTTP and builds one PracticePage per question inside a ViewPager. The
 * user can jump between question types from a popup under the title. After a successful response
 * the first page is filled by hand, and a KsAndLxPresentImpl gets the pages, the pager and the
 * footer buttons. A page-change listener then fills each newly selected page and refreshes the
 * title and footer. The see-answer text and collection checkbox belong to the activity and are
 * handed to whichever page is current.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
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
import com.welvato.peoplesafe.bean.general.exam.ExamPractice;
import com.welvato.peoplesafe.bean.general.exam.ExamTestPaper;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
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

import okhttp3.Call;

public class StartPracticeActivity extends BaseActivity implements StartExamineView {

    private static final String tag = StartPracticeActivity.class.getSimpleName();
    @BindView(R.id.tv_exam_return_home) TextView mTvReturnHome;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.vp_exam_practice) ViewPager mViewPager;

    @BindView(R.id.tv_footer_previous) TextView mTvPrevious;
    @BindView(R.id.tv_footer_next) TextView mTvNext;
    @BindView(R.id.tv_see_answer) TextView mTvSee;
    @BindView(R.id.cb_collection) CheckBox mCbCollection;

    /**
     * Filled from the response; index i matches page i in mPagers and pager position i.
     */
    public ArrayList<ExamPractice.Topic> testTopicList;//小题
    private StartPracticeActivity mActivity;
    private ExamTestPaper.TestPaper testPaper;
    public ArrayList<BasePage> mPagers;
    /**
     * Stays 0 until the first page change, so the presenter starts on the first question.
     */
    private int currentPosition;
    private PopupWindow popupWindow;
    /**
     * Distinct type labels in the order they first appear among the questions; it feeds both the
     * popup rows and the jump lookup.
     */
    private ArrayList<String> topicTypeList;
    private KsAndLxPresentImpl ksAndLxPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSwipeBackLayout.setEnableGesture(false);
        setContentView(R.layout.activity_exam_start_practice);
        // Views must be bound here, before they are used below and before the network callback
        // fills the pager.
        ButterKnife.bind(this);
        mActivity = this;

        //显示按钮
        mTvReturnHome.setVisibility(View.VISIBLE);

        // The paper must arrive as a Serializable extra under testPaper. Its Guid is read at once,
        // so a missing extra fails here.
        testPaper = (ExamTestPaper.TestPaper) getIntent().getSerializableExtra("testPaper");
        mPagers = new ArrayList<>();
        topicTypeList = new ArrayList<>();
        // The progress dialog is shown inside this call, and the pages are only built when the
        // asynchronous response arrives.
        postAnswerCardTestPaper(testPaper.Guid);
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
    public void postAnswerCardTestPaper(String testPaperGuid) {
        showProgressBar();
        OkHttpImpl okHttpImpl = OkHttpImpl.getInstance();
        okHttpImpl.getExamStartPractice(mActivity, testPaperGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the progress is only hidden; no pages are created and the pager stays
                // empty.
                LogUtil.e(tag, e.getMessage());
                dismissProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);

                Gson gson = new Gson();
                ExamPractice examPractice = gson.fromJson(response, ExamPractice.class);

                // An empty or missing list shows a toast and leaves the pager without an adapter,
                // so nothing below runs.
                testTopicList = examPractice.ReturnObject;

                //数据不为空则添加页面
                if (testTopicList == null || testTopicList.size() == 0) {
                    ToastUtils.showToast(mActivity, "没有题目");
                    dismissProgressBar();
                    return;
                }

                for (int i = 0; i < testTopicList.size(); i++) {
                    ExamPractice.Topic topic = testTopicList.get(i);
                    PracticePage practicePage = new PracticePage(mActivity);
                    mPagers.add(practicePage);

                    // Each type adds its label only once. For example, types 0, 0, 1, 2 give the
                    // single-choice, multiple-choice and true/false labels in that order. A type
                    // outside 0–4 gets a page but no label.
                    switch (topic.ExerciseType) {
                        //题目类型（0单选, 1多选, 2 是非, 3简答, 4材料）
                        case 0:
                            if (!topicTypeList.contains("单选题"))
                                topicTypeList.add("单选题");
                            break;
                        case 1:
                            if (!topicTypeList.contains("多选题"))
                                topicTypeList.add("多选题");
                            break;
                        case 2:
                            if (!topicTypeList.contains("是非题"))
                                topicTypeList.add("是非题");
                            break;
                        case 3:
                            if (!topicTypeList.contains("简答题"))
                                topicTypeList.add("简答题");
                            break;
                        case 4:
                            if (!topicTypeList.contains("材料题"))
                                topicTypeList.add("材料题");
                            break;
                    }
                }
                // The adapter is set only after all pages exist, so the pager sees the full list
                // at once.
                mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
                //设置标题
                mTvTitle.setText(testTopicList.get(0).getExerciseTypeString(testTopicList.get(0).ExerciseType));
                //加载数据
                ((PracticePage) mPagers.get(0)).loadData(testTopicList.get(0));
                //显示按钮
                ((PracticePage) mPagers.get(0)).showButton(testTopicList.get(0), mTvSee, mCbCollection);

                // The presenter gets the same page list and pager, and from the current position
                // it drives the previous and next footer buttons.
                ksAndLxPresent = new KsAndLxPresentImpl(mContext, mPagers, mViewPager);
                ksAndLxPresent.init(currentPosition, mTvPrevious, mTvNext);

                // The listener is registered only now, after page 0 is showing. That is why the
                // first page was loaded and given its buttons by hand above.
                pageSelected();
                dismissProgressBar();
            }
        });
    }

    /**
     * 题目类型选择弹窗
     */
    private void showPopup() {
        // A new popup is built on every title click; the dismiss listener below clears the field
        // when it closes.
        View popupView = UIUtils.inflate(mActivity, R.layout.popupwindow_exam);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView mLvPopupTitle = (ListView) popupView.findViewById(R.id.lv_pop_title);
        LinearLayout mLinearLayout = (LinearLayout) popupView.findViewById(R.id.pop_layout);

        //设置属性
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearLayout.setLayoutParams(layoutParams);

        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<String>(mActivity, topicTypeList, false) {
            @Override
            public String getContent(int position) {
                return topicTypeList.get(position);
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The vertical offset is 18 times the value UIUtils.getDesity returns, for example 36
        // pixels for a value of 2.0.
        popupWindow.showAsDropDown(mTvTitle, 0, (int) (18 * UIUtils.getDesity(mActivity)));

        //背景色透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background is set after the popup is shown, so update applies it to the
        // open window.
        popupWindow.update();
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The chosen label is mapped back to its ExerciseType. A label with no match keeps
                // type -1, which matches no question, so the pager does not move.
                String topicTypeString = topicTypeList.get(position);

                int type=-1;

                switch (topicTypeString){
                    case "单选题":
                        type= 0;
                        break;
                    case "多选题":
                        type= 1;
                        break;
                    case "是非题":
                        type= 2;
                        break;
                    case "简答题":
                        type= 3;
                        break;
                    case "材料题":
                        type= 4;
                        break;
                }
                //通过类型选择页卡
                for (int i = 0; i < testTopicList.size(); i++) {
                    ExamPractice.Topic topic = testTopicList.get(i);
                    int exerciseType = topic.ExerciseType;
                    // Jumps to the first question of the chosen type. For example, with types 0,
                    // 0, 1, 2, choosing multiple choice moves to index 2. Moving to a different
                    // page fires the page-change listener, which loads that page.
                    if(exerciseType==type){
                        mViewPager.setCurrentItem(i);
                        break;
                    }
                }

                // The title is set to the chosen label even when the pager did not move.
                mTvTitle.setText(topicTypeString);
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Nulling the field makes the item handler's null check skip a second dismiss, and
                // it unselects the title.
                if (popupWindow != null) {
                    popupWindow = null;
                    mTvTitle.setSelected(false);
                }
            }
        });
    }

    /**
     * On each selection the listener records the position, lets the presenter update the footer,
     * loads the topic into its page, hands that page the shared buttons, and then sets the title
     * from the topic's type.
     */
    private void pageSelected() {
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // 当选中的页面变了，记录当前页面的位置
                currentPosition = position;
                ksAndLxPresent.initPageSelected(position, mTvPrevious, mTvNext);

                //加载数据(选项  答案   解析)
                ExamPractice.Topic topic = testTopicList.get(position);

                PracticePage practicePage = (PracticePage) mPagers.get(position);
                practicePage.loadData(topic);//加载数据
                practicePage.showButton(topic, mTvSee, mCbCollection);//是否显示解析和收藏按钮

                //标题
                mTvTitle.setText(topic.getExerciseTypeString(topic.ExerciseType));
            }
        });
    }

    @OnClick({R.id.ib_menu, R.id.tv_title, R.id.tv_exam_return_home})
    public void onButton(View view) {
        // The menu button closes this screen, the title opens the type popup, and return-home
        // opens MainActivity.
        switch (view.getId()) {
            case R.id.ib_menu:
                finish();
                break;
            case R.id.tv_title:
                showPopup();
                break;
            case R.id.tv_exam_return_home:
                startActivity(mActivity, MainActivity.class);
                break;
        }
    }
}

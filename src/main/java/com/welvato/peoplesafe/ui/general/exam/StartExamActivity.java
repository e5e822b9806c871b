/*
 * Runs an exam screen: it requests a test paper's answer card from the server, builds one
 * ExaminePage per question inside a ViewPager, and lets the user move between questions, jump to a
 * question type from a popup under the title, and hand in. While answering (fromWho 0), leaving a
 * page sends that question's answer to the server; handing in sends the current answer, then
 * fetches the result list and opens DaTiKaActivity. When DaTiKaActivity returns with fromWho 1,
 * the screen switches to review mode, loading questions from the returned topicList and showing
 * the collection checkbox instead of the hand-in row. A Timer refreshes the time label every
 * second until onDestroy cancels it.
 */
package com.welvato.peoplesafe.ui.general.exam;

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

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamAnswerCard;
import com.welvato.peoplesafe.bean.general.exam.ExamCollections;
import com.welvato.peoplesafe.bean.general.exam.ExamTestPaper;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.impl.KsAndLxPresentImpl;
import com.welvato.peoplesafe.present.impl.StartExamImpl;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.StartExamineView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 考试和练习的主界面
 */
public class StartExamActivity extends BaseActivity implements StartExamineView{

    /**
     * Log tag used for every message this screen writes.
     */
    private String tag = "StartExamActivity";
    //Activity显示的是哪项需要解析后返回的View（BasePage的子类）
    private ArrayList<BasePage> mPagers;
    /**
     * Made visible in onCreate; a click reaches onButton, which opens MainActivity.
     */
    @BindView(R.id.tv_exam_return_home)
    TextView mTvReturnHome;
    //标题
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    //ViewPager
    @BindView(R.id.vp_exam_practice)
    ViewPager mViewPager;
    //上一题
    @BindView(R.id.tv_footer_previous)
    TextView mTvPrevious;
    //下一题
    @BindView(R.id.tv_footer_next)
    TextView mTvNext;
    //右上角的计时
    @BindView(R.id.tv_exam_exam_countdown)
    TextView mTvCountDown;
    //交卷和计时所在的布局
    @BindView(R.id.ll_jiaojuan_he_daojishi)
    LinearLayout mLlJiaoJuanHeDJS;
    //收藏
    @BindView(R.id.cb_collection)
    CheckBox mCbCollection;

    /**
     * Popup of question types; a new one is built on each showPopup call, and the field is set
     * back to null when it closes.
     */
    private PopupWindow popupWindow;


    /**
     * Types are added in the order they first appear on the answer card, with no duplicates; the
     * popup adapter and its click handler both read this list by position.
     */
    private ArrayList<String> topicTypeList;    //题目的类型的集合，一般是一个试卷共有几种题型的集合
    //拿到的所有题目对象的集合
    public ArrayList<ExamAnswerCard.AnswerCardDetail> answerCardDetailList;
    //网络请求
    private OkHttpImpl okHttpImpl;
    //当前选择的题目在ViewPager中的位置
    private int currentPosition = 0;
    //考试和上下题加载的时候一些通用的方法
    private KsAndLxPresentImpl ksAndLxPresent;
    //请求头部信息后，返回数据中的answerCard的guid
    private String answerCardGuid;

    /*答题卡页面返回的分数*/
    private int userPoint;
    /*是从“交卷”（handIn）还是从“首页”（firstPage）跳转过来的，交卷为1，首页为0*/
    private int fromWho;
    /**
     * Request code used by every launch of DaTiKaActivity from this screen; onActivityResult only
     * acts on results that carry it.
     */
    private final int FROM_START_TO_HANDIN = 1709142004;
    /*从首页跳转到考试的activity时传过来的考卷对象（包含头尾信息）*/
    private ExamTestPaper.TestPaper testPaper;
    /*从首页跳转到考试的activity时传过来的收藏题目的list集合*/
    private ArrayList<ExamCollections.Collections> collectionTopicList;
    /*【答题卡页面】【收藏后返回】的activity拿到的数据（list中的数据和前一个页面一样）*/
    private ArrayList<ExamAnswerCard.AnswerCardDetail> topicList;
    private DaTiKaActivity handIn;
    /**
     * Created only by initTime and cancelled in onDestroy; without the cancel its thread would
     * keep posting label updates after the screen is gone.
     */
    private Timer timer;
    /**
     * Time being shown; it is replaced on the timer thread and read later by the runnable posted
     * to the UI thread.
     */
    private Date now;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-back is turned off so a swipe gesture cannot close the exam.
        mSwipeBackLayout.setEnableGesture(false);
        setContentView(R.layout.activity_exam_start_examine);
        // Binding must follow setContentView, because the binder looks each view up in that
        // layout.
        ButterKnife.bind(this);
        mTvReturnHome.setVisibility(View.VISIBLE);
        //初始化一些变量
        initParams();
        // initParams has already created the lists that the request callback fills. testPaper is
        // read from the intent only on the request path, so it stays null when a non-empty
        // collection list is passed.
        collectionTopicList = (ArrayList<ExamCollections.Collections>) getIntent().getSerializableExtra("item");
        //没有收藏题目时，按传入的试卷请求题目
        if(collectionTopicList == null || collectionTopicList.size() == 0){
            testPaper = (ExamTestPaper.TestPaper) getIntent().getSerializableExtra("testPaper");
            postAnswerCardTestPaper(testPaper.Guid);
        }
    }

    /**
     * 向服务器请求做此试卷的数据
     */
    @Override
    public void postAnswerCardTestPaper(String testPaperGuid) {
        // The progress dialog stays up until the callback ends; each branch below, whether error,
        // empty card, refused reply or loaded card, calls dismissProgressBar.
        showProgressBar();
        okHttpImpl.postExamStartExamine(mContext, testPaperGuid, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                LogUtil.e(tag, msg);
                ToastUtils.showToast(mContext, msg);
                dismissProgressBar();
            }

            @Override
            public void onSuccess(String json) {
                LogUtil.i(tag, json);
                // The reply counts only when IsSuccess is set and ReturnObject is not null;
                // otherwise the server's Message is shown as a toast.
                ExamAnswerCard examAnswerCard = new Gson().fromJson(json, ExamAnswerCard.class);
                ExamAnswerCard.ReturnObjectBody answerCard = examAnswerCard.ReturnObject;

                if (examAnswerCard.IsSuccess && answerCard != null) {
                    answerCardGuid = answerCard.AnswerCardGuid;
                    answerCardDetailList = answerCard.AnswerCardDetailList;
                    //为定时器准备的初始时间
                    initTime(answerCard.TakeMinutes);

                    // initTime has already run above this check, so the timer runs even when the
                    // card holds no questions.
                    if (answerCardDetailList.size() == 0) {
                        ToastUtils.showToast(mContext, "没有题目");
                        dismissProgressBar();
                    } else {
                        for (int i = 0; i < answerCardDetailList.size(); i++) {
                            ExamAnswerCard.AnswerCardDetail answerCardDetail = answerCardDetailList.get(i);
                            // One page per question keeps mPagers and answerCardDetailList aligned
                            // by index; the page listener, hand-in and result handling all read
                            // both lists with the same position.
                            mPagers.add(new ExaminePage(mContext));
                            //根据题目类型收集题型，用于在tvTitle的弹窗中显示
                            int type = answerCardDetail.ExerciseType;
                            // ExerciseType codes 0 to 4 map to the five type labels; for types 1,
                            // 0, 1 the list becomes the type-1 label followed by the type-0 label.
                            // Any other code adds no label.
                            switch (type) {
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
                            //根据本次题目做的结果，初始化isDone的值
                            int status = answerCardDetail.Status;
                            // Status 0 marks the question not done, while 1 and 2 both mark it
                            // done; any other status leaves isDone as it was.
                            switch (status) {
                                case 0:
                                    answerCardDetail.isDone = 0;
                                    break;
                                case 1:
                                    answerCardDetail.isDone = 1;
                                    break;
                                case 2:
                                    answerCardDetail.isDone = 1;
                                    break;
                            }

                            //已做过的题目会有UserAnswer，据此标记已选的选项
                            String userAnswer = answerCardDetail.UserAnswer;
                            //题目的答案选项
                            ArrayList<ExamAnswerCard.Answers> answerList = answerCardDetail.AnswerList;
                            if (userAnswer != null && answerList != null) {
                                //如果没有逗号，说明只有一个答案
                                if (!userAnswer.contains(",")) {
                                    // A single answer is compared with every option: the matching
                                    // option is marked chosen and recorded in answerd, and every
                                    // other option is explicitly unmarked.
                                    for (int j = 0; j < answerList.size(); j++) {
                                        ExamAnswerCard.Answers answers = answerList.get(j);
                                        if (answers.AnswerNO.equals(userAnswer)) {
                                            answers.isChoise = true;
                                            if (answerCardDetail.answerd == null) {
                                                answerCardDetail.answerd = new ArrayList<>();
                                            }
                                            answerCardDetail.answerd.add(userAnswer);
                                        } else {
                                            answers.isChoise = false;
                                        }
                                    }
                                } else {
                                    //考虑到多选的情况
                                    String[] split = userAnswer.split(",");
                                    // Each comma-separated part marks the first option with the
                                    // same AnswerNO and is added to answerd, so "A,C" marks
                                    // options A and C and gives answerd [A, C]. Options that are
                                    // not named keep their earlier isChoise, and a part that
                                    // matches no option is skipped.
                                    for (int j = 0; j < split.length; j++) {
                                        for (int k = 0; k < answerList.size(); k++) {
                                            ExamAnswerCard.Answers answers = answerList.get(k);
                                            if (split[j].equals(answers.AnswerNO)) {
                                                answers.isChoise = true;
                                                if (answerCardDetail.answerd == null) {
                                                    answerCardDetail.answerd = new ArrayList<>();
                                                }
                                                answerCardDetail.answerd.add(split[j]);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Only the first page gets its data now; the other pages are filled when
                        // the page listener sees them selected.
                        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));
                        //设置Activity中显示当前题目的类型（单选，多选.........）
                        mTvTitle.setText(answerCardDetailList.get(0).getExerciseTypeString(answerCardDetailList.get(0).ExerciseType));
                        //将第一个题目的数据给第一页加载
                        ((ExaminePage) mPagers.get(0)).loadData(answerCardDetailList.get(0));
                        //初始化上一题、下一题的显示
                        ksAndLxPresent = new KsAndLxPresentImpl(mContext, mPagers, mViewPager);
                        // currentPosition is still 0 at this point, so the previous and next
                        // labels start at the first question.
                        ksAndLxPresent.init(currentPosition, mTvPrevious, mTvNext);
                        //控制添加ViewPager滑动事件的监听器
                        pageSelected();

                        dismissProgressBar();
                    }
                } else {
                    ToastUtils.showToast(mContext, examAnswerCard.Message);
                    dismissProgressBar();
                }
            }
        });
    }

    /**
     * Installs the page-change listener that keeps currentPosition, the previous and next labels,
     * the title and the page content in step with the visible page. What it loads depends on
     * fromWho: 1 reloads the selected page from topicList and shows its collection state, while 0
     * loads the new page from answerCardDetailList and sends the answer of the page just left,
     * with no completion listener. Any other value, such as the -1 default read in
     * onActivityResult, only updates the position and labels.
     */
    private void pageSelected() {
        //改变后会回调此方法
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                // before is read before currentPosition is overwritten, so it still holds the page
                // being left; moving from page 2 to page 3 sends the answer to question 2.
                int before = currentPosition;
                currentPosition = position;
                //更新上一题、下一题的显示
                ksAndLxPresent.initPageSelected(position,mTvPrevious, mTvNext);
                //传进来子界面
                ExaminePage page = (ExaminePage) mPagers.get(position);
                //从答题卡页面返回时，用返回的数据加载
                if (fromWho == 1) {
                    // Review mode reads topicList, the list returned when the paper was handed in,
                    // instead of the card loaded at start.
                    ExamAnswerCard.AnswerCardDetail answerCardDetail = topicList.get(position);
                    page.loadData(answerCardDetail);
                    mTvTitle.setText(answerCardDetail.getExerciseTypeString(answerCardDetail.ExerciseType));
                    //收藏状态需要set进收藏按钮中
                    page.showButton(mCbCollection,topicList.get(position));
                }
                //提交刚离开的那一页
                if (before != position && fromWho == 0) {
                    // In answering mode the page is reloaded only when the position actually
                    // changed.
                    ExamAnswerCard.AnswerCardDetail answerCardDetail = answerCardDetailList.get(position);
                    page.loadData(answerCardDetail);
                    mTvTitle.setText(answerCardDetail.getExerciseTypeString(answerCardDetail.ExerciseType));
                    //将刚离开的题目的数据提交到服务器
                    ExamAnswerCard.AnswerCardDetail answerCardDetail_before = answerCardDetailList.get(before);
                    ExaminePage page_before = (ExaminePage) mPagers.get(before);
                    page_before.commitUserAnswer(answerCardDetail_before, answerCardGuid,null);
                }
            }
        });
    }

    @OnClick({R.id.ib_menu, R.id.tv_title, R.id.tv_exam_exam_hand_in, R.id.tv_exam_return_home})
    public void onButton(View v) {
        switch (v.getId()) {
            case R.id.ib_menu:
                // In answering mode the menu button just closes the screen; in review mode it
                // reopens DaTiKaActivity with the reviewed list, the paper and the score, passing
                // fromWho 1 again.
                switch (fromWho) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        //已交卷，回到答题卡页面
                        Intent intent = new Intent(mContext, DaTiKaActivity.class);
                        intent.putExtra("answerCardDetailList", topicList);
                        intent.putExtra("testPaper",testPaper);
                        intent.putExtra("fromWho", 1);
                        intent.putExtra("userPoint", userPoint);
                        startActivityForResult(intent, FROM_START_TO_HANDIN);
                        break;
                }
                break;
            case R.id.tv_title:
                showPopup();
                break;
            case R.id.tv_exam_exam_hand_in:
                //先提交当前题目，再交卷
                if (answerCardDetailList == null || answerCardDetailList.size() == 0) {
                    break;
                }
                // The check above stops hand-in before any card has loaded. The answer on the
                // current page is sent first, and the result list is requested only after that
                // send reports it has finished.
                final ExamAnswerCard.AnswerCardDetail answerCardDetail = answerCardDetailList.get(currentPosition);
                final ExaminePage page = (ExaminePage) mPagers.get(currentPosition);
                page.commitUserAnswer(answerCardDetail, answerCardGuid, new ExaminePage.OnAnswerFinishListener() {
                    @Override
                    public void onAnswerFinish() {
                        // The result list is fetched by the paper's Guid, so this path needs
                        // testPaper to have been read in onCreate.
                        StartExamImpl startExaminePresent = new StartExamImpl(mContext,testPaper.Guid);
                        startExaminePresent.setOnResultListener(new StartExamImpl.OnResultListener() {
                            @Override
                            public void onResult(Object object) {
                                // The list is kept as topicList because review mode, entered when
                                // DaTiKaActivity answers with fromWho 1, loads its pages from it.
                                topicList = (ArrayList<ExamAnswerCard.AnswerCardDetail>) object;
                                Intent intent = new Intent(mContext, DaTiKaActivity.class);
                                intent.putExtra("answerCardDetailList", (ArrayList<ExamAnswerCard.AnswerCardDetail>) object);
                                intent.putExtra("subjectName", testPaper.SubjectName);
                                intent.putExtra("testPaper", testPaper);
                                // consumedMin is always sent as 0 from here, and the answer card
                                // guid goes with it.
                                intent.putExtra("consumedMin", 0);
                                intent.putExtra("answerCardGuid", answerCardGuid);
                                //从这里传进去的来源是首页点击进来的
                                intent.putExtra("fromWho", 0);
                                startActivityForResult(intent, FROM_START_TO_HANDIN);
                            }

                            @Override
                            public void onDTKResult(int minute) {
                            }
                        });
                    }
                });
                break;
            case R.id.tv_exam_return_home:
                startActivity(mContext, MainActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of the back key is handled here, and the method then returns true, so
        // the default back handling, which acts on key-up, never runs; the key-down and all other
        // keys go to the superclass. The two branches do the same as the menu button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            //点击物理返回键
            switch (fromWho) {
                case 0:
                    finish();
                    break;
                case 1:
                    //已交卷，回到答题卡页面
                    Intent intent = new Intent(mContext, DaTiKaActivity.class);
                    intent.putExtra("answerCardDetailList", topicList);
                    intent.putExtra("testPaper",testPaper);
                    intent.putExtra("userPoint", userPoint);
                    intent.putExtra("fromWho", 1);
                    startActivityForResult(intent, FROM_START_TO_HANDIN);
                    break;
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }


    //初始化一些变量
    private void initParams() {
        topicTypeList = new ArrayList<>();
        mPagers = new ArrayList<>();
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.v(tag,"--------");
        // A result with no Intent is ignored, which leaves both the mode and the current page as
        // they were.
        if (data == null) {
            LogUtil.i(tag,"--------");
            return;
        } else if (requestCode == FROM_START_TO_HANDIN) {
            // topicNo defaults to 1 and fromWho to -1 when missing; -1 matches neither the page
            // listener's branches nor the switch below.
            int topicNo = data.getIntExtra("topicNo", 1);
            // fromWho is stored before setCurrentItem, so the page listener fired by the jump
            // already uses the new mode.
            fromWho = data.getIntExtra("fromWho", -1);
            //跳转到对应题目
            mViewPager.setCurrentItem(topicNo, false);
            LogUtil.e(tag,topicNo + "--------");
            switch (fromWho) {
                case 1:
                    // Review mode hides the hand-in and timer row and shows the collection
                    // checkbox. The page is also loaded here directly, because setCurrentItem does
                    // not call the page listener when topicNo is already the current page.
                    userPoint = data.getIntExtra("userPoint", 0);
                    mLlJiaoJuanHeDJS.setVisibility(View.GONE);
                    mCbCollection.setVisibility(View.VISIBLE);
                    //加载选中的题目并显示其收藏状态
                    ((ExaminePage) mPagers.get(topicNo)).loadData(topicList.get(topicNo));
                    ((ExaminePage) mPagers.get(topicNo)).showButton(mCbCollection,topicList.get(topicNo));
                    break;
                case 0:
                    break;
            }

        }
    }

    //下面是显示做题时间的方法
    private void initTime(int totalMin) {
        // The time starts at totalMin minutes past midnight today: Date is lenient, so 90 minutes
        // gives setSeconds(5400), which rolls over to 01:30:00. The task runs at once and then
        // every 1000 ms, adding one second before each format, so the first text shown is 01:30:01
        // and the value keeps rising. Only HH:mm:ss is shown, so a total of 1440 minutes or more
        // wraps past 24 hours.
        final int totalSec = totalMin * 60;
        now = new Date();
        now.setHours(0);
        now.setMinutes(0);
        now.setSeconds(totalSec);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //把now变成他+1000ms的时间
                now = new Date(now.getTime() + 1000);
                // The format uses the default time zone, the same one the Date setters above use,
                // so the hour shown matches the hour that was set.
                final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                // TimerTask runs on the Timer's own thread, so the label is changed on the UI
                // thread instead.
                UIUtils.runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTvCountDown.setText(dateFormat.format(now));
                    }
                });
            }
        }, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is still null when no answer card was ever loaded, because only initTime creates
        // it.
        if (timer != null) {
            timer.cancel();
        }
        LogUtil.e(tag,tag+"销毁了");
    }

    private void showPopup() {
        // The popup lists topicTypeList at full screen width, anchored under the title.
        final View view = UIUtils.inflate(mContext, R.layout.popupwindow_exam);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);
        LinearLayout mLinearLayout = (LinearLayout) view.findViewById(R.id.pop_layout);

        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mLinearLayout.setLayoutParams(param);

        BaseExamPopupAdapter<String> flowAdapter = new BaseExamPopupAdapter<String>(mContext, topicTypeList, false) {
            @Override
            public String getContent(int position) {
                return topicTypeList.get(position);
            }
        };
        mLvPopupTitle.setAdapter(flowAdapter);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The vertical offset is 18 scaled by the display density, for example 54 pixels at
        // density 3.
        popupWindow.showAsDropDown(mTvTitle, 0, (int) (18 * UIUtils.getDesity(mContext)));
        // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // update applies the focus, outside-touch and background settings to the window that is
        // already showing.
        popupWindow.update();

        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击后跳转到对应题目
                String typeString = topicTypeList.get(position);
                //通过类型查找改类型对应的第一题是第几题
                int typeId = -1;
                // The label is turned back into its ExerciseType code, and the pager jumps to the
                // first question of that type in card order.
                switch (typeString) {
                    case "单选题":
                        typeId = 0;
                        break;
                    case "多选题":
                        typeId = 1;
                        break;
                    case "是非题":
                        typeId = 2;
                        break;
                    case "简答题":
                        typeId = 3;
                        break;
                    case "材料题":
                        typeId = 4;
                        break;
                }
                for (int i = 0; i < answerCardDetailList.size(); i++) {
                    ExamAnswerCard.AnswerCardDetail dto = answerCardDetailList.get(i);
                    if (dto.ExerciseType == typeId) {
                        // Jumping fires the page listener, which loads the page and sets the title
                        // in the current mode.
                        mViewPager.setCurrentItem(i);
                        break;
                    }
                }
                // The title then shows the chosen type label, and the popup closes.
                mTvTitle.setText(typeString);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        //监听窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The field is cleared whenever the popup closes, whether by outside touch, back
                // or an item click, and the title's selected state is reset.
                if (popupWindow != null) {
                    popupWindow = null;
                    mTvTitle.setSelected(false);
                }
            }
        });
    }

    @Override
    public void showProgressBar() {
        // The same message is shown for each call, since the only caller here is the paper
        // request.
        ProgressbarUtils.getInstance().showProgressBar(mContext,"正在加载试卷,请稍等...");
    }

    @Override
    public void dismissProgressBar() {
        ProgressbarUtils.getInstance().hideProgressBar(mContext);
    }
}

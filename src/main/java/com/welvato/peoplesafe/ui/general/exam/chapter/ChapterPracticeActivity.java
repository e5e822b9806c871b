/*
 * Shows the detail page for one sub-chapter and lets the user start practice on it or open one of
 * four tabbed lists. onCreate inflates the layout, binds the views, reads the
 * ExamChapter.SubChapter from the launching Intent and calls init. init hides the exam-only views
 * and fills in the chapter's text. Each onResume asks StartExamImpl for the chapter's topics and
 * answered count, and the answered count sets the practice button label. The click handlers either
 * finish, go home, pass the same subChapter on to StartChapterActivity, or open FooterActivity
 * with a tab index.
 */
package com.welvato.peoplesafe.ui.general.exam.chapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ChapterBean;
import com.welvato.peoplesafe.bean.general.exam.ExamChapter;
import com.welvato.peoplesafe.present.impl.StartExamImpl;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.ui.general.exam.fragments.FooterActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.view.StartTestView;

import java.util.ArrayList;

public class ChapterPracticeActivity extends BaseActivity implements StartTestView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.sjzf)
    TextView shiJuanZongFen;
    @BindView(R.id.jgf)
    TextView jiGeFen;
    @BindView(R.id.tgz)
    TextView tiGongZhe;
    @BindView(R.id.sunf)
    TextView suoShuNianFen;


    /**
     * All three ids reach this method through the binder's listeners, and a switch on the view id
     * selects the action.
     */
    @OnClick({R.id.ib_menu, R.id.bt_test_and_practice_practice, R.id.tv_start_test_return_home})
    public void onButton(View view) {
        switch (view.getId()) {
            case R.id.ib_menu:
                finish();
                break;
            case R.id.tv_start_test_return_home:
                // The inherited two-argument startActivity helper opens the main screen; this
                // activity is not finished here.
                startActivity(this, MainActivity.class);
                break;
            case R.id.bt_test_and_practice_practice:
                Intent intent = new Intent(ChapterPracticeActivity.this, StartChapterActivity.class);
                // The same parcelable this screen received is forwarded under the same key, so
                // StartChapterActivity reads it the way onCreate reads it.
                intent.putExtra("subChapter", subChapter);
                startActivity(intent);
                break;

        }
    }

    @BindView(R.id.tv_start_test_return_home)
    TextView mTvTestReturnHome;
    @BindView(R.id.bt_test_and_practice_examine)
    Button mBtnStartExam;
    @BindView(R.id.bt_test_and_practice_practice)
    Button mBtnStartPractice;
    @BindView(R.id.tv_start_test_title)
    TextView mTvTestTitle;
    @BindView(R.id.tv_start_test_sub_chapter_name)
    TextView mTvSubChapterName;
    @BindView(R.id.tv_start_test_answered)
    TextView mTvTestAnswer;
    @BindView(R.id.tv_start_test_total)
    TextView mTvTestTotal;
    @BindView(R.id.tv_start_test_answered_people)
    TextView mTvTestAnswered;
    @BindView(R.id.tv_start_test_publish_time)
    TextView mTvTestPublishTime;
    @BindView(R.id.tv_start_test_all_point)
    TextView mTvTestTotalPoint;
    @BindView(R.id.tv_start_test_pass_point)
    TextView mTvTestPassPoint;
    @BindView(R.id.tv_start_test_publisher)
    TextView mTvTestProvider;
    @BindView(R.id.tv_start_test_year)
    TextView mTvTestYear;
    @BindView(R.id.rb_my_mistakes)
    RadioButton mRbMyMistakes;
    @BindView(R.id.rb_my_practice)
    RadioButton mRbMyPractice;
    @BindView(R.id.rb_my_test)
    RadioButton mRbRecentKs;
    @BindView(R.id.rb_my_history_test)
    RadioButton mRbHistoryCj;
    /**
     * Holds this activity, used as the Intent context inside handlers where a bare this would be
     * ambiguous.
     */
    private ChapterPracticeActivity mActivity;
    /**
     * Holds the last list delivered by the StartExamImpl callback; the value is replaced on every
     * resume.
     */
    private ArrayList<ChapterBean.Topic> topicsList;

    @Override
    public void init() {
        // The layout is shared with an exam start page, so the score, provider, year and
        // exam-button views are hidden for chapter practice. This requires bound views and a
        // loaded subChapter.
        shiJuanZongFen.setVisibility(View.GONE);
        jiGeFen.setVisibility(View.GONE);
        tiGongZhe.setVisibility(View.GONE);
        suoShuNianFen.setVisibility(View.GONE);
        mBtnStartExam.setVisibility(View.GONE);
        mTvTestTotalPoint.setVisibility(View.GONE);
        mTvTestPassPoint.setVisibility(View.GONE);
        mTvTestProvider.setVisibility(View.GONE);
        mTvTestYear.setVisibility(View.GONE);
        mTvSubChapterName.setVisibility(View.VISIBLE);
        mTvTestTitle.setText(assignText(subChapter.ParentName));
        // Concatenating with an empty string turns any value, including null, into text.
        mTvSubChapterName.setText(subChapter.ChapterName+"");
        mTvTestAnswer.setText(subChapter.AnsweredCount+"");
        // Answered and total counts sit in separate views: with 3 answered of 10 exercises, the
        // views show "3" and "/10".
        mTvTestTotal.setText("/"+subChapter.TotalExercise);
        mTvTestAnswered.setText(subChapter.AnswerCount+"");
        mTvTestPublishTime.setText(subChapter.CreateTime+"");
    }
    /**
     * Set in onCreate before init. init, onResume and the practice button all dereference it, so
     * the launching Intent must carry a "subChapter" parcelable.
     */
    private ExamChapter.SubChapter subChapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_start_test_and_practice);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout, and it must precede init, which uses them.
        ButterKnife.bind(this);
        mActivity = this;
        mTvTitle.setText(R.string.chapter_paper_detail);
        subChapter = getIntent().getParcelableExtra("subChapter");
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, including a return from practice, so the topic list
        // and button label are fetched again each time.
        new StartExamImpl(mContext,subChapter.Guid, new StartExamImpl.OnResultListener() {

            @Override
            public void onResult(Object topicList) {
                // An unchecked cast: the listener hands over a plain Object, and this code assumes
                // it is a list of topics.
                topicsList = (ArrayList<ChapterBean.Topic>) topicList;
            }

            @Override
            public void onDTKResult(int answered) {
                // An answered count of 0 selects the first label; any other value, such as 5,
                // selects the second.
                if(answered==0){
                    mBtnStartPractice.setText("开始练习");
                }else {
                    mBtnStartPractice.setText("继续练习");
                }
            }
        });
    }

    @OnClick({R.id.rb_my_mistakes, R.id.rb_my_practice,R.id.rb_my_test,R.id.rb_my_history_test})
    public void onRadioButtonClick(View view) {
        // One Intent is built up front, and only the footer_num extra and the clicked button's
        // text color differ per case.
        Intent intent = new Intent(mActivity,FooterActivity.class);
        switch (view.getId()) {
            case R.id.rb_my_mistakes:
                mRbMyMistakes.setTextColor(Color.parseColor("#666666"));
                // footer_num maps the buttons to tabs 0 to 3 in the order mistakes, practice, test
                // and history test.
                intent.putExtra("footer_num", 0);
                startActivity(intent);
                break;
            case R.id.rb_my_practice:
                mRbMyPractice.setTextColor(Color.parseColor("#666666"));
                intent.putExtra("footer_num", 1);
                startActivity(intent);
                break;
            case R.id.rb_my_test:
                mRbRecentKs.setTextColor(Color.parseColor("#666666"));
                intent.putExtra("footer_num", 2);
                startActivity(intent);
                break;
            case R.id.rb_my_history_test:
                mRbHistoryCj.setTextColor(Color.parseColor("#666666"));
                intent.putExtra("footer_num", 3);
                startActivity(intent);
                break;
        }
    }
    /**
     * A log tag used only by the onDestroy message.
     */
    private final String tag = "ChapterPracticeActivity";
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e(tag,"ChapterPracticeActivity onDestroy()");
    }
}

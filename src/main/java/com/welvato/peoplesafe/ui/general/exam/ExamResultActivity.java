/*
 * Displays the score screen after an exam: points earned, subject, total and pass marks and time
 * taken, with the colour and background chosen by pass or fail. onCreate reads the test paper,
 * score and time from the intent, and init then fills the views. The menu button and the back key
 * both open ExamineAndPracticeActivity with the test paper. The check-result button returns the
 * score through setResult before finishing.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamTestPaper;
import com.welvato.peoplesafe.ui.view.ExamResultItemView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ShareUtils;

/**
 * 考试结果页面
 */
public class ExamResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_exam_result_score)
    TextView mTvScore;
    @BindView(R.id.eriv_exam_result_subject)
    ExamResultItemView mEvSubject;
    @BindView(R.id.eriv_exam_result_total_point)
    ExamResultItemView mEvTotalPoint;
    @BindView(R.id.eriv_exam_result_passed_point)
    ExamResultItemView mEvPassPoint;
    @BindView(R.id.eriv_exam_result_take_time)
    ExamResultItemView mEvTakeTime;
    @BindView(R.id.bt_exam_result_see_result)
    Button mBtnCheckResult;
    @BindView(R.id.rl_exam_result_background)
    RelativeLayout mRlResult;

    private ExamTestPaper.TestPaper testPaper; // 测试卷
    private int getPoint; // 得分
    private int takeTime; // 用时

    /**
     * Passed to setResult when the check-result button is pressed; the screen receiving the result
     * must test for this same code.
     */
    private static final int FROM_EXAMRESULT_TO_HANDIN = 1709141958;  // 返回交卷页面时的结果码

    /**
     * Holds this activity for use as the Context of intents built inside the click and key
     * handlers.
     */
    private ExamResultActivity mActivity;

    private final String tag = ExamResultActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout.setEnableGesture(false); // 防止用户侧滑回上个页面
        setContentView(R.layout.activity_exam_result);
        ButterKnife.bind(this);

        mActivity = this;

        mTvTitle.setText(R.string.exam_result_activity);

        testPaper = (ExamTestPaper.TestPaper) getIntent().getSerializableExtra("testPaper"); // 获取试卷
        // Missing score or time extras default to 0, which init then shows as 0 with its unit
        // suffix.
        getPoint = getIntent().getIntExtra("getPoint", 0); // 得分
        takeTime = getIntent().getIntExtra("takeTime", 0);

        init();
    }

    protected void init() {

        mTvScore.setText(getPoint + "分"); // 设置分数

        mEvSubject.setContent(testPaper.SubjectName); // 科目
        mEvTotalPoint.setContent(testPaper.TotalPoint + "分"); // 分数
        mEvPassPoint.setContent(testPaper.PassPoint + "分"); // 及格线
        mEvTakeTime.setContent(takeTime + "分钟"); // 用时

        // 低于及格线时分数为蓝色并用未通过背景，否则分数为红色
        if (getPoint < testPaper.PassPoint) {
            // Reached when the score is strictly below PassPoint: with PassPoint 60, a score of 59
            // lands here and 60 goes to the else branch.
            mTvScore.setTextColor (Color.parseColor("#5fa1d4"));
            mRlResult.setBackground(getResources().getDrawable(R.mipmap.score_whole_defeat));
        } else {
            mTvScore.setTextColor (Color.parseColor("#d45f5f"));
            mRlResult.setBackground (getResources().getDrawable(R.mipmap.score_whole));
        }

    }

    @OnClick({R.id.ib_menu, R.id.bt_exam_result_see_result, R.id.ib_share})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.ib_menu:
                // finish is not called here, so this screen is not closed when the practice screen
                // opens.
                Intent intent = new Intent(mActivity, ExamineAndPracticeActivity.class);
                intent.putExtra("testPaper", testPaper);
                startActivity(intent);
                break;
            case R.id.bt_exam_result_see_result:
                Intent resultIntent = new Intent();
                // fromWho 1 and the score as userPoint travel with the result code to the caller's
                // onActivityResult if it started this screen for a result.
                resultIntent.putExtra("fromWho", 1);
                resultIntent.putExtra("userPoint", getPoint);
                setResult(FROM_EXAMRESULT_TO_HANDIN, resultIntent);
                finish();
                break;
            case R.id.ib_share:
                ShareUtils.newInstance(mContext).showShareDialog(new ShareUtils.OnShareClickListener() {
                    @Override
                    public void onItemClick(AlertDialog dialog, int position) {
                    }
                });
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean isSucceed = true;

        // Only the release of the back key is intercepted. Returning true without calling super
        // means the default back handling never sees that release, while the press and all other
        // keys pass through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Intent intent = new Intent(mActivity, ExamineAndPracticeActivity.class);
            intent.putExtra("testPaper", testPaper);
            startActivity(intent);
        } else {
            isSucceed = super.dispatchKeyEvent(event);
        }
        return isSucceed;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs at error level on destruction, using the class's simple name as the tag.
        LogUtil.e(tag, tag + "消失了");
    }

}

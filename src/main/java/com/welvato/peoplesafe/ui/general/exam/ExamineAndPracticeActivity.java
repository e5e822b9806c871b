/*
 * Shows the details of one exam paper received as the "testPaper" intent extra, and lets the user
 * start an exam or a practice on it, go home, or open FooterActivity on one of four sections.
 * onCreate binds the views, reads the paper and builds a StartExamImpl from its Guid. onResume
 * registers a result listener that labels the exam button by the minutes already taken, then fills
 * the text views through init. The same paper object is passed on to the exam and practice
 * activities.
 */
package com.welvato.peoplesafe.ui.general.exam;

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
import com.welvato.peoplesafe.bean.general.exam.ExamTestPaper;
import com.welvato.peoplesafe.present.impl.StartExamImpl;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.ui.general.exam.fragments.FooterActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.view.StartTestView;

/**
 * 考试练习开始页
 */


public class ExamineAndPracticeActivity extends BaseActivity implements StartTestView {
     /**
      * Used as the log tag.
      */
     private static final String tag=ExamineAndPracticeActivity.class.getSimpleName();
     @BindView(R.id.tv_title)
     TextView mTvTitle;//标题
     @BindView(R.id.tv_start_test_return_home)
     TextView mTvTestReturnHome;//返回主页
     @BindView(R.id.bt_test_and_practice_examine)
     Button mBtnStartExam;//开始考试
     @BindView(R.id.bt_test_and_practice_practice)
     Button mBtnStartPractice;//开始练习
     @BindView(R.id.tv_start_test_title)
     TextView mTvTestTitle;//试卷名字
     @BindView(R.id.tv_start_test_answered)
     TextView mTvTestAnswer;//已回答问题数量
     @BindView(R.id.tv_start_test_total)
     TextView mTvTestTotal;//问题总个数
     @BindView(R.id.tv_start_test_answered_people)
     TextView mTvTestAnswered;//回答问题的人数
     @BindView(R.id.tv_start_test_publish_time)
     TextView mTvTestPublishTime;//发行时间
     @BindView(R.id.tv_start_test_all_point)
     TextView mTvTestTotalPoint;//总分
     @BindView(R.id.tv_start_test_pass_point)
     TextView mTvTestPassPoint;//合格分数
     @BindView(R.id.tv_start_test_publisher)
     TextView mTvTestProvider;//发行单位
     @BindView(R.id.tv_start_test_year)
     TextView mTvTestYear;//发行年份
     @BindView(R.id.rb_my_mistakes)
     RadioButton mRbMyMistakes;//我的错题
     @BindView(R.id.rb_my_practice)
     RadioButton mRbMyPractice;//我的练习
     @BindView(R.id.rb_my_test)
     RadioButton mRbMyTest;//我的考试
     @BindView(R.id.rb_my_history_test)
     RadioButton mRbHistoryTest;//历史考试
     /**
      * Read from the intent in onCreate and needed by init and onButton; it must not be null.
      */
     private ExamTestPaper.TestPaper testPaper;
     /**
      * Built in onCreate, which runs before onResume, so it exists when onResume registers the
      * listener.
      */
     private StartExamImpl startExam;
     private boolean againStartExam;
     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_exam_start_test_and_practice);
          // The binding must follow setContentView, because every lookup needs the inflated
          // layout.
          ButterKnife.bind(this);
          mTvTitle.setText(R.string.examine_and_practice);
          // The caller must put a TestPaper under "testPaper", since its Guid is read on the next
          // line.
          testPaper= (ExamTestPaper.TestPaper) getIntent().getSerializableExtra("testPaper");

          // StartExamImpl is keyed on the paper's Guid.
          startExam=new StartExamImpl(mContext,testPaper.Guid);
     }

     @Override
     protected void onResume() {
          super.onResume();
          // The listener is registered on every resume; only onDTKResult acts, and onResult is
          // ignored here.
          startExam.setOnResultListener(new StartExamImpl.OnResultListener() {
               @Override
               public void onResult(Object topicList) {

               }

               @Override
               public void onDTKResult(int takeMinutes) {
                    // Zero minutes means "开始考试"; any other value, for example 12, means "继续考试".
                    if (takeMinutes==0){
                         mBtnStartExam.setText("开始考试");
                    }else mBtnStartExam.setText("继续考试");
               }
          });

          // init reads the same testPaper instance on every resume, so the text shown only changes
          // if that object changes.
          init();
     }

     /**
      * These ids match the ones the binder wires to onButton.
      */
     @OnClick({R.id.ib_menu,R.id.bt_test_and_practice_examine,R.id.bt_test_and_practice_practice,R.id.tv_start_test_return_home})
     public void onButton(View view){
          switch (view.getId()) {
               // The menu button only finishes this activity.
               case R.id.ib_menu:
                    finish();break;
               case R.id.bt_test_and_practice_examine:
                    Intent intent=new Intent(this, StartExamActivity.class);//开始考试
                    // The paper arrived as a Serializable extra, so it can be put back as one
                    // unchanged.
                    intent.putExtra("testPaper", testPaper );
                    startActivity(intent);
                     break;
               case R.id.bt_test_and_practice_practice:
                    Intent intent1=new Intent(this, StartPracticeActivity.class);//开始练习
                    intent1.putExtra("testPaper", testPaper );
                    startActivity(intent1);
                     break;
               case R.id.tv_start_test_return_home: //去返回主页
                      // This uses the inherited two-argument startActivity rather than an Intent,
                      // and this activity is not finished here.
                      startActivity(this, MainActivity.class);
                     break;
               default:break;

          }
     }

     /**
      * 显示内容
      */

     @Override
     public void init() {
          // Numbers are joined with "" to make text, because passing an int to setText would
          // choose the overload that looks up a string resource.
          mTvTestTitle.setText(testPaper.TestPaperName);
          mTvTestAnswer.setText(testPaper.AnsweredCount+"");
          // The "/" prefix makes the two views read together, for example 3 answered and 20 total
          // shows as "3/20".
          mTvTestTotal.setText("/"+testPaper.TotalExercise);
          mTvTestAnswered.setText(testPaper.AnswerCount+"");
          mTvTestPublishTime.setText(testPaper.CreateTime);
          mTvTestTotalPoint.setText(testPaper.TotalPoint+"");
          mTvTestPassPoint.setText(testPaper.PassPoint+"");
          mTvTestProvider.setText(testPaper.Provider);
          mTvTestYear.setText(testPaper.Year);
     }

     @OnClick({R.id.rb_my_mistakes,R.id.rb_my_practice,R.id.rb_my_test,R.id.rb_my_history_test})
     public void onRadioButtonClick(View view){
          // One intent is shared by the four cases, and the default case starts nothing.
          Intent intent=new Intent(mContext,FooterActivity.class);
          switch (view.getId()) {
               case R.id.rb_my_mistakes: //我的错题
                         // The clicked button's text colour is changed before leaving, and nothing
                         // here resets it.
                         mRbMyMistakes.setTextColor(Color.parseColor("#666666"));
                         // footer_num chooses the FooterActivity section: 0 my mistakes, 1 my
                         // practice, 2 my exams, 3 exam history.
                         intent.putExtra("footer_num",0);
                         startActivity(intent);
                     break;
               case R.id.rb_my_practice: //我的练习
                    mRbMyPractice.setTextColor(Color.parseColor("#666666"));
                    intent.putExtra("footer_num",1);
                    startActivity(intent);
                     break;
               case R.id.rb_my_test://我的考试
                    mRbMyTest.setTextColor(Color.parseColor("#666666"));
                    intent.putExtra("footer_num",2);
                    startActivity(intent);
                     break;
               case R.id.rb_my_history_test://历史考试
                    mRbHistoryTest.setTextColor(Color.parseColor("#666666"));
                    intent.putExtra("footer_num",3);
                    startActivity(intent);
                     break;
               default:break;
          }
     }


     @Override
     protected void onDestroy() {
          super.onDestroy();
          // Only logs that the activity was destroyed.
          LogUtil.e(tag,tag+"销毁");
     }
}

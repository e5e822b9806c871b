/*
 * Shows one practice question. loadData fills the title, question, correct-answer and analysis
 * texts and puts the answer list into a PracticeAdapter. showButton takes the host's see-answer
 * text and collection checkbox and sets them to match whether this page's analysis is already
 * open. Each answer carries an isChoise mark, 1 for a correct option and 2 for a wrong one, which
 * a list click or the see-answer click sets before the adapter redraws. loadData and showButton
 * must both run before a list click, because the click handler uses topic, answerList and the
 * host's views.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.exam.PracticeAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamPractice;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class PracticePage extends BasePage implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_single_title) TextView mTvTitle;
    @BindView(R.id.tv_single_content) TextView mTvContent;//问题
    @BindView(R.id.lv_single_answer) ListView mLvAnswer;
    @BindView(R.id.tv_single_choice) TextView mTvChoice;//选择的答案
    @BindView(R.id.tv_single_correct) TextView mTvCorrect;//正确的答案
    @BindView(R.id.tv_single_analysis) TextView mTvAnalasis;//题目解析
    @BindView(R.id.sv_analysis) ScrollView sv_analysis;//题目解析

    private PracticeAdapter practiceAdapter;
    private ArrayList<ExamPractice.Answers> answerList;
    private CheckBox mCbColletion;
    private ExamPractice.Topic topic;
    private TextView mTvSee;

    /**
     * mLvAnswer is dereferenced right after super returns, so the views must already be bound by
     * then; this page handles its own answer clicks.
     */
    public PracticePage(BaseActivity activity) {
        super(activity);

        mLvAnswer.setOnItemClickListener(this);
    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.single_topic_pager);
        return view;
    }

    /**
     * @param topic:加载数据
     */
    public void loadData(ExamPractice.Topic topic) {
        // The topic is kept for onItemClick, which branches on its ExerciseType.
        this.topic = topic;
        mTvTitle.setText(topic.TestPaperAreaName);
        mTvContent.setText(topic.ExerciseNo + "、" + topic.ExerciseContent);
        mTvCorrect.setText("正确答案：" + topic.CorrectAnswer);
        mTvAnalasis.setText("题目解析：" + topic.Analysis);

        answerList = topic.AnswerList;
        // The adapter is built on the first load only; later loads just ask it to redraw.
        if (practiceAdapter == null) {
            practiceAdapter = new PracticeAdapter(answerList, mContext);
            mLvAnswer.setAdapter(practiceAdapter);
        } else {
            practiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 是筛选按钮显示的状态.下一页的时候保证状态不变
     */
    public void showButton(ExamPractice.Topic topic, TextView mTvSee, CheckBox mCbColletion) {
        // The host's views are shared by every page, so each page stores and reconfigures them
        // again whenever showButton is called for it.
        this.mTvSee = mTvSee;
        this.mCbColletion = mCbColletion;

        // An open analysis means this question was already answered or revealed, so see-answer is
        // hidden, the checkbox is shown and the list stays locked.
        if (sv_analysis.getVisibility() == View.VISIBLE) {
            mTvSee.setVisibility(View.GONE);
            mCbColletion.setVisibility(View.VISIBLE);

            //如果答案解析显示，列表不让点击
            mLvAnswer.setEnabled(false);
        } else {
            mTvSee.setVisibility(View.VISIBLE);
            mCbColletion.setVisibility(View.GONE);
        }
        // setChecked runs before this page's listener is attached, so that listener only reacts to
        // later toggles.
        mCbColletion.setChecked(topic.IsCollected);//收藏状态
        mTvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sv_analysis.setVisibility(View.VISIBLE);
                mCbColletion.setVisibility(View.VISIBLE);
                mTvSee.setVisibility(View.GONE);
                mLvAnswer.setEnabled(false);
                // Revealing marks every option, not just one. For example, options A (true) and B
                // (false) become isChoise 1 and 2, so the adapter can show the correct and wrong
                // options together.
                for (int i = 0; i < answerList.size(); i++) {
                    ExamPractice.Answers answer = answerList.get(i);
                    if (answer.IsTrue) {//选中
                        answer.isChoise = 1;
                    } else {
                        answer.isChoise = 2;
                    }
                }
                practiceAdapter.notifyDataSetChanged();
            }
        });

        mCbColletion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The label switches between the remove-from-collection and add-to-collection
                // texts to follow the checked state.
                mCbColletion.setText(isChecked ? "取消收藏" : "加入收藏");
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView letterView = (TextView) view.findViewById(R.id.tv_item_single_answer_letter);

        // position indexes answerList directly, so the list must show exactly that list in the
        // same order.
        ExamPractice.Answers answer = answerList.get(position);
        mTvChoice.setText("您的答案：" + answer.AnswerNO);

        // A multiple-choice question (1) marks only the clicked option and keeps the list enabled,
        // so more options can be picked. Types 0, 2, 3 and 4 reveal the analysis and lock the list
        // after a single pick. Any other type only updates the chosen-answer text.
        switch (topic.ExerciseType) {
            case 1://多选题
                answer.isChoise = (answer.IsTrue ? 1 : 2);
                practiceAdapter.notifyDataSetChanged();
                break;
            case 0://单选题
            case 2://是非题
            case 3://简答题
            case 4://材料分析题
                sv_analysis.setVisibility(View.VISIBLE);
                mTvSee.setVisibility(View.GONE);
                mCbColletion.setVisibility(View.VISIBLE);

                answer.isChoise = (answer.IsTrue ? 1 : 2);
                mLvAnswer.setEnabled(false);
                practiceAdapter.notifyDataSetChanged();
                break;
        }
    }
}

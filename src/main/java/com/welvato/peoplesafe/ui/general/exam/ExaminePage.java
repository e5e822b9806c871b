/*
 * Shows one exam question with its answer choices, records the user's taps as chosen answers,
 * submits them with the time spent, and then reveals the analysis and a collection toggle.
 * loadData must run first: it stores the question and hands its AnswerList to the adapter.
 * onItemClick flips isChoise flags in that same list, and commitUserAnswer later reads them back
 * into a comma-separated answer string. answerMulti sends that string with the elapsed seconds and
 * calls the listener only on a successful reply.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.exam.SingleAnswerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.general.exam.ExamAnswerCard;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.impl.StartExamImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 题目考试页面和练习页面
 */
public class ExaminePage extends BasePage implements AdapterView.OnItemClickListener{
    /**
     * Same list object as topic.AnswerList, so flag changes made here are seen by commitUserAnswer
     * when it is given this topic.
     */
    private ArrayList<ExamAnswerCard.Answers> answerList;
    private SingleAnswerAdapter singleAnswerAdapter;
    private final String tag = "ExaminePage";
    /**
     * Time of the last server reply to a submission, or 0 before any reply; answerMulti starts the
     * next question's timing from it.
     */
    private long endTime;
    private final StartExamImpl startExam;
    private ExamAnswerCard.AnswerCardDetail topic;
    @BindView(R.id.tv_single_title)
    TextView mTvTitle;
    @BindView(R.id.tv_single_content)
    TextView mTvContent;
    @BindView(R.id.lv_single_answer)
    ListView mLvAnswer;
    @BindView(R.id.tv_single_choice)
    TextView mTvChoice;
    @BindView(R.id.tv_single_correct)
    TextView mTvCorrect;
    @BindView(R.id.tv_single_analysis)
    TextView mTvAnalasis;
    @BindView(R.id.tv_marker)
    TextView mTvMarker;
    @BindView(R.id.sv_analysis)
    ScrollView sv_analysis;
    /**
     * Creation time of the page, the timing start for the first submission.
     */
    long enterTime = System
            .currentTimeMillis();

    public ExaminePage(BaseActivity activity) {
        super(activity);
        // mLvAnswer is used here, so it must already be bound when the superclass constructor
        // returns.
        mLvAnswer.setOnItemClickListener(this);
        startExam = new StartExamImpl(mContext);

    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.single_topic_pager);
        return view;
    }



    /**
     * UserAnswer must be non-null because equals is called on it; the marker shows a correct
     * result only when UserAnswer and CorrectAnswer are equal strings.
     */
    public void loadData(ExamAnswerCard.AnswerCardDetail topic) {
        this.topic = topic;
        mTvContent.setText(topic.ExerciseNo + "、" + topic.ExerciseContent);
        mTvCorrect.setText("正确答案：" + topic.CorrectAnswer);
        mTvAnalasis.setText("题目解析：" + topic.Analysis);
        mTvChoice.setText("您的答案：" + topic.UserAnswer);
        mTvMarker.setText(topic.UserAnswer.equals(topic.CorrectAnswer) ? "答对了" : "答错了");
        mTvMarker.setTextColor(topic.UserAnswer.equals(topic.CorrectAnswer) ? 0x0FF5A1D4 : Color.RED);
        answerList = topic.AnswerList;
        mTvTitle.setText(topic.TestPaperAreaName);
        // Each branch builds the same adapter over the answer list with the analysis scroll view,
        // so every exercise type, unknown ones included, gets a list.
        switch (topic.ExerciseType) {
            case 0:
            case 2:
            case 3:
            case 4:
                singleAnswerAdapter = new SingleAnswerAdapter(answerList, mContext,sv_analysis);
                mLvAnswer.setAdapter(singleAnswerAdapter);
                break;
            case 1:
                singleAnswerAdapter = new SingleAnswerAdapter(answerList, mContext,sv_analysis);
                mLvAnswer.setAdapter(singleAnswerAdapter);
                break;
            default:
                singleAnswerAdapter = new SingleAnswerAdapter(answerList, mContext,sv_analysis);
                mLvAnswer.setAdapter(singleAnswerAdapter);
                break;
        }

    }
    /**
     * 提交答案
     * @param previousTopic
     * @param answerCardGuid
     * @param listener
     */
    public void commitUserAnswer(ExamAnswerCard.AnswerCardDetail previousTopic, String answerCardGuid,
                                 final OnAnswerFinishListener listener) {
        // Joins the AnswerNO of every chosen answer in list order, leaving a trailing comma that
        // the else branch trims: AnswerNO 1 and 3 give "1,3," and then "1,3". With nothing chosen,
        // the empty string is submitted as is.
        String userAnswers = "";
        for (int i = 0; i < previousTopic.AnswerList.size(); i++) {
            ExamAnswerCard.Answers answers = previousTopic.AnswerList.get(i);
            if (answers.isChoise) {
                userAnswers += answers.AnswerNO + ",";
            }
        }
        if (userAnswers.equals("")) {
            answerMulti(userAnswers,previousTopic, answerCardGuid ,listener);
        } else {
            userAnswers = userAnswers.substring(0, userAnswers.length() - 1);
            answerMulti(userAnswers,previousTopic, answerCardGuid ,listener);
        }

    }


    /**
     * 显示答案解析和收藏按钮
     * @param mCbCollection
     * @param topic
     */
    public void showButton(final CheckBox mCbCollection, final ExamAnswerCard.AnswerCardDetail topic) {

        // Disabling the list stops further taps from changing the recorded choices once the answer
        // is shown.
        mLvAnswer.setEnabled(false);
        sv_analysis.setVisibility(View.VISIBLE);
        String userAnswer =topic.UserAnswer;
        mTvChoice.setText("您的答案：" + userAnswer);
        // The box is shared by all pages: the previous page's listener is dropped and IsCollected
        // set, with its label, before the listener below is attached, so restoring it sends no
        // collection request.
        mCbCollection.setOnCheckedChangeListener(null);
        mCbCollection.setChecked(topic.IsCollected);
        mCbCollection.setText(topic.IsCollected ? "取消收藏" : "加入收藏");
        // Only a user toggle after this point reaches the server: checking adds ExerciseGuid to
        // the collection and relabels the box, and unchecking removes it.
        mCbCollection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCbCollection.setText("取消收藏");
                    startExam.addCollectionExercise(mContext, topic.ExerciseGuid, 1);
                } else {
                    mCbCollection.setText("加入收藏");
                    startExam.deleteCollectionExercise(mContext, topic.ExerciseGuid);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The letter is read from the tapped row's own text view, so it is whatever the adapter
        // displayed there.
        TextView mTvAnswerLetter = (TextView) view.findViewById(R.id.tv_item_single_answer_letter);
        TextView mTvAnswerText = (TextView) view.findViewById(R.id.tv_item_single_answer_text);
        String userAnswer = mTvAnswerText.getText().toString();
        String userAnswerLetter = mTvAnswerLetter.getText().toString();
        // Relies on loadData having set topic; exercise types other than 0 to 4 ignore taps.
        switch (topic.ExerciseType) {
            case 0:
            case 2:
            case 3:
            case 4:
                topic.isDone = 1; // 用于表示该题已经做过
                //单选
                for (int i = 0; i < answerList.size(); i++) {
                    if (answerList.get(i).isChoise) {
                        answerList.get(i).isChoise = false;
                        singleAnswerAdapter.notifyDataSetChanged();
                    }
                }
                // answerd is created the first time a row of this question is tapped.
                if (topic.answerd == null) {
                    topic.answerd = new ArrayList<>();
                }
                if (answerList.get(position).isChoise) {
                    answerList.get(position).isChoise = false;
                    topic.answerd.remove(userAnswerLetter);
                    singleAnswerAdapter.notifyDataSetChanged();
                } else {
                    answerList.get(position).isChoise = true;
                    topic.answerd.add(userAnswerLetter);
                    singleAnswerAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                topic.isDone = 1; // 用于表示该题已经做过
                //多选
                if (topic.answerd == null) {
                    topic.answerd = new ArrayList<>();
                }
                // Each tap toggles only its own row: tapping B, then D, then B leaves only D
                // chosen and in answerd.
                if (answerList.get(position).isChoise) {
                    answerList.get(position).isChoise = false;
                    topic.answerd.remove(userAnswerLetter);
                    singleAnswerAdapter.notifyDataSetChanged();
                } else {
                    answerList.get(position).isChoise = true;
                    topic.answerd.add(userAnswerLetter);
                    singleAnswerAdapter.notifyDataSetChanged();
                }
                break;
        }
    }



    private void answerMulti(String userAnswers,ExamAnswerCard.AnswerCardDetail topic,String answerCardGuid,
                             final OnAnswerFinishListener listener) {
        long startTime = System.currentTimeMillis();
        OkHttpImpl instance = OkHttpImpl.getInstance();
        // Integer division truncates: a reply at 10000 ms and a submit at 25500 ms give 15
        // seconds.
        long seconds = (startTime - endTime) / 1000;
        if (endTime==0){ // 首次提交，从进入页面开始计时
            seconds = (startTime - enterTime) / 1000;
        }
        instance.putExamAnswer(mContext, answerCardGuid, topic.Guid, userAnswers, (int) seconds, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // endTime moves on any reply, even one whose IsSuccess is false, but not on a
                // network error, so after an error the next timing still starts from the earlier
                // reply.
                endTime = System.currentTimeMillis();
                LogUtil.i(tag, response);
                GlobalMsg baseBean = new Gson().fromJson(response, GlobalMsg.class);
                // Only a reply with IsSuccess true notifies the listener, and a null listener is
                // allowed.
                if (baseBean.IsSuccess) {
                    if (listener != null) {
                        listener.onAnswerFinish();
                    }
                }
            }
        });
    }

    /**
     * Callback for commitUserAnswer, fired once per successful submission.
     */
    public interface OnAnswerFinishListener {
        void onAnswerFinish();
    }
}

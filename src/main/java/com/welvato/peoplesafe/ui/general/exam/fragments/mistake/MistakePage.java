/*
 * Shows one exercise with its answer options and marks options as correct or wrong when one is
 * chosen or when the user asks to see the answer. loadData must run first: it stores the topic,
 * fills the question texts and creates a ResultAdapter over the topic's AnswerList. The isChoise
 * value of each answer drives that option's colour and icon. showButton must then supply the
 * reveal button and the collect checkbox, because onItemClick and the reveal handler change their
 * visibility. commitUserAnswer turns the options marked on a topic into a comma-separated answer
 * and sends it with putExamAnswer.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments.mistake;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamCollections;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 错题模块展示所有的选项，并给选项设置点击事件，点击判断是否是正确答案并给相应的文本设置颜色。
 */

public class MistakePage extends BasePage implements AdapterView.OnItemClickListener {
    private ExamCollections.Collections topic;
    /**
     * This is the topic's own AnswerList object, so isChoise marks set here stay on the topic and
     * are what commitUserAnswer reads when given the same topic.
     */
    private ArrayList<ExamCollections.Answers> answerList;
    /**
     * Set only by showButton, and null until it runs.
     */
    private TextView mTvSee;
    private CheckBox mCbColletion;
    private ResultAdapter resultAdapter;
    private static final String tag= MistakePage.class.getSimpleName();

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
    @BindView(R.id.sv_analysis)
    ScrollView sv_analysis;

    public MistakePage(BaseActivity activity) {
        super(activity);
        // Options exist only once loadData sets an adapter, so clicks arrive only after topic and
        // answerList are set.
        mLvAnswer.setOnItemClickListener(this);
    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.single_topic_pager);
        return view;
    }
    public void loadData(ExamCollections.Collections topic){
        this.topic=topic;
        mTvContent.setText(topic.ExerciseContent);
        mTvCorrect.setText("正确答案：" + topic.CorrectAnswer);
        mTvAnalasis.setText("题目解析：" + topic.Analysis);
        answerList=topic.AnswerList;
        // A new adapter is made for each topic and draws the options with whatever isChoise marks
        // they already carry.
        resultAdapter=new ResultAdapter();
        mLvAnswer.setAdapter(resultAdapter);
    }

    public void commitUserAnswer(ExamCollections.Collections previousTopic, final String answerCardGuid) {
        String as="";
        // Both marks, 1 and 2, count as chosen. Example: A marked 1 and C marked 2 build "A,C,",
        // which is trimmed to "A,C"; with nothing marked, an empty string is sent.
        for (int i = 0; i < previousTopic.AnswerList.size(); i++) {
            ExamCollections.Answers answers = previousTopic.AnswerList.get(i);
            if(answers.isChoise==1||answers.isChoise==2){
                as+= answers.AnswerNO + ",";
            }
        }
        String userAnswer="";
        if(as.equals("")){
            userAnswer=as;
            answerMulti(userAnswer, previousTopic, answerCardGuid);
        }else{
            userAnswer = as.substring(0, as.length() - 1);
            answerMulti(userAnswer, previousTopic, answerCardGuid);
        }
    }


    /**
     * Sends the answer card guid, the exercise guid, the answer text and a fixed 1. The response
     * is parsed as JSON, and a body that is not JSON is only printed.
     */
    private void answerMulti(String userAnswer, ExamCollections.Collections previousTopic, String answerCardGuid) {
        OkHttpImpl okhttpImpl = OkHttpImpl.getInstance();
        okhttpImpl.putExamAnswer(mContext, answerCardGuid, previousTopic.ExerciseGuid, userAnswer, 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }
            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag,response);
                try {
                    JSONObject jmessage = new JSONObject(response);
                    jmessage.getBoolean("IsSuccess");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
    public void showButton(ExamCollections.Collections previousTopic,
                           TextView mTvSee,final CheckBox mCbColletion) {
        this.mTvSee=mTvSee;
        this.mCbColletion=mCbColletion;
        // When the analysis is already visible, the page keeps its answered state: no reveal
        // button, the checkbox is shown and the options are locked.
        if (sv_analysis.getVisibility() == View.VISIBLE) {
            mTvSee.setVisibility(View.GONE);
            mCbColletion.setVisibility(View.VISIBLE);
            mLvAnswer.setEnabled(false);
        }else{
            mTvSee.setVisibility(View.VISIBLE);
            mCbColletion.setVisibility(View.GONE);
        }
        mTvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sv_analysis.setVisibility(View.VISIBLE);
                mCbColletion.setVisibility(View.VISIBLE);
                mTvSee.setVisibility(View.GONE);
                mLvAnswer.setEnabled(false);
                // Revealing marks every option by IsTrue, 1 for correct and 2 for wrong, so all
                // options are coloured at once.
                for (int i = 0; i < answerList.size(); i++) {
                    ExamCollections.Answers answers = answerList.get(i);
                    if(answers.IsTrue){
                        answers.isChoise=1;
                    }else{
                        answers.isChoise=2;
                    }
                }
                resultAdapter.notifyDataSetChanged();
            }
        });
        mCbColletion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                OkHttpImpl.getInstance();
                // The checkbox only swaps its caption according to its checked state.
                if(isChecked){
                    mCbColletion.setText("取消收藏");
                }else{
                    mCbColletion.setText("加入收藏");
                }
            }
        });
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ExamCollections.Answers answers = answerList.get(position);
        mTvChoice.setText("您的答案：" + answers.AnswerNO);
        // ExerciseType 0, 2, 3 and 4 take one answer. A tap reveals the analysis and checkbox,
        // clears earlier marks, marks this option and locks the list. This path uses mTvSee and
        // mCbColletion, so showButton must have run first.
        switch (topic.ExerciseType) {
            case 0:
            case 2:
            case 3:
            case 4:
                sv_analysis.setVisibility(View.VISIBLE);
                mTvSee.setVisibility(View.GONE);
                mCbColletion.setVisibility(View.VISIBLE);
                for (int i = 0; i < answerList.size(); i++) {
                    if(answerList.get(i).isChoise==1||answerList.get(i).isChoise==2){
                        answerList.get(i).isChoise=0;
                        resultAdapter.notifyDataSetChanged();
                    }
                }
                if (answers.IsTrue) {
                    answers.isChoise=1;
                }else{
                    answers.isChoise=2;
                }
                mLvAnswer.setEnabled(false);
                resultAdapter.notifyDataSetChanged();
                break;
            // Type 1 marks each tapped option without clearing the others or locking the list, so
            // several options can be marked while the analysis stays hidden.
            case 1:
                if(answers.IsTrue){
                    answers.isChoise=1;
                }else{
                    answers.isChoise=2;
                }
                resultAdapter.notifyDataSetChanged();
                break;
            // Any other type leaves the marks unchanged; only the choice text above is updated.
            default:
                break;
        }
    }

    class ResultAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return answerList.size();
        }

        @Override
        public ExamCollections.Answers getItem(int position) {
            return answerList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            if (convertView == null) {
                convertView = UIUtils.inflate(mContext, R.layout.item_practice_single_answer);
                vh = new ViewHolder();
                vh.mTvAnswerLetter = (TextView) convertView.findViewById(R.id.tv_item_single_answer_letter);
                vh.mTvAnswerText = (TextView) convertView.findViewById(R.id.tv_item_single_answer_text);
                convertView.setTag(vh);

            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            ExamCollections.Answers answers = getItem(position);
            vh.mTvAnswerLetter.setText(answers.AnswerNO);
            vh.mTvAnswerText.setText(answers.AnswerContent);
            // isChoise 0 draws grey text with no icon. 1 draws green text with the correct icon
            // and 2 draws red text with the mistake icon; both clear the letter so that the icon
            // stands in its place.
            switch (answers.isChoise) {
                case 0:
                    vh.mTvAnswerText.setTextColor(Color.parseColor("#333333"));
                    // The background is reset because a recycled row may still carry an icon from
                    // another option.
                    vh.mTvAnswerLetter.setBackgroundResource(0);
                    break;
                case 1:
                    vh.mTvAnswerText.setTextColor(Color.parseColor("#01b128"));
                    vh.mTvAnswerLetter.setText("");
                    vh.mTvAnswerLetter.setBackgroundResource(R.drawable.correct_remind);
                    break;
                case 2:
                    vh.mTvAnswerText.setTextColor(Color.parseColor("#ff0000"));
                    vh.mTvAnswerLetter.setText("");
                    vh.mTvAnswerLetter.setBackgroundResource(R.drawable.mistake_remind);
                    break;
            }
            return convertView;
        }
    }
    class ViewHolder {
        public TextView mTvAnswerLetter;
        public TextView mTvAnswerText;
    }
}

/*
 * Shows one question from a ChapterBean.Topic: its title, numbered content, correct answer,
 * analysis and a list of answer options. Each option carries an isChoise mark that the adapter
 * renders as 0 neutral, 1 correct or 2 wrong. Item clicks and the "查看" button write these marks
 * into topic.AnswerList, and commitUserAnswer later reads them back to send the chosen answer
 * numbers to the server. The "查看" view and the collection checkbox are passed in through
 * showButton. loadData must come before showButton or any item click, and showButton must come
 * before an item click on a type 0, 2, 3 or 4 question.
 */
package com.welvato.peoplesafe.ui.general.exam.chapter;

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
import com.welvato.peoplesafe.bean.general.exam.ChapterBean;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.impl.StartExamImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChapterPage  extends BasePage implements AdapterView.OnItemClickListener {

    /**
     * Used only for adding and removing collection entries.
     */
    private final StartExamImpl startExam;
    private static final String tag = ChapterPage.class.getSimpleName();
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
    //判断“查看”是否被点击
    @BindView(R.id.sv_analysis)
    ScrollView sv_analysis;
    /**
     * These are set by showButton and not created here, so onItemClick needs them to be set before
     * it runs.
     */
    private TextView mTvSee;
    private CheckBox mCbColletion;
    private ChapterBean.Topic topic;
    private ResultAdapter resultAdapter;
    /**
     * This is the same list object as topic.AnswerList, so marks set on it also change the topic.
     */
    private ArrayList<ChapterBean.Result> answerList;
    /**
     * mLvAnswer is used right after super, so BasePage's constructor must already have bound the
     * views, or this throws.
     */
    public ChapterPage(BaseActivity ctx) {
        super(ctx);
        mLvAnswer.setOnItemClickListener(this);
        startExam=new StartExamImpl(mContext);
    }
    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.single_topic_pager);
        return view;
    }

    /**
     * Replaces the current topic and builds a new adapter over its answer list. The old marks
     * remain on the previous topic's answers.
     */
    public void loadData(ChapterBean.Topic topic) {
        this.topic = topic;
        mTvTitle.setText(topic.TestPaperAreaName);
        mTvContent.setText(topic.ExerciseNo+"、"+topic.ExerciseContent);
        mTvCorrect.setText("正确答案："+topic.CorrectAnswer);
        mTvAnalasis.setText("题目解析："+topic.Analysis);
        answerList = topic.AnswerList;
        resultAdapter = new ResultAdapter();
        mLvAnswer.setAdapter(resultAdapter);
    }
    //提交用户答案
    public void commitUserAnswer(ChapterBean.Topic previousTopic, String answerCardGuid) {
        String userAnswers = "";
        for (int i = 0; i < previousTopic.AnswerList.size(); i++) {
            ChapterBean.Result mAnswers = previousTopic.AnswerList.get(i);
            if (mAnswers.isChoise == 1 || mAnswers.isChoise == 2){
                userAnswers = userAnswers + mAnswers.AnswerNO+",";
            }
        }
        // If no answer is chosen, an empty string is still sent, because the substring below would
        // fail on it.
        if (userAnswers.equals("")) {
            answerMulti(userAnswers, previousTopic, answerCardGuid);
        } else {
            String substring = userAnswers.substring(0, userAnswers.length() - 1);
            answerMulti(substring, previousTopic, answerCardGuid);

        }
    }

    /**
     * Sends one answer through the shared OkHttpImpl instance, tagged with the card guid and the
     * question's Guid. The result does not feed back into the page.
     */
    private void answerMulti(String userAnswer, ChapterBean.Topic topic, String answerCardGuid) {
        OkHttpImpl impl=OkHttpImpl.getInstance();
        // Failures are logged and shown to the user; nothing is retried.
        impl.putExamAnswer(mContext, answerCardGuid, topic.Guid, userAnswer, 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag,response);

                // A non-JSON body or a missing IsSuccess key ends in the catch below, where the
                // error is only printed.
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    jsonObject.getBoolean("IsSuccess");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //当点击“查看”后，将“查看”隐藏，“加入收藏”显示，而且点击某个选项不能进行选择，将用户的答案与正确答案展示出来

    public void showButton(ChapterBean.Topic topic,  TextView mTvSee, CheckBox mCbColletion) {
        this.mTvSee = mTvSee;
        this.mCbColletion = mCbColletion;
        //判断问题解析部分是否显示（若已显示则隐藏“查看”并显示收藏框）
        if (sv_analysis.getVisibility() == View.VISIBLE) {
            mTvSee.setVisibility(View.GONE);
            mCbColletion.setVisibility(View.VISIBLE);
            mLvAnswer.setEnabled(false);
        }else {
            mTvSee.setVisibility(View.VISIBLE);
            mCbColletion.setVisibility(View.GONE);
        }

        // The box is shared by all pages: the previous page's listener is dropped first, so
        // restoring IsCollected and its label sends no collection request for that page.
        mCbColletion.setOnCheckedChangeListener(null);
        // Restores this topic's state and its label.
        mCbColletion.setChecked(topic.IsCollected);
        mCbColletion.setText(topic.IsCollected ? "取消收藏" : "加入收藏");
        // Each call replaces the previous listeners, so they always act on the topic and
        // answerList current at that time.
        mTvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //一旦查看，答案与解析都显示出来
                sv_analysis.setVisibility(View.VISIBLE);
                mCbColletion.setVisibility(View.VISIBLE);
                mTvSee.setVisibility(View.GONE);
                mLvAnswer.setEnabled(false);
                //修改数据源的数据
                for (int i = 0; i < answerList.size(); i++) {
                    ChapterBean.Result answer = answerList.get(i);
                    if (answer.IsTrue) {
                        answer.isChoise = 1;
                    } else {
                        answer.isChoise = 2;
                    }
                }
                resultAdapter.notifyDataSetChanged();
            }
        });
        //点击收藏框切换收藏状态
        mCbColletion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mCbColletion.setText("取消收藏");
                    startExam.addCollectionExercise(mContext,topic.ExerciseGuid,1);
                }else{
                    mCbColletion.setText("加入收藏");
                    startExam.deleteCollectionExercise(mContext,topic.ExerciseGuid);

                }
            }
        });
    }






    /**
     * Shows the clicked answer number, then marks options by ExerciseType. Types 0, 2, 3 and 4
     * allow one pick: earlier marks are cleared, the pick is marked and the list is locked. Type 1
     * adds a mark on each click and never locks, so picking A and then C leaves both marked while
     * the text shows only C. Other types only update the text.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       ChapterBean.Result answer=answerList.get(position);
        mTvChoice.setText("您的答案："+answer.AnswerNO);
        switch (topic.ExerciseType) {
            case 0:
            case 2:
            case 3:
            case 4:
                sv_analysis.setVisibility(View.VISIBLE);
                mTvSee.setVisibility(View.GONE);
                mCbColletion.setVisibility(View.VISIBLE);
                //这一点很重要（正常练习答案一旦选择不能进行修改，但是如果再次选择，上一个选项不按照原有方式进行标记了）
                //同时也是为了防止再次进入的时候（在上一页面）再次对之前的选项进行标记
                for (int i = 0; i < answerList.size(); i++) {
                    // Clearing marks first means only one option stays marked, even if old marks
                    // were left on the topic.
                    if (answerList.get(i).isChoise == 1 || answerList.get(i).isChoise == 2) {
                        answerList.get(i).isChoise = 0;
                    }
                }
                //修改数据源的数据
                if (answer.IsTrue) {
                    answer.isChoise = 1;
                } else {
                    answer.isChoise = 2;
                }
                // Locking the list ends selection until the list is enabled again; this class
                // never re-enables it.
                mLvAnswer.setEnabled(false);
                resultAdapter.notifyDataSetChanged();
                break;
            case 1:

                //修改数据源的数据
                if (answer.IsTrue) {
                    answer.isChoise = 1;
                } else {
                    answer.isChoise = 2;
                }
                resultAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }


    }

    /**
     * Reads answerList live, so each change to a mark must be followed by notifyDataSetChanged to
     * redraw.
     */
    class ResultAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return answerList.size();
        }

        @Override
        public ChapterBean.Result getItem(int position) {
            return answerList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused through the ViewHolder stored in the view's tag, so each branch
            // below must set every property that it changes.
            ViewHolder holder=null;
            if (convertView == null) {
                convertView = UIUtils.inflate(mContext, R.layout.item_practice_single_answer);
                holder = new ViewHolder();
                holder.mTvAnswerLetter = (TextView) convertView.findViewById(R.id.tv_item_single_answer_letter);
                holder.mTvAnswerText = (TextView) convertView.findViewById(R.id.tv_item_single_answer_text);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            ChapterBean.Result item=getItem(position);
            holder.mTvAnswerLetter.setText(item.AnswerNO);
            holder.mTvAnswerText.setText(item.AnswerContent);
            // Marks 1 and 2 swap the letter for a correct or wrong icon and clear its text, while
            // mark 0 keeps the letter with no icon. Any other value leaves a reused row's old
            // colour and icon in place.
            switch (item.isChoise){
                case 0:
                    holder.mTvAnswerText.setTextColor(Color.parseColor("#333333"));
                    holder.mTvAnswerLetter.setBackgroundResource(0);
                    break;
                case 1:
                    holder.mTvAnswerText.setTextColor(Color.parseColor("#01b128"));
                    holder.mTvAnswerLetter.setText("");
                    holder.mTvAnswerLetter.setBackgroundResource(R.drawable.correct_remind);
                    break;
                case 2:
                    holder.mTvAnswerText.setTextColor(Color.parseColor("#ff0000"));
                    holder.mTvAnswerLetter.setText("");
                    holder.mTvAnswerLetter.setBackgroundResource(R.drawable.mistake_remind);
                    break;
            }
            return convertView;
        }
    }

    /**
     * Caches the two text views of a row so that getView does not search for them again on reuse.
     */
    class ViewHolder{
        public TextView mTvAnswerLetter;
        public TextView mTvAnswerText;
    }
}

/*
 * Binds answer options for an answer-card question. The colouring mode is not stored in the
 * adapter. Instead, on every bind it reads the current visibility of the analysis ScrollView
 * passed in at construction. When that view is GONE, options show whether the user selected them.
 * When it is VISIBLE, options show whether they are correct. To switch modes, a caller changes the
 * ScrollView's visibility and then refreshes the list.
 */
package com.welvato.peoplesafe.adapter.impl.exam;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.exam.ExamAnswerCard;

import java.util.ArrayList;

public class SingleAnswerAdapter extends BasicAdapter<ExamAnswerCard.Answers> {

    /**
     * This view is read only for its visibility and is never modified here. It must not be null,
     * because getVisibility is called on every bind.
     */
    private ScrollView sv_analysis;

    public SingleAnswerAdapter(ArrayList list, Context mContext, ScrollView sv_analysis) {
        super(list, mContext, R.layout.item_practice_single_answer);
        this.sv_analysis = sv_analysis;
    }

    /**
     * Overwritten by every method, so it only holds the most recent holder.
     */
    private ViewHolder holder;

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(ExamAnswerCard.Answers item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;

        holder.mTvAnswerLetter.setText(item.AnswerNO);
        holder.mTvAnswerText.setText(item.AnswerContent);

        // View.INVISIBLE matches no case, so the colours and letter background are left as they
        // were.
        int visibility = sv_analysis.getVisibility();
        switch (visibility){
            case View.GONE: // 选项点击
                if(item.isChoise){
                    // The text colours are packed ARGB int literals. They are negative because the
                    // alpha byte is set.
                    holder.mTvAnswerText.setTextColor(-10509868);
                    holder.mTvAnswerLetter.setBackgroundResource(R.drawable.circle_checked);
                }else{
                    holder.mTvAnswerText.setTextColor(-13421773);
                    holder.mTvAnswerLetter.setBackgroundResource(R.drawable.a_circle);
                }
                break;
            case View.VISIBLE: // 交卷，查看正确答案
                // IsTrue is the only field read in this mode, so isChoise does not affect how an
                // option looks after submission. The letter text is cleared in both branches so
                // that only the mark drawable shows.
                if(item.IsTrue){
                    holder.mTvAnswerText.setTextColor(-16666328);
                    holder.mTvAnswerLetter.setText("");
                    holder.mTvAnswerLetter.setBackgroundResource(R.drawable.correct_remind);
                }else{
                    holder.mTvAnswerText.setTextColor(Color.parseColor("#ff0000"));
                    holder.mTvAnswerLetter.setText("");
                    holder.mTvAnswerLetter.setBackgroundResource(R.drawable.mistake_remind);
                }
                break;
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvAnswerLetter = (TextView) convertView.findViewById(R.id.tv_item_single_answer_letter);
        holder.mTvAnswerText = (TextView) convertView.findViewById(R.id.tv_item_single_answer_text);
    }

    private class ViewHolder extends BasicViewHolder{
        public TextView mTvAnswerLetter; // 选项前面的字母
        public TextView mTvAnswerText; // 选项文字
    }
}

/*
 * Binds answer options for a practice question, showing each option's letter and text. The letter
 * circle and text colour change with the option's isChoise state. findViewById saves the letter
 * view's layout background before any bind changes it. assignValue later puts that saved drawable
 * back for state 0, so state 0 shows the layout's original look even on a view that last showed a
 * correct or wrong mark.
 */
package com.welvato.peoplesafe.adapter.impl.exam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.exam.ExamPractice;

import java.util.ArrayList;

public class PracticeAdapter extends BasicAdapter<ExamPractice.Answers> {

    public PracticeAdapter(ArrayList<ExamPractice.Answers> list, Context mContext) {
        super(list, mContext, R.layout.item_practice_single_answer);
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
    public void assignValue(ExamPractice.Answers item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;

        // The letter is set before the switch. States 1 and 2 then clear it so that only the mark
        // drawable shows, and state 0 keeps it.
        holder.mTvAnswerLetter.setText(item.AnswerNO);
        holder.mTvAnswerText.setText(item.AnswerContent);

        // Values other than 0, 1 and 2 leave the text colour and letter background as they were.
        switch (item.isChoise){
            case 0:
                holder.mTvAnswerText.setTextColor(Color.parseColor("#333333"));
                // setBackgroundDrawable is the deprecated API-level-1 method. It is used here to
                // reapply the saved Drawable object instead of a resource id.
                holder.mTvAnswerLetter.setBackgroundDrawable(holder.mLetterBackground);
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
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvAnswerLetter = (TextView) convertView.findViewById(R.id.tv_item_single_answer_letter);
        holder.mTvAnswerText = (TextView) convertView.findViewById(R.id.tv_item_single_answer_text);
        // Read right after lookup, while the view still has its layout background. If it were read
        // in assignValue, it could pick up a mark drawable set by an earlier bind.
        holder.mLetterBackground = holder.mTvAnswerLetter.getBackground();

    }

    private class ViewHolder extends BasicViewHolder{
        public TextView mTvAnswerLetter; // 选项前面的字母
        public TextView mTvAnswerText; // 选项文字
        public Drawable mLetterBackground;
    }
}

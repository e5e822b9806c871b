/*
 * Lists past test papers, showing each paper's name, its answered and total exercise counts, and
 * how many people answered it. findViewById looks up the four text views once, and assignValue
 * writes the item's values into them. The list is taken as a raw ArrayList, so its element type is
 * only checked by the cast to TestPaper during binding.
 */
package com.welvato.peoplesafe.adapter.impl.exam;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.exam.ExamTestPaper;

import java.util.ArrayList;

public class PreviousAdapter extends BasicAdapter<ExamTestPaper.TestPaper> {

    public PreviousAdapter(ArrayList list, Context mContext) {
        super(list, mContext, R.layout.item_child_exam);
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
    public void assignValue(ExamTestPaper.TestPaper item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;

        holder.mTvTitle.setText(item.TestPaperName);
        // The answered count and the total are written to separate views. For AnsweredCount 3 and
        // TotalExercise 10, the views read "3/" and "10", which appear side by side as 3/10.
        holder.mTvAnswered.setText(item.AnsweredCount + "/");
        holder.mTvTotal.setText(item.TotalExercise + "");
        holder.mTvAnsweredPeople.setText(item.AnswerCount + "人作答");

    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_child_title);
        holder.mTvAnswered = (TextView) convertView.findViewById(R.id.tv_previous_paper_answer);
        holder.mTvTotal = (TextView) convertView.findViewById(R.id.tv_previous_paper_all);
        holder.mTvAnsweredPeople = (TextView) convertView.findViewById(R.id.tv_previous_paper_answered_people);
    }

    private class ViewHolder extends BasicViewHolder{
        TextView mTvTitle;
        TextView mTvAnswered;
        TextView mTvTotal;
        TextView mTvAnsweredPeople;
    }
}

/*
 * Shows one numbered circle per answer-card entry and colours it by the entry's Status. The colour
 * scheme depends on fromWho, which is set in the constructor and switched to 1 by every
 * notifyDataSetChanged call. As a result, a card first shown in mode 0 uses mode 1 colours after
 * any refresh, and it never goes back.
 */
package com.welvato.peoplesafe.adapter.impl.exam;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.exam.ExamAnswerCard;

import java.util.ArrayList;

public class CardAdapter extends BasicAdapter<ExamAnswerCard.AnswerCardDetail> {

    /**
     * Selects the colour scheme: 0 tells only Status 0 apart from the rest, and 1 groups Status 0
     * and 2 against the rest. Any other value sets no background.
     */
    private int fromWho;
    public CardAdapter(ArrayList<ExamAnswerCard.AnswerCardDetail> list, Context mContext, int fromWho) {
        super(list, mContext, R.layout.gv_item_single);
        this.fromWho = fromWho;
    }

    /**
     * Each method overwrites this field with the holder passed to it, so the field only holds the
     * most recent holder. Do not read it between calls.
     */
    private ViewHolder holder;

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(ExamAnswerCard.AnswerCardDetail item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;

        holder.mTvCircle.setText(item.ExerciseNo + "");
        switch (fromWho){
            case 0:
                if(item.Status == 0){
                    holder.mTvCircle.setBackgroundResource(R.drawable.circle_grey);
                }else{
                    holder.mTvCircle.setBackgroundResource(R.drawable.circle_blue);
                }
                break;
            case 1:
                // Status 0 or 2 gets circle_red, and every other status gets circle_green. For
                // example, Status 1 gets green and Status 2 gets red.
                if(item.Status == 0 || item.Status == 2){
                    holder.mTvCircle.setBackgroundResource(R.drawable.circle_red);
                }else{
                    holder.mTvCircle.setBackgroundResource(R.drawable.circle_green);
                }
                break;
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvCircle = (TextView) convertView.findViewById(R.id.tv_circle);
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before calling super so that any rebind triggered by the refresh already uses the
        // mode 1 scheme.
        fromWho = 1;
        super.notifyDataSetChanged();
    }

    private class ViewHolder extends BasicViewHolder{
        public TextView mTvCircle; // 圆圈
    }
}

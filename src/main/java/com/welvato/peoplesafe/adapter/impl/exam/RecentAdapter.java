/*
 * Lists recent exam activity in one of two modes, both fixed by constructor strings. When status
 * is "1", rows show a history score layout. Otherwise rows show a recent-activity layout whose
 * icons and title depend on whether answerCardType is "1". findViewById looks up only the views
 * the active mode uses, and assignValue writes only those views. This works because status is
 * never reassigned, so both methods branch the same way. Both strings must be non-null, because
 * equals is called on them.
 */
package com.welvato.peoplesafe.adapter.impl.exam;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.exam.AnswerRecent;

import java.util.ArrayList;

public class RecentAdapter extends BasicAdapter<AnswerRecent.ReturnObjectBean.Recent>{

    /**
     * answerCardType "1" picks the practise icons, the blue drawables and ParentName. Any other
     * value picks the paper icons, the yellow drawables and TestPaperName. status "1" picks
     * history mode.
     */
    private String answerCardType, status;
    public RecentAdapter(ArrayList list, Context mContext, String answerCardType, String status) {
        super(list, mContext, R.layout.item_exam_recent);
        this.answerCardType = answerCardType;
        this.status = status;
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
    public void assignValue(AnswerRecent.ReturnObjectBean.Recent item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;

        // In history mode, the history layout is shown and the recent layout is hidden. In the
        // else branch neither container's visibility is set, so the layout defaults apply.
        if(status.equals("1")){
            holder.mRlHistoryCj.setVisibility(View.VISIBLE);
            holder.mRlRecent.setVisibility(View.GONE);
            holder.mTvTotalPoint.setText("试题总分 " + item.TotalPoint);
            holder.mTvPassPoint.setText("及格分 " + item.PassPoint);
            // mTvTime is bound to a different view id in each mode: tv_minute in history mode and
            // tv_time otherwise. Its text format also differs between the two modes.
            holder.mTvTime.setText("用时" + item.TakeMinutes + "分钟");
            holder.mTvDay.setText(item.DifferDay + "天前");
            holder.mTvPoint.setText(item.Point + "分");
            holder.mTvTestPaperName.setText(item.TestPaperName + "");
        }else{
            holder.mIvLogo.setImageResource(answerCardType.equals("1") ? R.drawable.practise : R.drawable.paper);
            holder.mIvTimeLogo.setImageResource(answerCardType.equals("1") ? R.drawable.time_blue : R.drawable.time_yellow);
            holder.mTvAnswered.setBackgroundResource(answerCardType.equals("1") ? R.drawable.recently_practise_blue : R.drawable.recently_exam_yellow);
            // Shows answered over total in one view. For Answered 3 and TotalExercise 10, it shows
            // "3/10".
            holder.mTvAnswered.setText(item.Answered + "/" + item.TotalExercise);
            holder.mTvTime.setText(item.TakeMinutes + "分钟前");
            holder.mTvTestPaperName.setText(answerCardType.equals("1") ? item.ParentName : item.TestPaperName);
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        // This must branch on the same condition as assignValue. Views for the other mode stay
        // null and would throw if assignValue touched them.
        if(status.equals("1")){
            holder.mRlHistoryCj = (RelativeLayout) convertView.findViewById(R.id.rl_history_layout);
            holder.mRlRecent = (RelativeLayout) convertView.findViewById(R.id.rl_recent_layout);
            holder.mTvTestPaperName = (TextView) convertView.findViewById(R.id.tv_test_paper_name_history);
            holder.mTvTotalPoint = (TextView) convertView.findViewById(R.id.tv_total_point);
            holder.mTvPassPoint = (TextView) convertView.findViewById(R.id.tv_pass_point);
            holder.mTvTime = (TextView) convertView.findViewById(R.id.tv_minute);
            holder.mTvDay = (TextView) convertView.findViewById(R.id.tv_day);
            holder.mTvPoint = (TextView) convertView.findViewById(R.id.tv_point);
        }else{
            holder.mIvLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.mTvTestPaperName = (TextView) convertView.findViewById(R.id.tv_test_paper_name);
            holder.mTvAnswered = (TextView) convertView.findViewById(R.id.tv_answer);
            holder.mIvTimeLogo = (ImageView) convertView.findViewById(R.id.iv_time);
            holder.mTvTime = (TextView) convertView.findViewById(R.id.tv_time);
        }
    }

    /**
     * One holder type serves both modes. The first group of fields is used when status is not "1",
     * and the second group when it is. mTvTestPaperName and mTvTime are shared by both modes and
     * bound to different view ids.
     */
    private class ViewHolder extends BasicViewHolder{
        // 正常
        ImageView mIvLogo;
        TextView mTvTestPaperName;
        TextView mTvAnswered;
        ImageView mIvTimeLogo;
        TextView mTvTime;
        // 历史
        RelativeLayout mRlRecent;
        RelativeLayout mRlHistoryCj;
        TextView mTvTotalPoint;
        TextView mTvPassPoint;
        TextView mTvDay;
        TextView mTvPoint;
    }
}

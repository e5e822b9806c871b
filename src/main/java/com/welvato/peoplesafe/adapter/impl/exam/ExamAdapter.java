/*
 * Lists professions as tappable rows whose background alternates between two drawables by
 * position. Each row's enter label forwards a tap to the OnEnterClickListener given at
 * construction, passing the row position, its item and the whole list. The holder is filled in two
 * steps: findViewById looks up the three views, then assignValue writes the title, background and
 * click handler. Both steps cast the holder passed in to this class's ViewHolder, so the holder
 * must come from initViewHolder.
 */
package com.welvato.peoplesafe.adapter.impl.exam;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.exam.ExamProfession;
import com.welvato.peoplesafe.present.impl.ZKBDPresentImpl;

import java.util.ArrayList;

/**
 * @des 选择考试kemu的 Adapter
 */

public class ExamAdapter extends BasicAdapter<ExamProfession.Profession> {

    private BitmapUtils bitmapUtils;
    private ZKBDPresentImpl.OnEnterClickListener listener;
    /**
     * This is the same list reference that is passed to super. It is what the listener receives,
     * so changes to it show in both places.
     */
    private ArrayList<ExamProfession.Profession> professionList;

    public ExamAdapter(ArrayList<ExamProfession.Profession> list, Context mContext, ZKBDPresentImpl.OnEnterClickListener listener) {
        super(list, mContext, R.layout.item_exam_home);
        this.professionList = list;
        this.listener = listener;
        bitmapUtils = new BitmapUtils(mContext);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.loading_big_picture);
    }

    /**
     * Like the holder field in the other adapters, this field is overwritten by every method and
     * only holds the most recent holder.
     */
    private ViewHolder viewHolder;

    @Override
    public BasicViewHolder initViewHolder() {
        viewHolder = new ViewHolder();
        return viewHolder;
    }

    @Override
    public void assignValue(final ExamProfession.Profession item, BasicViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;

        viewHolder.mTvExamTitle.setText(item.ProfessionName);
        viewHolder.mTvExamEnter.setText("进入");
        // Odd positions get rect_shape_exam_home_1 and even positions get rect_shape_exam_home_2.
        // For example, rows 0, 1, 2 get home_2, home_1, home_2.
        if(position % 2 == 1){
            viewHolder.mRlBackground.setBackgroundResource(R.drawable.rect_shape_exam_home_1);
        }else{
            viewHolder.mRlBackground.setBackgroundResource(R.drawable.rect_shape_exam_home_2);
        }

        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows. A listener that captured an earlier item would report that item instead.
        viewHolder.mTvExamEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap is ignored.
                if(listener != null){
                    listener.onEnterClick(position, item, professionList);
                }
            }
        });
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder holder) {
        viewHolder = (ViewHolder) holder;
        viewHolder.mRlBackground = (RelativeLayout) convertView.findViewById(R.id.rl_background);
        viewHolder.mTvExamTitle = (TextView) convertView.findViewById(R.id.tv_exam_home_title);
        viewHolder.mTvExamEnter = (TextView) convertView.findViewById(R.id.tv_exam_home_subject);
    }

    private class ViewHolder extends BasicViewHolder{
        public RelativeLayout mRlBackground; // 大背景
        public TextView mTvExamTitle; // 考试content下方的文字
        public TextView mTvExamEnter; // 进入
    }
}

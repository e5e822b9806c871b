/*
 * Draws patrol sign-in points as a vertical timeline in item_poll_sign rows, each labeled with its
 * formatted creation time. The first position gets the end marker and the last the start marker,
 * so the data is expected newest first. The connecting line is hidden on the start row.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.polling.PollPeopleTrack;

import java.util.ArrayList;

/**
 * 巡更记录adapter
 */
public class PollSignAdapter extends BasicAdapter<PollPeopleTrack.Point> {
    private ViewHolder holder;
    /**
     * The same list reference handed to the base adapter, kept so positions can be compared with
     * its size.
     */
    private ArrayList<PollPeopleTrack.Point> list;

    public PollSignAdapter(ArrayList<PollPeopleTrack.Point> dataSource, Context mContext) {
        super(dataSource, mContext, R.layout.item_poll_sign);
        list = dataSource;
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(PollPeopleTrack.Point item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.tvTitle.setText(item.time(item.CreateTime));
        // With three points, position 0 shows the red end marker, position 1 the yellow
        // in-progress marker and position 2 the green start marker. A single point falls into this
        // branch and so shows as the end.
        if (position == 0) {//第一条
            holder.ivTop.setImageResource(R.drawable.end_red);
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.tvLeft.setText("终止");
            holder.tvLeft.setVisibility(View.VISIBLE);
        } else if (position == list.size() - 1 || list.size() == 1) {//从下数第一条
            holder.ivTop.setImageResource(R.drawable.begin_green);
            holder.tvLine.setVisibility(View.GONE);
            holder.tvLeft.setText("开始");
            holder.tvLeft.setVisibility(View.VISIBLE);
        } else {
            holder.ivTop.setImageResource(R.drawable.gonging_yellow);
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.tvLeft.setText("占位");
            // INVISIBLE rather than GONE keeps the label's width, so the middle markers line up
            // with the labeled ones.
            holder.tvLeft.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.tvLeft = convertView.findViewById(R.id.tvItemTitle);
        holder.ivTop = convertView.findViewById(R.id.ivTopCircle);
        holder.tvTitle = convertView.findViewById(R.id.tvTopTitle);
        holder.tvLine = convertView.findViewById(R.id.tvLine);
    }


    private class ViewHolder extends BasicViewHolder {
        TextView tvLeft, tvTitle, tvLine;
        ImageView ivTop;
    }


}

/*
 * Shows a list of Schedule steps as rows made of a marker image, a title and a connecting line.
 * Steps marked isTop get the selected state on both the title and the marker. The line is hidden
 * on the last row, which uses the list kept from the constructor to find the final position.
 */
package com.welvato.peoplesafe.adapter.impl.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;

import java.util.ArrayList;

public class ScheduleAdapter extends BasicAdapter<Schedule> {

    /**
     * The list passed to the constructor, read on every bind to get the current size.
     */
    ArrayList<Schedule> list;

    public ScheduleAdapter(ArrayList<Schedule> list, Context mContext) {
        super(list, mContext, R.layout.item_order_detail_lis_view);
        this.list = list;
    }

    private class ViewHolder extends BasicViewHolder {
        ImageView mIvTop;
        TextView mTvTitle;
        TextView mTvLine;
    }

    private ViewHolder holder;

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(Schedule item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTitle.setText(item.title);
        // Both branches set the state explicitly, so a reused row drops the selection from its
        // previous step.
        if (item.isTop) {
            holder.mTvTitle.setSelected(true);
            holder.mIvTop.setSelected(true);
        } else {
            holder.mTvTitle.setSelected(false);
            holder.mIvTop.setSelected(false);
        }
        // With three steps, position 2 hides the line while positions 0 and 1 show it.
        if (position == list.size() - 1 || list.size() == 1) {
            holder.mTvLine.setVisibility(View.GONE);
        } else {
            holder.mTvLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        // The cast fails unless the holder came from initViewHolder.
        holder = (ViewHolder) baseHolder;
        holder.mIvTop = (ImageView) convertView.findViewById(R.id.iv_top_circle);
        holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_top_title);
        holder.mTvLine = (TextView) convertView.findViewById(R.id.tv_vertical_line);
    }

}

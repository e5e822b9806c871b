/*
 * Shows message center entries, each with its text, its creation time and a red dot that marks it
 * as unread. BasicAdapter handles row inflation and reuse. This class supplies the layout, creates
 * its ViewHolder, looks up the three views and fills them for each item.
 */
package com.welvato.peoplesafe.adapter.impl;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.MessageCenter;

import java.util.ArrayList;

/**
 * 消息中心的listview的适配器adapter
 */

public class MessageAdapter extends BasicAdapter<MessageCenter.ReturnObjectBean.Message> {
    /**
     * Only remembers the last holder created or cast; every method reassigns it from its argument
     * before use.
     */
    private ViewHolder holder;
    public MessageAdapter(ArrayList<MessageCenter.ReturnObjectBean.Message> list, Context mContext) {
        super(list, mContext, R.layout.item_message);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder=new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(MessageCenter.ReturnObjectBean.Message item, BasicViewHolder baseHolder, int position) {
        // The cast requires a holder of the type created by initViewHolder here.
        holder= (ViewHolder) baseHolder;
        holder.mTvContent.setText(item.MessageContent);
        holder.mTvDate.setText(item.createTime());
        //是否已读
        if (!item.IsRead) {
            holder.mIvRedPoint.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up.
            holder.mIvRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder= (ViewHolder) baseHolder;
        holder.mIvRedPoint = (ImageView) convertView.findViewById(R.id.iv_message_red_point);
        holder.mTvContent = (TextView) convertView.findViewById(R.id.tv_message_content);
        holder.mTvDate = (TextView) convertView.findViewById(R.id.tv_message_date);
    }

    private class ViewHolder extends BasicViewHolder{
        ImageView mIvRedPoint;
        TextView mTvContent;
        TextView mTvDate;
    }
}

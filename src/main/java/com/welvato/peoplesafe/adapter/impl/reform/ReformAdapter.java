/*
 * Shows rectification records in rows of the item_reform_reform layout and hands a click on a
 * row's detail button to a caller-supplied listener. The constructor reads the user's role once
 * from RoleListUtils, so a later role change only shows up in a new adapter. assignValue picks the
 * button label and styling from three inputs: the isEnterprise flag given at construction, that
 * role, and the record's Status. The reply-time row is made visible only when Status is 2.
 * findViewById must fill the holder before assignValue reads it.
 */
package com.welvato.peoplesafe.adapter.impl.reform;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.reform.Reform;

import java.util.ArrayList;

public class ReformAdapter extends BasicAdapter<Reform.ReturnObjectBean.ReformBean> {

    /**
     * Holds the last holder cast by any method. Each method works on the holder it is passed, so
     * this field carries no per-row state.
     */
    private ViewHolder holder;
    private int role;
    private OnButtonClickListener listener;
    private boolean isEnterprise;

    public ReformAdapter(ArrayList<Reform.ReturnObjectBean.ReformBean> datas, Context mContext, OnButtonClickListener listener, boolean isEnterprise) {
        super(datas, mContext, R.layout.item_reform_reform);
        this.listener = listener;
        this.isEnterprise = isEnterprise;
        role = RoleListUtils.role(mContext);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(final Reform.ReturnObjectBean.ReformBean item, BasicViewHolder baseHolder, final int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTitle.setText(item.ReformContent);
        holder.mTvTime.setText(item.CheckTime(item.CheckTime));
        holder.mTvEnterprise.setText(item.EnterpriseName);
        // A new listener is set on every bind, so a recycled row reports its current item and
        // position. With a null listener the click does nothing.
        holder.mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });

        // Example: with isEnterprise true and role 1, Status 2 shows 详情 plus the reply time, and
        // Status 1 shows 详情 with the reply row hidden and its text cleared. With another role,
        // Status 1 shows 反馈 with the red frame drawable, and Status 2 matches the 详情 case.
        if (isEnterprise) {
            if (role == 1) {
                holder.mTvDetail.setText("详情");
                holder.mTvDetail.setTextColor(0xFF5FA1D4);
                holder.mTvDetail.setBackgroundResource(R.drawable.inspect_blue_frame);
                holder.mTvEnterprise.setTextColor(0xFF5FA1D4);
                if (item.Status == 2) {
                    holder.mLlReplyTime.setVisibility(View.VISIBLE);
                    holder.mTvReplyTime.setText(item.DoReformTime(item.DoReformTime));
                } else if (item.Status == 1) {
                    holder.mLlReplyTime.setVisibility(View.GONE);
                    holder.mTvReplyTime.setText("");
                }
            } else {
                switch (item.Status) {
                    case 1:
                        holder.mTvDetail.setText("反馈");
                        holder.mTvDetail.setTextColor(0xffd45f5f);
                        holder.mTvDetail.setBackgroundResource(R.drawable.inspect_red_frame);
                        holder.mTvEnterprise.setTextColor(0xffd45f5f);
                        holder.mLlReplyTime.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.mTvDetail.setText("详情");
                        holder.mTvDetail.setTextColor(0xFF5FA1D4);
                        holder.mTvDetail.setBackgroundResource(R.drawable.inspect_blue_frame);
                        holder.mTvEnterprise.setTextColor(0xFF5FA1D4);
                        holder.mLlReplyTime.setVisibility(View.VISIBLE);
                        holder.mTvReplyTime.setText(item.DoReformTime(item.DoReformTime));
                        break;
                }
            }
        } else {
            // Only the label is set here; color, background and reply-row visibility are not
            // touched in this branch.
            holder.mTvDetail.setText("详情");
        }

    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTitle = convertView.findViewById(R.id.tv_reform_title);
        holder.mTvTime = convertView.findViewById(R.id.tv_reform_time);
        holder.mTvEnterprise = convertView.findViewById(R.id.tv_reform_enterprise);
        holder.mTvDetail = convertView.findViewById(R.id.tv_reform_detail);
        holder.mLlReplyTime = convertView.findViewById(R.id.ll_reform_trouble_reply);
        holder.mTvReplyTime = convertView.findViewById(R.id.tv_reform_trouble_reply_time);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvTitle;
        TextView mTvTime;
        TextView mTvEnterprise;
        TextView mTvDetail;
        LinearLayout mLlReplyTime;
        TextView mTvReplyTime;
    }

    /**
     * Callback for the detail button, given the bound record and its list position.
     */
    public interface OnButtonClickListener {
        void onItemClick(Reform.ReturnObjectBean.ReformBean item, int position);
    }

}

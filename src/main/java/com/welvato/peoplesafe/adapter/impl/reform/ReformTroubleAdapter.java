/*
 * Shows reported hazards in the same item_reform_reform row layout as the rectification list and
 * relabels its two caption views for submission time and submitting enterprise. Each bind fills
 * the title, formatted creation time and enterprise name. It attaches a click listener that passes
 * the item and position to the caller's listener. It styles the action button from the role, read
 * once in the constructor, and the item's Status. findViewById must fill the holder before
 * assignValue.
 */
package com.welvato.peoplesafe.adapter.impl.reform;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.trouble.TroubleData;

import java.util.ArrayList;

/**
 * 隐患提报
 */
public class ReformTroubleAdapter extends BasicAdapter<TroubleData.TroubleBean> {

    private ViewHolder holder;
    private final int role;
    private OnButtonClickListener listener;

    public ReformTroubleAdapter(ArrayList<TroubleData.TroubleBean> datas, Context mContext, OnButtonClickListener listener) {
        super(datas, mContext, R.layout.item_reform_reform);
        this.listener = listener;
        this.role = RoleListUtils.role(mContext);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(final TroubleData.TroubleBean item, BasicViewHolder baseHolder, final int position) {
        holder = (ViewHolder) baseHolder;
        holder.tvTitle.setText(item.RiskDescription);
        holder.tvTime.setText(item.getFormatTime(item.RiskCreateTime));
        holder.tvEnterprise.setText(item.RiskEnterpriseName(item.RiskEnterpriseName));
        // The captions are set in code on every bind rather than taken from the layout, which
        // ReformAdapter also inflates.
        holder.tvPollOrTroubleTime.setText("提报时间：");
        holder.tvPollOrTroubleEnterprise.setText("提报企业：");

        // Replaced on each bind so a recycled row reports its current item and position. With a
        // null listener the click does nothing.
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            }
        });

        // Role 1 always gets 详情 with the blue frame drawable, whatever the Status. For other
        // roles, Status 0 gets 处理 with the red frame drawable and Status 1 gets 详情. Any other
        // Status leaves the button as this method found it.
        if (role == 1) {
            holder.tvDetail.setText("详情");
            holder.tvDetail.setTextColor(0xFF5FA1D4);
            holder.tvDetail.setBackgroundResource(R.drawable.inspect_blue_frame);
            holder.tvEnterprise.setTextColor(0xFF5FA1D4);
        } else {
            switch (item.Status) {
                case 0:
                    holder.tvDetail.setText("处理");
                    holder.tvDetail.setTextColor(0xffd45f5f);
                    holder.tvDetail.setBackgroundResource(R.drawable.inspect_red_frame);
                    holder.tvEnterprise.setTextColor(0xffd45f5f);
                    break;
                case 1:
                    holder.tvDetail.setText("详情");
                    holder.tvDetail.setTextColor(0xFF5FA1D4);
                    holder.tvDetail.setBackgroundResource(R.drawable.inspect_blue_frame);
                    holder.tvEnterprise.setTextColor(0xFF5FA1D4);
                    break;
            }
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.tvTitle = convertView.findViewById(R.id.tv_reform_title);
        holder.tvTime = convertView.findViewById(R.id.tv_reform_time);
        holder.tvEnterprise = convertView.findViewById(R.id.tv_reform_enterprise);
        holder.tvDetail = convertView.findViewById(R.id.tv_reform_detail);
        holder.tvPollOrTroubleTime = convertView.findViewById(R.id.tv_polling_or_trouble_time);
        holder.tvPollOrTroubleEnterprise = convertView.findViewById(R.id.tv_polling_or_trouble_enterprise);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvEnterprise;
        TextView tvDetail;
        TextView tvPollOrTroubleTime;
        TextView tvPollOrTroubleEnterprise;
    }

    /**
     * Callback for the action button with the bound hazard and its position.
     */
    public interface OnButtonClickListener {
        void onItemClick(TroubleData.TroubleBean item, int position);
    }

}

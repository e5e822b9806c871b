/*
 * Shows third-party orders using the same item_third_order layout and view ids as the fire test
 * order list. Each row shows the enterprise, the device name as order name, the order number,
 * publish time, distance and a type label. The type label's text comes from item.Type, and its
 * color comes from item.Color applied to QuotationStatus.
 */
package com.welvato.peoplesafe.adapter.impl.third;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.thirdpart.Order;

import java.util.ArrayList;

public class ThirdOrderAdapter extends BasicAdapter<Order.ReturnObjectBean.OrderBean> {
    /**
     * Scratch reference that each override reassigns from the holder it is given.
     */
    private ViewHolder holder;

    public ThirdOrderAdapter(ArrayList<Order.ReturnObjectBean.OrderBean> data, Context mContext) {
        super(data, mContext, R.layout.item_third_order);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }


    @Override
    public void assignValue(Order.ReturnObjectBean.OrderBean item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;

        String pen = item.PublishEnterpriseName;

        // Long enterprise names are split with the same 14-character rule. A 30-character name
        // becomes 14 characters, a line break, then the remaining 16, and names of 14 or fewer
        // characters are shown unchanged.
        if (pen.length() > 14) {
            holder.mTvEnterprise.setText(pen.substring(0, 14) + "\n" + pen.substring(14, pen.length()));
        } else {
            holder.mTvEnterprise.setText(pen);
        }
        holder.mTvName.setText("订单名称：" + item.DeviceName);
        holder.mTvCode.setText("订单编号：" + item.OrderNo);
        holder.mTvDate.setText("发布时间：" + item.createTime());
        // The distance from item.distance is shown after a less-than sign.
        holder.mTvDistance.setText("<" + item.distance());
        holder.mTvType.setText(item.Type());
        holder.mTvType.setTextColor(item.Color(item.QuotationStatus));

    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvEnterprise = (TextView) convertView.findViewById(R.id.tv_third_enterprise);
        holder.mTvType = (TextView) convertView.findViewById(R.id.tv_order_type);
        holder.mTvName = (TextView) convertView.findViewById(R.id.tv_third_name);
        holder.mTvCode = (TextView) convertView.findViewById(R.id.tv_third_code);
        holder.mTvDate = (TextView) convertView.findViewById(R.id.tv_third_publish_time);
        holder.mTvDistance = (TextView) convertView.findViewById(R.id.tv_third_distanc);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvEnterprise;
        TextView mTvType;
        TextView mTvName;
        TextView mTvCode;
        TextView mTvDate;
        TextView mTvDistance;

    }

}

/*
 * Binds device orders to rows of an item layout. initViewHolder makes an empty holder,
 * findViewById fills its four text views from a row view, and assignValue writes one order's name,
 * prefixed order number, prefixed creation time and type label into them. The type text also
 * depends on the role given at construction, and its color comes from the order.
 */
package com.welvato.peoplesafe.adapter.impl.order;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.order.DeviceOrder;

import java.util.ArrayList;

/**
 * 设备订单Adapter
 */

public class OrderAdapter extends BasicAdapter<DeviceOrder.ReturnObjectBean.Order> {
    /**
     * Set only in the constructor and passed unchanged to each order's Type call, so every row in
     * one adapter uses the same role.
     */
    private int role;

    public OrderAdapter(ArrayList<DeviceOrder.ReturnObjectBean.Order> list, Context mContext, int role) {
        super(list, mContext, R.layout.item_equipment_order);
        this.role = role;
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvDeviceName; //设备名称
        TextView mTvType;       //订单类型
        TextView mTvCode;       //订单号
        TextView mTvPublishTime;//发布时间
    }

    /**
     * Each method reassigns this field from its own argument before use, so it carries nothing
     * from one row to the next.
     */
    private OrderAdapter.ViewHolder holder;

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new OrderAdapter.ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(DeviceOrder.ReturnObjectBean.Order item, BasicViewHolder baseHolder, int position) {
        // The cast throws ClassCastException unless the holder was created by initViewHolder.
        holder = (OrderAdapter.ViewHolder) baseHolder;
        holder.mTvDeviceName.setText(item.DeviceName);
        holder.mTvCode.setText("订单编号：" + item.OrderNo);
        holder.mTvPublishTime.setText("发布时间：" + item.CreateTime());
        holder.mTvType.setText(item.Type(role));
        holder.mTvType.setTextColor(item.Color());
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (OrderAdapter.ViewHolder) baseHolder;
        holder.mTvDeviceName = (TextView) convertView.findViewById(R.id.tv_order_title);
        holder.mTvType = (TextView) convertView.findViewById(R.id.tv_order_type);
        holder.mTvCode = (TextView) convertView.findViewById(R.id.tv_order_code);
        holder.mTvPublishTime = (TextView) convertView.findViewById(R.id.tv_order_publish_time);
    }

}

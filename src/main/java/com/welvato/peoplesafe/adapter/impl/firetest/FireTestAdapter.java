/*
 * Shows fire test orders as rows of the item_equipment_order layout, with a title, order number,
 * publish time and a colored type label. The base adapter makes a holder with initViewHolder,
 * finds its four text views in findViewById, then fills them in assignValue. Each method first
 * recasts the holder it is given, so the holder field is just the last one touched.
 */
package com.welvato.peoplesafe.adapter.impl.firetest;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.firetest.FireTest;

import java.util.ArrayList;

public class FireTestAdapter extends BasicAdapter<FireTest.ReturnObjectBean.FireTestItem> {

    private ViewHolder holder;

    public FireTestAdapter(ArrayList<FireTest.ReturnObjectBean.FireTestItem> list, Context mContext) {
        super(list, mContext, R.layout.item_equipment_order);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(FireTest.ReturnObjectBean.FireTestItem item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvDeviceName.setText(item.FireTestName);
        // Fixed captions are joined in code to the order number and publish time, so the layout
        // views receive the combined string; the date part comes from the item's fireTestDate().
        holder.mTvCode.setText("订单编号：" + item.FireTestNo);
        holder.mTvPublishTime.setText("发布时间：" + item.fireTestDate());
        // The type's text and color both come from the item, and the color is set on every bind,
        // so a recycled row never keeps the previous row's color.
        holder.mTvType.setText(item.Type());
        holder.mTvType.setTextColor(item.Color());
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvDeviceName = (TextView) convertView.findViewById(R.id.tv_order_title);
        holder.mTvType = (TextView) convertView.findViewById(R.id.tv_order_type);
        holder.mTvCode = (TextView) convertView.findViewById(R.id.tv_order_code);
        holder.mTvPublishTime = (TextView) convertView.findViewById(R.id.tv_order_publish_time);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvDeviceName, mTvType, mTvCode, mTvPublishTime;
    }
}

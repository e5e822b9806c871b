/*
 * Shows fire test orders in item_third_order rows. Each row holds the publishing enterprise, the
 * labelled order name, number and publish time, the distance, and a type label whose text and
 * color come from the order's Type and Color methods. findViewById binds six TextViews into a
 * holder and assignValue fills them, so assignValue needs findViewById to have run on that holder
 * first.
 */
package com.welvato.peoplesafe.adapter.impl.third;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.thirdpart.FireTestThirdOrder;

import java.util.ArrayList;

public class FireTestThirdOrderAdapter extends BasicAdapter<FireTestThirdOrder.ReturnObjectBean.FireTestOrder> {
    private ViewHolder holder;

    public FireTestThirdOrderAdapter(ArrayList<FireTestThirdOrder.ReturnObjectBean.FireTestOrder> data, Context mContext) {
        super(data, mContext, R.layout.item_third_order);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }


    @Override
    public void assignValue(FireTestThirdOrder.ReturnObjectBean.FireTestOrder item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;

        String pen = item.PublishEnterpriseName;

        // Enterprise names longer than 14 characters are broken onto two lines after the 14th
        // character. For a 20-character name the first line holds 14 characters and the second
        // holds 6, while a name of exactly 14 stays on one line.
        if (pen.length() > 14) {
            holder.mTvEnterprise.setText(pen.substring(0, 14) + "\n" + pen.substring(14, pen.length()));
        } else {
            holder.mTvEnterprise.setText(pen);
        }
        // Each of these fields is shown after a fixed Chinese label for order name, order number
        // and publish time.
        holder.mTvName.setText("订单名称：" + item.FireTestName);
        holder.mTvCode.setText("订单编号：" + item.FireTestNo);
        holder.mTvDate.setText("发布时间：" + item.createTime());
        holder.mTvDistance.setText("<" + item.distance());
        holder.mTvType.setText(item.Type());
        holder.mTvType.setTextColor(item.Color());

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

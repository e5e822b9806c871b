/*
 * Binds each employee entry of an order report to an item_order_report row showing the name, total
 * orders received, total amount and average score. initViewHolder creates the holder and
 * findViewById gives it its four text views. assignValue then writes one employee's values into
 * them, so the views must be looked up before values are assigned.
 */
package com.welvato.peoplesafe.adapter.impl.orderreport;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.orderreport.OrderReport;

import java.util.ArrayList;

public class OrderReportAdapter extends BasicAdapter<OrderReport.ReturnObjectBean.Employee> {

    /**
     * Holds the holder handled last; each method reassigns it from its argument before using it.
     */
    private ViewHolder holder;

    public OrderReportAdapter(ArrayList<OrderReport.ReturnObjectBean.Employee> dataSource, Context mContext) {
        super(dataSource, mContext, R.layout.item_order_report);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(OrderReport.ReturnObjectBean.Employee item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvName.setText(item.EmployeeName);
        // If OrderCount is a floating value, the int cast drops its fraction, so 12.0 shows as 12
        // between the "total received" label and the order unit.
        holder.mTvReceive.setText("接收总数：" + (int)item.OrderCount + "单");
        holder.mTvTotalPrice.setText("接收总价：" + item.formatOrderAmount(item.OrderAmount) +"¥");
        holder.mTvAverage.setText(item.AverageScore + "");
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvName = convertView.findViewById(R.id.tv_order_report_name);
        holder.mTvReceive = convertView.findViewById(R.id.tv_order_report_total);
        holder.mTvTotalPrice = convertView.findViewById(R.id.tv_order_report_total_price);
        holder.mTvAverage = convertView.findViewById(R.id.tv_order_report_total_average);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvName,mTvReceive,mTvTotalPrice,mTvAverage;
    }
}

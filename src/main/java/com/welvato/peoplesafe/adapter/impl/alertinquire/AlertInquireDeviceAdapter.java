/*
 * Binds alarm device records to rows of item_alert_inquire_device. The location is written as it
 * is, and the name, code, alarm type and alarm time each get a fixed label in front. findViewById
 * stores the five TextViews in the holder made by initViewHolder, and assignValue fills them, so
 * assignValue relies on findViewById having run on that holder first.
 */
package com.welvato.peoplesafe.adapter.impl.alertinquire;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireDevice;

import java.util.ArrayList;

public class AlertInquireDeviceAdapter extends BasicAdapter<AlertInquireDevice.ReturnObjectBean.Device> {
    /**
     * This is reassigned from each call's argument, so it refers to whichever holder was handled
     * last rather than to one particular row.
     */
    private ViewHolder holder;
    public AlertInquireDeviceAdapter(ArrayList<AlertInquireDevice.ReturnObjectBean.Device> dates, Context mContext) {
        super(dates, mContext, R.layout.item_alert_inquire_device);
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(AlertInquireDevice.ReturnObjectBean.Device device, BasicViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;
        // The location is shown without a label, unlike the four lines below it.
        this.holder.tvLoc.setText(device.LocationDescription);
        this.holder.tvName.setText("报警设备：" + device.DeviceName);
        this.holder.tvCode.setText( "设备编号：" + device.Code);
        this.holder.tvType.setText( "报警类型：" + device.FireDeviceStatusName);
        // The time text comes from device.getAlarmTime, not from a raw field.
        this.holder.tvTime.setText( "报警时间：" + device.getAlarmTime());
    }

    @Override
    protected void findViewById(View parentView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;
        this.holder.tvLoc = (TextView) parentView.findViewById(R.id.tv_ai_location);
        this.holder.tvName = (TextView) parentView.findViewById(R.id.tv_ai_name);
        this.holder.tvCode = (TextView) parentView.findViewById(R.id.tv_ai_code);
        this.holder.tvType = (TextView) parentView.findViewById(R.id.tv_ai_type);
        this.holder.tvTime = (TextView) parentView.findViewById(R.id.tv_ai_time);

    }

    private class ViewHolder extends BasicViewHolder{
        private TextView tvLoc,tvName,tvCode,tvType,tvTime;
    }
}

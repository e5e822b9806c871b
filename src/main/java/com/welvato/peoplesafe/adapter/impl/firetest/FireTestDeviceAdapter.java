/*
 * Shows fire test devices as rows with name, code, location, owning system, inspection state and a
 * status-update line. assignValue expects findViewById to have already filled the holder's six
 * text views, and each call recasts the holder it receives. The item's own checkStatus and Color
 * methods turn FireTestDeviceStatus into the inspection state's text and color, and the update
 * line is hidden when its value is empty.
 */
package com.welvato.peoplesafe.adapter.impl.firetest;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.firetest.FireTestDevice;
import com.welvato.peoplesafe.utils.StrUtils;

import java.util.ArrayList;

/**
 * 消防设备
 */

public class FireTestDeviceAdapter extends BasicAdapter<FireTestDevice.ReturnObjectBean.Device> {

    private ViewHolder holder;

    public FireTestDeviceAdapter(ArrayList<FireTestDevice.ReturnObjectBean.Device> list, Context mContext) {
        super(list, mContext, R.layout.item_firetest_device);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder<? extends BasicViewHolder> baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_firetest_device_title);
        holder.mTvCode = (TextView) convertView.findViewById(R.id.tv_firetest_device_code);
        holder.mTvLocation = (TextView) convertView.findViewById(R.id.tv_firetest_device_location);
        holder.mTvSystemState = (TextView) convertView.findViewById(R.id.tv_firetest_device_system);
        holder.mTvInspectionState = (TextView) convertView.findViewById(R.id.tv_firetest_device_state);
        holder.mTvAlertingSignal = (TextView) convertView.findViewById(R.id.tv_firetest_device_alerting_signal);
    }

    @Override
    public void assignValue(FireTestDevice.ReturnObjectBean.Device item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTitle.setText(item.FireDeviceName);
        holder.mTvCode.setText("编号：" + item.FireDeviceCode);
        holder.mTvLocation.setText("位置：" + item.LocationDescription);
        holder.mTvSystemState.setText("所属系统：" + item.FireSystemName);
        // Text and color come from the same status value, so they always match. The color is set
        // on every bind, so a reused row does not keep a stale color.
        holder.mTvInspectionState.setText(item.checkStatus(item.FireTestDeviceStatus));
        holder.mTvInspectionState.setTextColor(item.Color(item.FireTestDeviceStatus));
        // The caption is joined to FireDeviceStatusUpdateTime. The text is set before the
        // visibility check, so an empty value leaves the line hidden rather than showing a bare
        // caption. An empty update time gives GONE, and any non-empty one gives VISIBLE.
        holder.mTvAlertingSignal.setText("系统状态：" + item.FireDeviceStatusUpdateTime);
        holder.mTvAlertingSignal.setVisibility(StrUtils.isEmpty(item.FireDeviceStatusUpdateTime) ? View.GONE : View.VISIBLE);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvTitle, mTvCode, mTvLocation, mTvSystemState, mTvInspectionState, mTvAlertingSignal;
    }
}

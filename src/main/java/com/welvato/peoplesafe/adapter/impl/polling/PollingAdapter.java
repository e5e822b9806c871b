/*
 * Lists patrol devices of published plans in item_polling_device rows with plan name, device name,
 * code, location and a colored status. The plan name is shown only when the constructor's
 * isAdministrator flag is true. findViewById stores the views in a ViewHolder and assignValue
 * fills them.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.polling.PollingDevice;

import java.util.ArrayList;

/**
 * 已经发布的前台取有效的设备
 */

public class PollingAdapter extends BasicAdapter<PollingDevice.ReturnObjectBean.Device> {

    private ViewHolder viewHolder;
    private boolean isAdministrator;

    /**
     * The raw ArrayList goes straight to the base adapter, so its elements must be
     * PollingDevice.ReturnObjectBean.Device or binding a row fails on the cast.
     */
    public PollingAdapter(ArrayList list, Context mContext, boolean isAdministrator) {
        super(list, mContext, R.layout.item_polling_device);
        this.isAdministrator = isAdministrator;
    }

    @Override
    public BasicViewHolder initViewHolder() {
        viewHolder = new ViewHolder();
        return viewHolder;
    }

    @Override
    public void assignValue(PollingDevice.ReturnObjectBean.Device item, BasicViewHolder holder, int position) {
        viewHolder = (ViewHolder) holder;

        viewHolder.mTvProject.setText(item.PlanName);
        viewHolder.mTvDeviceName.setText(item.FireDeviceName);
        viewHolder.mTvDeviceNum.setText(item.FireDeviceCode);
        viewHolder.mTvDeviceLocation.setText(item.FireDeviceLocation);
        // Only status 1 counts as abnormal, shown in red; 0, 2 or any other value shows as normal
        // in green.
        viewHolder.mTvDeviceState.setText(item.FireDeviceCheckStatus == 1 ? "异常" : "正常");
        viewHolder.mTvDeviceState.setTextColor(item.FireDeviceCheckStatus == 1 ? Color.parseColor("#d55f5f") : Color.parseColor("#5fd496"));
        // Set on every bind, so a reused row never keeps a visibility left from another item.
        viewHolder.mTvProject.setVisibility(isAdministrator ? View.VISIBLE : View.GONE);
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder holder) {
        viewHolder = (ViewHolder) holder;
        viewHolder.mTvProject = convertView.findViewById(R.id.tv_polling_device_project);
        viewHolder.mTvDeviceName = convertView.findViewById(R.id.tv_polling_device_name);
        viewHolder.mTvDeviceNum = convertView.findViewById(R.id.tv_polling_device_num);
        viewHolder.mTvDeviceLocation = convertView.findViewById(R.id.tv_polling_device_location);
        viewHolder.mTvDeviceState = convertView.findViewById(R.id.tv_polling_device_state);
    }


    private class ViewHolder extends BasicViewHolder {
        public TextView mTvProject,mTvDeviceName,mTvDeviceNum,mTvDeviceLocation,mTvDeviceState;
    }
}

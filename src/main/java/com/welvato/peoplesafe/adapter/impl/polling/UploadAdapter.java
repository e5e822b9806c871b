/*
 * Binds each Upload record into a row of the item_polling_device layout. initViewHolder creates an
 * empty holder, findViewById fills its five text views from the inflated row, and assignValue
 * writes one record's name, code, location and check result into them. findViewById must fill the
 * holder before assignValue runs, because assignValue dereferences every view.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welvato.greendao.Upload;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;

import java.util.ArrayList;

public class UploadAdapter extends BasicAdapter<Upload> {

    private ViewHolder holder;

    public UploadAdapter(ArrayList<Upload> datas, Context mContext) {
        super(datas, mContext, R.layout.item_polling_device);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(Upload item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        // The layout's project view has no Upload counterpart, so it is hidden on every bind.
        holder.mTvProject.setVisibility(View.GONE);
        holder.mTvDeviceName.setText(item.getDeviceName());
        holder.mTvDeviceNum.setText(item.getCode());
        holder.mTvDeviceLocation.setText(item.getLocation());
        // A check result of 1 reads 异常 (abnormal). Any other value, including 0, reads 正常
        // (normal), and the text color follows the same test.
        holder.mTvDeviceState.setText(item.getCheckResult() == 1 ? "异常" : "正常");
        holder.mTvDeviceState.setTextColor(item.getCheckResult() == 1 ? Color.parseColor("#d55f5f") : Color.parseColor("#5fd496"));
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvProject = convertView.findViewById(R.id.tv_polling_device_project);
        holder.mTvDeviceName = convertView.findViewById(R.id.tv_polling_device_name);
        holder.mTvDeviceNum = convertView.findViewById(R.id.tv_polling_device_num);
        holder.mTvDeviceLocation = convertView.findViewById(R.id.tv_polling_device_location);
        holder.mTvDeviceState = convertView.findViewById(R.id.tv_polling_device_state);
    }

    private class ViewHolder extends BasicViewHolder {
        public TextView mTvProject;
        public TextView mTvDeviceName;
        public TextView mTvDeviceNum;
        public TextView mTvDeviceLocation;
        public TextView mTvDeviceState;
    }
}

/*
 * Shows the devices of an independent task in item_polling_select_device rows, reading name, code,
 * location, check status, leakage rate and task coverage from each device. The layout's selection
 * checkbox and publish-state line are hidden on every bind, so rows here offer no selection.
 * findViewById caches the views in a ViewHolder and assignValue fills them for each device.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.detect.DetectFireDevice;

import java.util.ArrayList;

/**
 * 独立任务的设备列表
 */
public class IndependenceDeviceAdapter extends BasicAdapter<DetectFireDevice.Device> {

    private ViewHolder holder;
    /**
     * Opaque ARGB colors (alpha ff) marking good and bad values for status and leakage; the
     * coverage count always uses the first one.
     */
    private int GREEN = 0xff5fd496,RED = 0xffd55f5f;

    public IndependenceDeviceAdapter(ArrayList<DetectFireDevice.Device> dataSource, Context mContext) {
        super(dataSource, mContext, R.layout.item_polling_select_device);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(DetectFireDevice.Device item, BasicViewHolder basicViewHolder, int position) {
        holder = (ViewHolder) basicViewHolder;

        holder.tvDeviceName.setText(item.DeviceName);
        holder.tvCode.setText(item.Code);
        holder.tvLocation.setText(item.LocationDescription);
        // Status 0 is normal; any other value, such as 2, shows as abnormal in red.
        holder.tvDeviceState.setText(item.FireDeviceCheckStatus == 0 ? "正常" : "异常");
        holder.tvDeviceState.setTextColor(item.FireDeviceCheckStatus == 0 ? GREEN : RED);
        holder.tvLeak.setText(item.transferPercent(item.LeakageRate));
        // Only a leakage rate of exactly 0.0 is green; any nonzero rate, even 0.001, is red.
        holder.tvLeak.setTextColor(item.LeakageRate == 0.0 ? GREEN : RED);

        holder.tvTaskNum.setText(item.TaskCoverCount + "");
        holder.tvTaskNum.setTextColor(GREEN);

        // Hidden on each bind rather than once, so a reused row never shows these controls.
        holder.llPublishState.setVisibility(View.GONE);

        holder.mCbSelect.setVisibility(View.GONE);

    }

    @Override
    public void findViewById(View convertView, BasicViewHolder basicViewHolder) {
        holder = (ViewHolder) basicViewHolder;
        holder.tvDeviceName = convertView.findViewById(R.id.tv_polling_device_name);
        holder.tvCode = convertView.findViewById(R.id.tv_polling_device_code);
        holder.tvLocation = convertView.findViewById(R.id.tv_polling_device_location);
        holder.tvDeviceState = convertView.findViewById(R.id.tv_polling_device_state);

        holder.mCbSelect = convertView.findViewById(R.id.cb_polling_select);

        holder.tvLeak = convertView.findViewById(R.id.tv_polling_device_leak);
        holder.tvTaskNum = convertView.findViewById(R.id.tv_polling_device_num);
        holder.llPublishState = convertView.findViewById(R.id.ll_publish_state);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView tvDeviceName,tvCode,tvLocation,tvDeviceState;
        CheckBox mCbSelect;
        TextView tvLeak,tvTaskNum;
        LinearLayout llPublishState;
    }
}

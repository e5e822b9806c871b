/*
 * Binds fire devices into selectable rows for choosing which devices a polling task covers. Each
 * row shows the device's name, code, location, check status, publish status, leakage rate and task
 * count, plus a checkbox reflecting IsSelected. findViewById fills a ViewHolder with these views
 * and assignValue writes a FireDeviceBean into it. Status text is colored from the two ARGB
 * constants. The adapter only reads IsSelected and sets no listener on the checkbox.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.equipment.FireDevice;

import java.util.ArrayList;

public class PollingSelectDeviceAdapter extends BasicAdapter<FireDevice.ReturnObjectBean.FireDeviceBean> {

    /**
     * Fully opaque ARGB values, used as the "good" and "bad" text colors in assignValue.
     */
    private int GREEN = 0xFF5fd496;
    private int RED = 0xFFd55f5f;
    private ViewHolder holder;

    public PollingSelectDeviceAdapter(ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> list, Context mContext) {
        super(list, mContext, R.layout.item_polling_select_device);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(FireDevice.ReturnObjectBean.FireDeviceBean data, BasicViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;
        this.holder.tvDeviceName.setText(data.DeviceName);
        this.holder.tvCode.setText(data.Code);
        this.holder.tvLocation.setText(data.LocationDescription);
        // FireDeviceCheckStatus 0 reads "正常" in GREEN; any other value reads "异常" in RED.
        this.holder.tvDeviceState.setText(data.FireDeviceCheckStatus == 0 ? "正常" : "异常");
        this.holder.tvDeviceState.setTextColor(data.FireDeviceCheckStatus == 0 ? GREEN : RED);
        // The color mapping is reversed from the status line. An OverCount of 0 shows "未发布" in
        // RED, while any other count, e.g. 3, shows "已发布" in GREEN.
        this.holder.tvPublishState.setText(data.OverCount == 0 ? "未发布" : "已发布");
        this.holder.tvPublishState.setTextColor(data.OverCount == 0 ? RED : GREEN);
        this.holder.mCbSelect.setChecked(data.IsSelected);
        this.holder.tvLeak.setText(data.transferPercent(data.LeakageRate));
        // Only a rate of exactly 0.0 is GREEN. Any other rate, e.g. 0.05, is RED. The text comes
        // from transferPercent.
        this.holder.tvLeak.setTextColor(data.LeakageRate == 0.0 ? GREEN : RED);
        this.holder.tvTaskNum.setText(""+data.TaskCoverCount);
        // The task count is always drawn in RED, whatever its value.
        this.holder.tvTaskNum.setTextColor(0xFFd55f5f);
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder holder) {

        this.holder = (ViewHolder) holder;
        this.holder.tvDeviceName = convertView.findViewById(R.id.tv_polling_device_name);
        this.holder.tvCode = convertView.findViewById(R.id.tv_polling_device_code);
        this.holder.tvLocation = convertView.findViewById(R.id.tv_polling_device_location);
        this.holder.tvDeviceState = convertView.findViewById(R.id.tv_polling_device_state);
        this.holder.tvPublishState = convertView.findViewById(R.id.tv_polling_device_publish_state);
        this.holder.mCbSelect = convertView.findViewById(R.id.cb_polling_select);
        this.holder.tvLeak=convertView.findViewById(R.id.tv_polling_device_leak);
        this.holder.tvTaskNum=convertView.findViewById(R.id.tv_polling_device_num);

    }

    private class ViewHolder extends BasicViewHolder {
        public TextView tvLeak;
        public TextView tvTaskNum;
        TextView tvDeviceName;
        TextView tvCode;
        TextView tvLocation;
        TextView tvDeviceState;
        TextView tvPublishState;
        CheckBox mCbSelect;
    }

}

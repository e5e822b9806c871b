/*
 * Lists every device of a published independent task in item_independence_device rows, with
 * status, leakage, coverage count, last check time and an action button. The process flag from the
 * constructor and the role_list preference, read once at construction, decide how that button
 * looks. findViewById caches the row views in a ViewHolder and assignValue writes one device into
 * them.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.polling.IndependenceHas;
import com.welvato.peoplesafe.utils.PrefUtils;

import java.util.ArrayList;

/**
 * 已经发布的独立任务设备列表（所有设备）
 */
public class IndependenceHasAdapter extends BasicAdapter<IndependenceHas.ReturnObjectBean.Device> {

    private ViewHolder holder;
    private int GREEN = 0xff5fd496,RED = 0xffd55f5f;
    /**
     * Set by the caller and kept for the adapter's lifetime; it only affects the button when
     * role_list is "1".
     */
    boolean process;
    /**
     * Read from preferences once, at construction, with an empty default, so later changes to the
     * preference are not seen by this adapter.
     */
    String role_list;
    public IndependenceHasAdapter(ArrayList<IndependenceHas.ReturnObjectBean.Device> dataSource, Context mContext,
                                  boolean process) {
        super(dataSource, mContext, R.layout.item_independence_device);
        this.process = process;
        role_list = PrefUtils.getString(mContext,"role_list","");
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(IndependenceHas.ReturnObjectBean.Device item, BasicViewHolder basicViewHolder, int position) {
        holder = (ViewHolder) basicViewHolder;

        holder.tvDeviceName.setText(item.DeviceName);
        holder.tvCode.setText(item.Code);
        String locationDes = item.LocationDescription;
        if (TextUtils.isEmpty(locationDes)) {
            holder.tvLocation.setText("");
        } else if (locationDes.length() > 16) {
            holder.tvLocation.setText(locationDes.substring(0,14) +
                    "\n" + locationDes.substring(14,locationDes.length()));
        } else {
            holder.tvLocation.setText(locationDes);
        }

        holder.tvDeviceState.setText(item.FireDeviceCheckStatus == 0 ? "正常" : "异常");
        holder.tvDeviceState.setTextColor(item.FireDeviceCheckStatus == 0 ? GREEN : RED);
        holder.tvLeak.setText(item.transferPercent(item.LeakageRate));
        holder.tvLeak.setTextColor(item.LeakageRate == 0.0 ? GREEN : RED);
        holder.tvTaskNum.setText(item.TaskCoverCount + "");
        // Unlike status and leakage, the coverage count is red whatever its value.
        holder.tvTaskNum.setTextColor(RED);
        holder.tvLatelyTime.setText(item.formatTime(item.CheckTime));
        // Only the exact value "1" changes the button; for any other value the layout's own button
        // is left as it is.
        if (role_list.equals("1")) {
            // In process mode the button loses its text and takes the scan background; otherwise
            // it reads "查看" (view).
            holder.tvTaskButton.setText(process ? "" : "查看");
            if (process) {
                holder.tvTaskButton.setBackgroundResource(R.drawable.button_scan);
            }
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder basicViewHolder) {
        holder = (ViewHolder) basicViewHolder;
        holder.tvDeviceName = convertView.findViewById(R.id.tv_polling_device_name);
        holder.tvCode = convertView.findViewById(R.id.tv_polling_device_code);
        holder.tvLocation = convertView.findViewById(R.id.tv_polling_device_location);
        holder.tvDeviceState = convertView.findViewById(R.id.tv_polling_device_state);

        holder.tvLeak = convertView.findViewById(R.id.tv_polling_device_leak);
        holder.tvTaskNum = convertView.findViewById(R.id.tv_polling_device_num);

        holder.tvLatelyTime = convertView.findViewById(R.id.tv_polling_lately_time);
        holder.tvTaskButton = convertView.findViewById(R.id.tv_task_button);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView tvDeviceName,tvCode,tvLocation,tvDeviceState;
        TextView tvLeak,tvTaskNum,tvLatelyTime,tvTaskButton;
    }
}

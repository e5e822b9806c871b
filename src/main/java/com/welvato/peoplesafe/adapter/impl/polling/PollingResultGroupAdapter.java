/*
 * Binds the devices of a polling result group into rows with name, code and location. When
 * constructed with hasNetWork true, each row also shows the check status and a normal/abnormal
 * toggle. findViewById looks up the status views only in that mode, and assignValue binds them
 * only in that mode, so both branches must stay in step. The toggle writes its state back to each
 * Device's isNormal, and an identity set ensures isNormal is derived from HandleStatus only on a
 * device's first bind.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.polling.PollingResultDeviceGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class PollingResultGroupAdapter extends BasicAdapter<PollingResultDeviceGroup.Device> {

    private ViewHolder holder;
    /**
     * Fixed at construction. When false, tvState, llState, tvNormal and tvAbnormal are never
     * looked up or written.
     */
    private boolean hasNetWork;//用于区别 有网和没网时 布局的不同
    /**
     * Backed by IdentityHashMap, so membership goes by object reference, not equals: two equal but
     * distinct Device objects are each initialised once. Every bound device is kept here for the
     * adapter's lifetime.
     */
    private final Set<PollingResultDeviceGroup.Device> initedDevices =
            Collections.newSetFromMap(new IdentityHashMap<PollingResultDeviceGroup.Device, Boolean>());

    public PollingResultGroupAdapter(ArrayList<PollingResultDeviceGroup.Device> list, Context mContext, boolean hasNetWork) {
        super(list, mContext, R.layout.item_result_group);
        this.hasNetWork = hasNetWork;
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void findViewById(View view, BasicViewHolder<? extends BasicViewHolder> holder) {
        this.holder = (ViewHolder) holder;
        this.holder.tvDeviceName = (TextView) view.findViewById(R.id.tvTitle);
        this.holder.tvDeviceNum = (TextView) view.findViewById(R.id.tvCode);
        this.holder.tvLocation = (TextView) view.findViewById(R.id.tvLocation);
        if (hasNetWork) {
            this.holder.tvState = (TextView) view.findViewById(R.id.tvSystem);
            this.holder.llState = (LinearLayout) view.findViewById(R.id.ll_right_state);
            this.holder.tvNormal = (TextView) view.findViewById(R.id.tv_normal);
            this.holder.tvAbnormal = (TextView) view.findViewById(R.id.tv_abnormal);
        }
    }

    @Override
    public void assignValue(final PollingResultDeviceGroup.Device data, BasicViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;
        this.holder.tvDeviceName.setText(data.DeviceName);
        this.holder.tvDeviceNum.setText(data.Code);
        this.holder.tvLocation.setText(data.LocationDescription);
        if (hasNetWork) {
            // CheckStatus 0 shows "正常" with one color; any other value shows "异常" with the other.
            this.holder.tvState.setText(data.CheckStatus == 0 ? "正常" : "异常");
            this.holder.tvState.setTextColor(data.CheckStatus == 0 ? Color.parseColor("#5fd496") : Color.parseColor("#d55f5f"));
            // isNormal is derived from HandleStatus on the first bind only, so a user's toggle
            // survives later binds of the row.
            if (initedDevices.add(data)) {
                // HandleStatus 0 gives isNormal true; any other value gives false.
                data.isNormal = data.HandleStatus == 0 ? true : false;
            }
            this.holder.tvNormal.setSelected(data.isNormal);
            this.holder.tvAbnormal.setSelected(!data.isNormal);

            // The handler reads the current selection from the clicked view rather than the
            // holder, then inverts both labels. For example, with isNormal true a click sets
            // isNormal to false, deselects tv_normal and selects tv_abnormal. A second click
            // restores both.
            this.holder.llState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView tv1 = (TextView) v.findViewById(R.id.tv_normal);
                    data.isNormal = !tv1.isSelected();
                    tv1.setSelected(!tv1.isSelected());
                    TextView tv2 = (TextView) v.findViewById(R.id.tv_abnormal);
                    tv2.setSelected(!tv2.isSelected());
                }
            });

        }
    }

    private class ViewHolder extends BasicViewHolder {
        TextView tvDeviceName;
        TextView tvDeviceNum;
        TextView tvLocation;
        TextView tvState;

        LinearLayout llState;
        TextView tvNormal;
        TextView tvAbnormal;
    }
}

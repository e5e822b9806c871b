/*
 * Binds a list of alarm records to list rows, showing each record's status text in the color its
 * bean chooses, along with its alarm time. The list is held by reference, so the owner changes it
 * and calls notifyDataSetChanged to refresh.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.aloneDevice.AlarmRecord;

import java.util.List;

/**
 * 独立设备的报警记录：状态（按状态着色）和报警时间
 */
public class AlarmRecordAdapter extends BaseAdapter {

    private final List<AlarmRecord.ListBean> list;
    private final LayoutInflater inflate;

    AlarmRecordAdapter(Context context, List<AlarmRecord.ListBean> list) {
        this.list = list;
        inflate = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public AlarmRecord.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is given; the text views are looked up
        // again on every bind.
        if (convertView == null) {
            convertView = inflate.inflate(R.layout.item_alone_alarm_record, parent, false);
        }
        AlarmRecord.ListBean bean = list.get(position);
        TextView status = (TextView) convertView.findViewById(R.id.tv_alarm_status);
        status.setText(bean.getStatusString());
        status.setTextColor(bean.getStatusColor());
        ((TextView) convertView.findViewById(R.id.tv_alarm_time)).setText(bean.getAlarmTime());
        return convertView;
    }
}

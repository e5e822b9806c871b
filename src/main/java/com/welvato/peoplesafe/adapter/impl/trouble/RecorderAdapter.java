/*
 * Lists Recorder entries in item_recorder rows, writing each recording's length as whole seconds
 * followed by a double-quote mark.
 */
package com.welvato.peoplesafe.adapter.impl.trouble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.Recorder;

import java.util.List;

/**
 * 录音列表：每行一个播放图标（v_item_trouble_anim）和录音时长（秒，四舍五入）
 */
public class RecorderAdapter extends ArrayAdapter<Recorder> {

    private final LayoutInflater inflater;

    public RecorderAdapter(Context context, List<Recorder> datas) {
        // The layout passed to the super constructor is only a default, since getView below
        // inflates its own rows.
        super(context, R.layout.item_recorder, datas);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and new ones are inflated against parent without attaching so
        // their layout params apply. The time is rounded to the nearest second, so 2.6 shows as 3"
        // and 2.4 as 2".
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_recorder, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_recorder_time)).setText(Math.round(getItem(position).time) + "\"");
        return convertView;
    }
}

/*
 * Binds custom time windows of a publish-task form into rows showing a start and an end time. It
 * shows a next-day marker when the end does not come after the start, and hides the add button and
 * placeholder in every row. An enabled flag, changed through setEnabled, decides whether the time
 * fields accept input. findViewById fills a ViewHolder for a new row, and assignValue writes a
 * CustomTimeItem into it.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.polling.CustomTimeItem;
import com.welvato.peoplesafe.ui.fragment.polling.helper.PollingCalendarHelp;

import java.util.ArrayList;

public class PublishTaskCustomTimeAdapter extends BasicAdapter<CustomTimeItem> {
    private ViewHolder holder;
    /**
     * Starts true. It is read only in assignValue, so a change through setEnabled reaches only
     * rows bound after the call.
     */
    private boolean isEnabled = true;

    public PublishTaskCustomTimeAdapter(ArrayList<CustomTimeItem> list, Context mContext) {
        super(list, mContext, R.layout.item_publish_task_custom_time);
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(CustomTimeItem data, BasicViewHolder h, int position) {
        holder = (ViewHolder) h;
        holder.tvStartTime.setText(data.startTime);
        holder.tvEndTime.setText(data.endTime);

        holder.btAdd.setVisibility(View.GONE);
        holder.tvPlaceHolder.setVisibility(View.INVISIBLE);

        // Both times go through PollingCalendarHelp.getIntTime and the start is subtracted from
        // the end. A difference of 0 or less (equal times, or an end earlier than the start) shows
        // tvCiRi; any positive difference hides it. For example, getIntTime values of 1320 for the
        // start and 360 for the end give -960, so the marker is shown.
        int timeDistance = PollingCalendarHelp.getIntTime(data.endTime) - PollingCalendarHelp.getIntTime(data.startTime);
        if (timeDistance <= 0) {
            holder.tvCiRi.setVisibility(View.VISIBLE);
        } else {
            holder.tvCiRi.setVisibility(View.GONE);
        }

        holder.tvStartTime.setEnabled(isEnabled);
        holder.tvEndTime.setEnabled(isEnabled);
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder h) {
        holder = (ViewHolder) h;
        holder.tvPlaceHolder = convertView.findViewById(R.id.tv_placeholder);
        holder.tvStartTime = convertView.findViewById(R.id.tvCustomTimeStart);
        holder.tvEndTime = convertView.findViewById(R.id.tvCustomTimeEnd);
        holder.tvCiRi = convertView.findViewById(R.id.tvCustomCiRi);
        holder.btAdd = convertView.findViewById(R.id.btCustomAddTime);
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    private class ViewHolder extends BasicViewHolder {
        TextView tvStartTime; //开始时间
        TextView tvEndTime; //结束时间
        TextView tvCiRi; //次日
        TextView tvPlaceHolder; //占位符
        Button btAdd; //添加按钮
    }
}

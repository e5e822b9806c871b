/*
 * Binds polling tasks into rows with times, executors, interval, device counts and a completion
 * circle. Role and checkTaskStatus are fixed at construction and change the layout of every row.
 * Roles 4 and 5 show the enterprise row, and roles 1 and 5 show the plan title and move the
 * circle. checkTaskStatus 0 shows a "not executed" marker for unexecuted tasks, and 2 turns that
 * marker into a colored status badge. findViewById must fill a holder before assignValue writes to
 * it.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.polling.PollingTask;
import com.welvato.peoplesafe.ui.view.PercentCircle;
import com.welvato.peoplesafe.utils.DeviceUtils;

import java.util.ArrayList;

public class PollingTaskAdapter extends BasicAdapter<PollingTask.ReturnObjectBean.Task> {

    private ViewHolder holder;
    private int role;
    /**
     * The screen density from DeviceUtils, read once and used to turn dp sizes into pixels.
     */
    private final float density;
    private Context context;
    /**
     * Only 0 and 2 are acted on in assignValue. For any other value the tvNotExecute view is left
     * as the layout or an earlier bind set it.
     */
    private int checkTaskStatus;

    public PollingTaskAdapter(ArrayList<PollingTask.ReturnObjectBean.Task> list, Context mContext, int role, int checkTaskStatus) {
        super(list, mContext, R.layout.item_polling_task);
        this.role = role;
        this.context = mContext;
        this.checkTaskStatus = checkTaskStatus;
        density = DeviceUtils.getDensity(mContext);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder<? extends BasicViewHolder> holder) {
        this.holder = (ViewHolder) holder;
        this.holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_polling_task_title);
        this.holder.tvStartTime = (TextView) convertView.findViewById(R.id.tv_polling_task_startTime);
        this.holder.tvEndTime = (TextView) convertView.findViewById(R.id.tv_polling_task_endTime);
        this.holder.tvName = (TextView) convertView.findViewById(R.id.tv_polling_task_people);
        this.holder.tvIsKeyPoint = (TextView) convertView.findViewById(R.id.tv_polling_task_isPoint);
        this.holder.tvTimeInterval = (TextView) convertView.findViewById(R.id.tv_polling_task_time_interval);
        this.holder.tvDeviceNum = (TextView) convertView.findViewById(R.id.tv_polling_task_device_num);
        this.holder.pcPercentCompleted = (PercentCircle) convertView.findViewById(R.id.pc_polling_task_completed);
        this.holder.llIsPoint = convertView.findViewById(R.id.ll_poll_te);
        this.holder.tvPollNum=convertView.findViewById(R.id.tvPollNum);
        this.holder.tvNoPollNum=convertView.findViewById(R.id.tvNoPollNum);
        this.holder.tvNotExecute=convertView.findViewById(R.id.tvTaskNotExecute);
    }

    @Override
    public void assignValue(PollingTask.ReturnObjectBean.Task data, BasicViewHolder holder, int position) {

        this.holder = (ViewHolder) holder;
        this.holder.tvStartTime.setText(data.getFormatTime(data.StartTime));
        this.holder.tvEndTime.setText(data.getFormatTime(data.EndTime));
        this.holder.tvName.setText(data.GetName());

        // Roles 4 and 5 show the enterprise row; a null or empty PlanEnterpriseName becomes "".
        // For other roles its visibility is not set here.
        if (role == 4 || role == 5) {
            this.holder.llIsPoint.setVisibility(View.VISIBLE);
            this.holder.tvIsKeyPoint.setText(TextUtils.isEmpty(data.PlanEnterpriseName) ? "" : data.PlanEnterpriseName);
        }
        this.holder.tvTimeInterval.setText(data.GetTimeInterval());
        this.holder.tvDeviceNum.setText(data.FireDeviceCount + "");
        // Radius is 43 dp in pixels, e.g. 86 at density 2.0; the cast truncates fractions.
        this.holder.pcPercentCompleted.setRadius((int) (43 * density));
        // CompletedPercent is scaled by 100 before being passed, so a value of 0.75 gives a target
        // of 75.
        this.holder.pcPercentCompleted.setTargetPercent(data.CompletedPercent * 100);
        this.holder.tvPollNum.setText(data.CheckDeviceCount + "");
        this.holder.tvNoPollNum.setText(data.LossDeviceCount + "");
        // With checkTaskStatus 0, the marker is visible only while IsExcuted is false.
        if(checkTaskStatus==0){
            this.holder.tvNotExecute.setVisibility(data.IsExcuted?View.GONE:View.VISIBLE);
        }
        else if(checkTaskStatus==2){
            this.holder.tvNotExecute.setVisibility(View.VISIBLE);
            if(data.Status==0){
                this.holder.tvNotExecute.setText(data.IsExcuted?"进行中":"未开始");
                this.holder.tvNotExecute.setBackgroundResource(data.IsExcuted?R.drawable.good_green:R.drawable.dangerous_red);
            }else{
                this.holder.tvNotExecute.setText("历史");
                this.holder.tvNotExecute.setBackgroundResource(R.drawable.remind_blue);
            }
        }
        // Roles 1 and 5 show the plan title and reposition the circle with fixed margins of 230 dp
        // left and 60 dp top, e.g. 690 and 180 pixels at density 3.0. A null title is shown as the
        // text "null" because of the string concatenation.
        if (role == 1 || role == 5) {
            this.holder.tvTitle.setVisibility(View.VISIBLE);
            this.holder.tvTitle.setText("" + data.CheckTaskPlanTitle);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            float density = DeviceUtils.getDensity(context);
            layoutParams.setMargins((int) (230 * density), (int) (60 * density), 0, 0);
            this.holder.pcPercentCompleted.setLayoutParams(layoutParams);
        } else {
            this.holder.tvTitle.setVisibility(View.GONE);
        }
    }

    private class ViewHolder extends BasicViewHolder {
        TextView tvTitle;//巡检计划名称
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvName;
        TextView tvIsKeyPoint;
        LinearLayout llIsPoint;
        TextView tvTimeInterval;
        TextView tvDeviceNum;
        PercentCircle pcPercentCompleted;
        TextView tvPollNum;//已
        TextView tvNoPollNum;//未
        TextView tvNotExecute;//任务未执行
    }
}

/*
 * Lists independent tasks in item_independence_task rows showing start and end dates, title,
 * executor, a colored status text and the linked device count. Depending on the task's source and
 * the caller's role, a row can also show a third-party name and an enterprise name. The role and
 * process flag come from the constructor, and notifyDataSetChanged(boolean) replaces the flag
 * before redrawing. findViewById fills a PollingHolder with the row's views and assignValue writes
 * one task into it, so the views must be looked up before values are assigned.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.polling.IndependenceTask;
import com.welvato.peoplesafe.utils.LogUtil;

import java.util.ArrayList;

/**
 * 独立任务列表
 */
public class IndependenceAdapter extends BasicAdapter<IndependenceTask.ReturnObjectBean.Task> {
    private PollingHolder holder;

    /**
     * Role code supplied by the caller; only the values 4 and 5 change the row, by revealing the
     * enterprise line.
     */
    private int role;
    private boolean process;
    public IndependenceAdapter(ArrayList<IndependenceTask.ReturnObjectBean.Task> dataSource, Context mContext, int role,boolean process) {
        super(dataSource, mContext, R.layout.item_independence_task);
        this.role = role;
        this.process = process;
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new PollingHolder();
        return holder;
    }



    @Override
    public void findViewById(View convertView, BasicViewHolder basicViewHolder) {
        holder = (PollingHolder) basicViewHolder;
        holder.tvStartDate = convertView.findViewById(R.id.tv_polling_task_startDate);
        holder.tvEndDate = convertView.findViewById(R.id.tv_polling_task_endDate);
        holder.tvProject = convertView.findViewById(R.id.tv_polling_task_project);
        holder.tvProjectExplain = convertView.findViewById(R.id.tv_polling_task_project_explain);
        holder.tvHuman = convertView.findViewById(R.id.tv_polling_task_people);
        holder.tvRelationDevice = convertView.findViewById(R.id.tv_polling_task_device_num);
        holder.llPollEnterprise = convertView.findViewById(R.id.ll_poll_te);
        holder.tvPollEnterprise = convertView.findViewById(R.id.tv_poll_te);

        holder.mLLPartName = convertView.findViewById(R.id.llPartyName);
        holder.mTvPartName = convertView.findViewById(R.id.tvPartyName);
    }

    @Override
    public void assignValue(IndependenceTask.ReturnObjectBean.Task item, BasicViewHolder basicViewHolder, int position) {
        holder = (PollingHolder) basicViewHolder;

        holder.tvStartDate.setText(item.getFormatDate(item.StartDate));
        holder.tvEndDate.setText(item.getFormatDate(item.EndDate));
        holder.tvProject.setText(item.SingleTaskTitle);
        holder.tvHuman.setText(item.ExecEmployee);
        holder.tvProjectExplain.setText(item.transferExplain(item.Status));
        holder.tvProjectExplain.setTextColor(item.getProjectExplainColor(item.Status));

        // Only tasks of Type 0 show their device count; any other type shows "无" (none), even if
        // it has devices.
        holder.tvRelationDevice.setText(item.Type == 0 ? item.FireDeviceCount + "" : "无" );

        LogUtil.e("tag","item.ThirdPartyName="+item.ThirdPartyName);
        holder.mTvPartName.setText(item.ThirdPartyName);
        // The third-party line appears only when CreateSource is 1; its text is set either way, so
        // it is already filled when shown.
        holder.mLLPartName.setVisibility(item.CreateSource == 1 ? View.VISIBLE : View.GONE);

        if (role == 4 || role == 5) {
            holder.llPollEnterprise.setVisibility(View.VISIBLE);
            // A null or empty enterprise name becomes an empty string, which leaves the line
            // blank.
            holder.tvPollEnterprise.setText(TextUtils.isEmpty(item.PlanEnterpriseName) ? "" : item.PlanEnterpriseName);
        }
    }

    private class PollingHolder extends BasicViewHolder {

        TextView tvStartDate,tvEndDate,tvProject,tvProjectExplain,tvHuman,tvRelationDevice,tvPollEnterprise;
        LinearLayout llPollEnterprise,mLLPartName;
        TextView mTvPartName;
    }

    /**
     * Stores the new process flag first, so the redraw started by the base notify already sees it.
     */
    public void notifyDataSetChanged(boolean process) {
        this.process = process;
        super.notifyDataSetChanged();
    }

}

/*
 * Binds polling plans into list rows showing dates, title, type, executors, interval, device count
 * and a status explanation, and offers per-row edit and delete-or-suspend actions. The user's role
 * is read once in the constructor and decides whether the enterprise row is shown. assignValue
 * picks which action buttons appear and what they report from the plan's CheckTaskPlanStatus and
 * CreateSource. Clicks are forwarded to a single OnViewClickListener set through setOnViewClick,
 * with a type code: 0 edit, 1 delete, 2 suspend.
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
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.polling.PollingPlan;

import java.util.ArrayList;

public class PollingPlanAdapter extends BasicAdapter<PollingPlan.ReturnObjectBean.Plan> {
    /**
     * Fixed for the adapter's lifetime; a role change after construction does not affect rows
     * bound later.
     */
    private int role;
    private final int ThirdAdmin = 4;
    private final int ThirdExecutor = 5;
    /**
     * Stays null until setOnViewClick is called; clicks before then are dropped by the null checks
     * in the click handlers.
     */
    private OnViewClickListener listener;

    public PollingPlanAdapter(ArrayList<PollingPlan.ReturnObjectBean.Plan> data, Context mContext) {
        super(data, mContext, R.layout.item_polling_plan);
        // RoleListUtils.role is called once here, not per row.
        role = RoleListUtils.role(mContext);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        return new PollingHolder();
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder holder) {
        PollingHolder pollingHolder = (PollingHolder) holder;
        pollingHolder.tvStartDate = (TextView) convertView.findViewById(R.id.tvStartDate);
        pollingHolder.tvEndDate = (TextView) convertView.findViewById(R.id.tvEndDate);
        pollingHolder.tvProject = (TextView) convertView.findViewById(R.id.tvProjectName);
        pollingHolder.tvType = (TextView) convertView.findViewById(R.id.tvType);
        pollingHolder.tvProjectExplain = convertView.findViewById(R.id.tvProjectNameExplain);
        pollingHolder.tvExecutor = (TextView) convertView.findViewById(R.id.tvPeople);
        pollingHolder.tvThirdTE = (TextView) convertView.findViewById(R.id.tvEnterprise);
        pollingHolder.tvTimeInterval = (TextView) convertView.findViewById(R.id.tvIntervalNum);
        pollingHolder.tvDeviceNum = (TextView) convertView.findViewById(R.id.tvDeviceNum);
        pollingHolder.tvEdit = (TextView) convertView.findViewById(R.id.tvEdit);
        pollingHolder.tvDeleteOrSuspend = (TextView) convertView.findViewById(R.id.tvDeleteOrSuspend);
        pollingHolder.mLlThirdTE = convertView.findViewById(R.id.llIsPoint);
        pollingHolder.mLLPartName = convertView.findViewById(R.id.llPartyName);
        pollingHolder.mTvPartName = convertView.findViewById(R.id.tvPartyName);
    }

    @Override
    public void assignValue(PollingPlan.ReturnObjectBean.Plan data, BasicViewHolder holder, int position) {
        PollingHolder pollingHolder = (PollingHolder) holder;
        pollingHolder.tvStartDate.setText(data.getFormatDate(data.StartDate));
        pollingHolder.tvEndDate.setText(data.getFormatDate(data.EndDate));
        pollingHolder.mTvPartName.setText(data.ThirdPartyName);
        // A plan with CreateSource 1 shows the party-name row; every other value hides it with
        // GONE, so it takes no space.
        pollingHolder.mLLPartName.setVisibility(data.CreateSource == 1 ? View.VISIBLE : View.GONE);
        // Only roles 4 and 5 make the enterprise row visible and fill it. For other roles this
        // method never touches the row's visibility, so it stays as the inflated layout sets it. A
        // null or empty PlanEnterpriseName becomes "".
        if (role == ThirdAdmin || role == ThirdExecutor) {
            pollingHolder.mLlThirdTE.setVisibility(View.VISIBLE);
            pollingHolder.tvThirdTE.setText(TextUtils.isEmpty(data.PlanEnterpriseName) ? "" : data.PlanEnterpriseName);
        }
        pollingHolder.tvProject.setText(data.PlanTitle);
        pollingHolder.tvType.setText(data.getType());
        pollingHolder.tvExecutor.setText(data.GetName());
        pollingHolder.tvTimeInterval.setText(data.GetTimeInterval());
        pollingHolder.tvDeviceNum.setText(String.valueOf(data.FireDeviceCount));
        pollingHolder.tvProjectExplain.setTextColor(data.GetProjectExplainColor());
        pollingHolder.tvProjectExplain.setText(data.GetProjectExplain());
        // Status 0 offers edit plus delete (type 1), and status 1 offers edit plus suspend (type
        // 2). Any other status hides both buttons. In the first two cases a plan with CreateSource
        // 1 gets both buttons INVISIBLE, so they keep their space but cannot be seen.
        switch (data.CheckTaskPlanStatus) {
            case 0:
                pollingHolder.tvEdit.setVisibility(data.CreateSource == 1 ? View.INVISIBLE : View.VISIBLE);
                pollingHolder.tvDeleteOrSuspend.setVisibility(data.CreateSource == 1 ? View.INVISIBLE : View.VISIBLE);
                pollingHolder.tvDeleteOrSuspend.setText("删除");
                // A new listener is installed on every bind, replacing the one from the row's
                // previous item. A click therefore reports the plan currently shown in that row.
                pollingHolder.tvDeleteOrSuspend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(data, 1);
                        }
                    }
                });
                pollingHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(data, 0);
                        }
                    }
                });
                break;
            // Same as status 0, except the second button reads "中止" and reports type 2 instead of
            // 1.
            case 1:
                pollingHolder.tvEdit.setVisibility(data.CreateSource == 1 ? View.INVISIBLE : View.VISIBLE);
                pollingHolder.tvDeleteOrSuspend.setVisibility(data.CreateSource == 1 ? View.INVISIBLE : View.VISIBLE);
                pollingHolder.tvDeleteOrSuspend.setText("中止");
                pollingHolder.tvDeleteOrSuspend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(data, 2);
                        }
                    }
                });
                pollingHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(data, 0);
                        }
                    }
                });
                break;
            // The buttons are only hidden. Their click listeners from an earlier bind stay
            // attached, but an INVISIBLE view is not clicked by the user.
            default:
                pollingHolder.tvEdit.setVisibility(View.INVISIBLE);
                pollingHolder.tvDeleteOrSuspend.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private class PollingHolder extends BasicViewHolder {
        TextView tvStartDate;
        TextView tvEndDate;
        TextView tvProject;
        TextView tvType;
        TextView tvProjectExplain;
        TextView tvExecutor;
        TextView tvThirdTE;
        TextView tvTimeInterval;
        TextView tvDeviceNum;
        TextView tvEdit;
        TextView tvDeleteOrSuspend;
        LinearLayout mLlThirdTE;
        LinearLayout mLLPartName;
        TextView mTvPartName;
    }

    /**
     * Callback for the row action buttons. It receives the plan of the clicked row and a type
     * code.
     */
    public interface OnViewClickListener {
        // type  0修改 1 删除 2 中止
        void onClick(PollingPlan.ReturnObjectBean.Plan plan, int type);
    }

    /**
     * Replaces any earlier listener. Passing null turns the action buttons into no-ops.
     */
    public void setOnViewClick(OnViewClickListener listener) {
        this.listener = listener;
    }
}

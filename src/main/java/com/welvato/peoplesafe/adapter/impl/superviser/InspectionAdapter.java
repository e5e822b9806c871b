/*
 * Lists supervised enterprises in item_inspection_supervisor rows, each with a title and a
 * checkbox. The mode passed to the constructor decides whether the checkbox shows. findViewById
 * binds the two views into a holder, and assignValue fills them from an enterprise.
 */
package com.welvato.peoplesafe.adapter.impl.superviser;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;

import java.util.ArrayList;

public class InspectionAdapter extends BasicAdapter<SupervisorEnterprise.ReturnObjectBean.Enterprise> {
    private ViewHolder holder;
    /**
     * Mode flag: 0 shows the checkbox on every row, and any other value hides it.
     */
    private int isInspectionOrMonitor;

    public InspectionAdapter(ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> data, Context mContext, int isInspectionOrMonitor) {
        super(data, mContext, R.layout.item_inspection_supervisor);
        this.isInspectionOrMonitor = isInspectionOrMonitor;
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }


    @Override
    public void assignValue(SupervisorEnterprise.ReturnObjectBean.Enterprise item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvInspectionTitle.setText(item.EnterpriseTitle);
        // The check state is set on every bind from the item's isChecked, so a reused row never
        // keeps the check state of the enterprise it showed before.
        holder.mCbInspection.setChecked(item.isChecked);
        holder.mCbInspection.setVisibility(isInspectionOrMonitor == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mCbInspection = (CheckBox) convertView.findViewById(R.id.cb_register_check);
        holder.mTvInspectionTitle = (TextView) convertView.findViewById(R.id.tv_inspection_title);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvInspectionTitle;
        CheckBox mCbInspection;
    }

}

/*
 * Lists enterprise employees in item_polling_enterprise_employee rows for patrol sign-in, each
 * showing a name and the UpdateTime formatted by the employee's own date method. findViewById
 * stores the two text views in a ViewHolder and assignValue fills them for each employee.
 */
package com.welvato.peoplesafe.adapter.impl.polling;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.employeesign.EnterpriseEmployee;

import java.util.ArrayList;

/**
 * 巡更企业员工签到情况adapter
 */
public class PollingEnterpriseEmployeeAdapter extends BasicAdapter<EnterpriseEmployee.Employee> {

    /**
     * Overwritten from the argument in each method, so it only refers to the holder handled most
     * recently.
     */
    private ViewHolder holder;

    public PollingEnterpriseEmployeeAdapter(ArrayList<EnterpriseEmployee.Employee> dataSource, Context mContext) {
        super(dataSource, mContext, R.layout.item_polling_enterprise_employee);
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(EnterpriseEmployee.Employee item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvName.setText(item.EmployeeName);
        holder.mTvDate.setText(item.date(item.UpdateTime));
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvName = convertView.findViewById(R.id.tv_executor_name);
        holder.mTvDate = convertView.findViewById(R.id.tv_executor_date);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvName,mTvDate;
    }
}

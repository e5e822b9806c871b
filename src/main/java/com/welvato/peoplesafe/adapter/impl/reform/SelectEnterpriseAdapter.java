/*
 * Fills rows of the enterprise picker with each enterprise's title and distance. The adapter adds
 * no click handling of its own.
 */
package com.welvato.peoplesafe.adapter.impl.reform;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.trouble.TroubleEnterprise;

import java.util.ArrayList;

/**
 * 隐患提报 选择企业 适配器
 */
public class SelectEnterpriseAdapter extends BasicAdapter<TroubleEnterprise.Enterprise> {

    private ViewHolder holder;

    public SelectEnterpriseAdapter(ArrayList<TroubleEnterprise.Enterprise> datas, Context mContext) {
        super(datas, mContext, R.layout.item_reform_select_enterprise);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(TroubleEnterprise.Enterprise item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvEnterprise.setText(item.EnterpriseTitle);
        // The distance text is whatever item.DISTANCE returns for the raw Distance field, prefixed
        // with "<". Its format comes from that method, not from this adapter.
        holder.mTvDistance.setText("<" + item.DISTANCE(item.Distance));
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvEnterprise = convertView.findViewById(R.id.tv_reform_enterprise);
        // The id contains a double underscore and must match the layout's id exactly.
        holder.mTvDistance = convertView.findViewById(R.id.tv_reform__distance);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvEnterprise;
        TextView mTvDistance;
    }
}

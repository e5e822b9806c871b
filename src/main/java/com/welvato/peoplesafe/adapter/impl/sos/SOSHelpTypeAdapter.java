/*
 * Shows emergency help types as rows of item_sos_item_system, one title per row. initViewHolder
 * makes the holder, findViewById attaches the tv_popup_title view to it, and assignValue writes
 * the type's EmergencyTypeTitle into that view. assignValue therefore needs findViewById to have
 * run first on the same holder.
 */
package com.welvato.peoplesafe.adapter.impl.sos;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.sos.HelpType;

import java.util.ArrayList;

/**
 * 应急类型Adapter
 */
public class SOSHelpTypeAdapter extends BasicAdapter<HelpType.Type> {

    /**
     * Scratch reference that every override reassigns from the holder passed in; no method depends
     * on its earlier value.
     */
    private ViewHolder holder;

    public SOSHelpTypeAdapter(ArrayList<HelpType.Type> data, Context mContext) {
        super(data, mContext, R.layout.item_sos_item_system);
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder<? extends BasicViewHolder> baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvPopupTitle = (TextView) convertView.findViewById(R.id.tv_popup_title);
    }

    @Override
    protected void assignValue(HelpType.Type item,BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvPopupTitle.setText(item.EmergencyTypeTitle);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvPopupTitle;
    }

}

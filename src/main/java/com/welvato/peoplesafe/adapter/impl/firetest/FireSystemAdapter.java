/*
 * Shows each fire system entry of a list as a row with a checkbox and a text label, using the
 * item_firetest_firesystem layout. The base adapter builds a holder through initViewHolder, fills
 * its two views in findViewById and sets their values per item in assignValue. Each method recasts
 * the holder it receives, so the holder field only keeps the last one used.
 */
package com.welvato.peoplesafe.adapter.impl.firetest;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.polling.EnterpriseFireSystem;

import java.util.ArrayList;

/**
 * 消防系统
 */

public class FireSystemAdapter extends BasicAdapter<EnterpriseFireSystem.FireSystem> {

    private ViewHolder holder;

    public FireSystemAdapter(ArrayList<EnterpriseFireSystem.FireSystem> list, Context mContext) {
        super(list, mContext, R.layout.item_firetest_firesystem);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder<? extends BasicViewHolder> baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mCbCheck = (CheckBox) convertView.findViewById(R.id.cb_firetest_check);
        holder.mTvContent = (TextView) convertView.findViewById(R.id.tv_firetest_firesystem);
    }

    @Override
    public void assignValue(EnterpriseFireSystem.FireSystem item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvContent.setText(item.Name);
        // The checkbox only mirrors IsSelected: this adapter sets no listener and never writes the
        // flag, so a tick made in the row is not stored on the item by this code.
        holder.mCbCheck.setChecked(item.IsSelected);
    }

    private class ViewHolder extends BasicViewHolder {
        CheckBox mCbCheck;
        TextView mTvContent;
    }
}

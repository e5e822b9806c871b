/*
 * Lists trouble descriptions as rows with a text and a checkbox, using the BasicAdapter hooks. A
 * new holder is created, the checkbox and text view are looked up in item_trouble_des, and then
 * Des and IsSelected are assigned.
 */
package com.welvato.peoplesafe.adapter.impl.trouble;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.trouble.TroubleDes;

import java.util.ArrayList;

public class TroubleDesAdapter extends BasicAdapter<TroubleDes> {
    private ViewHolder holder;

    public TroubleDesAdapter(ArrayList<TroubleDes> mDatas, Context mContext) {
        super(mDatas, mContext, R.layout.item_trouble_des);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;

        this.holder.mCbCheck = (CheckBox) convertView.findViewById(R.id.cb_firetest_check);
        this.holder.mTvContent = (TextView) convertView.findViewById(R.id.tv_firetest_firesystem);
    }

    @Override
    public void assignValue(TroubleDes bean, BasicViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;

        this.holder.mTvContent.setText(bean.Des);
        // The checkbox is set from IsSelected on every bind, so a recycled row shows its current
        // bean's flag. No listener is attached here, so a tap does not write back to IsSelected.
        this.holder.mCbCheck.setChecked(bean.IsSelected);
    }

    private class ViewHolder extends BasicViewHolder {

        CheckBox mCbCheck;
        TextView mTvContent;
    }
}

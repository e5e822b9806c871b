/*
 * Lists the trouble reports a user has filed. Each row shows the risk description and its
 * formatted creation time after a fixed label. It uses the same BasicAdapter hooks as the other
 * adapters, with item_trouble_mine as the row layout and a holder of two text views.
 */
package com.welvato.peoplesafe.adapter.impl.trouble;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.trouble.TroubleData;

import java.util.ArrayList;

public class TroubleResponseAdapter extends BasicAdapter<TroubleData.TroubleBean> {
    private ViewHolder holder;

    public TroubleResponseAdapter(ArrayList<TroubleData.TroubleBean> mDatas, Context mContext) {
        super(mDatas, mContext, R.layout.item_trouble_mine);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(TroubleData.TroubleBean bean, BasicViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;

        this.holder.mTvDescription.setText(bean.RiskDescription);
        this.holder.mTvTime.setText("提报时间：" + bean.getFormatTime(bean.RiskCreateTime));
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;

        // The description goes into the view with the title id, and the time goes into the view
        // with the description id.
        this.holder.mTvDescription = (TextView) convertView.findViewById(R.id.tv_item_trouble_mine_title);
        this.holder.mTvTime = (TextView) convertView.findViewById(R.id.tv_item_trouble_mine_description);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvDescription;
        TextView mTvTime;
    }

}

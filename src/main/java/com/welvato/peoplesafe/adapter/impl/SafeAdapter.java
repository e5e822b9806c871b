/*
 * Lists hot news items with title, publisher, publish time and a cover picture. BasicAdapter
 * handles row inflation and reuse. This class creates its holder, finds the four views of
 * item_govern01_listview and fills them from each Govern.GovernNews.
 */
package com.welvato.peoplesafe.adapter.impl;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.government.Govern;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * 热点咨询页面
 */

public class SafeAdapter extends BasicAdapter<Govern.GovernNews> {
    private ViewHolder holder;

    /**
     * The list is a raw ArrayList, so the compiler does not check its elements; assignValue
     * expects each one to be a Govern.GovernNews.
     */
    public SafeAdapter(ArrayList list, Context mContext) {
        super(list, mContext, R.layout.item_govern01_listview);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(Govern.GovernNews item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;

        holder.mTvSafe01Title.setText(item.Title);
        holder.mTvGovernDepart.setText(item.Publisher);
        // The time text comes from the item's own PublishTime method, which is given the item's
        // PublishTime field.
        holder.mTvSafe01Date.setText(item.PublishTime(item.PublishTime));

        // Type picks the fallback picture for a failed cover load: 0 uses workflow and 1 uses
        // policies, while any other Type starts no Glide load for this row. Both cases share the
        // mipmap loading placeholder.
        if (item.Type == 0) {
            //图标
            Glide.with(UIUtils.getContext())
                    .load(item.CoverUrl)
                    .placeholder(R.mipmap.loading_small_picture)
                    .error(R.drawable.workflow)
                    .into(holder.mIvSafe01Icon);
        } else if (item.Type == 1) {
            //图标
            Glide.with(UIUtils.getContext())
                    .load(item.CoverUrl)
                    .placeholder(R.mipmap.loading_small_picture)
                    .error(R.drawable.policies)
                    .into(holder.mIvSafe01Icon);
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mIvSafe01Icon = (ImageView) convertView.findViewById(R.id.iv_ite_safe01_icon);
        holder.mTvSafe01Title = (TextView) convertView.findViewById(R.id.tv_item_safe01_title);
        holder.mTvSafe01Date = (TextView) convertView.findViewById(R.id.tv_safe01_date);
        holder.mTvGovernDepart = (TextView) convertView.findViewById(R.id.tv_news1_govern01_department);
    }


    /**
     * Per-row view cache; assignValue reads the fields that findViewById sets.
     */
    private class ViewHolder extends BasicViewHolder {
        ImageView mIvSafe01Icon;
        TextView mTvSafe01Title, mTvSafe01Date, mTvGovernDepart;
    }
}

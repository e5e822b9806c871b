/*
 * Lists safety knowledge articles with title, publish time, view count and a cover picture loaded
 * by Glide. BasicAdapter drives inflation and reuse, while this class creates its ViewHolder,
 * finds the four views in item_safe01_listview and fills them for each article. For the eleven
 * recognized category names, the cover is loaded from CoverUrl with one shared placeholder. The
 * category picks the local picture shown if that load fails.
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
import com.welvato.peoplesafe.bean.general.safeknowledge.SafeKnowledge01_02_03;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class Safe01Adapter extends BasicAdapter<SafeKnowledge01_02_03.ListBody> {
    /**
     * Reassigned from the argument in each method, so it only holds the last holder used.
     */
    private ViewHolder holder;
    public Safe01Adapter(ArrayList<SafeKnowledge01_02_03.ListBody> list, Context mContext) {
        super(list, mContext, R.layout.item_safe01_listview);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder=new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(SafeKnowledge01_02_03.ListBody item, BasicViewHolder baseHolder, int position) {

        holder= (ViewHolder) baseHolder;

        holder.mTvSafe01Title.setText(item.Title);
        holder.mTvSafe01Date.setText(item.PublishTime());
        // The count is joined into the label, so a ViewCount of 12 reads 浏览次数:12次.
        holder.mTvSafe01See.setText("浏览次数:" + item.ViewCount + "次");
        // A switch on a String compares with equals, so names must match exactly. A null name
        // throws NullPointerException, and a name outside these cases starts no Glide load for
        // this row.
        switch (item.SafetyKnowledgeTypeName){
            case "消防安全" :
                // The shared placeholder shows while loading; if CoverUrl fails, the fire-control
                // picture is used instead, so a 消防安全 article without a reachable cover shows that
                // picture.
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.fire_control)
                        .into(holder.mIvSafe01Icon);
                break;
            case "饮食安全" :
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.food)
                        .into(holder.mIvSafe01Icon);
                break;
            case "用电安全":
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.electric)
                        .into(holder.mIvSafe01Icon);
                break;
            case "装修安全":
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.decorate)
                        .into(holder.mIvSafe01Icon);
                break;
            case "特殊人群":
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.old)
                        .into(holder.mIvSafe01Icon);
                break;
            case "交通安全" :
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.transport)
                        .into(holder.mIvSafe01Icon);
                break;
            case "旅游安全" :
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.tour)
                        .into(holder.mIvSafe01Icon);
                break;
            case "办公安全" :
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.official)
                        .into(holder.mIvSafe01Icon);
                break;
            case "居家安全" :
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.house)
                        .into(holder.mIvSafe01Icon);
                break;
            // Not every category name ends in 安全; 逃生急救, 特殊人群 and 灾害防范 must be matched exactly as
            // written.
            case "逃生急救":
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.escape)
                        .into(holder.mIvSafe01Icon);
                break;
            case "灾害防范":
                Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                        .placeholder(R.drawable.loading_small_picture).error(R.drawable.disaster)
                        .into(holder.mIvSafe01Icon);
                break;
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        // Maps the four layout views into the holder. assignValue reads these fields, so this must
        // have run for the same holder first.
        holder= (ViewHolder) baseHolder;
        holder.mIvSafe01Icon = (ImageView) convertView.findViewById(R.id.iv_ite_safe01_icon);
        holder.mTvSafe01Title = (TextView) convertView.findViewById(R.id.tv_item_safe01_title);
        holder.mTvSafe01Date = (TextView) convertView.findViewById(R.id.tv_safe01_date);
        holder.mTvSafe01See = (TextView) convertView.findViewById(R.id.tv_news1_safe01_see);
    }

    /**
     * Per-row view cache, built by initViewHolder and filled by findViewById.
     */
    private class ViewHolder extends BasicViewHolder{
        ImageView mIvSafe01Icon;
        TextView mTvSafe01Title, mTvSafe01Date, mTvSafe01See;
    }
}

/*
 * Shows enterprises as cards in item_supervisor_enterprise with a cover image, title, device
 * count, address, phone and distance. In supervisor mode each card also shows a safety rank label.
 * findViewById binds seven views into a holder, and assignValue fills them from an enterprise. It
 * loads the cover through Glide and takes the rank text, color and underline drawable from the
 * item's rank, textSize and Background methods applied to SafeRank.
 */
package com.welvato.peoplesafe.adapter.impl.superviser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.supervision.SupervisorEnterprise;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class SuperEnterpriseAdapter extends BasicAdapter<SupervisorEnterprise.ReturnObjectBean.Enterprise> {
    private ViewHolder holder;
    /**
     * Set at construction: true shows the rank label and false hides it.
     */
    private boolean isSupervisorEnterprise;
    /**
     * Kept here to reach resources for the rank drawable.
     */
    private Context mContext;

    public SuperEnterpriseAdapter(ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> data, Context mContext, boolean isSupervisorEnterprise) {
        super(data, mContext, R.layout.item_supervisor_enterprise);
        this.mContext = mContext;
        this.isSupervisorEnterprise = isSupervisorEnterprise;
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }


    @Override
    public void assignValue(SupervisorEnterprise.ReturnObjectBean.Enterprise item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        // Glide loads the cover asynchronously into the row's ImageView, showing the loading
        // picture while it waits and also when the load fails.
        Glide.with(UIUtils.getContext())
                .load(item.CoverUrl)
                .placeholder(R.mipmap.loading_small_picture)   //占位符
                .error(R.mipmap.loading_small_picture)         //异常占位符
                .into(holder.mIvCover);
        holder.mTvTitle.setText(item.EnterpriseTitle);
        holder.mTvDeviceNum.setText("设备数：" + item.FireDeviceCount);
        holder.mTvLocation.setText(item.Address);
        holder.mTvPhone.setText(item.Telephone + "");
        // The value returned by item.distance is shown after a less-than sign.
        holder.mTvDistance.setText("<" + item.distance(item.Distance));
        if (isSupervisorEnterprise) {
            holder.mTvType.setText(item.rank(item.SafeRank));
            holder.mTvType.setTextColor(item.textSize(item.SafeRank));
            Drawable drawableBottom = mContext.getResources().getDrawable(item.Background(item.SafeRank));
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
            // first set to the drawable's minimum size. Without this the drawable below the label
            // would not be sized.
            drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
            holder.mTvType.setCompoundDrawables(null, null, null, drawableBottom);

        } else {
            // Outside supervisor mode the rank label is removed from the layout entirely rather
            // than left blank.
            holder.mTvType.setVisibility(View.GONE);
        }
    }


    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mIvCover = (ImageView) convertView.findViewById(R.id.iv_super_enterprise_icon);
        holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_item_supervisor_enterprise_title);
        holder.mTvType = (TextView) convertView.findViewById(R.id.tv_supervisor_enterprise_type);
        holder.mTvDeviceNum = (TextView) convertView.findViewById(R.id.tv_supervisor_enterprise_device_num);
        holder.mTvLocation = (TextView) convertView.findViewById(R.id.tv_supervisor_location);
        holder.mTvPhone = (TextView) convertView.findViewById(R.id.tv_supervisor_enterprise_phone);
        holder.mTvDistance = (TextView) convertView.findViewById(R.id.tv_supervisor_enterprise_distance);
    }


    private class ViewHolder extends BasicViewHolder {
        ImageView mIvCover;
        TextView mTvTitle;
        TextView mTvType;
        TextView mTvDeviceNum;
        TextView mTvLocation;
        TextView mTvPhone;
        TextView mTvDistance;
    }

}

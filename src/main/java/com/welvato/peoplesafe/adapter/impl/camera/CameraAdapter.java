/*
 * Shows camera list entries as rows of item_camera_enterprise, and each row displays only the
 * entry's ChannelName. initViewHolder creates the holder, findViewById attaches its single
 * TextView, and assignValue sets that view's text.
 */
package com.welvato.peoplesafe.adapter.impl.camera;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.supervision.Camera;

import java.util.ArrayList;

public class CameraAdapter extends BasicAdapter<Camera.CameraBean.ListBean> {

    private ViewHolder viewHolder;

    /**
     * The raw list is passed on unchecked, so its elements need to be Camera.CameraBean.ListBean
     * to match assignValue.
     */
    public CameraAdapter(ArrayList dates, Context mContext) {
        super(dates, mContext, R.layout.item_camera_enterprise);
    }

    @Override
    public BasicViewHolder initViewHolder() {
        viewHolder = new ViewHolder();
        return viewHolder;
    }

    @Override
    public void assignValue(Camera.CameraBean.ListBean listBean, BasicViewHolder holder, int position) {
        viewHolder = (ViewHolder) holder;
        // The channel name goes into the view with id tv_item_city, and nothing else from the
        // entry is shown.
        viewHolder.mTvCity.setText(listBean.ChannelName);
    }

    @Override
    public void findViewById(View parentView, BasicViewHolder holder) {
        viewHolder = (ViewHolder) holder;
        viewHolder.mTvCity = (TextView) parentView.findViewById(R.id.tv_item_city);

    }

    private class ViewHolder extends BasicViewHolder {
        public TextView mTvCity;
    }
}

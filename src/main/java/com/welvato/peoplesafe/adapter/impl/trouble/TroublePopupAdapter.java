/*
 * Fills a popup list with building names, one white, left-aligned title per BuildingBean. It
 * extends BaseAdapter directly. getView inflates and styles a row only when no recycled view is
 * given and stores the holder in the view's tag. On later calls it takes the holder back from the
 * tag and only sets the text and color.
 */
package com.welvato.peoplesafe.adapter.impl.trouble;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class TroublePopupAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Building.BuildingBean> enterprisesList;

    public TroublePopupAdapter(Context context, ArrayList<Building.BuildingBean> enterprisesList) {
        super();
        this.context = context;
        this.enterprisesList = enterprisesList;
    }

    @Override
    public int getCount() {
        return enterprisesList.size();
    }

    @Override
    public Building.BuildingBean getItem(int position) {
        return enterprisesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it does not follow a building if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = UIUtils.inflate(context, R.layout.item_popup_exam_subject_title);

            holder.mTvPopupTitle = (TextView) convertView.findViewById(R.id.tv_popup_title);
            holder.mTvPopupTitle.setGravity(Gravity.LEFT);

            // Converts 22 and 15 density-independent units to pixels and truncates the result. At
            // density 1.5 this gives 33 px on the left and 22 px at the top and bottom.
            int w = (int) (22 * DeviceUtils.getDensity(context));
            int hw = (int) (15 * DeviceUtils.getDensity(context));
            holder.mTvPopupTitle.setPadding(w, hw, 0, hw);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Building.BuildingBean bean = getItem(position);
        holder.mTvPopupTitle.setText(bean.BuildingName);
        holder.mTvPopupTitle.setTextColor(Color.WHITE);

        return convertView;
    }

    private class ViewHolder {
        public TextView mTvPopupTitle;
    }
}

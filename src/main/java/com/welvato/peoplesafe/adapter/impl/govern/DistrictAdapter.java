/*
 * Shows district entries, one name per row, in the same row layout the city list uses, with the
 * arrow always hidden. The full list from the constructor is kept. queryData collects the
 * districts whose name contains the query into a reused list and passes it to the inherited
 * update. resetData passes the full list back.
 */
package com.welvato.peoplesafe.adapter.impl.govern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.government.Districts;

import java.util.ArrayList;

public class DistrictAdapter extends BasicAdapter<Districts.DistrictBody> {

    /**
     * The constructor's list, the source every query filters.
     */
    private ArrayList<Districts.DistrictBody> allData;
    private ViewHolder              holder;
    /**
     * Reused result list, cleared at the start of each query.
     */
    private ArrayList<Districts.DistrictBody> queryData;

    public DistrictAdapter (ArrayList<Districts.DistrictBody> list, Context mContext) {
        super(list, mContext, R.layout.item_location_cities);
        allData = list;
        queryData = new ArrayList<>();
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(Districts.DistrictBody item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvCity.setText(item.District);
        // Districts have nothing below them, so the arrow from the shared layout is always hidden.
        holder.mIvArrow.setVisibility(View.GONE);
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvCity = (TextView) convertView.findViewById(R.id.tv_item_city);
        holder.mIvArrow = (ImageView) convertView.findViewById(R.id.iv_item_city_arrow);
    }

    /**
     * Substring match that is case-sensitive, and an empty query keeps all entries. For example,
     * "Dong" keeps "Dongcheng" but not "dongcheng". A null query or a null District throws a
     * NullPointerException.
     */
    public void queryData(String query) {
        queryData.clear();
        for (Districts.DistrictBody bean : allData) {
            if (bean.District.contains(query)) {
                queryData.add(bean);
            }
        }
        update(queryData);
    }

    /**
     * Sends the kept full list back to update, which clears the filter.
     */
    public void resetData() {
        update(allData);
    }

    private class ViewHolder extends BasicViewHolder {
        public TextView  mTvCity;
        public ImageView mIvArrow;
    }
}

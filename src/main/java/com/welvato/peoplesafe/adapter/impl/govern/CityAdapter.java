/*
 * Shows a list of city entries, one row each in the item_location_cities layout, with the city
 * name and an arrow that appears only when the entry has districts. The list given to the
 * constructor is kept as the full set. queryData rebuilds a reused result list from the cities
 * whose name contains the query and passes it to the inherited update. resetData passes the full
 * set back.
 */
package com.welvato.peoplesafe.adapter.impl.govern;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.government.Cities;

import java.util.ArrayList;

public class CityAdapter extends BasicAdapter<Cities.CityBody> {

    /**
     * The constructor's list, kept as the source that every query filters.
     */
    private ArrayList<Cities.CityBody> allData;
    private ViewHolder              holder;
    /**
     * Reused for every query and cleared at the start of each one, so earlier results never add
     * up.
     */
    private ArrayList<Cities.CityBody> queryData;

    public CityAdapter(ArrayList<Cities.CityBody> list, Context mContext) {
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
    public void assignValue(Cities.CityBody item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvCity.setText(item.City);
        boolean isHasDistrict = item.IsHasDistrict;
        // Both branches set the arrow, so a row always shows this item's state, whatever it was
        // bound to before.
        if (isHasDistrict) {
            holder.mIvArrow.setVisibility(View.VISIBLE);
        } else {
            holder.mIvArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvCity = (TextView) convertView.findViewById(R.id.tv_item_city);
        holder.mIvArrow = (ImageView) convertView.findViewById(R.id.iv_item_city_arrow);
    }

    /**
     * The match is case-sensitive and works on substrings, and an empty query keeps every city.
     * For example, "zhou" keeps Hangzhou and Suzhou and drops Beijing. A null query, or a null
     * City, throws a NullPointerException.
     */
    public void queryData(String query) {
        queryData.clear();
        for (Cities.CityBody bean : allData) {
            if (bean.City.contains(query)) {
                queryData.add(bean);
            }
        }
        update(queryData);
    }

    /**
     * Passes the kept full list back to update, which undoes any filter.
     */
    public void resetData() {
        update(allData);
    }

    private class ViewHolder extends BasicViewHolder {
        public TextView  mTvCity;
        public ImageView mIvArrow;
    }
}

/*
 * Lists buildings with their name and address in item_evacuation_building rows, and lets the list
 * be filtered by a search text. The constructor keeps the full list in allData. queryData rebuilds
 * the reusable queryData list from allData and passes it to update, and resetData passes allData
 * back, so every search starts from the full list.
 */
package com.welvato.peoplesafe.adapter.impl.sos;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.equipment.Building;

import java.util.ArrayList;

public class EvacuationAdapter extends BasicAdapter<Building.BuildingBean> {


    private ViewHolder holder;
    /**
     * Full, unfiltered list that every search starts from.
     */
    ArrayList<Building.BuildingBean> allData;
    ArrayList<Building.BuildingBean> queryData;

    public EvacuationAdapter(ArrayList<Building.BuildingBean> data, Context mContext) {
        super(data, mContext, R.layout.item_evacuation_building);
        this.allData = data;
        this.queryData = new ArrayList<>();
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(Building.BuildingBean item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvName.setText(item.BuildingName);
        holder.mTvAddress.setText(item.Address);
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvName = (android.widget.TextView) convertView.findViewById(R.id.tv_evacuation_building_name);
        holder.mTvAddress = (android.widget.TextView) convertView.findViewById(R.id.tv_evacuation_building_address);
    }

    /**
     * A building matches when the query is a case-sensitive substring of its name or its address.
     * For example, the query Tower keeps Tower A but not tower a, and an empty query keeps every
     * building.
     */
    public void queryData(String query) {
        queryData.clear();
        for (Building.BuildingBean building : allData) {
            if (building.BuildingName.contains(query) || building.Address.contains(query)) {
                queryData.add(building);
            }
        }

        update(queryData);

    }

    public void resetData() {
        update(allData);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvName;
        TextView mTvAddress;
    }
}

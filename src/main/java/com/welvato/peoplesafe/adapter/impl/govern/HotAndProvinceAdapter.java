/*
 * Shows province entries, one name per row, in the item_location_listview layout. The constructor
 * keeps the given list as the full set. queryData gathers provinces whose name contains the query
 * into a reused list and passes it to the inherited update, and resetData passes the full set
 * back.
 */
package com.welvato.peoplesafe.adapter.impl.govern;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.government.Province;

import java.util.ArrayList;

public class HotAndProvinceAdapter extends BasicAdapter<Province.ProvinceListBody> {

    /**
     * Full list from the constructor, with package access.
     */
    ArrayList<Province.ProvinceListBody> allData;
    /**
     * Reused result list, cleared on each query.
     */
    ArrayList<Province.ProvinceListBody> queryData;
    private          ViewHolder           holder;

    public HotAndProvinceAdapter(ArrayList<Province.ProvinceListBody> list, Context mContext) {
        super(list, mContext, R.layout.item_location_listview);
        allData = list;
        queryData = new ArrayList<>();
    }

    @Override
    public BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    public void assignValue(Province.ProvinceListBody item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTip.setText(item.Province);
    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        // Only the name view is bound. This adapter does not use the letter-header view in the
        // shared layout.
        holder.mTvTip = (TextView) convertView.findViewById(R.id.tv_item_location);
    }

    /**
     * Case-sensitive substring match, and an empty query keeps all provinces. A null query or a
     * null Province throws a NullPointerException.
     */
    public void queryData(String query) {
        queryData.clear();
        for (Province.ProvinceListBody bean : allData) {
            if (bean.Province.contains(query)) {
                queryData.add(bean);
            }
        }
        update(queryData);
    }

    /**
     * Restores the full list, which drops the filter.
     */
    public void resetData() {
        update(allData);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvTip;
    }
}

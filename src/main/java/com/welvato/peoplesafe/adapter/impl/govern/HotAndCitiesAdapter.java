/*
 * Shows cities in the item_location_listview layout, each row holding the city name and a letter
 * header taken from the first character of the city's Py field. A row shows its header only when
 * its letter differs from the row before it, so the data must be ordered by Py for each letter to
 * head one group. queryData filters the kept full list by city-name substring into a reused list
 * and passes it to update, and resetData restores the full list.
 */
package com.welvato.peoplesafe.adapter.impl.govern;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.government.AllCities;

import java.util.ArrayList;

public class HotAndCitiesAdapter extends BasicAdapter<AllCities.City> {
    private ViewHolder holder;
    /**
     * Full list from the constructor. It has package access, unlike the private holder.
     */
    ArrayList<AllCities.City> allData;
    /**
     * Reused list of query matches.
     */
    ArrayList<AllCities.City> queryData;

    public HotAndCitiesAdapter(ArrayList<AllCities.City> list, Context mContext) {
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
    public void assignValue(AllCities.City item, BasicViewHolder baseHolder, int position) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTip.setText(item.City);
        // Py must be non-empty here. An empty Py throws StringIndexOutOfBoundsException.
        String currentLetter = "" + item.Py.charAt(0);
        // Compares with the previous row's letter. For Py values Beijing, Baoding, Changsha, the B
        // header shows at row 0, is hidden at row 1, and shows as C at row 2.
        if (position > 0) {
            AllCities.City first =
                    getItem(position - 1);
            String lastLetter = "" + first.Py.charAt(0);
            if (lastLetter.equals(currentLetter)) {
                holder.mTvLetter.setVisibility(View.GONE);
                // The text is set even while the header is hidden, so the view holds this row's
                // letter either way.
                holder.mTvLetter.setText(currentLetter);
            } else {
                holder.mTvLetter.setVisibility(View.VISIBLE);
                holder.mTvLetter.setText(currentLetter);
            }
        } else {
            holder.mTvLetter.setVisibility(View.VISIBLE);
            holder.mTvLetter.setText(currentLetter);
        }

    }

    @Override
    public void findViewById(View convertView, BasicViewHolder baseHolder) {
        holder = (ViewHolder) baseHolder;
        holder.mTvTip = (TextView) convertView.findViewById(R.id.tv_item_location);
        holder.mTvLetter = (TextView) convertView.findViewById(R.id.tv_city_letter);
    }

    /**
     * Case-sensitive substring filter, and an empty query keeps every city. Because headers come
     * from the neighbouring row, a filtered result shows a header wherever two matches next to
     * each other start with different letters.
     */
    public void queryData(String query) {
        queryData.clear();
        for (AllCities.City bean : allData) {
            if (bean.City.contains(query)) {
                queryData.add(bean);
            }
        }
        update(queryData);
    }

    public void resetData() {
        update(allData);
    }

    /**
     * One name view and one letter-header view per row.
     */
    private class ViewHolder extends BasicViewHolder {
        TextView mTvTip;
        TextView mTvLetter;
    }
}

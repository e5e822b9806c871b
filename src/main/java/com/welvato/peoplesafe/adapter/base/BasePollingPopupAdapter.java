/*
 * Builds popup rows that each show a title and a tappable select label, with both texts supplied
 * by the subclass. getView recycles rows through a tag-stored ViewHolder and asks getContent and
 * getSelectText for the texts. Taps on the label go to the OnTVClickListener along with the row
 * position.
 */
package com.welvato.peoplesafe.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * 展示更多弹窗的适配器
 */

public abstract class BasePollingPopupAdapter<T> extends BaseAdapter {

    private Context context;
    private ArrayList<T> pollingList;
    /**
     * May be null, in which case taps on the select label are ignored.
     */
    private OnTVClickListener listener;

    public BasePollingPopupAdapter(Context context, ArrayList<T> pollingList, OnTVClickListener listener) {
        this.context = context;
        this.pollingList = pollingList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return pollingList.size();
    }

    @Override
    public T getItem(int position) {
        return pollingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = UIUtils.inflate(context, R.layout.item_popup_polling);
            holder.tvPopupTitle = (TextView) convertView.findViewById(R.id.tv_popup_title);
            holder.tvSelect = (TextView) convertView.findViewById(R.id.tv_popup_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        T item = getItem(position);

        holder.tvPopupTitle.setText(getContent(position));
        // The label view itself is passed in so a subclass can restyle it while producing its
        // text; because rows are reused, any style set there stays until it is changed again.
        holder.tvSelect.setText(getSelectText(position, holder.tvSelect));
        convertView.setBackgroundColor(Color.parseColor("#f9fafb"));
        // A fresh listener is attached on every bind so a recycled row reports its current
        // position, not the one it had when it was first built.
        holder.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTvClick(position);
                }
            }
        });

        return convertView;
    }

    private class ViewHolder {
        TextView tvPopupTitle;
        TextView tvSelect;
    }

    public abstract String getContent(int position);

    public abstract String getSelectText(int position, TextView textView);

    /**
     * Receives the adapter position of the row whose select label was tapped.
     */
    public interface OnTVClickListener{
        void onTvClick(int position);
    }

}

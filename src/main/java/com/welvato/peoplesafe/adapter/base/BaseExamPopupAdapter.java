/*
 * Binds a list of items into single-line popup rows and leaves the row text to subclasses through
 * getContent. Rows are recycled through a ViewHolder kept in the view tag. In the normal style the
 * rows alternate two background shades; the dark style keeps the inflated background and turns the
 * text white.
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
 * 考试弹窗的适配器
 */

public abstract class BaseExamPopupAdapter<T> extends BaseAdapter {

    private Context context;
    private ArrayList<T> examHomeList;
    /**
     * Set once at construction, so every row of one adapter uses the same style.
     */
    private boolean isBlack;

    public BaseExamPopupAdapter(Context context, ArrayList<T> examHomeList, boolean isBlack) {
        this.context = context;
        this.examHomeList = examHomeList;
        this.isBlack = isBlack;
    }

    @Override
    public int getCount() {
        return examHomeList.size();
    }

    @Override
    public T getItem(int position) {
        return examHomeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle; the holder stored in the
        // tag saves repeated view lookups.
        if (convertView == null) {
            holder=new ViewHolder();
            convertView = UIUtils.inflate(context, R.layout.item_popup_exam_subject_title);
            holder.mTvPopupTitle = (TextView) convertView.findViewById(R.id.tv_popup_title);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }

        T item = getItem(position);

        holder.mTvPopupTitle.setText(getContent(position));


        //如果黑色则不需要换色
        if (!isBlack) {
            //双数
            if ((position + 1) % 2 == 1) {
                // Position 0 gives (0+1)%2 == 1, so rows 0, 2 and 4 get the lighter shade and rows
                // 1, 3 and 5 get the darker one.
                convertView.setBackgroundColor(Color.parseColor("#f9fafb"));
            } else {
                convertView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }
        }else{
            holder.mTvPopupTitle.setTextColor(Color.WHITE);
        }

        return convertView;
    }

    class ViewHolder {
        public TextView mTvPopupTitle;
    }

    public abstract String getContent(int position);
}

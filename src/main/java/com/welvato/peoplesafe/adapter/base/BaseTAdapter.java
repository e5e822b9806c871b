/*
 * List adapter that shows one line of text per item. A subclass supplies the text through
 * getContent, and the adapter puts it into the single text view of a shared row layout.
 */
package com.welvato.peoplesafe.adapter.base;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * 单行文字列表的适配器，每行显示 getContent 返回的文字
 */
public abstract class BaseTAdapter<T> extends BaseAdapter {

    private Activity mActivity;
    /**
     * Held by reference, not copied, so changes to the caller's list show after
     * notifyDataSetChanged.
     */
    private ArrayList<T> list;

    public BaseTAdapter(Activity mActivity, ArrayList<T> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    public abstract String getContent(T t);

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when the list view has no recycled row to offer; a recycled row
        // just gets new text.
        if (convertView == null) {
            convertView = UIUtils.inflate(mActivity, R.layout.item_popup_exam_subject_title);
        }
        ((TextView) convertView.findViewById(R.id.tv_popup_title)).setText(getContent(getItem(position)));
        return convertView;
    }
}

/*
 * Generic ListView adapter built on the view-holder pattern. A new row is inflated from layoutId
 * and given a holder whose views are looked up once. Recycled rows reuse the holder stored in
 * their tag, and every row is then filled from its item.
 */
package com.welvato.peoplesafe.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * 通用ListView适配器：每行由 layoutId 生成，子类创建 ViewHolder（initViewHolder），
 * 找出控件（findViewById），再按数据填值（assignValue）。
 */
public abstract class BasicAdapter<T> extends BaseAdapter implements View.OnClickListener {

    protected Context mContext;
    /**
     * Replaced as a whole by update, and a null list shows as empty.
     */
    private ArrayList<T> list;
    private int layoutId;

    public BasicAdapter(ArrayList<T> list, Context mContext, int layoutId) {
        this.list = list;
        this.mContext = mContext;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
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
        BasicViewHolder holder;
        // On a row's first use the holder is created, filled and stored, in that order, because
        // findViewById fills the holder that assignValue later reads.
        if (convertView == null) {
            convertView = UIUtils.inflate(mContext, layoutId);
            holder = initViewHolder();
            findViewById(convertView, holder);
            convertView.setTag(holder);
        } else {
            holder = (BasicViewHolder) convertView.getTag();
        }
        // Runs on every call, so assignValue must set every view, or a recycled row keeps the
        // previous item's values.
        assignValue(getItem(position), holder, position);
        getConvertView(parent, convertView, getItem(position), position);
        return convertView;
    }

    /**
     * 换成新的数据并刷新
     */
    public void update(ArrayList<T> list) {
        // Stores the given list itself, not a copy.
        this.list = list;
        notifyDataSetChanged();
    }

    protected abstract BasicViewHolder initViewHolder();

    protected abstract void findViewById(View convertView, BasicViewHolder<? extends BasicViewHolder> holder);

    protected abstract void assignValue(T item, BasicViewHolder holder, int position);

    /**
     * Called after assignValue with the row view, e.g. to wire listeners that need it.
     */
    protected void getConvertView(ViewGroup parent, View convertView, T item, int position) {
    }

    /**
     * Empty, so subclasses can pass the adapter as a click listener and handle clicks by
     * overriding it.
     */
    @Override
    public void onClick(View v) {
    }
}

package com.welvato.citypicker.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * citypicker_wheel view adapter interface
 */
public interface WheelViewAdapter {
	/**
	 * Gets items count
	 * 
	 * @return the count of wheel items
	 */
	int getItemsCount();

	/**
	 * Get a View that displays the data at the specified position in the data
	 * set.
	 * 获取一个可以显示指定位置的数据的view实例对象。
	 * 
	 * @param index
	 *            the position of the item within the adapter's data set
	 * @param convertView
	 *            the previously returned view, may be reused
	 * @param parent
	 *            the parent that this view will eventually be attached to
	 * @return A View corresponding to the data at the specified position.
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Get a View that displays an empty wheel item placed before the first or
	 * after the last wheel item.
	 * 返回位于滚轮条目最前或者最后的空条目view对象
	 * 
	 * @param convertView
	 *            the previously returned view (can be null if this method cannot
	 *            create a new view)
	 * @param parent
	 *            the parent that this view will eventually be attached to
	 * @return A View object used as an empty item.
	 */
	View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 * 
	 * @param observer
	 *            the object that gets notified when the data set changes.
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 * 
	 * @param observer
	 *            the object to unregister.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}

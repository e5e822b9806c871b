package com.welvato.citypicker.wheel;

/**
 * Wheel adapter interface for citypicker_wheel
 * 
 * 滚动轮适配器接口
 */
public interface WheelAdapter {
	/**
	 * Gets items count
	 * 返回条目个数
	 * @return the count of wheel items
	 */
	int getItemsCount();

	/**
	 * Gets a wheel item by index.
	 * 
	 * 返回指定位置的条目
	 * @param index
	 *            the item index
	 * @return the wheel item text or null
	 */
	String getItem(int index);

	/**
	 * Gets maximum item length. It is used to determine the wheel width.
	 * If -1 is returned there will be used the default wheel width.
	 * 
	 * 最大字符数，默认绘制的宽度
	 * @return the maximum item length or -1
	 */
	int getMaximumLength();
}

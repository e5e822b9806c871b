package com.welvato.citypicker.wheel;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted method is called when 
 * the wheel is just started to scroll.</p>
 * <p>The onScrollingFinished method is called when 
 * the wheel scrolling has just finished.
 */
public interface OnWheelScrollListener {
	/**
	 * 如果在scroll的时候调用
	 * Callback method to be invoked when scrolling started.
	 * @param wheel
	 *            the wheel view whose state has changed.
	 */
	void onScrollingStarted(WheelView wheel);

	/**
	 * Callback method to be invoked when scrolling ended.
	 * 
	 * @param wheel
	 *            the wheel view whose state has changed.
	 */
	void onScrollingFinished(WheelView wheel);
}

/*
 * Builds a SwipeMenuCreator that adds one red item labelled with the given text to whatever menu
 * it is asked to fill.
 */
package com.welvato.peoplesafe.ui.view.swipmenulistview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.welvato.peoplesafe.utils.UIUtils;

/**
 * 生成SwipeMenuCreator的工具类
 */
public class SwipeMenuCreatorUtils {
	public static SwipeMenuCreator createSwipeMenuItem(final String itemName){
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				// A new item is built on every create call, so separate menus never share one item
				// instance.
				SwipeMenuItem deleteItem = new SwipeMenuItem(UIUtils.getContext());
				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
				// 90 dp passed through UIUtils.dip2px to get the pixel width.
				deleteItem.setWidth(UIUtils.dip2px(90.0F));
				deleteItem.setTitle(itemName);
				deleteItem.setTitleSize(18);
				deleteItem.setTitleColor(Color.WHITE);
				menu.addMenuItem(deleteItem);
			}
		};
		return creator;
	}
}

/*
 * Implementations fill the given SwipeMenu with the items it should show.
 */
package com.welvato.peoplesafe.ui.view.swipmenulistview;

/**
 * SwipeMenuCreator: 负责创建SwipeMenu
 */
public interface SwipeMenuCreator {

	void create(SwipeMenu menu);
}

/*
 * Base adapter for the swipe list; every row can swipe unless a subclass overrides the position
 * check.
 */
package com.welvato.peoplesafe.ui.view.swipmenulistview;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {

	public boolean getSwipEnableByPosition(int position) {
		return true;
	}

}

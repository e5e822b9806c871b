/*
 * mItems is package-visible so SwipeMenuListView reads it directly; duplicates are kept and the
 * list only grows.
 */
package com.welvato.peoplesafe.ui.view.swipmenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu items of one list row, in the order they are shown from left to right.
 */
public class SwipeMenu {

    final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }
}

/*
 * Wraps whatever adapter is set in a MenuAdapter, which asks the real adapter for each row's
 * content and makes it the first child of a SwipeMenuLayout, followed by one TextView button per
 * item the SwipeMenuCreator adds to a fresh SwipeMenu. All data calls go straight through to the
 * wrapped adapter, so notifications and view types behave as if the ListView held it directly.
 * Menu clicks reach the OnMenuItemClickListener with the row position and item index. The creator,
 * listener and interpolator are read at bind time, so changes apply to rows as they are next
 * bound.
 */
package com.welvato.peoplesafe.ui.view.swipmenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.welvato.swipemenulib.SwipeMenuLayout;

/**
 * ListView whose rows reveal a menu, built by the SwipeMenuCreator, when swiped to the left.
 * Each row is the adapter's view inside a SwipeMenuLayout; without a creator rows do not swipe.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mMenuItemClickListener;
    /**
     * Handed to each row as it is bound; null is passed through as it is.
     */
    private Interpolator mOpenInterpolator;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rows already shown are rebuilt with the new menu.
     */
    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
        invalidateViews();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void setOpenInterpolator(Interpolator interpolator) {
        mOpenInterpolator = interpolator;
    }

    /**
     * Only rows on screen are children, so only those are closed; off-screen rows are closed by
     * quickClose when they are rebound.
     */
    public void smoothCloseMenu() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SwipeMenuLayout) ((SwipeMenuLayout) getChildAt(i)).smoothClose();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // getAdapter() therefore returns the wrapper; the caller's adapter is reached with
        // getWrappedAdapter().
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * Hands everything to the wrapped adapter and only puts each row into a SwipeMenuLayout.
     */
    private class MenuAdapter implements WrapperListAdapter {

        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row is reused; ListView only offers a convertView of the same view type,
            // which the wrapper reports unchanged from the wrapped adapter.
            final SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : new SwipeMenuLayout(getContext());
            // The content always sits at index 0, so the old content is offered back to the
            // wrapped adapter for its own recycling.
            View content = mAdapter.getView(position, row.getChildCount() > 0 ? row.getChildAt(0) : null, parent);
            // A recycled row may have been left open for another position, so it is closed without
            // animation first.
            row.quickClose();
            // Everything is removed and re-added even when the adapter returned the same content
            // view, because that view still has this row as parent and adding it again would fail;
            // the old buttons go with it.
            row.removeAllViews();
            row.addView(content);
            row.setOpenInterpolator(mOpenInterpolator);
            // Swiping needs a creator, and a BaseSwipListAdapter can further switch it off per
            // position.
            row.setSwipeEnable(mMenuCreator != null
                    && (!(mAdapter instanceof BaseSwipListAdapter) || ((BaseSwipListAdapter) mAdapter).getSwipEnableByPosition(position)));
            if (mMenuCreator == null) return row;
            // A new menu is created on every bind, so the creator runs once for a row each time it
            // is shown.
            final SwipeMenu menu = new SwipeMenu();
            mMenuCreator.create(menu);
            for (int i = 0; i < menu.mItems.size(); i++) {
                final int index = i;
                SwipeMenuItem item = menu.mItems.get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.title);
                button.setTextSize(item.titleSize);
                button.setTextColor(item.titleColor);
                button.setBackground(item.background);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu stays open only when the listener returns true.
                        if (mMenuItemClickListener == null || !mMenuItemClickListener.onMenuItemClick(position, menu, index)) {
                            row.smoothClose();
                        }
                    }
                });
                // Button width comes straight from item.width in pixels; the height follows the
                // row.
                row.addView(button, new ViewGroup.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go to the wrapped adapter so its notifyDataSetChanged reaches the list
            // directly.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }

    public interface OnMenuItemClickListener {
        /**
         * position is the row, index the menu item; returning false closes the menu.
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}

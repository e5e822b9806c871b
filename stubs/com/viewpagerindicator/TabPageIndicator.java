// Stand-in for ViewPagerIndicator's TabPageIndicator (JakeWharton; served only as apklib): a scrolling row of tabs tied to a ViewPager.
package com.viewpagerindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabPageIndicator extends HorizontalScrollView {
    private final LinearLayout tabLayout;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabLayout = new LinearLayout(context);
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** One tab per page, titled by the adapter (with its icon for an IconPagerAdapter); taps and swipes keep tab and page in step. */
    public void setViewPager(ViewPager viewPager) {
        // A pager without an adapter gives no tabs here, where the library throws
        // IllegalStateException. The listener below is added beside the pager's others instead of
        // replacing its single listener.
        PagerAdapter adapter = viewPager.getAdapter();
        tabLayout.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFF05CCAB, 0xFF666666}));
            if (adapter instanceof IconPagerAdapter) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, ((IconPagerAdapter) adapter).getIconResId(i), 0, 0);
            }
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) onPageChangeListener.onPageScrollStateChanged(state);
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tab = tabLayout.getChildAt(i);
            tab.setSelected(i == position);
            if (i == position) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}

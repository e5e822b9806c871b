// Stand-in for ViewPagerIndicator's IconPagerAdapter (JakeWharton; served only as apklib).
package com.viewpagerindicator;

public interface IconPagerAdapter {
    /** Drawable shown above the tab title of page index. */
    int getIconResId(int index);

    int getCount();
}

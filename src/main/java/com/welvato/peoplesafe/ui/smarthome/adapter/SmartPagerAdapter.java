/*
 * Supplies a pager with the caller's fragment list, plus a fixed six-entry table of titles and
 * icon selectors indexed by page position. The page count and the pages come from the list.
 * Titles, icons and tab views come from the arrays, so the list must be in the same order as
 * TITLES. getPageTitle and getTabView index the arrays directly, while getIconResId wraps the
 * index around.
 */
package com.welvato.peoplesafe.ui.smarthome.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.LogUtil;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

public class SmartPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
    private final String tag = "SmartPagerAdapter";
    /**
     * Index order matters here: it matches the position numbers SmartHomeActivity sends, with
     * door/window at 0 and security at 5.
     */
    private final String[] TITLES = new String[]{"门窗管理", "用水管理", "用电管理",
            "灯光调控", "用气管理", "安防管理"};
    private ArrayList<Fragment> fragments;
    private Context context;
    protected final int[] ICONS = new int[]{
            R.drawable.selector_smart_lock,
            R.drawable.selector_smart_warter,
            R.drawable.selector_smart_electricity,
            R.drawable.selector_smart_lamp,
            R.drawable.selector_smart_fire,
            R.drawable.selector_smart_security
    };

    public SmartPagerAdapter(Context context, FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    /**
     * 获取图片和字布局
     */
    public View getTabView(int position) {
        // Inflating with a null parent means the tab view carries no layout params until the
        // caller attaches it.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        ImageView img = (ImageView) v.findViewById(R.id.imageView);
        // There is no wrapping here, so a position of 6 or more throws
        // ArrayIndexOutOfBoundsException.
        img.setImageResource(ICONS[position]);
        return v;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If the fragment list is longer than six entries, this also throws for positions past 5.
        return TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getIconResId(int index) {
        LogUtil.v(tag, "index:" + index);
        // Wraps the index with modulo; for example, index 7 gives 7 % 6 = 1, the water selector.
        return ICONS[index % ICONS.length];
    }
}

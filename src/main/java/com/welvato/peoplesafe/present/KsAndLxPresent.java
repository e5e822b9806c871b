package com.welvato.peoplesafe.present;

import android.widget.TextView;

public interface KsAndLxPresent {

    void init(int index, TextView mTvPrevious, TextView mTvNext);

    void initFirstPage(int index, TextView mTvPrevious);

    void initLastPage(int index, TextView mTvNext);

    /**
     * Receives both arrow TextViews, while the first-page and last-page methods each take one.
     */
    void initPageSelected(int position, TextView mTvPrevious, TextView mTvNext);

}

package com.welvato.peoplesafe.present;

import android.widget.TextView;

public interface KsAndLxPresent {

    void init(int index, TextView bottomTabPointFirst, TextView bottomTabPointSecond);

    void initFirstPage(int index, TextView bottomTabPointFirst);

    void initLastPage(int index, TextView bottomTabPointSecond);

    /**
     * Receives both tab-point TextViews, while the first-page and last-page methods each take one.
     */
    void initPageSelected(int i, TextView bottomTabPointFirst, TextView bottomTabPointSecond);

}

/*
 * View contract for a screen that sets up its photo view pager.
 */
package com.welvato.peoplesafe.view;

public interface CheckPhotoView {
    void initViewPager();
}

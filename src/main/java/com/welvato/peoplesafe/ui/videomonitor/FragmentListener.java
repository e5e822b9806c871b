/*
 * Lets a player fragment report a tapped camera item to the grid activity that hosts it.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import com.welvato.peoplesafe.bean.supervision.Camera;

public interface FragmentListener {
    /**
     * Fragment与Activity之间的回调，Fragment点击Item时会触发本回调
     * @param item 点击项
     */
    void onCallback(Camera.CameraBean.ListBean item);
}

/*
 * Callback that receives the position of a tapped banner item.
 */
package com.welvato.peoplesafe.ui.view.banner;

public interface OnBannerListener {
    void onBannerClick(int position);
}

/*
 * Declares detail setup from a share url, sharing by int choice, and WebView with ProgressBar
 * binding.
 */
package com.welvato.peoplesafe.present;

import android.webkit.WebView;
import android.widget.ProgressBar;

public interface NewsDetailPresent {

    void init(String newsShareUrl);

    void share(int which);

    void transformView(WebView webView, ProgressBar progressBar);

    void getNewsDetail(String guid);

}

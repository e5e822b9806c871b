/*
 * Lets a WebView page open its images in a full-screen viewer. addImageClickListener injects a
 * script that reports each image source through openImage and sets a click handler that calls
 * openImageCount. openImageCount finds the clicked source in the collected list and opens
 * CheckImageActivity at that index. The script calls window.imagelistner, so this object must be
 * exposed to the page under that name before the script runs.
 */
package com.welvato.peoplesafe.interfaces;

import android.webkit.WebView;

import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.ui.view.dialog.CheckImageActivity;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * @describe:自定义webview图片查看器
 */
public class JavascriptInterface {
    /**
     * Keeps the order of first report, with no duplicates, so a list position matches the index
     * passed to the viewer.
     */
    private ArrayList<String> photoUrlList;
    private BaseActivity context;

    public JavascriptInterface(BaseActivity context) {
        super();
        this.context = context;
        photoUrlList = new ArrayList<>();
    }

    @android.webkit.JavascriptInterface
    public void openImage(String img) {
        // A source that is already listed is skipped, so repeated images share one entry. For
        // example, reporting a.png, b.png, then a.png again leaves [a.png, b.png].
        if (!photoUrlList.contains(img)) {
            photoUrlList.add(img);
        }
    }

    @android.webkit.JavascriptInterface
    public void openImageCount(final String src) {
        // Opening the activity is posted through UIUtils.runUiThread because page scripts call
        // into this object off the main thread.
        UIUtils.runUiThread(new Runnable() {
            @Override
            public void run() {
                // The first match gives the index. With [a.png, b.png], clicking either copy of
                // a.png opens the viewer at 0. An unknown source opens nothing.
                for (int i = 0; i < photoUrlList.size(); i++) {
                    if (photoUrlList.get(i).equals(src)) {
                        CheckImageActivity.intoCheckImage(context, photoUrlList, i);
                        break;
                    }
                }
            }
        });
    }

    public void addImageClickListener(WebView mWevView) {
        // Images whose parent element is a link are skipped, so link clicks keep their own
        // behaviour. Every other image is registered and given its own click handler.
        mWevView.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "if(objs[i].parentNode.nodeName.toLowerCase()\u00A0==\u00A0\"a\"){" + "}else{"
                + "window.imagelistner.openImage(objs[i].src);" + "objs[i].onclick=function()  " + "{          "
                + "window.imagelistner.openImageCount(this.src);       }  " + "} " + "}" + "})()");
    }
}

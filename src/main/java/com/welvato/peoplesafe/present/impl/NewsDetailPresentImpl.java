/*
 * Presenter for a news detail screen that, for one news guid, sends two requests: a share request
 * and a detail request. The share response supplies the share URL, which init loads into the
 * WebView after setting up zoom, JavaScript, text size and page listeners. The detail response
 * posts the view count on the EventBus and keeps the title for WeChat sharing. transformView has
 * to run before either response arrives, because init and the listeners use the stored WebView and
 * progress bar. share combines the URL and title captured from the two responses.
 */
package com.welvato.peoplesafe.present.impl;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.NewsShare;
import com.welvato.peoplesafe.bean.eventbus.EBNews;
import com.welvato.peoplesafe.interfaces.JavascriptInterface;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.NewsDetailPresent;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.wxapi.WXShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailPresentImpl extends BasePresnet implements NewsDetailPresent {
    private final String tag = "NewsDetailPresentImpl";
    private BaseActivity mContext;
    private WebView mWebView;
    private ProgressBar mPbLoading;
    /**
     * Created and registered once per presenter in the constructor, then reused by every share
     * call.
     */
    private IWXAPI wxapi;
    private String newsPhotoUrl;
    /**
     * Null until a successful share response arrives; share passes it as the page link.
     */
    private String newsShareUrl;
    /**
     * Null until the detail response has been parsed.
     */
    private String shareTitle;
    private final OkHttpImpl okHttpImpl;
    private final JavascriptInterface javascriptInterface;

    public NewsDetailPresentImpl(BaseActivity context) {
        mContext = context;
        wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        okHttpImpl = OkHttpImpl.getInstance();
        javascriptInterface = new JavascriptInterface(mContext);
    }

    @Override
    public void transformView(WebView webView, ProgressBar pbLoading) {
        // Both views are held for the presenter's lifetime and are only dereferenced later, from
        // init and the WebView callbacks.
        mWebView = webView;
        mPbLoading = pbLoading;
    }

    @Override
    public void getNewsDetail(String newsGuid) {
        // Both requests are sent back to back, and their responses can arrive in either order; the
        // page itself loads only from the share response.
        okHttpImpl.getNewsShare(mContext, newsGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call admin, Exception e, int i) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int i) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                NewsShare newsShare = gson.fromJson(response, NewsShare.class);
                boolean success = newsShare.IsSuccess;
                // When IsSuccess is false the response is logged and then dropped, with no toast
                // and no page load.
                if (success) {
                    newsPhotoUrl = newsShare.ReturnObject.NewsPhotoUrl;
                    newsShareUrl = newsShare.ReturnObject.NewsShareUrl;
                    init(newsShareUrl);
                }
            }
        });

        okHttpImpl.getNewsDetail(mContext, newsGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call admin, Exception e, int i) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int i) {
                LogUtil.i(tag, response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                // GlobalMsg only decides success; parseData reads the same text again with
                // org.json to get the title and view count.
                if (msg.IsSuccess) {
                    parseData(response);
                }
            }
        });
    }

    /**
     * Any missing key or wrong type throws JSONException, which is printed and swallowed. Because
     * the view count is read before the post and the assignment, a bad ViewCount posts no event
     * and leaves shareTitle unchanged.
     */
    private void parseData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject returnObject = jsonObject.getJSONObject("ReturnObject");
            String title = returnObject.getString("Title");
            int viewCount = returnObject.getInt("ViewCount");
            EventBus.getDefault().post(new EBNews(viewCount));
            shareTitle = title;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(String NewsShareUrl) {
        mWebView.loadUrl(NewsShareUrl);
        mWebView.setHorizontalScrollBarEnabled(false);
        // Page scripts can reach the bridge object under the name imagelistner, and the JavaScript
        // enabled below is what lets them call it.
        mWebView.addJavascriptInterface(javascriptInterface, "imagelistner");
        WebSettings settings = mWebView.getSettings();
        // 表示是支持屏幕缩放
        settings.setSupportZoom(true);
        // 显示可以缩放
        settings.setBuiltInZoomControls(true);
        // 设置是否显示缩放按钮
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(false);

        settings.setJavaScriptEnabled(true);

        // 设置webview缩放大小
        settings.setTextZoom(PrefUtils.getInt(mContext,"text_font",100));
        initWebViewListener(settings);
    }

    private void initWebViewListener(WebSettings settings) {
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成时，隐藏进度条
                mPbLoading.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
                // Runs after every finished page, handing the loaded view to the bridge so it can
                // attach its image click handling.
                javascriptInterface.addImageClickListener(view);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Returning true cancels the in-WebView navigation, so tapped links open in an
                // external browser and the WebView keeps showing the share page.
                IntentUtils.skipBrowser(mContext,url);
                return true;
            }
        });

        // Both overrides only call super; the progress bar is driven solely by the page start and
        // finish callbacks above.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    public void share(int sceneSession) {
        WXShare share = new WXShare(mContext, wxapi);
        // shareTitle is used as both the title and the description, and sceneSession is forwarded
        // unchanged to pick the WeChat target.
        share.shareHtml(newsShareUrl, shareTitle, shareTitle, sceneSession, R.mipmap.logo_wechat);
    }
}

/*
 * Shows one safety-lesson item in a WebView and lets the user share it. onCreate reads the item
 * and title from the launching intent, sets up the WeChat API, and starts two requests keyed by
 * the item's Guid. One request fills the share title and view count; the other returns the page
 * and image URLs and, on success, loads that page. The share button opens a dialog whose choices
 * either share through WeChat or open a popup over the WebView. On finish, the view count from the
 * detail response is handed back to the list screen that started this one.
 */
package com.welvato.peoplesafe.ui.general.safeknowledge;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.NewsShare;
import com.welvato.peoplesafe.bean.general.safeknowledge.SafeDetail;
import com.welvato.peoplesafe.bean.general.safeknowledge.SafeKnowledge01_02_03;
import com.welvato.peoplesafe.interfaces.JavascriptInterface;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ShareUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.wxapi.WXShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

/**
 *
 *  安全课堂详情界面
 *
 */

public class SafeDetailActivity extends BaseActivity implements View.OnClickListener {

    private final String tag = SafeDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView mTvTitleBarTitle;

    @BindView(R.id.ib_menu)
    ImageButton mIvBack;

    @BindView(R.id.wv_news_detail)
    WebView mWebView;

    @BindView(R.id.pb_news_detail_loading)
    ProgressBar mPbLoading;

    /**
     * This bridge is exposed to page scripts as imagelistner. It is created in onCreate before
     * init so that onPageFinished can attach image click handlers through it.
     */
    private JavascriptInterface javascriptInterface;

    private SafeKnowledge01_02_03.ListBody safeItem;

    //分享出去的标题
    private String shareTitle;

    /**
     * Both URLs are filled by the share request. The share URL is both the page loaded in the
     * WebView and the link sent to WeChat.
     */
    private String safetyKnowledgePhotoUrl;
    private String safetyKnowledgeShareUrl;

    //分享到微信需要用的api
    private IWXAPI wxapi;
    private OkHttpImpl okHttpImpl;
    /**
     * Stays 0 unless the detail request succeeds, and it is the value finish reports back as
     * ViewCount.
     */
    private int viewCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_detail);
        ButterKnife.bind(this);
        // The item extra is a precondition, because init reads its Guid directly.
        safeItem = getIntent().getParcelableExtra("safeItem");
        String title = getIntent().getStringExtra("title");
        mTvTitleBarTitle.setText(title);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //微信注册
        wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        javascriptInterface = new JavascriptInterface(mContext);
        okHttpImpl = OkHttpImpl.getInstance();
        // init must run after the three assignments above, because its callbacks use okHttpImpl
        // and the page setup uses javascriptInterface.
        init();
    }

    /**
     * Launches this screen for a result. The request code must stay equal to the one
     * SafeKnowledgeActivity checks in onActivityResult, or the returned view count is ignored.
     */
    public static void intoSafeDetailActivity(BaseActivity mContext, SafeKnowledge01_02_03.ListBody safeItem, String title) {
        Intent intent = new Intent(mContext, SafeDetailActivity.class);
        intent.putExtra("safeItem", safeItem);
        intent.putExtra("title", title);
        mContext.startActivityForResult(intent, 1807101058);
    }

    protected void init() {
        // The two requests are independent, so their callbacks may arrive in either order.
        // shareTitle stays null until this detail response has been parsed.
        okHttpImpl.getSafetyDetail(mContext, safeItem.Guid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                SafeDetail safeDetail = new Gson().fromJson(response, SafeDetail.class);
                SafeDetail.ReturnObjectBody returnObject = safeDetail.ReturnObject;
                // The fields change only when the body has a ReturnObject and IsSuccess is true.
                // Otherwise the earlier values, a null title and a count of 0, remain.
                if(returnObject != null && safeDetail.IsSuccess){
                    shareTitle = returnObject.Title;
                    viewCount = returnObject.ViewCount;
                }
            }
        });
        // 获取分享到网页
        okHttpImpl.getSafetyShare(mContext, safeItem.Guid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                NewsShare newsShare = new Gson().fromJson(response, NewsShare.class);
                // Only a successful share response loads the page. On failure the WebView stays
                // empty and the server's Message is shown in a toast.
                if (newsShare.IsSuccess) {
                    safetyKnowledgePhotoUrl = newsShare.ReturnObject.SafetyKnowledgePhotoUrl;
                    safetyKnowledgeShareUrl = newsShare.ReturnObject.SafetyKnowledgeShareUrl;
                    init(safetyKnowledgeShareUrl);
                } else {
                    ToastUtils.showToast(mContext, newsShare.Message);
                }
            }
        });
    }

    /**
     * Loads the given URL and configures the WebView. Page scripts are enabled, zoom works by
     * pinch with the on-screen controls hidden, and text is scaled by the stored text_font
     * preference.
     */
    private void init(String content) {
        mWebView.loadUrl(content);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.addJavascriptInterface(javascriptInterface, "imagelistner");

        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true); // 启用内置缩放
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setJavaScriptEnabled(true);
        // Text zoom is a percentage. With no stored value it is 100, which is normal size.
        settings.setTextZoom(PrefUtils.getInt(mContext, "text_font", 100));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 页面开始加载,显示进度条
                mPbLoading.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // INVISIBLE keeps the bar's layout space, so the page does not shift when loading
                // ends.
                mPbLoading.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
                // 为每张图片添加点击事件
                javascriptInterface.addImageClickListener(view);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Because this returns true, the WebView never follows a navigation the page
                // triggers. Only the URL passed to init is shown inside it.
                IntentUtils.skipBrowser(mContext, url);
                return true;// 链接交给外部浏览器打开
            }
        });
    }

    @OnClick(R.id.ib_share)
    public void clickEvent(View v) {
        ShareUtils.newInstance(mContext).showShareDialog(new ShareUtils.OnShareClickListener() {
            @Override
            public void onItemClick(AlertDialog dialog, int position) {
                // Positions 0 and 1 pass the position through to WXShare as the share type.
                // Position 3 closes the dialog before opening the popup anchored on the WebView.
                // Any other position, including 2, does nothing.
                switch (position) {
                    case 0:
                        share(0);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    case 1:
                        share(1);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                    case 3:
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        BasePresnet presnet = new BasePresnet() {
                        };
                        presnet.initPopupWindow(mContext, mWebView);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Passes shareTitle for both text arguments. If a request has not completed yet, the URL or
     * the title passed here is still null.
     */
    private void share(int shareType) {
        WXShare share = new WXShare(mContext, wxapi);
        share.shareHtml(safetyKnowledgeShareUrl, shareTitle, shareTitle, shareType, R.mipmap.logo_wechat);
    }

    /**
     * The view count is put into the result before super.finish so the caller receives it, and the
     * back button's listener also comes through here. The result code is RESULT_CANCELED, but the
     * list screen reads the data without checking the result code.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("ViewCount", viewCount);
        setResult(RESULT_CANCELED, intent);
        super.finish();
    }
}

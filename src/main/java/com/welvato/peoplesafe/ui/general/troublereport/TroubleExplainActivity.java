/*
 * Shows the trouble-report explanation page in a WebView. The page URL is looked up in CacheUtils
 * under the class's simple name. If it is cached, it loads at once. Otherwise a server request
 * returns the URL, stores it in the cache and then loads it. A WebViewClient shows the progress
 * bar while a page starts loading and hides it when loading finishes.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 隐患上报说明
 */
public class TroubleExplainActivity extends BaseActivity {

    /**
     * Serves both as the log tag and as the cache key for the page URL.
     */
    private static final String tag = TroubleExplainActivity.class.getSimpleName();
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.wv_user_agreement_detail)
    WebView mWebView;
    @BindView(R.id.pb_user_agreement_loading)
    ProgressBar mPbLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useragreement);
        ButterKnife.bind(this);
        mTvTitle.setText("提报说明");
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //先去缓存查找，没找到再去网络请求
        String url = CacheUtils.getCache(tag);
        // An empty or missing cached URL triggers the request. Once a URL is cached, this screen
        // never asks the server again.
        if (!TextUtils.isEmpty(url)) {
            loadWebView(url);
        } else {
            init();
        }
    }

    protected void init() {
        OkHttpImpl okHttp = OkHttpImpl.getInstance();
        okHttp.getTroubleHomeExplain(mContext, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are only logged, leaving the web view blank.
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // getBoolean throws JSONException when IsSuccess is absent; the catch below
                    // handles that. A false value is simply ignored.
                    boolean isSuccess = obj.getBoolean("IsSuccess");
                    if (isSuccess) {
                        String url = obj.getString("ReturnObject");
                        // Caching before loading means the next visit skips the request entirely.
                        CacheUtils.setCache(tag, url);
                        loadWebView(url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadWebView(String url) {
        mWebView.loadUrl(url);
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        // JavaScript is turned on for the loaded page and every page it navigates to.
        settings.setJavaScriptEnabled(true);
        // Text is drawn at 150% of its normal size.
        settings.setTextZoom(150);
        // Setting a WebViewClient keeps link navigation inside this WebView. Each new page start
        // shows the bar again.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // INVISIBLE hides the bar but keeps its layout space, so the page does not shift.
                mPbLoading.setVisibility(View.INVISIBLE);
            }
        });
    }
}

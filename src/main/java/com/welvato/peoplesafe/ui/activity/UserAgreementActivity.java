/*
 * Shows a web page in a WebView, with a spinner visible while each page loads. When started with a
 * url extra, as fromFireResDetail does, it loads that page under the given title. Without one it
 * titles the screen as the user agreement and asks the server for the agreement's address, loading
 * it only when the reply reports success.
 */
package com.welvato.peoplesafe.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * 网页界面：不带参数时显示用户协议（地址向服务器获取），
 * 由 fromFireResDetail 打开时显示给定的网页（0 首页轮播图链接，1 消防资源官网）
 */
public class UserAgreementActivity extends BaseActivity {

    private static final String tag = UserAgreementActivity.class.getSimpleName();
    private WebView mWebView;
    private ProgressBar mPbLoading;

    /**
     * Puts the extras that onCreate reads; a non-null url selects the direct-load branch.
     */
    public static void fromFireResDetail(Context context, int type, String url, String title) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useragreement);
        mWebView = (WebView) findViewById(R.id.wv_user_agreement_detail);
        mPbLoading = (ProgressBar) findViewById(R.id.pb_user_agreement_loading);
        findViewById(R.id.ib_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.tv_title);
        // JavaScript is enabled and the page's viewport meta tag is honored, so pages built for
        // mobile widths lay out as designed.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // Setting a WebViewClient keeps link navigation inside this WebView, and its page start
        // and finish callbacks drive the spinner.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPbLoading.setVisibility(View.INVISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // The url extra alone decides the branch; the title extra is passed through assignText as
        // it is, even when it is missing.
        if (url != null) {
            title.setText(assignText(getIntent().getStringExtra("title")));
            mWebView.loadUrl(url);
        } else {
            title.setText("用户协议");
            getUserAgreement();
        }
    }

    private void getUserAgreement() {
        OkHttpImpl.getInstance().getUserAgreement(mContext, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures are only logged, leaving the page blank.
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                // The reply is a JSON object whose IsSuccess flag gates loading the address in
                // ReturnObject; with a false flag or malformed JSON the page stays empty.
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getBoolean("IsSuccess")) {
                        mWebView.loadUrl(obj.getString("ReturnObject"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}

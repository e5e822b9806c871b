/*
 * Shows one government notice, identified by a guid from the intent, and lets the user share it or
 * change its text size. onCreate labels the title bar by the type extra and then starts two
 * independent requests: one for the notice detail, which here only supplies the title used when
 * sharing, and one for the share link, which is loaded into the WebView. The share button opens a
 * dialog that either sends the link to a WeChat chat or to moments through WXShare, or opens a
 * text size popup. onDestroy detaches and destroys the WebView.
 */
package com.welvato.peoplesafe.ui.general.govern;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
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
import com.welvato.peoplesafe.bean.general.government.GovernDetail;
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

public class GovernNewsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarTile;// 标题
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_govern_news_detail_title)
    TextView mTvTitle;// 信息标题
    @BindView(R.id.tv_govern_news_detail_depart)
    TextView mTvDepart;// 部门
    @BindView(R.id.tv_govern_news_detail_date)
    TextView mTvDate;// 日期
    @BindView(R.id.tv_govern_news_detail_see)
    TextView mTvViewCount;// 阅读量
    @BindView(R.id.wv_news_detail)
    WebView mWebView;
    @BindView(R.id.pb_news_detail_loading)
    ProgressBar mPbLoading;
    private String ruleShareUrl;
    private String rulePhotoUrl;
    private OkHttpImpl okHttpImpl;
    private JavascriptInterface javascriptInterface;
    private final String tag = "GovernNewsDetailActivity";
    private IWXAPI wxapi;
    private String shareTitle;// 文章标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_govern_news_detail);
        ButterKnife.bind(this);
        // The API object is created and registered here so that share can use it later.
        wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // 将应用的appId注册到微信
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        String ruleGuid = getIntent().getStringExtra("rule_guid");
        // Defaults to -1; any value other than 0 or 1 leaves the title bar text as the layout sets
        // it.
        int type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case 0:
                mTvTitleBarTile.setText("办事流程");
                break;
            case 1:
                mTvTitleBarTile.setText("政策法规");
                break;
            default:
                break;
        }
        javascriptInterface = new JavascriptInterface(mContext);
        okHttpImpl = OkHttpImpl.getInstance();
        initData(ruleGuid);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Starts this screen with the same extra keys that onCreate reads, so callers do not repeat
     * the key names.
     */
    public static void fromGovernPage(BaseActivity context, String ruleGuid, int type){
        Intent intent = new Intent(context, GovernNewsDetailActivity.class);
        intent.putExtra("rule_guid", ruleGuid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The two requests are not ordered. If the user shares before the detail response arrives,
     * shareTitle is still null when passed to shareHtml.
     */
    private void initData(String ruleGuid) {
        // 通知的详细信息
        okHttpImpl.getGovernNewsDetail(mContext, ruleGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                GovernDetail governDetail = gson.fromJson(response, GovernDetail.class);
                if (governDetail.IsSuccess) {
                    GovernDetail.ReturnObjectBody news = governDetail.ReturnObject;
                    shareTitle = news.Title;
                } else {
                    ToastUtils.showToast(mContext, governDetail.Message);
                }
            }
        });
        // 通知分享链接
        okHttpImpl.getGovernNewsShare(mContext, ruleGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                NewsShare newsShare = gson.fromJson(response, NewsShare.class);
                if (newsShare.IsSuccess) {
                    ruleShareUrl = newsShare.ReturnObject.RuleShareUrl;
                    rulePhotoUrl = newsShare.ReturnObject.RulePhotoUrl;
                    // The page is loaded only on a successful share response; on failure the
                    // WebView stays blank and ruleShareUrl stays null.
                    init(ruleShareUrl);
                } else {
                    ToastUtils.showToast(mContext, newsShare.Message);
                }
            }
        });
    }

    private void init(String ruleShareUrl) {
        // Returns early if the response arrives after onDestroy has nulled the field.
        if (mWebView == null) {
            return;
        }
        mWebView.loadUrl(ruleShareUrl);
        mWebView.setHorizontalScrollBarEnabled(false);// 去掉滑动条
        // Page scripts reach javascriptInterface under the name "imagelistner", so that name must
        // match the script that addImageClickListener injects.
        mWebView.addJavascriptInterface(javascriptInterface, "imagelistner");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//出现缩放工具
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setJavaScriptEnabled(true);
        // Text zoom is a percentage read from "text_font", and the default 100 means unscaled; a
        // stored 120, for example, enlarges text by 20 percent.
        webSettings.setTextZoom(PrefUtils.getInt(mContext, "text_font", 100));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPbLoading.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
                // Runs after every finished load, so each loaded page gets the image click hooks.
                javascriptInterface.addImageClickListener(mWebView);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                IntentUtils.skipBrowser(mContext, url);
                return true;
            }
        });
    }

    @OnClick(R.id.ib_share)
    public void clickEvent(View v){
        ShareUtils.newInstance(mContext).showShareDialog(new ShareUtils.OnShareClickListener() {
            @Override
            public void onItemClick(AlertDialog alertDialog, int position) {
                // Positions 0 and 1 share, and 3 opens the text size popup; any other position,
                // including 2, does nothing and leaves the dialog open.
                switch (position) {
                    case 0:// 微信
                        share(0);
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        break;
                    case 1:// 朋友圈
                        share(1);
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        break;
                    case 3: // 调整字体大小
                        // The dialog is dismissed before the popup is built, so the popup is not
                        // shown on top of it.
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        // An empty anonymous subclass is created only to reach initPopupWindow,
                        // which receives the WebView.
                        BasePresnet basePresnet = new BasePresnet() {
                        };
                        basePresnet.initPopupWindow(mContext, mWebView);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 调用微信分享
     */
    private void share(int type) {
        WXShare wxShare = new WXShare(mContext, wxapi);
        // The type value 0 or 1 from the dialog is passed straight through, and shareTitle fills
        // both text arguments alongside the logo resource.
        wxShare.shareHtml(ruleShareUrl, shareTitle, shareTitle, type, R.mipmap.logo_wechat);
    }

    /**
     * Sets a thread policy that logs disk reads, disk writes and network use on the calling
     * thread, and a VM policy that logs leaked SQLite objects and then kills the process.
     */
    private void struct() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectNetwork()   // or .detectAll() for all detectable problems
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .penaltyLog()
                .penaltyDeath()
                .build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field may already be null, so the teardown is guarded.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }
}

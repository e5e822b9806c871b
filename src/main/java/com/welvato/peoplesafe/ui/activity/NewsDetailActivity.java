/*
 * Shows one news item in a WebView: onCreate reads the news_guid extra, gives the WebView and
 * progress bar to a NewsDetailPresentImpl, and asks it for that item. The latest view count
 * arrives as an EBNews event while the activity is registered, from onCreate to onDestroy. finish
 * always hands that count back to the caller in the result intent. The share button opens a dialog
 * whose choices call the presenter's share or its popup.
 */
package com.welvato.peoplesafe.ui.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.EBNews;
import com.welvato.peoplesafe.present.NewsDetailPresent;
import com.welvato.peoplesafe.present.impl.NewsDetailPresentImpl;
import com.welvato.peoplesafe.utils.ShareUtils;
import com.welvato.peoplesafe.utils.clear.WebViewCacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新闻详情
 */
public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.ib_menu)
    public ImageButton mIbBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ib_share)
    ImageButton mIbShare;
    @BindView(R.id.wv_news_detail)
    WebView mWebView;
    @BindView(R.id.pb_news_detail_loading)
    ProgressBar mPbLoading;
    private NewsDetailPresent newsDetailPresent;
    /**
     * Stays 0 until an EBNews event sets it, so finishing before any event returns 0.
     */
    public int viewCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_news_detail);
        ButterKnife.bind(this);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText(R.string.news_detail_activity);

        Intent intent = mContext.getIntent();
        String newsGuid = intent.getStringExtra("news_guid");

        newsDetailPresent = new NewsDetailPresentImpl(this);
        // The views are handed over before getNewsDetail, so the presenter has them when it loads
        // the item.
        newsDetailPresent.transformView(mWebView, mPbLoading);
        // A missing extra gives a null guid, which is passed on unchanged.
        newsDetailPresent.getNewsDetail(newsGuid);

        //注册事件以接收浏览数
        EventBus.getDefault().register(this);
    }

    /**
     * With a fragment, the result is delivered to that fragment's onActivityResult; otherwise it
     * goes to mContext. Either way, requestCode is what the caller later matches.
     */
    public static void intoNewsDetailActivity(BaseActivity mContext, Fragment fragment, int requestCode, String newsGuid) {
        Intent intent = new Intent(mContext, NewsDetailActivity.class);
        intent.putExtra("news_guid", newsGuid);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            mContext.startActivityForResult(intent, requestCode);
        }
    }

    @OnClick(R.id.ib_share)
    public void clickEvent(View v) {
        ShareUtils.newInstance(mContext).showShareDialog(new ShareUtils.OnShareClickListener() {
            @Override
            public void onItemClick(AlertDialog shareDialog, int position) {
                // Positions 0 and 1 share through the presenter and 3 opens the presenter's popup;
                // any other position, such as 2, does nothing and leaves the dialog open.
                switch (position) {
                    case 0:
                        newsDetailPresent.share(0);
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                        break;
                    case 1:
                        newsDetailPresent.share(1);
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                        break;
                    case 3:
                        ((NewsDetailPresentImpl) newsDetailPresent).initPopupWindow(mContext, mWebView);
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 接收浏览数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBNews msg) {
        // Not sticky, so an event posted before onCreate registered is not seen.
        viewCount = msg.viewCount;
    }

    @Override
    public void finish() {
        // Every exit through finish, including the back button, returns viewCount. The result
        // code is RESULT_CANCELED, so callers read the extra regardless of the code.
        Intent intent = new Intent();
        intent.putExtra("viewCount", viewCount);
        setResult(RESULT_CANCELED, intent);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册事件
        EventBus.getDefault().unregister(this);
        // The WebView cache is cleared after unregistering, while the activity is being destroyed.
        WebViewCacheUtils.clearCache(mWebView);
    }
}

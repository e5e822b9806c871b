/*
 * Shows a fire-mall screen whose tabs come from a category list, which is loaded once the first
 * sticky location event arrives. onCreate inflates the layout, binds the views and registers with
 * EventBus. receive then rounds the coordinates and takes the category JSON from the cache if it
 * is there, or otherwise from the server, which also writes it to the cache. parseData creates one
 * TabPager per category, connects them to the ViewPager and the tab indicator, and loads the first
 * tab; each later tab selection loads the chosen page. The rounded position and typeList are
 * shared by the callbacks and the adapter's page titles.
 */
package com.welvato.peoplesafe.ui.general.firemall;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.bean.general.firemall.FireMallType;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.clear.DataCleanManager;
import com.welvato.peoplesafe.view.FireMallView;
import com.viewpagerindicator.TabPageIndicator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fire mall activity.
 *
 * @描述 消防商城
 */
public class FireMallActivity extends BaseActivity implements FireMallView {

    /**
     * Serves both as the log tag and as the cache key for the category JSON, so renaming it stops
     * earlier cached responses from being found.
     */
    private final String tag = "FireMallActivity";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIvBack;
    @BindView(R.id.indicator)
    TabPageIndicator mIndicator;
    @BindView(R.id.vp_fire_mall)
    ViewPager mViewPager;

    /**
     * Makes receive act only on the first location event. The event is sticky, so a fix posted
     * before registration is still delivered when the activity registers.
     */
    private boolean isFirstEnter = true;
    private double latitude;
    private double longitude;

    private ArrayList<BasePage> mPagers;
    private ArrayList<FireMallType.Type> typeList;
    private OkHttpImpl okHttpImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The no-title request above must come before setContentView, because window features
        // cannot be requested once content has been added.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firemall_home);
        // Binding has to come after setContentView so that the id lookups find views in the
        // inflated layout.
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.消防商城);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Filled by parseData; it is the adapter's backing list, so page index i matches typeList
        // index i.
        mPagers = new ArrayList<>();

        okHttpImpl = OkHttpImpl.getInstance();
        //EventBus注册Activity
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(MainLocationMSG spmsg) {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Rounds to two decimals with a period as separator whatever the device locale is, so
            // Double.valueOf can parse the text back; for example, 116.4074 formats as "116.41".
            DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
            String longitudeStr = df.format(spmsg.Longitude);
            String latitudeStr = df.format(spmsg.Latitude);
            longitude = Double.valueOf(longitudeStr);
            latitude = Double.valueOf(latitudeStr);

            // A non-empty cached response is used instead of a network request; only the server
            // path writes a new response to the cache.
            String cache = CacheUtils.getCache(tag);
            if (!cache.equals("")) {
                getDataFromCache(cache);
            } else {
                getDataFromServer();
            }
        }
    }

    @Override
    public void getDataFromServer() {
        // Asks for the categories around the rounded position with a radius of 20000, the same
        // value that each tab later passes to its own query.
        okHttpImpl.getFireMall(mContext, longitude, latitude, 20000, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // Failures are only logged and parseData is not called, so no pages are built.
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                // The raw response is stored under tag before parsing, whatever its IsSuccess flag
                // says.
                LogUtil.i(tag, response);
                //放入缓存
                CacheUtils.setCache(tag, response);

                parseData(response);

            }
        });
    }

    @Override
    public void getDataFromCache(String json) {
        LogUtil.v(tag, "缓存：" + json);
        //解析json
        parseData(json);
    }

    @Override
    public void parseData(String json) {
        Gson gson = new Gson();
        FireMallType fireMallType = gson.fromJson(json, FireMallType.class);

        // A reply with IsSuccess false clears the internal cache, shows the server's Message and
        // passes its Code to AccessCodeError; no pages are built.
        if (!fireMallType.IsSuccess) {
            //清除缓存
            DataCleanManager.cleanInternalCache(mContext);
            //提示信息
            ToastUtils.showImageToast(mContext, fireMallType.Message);
            //处理异常code
            AccessCodeError.enterLoginExitMainActivity(mContext, fireMallType.Code);
        } else {
            typeList = fireMallType.ReturnObject;
            // A null or empty category list leaves the ViewPager without an adapter and the
            // indicator as the layout defines it.
            if (typeList == null || typeList.size() == 0) {
                return;
            }
            //viewPage 切换页面
            for (int i = 0; i < typeList.size(); i++) {
                // Creates one page per category in the same order, so positions in mPagers and
                // typeList line up.
                mPagers.add(new TabPager(mContext));
            }

            mViewPager.setAdapter(new MyPagerAdapter(mPagers));
            //别忘了要设置此行见效果
            mIndicator.setVisibility(View.VISIBLE);
            // The indicator takes its tab titles from the ViewPager's adapter, so the adapter must
            // be set first.
            mIndicator.setViewPager(mViewPager);

            // Each selection loads that tab from its category Guid. The first page is loaded
            // directly below so that it has data without any selection.
            mIndicator.setOnPageChangeListener(new OnPagerSelected() {
                @Override
                public void onPageSelect(int position) {
                    // swipe-back from the left edge only on the first page
                    mSwipeBackLayout.setEdgeTrackingEnabled(position == 0 ? 1 : -1);

                    FireMallType.Type type = typeList.get(position);
                    TabPager tabPager = (TabPager) mPagers.get(position);
                    tabPager.initData(type.Guid, longitude, latitude, 20000);
                }
            });
            //初始化首个页面数据
            ((TabPager) mPagers.get(0)).initData(typeList.get(0).Guid, longitude, latitude, 20000);

        }

    }

    /**
     * Uses each category's ServiceName as its tab title, reading typeList at the same index as the
     * page.
     */
    class MyPagerAdapter extends CommonPagerAdapter {
        public MyPagerAdapter(ArrayList<BasePage> mPagers) {
            super(mPagers);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return typeList.get(position).ServiceName;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Builds the home screen. initView stacks three header layouts above a pull-to-refresh news list:
 * the banner, the role-specific button rows and a "more" link. initData fills in the user's name,
 * unit and role, hands the button rows to HomeViewImpl for a per-role setup, then loads slide
 * images and the first news page from cache or from the server. homePagerNewsList is the one list
 * the adapter shows; first-page loads replace its contents and load-more appends to it, while
 * currentPage and hasMore track paging. Clicks open fixed activities or defer to HomeViewImpl with
 * the role, and EventBus push events plus a stored preference control the message red dot.
 */
package com.welvato.peoplesafe.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.HomePageListViewAdapter;
import com.welvato.peoplesafe.base.BaseMainFragment;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.Home;
import com.welvato.peoplesafe.bean.SlideShow;
import com.welvato.peoplesafe.bean.eventbus.EventBusPushMsg;
import com.welvato.peoplesafe.enums.RoleListType;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.HomePagePresent;
import com.welvato.peoplesafe.present.impl.HomeViewImpl;
import com.welvato.peoplesafe.receiver.MessageActivity;
import com.welvato.peoplesafe.ui.activity.NewsDetailActivity;
import com.welvato.peoplesafe.ui.activity.NewsListActivity;
import com.welvato.peoplesafe.ui.activity.UserAgreementActivity;
import com.welvato.peoplesafe.ui.general.exam.ExamProfessionActivity;
import com.welvato.peoplesafe.ui.general.firemall.FireMallActivity;
import com.welvato.peoplesafe.ui.general.fireresoures.FireResourceActivity;
import com.welvato.peoplesafe.ui.general.govern.GovernmentActivity;
import com.welvato.peoplesafe.ui.general.online.OnlineConsultantActivity;
import com.welvato.peoplesafe.ui.general.safeknowledge.SafeKnowledgeActivity;
import com.welvato.peoplesafe.ui.general.sos.SosHomeActivity;
import com.welvato.peoplesafe.ui.general.troublereport.TroubleHomeActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.banner.Banner;
import com.welvato.peoplesafe.ui.view.banner.GlideImageLoader;
import com.welvato.peoplesafe.ui.view.banner.OnBannerListener;
import com.welvato.peoplesafe.ui.view.dialog.CheckImageActivity;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.view.HomeView;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment registers itself as the news row click listener and the banner click listener, and
 * implements the HomePagePresent loading methods that initData and the refresh listener call.
 */
public class HomeFragment extends BaseMainFragment implements HomePagePresent, AdapterView.OnItemClickListener, OnBannerListener {
    /**
     * Serves both as the log tag and as the prefix of both cache keys, so changing it leaves
     * previously cached responses unread.
     */
    private final String tag = "HomeFragment";
    /**
     * Appended to tag to form the news cache key, giving "HomeFragmentnews_cache".
     */
    private final String news_cache = "news_cache";
    /**
     * Appended to tag to form the slide cache key, giving "HomeFragmentslide_cache".
     */
    private final String slide_cache = "slide_cache";
    private PullTorRefreshListView mListView;
    /**
     * Page size sent with every news request.
     */
    private int pageCount = 10;
    /**
     * Page numbers start at 1. Each first-page load resets this to 1, and each load-more advances
     * it before its request and steps it back when that request fails.
     */
    private int currentPage = 1;
    private OkHttpImpl okHttpImpl;
    private HomePageListViewAdapter homePageListViewAdapter;
    /**
     * The list object from the most recent news response; its items are copied into
     * homePagerNewsList, which is what the adapter displays.
     */
    public ArrayList<Home.News> newsObjects;
    /**
     * Backing list of the adapter. It is cleared and refilled in place rather than replaced, so an
     * existing adapter keeps seeing the same object.
     */
    public ArrayList<Home.News> homePagerNewsList;
    /**
     * Slides from the last parsed response; banner click positions index into this list.
     */
    private ArrayList<SlideShow.SlideImages> imagesArrayList;
    private Banner banner;
    private TextView mTvMore;
    /**
     * Set true by every first-page load and false once a load-more reaches the last page;
     * onLoadMore checks it before requesting more.
     */
    private boolean hasMore;
    /**
     * Index of the last tapped news item, headers excluded, used by onActivityResult to update
     * that item's view count.
     */
    private int currentNewsPosition;
    /**
     * Slide image URLs in the same order as imagesArrayList, so one banner position selects
     * matching entries in both lists.
     */
    private ArrayList<String> photoUrlList;
    private LinearLayout mLlThird;
    private HomeView homeViewImpl;
    private LinearLayout mLlFour;
    private LinearLayout mLlFive;
    /**
     * The nine buttons are grouped by row and passed to HomeViewImpl: four in row three, four in
     * row four and one in row five, matching the ids looked up in initView.
     */
    private Button mNo3Bt0;
    private Button mNo3Bt1;
    private Button mNo3Bt2;
    private Button mNo3Bt3;
    private Button mNo4Bt0;
    private Button mNo4Bt1;
    private Button mNo4Bt2;
    private Button mNo4Bt3;
    private Button mNo5Bt0;
    /**
     * Numeric role read once in initData; it selects the HomeViewImpl setup and is passed along
     * with each role-dependent click.
     */
    private int role;
    /**
     * These five fields are assigned by the view binder rather than in initView, so they are
     * package-private for the binder to reach.
     */
    @BindView(R.id.tv_homepage_name_type)
    TextView mTvHomePageNameType;
    @BindView(R.id.tv_homepage_name)
    TextView mTvHomePageName;
    @BindView(R.id.tv_homepage_enterprise)
    TextView mTvHomePageEnterprise;
    @BindView(R.id.tv_home_renren_user)
    TextView mTvRenRen;
    @BindView(R.id.iv_home_red_point)
    ImageView mIvRedPoint;

    public HomeFragment() {
    }


    public PullTorRefreshListView getListView() {
        return mListView;
    }

    @Override
    public View initView(int resId) {
        // Always inflates fragment_home through the base class, whatever resId is passed in.
        mRootView = super.initView(R.layout.fragment_home);
        mListView = (PullTorRefreshListView) mRootView.findViewById(R.id.lv_home);
        /*在ListView上添加头布局*/
        View mHeaderView = View.inflate(getActivity(), R.layout.list_item_header, null);
        // Header views take the first list positions, so onItemClick subtracts getHeaderViewsCount
        // from every tapped position.
        mListView.addHeaderView(mHeaderView);
        banner = (Banner) mHeaderView.findViewById(R.id.banner);
        /*在ListView上添加第二行布局*/
        View mSecondView = View.inflate(getActivity(), R.layout.pulltorefresh_seceond_view, null);
        mListView.addHeaderView(mSecondView);
        mLlThird = (LinearLayout) mSecondView.findViewById(R.id.ll_third);
        mLlFour = (LinearLayout) mSecondView.findViewById(R.id.ll_four);
        mLlFive = (LinearLayout) mSecondView.findViewById(R.id.ll_five);
        // Collected individually so initData can hand each row's buttons to HomeViewImpl.
        mNo3Bt0 = (Button) mSecondView.findViewById(R.id.bt_video);
        mNo3Bt1 = (Button) mSecondView.findViewById(R.id.bt_inspect);
        mNo3Bt2 = (Button) mSecondView.findViewById(R.id.bt_reform);
        mNo3Bt3 = (Button) mSecondView.findViewById(R.id.bt_fire_inspection);
        mNo4Bt0 = (Button) mSecondView.findViewById(R.id.trouble_reform);
        mNo4Bt1 = (Button) mSecondView.findViewById(R.id.smart_home);
        mNo4Bt2 = (Button) mSecondView.findViewById(R.id.alert_inquire);
        mNo4Bt3 = (Button) mSecondView.findViewById(R.id.alone_device);
        mNo5Bt0 = (Button) mSecondView.findViewById(R.id.guardRecord);
        /*在ListView上添加第三行布局*/
        View mNewNews = View.inflate(mContext, R.layout.pulltorefresh_third_view, null);
        mListView.addHeaderView(mNewNews);
        // The "more" link lives in this header; skipToMore attaches its listener later, in
        // initData.
        mTvMore = (TextView) mNewNews.findViewById(R.id.tv_pullToRefresh_third_more);
        return mRootView;
    }

    @Override
    public void initData() {
        // Shared HTTP client used by the news, load-more and slide requests.
        okHttpImpl = OkHttpImpl.getInstance();
        String realName = RoleListUtils.getEmployeeName(mContext);
        role = RoleListUtils.role(mContext);
        String currentUnitName = RoleListUtils.getUnitName(mContext);
        // Maps the numeric role to a RoleListType whose description becomes the role label shown
        // below.
        RoleListType roleByRoleList = RoleListUtils.getRoleByRoleList(role);
        Button[] bts3 = new Button[]{mNo3Bt0, mNo3Bt1, mNo3Bt2, mNo3Bt3};
        Button[] bts4 = new Button[]{mNo4Bt0, mNo4Bt1, mNo4Bt2, mNo4Bt3};
        Button[] bts5 = new Button[]{mNo5Bt0};
        // HomeViewImpl receives the row containers and their buttons so it can set them up for the
        // role chosen in the switch below.
        homeViewImpl = new HomeViewImpl(mContext, mLlThird, mLlFour, mLlFive, bts3, bts4, bts5);
        mTvHomePageName.setText(realName);
        mTvHomePageEnterprise.setText(currentUnitName);
        mTvHomePageNameType.setText(roleByRoleList.getDescription());
        // Roles fall into five setups; for example, role 6 goes to initJianDuFang(6) and role 9 to
        // initYunWei(9), and any value outside 0 to 10 takes the default branch.
        switch (role) {
            case 0:
            case 1:
                homeViewImpl.initEnterprise(role);
                break;
            case 2:
            case 3:
            case 6:
                homeViewImpl.initJianDuFang(role);
                break;
            case 7:
            case 8:
                homeViewImpl.initAgent(role);
                break;
            case 9:
            case 10:
                homeViewImpl.initYunWei(role);
                break;
            case 4:
            case 5:
                homeViewImpl.initThird(role);
                break;
            default:/*人人可用app*/
                // The default branch shows mTvRenRen in place of the role and unit labels.
                mTvRenRen.setVisibility(View.VISIBLE);
                mTvHomePageNameType.setVisibility(View.GONE);
                mTvHomePageEnterprise.setVisibility(View.GONE);
                homeViewImpl.initRenRen();
                break;
        }
        /*
        * 加载更多和下拉刷新
        * */
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh reloads both the first news page and the slides from the server,
                // bypassing the caches.
                getDataFromWeb();
                getSlideImagesFromServer();
            }

            @Override
            public void onLoadMore() {
                // With no pages left, the list is told at once that loading finished, so its
                // loading footer is not left showing.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromWeb();
                }
            }

        });

        // Created before either loader runs, because both getDataFromWeb and getDataFromCache
        // write into it.
        homePagerNewsList = new ArrayList<>();
        String slideCache = CacheUtils.getCache(tag + slide_cache);
        // A non-empty cached slide response is shown without contacting the server; otherwise the
        // slides are requested, and the next pull refresh fetches them anew.
        if (!"".equals(slideCache)) {
            getSlideImagesFromCache(slideCache);
        } else {
            getSlideImagesFromServer();
        }
        String newsCache = CacheUtils.getCache(tag + news_cache);
        // TextUtils.isEmpty treats both null and an empty string as no cache, and in either case
        // the first page is fetched from the server.
        if (TextUtils.isEmpty(newsCache)) {
            getDataFromWeb();
        } else {
            getDataFromCache(newsCache);
        }
        skipToMore();
        // Set last, after the cache path may already have attached an adapter.
        mListView.setOnItemClickListener(this);
    }


    /*
    * 加载首页图片新闻
    * */
    @Override
    public void getDataFromWeb() {
        // Resetting the page and hasMore makes a refresh start paging again from page 1, even
        // after load-more had reached the end.
        currentPage = 1;
        hasMore = true;
        okHttpImpl.getNews(mContext, "", currentPage, pageCount, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // The refresh indicator is stopped on failure too, so the pull header does not
                // stay in its loading state.
                mListView.onRefreshCompleted(true);
                LogUtil.e(tag, e.getMessage());
                showError(mContext, e.getMessage(), id);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                Home home = new Gson().fromJson(response, Home.class);
                if (home != null) {
                    // Only a successful response with a body is cached, so a failed reply never
                    // overwrites cached news.
                    if (home.ReturnObject != null && home.IsSuccess) {
                        CacheUtils.setCache(tag + news_cache, response);
                        // Clearing and refilling the same list keeps the adapter's reference
                        // valid; the adapter is created on first use and only notified after that.
                        homePagerNewsList.clear();
                        newsObjects = home.ReturnObject.List;
                        homePagerNewsList.addAll(newsObjects);
                        if (homePageListViewAdapter == null) {
                            homePageListViewAdapter = new HomePageListViewAdapter(mContext, homePagerNewsList);
                            mListView.setAdapter(homePageListViewAdapter);
                        } else {
                            homePageListViewAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // A reply that reports failure shows its Message as a toast and leaves the
                        // current list untouched.
                        ToastUtils.showImageToast(mContext, home.Message);
                    }
                }
            }
        });
    }

    @Override
    public void getMoreDataFromWeb() {
        // The page is advanced before the request so the callback can compare it with the page
        // total; both failure paths step it back so the next attempt asks for the same page again.
        currentPage = currentPage + 1;
        okHttpImpl.getNews(mContext, "", currentPage, pageCount, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage = currentPage - 1;
                mListView.onRefreshCompleted(true);
                LogUtil.e(tag, e.getMessage());
                showError(mContext, e.getMessage(), id);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                Home home = new Gson().fromJson(response, Home.class);
                if (home != null && home.IsSuccess) {
                    int total = home.ReturnObject.Total;
                    // Total is turned into a page count by rounding up: a Total of 25 gives
                    // ceil(2.5) = 3, so the load-more that fetches page 3 sets hasMore to false.
                    int totalPage = (int) Math.ceil(total / 10.0);
                    newsObjects = home.ReturnObject.List;
                    // On the last page the items are still appended, then hasMore is cleared so
                    // onLoadMore stops requesting.
                    if (currentPage >= totalPage) {
                        homePagerNewsList.addAll(newsObjects);
                        homePageListViewAdapter.notifyDataSetChanged();
                        hasMore = false;
                        return;
                    } else {
                        homePagerNewsList.addAll(newsObjects);
                        homePageListViewAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A reply that is null or not successful steps the page back so the same page
                    // is requested next time.
                    currentPage = currentPage - 1;
                }
                LogUtil.i(tag, response);
            }
        });
    }

    @Override
    public void getDataFromCache(String response) {
        // Mirrors the first-page web load but always builds a new adapter, because it runs from
        // initData before any adapter exists. A cached reply that fails the checks leaves the list
        // without an adapter until a refresh.
        currentPage = 1;
        hasMore = true;
        LogUtil.v(tag, "have caches");
        Home home = new Gson().fromJson(response, Home.class);
        if (home != null && home.ReturnObject != null && home.IsSuccess) {
            homePagerNewsList.clear();
            newsObjects = home.ReturnObject.List;
            homePagerNewsList.addAll(newsObjects);
            homePageListViewAdapter = new HomePageListViewAdapter(mContext, homePagerNewsList);
            mListView.setAdapter(homePageListViewAdapter);
        }
    }

    /*
      * 加载首页轮播海报
      * */
    @Override
    public void getSlideImagesFromServer() {
        // A failed request only logs and reports the error, leaving the banner as it was.
        okHttpImpl.getSlideImages(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                showError(mContext, e.getMessage(), id);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                parseData(response);
                // Parsing runs before caching, so the response is stored only if parseData
                // returned without throwing.
                CacheUtils.setCache(tag + slide_cache, response);
            }
        });
    }

    @Override
    public void getSlideImagesFromCache(String cache) {
        LogUtil.d(tag, cache);
        parseData(cache);
    }


    /**
     * Turns a slide response into image URLs through SlideShow.SlideImages.photo and starts the
     * banner. An empty or missing list returns before photoUrlList or the banner is touched.
     */
    private void parseData(String response) {
        SlideShow slideShow = new Gson().fromJson(response, SlideShow.class);
        imagesArrayList = slideShow.ReturnObject;
        if (imagesArrayList == null || imagesArrayList.size() == 0) {
            return;
        }
        // A new list on each parse, so the banner and the click handler never see old and new URLs
        // mixed together.
        photoUrlList = new ArrayList<>();
        for (int i = 0; i < imagesArrayList.size(); i++) {
            SlideShow.SlideImages s = imagesArrayList.get(i);
            photoUrlList.add(s.photo(s.PhotoUrl));
        }
        startSlideShow(photoUrlList);
    }

    private void startSlideShow(ArrayList<String> photoUrlList) {
        // The fragment itself is the banner listener, so onBannerClick receives the index of the
        // tapped slide.
        banner.setImages(photoUrlList)
                .setBannerStyle(1)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void onBannerClick(int position) {
        // A slide without a LinkUrl opens the image viewer at the same position in photoUrlList; a
        // slide with one opens its LinkUrl and Title in UserAgreementActivity.
        SlideShow.SlideImages slideImages = imagesArrayList.get(position);
        if (TextUtils.isEmpty(slideImages.LinkUrl)) {
            CheckImageActivity.intoCheckImage(mContext, photoUrlList, position);
        } else {
            UserAgreementActivity.fromFireResDetail(mContext, 0, slideImages.LinkUrl, slideImages.Title);
        }
    }

    @OnClick({
            R.id.bt_government, R.id.bt_fireresource, R.id.bt_safe, R.id.bt_market, R.id.bt_emergency, R.id.bt_online, R.id.bt_exam, R.id.bt_trouble,
            R.id.bt_video, R.id.bt_inspect, R.id.bt_reform, R.id.bt_fire_inspection,
            R.id.trouble_reform, R.id.smart_home, R.id.alert_inquire, R.id.alone_device,
            R.id.guardRecord
    })
    public void onButtonClick(View view) {
        // The button's text is read first because the role-dependent rows pass it to HomeViewImpl
        // together with the role; the cast works for Button views because Button extends TextView.
        String content = ((TextView) view).getText().toString();
        switch (view.getId()) {
            // The first eight ids each open one fixed activity, whatever the role.
            case R.id.bt_government: /*政府信息*/
                startActivity(GovernmentActivity.class);
                break;
            case R.id.bt_fireresource: /*消防资源*/
                startActivity(FireResourceActivity.class);
                break;
            case R.id.bt_safe: /*安全知识*/
                startActivity(SafeKnowledgeActivity.class);
                break;
            case R.id.bt_market: /*消防超市*/
                startActivity(FireMallActivity.class);
                break;
            case R.id.bt_emergency: /*平安一键*/
                startActivity(SosHomeActivity.class);
                break;
            case R.id.bt_online: /*在线咨询*/
                startActivity(OnlineConsultantActivity.class);
                break;
            case R.id.bt_exam: /*考试培训*/
                startActivity(ExamProfessionActivity.class);
                break;
            case R.id.bt_trouble: /*隐患举报*/
                startActivity(TroubleHomeActivity.class);
                break;
            // These four ids make up row three and go to skip3, row four goes to skip4 and row
            // five to skip5, so the screen opened depends on the role and the label, not on the id
            // alone.
            case R.id.bt_video: /*远程视频巡查*/
            case R.id.bt_inspect: /*防火现场巡查*/
            case R.id.bt_reform: /*隐患整改*/
            case R.id.bt_fire_inspection: /*消防检查*/
                homeViewImpl.skip3(role, content);
                break;
            case R.id.trouble_reform:/*隐患整改*/
            case R.id.smart_home: /*智慧家庭*/
            case R.id.alert_inquire: /*告警信息查询*/
            case R.id.alone_device: /*独立设备*/
                homeViewImpl.skip4(role, content);
                break;
            case R.id.guardRecord: /*防火巡查视频*/
                homeViewImpl.skip5(role, content);
                break;
        }
    }

    /*
   * 跳转到更多
   * */
    @Override
    public void skipToMore() {
        // Uses mTvMore, so it must run after initView has found the header's "more" link.
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(NewsListActivity.class);
            }
        });
    }


    /*
    * 跳转新闻详情页
    * */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows come first: with three headers, a tap at list position 5 maps to news index
        // 2.
        int headerViewsCount = mListView.getHeaderViewsCount();
        position = position - headerViewsCount;
        // Stored so onActivityResult can update the item that the detail screen was opened for.
        currentNewsPosition = position;
        // Negative indexes come from taps on header rows; they are only logged.
        if (position < 0) {
            LogUtil.d(tag, "position:" + position);
            return;
        }
        Home.News news = homePagerNewsList.get(position);
        int FROM_HOME_FRAGMENT_TO_NEWS_DETAIL = 1801041500;
        NewsDetailActivity.intoNewsDetailActivity(mContext, this, FROM_HOME_FRAGMENT_TO_NEWS_DETAIL, news.Guid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(tag, "requestCode:" + requestCode + "\nresultCode:" + resultCode);
        // Any result that carries data updates the view count of the last opened item in place and
        // refreshes the adapter; a missing viewCount extra is stored as -1.
        if (data != null) {
            int viewCount = data.getIntExtra("viewCount", -1);
            Home.News news = homePagerNewsList.get(currentNewsPosition);
            news.ViewCount = viewCount;
            homePagerNewsList.set(currentNewsPosition, news);
            homePageListViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e(tag, "HomeFragment onDestroyView");
    }


    @OnClick(R.id.iv_home_message)
    public void onMessage(View v) {
        startActivity(MessageActivity.class);
        // Opening messages hides the red dot and clears push_message, so onHiddenChanged also
        // keeps the dot hidden afterwards.
        mIvRedPoint.setVisibility(View.INVISIBLE);
        PrefUtils.setBoolean(mContext, "push_message", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to the unregister in onDestroy; receive gets push
        // events only while the fragment is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EventBusPushMsg msg) {
        LogUtil.v(tag, "收到推送消息了");
        // ThreadMode.MAIN delivers the event on the main thread, so the view can be changed here
        // directly.
        mIvRedPoint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the dot is restored from the push_message
        // preference, which defaults to false and is cleared by onMessage.
        if (!hidden) {
            boolean pushMessage = PrefUtils.getBoolean(mContext, "push_message", false);
            mIvRedPoint.setVisibility(pushMessage ? View.VISIBLE : View.INVISIBLE);
        }
    }
}

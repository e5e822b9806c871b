/*
 * Lets the user pick a city from a full alphabetical list, a recommended-city row, a
 * recent-history row or the current city, then records the choice and opens GovernmentActivity.
 * onCreate builds a list header holding the current, history and hot-city text views, fills
 * history from the cached "province_city_district" JSON, and then init loads the full city list,
 * from cache or network, into the adapter and requests recommended cities. Every pick stores the
 * name under "cityName" in preferences, posts an EBLocation on the EventBus and starts
 * GovernmentActivity. All picks except the current city also move the name to the front of the
 * cached history, which is capped at ten. The search view filters the adapter, and the quick index
 * bar scrolls to the first city of a letter.
 */
package com.welvato.peoplesafe.ui.general.govern;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.govern.HotAndCitiesAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.location.EBLocation;
import com.welvato.peoplesafe.bean.eventbus.location.LocationResult;
import com.welvato.peoplesafe.bean.general.government.AllCities;
import com.welvato.peoplesafe.bean.general.government.HotCities;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.LocationPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.QuickIndexBar;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class LocationNewActivity extends BaseActivity implements LocationPresent, AdapterView.OnItemClickListener {
    /**
     * Serves both as the log tag and as the cache key under which the raw all-cities response is
     * stored.
     */
    private final String tag = "LocationNewActivity";
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private OkHttpImpl okHttpImpl;
    private HotAndCitiesAdapter hotAndCitiesAdapter;
    /**
     * Filled by getRecommendCity; the entry at index i is shown in the i-th hot-city text view.
     */
    private ArrayList<HotCities.City> hotCityList;
    /**
     * Sorted copy of the all-cities response and the adapter's data; it stays null until parseData
     * succeeds, and the index bar ignores touches until then.
     */
    private ArrayList<AllCities.City> cityList;
    @BindView(R.id.qib)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_toast)
    TextView tv_toast;
    /**
     * Runs on the thread that creates the activity, and is used only to hide the letter toast
     * after a delay.
     */
    private Handler handler = new Handler();
    @BindView(R.id.searchView)
    SearchView mSearchView;
    /**
     * History as it was read once in onCreate; doClick looks up clicked history names in it, not
     * in the cache.
     */
    private ArrayList<EBLocation> historyList;

    /**
     * Part of the list header that the search listener hides while a query is typed, leaving only
     * the filtered rows.
     */
    private LinearLayout mTopView;
    private TextView mTvHotCity1;
    private TextView mTvHotCity2;
    private TextView mTvHotCity3;
    private TextView mTvHotCity4;
    private TextView mTvHotCity5;
    private TextView mTvHotCity6;
    private TextView mTvHotCity7;
    private TextView mTvHotCity8;
    private TextView mTvHotCity9;
    private TextView mTvHotCity10;
    private TextView mTvHotCity11;
    private TextView mTvHotCity12;
    private TextView mTvHistory1;
    private TextView mTvHistory2;
    private TextView mTvHistory3;
    private TextView mTvHistory4;
    private TextView mTvHistory5;
    private TextView mTvHistory6;
    private TextView mTvHistory7;
    private TextView mTvHistory8;
    private TextView mTvHistory9;
    private TextView mTvHistory10;
    private String currentCity;
    private final int SAVE_HISTORY_SIZE = 10;//保存近期10条浏览记录


    /**
     * The city passed here comes back in onCreate through the "currentCity" extra and is shown as
     * the current-city option.
     */
    public static void intoLocationNewActivity(BaseActivity mContext, String currentCity) {
        Intent intent = new Intent(mContext, LocationNewActivity.class);
        intent.putExtra("currentCity", currentCity);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_govern_location);
        // Binding has to come before any use of the annotated fields below, or they would still be
        // null.
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.政务直通);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        currentCity = getIntent().getStringExtra("currentCity");
        final View mFirstView = View.inflate(mContext, R.layout.location_current_history_hot_city, null);
        // The header takes list position 0, so every adapter row sits one position later in the
        // ListView; onItemClick and the index bar both rely on this shift.
        listView.addHeaderView(mFirstView);
        mTopView = ((LinearLayout) mFirstView.findViewById(R.id.ll_listView_except));
        // 当前城市
        final TextView mTvCurrentCity = (TextView) mFirstView.findViewById(R.id.tv_current_city);
        mTvHotCity1 = (TextView) mFirstView.findViewById(R.id.tv_location1);
        mTvHotCity2 = (TextView) mFirstView.findViewById(R.id.tv_location2);
        mTvHotCity3 = (TextView) mFirstView.findViewById(R.id.tv_location3);
        mTvHotCity4 = (TextView) mFirstView.findViewById(R.id.tv_location4);
        mTvHotCity5 = (TextView) mFirstView.findViewById(R.id.tv_location5);
        mTvHotCity6 = (TextView) mFirstView.findViewById(R.id.tv_location6);
        mTvHotCity7 = (TextView) mFirstView.findViewById(R.id.tv_location7);
        mTvHotCity8 = (TextView) mFirstView.findViewById(R.id.tv_location8);
        mTvHotCity9 = (TextView) mFirstView.findViewById(R.id.tv_location9);
        mTvHotCity10 = (TextView) mFirstView.findViewById(R.id.tv_location10);
        mTvHotCity11 = (TextView) mFirstView.findViewById(R.id.tv_location11);
        mTvHotCity12 = (TextView) mFirstView.findViewById(R.id.tv_location12);
        mTvCurrentCity.setText("" + currentCity);
        //展示历史记录
        mTvHistory1 = (TextView) mFirstView.findViewById(R.id.tv_history1);
        mTvHistory2 = (TextView) mFirstView.findViewById(R.id.tv_history2);
        mTvHistory3 = (TextView) mFirstView.findViewById(R.id.tv_history3);
        mTvHistory4 = (TextView) mFirstView.findViewById(R.id.tv_history4);
        mTvHistory5 = (TextView) mFirstView.findViewById(R.id.tv_history5);
        mTvHistory6 = (TextView) mFirstView.findViewById(R.id.tv_history6);
        mTvHistory7 = (TextView) mFirstView.findViewById(R.id.tv_history7);
        mTvHistory8 = (TextView) mFirstView.findViewById(R.id.tv_history8);
        mTvHistory9 = (TextView) mFirstView.findViewById(R.id.tv_history9);
        mTvHistory10 = (TextView) mFirstView.findViewById(R.id.tv_history10);
        TextView[] histories = new TextView[]{mTvHistory1, mTvHistory2, mTvHistory3, mTvHistory4, mTvHistory5, mTvHistory6,
                mTvHistory7, mTvHistory8, mTvHistory9, mTvHistory10};
        // The history is stored as a LocationResult JSON string with no expiry; if the string is
        // empty, the history views keep their layout visibility.
        String provinceCityDistrict = CacheUtils.getCacheNoTime("province_city_district");
        if (!StrUtils.isEmpty(provinceCityDistrict)) {
            LocationResult locationResult = new Gson().fromJson(provinceCityDistrict, LocationResult.class);
            historyList = locationResult.List;
            if (historyList != null && historyList.size() != 0) {
                // Entries are shown in stored order, so the most recent pick, which the click
                // handlers put at index 0, fills the first history view.
                for (int i = 0; i < historyList.size(); i++) {
                    histories[i].setText(historyList.get(i).City);
                    histories[i].setVisibility(View.VISIBLE);
                }
            }
        }

        // The client has to be set before init runs, because both network requests in init go
        // through it.
        okHttpImpl = OkHttpImpl.getInstance();
        //参数配置
        init();

        //初始化SearchView监听
        initSearchView();

        // QuickIndexBar的监听
        initQuickIndexBarListener();
    }

    /**
     * Loads the full city list from the tag-keyed cache when present and from the network
     * otherwise; the recommended cities are requested on every call.
     */
    @Override
    public void init() {
        // listView的点击事件
        listView.setOnItemClickListener(this);
        // 设置listView文本过滤打开
        listView.setTextFilterEnabled(true);

        String locationCity = CacheUtils.getCache(tag);
        if (!TextUtils.isEmpty(locationCity)) {
            parseData(locationCity);
        } else {
            // On a network error the user sees the message and the list stays without an adapter,
            // which keeps search and the index bar inactive.
            okHttpImpl.getLocationCity(mContext, new StringCallbackImpl(mContext) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    LogUtil.e(tag, e.getMessage());
                    ToastUtils.showToast(mContext, e.getMessage());
                }

                @Override
                public void onResponseImpl(String response, int id) {
                    LogUtil.i(tag, response);
                    // The raw response is cached before it is parsed, so parseData can overwrite
                    // it with an empty string if the server reports a failure.
                    CacheUtils.setCache(tag, response);
                    parseData(response);
                }
            });
        }
        getRecommendCity();
    }

    /**
     * The hot-city views are gathered into an array so that response entry i fills view i; the
     * results are not cached, so each call hits the network.
     */
    private void getRecommendCity() {
        final TextView[] btLocations = new TextView[]{mTvHotCity1, mTvHotCity2, mTvHotCity3,
                mTvHotCity4, mTvHotCity5, mTvHotCity6, mTvHotCity7, mTvHotCity8, mTvHotCity9, mTvHotCity10
                , mTvHotCity11, mTvHotCity12};
        okHttpImpl.getRecommendCity(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                HotCities hotCities = new Gson().fromJson(response, HotCities.class);
                // A failed or empty response leaves the hot-city views unchanged, shows the server
                // message and passes the server code to AccessCodeError.
                if (hotCities.IsSuccess && hotCities.ReturnObject != null) {
                    hotCityList = hotCities.ReturnObject;
                    for (int i = 0; i < hotCityList.size(); i++) {
                        HotCities.City cityBody = hotCityList.get(i);
                        btLocations[i].setText(cityBody.City);
                        btLocations[i].setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, hotCities.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, hotCities.Code);
                }
            }
        });
    }


    /**
     * Turns an all-cities JSON string into the sorted list behind the ListView; the same path
     * serves cached and fresh responses.
     */
    private void parseData(String response) {
        AllCities allCities = new Gson().fromJson(response, AllCities.class);
        if (allCities.IsSuccess && allCities.ReturnObject != null) {
            if (allCities.ReturnObject != null) {
                cityList = allCities.ReturnObject;
                // 排序(实现了Comparable接口，重写compareTo方法)
                Collections.sort(cityList);
                // A new adapter is built for each parse, and the search listener queries it
                // through this field.
                hotAndCitiesAdapter = new HotAndCitiesAdapter(cityList, mContext);
                listView.setAdapter(hotAndCitiesAdapter);
            }
        } else {
            // Clearing the cache on failure makes the next init fetch again instead of parsing the
            // same failed response.
            ToastUtils.showImageToast(mContext, allCities.Message);
            CacheUtils.setCache(tag, "");
            AccessCodeError.enterLoginExitMainActivity(mContext, allCities.Code);
        }
    }

    /**
     * Takes the city name from the clicked TextView's text, so the hot-city label itself is the
     * value that gets saved and posted.
     */
    public void hotClick(View v) {
        String hotCityName = ((TextView) v).getText().toString();
        Intent intent = new Intent(this, GovernmentActivity.class);
        PrefUtils.setString(mContext, "cityName", hotCityName);
        ArrayList<EBLocation> allList = null;
        // The cached history is read again at click time rather than taken from historyList, so
        // picks made since onCreate are kept.
        String provinceCityDistrict = CacheUtils.getCacheNoTime("province_city_district");
        LogUtil.i("LocationNewActivity", provinceCityDistrict);
        if (!StrUtils.isEmpty(provinceCityDistrict)) {
            LocationResult locationResult = new Gson().fromJson(provinceCityDistrict, LocationResult.class);
            allList = locationResult.List;
        } else {
            allList = new ArrayList<EBLocation>();
        }

        // Whether the name is already in the history depends on EBLocation's equality; a match is
        // removed and put back at the front.
        EBLocation eb = new EBLocation(hotCityName);
        if (!allList.contains(eb)) {
            // With a full history of 10, the oldest entry at index 9 is dropped before the new one
            // goes to index 0. For example [A..J] plus K gives [K, A..I], still 10 entries.
            if (allList.size() == SAVE_HISTORY_SIZE) {
                allList.remove(9);
            }
            allList.add(0, eb);
        } else {
            allList.remove(eb);
            allList.add(0, eb);
        }
        // The size stored next to the list is its length after the update.
        LocationResult locationResult = new LocationResult(allList,allList.size());
        if (allList.size() <= SAVE_HISTORY_SIZE)
            CacheUtils.setCacheNoTime("province_city_district", new Gson().toJson(locationResult));
        // The event is posted before GovernmentActivity starts, so any subscriber already
        // registered learns the chosen city first.
        EventBus.getDefault().post(eb);
        startActivity(intent);
    }

    /**
     * The current-city view keeps the history unchanged; any other view is treated as a history
     * entry and identified by its text.
     */
    public void doClick(View v) {
        Intent intent = new Intent(this, GovernmentActivity.class);
        switch (v.getId()) {
            case R.id.tv_current_city:
                PrefUtils.setString(mContext, "cityName", currentCity);
                EventBus.getDefault().post(new EBLocation(currentCity));
                startActivity(intent);
                break;
            default://点击历史记录的Item
                String cityName = ((TextView) v).getText().toString();
                // Only the first history entry whose City equals the clicked text is used, and the
                // inner break stops the loop after it; a text with no match does nothing.
                for (EBLocation eb : historyList) {
                    if (eb.City.equals(cityName)) {
                        PrefUtils.setString(mContext, "cityName", eb.City);
                        String provinceCityDistrict = CacheUtils.getCacheNoTime("province_city_district");
                        // The cached list is parsed again, so the entry is removed from a separate
                        // copy using EBLocation's equality and a fresh object is placed at index
                        // 0.
                        LocationResult locationResult = new Gson().fromJson(provinceCityDistrict, LocationResult.class);
                        ArrayList<EBLocation> allList = locationResult.List;
                        EBLocation tempEB = new EBLocation(eb.City);
                        if (eb.City.equals(tempEB.City)) {
                            allList.remove(eb);
                            allList.add(0, tempEB);
                        }
                        LocationResult locationResult2 = new LocationResult(allList,allList.size());
                        if (allList.size() <= SAVE_HISTORY_SIZE)
                            CacheUtils.setCacheNoTime("province_city_district", new Gson().toJson(locationResult2));
                        EventBus.getDefault().post(tempEB);
                        startActivity(intent);
                        break;
                    }
                }
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header view, which has no city item behind it.
        if (position == 0) return;
        Intent intent = new Intent(this, GovernmentActivity.class);
        // Taken from the parent rather than cityList, so the position matches what the filtered
        // adapter is showing.
        AllCities.City city = (AllCities.City) parent.getItemAtPosition(position);
        PrefUtils.setString(mContext, "cityName", city.City);
        ArrayList<EBLocation> allList = null;
        String provinceCityDistrict = CacheUtils.getCacheNoTime("province_city_district");
        if (!StrUtils.isEmpty(provinceCityDistrict)) {
            LocationResult locationResult = new Gson().fromJson(provinceCityDistrict, LocationResult.class);
            allList = locationResult.List;
        } else {
            allList = new ArrayList<EBLocation>();
        }

        EBLocation eb = new EBLocation(city.City);
        if (!allList.contains(eb)) {
            if (allList.size() == SAVE_HISTORY_SIZE) {
                allList.remove(9);
            }
            allList.add(0, eb);
        } else {
            allList.remove(eb);
            allList.add(0, eb);
        }
        LocationResult locationResult = new LocationResult(allList,allList.size());
        // Same move-to-front and size limit as hotClick.
        if (allList.size() <= SAVE_HISTORY_SIZE)
            CacheUtils.setCacheNoTime("province_city_district", new Gson().toJson(locationResult));
        EventBus.getDefault().post(eb);
        startActivity(intent);
    }

    private void initQuickIndexBarListener() {
        quickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter, int index) {
                if (cityList == null) return;
                // 通过传递过来的letter,遍历城市集合,寻找首字母一样的对象,指定listView跳到对应的位置
                for (int i = 0; i < cityList.size(); i++) {
                    // Only the first character of the Py field is compared with the touched
                    // letter. For example, if the first city whose Py starts with "B" is at index
                    // 3, the list moves to position 4 because the header takes position 0.
                    String firstLetter = cityList.get(i).Py.charAt(0) + "";
                    if (letter.equals(firstLetter)) {
                        // 让listview跳到对应的位置
                        listView.setSelection(i + 1);
                        break;
                    }

                }

                // 设置中间的tv的显示
                tv_toast.setText(letter);
                tv_toast.setVisibility(View.VISIBLE);

                // 移除之前所有的任务
                handler.removeCallbacksAndMessages(null);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_toast.setVisibility(View.GONE);
                    }
                }, 800);
            }
        });
    }

    private void initSearchView() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // 根据newText进行数据的过滤
                LogUtil.e(tag, newText);
                // Typing before the city list has loaded is ignored, because there is no adapter
                // to filter yet.
                if (hotAndCitiesAdapter == null) return false;
                // A non-empty query filters the adapter and hides the header part; clearing the
                // query restores the full data, shows the header part again and clears the
                // ListView's own text filter.
                if (!StrUtils.isEmpty(newText)) {
                    hotAndCitiesAdapter.queryData(newText);
                    mTopView.setVisibility(View.GONE);
                } else {
                    hotAndCitiesAdapter.resetData();
                    mTopView.setVisibility(View.VISIBLE);
                    listView.clearTextFilter();
                }
                // Returning false leaves the SearchView's default handling in place for both
                // events.
                return false;
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean b;
        // Only the key-down of Back finishes the activity and counts as handled; every other key
        // event, including the Back key-up, goes through normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            b = true;
        } else {
            b = super.dispatchKeyEvent(event);
        }
        return b;
    }


}

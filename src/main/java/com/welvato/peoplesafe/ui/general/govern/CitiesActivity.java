/*
 * Lists the cities of a province that arrives as a Serializable extra. The cities are fetched from
 * the server by the province's Guid, sorted, and shown in a ListView. Both list and citiesAdapter
 * stay null until a successful response, so the quick index bar is wired only then, and search
 * filtering ignores input until then. A quick index bar touch scrolls to the first city whose Py
 * starts with the touched letter and shows that letter for 800 ms. Picking a city opens
 * DistrictActivity when it has districts; otherwise it stores the province and city names in
 * preferences, blanks the district name and opens GovernmentActivity.
 */
package com.welvato.peoplesafe.ui.general.govern;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.govern.CityAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.government.Cities;
import com.welvato.peoplesafe.bean.general.government.Province;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.CitiesPresent;
import com.welvato.peoplesafe.ui.view.QuickIndexBar;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.StrUtils;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;

public class CitiesActivity extends BaseActivity implements CitiesPresent {

    private final static String tag = CitiesActivity.class.getSimpleName();
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.lv_location_cities)
    ListView mListView;
    private Province.ProvinceListBody provinceListBody;
    /**
     * Holds the sorted cities. The index bar's scan relies on this order, so the first match is
     * the first city in sort order.
     */
    private ArrayList<Cities.CityBody> list;
    private CityAdapter citiesAdapter;
    @BindView(R.id.qib)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_toast)
    TextView tv_toast;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    /**
     * The Handler is created when the activity is constructed, so it posts to that thread's looper
     * and its callbacks may touch the toast view.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_cities);
        ButterKnife.bind(this);
        // init reads Province and Guid from this value, so the caller must put a ProvinceListBody
        // under this key.
        provinceListBody = (Province.ProvinceListBody) getIntent().getSerializableExtra("provinceListBody");
        init();
        initSearchView();
    }

    @Override
    public void init() {
        mTvTitle.setText(provinceListBody.Province);
        OkHttpImpl impl = OkHttpImpl.getInstance();
        impl.getCity(mContext, provinceListBody.Guid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Cities cities = new Gson().fromJson(response, Cities.class);
                // When IsSuccess is false nothing is shown, and list and citiesAdapter stay null.
                if (cities.IsSuccess) {
                    list = cities.ReturnObject;
                    // Sorting uses the CityBody type's own ordering, because Collections.sort is
                    // called without a comparator.
                    Collections.sort(list);
                    citiesAdapter = new CityAdapter(list, mContext);
                    mListView.setAdapter(citiesAdapter);
                    // The index bar listener is wired only after list is assigned, so its loop
                    // never runs on a null list.
                    initQuickIndexBarListener();
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cities.CityBody city = (Cities.CityBody) parent.getItemAtPosition(position);
                // The IsHasDistrict flag decides whether the user picks a district next or goes
                // straight to the government screen.
                if (city.IsHasDistrict) {
                    Intent intent = new Intent(mContext, DistrictActivity.class);
                    intent.putExtra("provinceName", provinceListBody.Province);
                    intent.putExtra("city", city);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, GovernmentActivity.class);
                    PrefUtils.setString(mContext, "provinceName", provinceListBody.Province);
                    PrefUtils.setString(mContext, "cityName", city.City);
                    // The district name is cleared so that a district chosen earlier is not
                    // carried over to a city that has none.
                    PrefUtils.setString(mContext, "districtName", "");
                    // This cached value is only logged here; the navigation below does not depend
                    // on it.
                    String provinceAndCity = CacheUtils.getCacheNoTime("province_city_district");
                    LogUtil.i(tag, provinceAndCity);
                    startActivity(intent);
                }
            }
        });
    }

    private void initQuickIndexBarListener() {
        quickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter, int index) {
                // 让listView的指定条目显示
                for (int i = 0; i < list.size(); i++) {
                    String firstLetter = list.get(i).Py.charAt(0) + "";
                    if (letter.equals(firstLetter)) {
                        mListView.setSelection(i);
                        break;
                    }
                }

                tv_toast.setText(letter);
                tv_toast.setVisibility(View.VISIBLE);
                // Cancelling any pending hide before posting a new one means rapid touches keep
                // the letter visible until 800 ms after the last touch, not the first.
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

    @OnClick({R.id.ib_menu})
    public void onButtonClick(View view) {
        // Only the back button is routed here.
        switch (view.getId()) {
            case R.id.ib_menu:
                finish();
                break;
        }
    }

    private void initSearchView() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour,
                // because filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                LogUtil.e(tag, newText);
                // 城市列表尚未加载成功时没有可过滤的数据
                if (citiesAdapter == null) {
                    return false;
                }
                // A non-empty query filters the adapter, and clearing the text through
                // StrUtils.isEmpty restores the full list.
                if (!StrUtils.isEmpty(newText)) {
                    citiesAdapter.queryData(newText);
                } else {
                    citiesAdapter.resetData();
                }
                return false;
            }
        });
    }

}

/*
 * Lists the districts of a city passed in the intent, lets the user jump to a first letter or
 * filter by text, and on a tap stores the province, city and district names in preferences before
 * opening GovernmentActivity. onCreate binds views, reads the "city" and "provinceName" extras,
 * and then init sets the title and requests the districts for the city's Guid. The response
 * callback parses the JSON, sorts the list, installs the adapter and only then registers the index
 * bar listener, because that listener reads list. The search listener does nothing until the
 * adapter exists, and handler is shared across touches to hide the letter overlay.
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
import com.welvato.peoplesafe.adapter.impl.govern.DistrictAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.government.Cities;
import com.welvato.peoplesafe.bean.general.government.Districts;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.DistrictPresent;
import com.welvato.peoplesafe.ui.view.QuickIndexBar;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.StrUtils;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;

public class DistrictActivity extends BaseActivity implements DistrictPresent {

    private static final String tag = "DistrictActivity";
    @BindView(R.id.lv_location_cities)
    ListView mListView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.qib)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_toast)
    TextView tv_toast;
    @BindView(R.id.searchView)
    SearchView mSearchView;

    /**
     * Must be present in the intent, because init reads City and Guid from it right after
     * onCreate.
     */
    private Cities.CityBody city;
    /**
     * Stays null until a successful response arrives. Collections.sort is applied to it, so its
     * elements must be Comparable.
     */
    private ArrayList<Districts.DistrictBody> list;
    private DistrictAdapter districtAdapter;
    private String provinceName;
    /**
     * Created while the activity is constructed on the main thread, so the runnables it posts run
     * on the UI thread and may touch tv_toast.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_cities);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        city = intent.getParcelableExtra("city");
        provinceName = intent.getStringExtra("provinceName");
        init();
        initSearchView();
    }

    @Override
    public void init() {
        mTvTitle.setText(city.City);
        OkHttpImpl okHttp = OkHttpImpl.getInstance();
        // Asynchronous: the list is filled only later, in districtCallBack, and only when the
        // response succeeds.
        okHttp.getDistrict(mContext, city.Guid, districtCallBack);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read through the adapter instead of list, so the position is resolved against
                // whatever data the adapter currently shows.
                Districts.DistrictBody item = (Districts.DistrictBody) parent.getItemAtPosition(position);
                Intent intent = new Intent(mContext, GovernmentActivity.class);
                // The intent carries no extras; the chosen names reach the next screen only
                // through these preference keys.
                PrefUtils.setString(mContext, "provinceName", provinceName);
                PrefUtils.setString(mContext, "cityName", city.City);
                PrefUtils.setString(mContext, "districtName", item.District);
                String json = CacheUtils.getCacheNoTime("province_city_district");
                LogUtil.i(tag, json);
                startActivity(intent);
            }
        });
    }

    StringCallbackImpl districtCallBack = new StringCallbackImpl(mContext) {
        @Override
        public void onErrorImpl(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage());
        }

        @Override
        public void onResponseImpl(String response, int id) {
            LogUtil.i(tag, response);
            Gson gson = new Gson();
            Districts districts = gson.fromJson(response, Districts.class);
            // On failure no adapter is set and the index bar listener is never registered, so
            // letter touches and searching both do nothing.
            if (districts.IsSuccess) {
                list = districts.ReturnObject;
                // The letter lookup scans from index 0 and stops at the first match, so its jump
                // target depends on this ordering.
                Collections.sort(list);
                districtAdapter = new DistrictAdapter(list, mContext);
                mListView.setAdapter(districtAdapter);
                // Registered here rather than in init because the listener reads list, which is
                // null until this point.
                initQuickIndexBarListener();
            }
        }
    };

    private void initQuickIndexBarListener() {
        quickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter, int index) {
                // 根据letter去ListView里面找 对应 首字母   ——定位
                // 遍历   首字母集合里面的元素   遇到  第一个  和 letter一样  就setSelection()
                for (int i = 0; i < list.size(); i++) {
                    Districts.DistrictBody provinceBody = list.get(i);
                    // Compares the first character of Py with the touched letter by exact,
                    // case-sensitive equality. For Py values "Anning", "Baiyun", "Bijie" and the
                    // letter "B", the loop selects index 1; if no entry matches, the selection
                    // stays unchanged.
                    String l = provinceBody.Py.charAt(0) + "";
                    if (letter.equals(l)) {
                        // 说明 找到对应的首字母
                        mListView.setSelection(i);
                        break;
                    }
                }
                // 1.显示字母
                tv_toast.setText(letter);
                tv_toast.setVisibility(View.VISIBLE);
                // 2. 打开一个延时任务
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
        // Only the back button is routed here, and it closes this screen.
        switch (view.getId()) {
            case R.id.ib_menu:
                finish();
                break;
            default:
                break;
        }
    }

    private void initSearchView() {
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                LogUtil.e(tag, newText);
                // Searching before the district response has arrived is ignored.
                if (districtAdapter == null) {
                    return false;
                }
                // Empty text restores the full data; any other text is passed to queryData.
                if (StrUtils.isEmpty(newText)) {
                    districtAdapter.resetData();
                } else {
                    districtAdapter.queryData(newText);
                }

                // Returning false leaves SearchView's default handling in place.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e(tag, "DistrictActivity:销毁了");
    }
}

/*
 * Shows a map for fire resources with a keyword search for places in the user's city. onCreate
 * binds the views, reads the resource list from the intent, starts the map and location, wires up
 * the search box and hands the map and list to a presenter. The first successful location fix
 * centres the map and records the city. Text typed into the box asks for input tips in that city,
 * and choosing a tip or pressing the search icon runs a place search whose results are drawn as
 * markers. Marker clicks rewrite the marker's snippet as "address,phone" for the custom info
 * window and pass district and photo details to the presenter.
 */
package com.welvato.peoplesafe.ui.general.fireresoures;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.fireresource.FireResource;
import com.welvato.peoplesafe.map.overlay.PoiOverlay;
import com.welvato.peoplesafe.present.impl.FireResMapPresentImpl;
import com.welvato.peoplesafe.ui.view.LoginWatcher;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FireResourceMapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    private final String tag = FireResourceMapActivity.class.getSimpleName();
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_location)
    ImageButton mIbLocation;
    @BindView(R.id.tv_location)
    TextView mTvShangHai;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.ll_employee_search)
    RelativeLayout mLlSearch;
    @BindView(R.id.iv_employee_search)
    ImageView mIvSearch;
    @BindView(R.id.auto_complete_search)
    AutoCompleteTextView mSearchView;
    /**
     * The current search and its query. query is kept so that onPoiSearched can tell the latest
     * search's result from an older one.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query query;

    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards the first fix through
     * it.
     */
    private LocationSource.OnLocationChangedListener mListener;

    /**
     * Read from the "fireResList" intent extra in onCreate and given to the presenter; it is null
     * when the extra is absent.
     */
    private ArrayList<FireResource.FireContent> fireResList;

    /**
     * Null until the first successful fix. It is used as the city limit for both input tips and
     * place searches.
     */
    private String currentCity;

    private FireResMapPresentImpl fireResMapPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks the views up in
        // the inflated layout.
        setContentView(R.layout.activity_fire_resource_map);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.消防资源);
        mLlSearch.setVisibility(View.VISIBLE);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIbLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvShangHai.setVisibility(View.GONE);
        mSearchView.setVisibility(View.VISIBLE);
        mIbLocation.setImageResource(R.drawable.fire_resource_list);
        fireResList = getIntent().getParcelableArrayListExtra("fireResList");
        // The MapView must get onCreate with the saved state before the map is set up. The
        // lifecycle overrides at the end forward the matching later calls.
        mMapView.onCreate(savedInstanceState);//必须要写

        setOnceLocation(true);
        initAmap(mMapView);
        initSearch();
        // Created after initAmap so that it receives the aMap field as that call leaves it.
        fireResMapPresent = new FireResMapPresentImpl(aMap, this, fireResList);
    }

    /*
     实现LocationSource, AMapLocationListener接口
      */

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    /**
     * Lets only the first successful fix move the camera and set currentCity. Every later fix is
     * ignored by onLocationChanged.
     */
    boolean isFirstLoc = true;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                if (isFirstLoc) {
                    isFirstLoc = false;
                    // Zooms first and then centres on the fix, giving zoom level 12 around the
                    // fix's latitude and longitude.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点

                    // From here on, input tips and place searches are limited to this city.
                    currentCity = aMapLocation.getCity();
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("" + aMapLocation.getCountry()//国家信息
                            + aMapLocation.getProvince() + aMapLocation.getCity()//省信息，城市信息
                            + aMapLocation.getProvince() + aMapLocation.getDistrict()//省信息，城区信息
                            + aMapLocation.getStreet() + aMapLocation.getStreetNum());//街道信息，街道门牌号信息
                    LogUtil.i(tag, buffer.toString());
                }
            } else {
                // An error code of 0 means success. Any other code is only logged, and isFirstLoc
                // stays true, so a later good fix can still centre the map.
                LogUtil.e("地图错误", "定位失败, 错误码:" + aMapLocation.getErrorCode()
                        + ", 错误信息:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 进行搜索查询
     *
     * @param selectKeyWord 搜索的关键词
     */

    private void doSearchQuery(String selectKeyWord) {
        // The progress bar shown here is hidden at the start of onPoiSearched, whatever the result
        // code.
        ProgressbarUtils.getInstance().showProgressBar(mContext, "正在搜索：\n" + selectKeyWord);

        if (query != null) {
            query = null;
        }
        if (poiSearch != null) {
            poiSearch = null;
        }
        // A fresh query replaces the field on every search. A result that comes back for an
        // earlier keyword then no longer equals query and is dropped in onPoiSearched. Each search
        // asks for one page of at most ten items within currentCity.
        query = new PoiSearch.Query(selectKeyWord, "", currentCity);//查询城市内的;
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        query.setCityLimit(true);//设置是否只返回查询city的结果
        poiSearch = new PoiSearch(mContext, query);
        poiSearch.setOnPoiSearchListener(this);
        // Returns at once; the result arrives later in onPoiSearched.
        poiSearch.searchPOIAsyn();//异步搜索
    }

    private void initSearch() {
        // Each text change with a non-blank trimmed keyword sends a new asynchronous tips request,
        // whose result lands in onGetInputtips and replaces the dropdown adapter. A blank keyword,
        // for example after the box is cleared, shows a toast instead.
        mSearchView.addTextChangedListener(new LoginWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyWord = s.toString().trim();
                LogUtil.v(tag, keyWord);
                if (StrUtils.isEmpty(keyWord)) {
                    ToastUtils.showToast(mContext, "请输入搜索关键字");
                } else {
                    InputtipsQuery inputquery = new InputtipsQuery(keyWord, currentCity);
                    Inputtips inputTips = new Inputtips(FireResourceMapActivity.this, inputquery);
                    inputTips.setInputtipsListener(FireResourceMapActivity.this);
                    inputTips.requestInputtipsAsyn();
                }
            }
        });
        mSearchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the soft keyboard before starting the search for the chosen tip.
                InputMethodManager manager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);

                // Reads the chosen tip from the row view. This relies on the route_inputs row
                // layout used in onGetInputtips having this text view id.
                TextView tv = (TextView) view.findViewById(R.id.online_user_list_item_textview);
                String tvSelectWord = tv.getText().toString();
                doSearchQuery(tvSelectWord);
            }
        });

        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the text watcher, this text is not trimmed before the emptiness check.
                String searchKey = mSearchView.getText().toString();
                if (StrUtils.isEmpty(searchKey)) {
                    ToastUtils.showToast(mContext, "请输入搜索关键字");
                } else {
                    doSearchQuery(searchKey);
                }
            }
        });

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Hidden first so that the progress bar closes on every path, errors included.
        ProgressbarUtils.getInstance().hideProgressBar(mContext);
        // Codes other than the search service's success code are shown to the user as the bare
        // number.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Drops the result of any search other than the latest one, with no message.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    final List<PoiItem> poiItems = result.getPois();// 取得搜索到的poiitems有分页数据
                    final List<SuggestionCity> suggestionCities = result.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    if (poiItems != null && poiItems.size() > 0) {
                        // Clearing removes every earlier marker and overlay from the map before
                        // the new set is added.
                        aMap.clear();// 清理之前的图标
                        PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        // Moves the camera so that all of this result's markers fit on screen.
                        poiOverlay.zoomToSpan();

                        // The marker listener captures this result's poiItems, so each successful
                        // search installs listeners over its own list.
                        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                fireResMapPresent.setCurrentMarker(marker);
                                for (PoiItem item : poiItems) {
                                    LatLonPoint latLonPoint = item.getLatLonPoint();
                                    LatLng position = marker.getPosition();
                                    // A marker is matched to its item by exact equality of
                                    // latitude and longitude. With no match, the marker's snippet
                                    // is left as it was.
                                    if (latLonPoint.getLatitude() == position.latitude && latLonPoint.getLongitude() == position.longitude) {
                                        // Builds the "address,phone" snippet that
                                        // InfoWinAdapter.getInfoWindow splits. For example, an
                                        // item snippet "X Road" with an empty phone gives "X
                                        // Road," followed by the no-phone placeholder.
                                        marker.setSnippet(item.getSnippet() + "," + (StrUtils.isEmpty(item.getTel()) ? "暂无电话" : item.getTel()));
                                        String[] strings = new String[]{item.getProvinceName(), item.getCityName(), item.getAdName()};
                                        fireResMapPresent.setQueryDistrict(strings);//行政区域
                                        List<Photo> photos = item.getPhotos();
                                        if (photos != null && photos.size() != 0) {
                                            // Only the first photo's URL is passed on.
                                            fireResMapPresent.setQueryCoverUrl(photos.get(0).getUrl());//缩略图
                                        }
                                        LogUtil.v(tag, "item.getPhotos()" + photos
                                                + "\nitem.getSubPois():" + item.getSubPois()
                                                + "\nitem.getPostcode():" + item.getPostcode()
                                                + "\nitem.getSnippet():" + item.getSnippet()
                                                + "\nitem.getPoiId():" + item.getPoiId()
                                                + "\nitem.getAdName():" + item.getAdName()
                                                + "\nitem.getBusinessArea():" + item.getBusinessArea()
                                                + "\nitem.getCityName():" + item.getCityName()
                                                + "\nitem.getProvinceName():" + item.getProvinceName()
                                                + "\nitem.getDirection():" + item.getDirection()
                                                + "\nitem.getPoiExtension().getmRating():" + item.getPoiExtension().getmRating()
                                                + "\nitem.getPoiExtension().getOpentime():" + item.getPoiExtension().getOpentime()
                                                + "\n");
                                        break;
                                    }
                                }
                                // Returning false leaves the map's default marker-click handling,
                                // such as showing the info window, in place.
                                return false;
                            }
                        });

                        // A tap on the map hides the info window of the marker clicked last, if
                        // that window is showing.
                        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                            @Override
                            public void onMapClick(LatLng latLng) {
                                if (fireResMapPresent.getCurrentMarker() != null && fireResMapPresent.getCurrentMarker().isInfoWindowShown()) {
                                    fireResMapPresent.getCurrentMarker().hideInfoWindow();
                                }
                            }
                        });
                    } else if (suggestionCities != null && suggestionCities.size() > 0) {
                        // When there are no places but there are suggested cities, they are listed
                        // in one toast.
                        showSuggestCity(suggestionCities);
                    } else {
                        ToastUtils.showToast(mContext, "对不起，没有搜索到相关数据！");
                    }
                }
            } else {
                ToastUtils.showToast(mContext, "对不起，没有搜索到相关数据！");
            }
        } else {
            ToastUtils.showToast(mContext, "" + rCode);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        // Only logs the item's title and phone.
        LogUtil.i(tag, poiItem.getTitle() + "\n" + poiItem.getTel());
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        LogUtil.e(tag, "rCode:" + rCode);
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A null or empty tip list still yields a new empty adapter, which clears the previous
            // suggestions.
            List<String> listString = new ArrayList<String>();
            if (tipList != null && tipList.size() != 0) {
                for (int i = 0; i < tipList.size(); i++) {
                    listString.add(tipList.get(i).getName());
                }
            }
            // Each row uses the route_inputs layout; the item click handler in initSearch reads
            // the chosen text back out of it.
            ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.route_inputs, listString);
            mSearchView.setAdapter(aAdapter);
            aAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(this, "" + rCode);
        }
    }

    private void showSuggestCity(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            // Adds one line per city, and all lines are joined into a single toast.
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        ToastUtils.showToast(mContext, infomation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded to the MapView after the activity's own teardown; then the inherited location
        // client is stopped and destroyed.
        mMapView.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();//销毁定位客户端。
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs each lifecycle call forwarded in order to render and keep its state.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}

/*
 * Picks a sign-in place. On start it calls location() with setOnceLocation(true). The fix arrives
 * in onLocationChanged, which runs an AMap POI search around that point, and the results arrive in
 * onPoiSearched, which refills list for BuildingAdapter. Tapping a row returns that place's
 * coordinates, name and address to the caller.
 */
package com.welvato.peoplesafe.ui.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 签到地点：定位后列出附近一公里内的地点，已选地点（extra "build"）打勾；
 * 点选后把 latitude、longitude、name、address 交回签到页
 */
public class SignLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    private final ArrayList<PoiItem> list = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private BuildingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_location);
        ((TextView) findViewById(R.id.tv_title)).setText("选择地点");
        findViewById(R.id.ib_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String build = getIntent().getStringExtra("build");
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_sign_location);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing "build" extra becomes an empty string, so the adapter never receives null.
        adapter = new BuildingAdapter(this, list, build == null ? "" : build);
        adapter.setOnItemClickListener(new BuildingAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view) {
                // The row's adapter position indexes list, which holds the same items the adapter
                // shows.
                PoiItem item = list.get(mRecyclerView.getChildAdapterPosition(view));
                Intent data = new Intent();
                // Coordinates go back as double extras.
                data.putExtra("latitude", item.getLatLonPoint().getLatitude());
                data.putExtra("longitude", item.getLatLonPoint().getLongitude());
                data.putExtra("name", item.getTitle());
                data.putExtra("address", item.getSnippet());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mRecyclerView.setAdapter(adapter);
        setOnceLocation(true);
        location();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or a non-zero error code ends here with a toast, and no search is run.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            ToastUtils.showToast(mContext, "定位失败");
            return;
        }
        // The keyword and type are empty, so only the city code and the bound set below narrow the
        // search.
        PoiSearch.Query query = new PoiSearch.Query("", "", aMapLocation.getCityCode());
        // One page of at most 30 places is requested.
        query.setPageSize(30);
        PoiSearch search = new PoiSearch(this, query);
        // The search radius is 1000 metres around the fix.
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 1000));
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
            list.clear();
            // Each result replaces the previous list rather than adding to it.
            list.addAll(poiResult.getPois());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(mContext, "附近地点搜索失败");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    @Override
    protected void onDestroy() {
        // The location client used by location() is released before super.onDestroy.
        if (mLocationClient != null) mLocationClient.onDestroy();
        super.onDestroy();
    }
}

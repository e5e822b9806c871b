/*
 * Loads buildings near a coordinate from the server into a list, lets a search box filter that
 * list, and opens a map screen for a tapped building. The first successful reply creates the
 * adapter that both the filter and the click handler rely on, so searches do nothing until
 * getBuilding has succeeded once. The caller's callback receives the list from each successful
 * reply.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.sos.EvacuationAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.EvacuationPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.general.sos.EvacuationMapActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * desc:疏散页获取数据实现类
 */
public class EvacuationPresentImpl implements EvacuationPresent, AdapterView.OnItemClickListener {

    private final String tag = EvacuationPresentImpl.class.getSimpleName();

    private BaseActivity mContext;
    private ListView mListView;
    private OkHttpImpl okHttpImpl;
    private EvacuationAdapter evacuationAdapter;

    /**
     * Registers this object as the list's click listener, so onItemClick fires for rows supplied
     * by the adapter that getBuilding sets.
     */
    public EvacuationPresentImpl(BaseActivity mContext, ListView listView) {
        this.mContext = mContext;
        mListView = listView;
        okHttpImpl = OkHttpImpl.getInstance();
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void getBuilding(double longitude, double latitude, long radius, final Callback callback) {
        okHttpImpl.getBuilding(mContext, longitude, latitude, radius, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Building building = new Gson().fromJson(response, Building.class);
                // A failed reply or one with no ReturnObject shows the server message and passes
                // the code to AccessCodeError, which decides whether to send the user to login.
                if (building.IsSuccess && building.ReturnObject != null) {
                    ArrayList<Building.BuildingBean> list = building.ReturnObject;
                    // The adapter is built only on the first successful reply; later replies still
                    // reach the callback but do not replace the rows already shown.
                    if (evacuationAdapter == null) {
                        evacuationAdapter = new EvacuationAdapter(list, mContext);
                        mListView.setAdapter(evacuationAdapter);
                    }
                    if (callback != null) {
                        callback.callback(list);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, building.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, building.Code);
                }
            }
        });
    }

    @Override
    public void searchBuilding(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                LogUtil.e(tag, newText);
                // Before any building list has loaded there is nothing to filter, so text changes
                // are ignored.
                if (evacuationAdapter == null) {
                    return false;
                }
                // Non-empty text narrows the rows through queryData, and clearing the box restores
                // the full list with resetData; returning false leaves default handling to the
                // SearchView.
                if (!StrUtils.isEmpty(newText)) {
                    evacuationAdapter.queryData(newText);
                } else {
                    evacuationAdapter.resetData();
                }
                return false;
            }
        });
    }

    /**
     * 列表项点击回调次方法
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's whole BuildingBean is put in the intent under "building", so the map screen
        // reads it from the intent instead of fetching it again.
        Building.BuildingBean item = (Building.BuildingBean) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, EvacuationMapActivity.class);
        intent.putExtra("building", item);
        mContext.startActivity(intent);
    }
}

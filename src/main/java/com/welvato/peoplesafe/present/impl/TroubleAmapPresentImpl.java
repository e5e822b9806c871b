/*
 * Fetches enterprises and their buildings near a coordinate and shows them on an AMap map as round
 * markers. getBuilding hands the parsed list to the caller's callback and then adds a blue marker
 * for each enterprise and a green marker for each of its buildings. Each marker icon is loaded
 * through Glide from an android.resource URI, and each marker is added only when its own load
 * finishes. setAMap must therefore have been called first, or addMarker throws
 * NullPointerException on aMap.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.trouble.TroubleMapBuilding;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.TroubleAmapPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class TroubleAmapPresentImpl implements TroubleAmapPresent {

    private final String tag = TroubleAmapPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;

    private AMap aMap;

    public TroubleAmapPresentImpl(BaseActivity context) {
        mContext = context;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     * @param lng      经度
     * @param lat      纬度
     * @param distance 半径
     */
    @Override
    public void getBuilding(double lng, double lat, long distance, final TroubleAmapPresent.Callback callback) {
        okHttpImpl.getBuildingByGeo(mContext, lng, lat, distance, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                TroubleMapBuilding tmb = new Gson().fromJson(response, TroubleMapBuilding.class);
                if (tmb.IsSuccess && tmb.ReturnObject != null) {
                    ArrayList<TroubleMapBuilding.Enterprise> tmbEList = tmb.ReturnObject;
                    // Markers are added only when a callback is supplied; with a null callback the
                    // response is parsed and then dropped.
                    if (callback != null) {
                        callback.callback(tmbEList);
                        addEnterpriseMarkers(tmbEList);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, tmb.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, tmb.Code);
                }
            }
        });
    }

    /**
     * Supplies the map that later markers are added to; if it is replaced, markers whose images
     * finish loading afterwards go on the new map.
     */
    public void setAMap(AMap aMap) {
        this.aMap = aMap;
    }

    private void addEnterpriseMarkers(ArrayList<TroubleMapBuilding.Enterprise> enterpriseList) {
        Resources resources = mContext.getResources();
        // Both URIs name a drawable by its package, type and entry name, a form Glide can load
        // like any other URL. Green is used for buildings and blue for enterprises.
        String Loaction = "android.resource://" + resources.getResourcePackageName(R.drawable.location_green) + "/" + resources.getResourceTypeName(R.drawable.location_green) + "/" + resources.getResourceEntryName(R.drawable.location_green);
        String Blue = "android.resource://" + resources.getResourcePackageName(R.drawable.location_blue) + "/" + resources.getResourceTypeName(R.drawable.location_blue) + "/" + resources.getResourceEntryName(R.drawable.location_blue);

        BitmapFactory.decodeResource(resources, R.drawable.location_blue);
        for (int i = 0; i < enterpriseList.size(); i++) {
            TroubleMapBuilding.Enterprise tmbE = enterpriseList.get(i);
            // Enterprise markers carry the literal text "buildingGuid" as their second value,
            // while building markers carry the real building guid.
            addMarker(tmbE.EnterpriseName, tmbE.Latitude, tmbE.Longitude, Blue, new String[]{tmbE.EnterpriseGuid, "buildingGuid"});
            // BuildingList must be non-null; an empty list simply adds no building markers.
            ArrayList<TroubleMapBuilding.Enterprise.Building> tmbEBList = tmbE.BuildingList;
            for (int j = 0; j < tmbEBList.size(); j++) {
                TroubleMapBuilding.Enterprise.Building tmbEB = tmbEBList.get(j);
                addMarker(tmbEB.BuildingName, tmbEB.BuildLatitude, tmbEB.BuildLongitude, Loaction, new String[]{tmbE.EnterpriseGuid, tmbEB.BuildingGuid});
            }
        }
    }

    private void addMarker(final String name, final double buildLatitude, final double buildLongitude, String url, final String[] strings) {
        // Glide is given the application context from UIUtils, while the ImageView and the
        // resources come from the activity.
        Glide.with(UIUtils.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                // The density is truncated to an int before it scales the 30-unit icon size: a
                // density of 2.75 gives 2 and a view of 60 by 60 pixels.
                int density = (int) DeviceUtils.getDensity(mContext);
                ImageView iv = new ImageView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(30 * density, 30 * density);
                iv.setLayoutParams(lp);
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                roundedBitmapDrawable.setCircular(true);
                iv.setImageDrawable(roundedBitmapDrawable);
                LatLng latLng = new LatLng(buildLatitude, buildLongitude);
                // The snippet holds the two values from strings separated by a tab, and anchor(1,
                // 1) pins the icon's bottom-right corner to the coordinate.
                MarkerOptions markerOption = new MarkerOptions().anchor(1, 1).position(latLng).title(name)
                        .snippet(strings[0] + "\t" + strings[1]).icon(BitmapDescriptorFactory.fromView(iv)).period(100);
                aMap.addMarker(markerOption);
            }
        });
    }

}

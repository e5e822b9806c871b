/*
 * Shows fire resources as circular-icon markers on an AMap map and handles the actions offered by
 * their info windows: navigation, opening a detail screen, and adding the clicked point to the
 * system as a new resource. The constructor registers this object for map load, map click and
 * marker click, and fetches the resource type names used later by the add dialog. Markers are
 * added only after the map reports it has loaded. currentMarker, set by a marker click, is the
 * shared state that the navigation and add actions read, and paramsMap collects the add request's
 * fields across dialog interactions.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.general.fireresource.FireResType;
import com.welvato.peoplesafe.bean.general.fireresource.FireResource;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.general.fireresoures.FireResDetailActivity;
import com.welvato.peoplesafe.ui.general.fireresoures.InfoWinAdapter;
import com.welvato.peoplesafe.ui.view.dialog.AddSystemDialog;
import com.welvato.peoplesafe.ui.view.popub.PopPubHelper;
import com.welvato.peoplesafe.ui.view.popub.Popub;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.EmojiUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class FireResMapPresentImpl implements AMap.OnMapLoadedListener,
        AMap.OnMapClickListener,
        AMap.OnMarkerClickListener{
    private static final String EVENT_ID = " FireResAdd";
    private static final String U_APP_KEY1 = "User";
    private final String tag = "FireResMapPresentImpl";
    private AMap aMap;
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;

    private Popub popub;
    /**
     * Last marker clicked; it is null until the first click, and the navigation and add actions
     * read its position, title and snippet.
     */
    private Marker currentMarker;
    private String queryProvince;
    /**
     * Fallback icon address for resources with no IconUrl; it is built in onMapLoaded, so markers
     * must not be added before that runs.
     */
    private String localUri;
    private String queryCoverUrl = "";
    private String queryCity;
    private String queryDistrict;

    /**
     * The same list is given to InfoWinAdapter, so markers and info windows read one shared
     * collection.
     */
    private ArrayList<FireResource.FireContent> fireResList;
    /**
     * typeStringList holds the names from typeList in the same order, so an index picked in the
     * name popup selects the matching Guid from typeList.
     */
    private ArrayList<FireResType.Type> typeList;
    private ArrayList<String> typeStringList = new ArrayList<>();
    /**
     * Request body for adding a resource; it lives as long as this object, so a type Guid chosen
     * in one dialog stays until another is chosen.
     */
    private HashMap<String,Object> paramsMap;
    private PopPubHelper popPubHelper;

    public FireResMapPresentImpl(AMap aMap, BaseActivity context, ArrayList<FireResource.FireContent> fireResList) {
        this.aMap = aMap;
        this.mContext = context;
        this.fireResList = fireResList;
        popub = new Popub(context);
        popub.initPopupWindow("高德地图","百度地图");
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setInfoWindowAdapter(new InfoWinAdapter(context,fireResList ,new MyInfoAdapter()));
        aMap.setOnMapClickListener(this);
        okHttpImpl = OkHttpImpl.getInstance();
        paramsMap = new HashMap<>();
        popPubHelper = new PopPubHelper(mContext);
        popPubHelper.setStrPopWidthAndMargins(170,14,0,35,15);
        // The add dialog's type popup lists nothing until this reply has been handled.
        getFireResourceTypeFromServer();
    }

    public Marker getCurrentMarker() {
        return currentMarker;
    }

    public void setCurrentMarker(Marker currentMarker) {
        this.currentMarker = currentMarker;
    }

    public void setQueryCoverUrl(String queryCoverUrl) {
        this.queryCoverUrl = queryCoverUrl;
    }

    /**
     * Expects at least three entries, in the order province, city, district; a shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    public void setQueryDistrict(String[] arrays) {
        this.queryProvince = arrays[0];
        this.queryCity = arrays[1];
        this.queryDistrict = arrays[2];
    }

    //获取消防资源类型
    private void getFireResourceTypeFromServer() {
        // typeList is assigned whatever the reply holds, but names are appended only for a
        // successful reply with a non-null list; each handled reply appends, so the names come
        // from the single call made by the constructor.
        okHttpImpl.getFireResType(mContext,new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }
            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag,response);
                FireResType frt = new Gson().fromJson(response,FireResType.class);
                typeList = frt.ReturnObject;
                if(frt.IsSuccess) {
                    if(typeList != null) {
                        for(FireResType.Type t: typeList) {
                            typeStringList.add(t.Name);
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext,frt.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, frt.Code);
                }

            }
        });

    }

    @Override
    public void onMapLoaded() {
        LogUtil.i(tag,"加载成功");
        Resources res = mContext.getResources();
        localUri = "android.resource://"
                + res.getResourcePackageName(R.drawable.location_green)
                + "/"
                + res.getResourceTypeName(R.drawable.location_green)
                + "/"
                + res.getResourceEntryName(R.drawable.location_green);
        // Each resource starts its own asynchronous image load, so markers can appear in any
        // order.
        for (int i =0;i< fireResList.size();i++) {
            FireResource.FireContent fr = fireResList.get(i);
            addMarker(fr);
        }
    }

    /**
     * The marker is created only when Glide delivers the bitmap; if the load fails, no marker is
     * added for that resource.
     */
    private void addMarker(final FireResource.FireContent fr) {
        Glide.with(UIUtils.getContext())
                .asBitmap()
                .load(TextUtils.isEmpty(fr.IconUrl) ? localUri:fr.IconUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                        // The density is truncated to int, so on a 2.75-density screen the icon is
                        // 2 × 30 = 60 pixels square rather than 82.5.
                        int wh = (int) DeviceUtils.getDensity(mContext);
                        ImageView icon = new ImageView(mContext);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(30*wh,30*wh);
                        icon.setLayoutParams(params);
                        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), bitmap);
                        bitmapDrawable.setCircular(true);
                        icon.setImageDrawable(bitmapDrawable);
                        LogUtil.e(tag,"fr.Latitude:" + fr.Latitude + "\tfr.Longitude:" + fr.Longitude);
                        LatLng latLng = new LatLng(fr.Latitude,fr.Longitude);

                        // The snippet is stored as the address, a comma, then the phone or the
                        // no-phone placeholder; popDialog splits on that comma to get both parts
                        // back.
                        MarkerOptions mo = new MarkerOptions()
                                .anchor(1.0f,1.0f)
                                .position(latLng)
                                .title(fr.FireResourceName)
                                .snippet(fr.Address + "," +
                                        (TextUtils.isEmpty(fr.Phone) ? "暂无电话":fr.Phone))
                                .icon(BitmapDescriptorFactory.fromView(icon))
                                .period(100);
                        aMap.addMarker(mo);
                    }
                });
    }

    /**
     * Returning false lets AMap carry on with its default marker-click handling after the marker
     * is recorded.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        currentMarker = marker;
        LogUtil.i(tag,"title：" + marker.getTitle() + "\t" + "snipped：" + marker.getSnippet());
        return false;
    }

    /**
     * A tap on the map closes the info window of the last clicked marker if it is open.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if(currentMarker != null && currentMarker.isInfoWindowShown()) {
            currentMarker.hideInfoWindow();
        }
    }

    /**
     * position is the item clicked inside a marker's info window: 0 navigation, 1 detail screen, 2
     * add-to-system dialog; other values do nothing.
     */
    private class MyInfoAdapter implements InfoWinAdapter.OnInfoWinItemClickListener {

        @Override
        public void onItemClick(final int position, final FireResource.FireContent fireContent) {
            if(position == 0) {
                //选择地图导航
                popub.showPopupWindow(mContext);
                // The chosen option navigates to currentMarker, not to fireContent, so it relies
                // on the marker click that opened this info window.
                popub.setOnPupListener(new Popub.OnPupListener() {
                    @Override
                    public void onPopClick(boolean tag) {
                        if(tag) {
                            popub.goToGaoDeMap(currentMarker);
                        } else {
                            popub.goToBaiDuMap(currentMarker);
                        }
                    }
                });
            } else if(position == 1) {
                //消防资源详情
                FireResDetailActivity.intoFireResDetailActivity(mContext, 0, fireContent);
            } else if(position == 2) {
                //添加到系统
                new AddSystemDialog(mContext, R.style.dialog, new AddSystemDialog.OnSelectListener() {
                    @Override
                    public void onSelect(Dialog dialog, View[] views, int position) {
                        // Every selection in the dialog, including taps that only pick a type, is
                        // routed to popDialog with the dialog's views.
                        popDialog(dialog,views,position);
                    }
                }).show();
            }
        }
        /**
         * views is read as type label, name, address and description at indexes 0 to 3; position 0
         * opens the type picker and 4 submits, while other positions only run the prefill. For
         * example, a snippet of an address followed by ",<placeholder>" splits into that address
         * and the placeholder, which is then sent as an empty phone.
         */
        private void popDialog(final Dialog dialog, final View[] views, int position) {
            final TextView tvResType = (TextView) views[0];
            EditText etResName = (EditText) views[1];
            EditText etResAddress = (EditText) views[2];
            EditText etResDes = (EditText) views[3];
            //地址，电话
            String title = currentMarker.getTitle();
            String snippet = currentMarker.getSnippet();
            String resAddress = snippet.split(",")[0];
            String resPhone = snippet.split(",")[1];
            // The marker's title and address are filled in only once per dialog, so later calls
            // keep what the user typed.
            if(etResName.getTag() == null) {
                etResName.setTag(title);
                etResName.setText(title);
                etResAddress.setText(resAddress);
            }

            // Both the placeholder written by addMarker and an empty value send an empty Phone.
            if("暂无电话".equals(resPhone) || StrUtils.isEmpty(resPhone)) {
                resPhone ="";
            }
            if(position == 0) {
                //选择资源类型，以popuwindow形式显示
                popPubHelper.showPopup(tvResType, typeStringList, true, new PopPubHelper.OnPopupListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The indexes agree because typeStringList was built from typeList in
                        // order; the Guid stays in paramsMap until submission.
                        tvResType.setText(typeStringList.get(position));
                        paramsMap.put("FireResourceTypeGuid",typeList.get(position).Guid);
                    }

                    @Override
                    public void onButtonClick(PopupWindow popWindow, int position) {

                    }
                });
            } else if(position == 4) {
                String trimDes = etResDes.getText().toString().trim();
                String trimAddress = etResAddress.getText().toString().trim();
                String trimResName = etResName.getText().toString().trim();

                // Checks run in the order description, address, name, and only the first missing
                // field is reported; nothing is sent until all three are filled.
                if(StrUtils.isEmpty(trimDes)) {
                    ToastUtils.showToast(mContext,"请填写描述信息");
                } else if(TextUtils.isEmpty(trimAddress)){
                    ToastUtils.showToast(mContext,"请填写地址");
                } else if(TextUtils.isEmpty(trimResName)){
                    ToastUtils.showToast(mContext,"请填写资源名称");
                } else {
                    // Free-text fields pass through EmojiUtils.filterEmoji before sending;
                    // coordinates come from the clicked marker, and the cover URL and region names
                    // keep whatever the setters last stored, with the region names null if
                    // setQueryDistrict never ran.
                    paramsMap.put("FireResourceName",EmojiUtils.filterEmoji(trimResName));
                    paramsMap.put("Phone",resPhone);
                    paramsMap.put("Address",EmojiUtils.filterEmoji(trimAddress));
                    paramsMap.put("Longitude",currentMarker.getPosition().longitude);
                    paramsMap.put("Latitude",currentMarker.getPosition().latitude);
                    paramsMap.put("CoverUrl", queryCoverUrl);
                    paramsMap.put("ProvinceName", queryProvince);
                    paramsMap.put("CityName", queryCity);
                    paramsMap.put("DistrictName", queryDistrict);
                    paramsMap.put("Description",EmojiUtils.filterEmoji(trimDes));
                    okHttpImpl.postMapFireResToSystem(mContext, paramsMap, new HttpUtils.HttpCallback() {
                        @Override
                        public void onError(String msg) {
                            LogUtil.e(tag,msg);
                            ToastUtils.showImageToast(mContext,msg);
                        }

                        @Override
                        public void onSuccess(String data) {
                            LogUtil.i(tag,data);
                            GlobalMsg msg = new Gson().fromJson(data,GlobalMsg.class);
                            // A failed reply leaves the dialog open so the user can correct it and
                            // submit again; only success dismisses it and records the analytics
                            // event.
                            if(msg.IsSuccess) {
                                dialog.dismiss();
                                ToastUtils.showImageToast(mContext,"添加成功");
                                //友盟统计,地图点添加 消防资源
                                Map<String,String> mapValue = new HashMap<>(1);
                                mapValue.put(U_APP_KEY1, RoleListUtils.getAppUserName(mContext));
                                MobclickAgent.onEventValue(mContext, EVENT_ID,mapValue,1);
                            } else {
                                ToastUtils.showImageToast(mContext,msg.Message);
                            }

                        }
                    });
                }
            }
        }
    }
}

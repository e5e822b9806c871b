/*
 * Shows one employee's recorded track for a given date on an AMap map. onCreate reads the date
 * extra, sets up the map through BaseActivity's initAmap, builds a reusable popup list, and asks
 * PollPeopleTrackPresentImpl for the enterprise's employees, which arrive later through a callback
 * into employeeList. Tapping the selector opens the popup. Picking a name requests that employee's
 * track points, and MyTrack draws them as a polyline, a direction arrow and avatar markers. The
 * activity forwards its own lifecycle calls (onResume, onPause, onSaveInstanceState, onDestroy) to
 * the MapView, as the map SDK expects.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.employeesign.EnterpriseEmployee;
import com.welvato.peoplesafe.bean.polling.PollPeopleTrack;
import com.welvato.peoplesafe.present.PollPeopleTrackPresent;
import com.welvato.peoplesafe.present.impl.PollPeopleTrackPresentImpl;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * 人员轨迹
 */

public class PollingPeopleTrackActivity extends BaseActivity implements AMap.OnMapLoadedListener {
    private static final String tag = PollingPeopleTrackActivity.class.getSimpleName();

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_poll_people)
    TextView mTvPollPeople;
    @BindView(R.id.flPollPeople)
    FrameLayout mFlPollPeople;

    /**
     * Set by activate and cleared by deactivate. It receives the first successful location fix in
     * onLocationChanged.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Lets onLocationChanged move the camera only for the first successful fix. Later fixes leave
     * the view alone.
     */
    private boolean isFirstLoc = true;
    private PopupWindow mPopupWindow;
    private ListView mLvPopupTitle;
    /**
     * Stays null until the presenter's callback fires. selectPollExecutor treats null and empty
     * the same way.
     */
    private ArrayList<EnterpriseEmployee.Employee> employeeList;
    private PollPeopleTrackPresentImpl pollPeopleTrackPresent;
    /**
     * Taken from the intent extra "date" and reused for both the employee-list request and every
     * track request.
     */
    private String nowDate;
    /**
     * Both of these fields are replaced each time a track result arrives in MyTrack.
     */
    ArrayList<PollPeopleTrack.Point> pointList;
    LatLng[] latLngs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll_people_track);
        ButterKnife.bind(this);
        // The map SDK expects MapView.onCreate to be forwarded with the saved state before the map
        // is used. That is why this call comes right after binding.
        mMapView.onCreate(savedInstanceState);
        mTvTitle.setText(R.string.poll_people_track);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Enterprise ID sent with the employee-list request below.
        String enterpriseGuid = RoleListUtils.getUnitGuid(mContext);
        nowDate = getIntent().getStringExtra("date");
        // These two flags are set before initAmap(mMapView), so they are already in place when it
        // runs.
        setIsShowLocationIcon(false);
        setOnceLocation(true);
        initAmap(mMapView);
        aMap.setOnMapLoadedListener(this);
        // The popup is built once here. showPollExecutor only swaps its adapter, height and
        // position on each opening.
        initPopup(mContext);
        pollPeopleTrackPresent = new PollPeopleTrackPresentImpl(mContext);
        // The result comes back through the callback. Until it does, employeeList is null and
        // tapping the selector only shows a toast.
        pollPeopleTrackPresent.getPollEnterpriseSign(nowDate, enterpriseGuid, new PollPeopleTrackPresent.Callback() {
            @Override
            public void callBack(ArrayList<EnterpriseEmployee.Employee> items) {
                employeeList = items;
            }
        });
    }


    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only a fix with error code 0 moves the map. On the first such fix it zooms to level 19,
        // centres on the position and passes the fix on to mListener. Later fixes are ignored. A
        // non-zero code is only logged with its code and info.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                if (isFirstLoc) {
                    isFirstLoc = false;
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    mListener.onLocationChanged(amapLocation);
                }
            } else {
                LogUtil.e("地图错误", "定位失败, 错误码:" + amapLocation.getErrorCode() + ", 错误信息:" + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onMapLoaded() {
        LogUtil.i(tag, "aMap load success!");
    }

    /**
     * Bound to the selector frame's click through the generated binder. With no employees loaded,
     * it only shows a toast. Otherwise it opens the popup, and a pick at index postion requests
     * that employee's track for nowDate, to be drawn by a new MyTrack.
     */
    @OnClick(R.id.flPollPeople)
    public void selectPollExecutor(View v) {
        if (employeeList == null || employeeList.size() == 0) {
            ToastUtils.showToast(mContext, "暂无人员可选");
        } else {
            showPollExecutor(mTvPollPeople, employeeList, new OnPopupListener() {
                @Override
                public void onClickPopupItem(int postion) {
                    PollingPeopleTrackActivity.MyTrack myTrack = new PollingPeopleTrackActivity.MyTrack();
                    pollPeopleTrackPresent.getPollPeopleTrackByEmployeeGuid(employeeList.get(postion).EmployeeGuid, nowDate, myTrack);
                }
            });
        }
    }


    /**
     * Redraws the map from a track's points. aMap.clear() runs first, so each new selection
     * removes the previous track and markers, and an empty list leaves the map blank. The camera
     * centres on the first point. The points in list order then form the polyline and the navigate
     * arrow, and each point gets its own avatar marker.
     */
    private class MyTrack implements PollPeopleTrackPresent.PointCallback {

        @Override
        public void callBack(ArrayList<PollPeopleTrack.Point> items) {
            pointList = items;
            latLngs = new LatLng[items.size()];
            aMap.clear();
            if (items == null || items.size() == 0) {
                return;
            }
            PolylineOptions plo = new PolylineOptions();
            LatLng[] lngs = new LatLng[items.size()];
            PollPeopleTrack.Point pp = items.get(0);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(pp.Latitude, pp.Longitude)));


            // The points are copied into a LatLng array in their original order, because the line
            // and the arrow are both drawn through them in that order.
            for (int i = 0; i < items.size(); i++) {
                PollPeopleTrack.Point p = items.get(i);
                LatLng l = new LatLng(p.Latitude, p.Longitude);
                lngs[i] = l;
            }
            plo.add(lngs);
            // The line is drawn 10 wide, and the arrow added next is 14 wide over the same points.
            plo.width(10).color(Color.argb(1, 211, 59, 58));
            aMap.addPolyline(plo);
            aMap.addNavigateArrow(new NavigateArrowOptions().add(lngs).width(14));
            for (int i = 0; i < items.size(); i++) {
                PollPeopleTrack.Point p = items.get(i);
                addMarker(p);
            }
        }
    }


    /**
     * Loads the point's avatar with Glide and adds the marker only once the bitmap is ready.
     * Markers therefore appear asynchronously, in load-completion order rather than list order,
     * and a load that fails adds no marker.
     */
    private void addMarker(final PollPeopleTrack.Point p) {
        SimpleTarget<Bitmap> bitmapSimpleTarget = new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                View view = View.inflate(mContext, R.layout.gaode_marker_icon, null);
                // Density is cast to int before scaling, so a 2.75 screen gives 2 and a 60×60 px
                // icon.
                int density = (int) DeviceUtils.getDensity(mContext);
                ImageView ivIcon = new ImageView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(30 * density, 30 * density);
                ivIcon.setLayoutParams(lp);
                RoundedBitmapDrawable circularBitmapDrawable
                        = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                ivIcon.setImageDrawable(circularBitmapDrawable);
                LatLng latLng = new LatLng(p.Latitude, p.Longitude);
                String content = p.CreateTime;
                // If the time contains 'T', that separator becomes a space. Any text after a
                // second 'T' is dropped.
                if (p.CreateTime.contains("T")) {
                    content = content.split("T")[0] + " " + content.split("T")[1];
                }
                // Anchor (1, 1) puts the icon's bottom-right corner on the point. The title shows
                // the formatted time.
                MarkerOptions mo = new MarkerOptions().anchor(1, 1)
                        .position(latLng)
                        .title(content)
                        .icon(BitmapDescriptorFactory.fromView(ivIcon))
                        .period(100);

                aMap.addMarker(mo);
            }
        };
        Glide.with(UIUtils.getContext()).asBitmap().load(p.AvatarUrl).into(bitmapSimpleTarget);
    }


    private interface OnPopupListener {
        void onClickPopupItem(int postion);
    }

    /**
     * Builds the popup once. It is full width and 220 dp tall at first, focusable so it takes
     * touches, and dismissed by a touch outside it.
     */
    private void initPopup(BaseActivity baseActivity) {
        View view = UIUtils.inflate(baseActivity, R.layout.popupwindow_trouble);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * DeviceUtils.getDensity(baseActivity)), true);
        mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);

        FrameLayout pop_layout = (FrameLayout) view.findViewById(R.id.pop_layout);

        mPopupWindow.setOutsideTouchable(true);


    }


    /**
     * Each call puts a new adapter of employee names on the list, then shows the popup just below
     * textView. Its height is the screen height minus the view's bottom edge minus 200 dp. For
     * example, a 1920 px screen at density 3, with a 60 px view whose top is at 300, gives 1920 −
     * 300 − 60 − 600 = 960 px.
     */
    private void showPollExecutor(final TextView textView, final ArrayList<EnterpriseEmployee.Employee> list, final OnPopupListener listener) {

        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<EnterpriseEmployee.Employee>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                return list.get(position).EmployeeName;
            }
        });


        WindowManager wm = (WindowManager) mPopupWindow.getContentView().getContext().getSystemService(mContext.WINDOW_SERVICE);

        int screenHeight = wm.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        mPopupWindow.setHeight(screenHeight - location[1] - textView.getHeight() - (int) (200 * DeviceUtils.getDensity(mContext)));
        mPopupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight());
        mPopupWindow.update();

        // The click handler captures the same list the adapter shows, so position maps straight
        // back to the chosen employee. It updates the label and dismisses the popup before
        // notifying the listener.
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {    //设置Pop点击事件
                textView.setText(list.get(position).EmployeeName);
                mPopupWindow.dismiss();
                if (listener != null) {
                    listener.onClickPopupItem(position);
                }
            }
        });
    }


    /**
     * mLocationClient belongs to BaseActivity. It is stopped and destroyed together with the map
     * view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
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

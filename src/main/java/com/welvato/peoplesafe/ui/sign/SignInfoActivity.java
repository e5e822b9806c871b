/*
 * Shows one sign-in record passed in the launching Intent under "bean". It draws a map centred on
 * the record's coordinates with a marker, then shows the time as HH:mm, the building name, the
 * address, the remark, photo thumbnails and a video thumbnail. ButterKnife binds the views in
 * onCreate before any of them is used. Tapping a photo or the video opens PhotoActivity with the
 * collected photo URL list or with the video URL. The MapView lifecycle is forwarded from the
 * activity's own callbacks.
 */
package com.welvato.peoplesafe.ui.sign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.sign.SignRecord;
import com.welvato.peoplesafe.utils.BitmapHelper;
import com.welvato.peoplesafe.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The OnClickListener interface is registered only on the back button.
 */
public class SignInfoActivity extends BaseFragmentActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.sign_time)
    TextView mTime;
    @BindView(R.id.sign_name)
    TextView mName;
    @BindView(R.id.sign_address)
    TextView mAddress;
    @BindView(R.id.sign_remark)
    TextView mRemark;
    @BindView(R.id.rl_video_img)
    RelativeLayout videoLayout;
    @BindView(R.id.image_5)
    ImageView videoImage;
    @BindViews({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4})
    ImageView[] imageViews;

    /**
     * Holds the photo URLs in file-list order. The whole list goes to PhotoActivity whichever
     * thumbnail is tapped.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * This is set only by a file of type 1. If there are several, the last one wins. If there are
     * none, it stays null.
     */
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_info);
        // Binding has to come before any field is used, because every view field is null until
        // then.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.title_sign_info);
        mIbBack.setOnClickListener(this);

        // MapView must receive onCreate with the saved state before its map is used. The overrides
        // below forward the remaining lifecycle calls.
        mMapView.onCreate(savedInstanceState);
        AMap aMap = mMapView.getMap();
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//是否显示缩放按钮
        mUiSettings.setLogoPosition(2);//设置logo位置
        // This is the starting zoom. When a record is present, animateCamera below also moves the
        // centre to the record at the same zoom of 18.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));//设置地图显示比例


        // Without a record, the map keeps its default centre and the text views keep their layout
        // values.
        SignRecord bean = (SignRecord) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(bean.getLatitude(), bean.getLongitude()));
            markerOption.title(bean.getBuildingName());
            markerOption.draggable(true);//设置Marker可拖动
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_navigation));//将资源图片Drawable转换成BitmapDescriptor对象
            // 将Marker设置为贴地显示，可以双指下拉地图查看效果
            markerOption.setFlat(true);//设置marker平贴地图效果
            aMap.addMarker(markerOption);

            //实例化CameraUpdate对象并设置地图的中心点和缩放级别
            CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(bean.getLatitude(), bean.getLongitude()), 18, 0, 0));
            //将CameraUpdate对象传给地图实例
            aMap.animateCamera(mCameraUpdate);

            // Only hour and minute are shown. For example, a sign time of 9:05 am is displayed as
            // 09:05.
            final Date date = DateUtils.str2Date(bean.getSignTime());
            mTime.setText(DateUtils.date2Str(date, "HH:mm"));
            mName.setText(bean.getBuildingName());
            mAddress.setText(bean.getAddress());
            mRemark.setText(bean.getNoteText());

            List<SignRecord.FileUrlsBean> urls = bean.getFileUrls();
            // Returning here skips only the attachments, because the text fields and map are
            // already filled.
            if (urls == null)
                return;
            // k counts the photos shown so far; file type 0 is a photo, 1 a video
            for (int i = 0, k = 0; i < urls.size(); i++) {
                SignRecord.FileUrlsBean fileBean = urls.get(i);
                if (fileBean.getFileType() == 0) {
                    photoUrls.add(fileBean.getFileUrl());
                    // Each photo takes the next slot in id order, and slots past the last photo
                    // are left as the layout defines them.
                    imageViews[k].setVisibility(View.VISIBLE);
                    Glide.with(this).load(fileBean.getFileUrl()).into(imageViews[k]);
                    k++;
                } else if (fileBean.getFileType() == 1) {
                    videoUrl = fileBean.getFileUrl();
                    videoLayout.setVisibility(View.VISIBLE);
                    // The thumbnail is built from the video URL by BitmapHelper, and no image
                    // loader is involved.
                    videoImage.setImageBitmap(BitmapHelper.getInstance().getVideoThumbnail(videoUrl));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only mIbBack is registered with this listener, so any call here means back was tapped.
        finish();
    }

    @OnClick({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4})
    public void imageClick(View view) {
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putStringArrayListExtra("urls", photoUrls);
        startActivity(intent);
    }

    @OnClick(R.id.rl_video_img)
    public void videoClick(View view) {
        Intent intent = new Intent(this, PhotoActivity.class);
        // The "video" flag tells PhotoActivity to treat this launch as a video rather than a photo
        // list.
        intent.putExtra("video", true);
        intent.putExtra("videoUrl", videoUrl);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This forwards resume to the map so it restarts rendering with the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This forwards pause so the map stops rendering while the activity is hidden.
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This forwards destroy so the map can release its resources.
        mMapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map adds its own state to the same bundle that onCreate later passes back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }
}

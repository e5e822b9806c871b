/*
 * Builds the custom info window for a map marker and turns clicks on its parts into actions.
 * getInfoWindow splits the marker snippet into address and phone and fills the window's views. It
 * then looks for the FireContent whose coordinates equal the marker's and, on a match, switches
 * the last label to the introduce text. onClick opens a contacts dialog for the phone or reports
 * GO, INTRODUCE or ADD to the listener. The label view and the matched content are kept in fields,
 * so they refer to the window built most recently.
 */
package com.welvato.peoplesafe.ui.general.fireresoures;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.fireresource.FireResource;
import com.welvato.peoplesafe.utils.DialogUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class InfoWinAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {
    private BaseActivity mContext;
    private TextView mTvIntroduceOrAdd;
    /**
     * Holds the resource matched in the last getInfoWindow call. It is not cleared when a later
     * marker has no match.
     */
    private FireResource.FireContent fireContent;

    /**
     * Action codes passed to OnInfoWinItemClickListener.onItemClick.
     */
    public static final int GO = 0;
    public static final int INTRODUCE = 1;
    public static final int ADD = 2;
    private OnInfoWinItemClickListener listener;
    private ArrayList<FireResource.FireContent> fireResList;

    public InfoWinAdapter(BaseActivity mContext, ArrayList<FireResource.FireContent> fireResList, OnInfoWinItemClickListener listener) {
        this.mContext = mContext;
        this.fireResList = fireResList;
        this.listener = listener;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        LatLng latLng = marker.getPosition();
        String mLocation = "";
        String mPhone = "";

        // snippet 格式为 "地址,电话"
        if (!TextUtils.isEmpty(snippet) && snippet.contains(",")) {
            // Limit -1 keeps trailing empty parts, so "X Road," yields ["X Road", ""]. strings[1]
            // then exists, and the phone becomes the no-phone placeholder.
            String[] strings = snippet.split(",", -1);
            mLocation = strings[0];
            String s = strings[1];
            mPhone = TextUtils.isEmpty(s) ? "暂无电话" : s;
        }

        View view = UIUtils.inflate(mContext, R.layout.custom_info_window);
        TextView mTvTitle = (TextView) view.findViewById(R.id.info_window_title);
        mTvTitle.setText(title == null ? "" : title);

        TextView mTvLocation = (TextView) view.findViewById(R.id.info_window_location);
        if (!TextUtils.isEmpty(snippet) && snippet.contains(",")) {
            mTvLocation.setText(StrUtils.isEmpty(snippet) ? "" : mLocation);
        } else {
            mTvLocation.setText(snippet);
        }
        mTvLocation.setOnClickListener(this);

        TextView mTvPhone = (TextView) view.findViewById(R.id.tv_info_window_phone);
        mTvPhone.setText(StrUtils.isEmpty(snippet) ? "" : mPhone);
        mTvPhone.setOnClickListener(this);

        TextView mTvGoFor = (TextView) view.findViewById(R.id.tv_go_for);
        mTvGoFor.setOnClickListener(this);

        mTvIntroduceOrAdd = (TextView) view.findViewById(R.id.tv_add_introduce);
        mTvIntroduceOrAdd.setOnClickListener(this);

        // Matches by exact coordinate equality and stops at the first hit. fireResList must be
        // non-null here, or the loop throws.
        for (FireResource.FireContent content: fireResList) {
            if(content.Latitude == latLng.latitude && content.Longitude == latLng.longitude){
                this.fireContent = content;
                mTvIntroduceOrAdd.setText(">>介绍");
                break;
            }
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns null because getInfoWindow supplies the whole window view.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_info_window_phone:
                // Reads back the phone text set in getInfoWindow, which may be the no-phone
                // placeholder.
                String phone = (String) ((TextView) v).getText();
                if (!TextUtils.isEmpty(phone)) {
                    DialogUtils.getInstance(mContext).popupContactsDialog(phone, "");
                }
                break;
            case R.id.tv_go_for:
                if (listener != null) {
                    listener.onItemClick(GO, null);
                }
                break;
            case R.id.tv_add_introduce:
                if (listener != null) {
                    // The label's current text chooses the action. The introduce label sends the
                    // matched content, and the join-system label sends ADD with no content.
                    if(">>介绍".equals(mTvIntroduceOrAdd.getText())){
                        listener.onItemClick(INTRODUCE, fireContent);
                    }
                    if(">>加入系统".equals(mTvIntroduceOrAdd.getText())){
                        listener.onItemClick(ADD, null);
                    }
                }
                break;
        }
    }

    public interface OnInfoWinItemClickListener {
        void onItemClick(int itemId, FireResource.FireContent fireContent);
    }
}

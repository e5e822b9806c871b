/*
 * Builds a custom info window for map markers and handles taps inside it. getInfoWindow inflates a
 * layout for each marker. It fills the title, and it splits the snippet at commas into an address
 * and a phone number. The adapter registers itself as the click listener on the location, phone
 * and go-for views. onClick opens a contact dialog for a non-empty phone and passes go-for taps to
 * the optional listener.
 */
package com.welvato.peoplesafe.ui.thirdpart.employeesign;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.utils.DialogUtils;
import com.welvato.peoplesafe.utils.UIUtils;

public class InfoWindowAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {
    private BaseActivity mContext;
    private OnInfoWinItemClickListener listener;

    public InfoWindowAdapter(BaseActivity context, OnInfoWinItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        //virtualFireOrVideoWindow 虚拟弹窗
        View virtualFireOrVideoWindow = UIUtils.inflate(mContext, R.layout.custom_info_window);
        String title1 = marker.getTitle();
        TextView titleUi = ((TextView) virtualFireOrVideoWindow.findViewById(R.id.info_window_title));
        // A marker without a title shows an empty string instead of null.
        title1 = title1 == null ? "" : title1;
        titleUi.setText(title1);

        String streetNumber = marker.getSnippet();
        // The snippet is read as address,phone. For example "Main St 5,12345" gives address "Main
        // St 5" and phone "12345", while a snippet with no comma leaves the phone empty.
        String[] split = streetNumber != null ? streetNumber.split(",") : null;//0:详细地址,1:电话
        TextView mTvLocation = (TextView) virtualFireOrVideoWindow.findViewById(R.id.info_window_location);
        // split is non-null exactly when the snippet is, so split[0] is reached only when a
        // snippet exists.
        mTvLocation.setText(streetNumber != null ? split[0] : "");
        mTvLocation.setOnClickListener(this);

        TextView mTvPhone = (TextView) virtualFireOrVideoWindow.findViewById(R.id.tv_info_window_phone);
        mTvPhone.setText(split != null && split.length > 1 ? split[1] : "");
        mTvPhone.setOnClickListener(this);

        TextView mTvGoFor = (TextView) virtualFireOrVideoWindow.findViewById(R.id.tv_go_for);
        mTvGoFor.setOnClickListener(this);
        return virtualFireOrVideoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a full window, so this content-only hook returns null.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_info_window_phone:
                // The phone text is whatever getInfoWindow put there, the second snippet part or
                // an empty string.
                String phone = (String) ((TextView) v).getText();
                // An empty phone, from a snippet without a comma, opens no dialog.
                if (!TextUtils.isEmpty(phone)) {
                    //弹出联系电话对话框
                    DialogUtils.getInstance(mContext).popupContactsDialog(phone, "");
                }
                break;
            case R.id.tv_go_for:
                // The listener may be null, and then go-for taps are ignored.
                if (listener != null) {
                    listener.onItemClick();
                }
                break;
        }
    }

    public interface OnInfoWinItemClickListener {
        void onItemClick();
    }
}

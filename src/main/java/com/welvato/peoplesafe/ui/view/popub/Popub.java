/*
 * Builds a bottom-anchored popup with two action buttons and a cancel button, and also opens an
 * external map app for a location. A tap on either action button calls OnPupListener with true for
 * the btCamera button or false for the btGallery button, then dismisses the popup. initPopupWindow
 * must run before showPopupWindow, because the window is built around the view that
 * initPopupWindow inflates. The popupWindow field is created on show and cleared on dismiss, so
 * each show after a dismissal builds a new window. The map helpers take either an AMap Marker or a
 * PopupMarker; any other type leaves the address empty and both coordinates at zero.
 */
package com.welvato.peoplesafe.ui.view.popub;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.amap.api.maps.model.Marker;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.interfaces.IPopubWindow;
import com.welvato.peoplesafe.utils.PackageUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

public class Popub implements IPopubWindow{
    private Activity mContext;
    private View mMenuView;
    private Button mBtnTakePhoto, mBtnPickPhoto, mBtnCancel;
    /**
     * Non-null only from a show until its dismissal; while it is set, showPopupWindow does
     * nothing.
     */
    private PopupWindow popupWindow;
    /**
     * May be null; the action buttons still dismiss the popup without reporting.
     */
    private OnPupListener listener;

    public Popub(Activity mActivity) {
        this.mContext = mActivity;
    }

    /**
     * 弹出窗体初始化
     */
    public void initPopupWindow(String btCamera, String btGallery) {
        // Each call inflates a fresh view and rebinds all three buttons, so the labels passed in
        // apply to the next window that is built.
        mMenuView = UIUtils.inflate(mContext, R.layout.popupwindow_camera);
        mBtnTakePhoto = (Button) mMenuView.findViewById(R.id.btCamera);
        mBtnPickPhoto = (Button) mMenuView.findViewById(R.id.btGallery);
        mBtnCancel = (Button) mMenuView.findViewById(R.id.btCancel);
        //绑定点击事件
        mBtnTakePhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before the dismissal, so it can still read the popup's
                    // state.
                    listener.onPopClick(true);
                }
                dismissPopupWindow();
            }
        });
		//绑定点击事件
        mBtnPickPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPopClick(false);
                }
                dismissPopupWindow();
            }
        });
        //绑定点击事件
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismissPopupWindow();
            }
        });
        mBtnTakePhoto.setText(btCamera);
        mBtnPickPhoto.setText(btGallery);
    }
    public void showPopupWindow(Activity mActivity) {
        // Guards against stacking a second window while one is showing; a repeated call is ignored
        // until dismissPopupWindow clears the field.
        if (this.popupWindow == null) {
            this.popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background drawable lets the layout's own background show through.
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            //弹出底部
            this.popupWindow.showAtLocation(mActivity.getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            this.popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
            this.popupWindow.setFocusable(false);
            popupWindow.update();
        }
    }

    public void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Clearing the field lets the next showPopupWindow build a new window around the
            // current mMenuView.
            popupWindow = null;
        }
    }

    /**
     * 定义了一个回调接口，让调用者自己设置处理结果
     */
    public interface OnPupListener {
        /**
         * isLeft is true for the btCamera button and false for the btGallery button.
         */
        void onPopClick(boolean isLeft);
    }

    public void setOnPupListener(OnPupListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the title and coordinates from t, then launches the com.autonavi.minimap app through
     * its viewMap URI, with the values concatenated as they are. For example, a PopupMarker with
     * title "A", latitude 30.5 and longitude 114.3 gives "...&poiname=A&lat=30.5&lon=114.3&dev=0".
     * If the app is absent, it shows a long toast and opens the store page instead.
     */
    public <T> void goToGaoDeMap(T t) {
        String address = "";
        double latitude = 0;
        double longitude = 0;
        if (t instanceof Marker) {
            address = ((Marker) t).getTitle();
            latitude = ((Marker) t).getPosition().latitude;
            longitude = ((Marker) t).getPosition().longitude;
        } else if (t instanceof PopupMarker) {
            address = ((PopupMarker) t).title;
            latitude = ((PopupMarker) t).latitude;
            longitude = ((PopupMarker) t).longitude;
        }
        if (PackageUtils.isAvilible(mContext, "com.autonavi.minimap")) {
            Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=人人安全" +
                            "&poiname=" + address +
                            "&lat=" + latitude +
                            "&lon=" + longitude +
                            "&dev=0"
            );
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The store intent is wrapped because a device with no app handling market URIs throws
            // ActivityNotFoundException; the error is only printed.
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses only the title, passing it as the address of a geocoder URI. Any exception from
     * starting the activity is caught and printed. If the com.baidu.BaiduMap package is absent, a
     * toast is shown and nothing is launched.
     */
    public <T> void goToBaiDuMap(T t) {
        String address = "";
        if (t instanceof Marker) {
            address = ((Marker) t).getTitle();
        } else if (t instanceof PopupMarker) {
            address = ((PopupMarker) t).title;
        }
        Intent intent = new Intent();
        if (PackageUtils.isAvilible(mContext, "com.baidu.BaiduMap")) {
            try {
                intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + address));
                mContext.startActivity(intent); //启动调用
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(mContext, "您尚未安装百度地图");
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing instance, for example popub.new
     * PopupMarker("A", 30.5, 114.3).
     */
    public class PopupMarker {
        String title;
        double latitude, longitude;

        public PopupMarker(String title, double latitude, double longitude) {
            this.title = title;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

}

/*
 * Shows one shared popup that holds an address text and is placed over an anchor view. All of its
 * state is static, so at most one of these popups exists per process, and every caller shares it.
 * The first showLocation call builds the window; later calls reuse it and only change the text and
 * position. When the window is dismissed, by an outside touch or by dismissPopup, the fields are
 * cleared so that the next call rebuilds it.
 */
package com.welvato.peoplesafe.ui.view.popub;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.UIUtils;

public class PopubItem {
    /**
     * The display density truncated to an int, used to scale the margins and the vertical offset;
     * for example, a density of 2.75 becomes 2.
     */
    private static int density;
    private static PopupWindow popupWindow;
    private static TextView mTvLocation;

    public static void showLocation(Context context, View dectorView, String address) {
        if (popupWindow == null) {
            density = (int) DeviceUtils.getDensity(context);
            View view = UIUtils.inflate(context, R.layout.popup_item_device);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTvLocation = (TextView) view.findViewById(R.id.tv_popup_device_location);
            // An outside touch dismisses the window, which triggers the reset in onDismiss.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the fields here covers every way the window can close, so the next
                    // call builds it again.
                    popupWindow = null;
                    mTvLocation = null;
                }
            });
            //设置边距
            LinearLayout mLinearLayout = (LinearLayout) view.findViewById(R.id.pop_layout);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLinearLayout.setLayoutParams(params);
            // Sets horizontal margins of 7 * density pixels on each side; a density of 3 gives 21
            // px.
            params.setMargins(7 * density, 0, 7 * density, 0);
        }
        mTvLocation.setText(address);
        // showAsDropDown places the popup under the anchor, and this y offset moves it up. For an
        // anchor 150 px tall at density 3, the offset is -150 + 60 = -90, so the popup's top lands
        // 60 px below the anchor's top.
        popupWindow.showAsDropDown(dectorView, 0, -dectorView.getHeight() + 20 * density);
        Activity activity = UIUtils.scanForActivity(context);
        // The popup is updated only while the host activity is not finishing.
        if (!activity.isFinishing()) {
            popupWindow.update();
        }
    }

    /**
     * 关闭popupWindow
     */
    public static void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}

/*
 * Gives presenters shared helpers: a phone-number format check, a search hook fed from both the
 * keyboard search action and a search icon, a ListView sizer that sums its rows, a bottom popup
 * whose five-step slider sets a WebView's text size and saves it, and login-response handling. The
 * popup's content view is inflated once per presenter and reused. The PopupWindow itself is
 * rebuilt after each dismiss, because its dismiss listener clears the field. loginModel writes the
 * parsed login data to preferences, then opens MainActivity and closes the caller; on failure it
 * clears the saved phone. Subclasses override search to receive the typed text.
 */
package com.welvato.peoplesafe.present.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.Login;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.ui.view.SlideSelectView;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

/**
 * @描述 Present基类
 */
public class BasePresnet {
    /**
     * True only when the whole string is 11 digits, starts with 1 and has 3, 4, 5, 7 or 8 as its
     * second digit. For example, 13812345678 passes, while 12812345678 and any 10-digit string
     * fail. Null or empty returns false before the regex runs.
     */
    public boolean isMobile(String str) {
        String regex = "[1][34578]\\d{9}";
        if (TextUtils.isEmpty(str)) return false;
        else return str.matches(regex);
    }

    /**
     * Both triggers read the field's current text, pass it to search and hide the soft keyboard
     * for that field, so subclasses get one entry point whichever way the user searches.
     */
    public void onSearch(final Context context, final EditText et, ImageView iv) {
        //点击软键盘的搜索按钮后响应
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchWord = et.getText().toString();
                    search(searchWord);
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(et.getWindowToken(), 0);
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the action still runs after the search.
                return false;
            }
        });
        //点击右侧搜索图标后响应
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchWord = et.getText().toString();
                search(searchWord);
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(et.getWindowToken(), 0);
            }
        });
    }

    /**
     * Empty hook; subclasses override it to act on the text collected by onSearch, which may be an
     * empty string.
     */
    protected void search(String searchWord) {
    }

    /**
     * Sets the list's layout height to the measured height of all its rows plus dividers, so the
     * view's own height covers every row.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, and the height is left unchanged.
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++) {// listAdapter.getCount()返回数据项的数目
            // Each row view is created fresh (no convertView) just for measuring; measure(0, 0)
            // passes unspecified specs, so each row reports its natural size.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View的宽高
            // 子项的高度+分割线高度的一半
            totalHeight += listItem.getMeasuredHeight() + listView.getDividerHeight() / 2;
        }
        // The loop adds half a divider per row, and the dividers between rows are added again in
        // full here. For example, 3 rows 100 px tall with 4 px dividers give a loop total of 3 ×
        // (100 + 2) = 306, and the final height is 306 + 4 × 2 = 314.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Popup content view, inflated on the first initPopupWindow call and kept for the presenter's
     * lifetime.
     */
    private View mMenuView;
    /**
     * Popup currently on screen, or null when none is showing; the dismiss listener resets it to
     * null.
     */
    private PopupWindow popupWindow;

    /**
     * Builds the text-size popup on first use and shows it at the bottom of the activity window.
     * Listeners are attached only when the content view is first inflated, so later calls keep
     * acting on the activity and WebView from that first call.
     */
    public PopupWindow initPopupWindow(final BaseActivity mContext, final WebView mWebView) {
        final Activity mActivity = UIUtils.scanForActivity(mContext);
        //防止重复加载布局
        if (mMenuView == null) {
            mMenuView = UIUtils.inflate(mActivity, R.layout.popupwindow_seekbar);
            SlideSelectView mTextFont = (SlideSelectView) mMenuView.findViewById(R.id.ssv_text_font);
            /**
             * 取消按钮
             */
            mMenuView.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing also runs the dismiss listener, which clears popupWindow so the
                    // next call builds a new one.
                    popupWindow.dismiss();
                }
            });
            // Starts the slider at the saved step, or at step 2 (normal size) when nothing has
            // been saved yet.
            mTextFont.setPosition(PrefUtils.getInt(mActivity, "text_position", 2));
            mTextFont.setOnSelectListener(new SlideSelectView.onSelectListener() {

                @Override
                public void onSelect(int status) {
                    WebSettings settings = mWebView.getSettings();
                    // Steps 0 to 4 map to WebView text sizes from smallest to largest. text_font
                    // keeps the matching percentage (50, 75, 100, 150, 200), and text_position
                    // keeps the step so the slider reopens where it was left. Any other status
                    // changes nothing.
                    switch (status) {
                        case 0:
                            settings.setTextSize(WebSettings.TextSize.SMALLEST);
                            PrefUtils.setInt(mActivity, "text_font", 50);
                            PrefUtils.setInt(mActivity, "text_position", 0);
                            break;
                        case 1:
                            settings.setTextSize(WebSettings.TextSize.SMALLER);
                            PrefUtils.setInt(mActivity, "text_font", 75);
                            PrefUtils.setInt(mActivity, "text_position", 1);
                            break;
                        case 2:
                            settings.setTextSize(WebSettings.TextSize.NORMAL);
                            PrefUtils.setInt(mActivity, "text_font", 100);
                            PrefUtils.setInt(mActivity, "text_position", 2);
                            break;
                        case 3:
                            settings.setTextSize(WebSettings.TextSize.LARGER);
                            PrefUtils.setInt(mActivity, "text_font", 150);
                            PrefUtils.setInt(mActivity, "text_position", 3);
                            break;
                        case 4:
                            settings.setTextSize(WebSettings.TextSize.LARGEST);
                            PrefUtils.setInt(mActivity, "text_font", 200);
                            PrefUtils.setInt(mActivity, "text_position", 4);
                            break;
                    }
                }
            });
        }
        return showPopupWindow(mActivity);
    }

    /**
     * Creates and shows a popup only when none exists; one that is already showing is just updated
     * and returned again, so repeated calls don't stack popups.
     */
    private PopupWindow showPopupWindow(final Activity mActivity) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mMenuView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Anchored to the decor view at the bottom, centred horizontally, at full width.
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
            popupWindow.setOutsideTouchable(true);
            LinearLayout mLinearLayout = (LinearLayout) mMenuView
                    .findViewById(R.id.pop_layout);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            mLinearLayout.setLayoutParams(params2);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow = null;
                }
            });

        }
        popupWindow.update();
        return popupWindow;
    }

    /**
     * Parses the login JSON. On success it writes every returned field to preferences, then opens
     * MainActivity and finishes the caller, so the next screen can read those values. On failure
     * it clears the saved phone and toasts the server message, leaving the user on the current
     * screen.
     */
    protected void loginModel(Activity mContext, String response, String phone) {
        Gson gson = new Gson();
        Login login = gson.fromJson(response, Login.class);
        if (login.IsSuccess) {
            String ApiKey = login.ReturnObject.AccessCode;
            String appUserName = login.ReturnObject.AppUserName;
            String employName = login.ReturnObject.EmployName;
            String avatarUrl = login.ReturnObject.AvatarUrl;
            String employeeGuid = login.ReturnObject.EmployeeGuid;
            String currentUnitName = login.ReturnObject.CurrentUnitName;
            String currentUnitGuid = login.ReturnObject.CurrentUnitGuid;
            int unitType = login.ReturnObject.UnitType;
            String roleList = login.ReturnObject.RoleList;
            boolean isShowMessage = login.ReturnObject.IsShowMessage;

            // Supervisor keys are written only when the response carries supervisor info;
            // otherwise these four keys are not touched here.
            if (login.ReturnObject.SupervisorInfo != null) {
                int rankEnum = login.ReturnObject.SupervisorInfo.SupervisorRankEnum;
                String jurisdictionProvinceGuid = login.ReturnObject.SupervisorInfo.JurisdictionProvinceGuid;
                String jurisdictionCityGuid = login.ReturnObject.SupervisorInfo.JurisdictionCityGuid;
                String jurisdictionDistrictGuid = login.ReturnObject.SupervisorInfo.JurisdictionDistrictGuid;
                PrefUtils.setInt(mContext, "rank_enum", rankEnum);
                PrefUtils.setString(mContext, "jurisdiction_province_guid", jurisdictionProvinceGuid);
                PrefUtils.setString(mContext, "jurisdiction_city_guid", jurisdictionCityGuid);
                PrefUtils.setString(mContext, "jurisdiction_district_guid", jurisdictionDistrictGuid);
            }

            PrefUtils.setString(mContext, "api_key", ApiKey);
            PrefUtils.setString(mContext, "employ_name", employName);
            PrefUtils.setString(mContext, "app_user_name", appUserName);
            PrefUtils.setString(mContext, "avatar_url", avatarUrl);
            PrefUtils.setString(mContext, "employee_guid", employeeGuid);
            PrefUtils.setString(mContext, "current_unit_name", currentUnitName);
            PrefUtils.setString(mContext, "current_unit_guid", currentUnitGuid);
            PrefUtils.setInt(mContext, "unit_type", unitType);
            PrefUtils.setString(mContext, "role_list", roleList);
            PrefUtils.setBoolean(mContext, "isMessageOn", isShowMessage);
            PrefUtils.setString(mContext, "user_phone", phone);

            //跳转MainActivity
            Intent intent = new Intent(mContext, MainActivity.class);
            mContext.startActivity(intent);
            // Finishing after starting MainActivity removes the calling screen, so going back does
            // not return to it.
            mContext.finish();
        } else {
            PrefUtils.setString(mContext, "user_phone", "");
            ToastUtils.showToast(mContext, login.Message);
        }
    }
}

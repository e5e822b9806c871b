/*
 * Builds a dropdown popup that lists enterprises by title above a search row, and dims the screen
 * behind it with a caller-supplied background view. The constructor stores the activity,
 * background view and list, then builds the window and adapter once through initPopup. showPopup
 * attaches the adapter, shows the background view and drops the window under an anchor. Tapping a
 * row reports its position to the current listener and closes the window, and every dismissal
 * hides the background view again. The search EditText and icon are exposed so the caller can wire
 * up searching.
 */
package com.welvato.peoplesafe.ui.view.popub;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * Function:企业下拉弹出框
 */
public class PopAlertQueryEnterprise {
    private PullTorRefreshListView popupListView;
    private PopupWindow popupWindow;
    private PopupAdapter popupAdapter;
    private Activity mContext;
    /**
     * Rows to show; the same list is handed to the adapter in initPopup, so the position sent to
     * OnPopupListener is a row index in that list.
     */
    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> list;
    /**
     * Set only by showPopup; until then it is null, and a row tap only closes the window.
     */
    private OnPopupListener listener;
    /**
     * Shown in showPopup and hidden by the window's dismiss listener, so it is visible exactly
     * while the popup is open.
     */
    private View backgroundView;
    private LinearLayout popupLLSearch;
    private EditText popupETSearch;
    private ImageView popupIVSearch;


    /**
     * Builds the window immediately, so the layout and adapter exist before showPopup is called.
     */
    public PopAlertQueryEnterprise(Activity context, View v, ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> list) {
        this.mContext = context;
        this.backgroundView = v;
        this.list = list;
        initPopup(R.layout.popupwindow_all);
    }

    /**
     * 获得listview
     */
    public PullTorRefreshListView getPopupListView() {
        return popupListView;
    }

    /**
     * 设置adapter中的内容
     */
    private class PopupAdapter extends BasicAdapter<SupervisorEnterprise.ReturnObjectBean.Enterprise> {
        /**
         * Reassigned on every bind call, so it only points at the holder of the row being bound.
         */
        private ViewHolder holder;

        PopupAdapter(ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> list, Context mContext) {
            super(list, mContext, R.layout.item_popup);
        }

        @Override
        protected BasicViewHolder initViewHolder() {
            holder = new ViewHolder();
            return holder;
        }

        @Override
        protected void findViewById(View convertView, BasicViewHolder<? extends BasicViewHolder> baseHolder) {
            holder = (ViewHolder) baseHolder;
            holder.ivPop = (ImageView) convertView.findViewById(R.id.iv_pop);
            holder.tvPop = (TextView) convertView.findViewById(R.id.tv_popup);
        }

        @Override
        protected void assignValue(SupervisorEnterprise.ReturnObjectBean.Enterprise item,
                                   BasicViewHolder baseHolder, int position) {
            // The cast holds because initViewHolder always creates this ViewHolder type; INVISIBLE
            // hides the icon but keeps its space, so titles stay aligned.
            holder = (ViewHolder) baseHolder;
            holder.tvPop.setText(item.EnterpriseTitle);
            holder.ivPop.setVisibility(View.INVISIBLE);
        }

        private class ViewHolder extends BasicViewHolder {
            ImageView ivPop;
            TextView tvPop;
        }
    }

    /**
     * 设置相关列表的点击监听
     */
    public interface OnPopupListener {
        void onItemClick(int position);
    }

    /**
     * 初始化控件
     */
    private void initPopup(int resId) {
        View view = UIUtils.inflate(mContext, resId);
        // Focusable is true so the search EditText can take keyboard input; together with
        // setOutsideTouchable, the transparent ColorDrawable(0) set below lets taps outside the
        // window dismiss it on older platform versions.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupLLSearch = (LinearLayout) view.findViewById(R.id.ll_search);
        popupETSearch = (EditText) view.findViewById(R.id.et_general_search);
        popupIVSearch = (ImageView) view.findViewById(R.id.iv_general_search);
        // The shared layout's search row is forced visible for this popup.
        popupLLSearch.setVisibility(View.VISIBLE);
        popupListView.setBackgroundResource(R.drawable.rect_shape_no_corner);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        //设置PopupLayout的Margin
        FrameLayout mLinearLayout = (FrameLayout) view.findViewById(R.id.pop_layout);
        // The cast requires pop_layout to sit inside a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();  //取控件当前的布局参数
        // Converts 150dp to pixels for the bottom margin, so the list stops short of the screen
        // bottom.
        params.setMargins(0, 0, 0, DeviceUtils.dp2px(mContext, 150));  // 设置外边界
        mLinearLayout.setPadding(0, 0, 0, 0); //设置内边界
        mLinearLayout.setLayoutParams(params);

        // Created once here but attached only in showPopup.
        popupAdapter = new PopupAdapter(list, mContext);

        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
                // Dismissing fires the OnDismissListener below, which hides backgroundView.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundView.setVisibility(View.GONE);
            }
        });

        // A tap on the root view outside the list closes the window.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 显示控件
     */
    public void showPopup(View view, OnPopupListener listener) {
        // Replaces any earlier listener, so only the most recent caller receives row taps.
        this.listener = listener;
        backgroundView.setVisibility(View.VISIBLE);
        popupListView.setAdapter(popupAdapter);
        // Zero offsets place the window directly under the anchor's bottom-left corner.
        popupWindow.showAsDropDown(view, 0, 0);
    }

    //获得模糊搜索EditText

    public EditText getPopETSearch(){
        return popupETSearch;
    }

    public ImageView getPopupIVSearch() {
        return popupIVSearch;
    }

    /**
     * 获得搜索内容
     */
    public String getPopSearchWord(){
        // Leading and trailing spaces are removed, e.g. "  abc " gives "abc", and input made only
        // of spaces gives "".
        String searchWord = popupETSearch.getText().toString().trim();
        return searchWord;
    }
}

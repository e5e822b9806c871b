/*
 * Builds a drop-down filter panel for queries by time range, and for types 1 and 2 also by event
 * type. The choices appear as tags in TagFlowLayouts. A tag tap writes into the shared params
 * array: params[0] gets the index of the chosen time, and params[1] gets the code at the same
 * index in the type list for this itemType. Confirm checks that the needed groups have a
 * selection, then dismisses the panel and passes params with true; cancel dismisses it and passes
 * params with false. backgroundView is shown on showPopup and hidden in onDismiss, however the
 * panel closes.
 */
package com.welvato.peoplesafe.ui.view.popub;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class PopupAlertInquireMenu {
    private Activity context;
    private PopupWindow popupWindow;
    private TagFlowLayout mFlowLayoutTime, mFlowLayoutType;
    private final LayoutInflater mInflater;
    private View backgroundView;
    private TextView mTvCancel, mTvConfirm;
    private OnTvClickListener listener;
    /**
     * Time labels; the tapped index, from 0 to 4, is stored as a string in params[0].
     */
    private List mVals0 = Arrays.asList("今天", "昨天", "前三天 ", "一周", "一个月");
    private List mVals1 = Arrays.asList("全部", "回路故障", "回路故障解除 ", "故障", "故障解除", "主电故障", "主电故障解除", "备电故障", "备电故障解除");
    /**
     * Has the same length as mVals1 (9 entries) and matches it by index; the first tag maps to an
     * empty code.
     */
    private List paramsType1 = Arrays.asList("", "11", "12", "21", "22", "b2", "b3", "b4", "b5");
    private List mVals2 = Arrays.asList("全部", "启动", "停止 ", "反馈", "反馈撤销", "监管", "监管解除");
    /**
     * Has the same length as mVals2 (7 entries) and matches it by index.
     */
    private List paramsType2 = Arrays.asList("", "25", "26", "27", "28", "29", "2a");
    /**
     * 0 shows only the time group, 1 adds the mVals1 types, and 2 adds the mVals2 types; any other
     * value sets up neither group.
     */
    private int itemType;
    /**
     * Defaults to time index "0" and an empty type code. The same array is kept across shows and
     * passed to the listener each time, so values from earlier taps carry over.
     */
    private String[] params = {"0", ""};

    public PopupAlertInquireMenu(Activity context, View backgroundView, int type) {
        this.context = context;
        this.backgroundView = backgroundView;
        this.itemType = type;
        mInflater = LayoutInflater.from(context);
        initPopup(R.layout.popupwindow_ai);
    }

    private void initPopup(int resId) {
        View view = UIUtils.inflate(context, resId);
        // The last argument makes the window focusable, so it takes key and touch focus while
        // shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        switch (itemType) {
            case 0:
                initTimePop(view);
                break;
            case 1:
            case 2:
                initTimePop(view);
                initTypePop(view);
                break;
        }
        mTvCancel = (TextView) view.findViewById(R.id.tvCancel);
        mTvConfirm = (TextView) view.findViewById(R.id.tvQuery);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mTvConfirm.setOnClickListener(new PopTvClickListener(true));
        mTvCancel.setOnClickListener(new PopTvClickListener(false));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundView.setVisibility(View.GONE);
            }
        });
    }

    private void initTimePop(View view) {
        // For the time-only type, the section holding the type group (ll2) is hidden.
        if (itemType == 0) {
            view.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        mFlowLayoutTime = (TagFlowLayout) view.findViewById(R.id.id_fl_time);
        mFlowLayoutTime.setAdapter(new PopTagAdapter(mVals0));
        mFlowLayoutTime.setOnTagClickListener(new PopTagClickListener(0));
    }

    private void initTypePop(View view) {
        mFlowLayoutType = (TagFlowLayout) view.findViewById(R.id.id_fl_event_type);
        if (itemType == 1) {
            mFlowLayoutType.setAdapter(new PopTagAdapter(mVals1));
        } else if (itemType == 2) {
            mFlowLayoutType.setAdapter(new PopTagAdapter(mVals2));
        }
        mFlowLayoutType.setOnTagClickListener(new PopTagClickListener(1));
    }

    /**
     * Replaces the listener on each call and shows the dimming background before the panel drops
     * down under view.
     */
    public void showPopup(View view, OnTvClickListener mListener) {
        this.listener = mListener;
        backgroundView.setVisibility(View.VISIBLE);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    private class PopTagClickListener implements TagFlowLayout.OnTagClickListener {
        private int type; //0表示查询时间参数，1表示查询类型参数

        private PopTagClickListener(int position) {
            this.type = position;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            switch (type) {
                case 0:
                    // Tapping the fourth time tag (index 3) stores "3".
                    params[0] = String.valueOf(position); //存放查询时间的范围0-4
                    break;
                case 1:
                    if (itemType == 1) {
                        // With itemType 1, tapping index 5 stores "b2". A tapped tag's value stays
                        // in params even if that tag is later deselected; the confirm check reads
                        // the layouts' selected sets instead.
                        params[1] = (String) paramsType1.toArray()[position]; //存放查询火警或故障的类型，0表示查询全部
                    } else if (itemType == 2) {
                        params[1] = (String) paramsType2.toArray()[position]; //存放查询设备类型的类型，0表示查询全部
                    }
                    break;
            }
            // Returning true tells TagFlowLayout that the tap was handled.
            return true;
        }
    }

    private class PopTagAdapter extends TagAdapter<String> {
        PopTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Each tag is a new TextView inflated from the item layout and not attached to the
            // parent, so the flow layout adds it itself.
            TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_flow_layout_tv,
                    mFlowLayoutTime, false);
            tv.setText(s);
            if ((parent.getId() == R.id.id_fl_time) && (position == 0)) {
            }
            if ((parent.getId() == R.id.id_fl_event_type) && (position == 0)) {
            }
            return tv;
        }
    }

    private class PopTvClickListener implements View.OnClickListener {
        private boolean isConfirm; //false 表示取消操作

        private PopTvClickListener(boolean flag) {
            this.isConfirm = flag;
        }

        @Override
        public void onClick(View v) {
            // Only confirm checks the selection; an empty time selection, or an empty type
            // selection for types 1 and 2, shows a toast and keeps the panel open.
            if (isConfirm) { //查询参数验证
                Set<Integer> selectedList0 = mFlowLayoutTime.getSelectedList();
                if (selectedList0.size() == 0) {
                    ToastUtils.showToast(context, "请选择范围");
                    return;
                }
                if ((itemType == 1) || (itemType == 2)) {
                    Set<Integer> selectedList1 = mFlowLayoutType.getSelectedList();
                    if (selectedList1.size() == 0) {
                        ToastUtils.showToast(context, "请选择类型");
                        return;
                    }
                }
            }
            // Dismissing first runs onDismiss, which hides backgroundView before the listener is
            // called.
            popupWindow.dismiss();
            if (listener != null) {
                // Cancel also passes params, holding whatever the last taps stored.
                listener.onTvClick(params, isConfirm);
            }
        }
    }

    public interface OnTvClickListener {
        void onTvClick(String[] params, boolean isConfirm);
    }

}

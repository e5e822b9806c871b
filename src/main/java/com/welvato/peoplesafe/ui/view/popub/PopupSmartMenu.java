/*
 * Shows a small drop-down menu of fixed width with three rows, each a label and an icon, under an
 * anchor view. While the menu is shown, the host window is dimmed through its alpha and the dim
 * flag; onDismiss restores both however the menu closes. Tapping a row reports its position to
 * OnPopupListener and then closes the menu.
 */
package com.welvato.peoplesafe.ui.view.popub;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class PopupSmartMenu {
    private Activity context;
    private PopupWindow popupWindow;
    private OnPopupListener listener;
    /**
     * The list order gives the position reported on a tap, and state picks each row's icon; here
     * the two match (0, 1, 2).
     */
    private ArrayList<PoPBean> list = new ArrayList<>(Arrays.asList(new PoPBean(0, "添加设备"),
            new PoPBean(1, "扫一扫"),
            new PoPBean(2, "板块编辑")));

    public PopupSmartMenu(Activity context) {
        this.context = context;
        initPopup(R.layout.popupwindow_all);
    }

    private void initPopup(int resId) {
        View view = UIUtils.inflate(context, resId);
        // The width is 120 dp converted to pixels; the last argument makes the window focusable.
        popupWindow = new PopupWindow(view, DeviceUtils.dp2px(context, 120), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView popupListView = (ListView) view.findViewById(R.id.lv_pop_title);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        PopupAdapter popupAdapter = new PopupAdapter(list, context);
        popupListView.setAdapter(popupAdapter);
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
                // The menu closes after the listener runs, so the listener sees it still showing.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes showPopup's dimming by resetting alpha to 1.0 and clearing
                // FLAG_DIM_BEHIND.
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1.0f;
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                context.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Stores the listener, dims the host window to alpha 0.3, then shows the menu 10 dp below the
     * anchor.
     */
    public void showPopup(View view, OnPopupListener listener) {
        this.listener = listener;
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.3f;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
        popupWindow.showAsDropDown(view, 0, DeviceUtils.dp2px(context, 10));
    }

    private class PopupAdapter extends BasicAdapter<PoPBean> {
        /**
         * Reassigned from the holder passed to each method, so it always refers to the row being
         * bound.
         */
        private ViewHolder holder;

        PopupAdapter(ArrayList<PoPBean> list, Context mContext) {
            super(list, mContext, R.layout.item_popup);
        }

        @Override
        protected BasicViewHolder initViewHolder() {
            // Returns an empty ViewHolder; findViewById fills its views.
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
        protected void assignValue(PoPBean item, BasicViewHolder baseHolder, int position) {
            holder = (ViewHolder) baseHolder;
            holder.tvPop.setText(item.text);
            // Any state other than 0, 1 or 2 leaves the image view unchanged.
            switch (item.state) {
                case 0:
                    holder.ivPop.setImageResource(R.drawable.popout_add);
                    break;
                case 1:
                    holder.ivPop.setImageResource(R.drawable.popout_scan);
                    break;
                case 2:
                    holder.ivPop.setImageResource(R.drawable.popout_module);
                    break;
            }
        }

        private class ViewHolder extends BasicViewHolder {
            TextView tvPop;
            ImageView ivPop;
        }
    }

    public interface OnPopupListener {
        /**
         * position is the row index in list.
         */
        void onItemClick(int position);
    }

    private class PoPBean {
        String text;
        int state;

        PoPBean(int state, String text) {
            this.state = state;
            this.text = text;
        }
    }
}

/*
 * Shows a share panel as a full-width dialog placed near the top of the screen, and reports taps
 * on its entries to a caller-supplied listener with a numeric id. newInstance stores the given
 * Activity in a static field, replacing the previous one on every call, and returns one shared
 * instance. showShareDialog then builds a new dialog for that stored Activity each time it is
 * called. The listener receives the dialog itself, so it can dismiss the dialog after acting on
 * the tap.
 */
package com.welvato.peoplesafe.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;

/**
 * ShareUtils
 *
 * @description :微信和新浪分享
 */
public final class ShareUtils {
    private static ShareUtils shareUtils;
    /**
     * Static and overwritten on each newInstance call, so the dialog opens in whichever Activity
     * called newInstance last.
     */
    private static BaseActivity mActivity;
    private static final String tag = ShareUtils.class.getSimpleName();
    private AlertDialog alertDialog;
    private TextView mTvWeChat;
    private TextView mTvWeFriend;
    private TextView mTvSina;
    private TextView mTvTextFont;

    private ShareUtils() {
    }

    /**
     * @param activity
     * @return
     */
    public static ShareUtils newInstance(BaseActivity activity) {
        // This assignment runs before the null check, so every call updates the Activity, not only
        // the first.
        mActivity = activity;
        if (shareUtils == null) {
            synchronized (ShareUtils.class) {
                if (shareUtils == null) {
                    shareUtils = new ShareUtils();
                    LogUtil.i(tag, " new ShareUtils();");
                }
            }
        }
        return shareUtils;
    }

    /**
     * Each call replaces the alertDialog field with a fresh dialog. The listener receives id 0 for
     * the first entry, 1 for the second and 3 for the text-size entry.
     */
    public synchronized void showShareDialog(final OnShareClickListener listener) {
        alertDialog = new AlertDialog.Builder(mActivity, R.style.dialog).create();

        alertDialog.requestWindowFeature(1);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);

        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // Window attributes and content are applied after show(), so they replace the layout the
        // AlertDialog installs when it is first shown.
        alertDialog.show();

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        // Offsets the panel 100 dp from the top. The value is converted to pixels because lp.y is
        // measured in pixels.
        lp.y = DeviceUtils.dp2px(mActivity,100);
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_share_news);

        // The views are looked up only after setContentView, so these fields point at the views of
        // this dialog.
        mTvWeChat = window.findViewById(R.id.iv_we_chat);
        mTvWeFriend = window.findViewById(R.id.iv_we_friend);
        mTvSina = window.findViewById(R.id.iv_sina);
        mTvTextFont = (TextView) window.findViewById(R.id.iv_text_size);
        // Each click handler checks the listener first, so with a null listener the entries do
        // nothing.
        mTvWeChat.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(alertDialog, 0);

                }
            }
        });

        mTvWeFriend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(alertDialog, 1);

                }
            }
        });
        mTvTextFont.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(alertDialog, 3);
            }
        });
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    alertDialog = null;
                }
            }
        });

    }

    /**
     * Callback for an entry tap. alertDialog is the dialog that was showing, and id is the entry
     * number assigned in showShareDialog.
     */
    public interface OnShareClickListener {
        void onItemClick(android.app.AlertDialog alertDialog, int id);
    }
}

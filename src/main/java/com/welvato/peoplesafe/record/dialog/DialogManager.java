/*
 * Shows a non-cancelable recording dialog built in code, and switches it between three looks by
 * changing its icon, its label and whether the loudness bar shows. The dialog and its views are
 * created by the first show call and reused until dismissDialog drops them. The update methods
 * change the views only while a dialog exists.
 */
package com.welvato.peoplesafe.record.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The dialog shown while recording: an icon, the loudness and a hint, in the states recording,
 * want to cancel and too short.
 */
public class DialogManager {

    private final Activity mActivity;
    private Dialog mDialog;
    private ImageView mIcon;
    private ProgressBar mVoice;
    private TextView mLabel;

    public DialogManager(Activity activity) {
        mActivity = activity;
    }

    private void show(int icon, boolean voice, String label) {
        if (mDialog == null) {
            LinearLayout root = new LinearLayout(mActivity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            // 16 dp converted to pixels; at a density of 2 this is 32 px, and the bar below is six
            // paddings wide, 192 px.
            int padding = (int) (16 * mActivity.getResources().getDisplayMetrics().density);
            root.setPadding(padding, padding, padding, padding);
            root.setBackgroundColor(0xCC000000);
            mIcon = new ImageView(mActivity);
            root.addView(mIcon);
            mVoice = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            // Max 7 matches the 1..7 levels that AudioManager.getVoiceLevel(7) returns.
            mVoice.setMax(7);
            root.addView(mVoice, new LinearLayout.LayoutParams(padding * 6, LinearLayout.LayoutParams.WRAP_CONTENT));
            mLabel = new TextView(mActivity);
            mLabel.setTextColor(Color.WHITE);
            root.addView(mLabel);
            mDialog = new Dialog(mActivity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(root);
            // The back key does not close it; only dismissDialog does.
            mDialog.setCancelable(false);
            mDialog.show();
        }
        mIcon.setImageResource(icon);
        mVoice.setVisibility(voice ? View.VISIBLE : View.GONE);
        mLabel.setText(label);
    }

    public void showRecordingDialog() {
        recoding();
    }

    public void recoding() {
        show(android.R.drawable.ic_btn_speak_now, true, "手指上滑，取消发送");
    }

    public void wantToCancel() {
        show(android.R.drawable.ic_menu_close_clear_cancel, false, "松开手指，取消发送");
    }

    public void tooShort() {
        show(android.R.drawable.ic_dialog_alert, false, "录音时间过短");
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Nulling lets the next show call build a fresh dialog and turns the update methods
            // into no-ops.
            mDialog = null;
        }
    }

    /**
     * level runs from 1 to 7.
     */
    public void updateVoiceLevel(int level) {
        if (mDialog != null) mVoice.setProgress(level);
    }

    public void updateLabelText(String text) {
        if (mDialog != null) mLabel.setText(text);
    }
}

/*
 * Builds Snackbars with white action text and a shared background drawable. initSnackBar creates
 * and shows a new short Snackbar on every call; its action only logs the clicked view.
 * showSnackBar keeps a single long Snackbar in a static field, places it at the top of its parent,
 * and hands it back to the caller.
 */
package com.welvato.peoplesafe.utils;

import android.content.Context;
import android.graphics.Color;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import android.view.Gravity;
import android.view.View;

import com.welvato.peoplesafe.R;

/**
 * SnackBarUtils
 *
 * @description :全局使用的SnackBar
 */
public class SnackBarUtils{
    private static Snackbar snackbar;
    private final static String tag=SnackBarUtils.class.getSimpleName();
    private static Snackbar make;
    public static void initSnackBar(Context context, View mSIMDepart,String text ,String undoText) {

        snackbar = Snackbar.make(mSIMDepart, text, Snackbar.LENGTH_SHORT)
                .setAction(undoText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.i(tag, "v:" + v);
                    }
                });
        snackbar.setActionTextColor(Color.WHITE);
        //获取view设置背景
        View view = snackbar.getView();
        // The drawable replaces the default Snackbar background; the colour of the action text is
        // set separately above.
        view.setBackground(context.getResources().getDrawable(R.drawable.all_background));
        snackbar.show();
    }

    public static Snackbar showSnackBar(Context context, View mSIMDepart,String text ,String undoText){
        // The Snackbar is built on the first call and again whenever the anchor view belongs to
        // another context. Other calls just change its text and keep the anchor view and styling.
        if (make==null || make.getContext()!=mSIMDepart.getContext()){
            make=Snackbar.make(mSIMDepart, text, Snackbar.LENGTH_LONG);
            make.setActionTextColor(Color.WHITE);
            //获取view设置背景
            View view = make.getView();
            view.setBackground(context.getResources().getDrawable(R.drawable.all_background));
            // The new CoordinatorLayout params copy the current width and height and add top
            // gravity, which moves the bar from its default bottom position.
            CoordinatorLayout.LayoutParams fp= new CoordinatorLayout.LayoutParams(view.getLayoutParams().width, view.getLayoutParams().height);
            fp.gravity = Gravity.TOP;
            view.setLayoutParams(fp);
        }else {
            make.setText(text);
        }

        // The Snackbar is returned without being shown, so the caller decides when to call show().
        return make;
    }
}

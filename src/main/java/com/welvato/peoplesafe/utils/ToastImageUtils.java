/*
 * Provides one shared builder for a custom toast whose view is inflated from a layout that holds a
 * text line. setExToastText must be called before the other methods, because it creates the
 * ExToast and the TextView that they use. It also resets the text colour and sets centred gravity
 * and the animation style. Every method returns the shared instance so that calls chain, for
 * example setExToastText(text).setDuration(d).show().
 */
package com.welvato.peoplesafe.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.utils.toast.ExToast;

/**
 * ToastImageUtils
 *
 * @description :自定义图片显示Toast
 */
public class ToastImageUtils {
    /**
     * The Context passed to the first newInstance call is kept for the life of the singleton;
     * contexts passed in later calls are ignored.
     */
    private ToastImageUtils(Context context){
        this.context=context;
    }
    public static ToastImageUtils newInstance(Context context){
        if (utils==null){
            synchronized (ToastImageUtils.class){
                if (utils==null)
                    utils=new ToastImageUtils(context);
            }
        }
        return utils;
    }
    private ExToast exToast;
    private LinearLayout mLlToastBackgroud;
    private TextView mTvToast;
    private Context context;
    private static ToastImageUtils utils;
    public ToastImageUtils setExToastText(String text) {
        if (exToast == null) {
            exToast=new ExToast(context);
        }
        // A new view is inflated on each call and set on the same ExToast, so the toast always
        // shows the latest text.
        View view = UIUtils.inflate(context, R.layout.toast_layout);
        mLlToastBackgroud = view.findViewById(R.id.ll_toast_background);
        mTvToast = view.findViewById(R.id.tv_save_contact);
        mTvToast.setText(text);
        setExToastColor(0);
        exToast.setGravity(Gravity.CENTER,0,0);
        exToast.setAnimations(R.style.anim_toast);
        exToast.setView(view);
        return utils;
    }
    public ToastImageUtils setExToastColor(int color){
        // A colour of 0 selects the default dark grey #333333, and any other int is used directly
        // as a colour, so the int value 0 itself can never be applied.
        if (color==0){
            mTvToast.setTextColor(Color.parseColor("#333333"));
        }else {
            mTvToast.setTextColor(color);
        }
        return utils;
    }
    public ToastImageUtils setDuration(int s) {
        exToast.setDuration(s);

        return utils;
    }

    public ToastImageUtils show() {
        exToast.show();
        return utils;
    }
    public ToastImageUtils hide(){
        exToast.hide();
        return utils;
    }

}

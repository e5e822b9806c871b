/*
 * Shows a splash screen with the app version. After a two-second delay on a background thread, it
 * opens the guide on first run; otherwise it opens the main screen when a saved phone number
 * exists, or the login screen when none does. On first run it also builds a log report and posts
 * it through OkHttpImpl. When it is launched only to bring a running task to the front, it
 * finishes at once. The back key is swallowed while it shows, and navigationScheduled keeps
 * onResume from starting the delay twice.
 */
package com.welvato.peoplesafe.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PackageUtils;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.UIUtils;

public class SplashActivity extends BaseActivity {

    private final String tag = "SplashActivity";
    private boolean isFirstRunAPP;
    private boolean navigationScheduled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        // requestWindowFeature must precede setContentView, so super.onCreate runs only after
        // both.
        super.onCreate(savedInstanceState);

        //如果应用已在运行、只是被带到前台，则不再重复显示闪屏
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish(); //结束此界面
        } else {
            mSwipeBackLayout.setEdgeTrackingEnabled(-1);
            LogUtil.v(tag, DeviceUtils.decompile());
            LogUtil.e(tag, DeviceUtils.getModel());
            LogUtil.v(tag, DeviceUtils.getMaxMemoryInfo(mContext));


            // Defaults to true, so a missing preference counts as a first run; this class only
            // reads the flag.
            isFirstRunAPP = PrefUtils.getBoolean(UIUtils.getContext(), "isFirstRunAPP", true);
            if (isFirstRunAPP) {
                // Dropping the last eight characters turns "SplashActivity" (14 characters) into
                // "Splash".
                StringBuilder o = LogUtil.uploadLogToServer(mContext, tag.substring(0, tag.length() - 8));
                OkHttpImpl.getInstance().postLog(mContext, o.toString(),null);
            }
            TextView tvVersion = (TextView) findViewById(R.id.tvVersion);
            tvVersion.setText("V" + PackageUtils.getVersion(mContext));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume starts the delayed thread; later resumes do not start another.
        // isFirstRunAPP was already set in onCreate.
        if (!navigationScheduled) {
            navigationScheduled = true;
            goToGuideOrLogin();
        }
    }

    /*
    两秒后跳转：第一次启动去引导页，否则有保存的用户手机号去主界面，没有则去登录页
     */
    public void goToGuideOrLogin() {
        if (isFirstRunAPP) {//如果是第一次启动，那么显示引导界面
            new Thread() {
                @Override
                public void run() {
                    // Sleeps off the UI thread, then posts back to it so that starting and
                    // finishing activities happen on the main thread.
                    SystemClock.sleep(2000);
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {

                            startActivity(SplashActivity.this, GuideActivity.class);
                            SplashActivity.this.finish();
                        }
                    });
                }
            }.start();

        } else {//如果有输入过用户手机号，自动登录主界面，否则去登陆界面
            new Thread() {
                @Override
                public void run() {
                    SystemClock.sleep(2000);
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The empty default means a missing phone number and an empty saved
                            // one both lead to LoginActivity.
                            String user_phone = PrefUtils.getString(mContext, "user_phone", "");
                            startActivity(SplashActivity.this, user_phone.equals("") ? LoginActivity.class : MainActivity.class);
                            SplashActivity.this.finish();
                        }
                    });
                }
            }.start();

        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        /**屏蔽返回键**/
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}

/*
 * Runs the system settings screen: it reports the app's cached data size, clears it in the
 * background, opens the about page, checks for a new version through a bound VersionService, and
 * logs the user out. onCreate binds the views and shows the total from getCache. It also prepares
 * the service Intent and the MyConn connection that onButtonClick uses later. The first version
 * check binds the service, and MyConn runs the check once connected. Later checks call the stored
 * service directly because isBind is then true. onDestroy unbinds the service only if a connection
 * was made.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.present.SystemSettingPresent;
import com.welvato.peoplesafe.service.VersionService;
import com.welvato.peoplesafe.ui.activity.LoginActivity;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.clear.DataCleanManager;

import java.io.File;

public class SystemSettingActivity extends BaseActivity implements SystemSettingPresent {

    private static final String tag = "SystemSettingActivity";
    @BindView(R.id.tvCacheData)
    TextView mTvCacheData;

    private Intent intentVS;
    private VersionService versionService;
    private MyConn conn;
    /**
     * Set only in MyConn.onServiceConnected. It decides whether a version-check click binds the
     * service or calls it directly, and whether onDestroy must unbind.
     */
    private boolean isBind;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tvCheckVersion)
    TextView mTvCheckVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_system_setting);
        // Must follow setContentView, because binding looks up views in the inflated layout; the
        // bound fields are null until this call.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.system_activity);

        mTvCacheData.setText(getCache());
        intentVS = new Intent(SystemSettingActivity.this, VersionService.class);
        // One connection object is kept so the same instance reaches both bindService and
        // unbindService.
        conn = new MyConn();

    }


    @Override
    public String getCache() {
        // Sums four folders: the internal cache, the shared_prefs folder under the app data path,
        // external files and external cache.
        long cacheSize = DataCleanManager.getFolderSize(getCacheDir());
        long spSize = DataCleanManager.getFolderSize(new File("/data/data/"+getPackageName()+"/shared_prefs"));
        long externalFileSize = DataCleanManager.getFolderSize(new File(getExternalFilesDir(null)+""));
        long externalCacheSize = DataCleanManager.getFolderSize(new File(getExternalCacheDir().getPath()));
        LogUtil.i(tag, "externalFileSize:" + externalFileSize);

        // Multiplying by 1f turns the long byte sum into a floating value for getFormatSize, e.g.
        // 1024 + 0 + 2048 + 0 becomes 3072.0 before formatting.
        double total = 1f * (cacheSize + spSize + externalFileSize + externalCacheSize);
        LogUtil.i("缓存数据", "" +total);
        return DataCleanManager.getFormatSize(total);
    }



    @Override
    public void clearCache() {
            // The three overrides show a progress dialog, delete the folders and then reset the
            // label and hide the dialog; excuted starts the task.
            new MyAsyncTask() {
                @Override
                public void preTask() {
                    ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍后...");
                }

                @Override
                public void doInBack() {
                    DataCleanManager.delDirectory(getCacheDir());
                    DataCleanManager.delDirectory(getExternalCacheDir());
                    DataCleanManager.delDirectory(getExternalFilesDir(null));
                    // Deleting the external files folder also removes its images, audio and video
                    // subfolders, so createDir rebuilds them inside the same background step.
                    createDir();
                }

                @Override
                public void postTask() {
                    // The label is set to a fixed 0KB and not recomputed with getCache.
                    mTvCacheData.setText("0KB");
                    ProgressbarUtils.getInstance().hideProgressBar(mContext);
                }

            }.excuted();

    }


    @OnClick({R.id.ib_menu, R.id.btExit, R.id.tvAboutUs, R.id.tvClean, R.id.tvCheckVersion})
    public void onButtonClick(View view) {
        // FastClick with a 500 ms window decides whether this click is dropped before any branch
        // runs.
        if (FastClick.isFastClick(500)) return;
        switch (view.getId()) {
            case R.id.ib_menu:
                finish();
                break;
            case R.id.tvClean:
                clearCache();
                break;
            case R.id.tvAboutUs:
                startActivity(this,AboutUsActivity.class);
                break;
            case R.id.tvCheckVersion:
                // On the first press the service is bound with BIND_AUTO_CREATE and the check runs
                // in onServiceConnected; later presses reuse the connected service.
                if (!isBind) {
                    bindService(intentVS, conn, BIND_AUTO_CREATE);

                } else {
                    versionService.execute(mContext);
                }
                break;
            case R.id.btExit:
                    // Clearing user_phone and starting LoginActivity with CLEAR_TASK | NEW_TASK
                    // starts login in a fresh task, so back does not return to the earlier
                    // screens.
                    finish();
                    PrefUtils.setString(mContext,"user_phone","");
                    Intent intent = new Intent(mContext,LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                break;
        }
    }

    private class MyConn implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // isBind turns true only when the connection arrives, so a click before that takes the
            // bindService branch instead of using a null versionService.
            isBind = true;
            // The binder must be a VersionService.MyBinder; any other type would throw
            // ClassCastException here.
            versionService = ((VersionService.MyBinder) service).getService();
            versionService.execute(mContext);
            LogUtil.i(tag, "ComponentName:" + name + "\tIBinder:" + service);

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            versionService = null;
        }
    }



    /**
     * Rebuilds the external files folder and its images, audio and video subfolders. Each mkdirs
     * runs only when its folder is missing, so on an intact tree the method changes nothing.
     */
    private void createDir() {

        String androidDir = mContext.getExternalFilesDir(null).getPath();
        File fileDir = new File(androidDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        File fileImages = new File(fileDir, "/images");
        if (!fileImages.exists()) {
            fileImages.mkdirs();
        }

        File fileAudio = new File(fileDir, "/audio");
        if (!fileAudio.exists()) {
            fileAudio.mkdirs();
        }

        File fileVideo = new File(fileDir, "/video");
        if (!fileVideo.exists()) {
            // Only the video folder's mkdirs result is logged.
            boolean mkdirs = fileVideo.mkdirs();
            LogUtil.i("SystemSettingActivity","创建："+mkdirs);

        }
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbindService is reached only after a connection was made, since isBind becomes true
        // only in onServiceConnected.
        if (isBind)
            unbindService(conn);

    }


}

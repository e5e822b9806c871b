/*
 * Uses reflection on PackageManager to request the size of each installed package and to ask the
 * system to free storage, logging the sizes and showing a confirmation dialog. getInstance must be
 * called before the static methods, because its constructor is the only place the shared
 * PackageManager field is set. getPackageInfo walks the installed packages on a background thread,
 * and each size result arrives in MyDataObserver, which logs the cache, code and data sizes.
 * deleteAllCache calls freeStorageAndNotify, and MyPackageDataObserver posts a dialog to the UI
 * thread when that call completes.
 */
package com.welvato.peoplesafe.utils.clear;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.RemoteException;
import android.os.UserHandle;

import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.UIUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * ClearUtils
 *
 * @description :通过反射获取应用大小并清理缓存
 */
public class ClearUtils {
    /**
     * Set only by the constructor and shared by the static methods and both observers.
     */
    private static PackageManager pm;
    private ClearUtils(Context context) {
        // Later getInstance calls return the first instance and do not refresh pm.
        pm = context.getPackageManager();
    }
    private static ClearUtils utils;
    public static ClearUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (ClearUtils.class) {
                if (utils == null)
                    utils = new ClearUtils(context);
            }
        }
        return utils;
    }

    /**
     * 获取包名信息
     */
    public static void getPackageInfo(Context context) {
        new Thread() {
            @Override
            public void run() {

                List<PackageInfo> packageInfos = pm.getInstalledPackages(0);//0表示不获取额外信息
                // One size request is made per package. Results arrive through the observer rather
                // than being returned inside this loop.
                for (final PackageInfo packageInfo : packageInfos) {
                    try {
                        // myUserId is static and takes no arguments, so Method.invoke ignores the
                        // pm receiver passed to it.
                        Method myUserId = UserHandle.class.getDeclaredMethod("myUserId");
                        int userID = (Integer) myUserId.invoke(pm, objects);

                        // getDeclaredMethod searches only the concrete class of pm, for the
                        // overload taking (String, int, IPackageStatsObserver). Any failure is
                        // caught for each package in turn, so the loop still moves on to the next
                        // package.
                        Method getPackageSizeInfo = pm.getClass().getDeclaredMethod("getPackageSizeInfo", String.class, int.class, IPackageStatsObserver.class);

                        getPackageSizeInfo.invoke(pm, packageInfo.packageName, userID, new MyDataObserver());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                UIUtils.runUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }.start();
    }



    /**
     * Argument array passed to the reflective myUserId call.
     */
    static Object[] objects;

    /**
     * Receives one PackageStats result for each size request; the sizes it logs are in bytes.
     */
    private static class MyDataObserver extends IPackageStatsObserver.Stub {

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
            long cacheSize = pStats.cacheSize;
            long codeSize = pStats.codeSize;
            long dataSize = pStats.dataSize;
            String packageName = pStats.packageName;

            LogUtil.v("clear", "缓存大小：" + cacheSize);
            LogUtil.v("clear", "应用大小：" + codeSize);
            LogUtil.v("clear", "应用数据大小：" + dataSize);
            try {
                // If the reported package has been removed since the query, this lookup throws
                // NameNotFoundException, which is only printed.
                pm.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            UIUtils.runUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }


    }

    /**
     * 清除所有缓存
     * 1.反射调取隐藏的api
     */
    private static void deleteAllCache(Context context) {
        // Finds freeStorageAndNotify by name among the public methods of PackageManager. Only the
        // first method with that name is tried, and the loop then stops.
        for (Method method : PackageManager.class.getMethods()) {

            if ("freeStorageAndNotify".equals(method.getName())) {

                try {

                    // If the matched method has a different parameter list on this device, invoke
                    // throws and the exception is only printed.
                    method.invoke(pm, Long.MAX_VALUE, new MyPackageDataObserver(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            }

        }
    }

    private static class MyPackageDataObserver extends IPackageDataObserver.Stub {

        private Context context;

        public MyPackageDataObserver(Context context) {
            this.context = context;
        }

        /**
         * Runs when the free-storage request finishes. The dialog is built on the UI thread and is
         * shown whatever the result flag b says.
         */
        @Override
        public void onRemoveCompleted(String s, boolean b) throws RemoteException {
            UIUtils.runUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("恭喜，已清理所有垃圾");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });

        }

    }

}

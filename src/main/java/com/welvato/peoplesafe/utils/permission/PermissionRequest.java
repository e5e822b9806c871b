/*
 * Wraps the AndPermission runtime permission request so the caller learns the outcome through a
 * PermissionCallback. requestPermission registers this object as both the result callback and the
 * rationale listener under request code 110. The library then calls showRequestPermissionRationale
 * when it needs one, and later yes or no, which the annotations bind to that same code. Both
 * result methods log the permission list and pass it on to the callback given at construction.
 */
package com.welvato.peoplesafe.utils.permission;

import android.content.Context;
import android.content.DialogInterface;

import com.welvato.peoplesafe.utils.LogUtil;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

/**
 * 请求权限的工具类
 */

public class PermissionRequest implements RationaleListener {
    private Context mContext;
    /**
     * Must not be null, since yes and no call it directly.
     */
    private PermissionCallback mCallback;
    private String tag = "PermissionRequest";
    private final int REQUEST_CODE = 110;

    public PermissionRequest(Context context, PermissionCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * 请求权限
     *
     * @param permissions 要申请的权限组
     */
    public void requestPermission(String... permissions) {
        AndPermission.with(mContext)
                .requestCode(REQUEST_CODE)
                // 用于获取权限。
                .permission(permissions)
                // 用于设置回调。
                .callback(this)
                // 用于设置友好提示，可以在里面弹框告诉用户为什么要权限，也可以自己去弹框。
                .rationale(this)
                .start();
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
        // Explains the need for the permissions and lets the user choose whether the paused
        // request goes on.
        AlertDialog.newBuilder(mContext)
                .setTitle("提示")
                .setMessage("我们需要的一些必要权限被禁止，请授权给我们。")
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 如果用户继续：
                        dialog.cancel();
                        // The dialog is closed first, then the request continues to the system
                        // prompt.
                        rationale.resume();
                    }
                })
                .setNegativeButton("不行", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 如果用户中断：
                        dialog.cancel();
                        // The dialog is closed first, then the pending request is stopped.
                        rationale.cancel();
                    }
                })
                .show();
    }

    /**
     * 成功的回调
     *
     * @param permissions 一组权限
     */
    @PermissionYes(REQUEST_CODE)
    public void yes(List<String> permissions) {
        LogUtil.i(tag, "权限申请成功" + permissions.toString());
        // Hands the granted list to the caller's callback.
        mCallback.onSuccessful(permissions);
    }

    /**
     * 失败的回调
     *
     * @param permissions 一组权限
     */
    @PermissionNo(REQUEST_CODE)
    public void no(List<String> permissions) {
        LogUtil.e(tag, "权限申请失败" + permissions.toString());
        // Hands the refused list to the caller's callback.
        mCallback.onFailure(permissions);
    }

    /**
     * 请求权限得到回调后，把结果传到 调用者的 匿名内部类的实例 里
     */
    public interface PermissionCallback {
        void onSuccessful(List<String> permissions);

        void onFailure(List<String> permissions);
    }
}

/*
 * Obtains temporary OSS STS credentials from the app's server, keeps the raw JSON response in
 * CacheUtils for ten minutes, and copies its fields into the preferences that ALiYunUploadUtils
 * reads. getOssSTS either reuses the cached response, first rewriting the folder prefix for the
 * requested type, or requests a new one, and both paths end in parseData. The cache field is
 * shared state: parseData reads it to tell a cache hit, which only notifies the listener, from a
 * fresh response, which rewrites every preference. A failed response clears the cache and hands
 * its code to AccessCodeError.
 */
package com.welvato.peoplesafe.okhttpimpl.oss.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.OssSTS;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import okhttp3.Call;

/**
 * 获取阿里云的OSS身份验证
 */
public class OssSTSUtils {
    private final String tag = "OssSTSUtils";
    private Activity activity;
    private OkHttpImpl impl = OkHttpImpl.getInstance();
    /**
     * Non-empty only on the cache-hit path; parseData depends on it being empty after a network
     * fetch.
     */
    private String cache;//缓存

    public synchronized void getOssSTS(final Context context, int type, final OnNotifyAccessCodeListener listener) {
        final String SESSION_NAME = "Android";    //谁做的操作
        final String OSS_FOLDER1 = "Photo/";  //oss存储地址
        final String OSS_FOLDER2 = "Audio/";
        final String OSS_FOLDER3 = "Video/";
        // Stored so the later network callbacks hide the progress bar of the same activity; a
        // newer call replaces it.
        activity = UIUtils.scanForActivity(context);
        ProgressbarUtils.getInstance().showProgressBar(activity, "请稍后...");
        // A non-empty cached response that has not expired skips the network request.
        cache = CacheUtils.getCache(tag);
        // Blanking an expired cache sends the call to the network and makes parseData store fresh
        // values.
        if (!TextUtils.isEmpty(cache) && System.currentTimeMillis() >= CacheUtils.getCacheDeadTime(tag)) {
            cache = "";
        }
        if (!TextUtils.isEmpty(cache)) {
            // The stored folder must contain a "/": "Photo/abc/" splits into "Photo" and "abc", so
            // type 2 stores "Audio/abc" with no trailing slash.
            String floderDate = PrefUtils.getString(context, "folder", "").split("/")[1];//获取日期
            // Any type other than 1, 2 or 3 leaves the stored folder unchanged.
            switch (type) {
                case 1:
                    PrefUtils.setString(context, "folder", OSS_FOLDER1 + floderDate);
                    break;
                case 2:
                    PrefUtils.setString(context, "folder", OSS_FOLDER2 + floderDate);
                    break;
                case 3:
                    PrefUtils.setString(context, "folder", OSS_FOLDER3 + floderDate);
                    break;
            }
            parseData(cache, context, listener);
        } else {
            // On this path context must be a BaseActivity, and parseData later casts it to
            // Activity if the server reports failure.
            impl.getOssSTS(context, SESSION_NAME, type, new StringCallbackImpl((BaseActivity) context) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    LogUtil.e(tag, e.getMessage());
                    ToastUtils.showToast(context, e.getMessage());
                    // The listener is not called on a network error.
                    ProgressbarUtils.getInstance().hideProgressBar(activity);
                }

                @Override
                public void onResponseImpl(String response, int id) {
                    // The deadline is ten minutes (600000 ms) from now.
                    CacheUtils.setValidTime(System.currentTimeMillis() + 10 * 60 * 1000);
                    CacheUtils.setCache(tag, response);
                    parseData(response, context, listener);
                }
            });
        }
    }

    private void parseData(String response, Context context, OnNotifyAccessCodeListener listener) {
        OssSTS ossSTS = new Gson().fromJson(response, OssSTS.class);
        if (!TextUtils.isEmpty(cache)) {
            LogUtil.v(tag, "缓存" + ossSTS.toString());
        } else {
            LogUtil.i(tag, "ossResult:" + ossSTS.toString());
        }
        if (ossSTS.IsSuccess) {
            if (!TextUtils.isEmpty(cache)) {
                long cacheDeadTime = CacheUtils.getCacheDeadTime(tag);
                long currentTimeMillis = System.currentTimeMillis();
                // The deadline is checked again here; if it has already passed, the cached
                // response falls through and is written to the preferences like a fresh one.
                if (currentTimeMillis < cacheDeadTime) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    ProgressbarUtils.getInstance().hideProgressBar(activity);
                    return;
                }
            }
            String ossAccessKeyId = ossSTS.ReturnObject.AssumeRoleResponse.Credentials.AccessKeyId;
            String ossAccessKeySecret = ossSTS.ReturnObject.AssumeRoleResponse.Credentials.AccessKeySecret;
            String securityToken = ossSTS.ReturnObject.AssumeRoleResponse.Credentials.SecurityToken;
            String bucket = ossSTS.ReturnObject.Bucket;
            String folder = ossSTS.ReturnObject.Folder;
            String endPoint = ossSTS.ReturnObject.EndPoint;
            String callBackUrl = ossSTS.ReturnObject.CallBackUrl;

            // These keys match the ones the ALiYunUploadUtils constructor reads; on this path the
            // server's folder is stored as-is, without the type prefix rewrite.
            PrefUtils.setString(context, "accessKeyId", ossAccessKeyId);
            PrefUtils.setString(context, "accessKeySecret", ossAccessKeySecret);
            PrefUtils.setString(context, "securityToken", securityToken);
            PrefUtils.setString(context, "bucket", bucket);
            PrefUtils.setString(context, "folder", folder);
            PrefUtils.setString(context, "endPoint", endPoint);
            PrefUtils.setString(context, "callBackUrl", callBackUrl);
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            ToastUtils.showToast(context, ossSTS.Message);
            // Clearing the cache makes the next call go to the network.
            CacheUtils.setCache(tag, "");
            AccessCodeError.enterLoginExitMainActivity((Activity) context, ossSTS.Code);
        }
        // Reached on every path except the early cache-hit return, which hides the bar itself.
        ProgressbarUtils.getInstance().hideProgressBar(activity);
    }

    public interface OnNotifyAccessCodeListener {
        void onSuccess();
    }
}

package com.welvato.peoplesafe.okhttp.utils;

import android.content.Context;

import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.okhttp.OkHttpUtils;
import com.welvato.peoplesafe.utils.EncryptUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 以 JSON 为请求体、需要登录的 POST/PUT 请求。请求头带 AccessCode、TimeStamp 和签名 Sign：
 * Sign = MD5("accesscode=..&apibody=json&apiurl=接口路径&timestamp=..&webapikey=.."），接口路径为域名之后的部分。
 * 回调在主线程：onStart，然后 2xx 时 onSuccess(响应体)，否则 onError(响应体或异常信息)。
 */
public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    public void postJson(String url, Context context, String json, HttpCallback callback) {
        send("POST", url, context, json, callback);
    }

    public void putJson(String url, Context context, String json, HttpCallback callback) {
        send("PUT", url, context, json, callback);
    }

    private void send(String method, String url, Context context, String json, final HttpCallback callback) {
        String accessCode = RoleListUtils.getAccessCode(context);
        long timestamp = System.currentTimeMillis() / 1000;
        HttpUrl httpUrl = HttpUrl.get(url);
        String apiUrl = httpUrl.encodedPath() + (httpUrl.encodedQuery() == null ? "" : "?" + httpUrl.encodedQuery());
        String sign = EncryptUtils.INSTANCE.encryptMD5("accesscode=" + accessCode + "&apibody=" + json
                + "&apiurl=" + apiUrl + "&timestamp=" + timestamp + "&webapikey=YOUR_WEB_API_KEY");
        Request request = new Request.Builder()
                .url(httpUrl)
                .method(method, RequestBody.create(JSON, json))
                .header("Accept", "application/json")
                .header("AccessCode", accessCode)
                .header("Sign", sign)
                .header("TimeStamp", timestamp + "")
                .build();
        if (callback != null) {
            UIUtils.runUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onStart();
                }
            });
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, false, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    deliver(callback, response.isSuccessful(), response.body().string());
                } catch (IOException e) {
                    deliver(callback, false, e.getMessage());
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(final HttpCallback callback, final boolean success, final String text) {
        if (callback == null) return;
        UIUtils.runUiThread(new Runnable() {
            @Override
            public void run() {
                if (success) callback.onSuccess(text);
                else callback.onError(text);
            }
        });
    }

    /**
     * 请求结果回调，均在主线程调用
     */
    public abstract static class HttpCallback {
        /** 请求发出前 */
        public void onStart() {
        }

        public abstract void onSuccess(String data);

        public abstract void onError(String msg);
    }
}

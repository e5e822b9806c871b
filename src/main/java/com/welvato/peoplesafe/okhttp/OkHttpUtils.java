package com.welvato.peoplesafe.okhttp;

import com.welvato.peoplesafe.okhttp.builder.GetBuilder;
import com.welvato.peoplesafe.okhttp.builder.OtherRequestBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络请求入口：OkHttpUtils.get()/post()/... 链式设置 url、参数和请求头，build() 后 execute(callback)。
 * 所有请求共用一个 OkHttpClient，回调在主线程执行。
 */
public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient okHttpClient;

    private OkHttpUtils(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils(new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .build());
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** GET，params 拼接到 url 上 */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /** 表单 POST：params 为表单字段，有 addFile 时为 multipart */
    public static OtherRequestBuilder post() {
        return new OtherRequestBuilder("POST");
    }

    /** POST 一段文本：content + mediaType */
    public static OtherRequestBuilder postString() {
        return new OtherRequestBuilder("POST");
    }

    /** POST 一个文件：file + mediaType */
    public static OtherRequestBuilder postFile() {
        return new OtherRequestBuilder("POST");
    }

    public static OtherRequestBuilder put() {
        return new OtherRequestBuilder("PUT");
    }

    public static OtherRequestBuilder delete() {
        return new OtherRequestBuilder("DELETE");
    }
}

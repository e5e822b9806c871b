package com.welvato.peoplesafe.okhttp.request;

import com.welvato.peoplesafe.okhttp.OkHttpUtils;
import com.welvato.peoplesafe.okhttp.callback.Callback;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 可单独设置超时的请求，execute 异步发送，结果经回调在主线程返回：
 * onBefore → onResponse 或 onError → onAfter。非 2xx 的响应按错误处理。
 */
public class RequestCall {
    private final OtherRequest request;
    private long connTimeOut, readTimeOut, writeTimeOut;

    public RequestCall(OtherRequest request) {
        this.request = request;
    }

    /** 毫秒 */
    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RequestCall writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        final int id = request.getId();
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connTimeOut > 0) builder.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = builder.build();
        }
        final Request okRequest;
        try {
            okRequest = request.generateRequest();
        } catch (RuntimeException e) {
            sendError(callback, null, e, id);
            return;
        }
        UIUtils.runUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(okRequest, id);
            }
        });
        client.newCall(okRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, call, e, id);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    final Object result = callback.parseNetworkResponse(response, id);
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                            callback.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    sendError(callback, call, e, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendError(final Callback callback, final Call call, final Exception e, final int id) {
        UIUtils.runUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }
}

package com.welvato.peoplesafe.okhttp.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 一个待发送的请求：方法、url、请求头和请求体。GET、HEAD 的 params 拼接到 url 上；
 * 没有 requestBody 时，content（若有）作为 text/plain 请求体。
 */
public class OtherRequest {
    private final RequestBody requestBody;
    private final String content;
    private final String method;
    private final String url;
    private final Object tag;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final int id;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers, int id) {
        this.requestBody = requestBody;
        this.content = content;
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /**
     * 生成 OkHttp 的 Request；url 无效时抛出 IllegalArgumentException
     */
    Request generateRequest() {
        HttpUrl httpUrl = HttpUrl.get(url);
        if (params != null && ("GET".equals(method) || "HEAD".equals(method))) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            httpUrl = urlBuilder.build();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) builder.addHeader(e.getKey(), e.getValue());
        }
        RequestBody body = requestBody;
        if (body == null && content != null) body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), content);
        return builder.method(method, body).build();
    }
}

package com.welvato.peoplesafe.okhttp.builder;

import com.welvato.peoplesafe.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 各请求构建器共有的 url、tag、id、请求头和参数；每个设置方法都返回构建器本身以便链式调用
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    /** 回调中带回的请求 id，用来区分同一回调处理的不同请求 */
    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    public T addHeader(String key, String val) {
        if (headers == null) headers = new LinkedHashMap<>();
        headers.put(key, val);
        return (T) this;
    }

    public T params(Map<String, String> params) {
        this.params = params;
        return (T) this;
    }

    public T addParams(String key, String val) {
        if (params == null) params = new LinkedHashMap<>();
        params.put(key, val);
        return (T) this;
    }

    public abstract RequestCall build();
}

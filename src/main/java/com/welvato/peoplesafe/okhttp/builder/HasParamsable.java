/*
 * Declares setters for all parameters at once or one key-value pair; both return the builder so
 * calls can chain.
 */
package com.welvato.peoplesafe.okhttp.builder;

import java.util.Map;

public interface HasParamsable
{
    OkHttpRequestBuilder params(Map<String, String> params);
    OkHttpRequestBuilder addParams(String key, String val);
}

package com.welvato.peoplesafe.okhttpimpl.gson;

import com.google.gson.Gson;
import com.welvato.peoplesafe.okhttp.callback.IGenericsSerializator;

/**
 * 用 Gson 把 JSON 转为对象
 */
public class JsonGenericsSerializator implements IGenericsSerializator {
    private final Gson gson = new Gson();

    @Override
    public <T> T transform(String response, Class<T> classOfT) {
        return gson.fromJson(response, classOfT);
    }
}

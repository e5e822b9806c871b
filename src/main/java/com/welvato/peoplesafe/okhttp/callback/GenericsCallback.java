package com.welvato.peoplesafe.okhttp.callback;

import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

/**
 * 用 serializator 把响应转成泛型参数 T 的对象；须以带类型参数的子类使用，如 new GenericsCallback&lt;User&gt;(...) {...}
 */
public abstract class GenericsCallback<T> extends Callback<T> {
    private final IGenericsSerializator serializator;

    public GenericsCallback(IGenericsSerializator serializator) {
        this.serializator = serializator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (entityClass == String.class) return (T) string;
        return serializator.transform(string, entityClass);
    }
}

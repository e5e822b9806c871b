package com.welvato.peoplesafe.okhttpimpl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.peoplesafe.model.User;
import com.welvato.peoplesafe.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Response;

/**
 * 把响应的 JSON 数组解析为用户列表
 */
public abstract class ListUserCallback extends Callback<List<User>> {

    @Override
    public List<User> parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), new TypeToken<List<User>>() {
        }.getType());
    }
}

package com.welvato.peoplesafe.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求回调。parseNetworkResponse 在后台线程把响应转成 T，其余方法都在主线程调用；
 * id 为构建请求时设置的 id。
 */
public abstract class Callback<T> {

    /** 请求发出之前 */
    public void onBefore(Request request, int id) {
    }

    /** onResponse 或 onError 之后 */
    public void onAfter(int id) {
    }

    /** 下载进度，progress 为 0 到 1，total 为总字节数 */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** 网络错误、非 2xx 响应或解析失败；url 无效时 call 为 null */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}

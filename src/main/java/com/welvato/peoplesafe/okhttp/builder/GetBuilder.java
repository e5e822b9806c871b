package com.welvato.peoplesafe.okhttp.builder;

import com.welvato.peoplesafe.okhttp.request.OtherRequest;
import com.welvato.peoplesafe.okhttp.request.RequestCall;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> implements HasParamsable {

    @Override
    public RequestCall build() {
        return new OtherRequest(null, null, "GET", url, tag, params, headers, id).build();
    }
}

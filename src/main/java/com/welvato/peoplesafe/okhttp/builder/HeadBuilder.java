/*
 * A GET builder variant that sends the same url, tag, params, headers and id as an HTTP HEAD
 * request.
 */
package com.welvato.peoplesafe.okhttp.builder;

import com.welvato.peoplesafe.okhttp.request.OtherRequest;
import com.welvato.peoplesafe.okhttp.request.RequestCall;

public class HeadBuilder extends GetBuilder
{
    @Override
    public RequestCall build()
    {
        // Both body arguments are null because HEAD carries no request body.
        return new OtherRequest(null, null, "HEAD", url, tag, params, headers, id).build();
    }
}

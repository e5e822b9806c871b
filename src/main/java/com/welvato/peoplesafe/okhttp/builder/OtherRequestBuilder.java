package com.welvato.peoplesafe.okhttp.builder;

import com.welvato.peoplesafe.okhttp.request.OtherRequest;
import com.welvato.peoplesafe.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 带请求体的请求（POST、PUT、DELETE）。请求体按以下先后取第一个设置了的：
 * requestBody；file；content；有 addFile 时为 multipart（params 加文件）；否则为 params 组成的表单（DELETE 无参数时无请求体）
 */
public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> implements HasParamsable {
    private final String method;
    private RequestBody requestBody;
    private String content;
    private File file;
    private MediaType mediaType;
    private final List<MultipartBody.Part> files = new ArrayList<>();

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public OtherRequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    public OtherRequestBuilder file(File file) {
        this.file = file;
        return this;
    }

    /** content 或 file 的类型，不设时分别为 text/plain 和 application/octet-stream */
    public OtherRequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /** 添加一个上传文件（表单字段名 name，文件名 filename） */
    public OtherRequestBuilder addFile(String name, String filename, File file) {
        String type = URLConnection.guessContentTypeFromName(filename);
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        files.add(MultipartBody.Part.createFormData(name, filename, body));
        return this;
    }

    @Override
    public RequestCall build() {
        return new OtherRequest(body(), null, method, url, tag, params, headers, id).build();
    }

    private RequestBody body() {
        if (requestBody != null) return requestBody;
        if (file != null) {
            return RequestBody.create(mediaType != null ? mediaType : MediaType.parse("application/octet-stream"), file);
        }
        if (content != null) {
            return RequestBody.create(mediaType != null ? mediaType : MediaType.parse("text/plain;charset=utf-8"), content);
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) builder.addFormDataPart(e.getKey(), e.getValue());
            }
            for (MultipartBody.Part part : files) builder.addPart(part);
            return builder.build();
        }
        if (params == null && "DELETE".equals(method)) return null;
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) builder.add(e.getKey(), e.getValue());
        }
        return builder.build();
    }
}

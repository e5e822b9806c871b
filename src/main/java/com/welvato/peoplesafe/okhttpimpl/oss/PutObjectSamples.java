package com.welvato.peoplesafe.okhttpimpl.oss;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.welvato.peoplesafe.utils.LogUtil;

/**
 * 把本地文件 uploadFilePath 异步上传到 OSS 的 bucket，进度和结果只记日志
 */
public class PutObjectSamples {

    private static final String TAG = "PutObjectSamples";
    private final OSS oss;
    private final String bucket;
    private final String uploadFilePath;

    public PutObjectSamples(Activity activity, OSS oss, String bucket, String uploadObject, String uploadFilePath) {
        this.oss = oss;
        this.bucket = bucket;
        this.uploadFilePath = uploadFilePath;
    }

    /** 上传到 object（OSS 中的文件名） */
    public void asyncPutObjectFromLocalFile(String object) {
        PutObjectRequest put = new PutObjectRequest(bucket, object, uploadFilePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtil.d(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.d(TAG, "UploadSuccess " + request.getObjectKey() + " ETag: " + result.getETag());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtil.e(TAG, "UploadFailure " + request.getObjectKey() + " "
                        + (clientException != null ? clientException.getMessage() : serviceException.getRawMessage()));
            }
        });
    }
}

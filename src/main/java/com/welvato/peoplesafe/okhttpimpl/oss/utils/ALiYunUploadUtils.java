/*
 * Uploads one local file to Alibaba Cloud OSS and can delete objects there, using STS credentials,
 * bucket, folder and endpoint that OssSTSUtils.parseData stores in preferences. Those preferences
 * are read only once, in the constructor, so OssSTSUtils.getOssSTS must have reported success
 * before an instance is built, and a credential refresh needs a new instance. Each instance fixes
 * one object key and one local path. Each upload shows a progress bar, hands the SDK's
 * asynchronous put to the thread pool, and on success builds a public http URL from bucket,
 * endpoint and key and passes it on.
 */
package com.welvato.peoplesafe.okhttpimpl.oss.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lidroid.xutils.BitmapUtils;
import com.welvato.peoplesafe.okhttpimpl.ThreadManager;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.File;
import java.util.UUID;

/**
 * 描述:提供带callback的上传函数
 * public void uploadWithCallback(ImageView imageview)
 * 注:使用本类前需要先获取OSS的STS凭证,步骤:
 * 1.调用OssSTSUtils的getOssSTS(Context context, int type, OnNotifyAccessCodeListener listener)方法
 * 2.直接调用public void uploadWithCallback(ImageView imageview)方法即可.
 */
public class ALiYunUploadUtils {
    /**
     * Object key fixed for the instance's lifetime, so repeated uploads from one instance write to
     * the same key.
     */
    public String uploadObject = "";//上传到阿里云的地址
    /**
     * Left empty by the one-argument constructor; only the four- and five-argument constructors
     * set a local file.
     */
    private String uploadFilePath = "";
    private final String endPoint;//节点域名
    private final String downloadObject = "sampleObject";//阿里云上的存储的目标文件
    /**
     * Written by both upload paths on success and read by their callbacks.
     */
    private String downLoadImageUrl;
    private Activity mContext;
    /**
     * Used only by uploadWithCallback; uploadVideoWithoutCallback notifies its own parameter
     * instead.
     */
    private OnDownloadImageUrlListener listener;
    private String bucket="";
    private OSS oss;
    private final String tag = "ALiYunUploadUtils";
    private String callBackUrl;    //图片上传成功后的回调URL

    /**
     * 私有的构造方法
     */
    private ALiYunUploadUtils(Activity activity, String extrension, String nameSpace) {
        // Every value below is a preference snapshot; later changes to the preferences do not
        // reach this instance's client.
        this.mContext = activity;
        String ossFloder = PrefUtils.getString(mContext, "folder", "");
        String fileName = getFileName();
        // No separator is inserted, so folder and nameSpace must carry their own slashes: folder
        // "Photo/d1/", nameSpace "a/" and extension ".jpg" give "Photo/d1/a/<UUID>.jpg".
        uploadObject = ossFloder + nameSpace + fileName + extrension;
        bucket = PrefUtils.getString(mContext, "bucket", "");
        OSSCredentialProvider credentialProvider;
        endPoint = PrefUtils.getString(mContext, "endPoint", "");
        String ossAccessKeyId = PrefUtils.getString(mContext, "accessKeyId", "");
        String ossAccessKeySecret = PrefUtils.getString(mContext, "accessKeySecret", "");
        String securityToken = PrefUtils.getString(mContext, "securityToken", "");
        // Temporary STS credentials; the client fails requests once the token expires, since
        // nothing here refreshes it.
        credentialProvider = new OSSStsTokenCredentialProvider(ossAccessKeyId, ossAccessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // Turns on SDK-wide logging each time an instance is created.
        OSSLog.enableLog();
        oss = new OSSClient(mContext, endPoint, credentialProvider, conf);
    }

    /**
     * 上传文件名称参数为:
     * String folder:文件存放的文件夹,
     * String fileName:文件名,
     * String extrension:文件的扩展名(同时也指定了文件的类型),
     * String nameSpace: 文件所属的命名空间,拼接在上传地址中
     * 本地文件路径为/Android/data/包名/files/folder/fileName+extrension
     */
    public ALiYunUploadUtils(Activity activity, String folder, String fileName, String extrension, String nameSpace) {
        this(activity, extrension, nameSpace);
        // With folder "img", fileName "p" and extension ".jpg" this yields "<external files
        // dir>/img/p.jpg"; the extension is reused in the object key.
        uploadFilePath = activity.getExternalFilesDir(null).getPath() + File.separator + folder + "/" + fileName + extrension;
    }

    /**
     * 传入指定文件的全路径和该文件的扩展名(同时也指定了文件的类型)
     */
    public ALiYunUploadUtils(Activity activity, String uploadFile, String extrension, String nameSpace) {
        this(activity, extrension, nameSpace);
        uploadFilePath = uploadFile;
    }

    /**
     * 本地待上传文件的全路径
     */
    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public ALiYunUploadUtils(Activity activity) {
        // Empty extension and nameSpace make the key folder plus UUID alone.
        this(activity, "", "");
    }

    /**
     * 上传文件,成功后在imageView中显示
     */
    public void uploadWithCallback(final ImageView imageView) {
        // Hidden again in either upload callback, on success via the UI thread and on failure
        // directly.
        ProgressbarUtils.getInstance().showProgressBar(mContext, "正在加载，请稍后...");
        // The request is only built and submitted off the caller's thread; the SDK put itself is
        // asynchronous as well.
        ThreadManager.getThreadPool().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        asyncPutObjectFromLocalFileWithCallback(imageView);
                    }
                }
        );
    }

    private void asyncPutObjectFromLocalFileWithCallback(final ImageView imageView) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucket, uploadObject, uploadFilePath);

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.i(tag, request.toString());
                // View, listener and progress-bar work are moved to the UI thread because the SDK
                // callback may run elsewhere.
                UIUtils.runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With bucket "b", endpoint "e" and key "k" this gives host "b.e" and path
                        // "/k" over plain http.
                        downLoadImageUrl = "http://" + bucket + "." + endPoint + "/" + uploadObject;
                        LogUtil.v(tag, "下载地址:" + downLoadImageUrl);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        BitmapUtils bitmapUtils = new BitmapUtils(mContext);
                        bitmapUtils.display(imageView, downLoadImageUrl);
                        if (listener != null) {
                            // The listener receives the URL after the image load has started but
                            // before the progress bar is hidden.
                            listener.getDownloadImageUrl(downLoadImageUrl);
                        }
                        ProgressbarUtils.getInstance().hideProgressBar(mContext);
                    }
                });
                LogUtil.d("PutObject", "UploadSuccess");

                // Only logged; String.valueOf prints "null" when no server callback body was
                // returned.
                String serverCallbackReturnJson = result.getServerCallbackReturnBody();
                Log.d("ServerCallback", String.valueOf(serverCallbackReturnJson));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                LogUtil.e(tag, request.toString());
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
                // The toast shows the request description, not the client or service exception.
                ToastUtils.showToast(mContext, request.toString());
            }
        });
    }


    //异步删除文件
    public synchronized void asyncDeleteObj(final String deleteUrl, final OnCallback callback) {
        // The synchronized modifier covers only submitting the task; the deletion itself runs
        // later on the pool and in the SDK.
        ThreadManager.getThreadPool().execute(
                new Runnable() {
                    @Override
                    public void run() {
                        DeleteObjectRequest delete = new DeleteObjectRequest(bucket, deleteUrl.split("com/")[1]);
                        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                            @Override
                            public void onSuccess(DeleteObjectRequest deleteObjectRequest, DeleteObjectResult deleteObjectResult) {
                                LogUtil.v(tag, "删除地址:" + deleteUrl);
                                if (callback != null) {
                                    // Called directly from the SDK callback, without switching to
                                    // the UI thread.
                                    callback.callBack(true);
                                }
                            }

                            @Override
                            public void onFailure(DeleteObjectRequest deleteObjectRequest, ClientException e, ServiceException e1) {
                                LogUtil.e(tag, "delete failed:" + deleteUrl);
                                if (callback != null) {
                                    callback.callBack(false);
                                }
                            }
                        });
                    }
                }
        );
    }

    /**
     * 该功能只供视频或音频上传
     */
    public void uploadVideoWithoutCallback(final OnDownloadImageUrlListener listener) {
        // The lock is class-wide across all instances but only spans showing the progress bar and
        // submitting the task.
        synchronized (OSSUtils.class) {
            ProgressbarUtils.getInstance().showProgressBar(mContext, "正在加载，请稍后...");
            ThreadManager.getThreadPool().execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            // 构造上传请求
                            PutObjectRequest put = new PutObjectRequest(bucket, uploadObject, uploadFilePath);
                            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                                    // Unlike uploadWithCallback, the progress bar is hidden
                                    // directly in the SDK callback.
                                    ProgressbarUtils.getInstance().hideProgressBar(mContext);
                                    downLoadImageUrl = "http://" + bucket + "." + endPoint + "/" + uploadObject;
                                    LogUtil.v(tag, "视频(音频)地址：" + downLoadImageUrl);
                                    UIUtils.runUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (listener != null) {
                                                // This is the method parameter, not the field set
                                                // through setOnDownloadImageUrlListener.
                                                listener.getDownloadImageUrl(downLoadImageUrl);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                                    // On failure the listener is not called, so the caller learns
                                    // of it only through the hidden progress bar.
                                    ProgressbarUtils.getInstance().hideProgressBar(mContext);
                                    // 服务端异常时客户端异常为null
                                    LogUtil.e(tag, e != null ? e.getMessage() : String.valueOf(e1));
                                }
                            });
                        }
                    }
            );
        }
    }

    public void setOnDownloadImageUrlListener(OnDownloadImageUrlListener listener) {
        this.listener = listener;
    }

    //获得随机生成的文件名称
    private String getFileName() {
        // The uppercase form of a random UUID, 36 characters including four hyphens, so keys from
        // different instances differ.
        UUID uuid = UUID.randomUUID();
        String string = uuid.toString();
        String fileName = string.toUpperCase();
        return fileName;
    }

    /**
     * Receives the public http URL of the uploaded object.
     */
    public interface OnDownloadImageUrlListener {
        void getDownloadImageUrl(String downLoadUrl);
    }

    /**
     * Receives true from the delete's success callback and false from its failure callback.
     */
    public interface OnCallback {
        void callBack(boolean isSuccess);
    }
}

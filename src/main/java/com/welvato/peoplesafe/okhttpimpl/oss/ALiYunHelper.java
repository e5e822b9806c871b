/*
 * Uploads a local PNG to Alibaba Cloud OSS, using STS credentials, bucket, folder and endpoint
 * read from preferences. The constructor builds the OSS client and a fresh object key. upload
 * hands the put to PutObjectSamples on a pool thread. uploadWithCallback does the put itself, and
 * on success it builds a public URL for the object. It saves that URL as avatar_url, shows it in
 * MainActivity's head image, and sends it to the server through OkHttpImpl. The Activity given to
 * the constructor must be a MainActivity for that success path, because it is cast to one.
 */
package com.welvato.peoplesafe.okhttpimpl.oss;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.cjt2325.cameralibrary.util.ThreadManager;
import com.lidroid.xutils.BitmapUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.ui.view.CircleImageView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.UUID;

public class ALiYunHelper {
    private OSS oss;
    private Activity mContext;
    /**
     * The instance itself serves as the log tag passed to LogUtil.
     */
    private Object TAG = this;

    private String uploadFilePath = "";
    private String bucket = "";
    private final String folder;
    public String uploadObject = "";
    private final String callBackUrl;
    private final String endPoint;

    /**
     * @param fileName 本地图片文件名，不含扩展名（固定拼接.png）
     */
    public ALiYunHelper(Activity activity, String fileName) {
        mContext = activity;
        // Each helper gets a new random name, so every instance uploads to a different key instead
        // of overwriting one.
        String randomFileName = getFileName();
        // The file sits at the root of external storage. For example, fileName "head" gives
        // <root>/head.png.
        uploadFilePath = Environment.getExternalStorageDirectory() + "/" + fileName + ".png";

        bucket = PrefUtils.getString(mContext, "bucket", "");
        folder = PrefUtils.getString(mContext, "folder", "");
        // The key is folder + "Avatar_" + upper-case UUID + ".png", with no separator added. A
        // folder "img/" gives "img/Avatar_<UUID>.png", so folder must carry its own trailing
        // slash.
        uploadObject = folder + "Avatar_" + randomFileName + ".png";
        callBackUrl = PrefUtils.getString(mContext, "callBackUrl", "");
        // The field keeps the endpoint for building the download URL. The local variable below
        // reads the same preference for the client.
        this.endPoint = PrefUtils.getString(mContext, "endPoint", "");

        String endPoint = PrefUtils.getString(mContext, "endPoint", "");
        String accessKeyId = PrefUtils.getString(mContext, "accessKeyId", "");
        String accessKeySecret = PrefUtils.getString(mContext, "accessKeySecret", "");
        String securityToken = PrefUtils.getString(mContext, "securityToken", "");

        // Missing preferences fall back to empty strings, which the client receives unchanged.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // This turns on OSS SDK logging process-wide, not just for this client.
        OSSLog.enableLog();

        oss = new OSSClient(mContext, endPoint, credentialProvider, conf);
    }

    public void upload(final Activity mActivity) {

        // This block only logs the path and size. A missing file makes the FileInputStream
        // constructor throw FileNotFoundException, which is printed, and the upload below is still
        // scheduled.
        try {

            Log.i("MainActivity : ", "uploadFilePath : " + uploadFilePath);

            File uploadFile = new File(uploadFilePath);
            new FileInputStream(uploadFile);

            long fileLength = uploadFile.length();

            Log.i("MainActivity : ", "fileLength : " + fileLength);

        } catch (Exception e) {
            e.printStackTrace();
        }

        ThreadManager.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // The same bucket, key and path used by uploadWithCallback are passed on, so both
                // paths write the same object.
                new PutObjectSamples(mActivity, oss, bucket, uploadObject, uploadFilePath).asyncPutObjectFromLocalFile(uploadObject);
            }
        });
    }

    public void uploadWithCallback() {
        // The progress bar is shown here and hidden only inside the success or failure callback.
        ProgressbarUtils.getInstance().showProgressBar(mContext, "正在加载，请稍后...");
        ThreadManager.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                asyncPutObjectFromLocalFileWithCallback();
            }
        });
    }

    private void asyncPutObjectFromLocalFileWithCallback() {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, uploadObject, uploadFilePath);

        // asyncPutObject returns immediately and reports through this callback, so the view work
        // on success is posted with UIUtils.runUiThread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.i(TAG, request.toString());
                UIUtils.runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String downLoadImageUrl = "http://" + bucket + "." + endPoint + "/" + uploadObject;
                        LogUtil.d(TAG, "下载地址:" + downLoadImageUrl);
                        PrefUtils.setString(mContext, "avatar_url", downLoadImageUrl);
                        // This cast throws ClassCastException if the constructor was given any
                        // other Activity.
                        MainActivity mainUi = (MainActivity) mContext;
                        CircleImageView mIvHead = mainUi.getMinePage().getMine().mIvHead;
                        BitmapUtils bitmapUtils = new BitmapUtils(mContext);
                        bitmapUtils.display(mIvHead, downLoadImageUrl);
                        ProgressbarUtils.getInstance().hideProgressBar(mContext);

                        OkHttpImpl impl = OkHttpImpl.getInstance();
                        // The new URL is sent to the server after the head image is already
                        // showing it, and a null callback is passed.
                        impl.putModifyUserImageHead(mContext, downLoadImageUrl, null);

                        // This removes temp.png at the storage root, whatever name uploadFilePath
                        // used.
                        File tempFile = new File(Environment.getExternalStorageDirectory(), "temp.png");
                        if (null != tempFile && tempFile.exists()) {
                            try {
                                tempFile.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                LogUtil.d("PutObject", "UploadSuccess");
                String serverCallbackReturnJson = result.getServerCallbackReturnBody();
                // The server callback body can be null; String.valueOf logs it as "null" instead
                // of throwing.
                Log.d("ServerCallback", String.valueOf(serverCallbackReturnJson));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtil.e(TAG, request.toString());
                // On failure the bar is hidden and the request logged, but the user sees no
                // message.
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        });
    }

    /**
     * 生成随机文件名（大写UUID）。
     */
    private String getFileName() {
        // A random UUID in upper case, for example 3F2A9C10-…, is used as the unique part of the
        // object key.
        String name = UUID.randomUUID().toString();
        name = name.toUpperCase();
        return name;
    }
}

/*
 * Uploads local files to an OSS bucket and deletes objects from it, using temporary STS
 * credentials. Both public entry points first read an OSSBean from the disk cache under the key
 * tag; on a miss they fetch a token through getOSS, build the bean, cache it for 600 seconds and
 * then continue. uploadData and the private deleteData each wrap one async SDK call in a Flowable,
 * move it through RxSchedulers.ioMain and pass the result to the caller's lambdas. Every such
 * subscription goes into compositeDisposable, so release should be called once the owner is
 * finished with the instance.
 */
package com.welvato.peoplesafe.utils

import android.content.Context
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.welvato.peoplesafe.model.bean.main.OSSBean
import com.welvato.peoplesafe.model.bean.main.OSSToken
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.MainService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.Locale
import java.util.UUID

class OSSUtils(private val context: Context) {
    private val tag = OSSUtils::class.java.simpleName
    private val conf = ClientConfiguration() // 创建ClientConfiguration实例，按照默认
    /**
     * Disk cache shared by upload and delete; the credential bean is stored under tag, so both
     * paths reuse one token until it expires.
     */
    private val cache = CacheDiskUtils.getInstance()
    private val compositeDisposable = CompositeDisposable()

    /**
     * value is a prefix placed between the bean's folder and the file name in the object key.
     */
    enum class NameSpace(val value: String) {
        Avatar("Avatar_"),
        Feedback("Feedback_"),
        Risk("Risk_"),
        Monitor("Monitor_"),
        Task("Task_")
    }

    init {
        conf.connectionTimeout = 15 * 1000 // 连接超时，默认15秒
        conf.socketTimeout = 15 * 1000// socket超时，默认15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求书，默认5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，默认2次
        OSSLog.enableLog() // 这个开启会支持写入手机sd卡中的一份日志文件
    }

    /**
     * 上传文件，保存本地缓存以及OSS地址
     * @param nameSpace 储存的文件夹
     * @param fileName 本地文件名
     * @param suffix 文件后缀
     * @param listener 成功事件
     * @param error 失败事件
     */
    fun putData(
        fileFolder: String,
        fileName: String,
        nameSpace: NameSpace,
        suffix: String,
        listener: ((urls: String) -> Unit),
        error: ((throwable: Throwable) -> Unit)
    ) {
        // A null realName makes uploadData use randomFileName for the object key.
        putData(fileFolder,fileName,null, nameSpace, suffix, listener, error)
    }

    /**
     * 上传文件，保存本地缓存以及OSS地址
     * @param nameSpace 储存的文件夹
     * @param realName 上传的文件名(本地文件名相同)，若为空则随机文件名
     * @param fileName 本地文件名
     * @param suffix 文件后缀
     * @param listener 成功事件
     * @param error 失败事件
     */
    fun putData(
        fileFolder: String,
        fileName: String,
        realName: String?,
        nameSpace: NameSpace,
        suffix: String,
        listener: ((urls: String) -> Unit),
        error: ((throwable: Throwable) -> Unit)
    ) {
        // Only OSSBean values are put under tag in this class, which is what the cast below relies
        // on.
        val oss = cache.getSerializable(tag)
        if (oss != null) {
            val bean = oss as OSSBean
            uploadData(bean, fileFolder, fileName, realName, nameSpace, suffix, listener, error)
        } else {
            getOSS(object : HttpSubscriber<OSSToken>() {
                override fun onSuccess(t: OSSToken?) {
                    // The token is expected to be non-null on success; the credentials, bucket,
                    // folder, endpoint and callback URL are copied into the cached bean.
                    val accessKeyId = t!!.assumeRoleResponse.credentials.accessKeyId
                    val accessKeySecret = t.assumeRoleResponse.credentials.accessKeySecret
                    val securityToken = t.assumeRoleResponse.credentials.securityToken
                    val bucket = t.bucket
                    val folder = t.folder
                    val endPoint = t.endPoint
                    val callBackUrl = t.callBackUrl
                    val bean = OSSBean(
                        accessKeyId,
                        accessKeySecret,
                        securityToken,
                        bucket,
                        folder,
                        endPoint,
                        callBackUrl
                    )
                    //put数据，600秒有效期
                    cache.put(tag, bean, 600)
                    uploadData(
                        bean,
                        fileFolder,
                        fileName,
                        realName,
                        nameSpace,
                        suffix,
                        listener,
                        error
                    )
                }

                // When the token request fails, the toast shows why and error is invoked, as for a
                // failed upload.
                override fun onFailed(msg: String) {
                    ToastUtils.showShort(context, msg)
                    error.invoke(RuntimeException(msg))
                }
            })
        }
    }

    /**
     * 删除OSS地址
     * @param url 完整的OSS网络地址
     * @param success 成功事件，发出删除成功的地址
     * @param error 失败事件
     */
    fun deleteData(url:String,success: ((urls: String?) -> Unit)?,error: ((throwable: Throwable) -> Unit)?){
        // Same cache-or-fetch step as in putData, so an upload and a later delete can share one
        // cached token.
        val oss = cache.getSerializable(tag)
        if (oss != null) {
            val ossBean = oss as OSSBean
            deleteData(ossBean,url,success,error)
        }else{
            getOSS(object : HttpSubscriber<OSSToken>() {
                override fun onSuccess(t: OSSToken?) {
                    val accessKeyId = t!!.assumeRoleResponse.credentials.accessKeyId
                    val accessKeySecret = t.assumeRoleResponse.credentials.accessKeySecret
                    val securityToken = t.assumeRoleResponse.credentials.securityToken
                    val bucket = t.bucket
                    val folder = t.folder
                    val endPoint = t.endPoint
                    val callBackUrl = t.callBackUrl
                    val bean = OSSBean(
                        accessKeyId,
                        accessKeySecret,
                        securityToken,
                        bucket,
                        folder,
                        endPoint,
                        callBackUrl
                    )
                    //put数据，600秒有效期
                    cache.put(tag, bean, 600)
                    deleteData(bean,url,success,error)
                }

                // Here only the toast is shown and error is not invoked.
                override fun onFailed(msg: String) {
                    ToastUtils.showShort(context, msg)
                }
            })
        }
    }

    private fun uploadData(
        bean: OSSBean,
        fileFolder: String,
        fileName: String,
        realName: String?,
        nameSpace: NameSpace,
        suffix: String,
        listener: ((urls: String) -> Unit),
        error: ((throwable: Throwable) -> Unit)
    ) {
        // The local file is read from the app's external cache directory; suffix is appended as
        // given, so it must carry its own dot, e.g. folder "img", name "a", suffix ".jpg" gives
        // <cacheDir>/img/a.jpg.
        val fileAbs =
            context.externalCacheDir!!.path + File.separator + fileFolder + File.separator +
                    fileName + suffix
        // Object key is built by plain concatenation, e.g. folder "app/", Avatar and suffix ".jpg"
        // give "app/Avatar_<name>.jpg"; folder must end with a slash if one is wanted.
        val realFileName =
            bean.folder + nameSpace.value + (realName?:randomFileName()) + suffix
        val putObjectRequest = PutObjectRequest(bean.bucket, realFileName, fileAbs)
        val disposable = Flowable.create({ emitter: FlowableEmitter<String> ->
            // 初始化OSSClient
            val oss =
                OSSClient(
                    context,
                    bean.endPoint,
                    OSSStsTokenCredentialProvider(
                        bean.accessKeyId,
                        bean.accessKeySecret,
                        bean.securityToken
                    ),
                    conf
                )
            oss.asyncPutObject(putObjectRequest,

                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        val urls = "http://" + bean.bucket + "." + bean.endPoint + "/" + realFileName
                        emitter.onNext(urls)
                    }

                    override fun onFailure(
                        request: PutObjectRequest,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // The client exception is preferred over the service exception; if both
                        // are null a generic RuntimeException is emitted.
                        emitter.onError(
                            (clientException ?: serviceException)?.fillInStackTrace()
                                ?: RuntimeException("upload failed")
                        )
                    }
                })
        }, BackpressureStrategy.BUFFER)
            .compose(RxSchedulers.ioMain())
            .subscribe(
                { url ->
                    LogUtils.e(tag, url)
                    listener.invoke(url)
                },
                { throwable: Throwable ->
                    ToastUtils.showShort(context, throwable.message!!)
                    error.invoke(throwable)
                })
        compositeDisposable.add(disposable)
    }

    private fun deleteData(
        bean: OSSBean,
        url:String,
        success: ((urls: String?) -> Unit)?,
        error: ((throwable: Throwable) -> Unit)?
    ) {
        val name = url.split("com/")
        val deleteRequest = DeleteObjectRequest(bean.bucket, name[1])
        val disposable = Flowable.create({ emitter: FlowableEmitter<String> ->
            // 初始化OSSClient
            val oss =
                OSSClient(
                    context,
                    bean.endPoint,
                    OSSStsTokenCredentialProvider(
                        bean.accessKeyId,
                        bean.accessKeySecret,
                        bean.securityToken
                    ),
                    conf
                )
            oss.asyncDeleteObject(deleteRequest,
                object : OSSCompletedCallback<DeleteObjectRequest,DeleteObjectResult>{
                    override fun onSuccess(request: DeleteObjectRequest?, result: DeleteObjectResult?) {
                        LogUtils.e("删除地址：",url)
                        emitter.onNext(url)
                    }

                    override fun onFailure(
                        request: DeleteObjectRequest,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // Unlike the upload path, the service exception is checked first here.
                        emitter.onError(
                            (serviceException ?: clientException)?.fillInStackTrace()
                                ?: RuntimeException("delete failed")
                        )
                    }
                })
        }, BackpressureStrategy.BUFFER)
            .compose(RxSchedulers.ioMain())
            .subscribe(
                { url ->
                    LogUtils.e(tag, url)
                    success?.invoke(url)
                },
                { throwable: Throwable ->
                    ToastUtils.showShort(context, throwable.message!!)
                    error?.invoke(throwable)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * The token request is not added to compositeDisposable, so release does not cancel it.
     */
    private fun getOSS(callback: HttpSubscriber<OSSToken>) {
        RetrofitClient.create(MainService::class.java).getOSS("Android")
            .compose(RxSchedulers.ioMain())
            .subscribe(callback)
    }

    //生成16进制的随机文件名
    private fun randomFileName():String{
        // A random UUID in upper case, 36 characters in 8-4-4-4-12 hex groups with hyphens.
        return UUID.randomUUID().toString().toUpperCase(Locale.getDefault())
    }

    //释放
    fun release(){
        // A disposed CompositeDisposable disposes anything added later at once, so further uploads
        // or deletes on this instance will not reach their callbacks.
        compositeDisposable.dispose()
    }
}

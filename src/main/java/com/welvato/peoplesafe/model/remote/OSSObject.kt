/*
 * Uploads local files to an OSS bucket, and deletes objects from it, using short-lived STS
 * credentials. Each public call first looks for credentials in the disk cache under one key. On a
 * miss it fetches a token over HTTP, caches it for ten minutes, then goes on. Uploads build an
 * object key from the server-given folder, a NameSpace prefix and either a caller-given name or an
 * uppercase UUID. The blocking SDK call runs on the IO dispatcher with a new client that shares
 * one configuration, and the result pairs the public URL with the key minus its folder.
 */
package com.welvato.peoplesafe.model.remote

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.main.OSSBean
import com.welvato.peoplesafe.model.bean.main.OSSToken
import com.welvato.peoplesafe.model.remote.api.MainService
import com.welvato.peoplesafe.utils.CacheDiskUtils
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OSSObject {

    /**
     * Also serves as the disk-cache key under which the OSSBean credentials are stored and looked
     * up.
     */
    private const val tag = "OSSUtils"

    private val cache = CacheDiskUtils.getInstance()
    /**
     * Shared by every OSSClient built below; the init block sets it on first access to the object,
     * before any client exists.
     */
    private val conf = ClientConfiguration()

    init {
        // Each client gets 15-second connect and socket timeouts, at most 5 concurrent requests
        // and 2 retries on error.
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 5
        conf.maxErrorRetry = 2
        OSSLog.enableLog()
    }

    suspend fun putData(
        fileFolder: String,
        fileName: String,
        nameSpace: NameSpace,
        suffix: String
    ): String {
        // Builds <externalCacheDir>/<fileFolder>/<fileName><suffix>, e.g. "img", "a", ".jpg" gives
        // ".../img/a.jpg", and returns only the resulting URL.
        return getToken(
            MyApplication.instance.externalCacheDir!!.path + "${File.separator}$fileFolder" +
                    "${File.separator}$fileName$suffix", null, nameSpace, suffix
        ).url
    }

    /**
     * Uploads under a random UUID-based name.
     */
    suspend fun putData(uploadFilePath: String, nameSpace: NameSpace, suffix: String): UploadFile {
        return getToken(uploadFilePath, null, nameSpace, suffix)
    }

    suspend fun putDataAndName(
        uploadFilePath: String,
        realName: String,
        nameSpace: NameSpace,
        suffix: String
    ): UploadFile {
        // Uses realName in place of a random name, so uploading the same name twice targets the
        // same object key.
        return getToken(uploadFilePath, realName, nameSpace, suffix)
    }

    suspend fun deleteData(url: String): Boolean {
        // A cache hit skips the token request entirely; the stored value is cast back to OSSBean.
        val ossData = cache.getSerializable(tag)
        if (ossData != null) {
            return deleteData(ossData as OSSBean, url)
        } else {
            val httpCoroutine: HttpCoroutine<OSSToken> = HttpCoroutine()
            val service = RetrofitClient.create<MainService>()
            // A null token result makes !! throw, so no upload or delete is attempted.
            val ossToken = httpCoroutine.init(service.getOSS2("Android"))!!
            val beanTemp = OSSBean(
                ossToken.assumeRoleResponse.credentials.accessKeyId,
                ossToken.assumeRoleResponse.credentials.accessKeySecret,
                ossToken.assumeRoleResponse.credentials.securityToken,
                ossToken.bucket,
                ossToken.folder,
                ossToken.endPoint,
                ossToken.callBackUrl
            )
            // STS credentials are cached for 10 minutes
            cache.put(
                tag,
                beanTemp,
                10 * 60
            )
            return deleteData(beanTemp, url)
        }
    }

    private suspend fun getToken(
        uploadFilePath: String,
        realName: String?,
        nameSpace: NameSpace,
        suffix: String
    ): UploadFile {
        val ossData = cache.getSerializable(tag)
        if (ossData != null) {
            return uploadData(ossData as OSSBean, uploadFilePath, realName, nameSpace, suffix)
        } else {
            val httpCoroutine: HttpCoroutine<OSSToken> = HttpCoroutine()
            val service = RetrofitClient.create<MainService>()
            val ossToken = httpCoroutine.init(service.getOSS2("Android"))!!
            val beanTemp = OSSBean(
                ossToken.assumeRoleResponse.credentials.accessKeyId,
                ossToken.assumeRoleResponse.credentials.accessKeySecret,
                ossToken.assumeRoleResponse.credentials.securityToken,
                ossToken.bucket,
                ossToken.folder,
                ossToken.endPoint,
                ossToken.callBackUrl
            )
            // STS credentials are cached for 10 minutes
            cache.put(
                tag,
                beanTemp,
                10 * 60
            )
            return uploadData(beanTemp, uploadFilePath, realName, nameSpace, suffix)
        }
    }

    private suspend fun uploadData(
        data: OSSBean,
        uploadFilePath: String,
        realName: String?,
        nameSpace: NameSpace,
        suffix: String
    ): UploadFile {
        // Example: folder "user/", Avatar, realName "me", suffix ".png" gives key
        // "user/Avatar_me.png".
        val fileName = if (realName != null) {
            data.folder + nameSpace.value + realName + suffix
        } else {
            data.folder + nameSpace.value + randomFileName() + suffix
        }
        val get = PutObjectRequest(data.bucket, fileName, uploadFilePath)
        // putObject blocks until the upload finishes, so it runs on the IO dispatcher; the suspend
        // function resumes only after it completes.
        withContext(Dispatchers.IO) {
            val oss = OSSClient(
                MyApplication.instance,
                data.endPoint,
                OSSStsTokenCredentialProvider(
                    data.accessKeyId,
                    data.accessKeySecret,
                    data.securityToken
                ),
                conf
            )
            oss.putObject(get)
        }
        return if (realName != null) {
            UploadFile(
                "http://" + data.bucket + "." + data.endPoint + "/" + fileName,
                nameSpace.value + realName + suffix
            )
        } else {
            UploadFile(
                "http://" + data.bucket + "." + data.endPoint + "/" + fileName,
                fileName.removePrefix(data.folder)
            )
        }
    }

    private suspend fun deleteData(data: OSSBean, url: String): Boolean {
        // the object key is the part of the url after the endpoint's "com/"
        val get = DeleteObjectRequest(data.bucket, url.split("com/")[1])
        withContext(Dispatchers.IO) {
            val oss = OSSClient(
                MyApplication.instance,
                data.endPoint,
                OSSStsTokenCredentialProvider(
                    data.accessKeyId,
                    data.accessKeySecret,
                    data.securityToken
                ),
                conf
            )
            oss.deleteObject(get)
        }
        // Returns true whenever deleteObject returns without throwing; SDK failures surface as
        // exceptions, not false.
        return true
    }

    private fun randomFileName(): String {
        // 36 characters, hyphens included, uppercased with the device's default locale.
        return UUID.randomUUID().toString().toUpperCase(Locale.getDefault())
    }

    /**
     * The value is inserted between the server folder and the file name in each object key.
     */
    enum class NameSpace(val value: String) {
        Avatar("Avatar_"),
        Feedback("Feedback_"),
        Risk("Risk_"),
        Monitor("Monitor_"),
        Task("Task_"),
        File("File_")
    }

    /**
     * url is the public object address; name is the object key without the server folder.
     */
    data class UploadFile(var url: String, var name: String)
}

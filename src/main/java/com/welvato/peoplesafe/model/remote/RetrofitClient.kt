/*
 * Builds Retrofit service instances that share one request pipeline. Requests to the port-59001
 * servers get AccessCode, Sign and TimeStamp headers, WeChat API URLs are redirected to
 * WEIXIN_URL, and then a logging interceptor runs, with 15-second connect and read timeouts. Gson
 * converts bodies and RxJava2 turns calls into observables. Every create call builds a fresh
 * client, so the URL properties and the stored access code are read again each time.
 */
package com.welvato.peoplesafe.model.remote

import android.util.Log
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.utils.EncryptUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit全局管理类，只做请求的接口初始化
 */
object RetrofitClient {
    private const val TAG = "Retrofit"
    private const val DEFAULT_TIMEOUT: Long = 15

    // -Dpeoplesafe.baseUrl / -Dpeoplesafe.shareUrl / -Dpeoplesafe.weixinUrl (WeChat's) point the app at another server, e.g. one on this machine
    private val BASE_URL get() = System.getProperty("peoplesafe.baseUrl", "http://203.0.113.1:59001/AppWebApi/api/")
    val SHARE_URL: String get() = System.getProperty("peoplesafe.shareUrl", "http://203.0.113.10:59001/AppWebApi/SharePage/ArticleSharing")
    private val WEIXIN_URL get() = System.getProperty("peoplesafe.weixinUrl", "https://api.weixin.qq.com/")

    /**
     * 初始化Retrofit对象
     */
    private fun initRetrofit(): Retrofit {
        // Messages over 4000 chars are logged in 4000-char chunks tagged by their offset, so a
        // 9000-char message prints 0–4000, 4000–8000 and 8000–9000.
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            if (message.length > 4000) {
                for (j in 0..message.length step 4000) {
                    if (j + 4000 < message.length) {
                        Log.e("resCounter$j", message.substring(j, j + 4000))
                    } else {
                        Log.e("resCounter$j", message.substring(j, message.length))
                    }
                }
            } else {
                Log.e(TAG, "log: $message")
            }
        })
        // 创建OKHttpClient
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val client= OkHttpClient.Builder()
            .addInterceptor { chain ->
                //对URL 进行拦截
                val url=chain.request().url.toString()
                // Only URLs containing 59001, the port of the default servers, are signed; all
                // others pass unchanged.
                if (url.split("59001").size > 1) {

                    val timeStamp=System.currentTimeMillis()/1000
                    val url=chain.request().url.toString().split("59001")[1]
                    val sign = "apiurl=${url}&timestamp=${timeStamp}&webapikey=YOUR_WEB_API_KEY"
                    val signMd5=EncryptUtils.encryptMD5to16(sign)
                    val  request = chain.request()
                        .newBuilder()
                        .addHeader("AccessCode", UserSP(MyApplication.instance).accessCode)
                        .addHeader("Sign", signMd5)
                        .addHeader("TimeStamp", timeStamp.toString())
                        .build()
                    return@addInterceptor chain.proceed(request)
                }else{
                    return@addInterceptor chain.proceed(chain.request())
                }

            }.addInterceptor { it.proceed(it.request().run { newBuilder().url(url.toString().replace("https://api.weixin.qq.com/", WEIXIN_URL)).build() }) }
            .addInterceptor(loggingInterceptor)
            .retryOnConnectionFailure(true)
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, so services created separately share
     * no connection pool.
     */
    fun <T> create(service: Class<T>): T {
        val _retrofit= initRetrofit()
        return _retrofit.create(service)
    }

    inline fun <reified T> create(): T = create(T::class.java)
}

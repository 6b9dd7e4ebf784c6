package com.alririx.common.model.api

import android.text.TextUtils
import com.alririx.common.utils.CommonSpUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The backend's address and the one Retrofit client every service is made from. Each call carries
 * the coach's login token as "Authorization: Bearer <jwt>" once there is one.
 */
object ApiConfig {

    /**
     * The backend's base address, ending with "/". The system property coach.api.baseUrl sets it
     * at start; services made afterwards follow a changed value.
     */
    @Volatile
    var baseUrl: String = System.getProperty("coach.api.baseUrl") ?: "http://127.0.0.1:8090/"

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = CommonSpUtils.token
                val request = if (TextUtils.isEmpty(token)) {
                    chain.request()
                } else {
                    chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                }
                chain.proceed(request)
            }
            .build()
    }

    private var retrofit: Retrofit? = null
    private val services = HashMap<Class<*>, Any>()

    /** The service for the current base address; made again when the address has changed. */
    @Synchronized
    fun <T : Any> create(service: Class<T>): T {
        val url = baseUrl
        if (retrofit?.baseUrl()?.toString() != url) {
            retrofit = Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            services.clear()
        }
        return service.cast(services.getOrPut(service) { retrofit!!.create(service) })
    }
}

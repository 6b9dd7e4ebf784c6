package com.galsanix.sdk.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for MWWebservice on the given API URL. Every request carries the API key in the
 * mw-api-key header.
 */
public class MWRetrofit {

    public static final String API_KEY_HEADER = "mw-api-key";

    private final Retrofit mRetrofit;

    public MWRetrofit(String apiUrl, final String apiKey) {
        // Photos travel as base64 in the body, so only request and reply lines are logged.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("MWHttpLogger", message));
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(apiKey == null ? chain.request()
                        : chain.request().newBuilder().header(API_KEY_HEADER, apiKey).build()))
                .addNetworkInterceptor(httpLoggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        // Retrofit resolves the relative paths of MWWebservice against a base ending with '/'.
        // Callbacks run on the main thread, as the SDK's screens expect (also off a device).
        Handler main = new Handler(Looper.getMainLooper());
        mRetrofit = new Retrofit.Builder()
                .client(client)
                .callbackExecutor(main::post)
                .baseUrl(apiUrl.endsWith("/") ? apiUrl : apiUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}

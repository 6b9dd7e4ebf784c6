/*
 * Fetches the production API endpoint list for the US or CN region. Each request builds a new
 * Retrofit client, runs the call synchronously and returns the response's "prod" array, or an
 * empty array on an I/O failure or when the body or that key is missing.
 */
package com.galsanix.sdk.network;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * MW SDK
 */
public class EndPoint {

    private static EPWebservice getWebservice() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> Log.d("MWHttpLogger", message));
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Each request passes through MWServiceUrl.redirect before it is sent, and the network
        // interceptor logs full bodies under the MWHttpLogger tag.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(MWServiceUrl.redirect(chain.request())))
                .addNetworkInterceptor(httpLoggingInterceptor);

        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl("https://us-resources.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(EPWebservice.class);
    }

    private static JsonArray executeWebservice(Call<JsonObject> call) {
        Response<JsonObject> response;
        try {
            // execute() blocks the calling thread, so requestCN and requestUS must not run on the
            // Android main thread.
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            return new JsonArray();
        }

        JsonObject json = response.body();
        if (json != null && json.has("prod")) {
            return json.get("prod").getAsJsonArray();
        } else {
            return new JsonArray();
        }
    }

    public static JsonArray requestCN() {
        return executeWebservice(getWebservice().getCNEndPoints());
    }

    public static JsonArray requestUS() {
        return executeWebservice(getWebservice().getUSEndPoints());
    }

}

package com.galsanix.sdk.network;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * MW SDK
 */
public interface EPWebservice {
    // Get Endpoint
    @GET("https://us-resources.example/APIENDPOINTS/api_endpoints_us.json")
    Call<JsonObject> getUSEndPoints();

    // Get Endpoint
    @GET("https://cn-resources.example/APIENDPOINTS/api_endpoints_cn.json")
    Call<JsonObject> getCNEndPoints();
}

package com.galsanix.sdk.network;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * MW SDK
 */
public interface MWWebservice {
    /* =====================================================
     * API Test
     * ===================================================== */

    // Server validation
    @GET("server_validation")
    Call<JsonObject> validation();

    /* =====================================================
     * Sign In
     * ===================================================== */

    // Sign in
    @POST("sign_in/{partner}")
    Call<JsonObject> signIn(@Path("partner") String partner, @Body JsonObject params);

    // Sign in with Token
    @POST("sign_in/{partner}")
    Call<JsonObject> signInByToken(@Path("partner") String partner, @Body JsonObject params);

    /* =====================================================
     * Profile Photo
     * ===================================================== */

    // Get Photos
    @GET("get_profile_photos_by_id/{profile_id}")
    Call<JsonObject> getProfilePhotosById(@Header("mw-jwt") String jwt, @Path("profile_id") String profile_id);

    // Get ABC Joint Photos
    @GET("get_profile_abc_joint_photos_by_id/{profile_id}")
    Call<JsonObject> getJointPhotosById(@Header("mw-jwt") String jwt, @Path("profile_id") String profile_id);

    // Delete all photos
    @POST("delete_user_photos_of_profile/{profile_id}")
    Call<JsonObject> deleteProfilePhotos(@Header("mw-jwt") String jwt, @Path("profile_id") String profile_id);

    /* =====================================================
     * Profile
     * ===================================================== */

    // Create Profile
    @POST("create_profile")
    Call<JsonObject> createProfile(@Header("mw-jwt") String jwt, @Body JsonObject params);

    // List Profile
    @GET("list_profile/{profile_id}")
    Call<JsonObject> getProfile(@Header("mw-jwt") String jwt, @Path("profile_id") String profile_id);

    // List Profiles
    @GET("list_profiles/app_list/{sort}")
    Call<JsonObject> listProfiles(@Header("mw-jwt") String jwt, @Path("sort") String sort);

    // List Profiles (Sort)
    @GET("list_profiles_sort/app_list/{sort}/{order}/{filter}/")
    Call<JsonObject> listProfilesSort(@Header("mw-jwt") String jwt, @Path("sort") String sort, @Path("order") String order, @Path("filter") String filter);

    // Get Profile Info
    @GET("get_profile_info_by_id/{profile_id}")
    Call<JsonObject> getProfileInfoById(@Header("mw-jwt") String jwt, @Path("profile_id") String profile_id);

    // Update Profile
    @POST("update_profile/{profile_id}")
    Call<JsonObject> updateProfile(@Header("mw-jwt") String jwt, @Path("profile_id") String profile_id, @Body JsonObject params);

    // Delete Profile
    @POST("delete_profile_by_id/{id}")
    Call<JsonObject> deleteProfileById(@Header("mw-jwt") String jwt, @Path("id") String id);

    /* =====================================================
     * Measurement
     * ===================================================== */

    // Get Measurements
    @POST("get_measurements_by_profile_id/{profile_id}")
    Call<JsonObject> getMeasurementsById(@Header("mw-jwt") String jwt, @Path("profile_id") String profile_id, @Body JsonObject params);

    // Update Measurements
    @POST("update_measurements/{profile_id}")
    Call<JsonObject> updateMeasurements(@Header("mw-jwt") String jwt, @Path("profile_id") String profile_id, @Body JsonObject params);

    /* =====================================================
     * App Config
     * ===================================================== */

    // Get SDK Info
    @GET("check_sdk/{client_id}/{api_key}")
    Call<JsonObject> checkSdk(@Path("client_id") String client_id, @Path("api_key") String api_key);

    // Get App Config
    @GET("get_app_config")
    Call<JsonObject> getAppConfig();
}

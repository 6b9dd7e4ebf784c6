/*
 * Wraps a Retrofit webservice in callback methods for signing in, reading app config, and managing
 * profiles, measurements and photos. Most public methods follow one path: check the stored token,
 * build a JSON body if one is needed, and pass the Retrofit call to exec. exec enqueues the call
 * and uses processResponse to decide success; an anonymous adapter then pulls a field out of the
 * JSON or maps it to model objects before calling the caller's callback. The token is shared state
 * set only through setToken, and the sign-in methods hand their token back without storing it, so
 * callers must call setToken before any token-guarded call. validation is the only method that
 * runs synchronously.
 */
package com.galsanix.sdk;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galsanix.sdk.callbacks.MWApiCallback;
import com.galsanix.sdk.callbacks.errors.MWApiError;
import com.galsanix.sdk.domains.MWProfileSort;
import com.galsanix.sdk.guide.MWCreateProfilePost;
import com.galsanix.sdk.network.MWRetrofit;
import com.galsanix.sdk.network.MWWebservice;
import com.galsanix.sdk.profile.MWProfile;
import com.galsanix.sdk.profile.MWProfileInfo;
import com.galsanix.sdk.utils.MWJsonUtils;
import com.galsanix.sdk.utils.MWStringUtils;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance holds one webservice proxy and at most one token; the constructor is
 * package-private, so instances are created from inside com.galsanix.sdk.
 */
public class MWApi {

    /**
     * Passed as the first argument of every profile, measurement and photo request; when it is
     * null or empty, isTokenEmpty stops those methods before any request is made.
     */
    private String mToken;

    /**
     * Built once in the constructor and reused for every request, so the base URL and key cannot
     * change for the life of this object.
     */
    private final MWWebservice mWebservice;


    /**
     * The URL and key go to MWRetrofit, whose Retrofit instance generates the MWWebservice proxy
     * used by every request method.
     */
    MWApi(String apiUrl, String apiKey) {
        MWRetrofit retrofit = new MWRetrofit(apiUrl, apiKey);
        mWebservice = retrofit.getRetrofit().create(MWWebservice.class);
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public String getToken() {
        return mToken;
    }

    /**
     * Returns true when no token is set, and also reports NO_TOKEN to the callback when there is
     * one; with a null callback the guard still returns true, but nothing is reported.
     */
    public boolean isTokenEmpty(MWApiCallback<?> callback) {
        if (mToken == null || mToken.isEmpty()) {
            if (callback != null) {
                callback.onError(new MWApiError(MWApiError.Reason.NO_TOKEN));
            }
            return true;
        }
        return false;
    }

    /**
     * Needs no token. On success it forwards only the "msg" member of the body as an object, so a
     * body without "msg" reaches the caller as null.
     */
    public void getAppConfig(final MWApiCallback<JsonObject> callback) {
        exec(mWebservice.getAppConfig(), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (response != null) {
                    if (callback != null) {
                        callback.onSuccess(response.getAsJsonObject("msg"));
                    }
                } else {
                    if (callback != null) {
                        callback.onError(new MWApiError(MWApiError.Reason.FAILED));
                    }
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Needs no token. Any body that passes processResponse becomes true, and every failure arrives
     * through onError, so the callback never receives false.
     */
    public void checkSdk(String testToken, String versionMode, final MWApiCallback<Boolean> callback) {
        exec(mWebservice.checkSdk(testToken, versionMode), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Needs no token; the credentials are sent as {"email": ..., "password": ...}, and testToken
     * goes to the webservice unchanged.
     */
    public void signIn(String testToken, String email, String password, final MWApiCallback<String> callback) {

        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("email",email);
        jsonBody.addProperty("password",password);

        exec(mWebservice.signIn(testToken, jsonBody), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                // A successful status is not enough: a missing or blank "mw_jwt" is turned into a
                // FAILED error, so onSuccess always gets a non-blank token.
                String token = MWJsonUtils.getString(response.get("mw_jwt"));
                if (MWStringUtils.isBlank(token)) {
                    if (callback != null) {
                        callback.onError(new MWApiError(MWApiError.Reason.FAILED));
                    }
                } else {
                    if (callback != null) {
                        // The token is only handed to the caller and not stored in mToken; later
                        // guarded calls fail with NO_TOKEN until setToken is called with it.
                        callback.onSuccess(token);
                    }
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Exchanges a resume token, sent under "mw_x_jwt", for a new "mw_jwt" and applies the same
     * blank-token check as signIn.
     */
    public void signInByToken(String testToken, String resumeToken, final MWApiCallback<String> callback) {

        JsonObject jsonBody = new JsonObject();
        jsonBody.addProperty("mw_x_jwt",resumeToken);

        exec(mWebservice.signInByToken(testToken, jsonBody), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                String token = MWJsonUtils.getString(response.get("mw_jwt"));
                if (MWStringUtils.isBlank(token)) {
                    if (callback != null) {
                        callback.onError(new MWApiError(MWApiError.Reason.FAILED));
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(token);
                    }
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * The sort value is sent as its toString() form, with no direction or filter value.
     */
    public void listProfiles(MWProfileSort sort,final MWApiCallback<ArrayList<MWProfile>> callback){

        if (isTokenEmpty(callback)) return;

        exec(mWebservice.listProfiles(mToken,sort.toString()),new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                // A body without "profiles" gives onSuccess(null), while an empty array gives an
                // empty list, so callers must handle both.
                if (response.has("profiles")){
                    ArrayList<MWProfile> profiles = new ArrayList<>();
                    JsonArray ja = response.getAsJsonArray("profiles");
                    for (int i = 0; i < ja.size(); i++) {
                        // Each array element must be a JSON object, because getAsJsonObject throws
                        // on any other element type.
                        JsonObject jo = ja.get(i).getAsJsonObject();
                        MWProfile p = new MWProfile(jo);
                        profiles.add(p);
                    }
                    if (callback != null) {
                        callback.onSuccess(profiles);
                    }
                }else{
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }
            }
            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * The direction is sent as a word: asc true gives "ascending" and false gives "descending";
     * value is passed through unchanged.
     */
    public void listProfiles(MWProfileSort sort,boolean asc,String value,final MWApiCallback<ArrayList<MWProfile>> callback){

        if (isTokenEmpty(callback)) {
            return;
        }

        exec(mWebservice.listProfilesSort(mToken,sort.toString(),asc?"ascending":"descending",value),new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                // Same mapping as the unsorted overload: a missing "profiles" key gives null, and
                // each element becomes one MWProfile in server order.
                if (response.has("profiles")){
                    ArrayList<MWProfile> profiles = new ArrayList<>();
                    JsonArray ja = response.getAsJsonArray("profiles");
                    for (int i = 0; i < ja.size();i++){
                        JsonObject jo = ja.get(i).getAsJsonObject();
                        MWProfile p = new MWProfile(jo);
                        profiles.add(p);
                    }
                    if (callback != null) {
                        callback.onSuccess(profiles);
                    }
                }else{
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Expects one profile object under the "profiles" key, not an array; if the key is absent the
     * callback gets null.
     */
    public void getProfile(String id, final MWApiCallback<MWProfile> callback) {

        if (isTokenEmpty(callback)) return;

        exec(mWebservice.getProfile(mToken, id), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (response.has("profiles")) {
                    MWProfile p = new MWProfile(response.getAsJsonObject("profiles"));
                    if (callback != null) {
                        callback.onSuccess(p);
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * The caller's parts array is wrapped as {"parts": parts}, and the whole response body is
     * returned without unwrapping.
     */
    public void getMeasurementsByProfileId(String id, JsonArray parts, final MWApiCallback<JsonObject> callback) {

        if (isTokenEmpty(callback)) return;

        JsonObject jsonBody = new JsonObject();
        jsonBody.add("parts",parts);

        exec(mWebservice.getMeasurementsById(mToken, id, jsonBody), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    public void getProfileInfoById(String id, final MWApiCallback<MWProfileInfo> callback) {

        if (isTokenEmpty(callback)) return;

        exec(mWebservice.getProfileInfoById(mToken, id), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (callback != null) {
                    // Mapping happens only when a callback exists; a missing "profile_info" member
                    // yields null from Gson.
                    MWProfileInfo pi = new Gson().fromJson(response.getAsJsonObject("profile_info"),MWProfileInfo.class);
                    callback.onSuccess(pi);
                }

            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Only the "photos" object is forwarded, so any other members of the body are dropped.
     */
    public void getProfilePhotosById(String id, final MWApiCallback<JsonObject> callback) {
        if (isTokenEmpty(callback)) return;

        exec(mWebservice.getProfilePhotosById(mToken, id), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (callback != null) {
                    callback.onSuccess(response.getAsJsonObject("photos"));
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }


    /**
     * The result is the server's "profile_id" read as a string.
     */
    public void createProfile(MWCreateProfilePost profilePost, final MWApiCallback<String> callback) {

        if (isTokenEmpty(callback)) return;

        // This writes into the caller's object, so after the call profilePost.meta.app_version
        // stays set to the SDK version.
        profilePost.meta.app_version = MWConstants.SDK_VERSION;

        JsonObject jsonBody = new JsonObject();
        JsonParser parser = new JsonParser();
        // The post is serialized to a string and parsed back into a tree so it can be nested as
        // {"profile": ...} in the request body.
        JsonElement p = parser.parse(new Gson().toJson(profilePost));
        jsonBody.add("profile",p);

        exec(mWebservice.createProfile(mToken,jsonBody), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (callback != null) {
                    callback.onSuccess(MWJsonUtils.getString(response.get("profile_id")));
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * profileInfo is turned straight into a JSON tree under "profile", and the "profile_info"
     * object in the response is mapped back into a new MWProfileInfo.
     */
    public void updateProfile(String id,MWProfileInfo profileInfo, final MWApiCallback<MWProfileInfo> callback){

        if (isTokenEmpty(callback)) return;

        JsonObject jsonBody = new JsonObject();
        Gson gson = new Gson();
        JsonElement je = gson.toJsonTree(profileInfo);
        jsonBody.add("profile",je);

        exec(mWebservice.updateProfile(mToken, id, jsonBody), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (callback != null) {
                    callback.onSuccess(new Gson().fromJson(response.getAsJsonObject("profile_info"),MWProfileInfo.class));
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });

    }

    /**
     * measurement is sent as the request body exactly as given, and only the "measurement" object
     * in the response is returned.
     */
    public void updateMeasurements(String id,JsonObject measurement, final MWApiCallback<JsonObject> callback) {

        if (isTokenEmpty(callback)) return;

        exec(mWebservice.updateMeasurements(mToken, id, measurement), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (callback != null) {
                    callback.onSuccess(response.getAsJsonObject("measurement"));
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Success is reported as true with the body ignored; failures reach the caller only through
     * onError.
     */
    public void deleteProfilePhotos(String id,final MWApiCallback<Boolean> callback){

        if (isTokenEmpty(callback)) {
            return;
        }

        exec(mWebservice.deleteProfilePhotos(mToken,id),new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Like deleteProfilePhotos, this maps any accepted response to true.
     */
    public void deleteProfile(String id, final MWApiCallback<Boolean> callback) {

        if (isTokenEmpty(callback)) {
            return;
        }

        exec(mWebservice.deleteProfileById(mToken, id), new MWApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onError(MWApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * All asynchronous methods go through here. Retrofit gives a null body for non-2xx HTTP
     * responses, so those and bodies rejected by processResponse both become FAILED. In those
     * cases the error carries the body's "msg" only when a body exists.
     */
    private void exec(Call<JsonObject> call, final MWApiCallback<JsonObject> callback) {
        call.enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject jsonObject = response.body();
                if (processResponse(jsonObject)) {
                    // The callback is called without a null check; every caller passes a non-null
                    // anonymous adapter, and the null checks for user callbacks live inside those
                    // adapters.
                    callback.onSuccess(jsonObject);
                } else {
                    MWApiError error = new MWApiError(MWApiError.Reason.FAILED);
                    if (jsonObject != null) {
                        error.setMsg(MWJsonUtils.getString(jsonObject.get("msg")));
                    }
                    callback.onError(error);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport or conversion failures all become BAD_NETWORK, and the Throwable is
                // not passed on.
                callback.onError(new MWApiError(MWApiError.Reason.BAD_NETWORK));
            }
        });
    }

    /**
     * Either success marker is enough. For example, {"status":200} passes,
     * {"code":1000,"status":500} passes, and {"code":2001} fails because neither field matches.
     */
    private boolean processResponse(JsonObject jsonObject) {
        return jsonObject != null && (MWJsonUtils.getInt(jsonObject.get("code")) == 1000 || MWJsonUtils.getInt(jsonObject.get("status")) == 200);
    }


    /**
     * Returns the whole body unchanged, unlike getProfilePhotosById, which unwraps "photos".
     */
    public void getJointPhotos(String id, final MWApiCallback<JsonObject> callback) {
        if (isTokenEmpty(callback)) {
            return;
        }

        exec(
                mWebservice.getJointPhotosById(mToken, id),
                new MWApiCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onError(MWApiError error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }
        );
    }

    /**
     * Runs the request synchronously with execute, so it blocks the calling thread. An IOException
     * is printed and gives false, and a response rejected by processResponse also gives false.
     */
    public boolean validation() {
        boolean resp = false;
        try {
            Call<JsonObject> c = mWebservice.validation();
            Response<JsonObject> r = c.execute();
            JsonObject o = r.body();
            resp = processResponse(o);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resp;
    }

}

package com.galsanix.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.galsanix.sdk.callbacks.MWApiCallback;
import com.galsanix.sdk.callbacks.errors.MWApiError;
import com.galsanix.sdk.camera.CameraInfo;
import com.galsanix.sdk.camera.MWCameraActivity;
import com.galsanix.sdk.domains.MWCredential;
import com.galsanix.sdk.exceptions.SDKNotInitializedException;
import com.galsanix.sdk.guide.MWCreateProfilePost;
import com.galsanix.sdk.network.EndPoint;
import com.galsanix.sdk.network.MWServiceUrl;
import com.galsanix.sdk.profile.MWProfileViewerFragment;
import com.galsanix.sdk.utils.MWImageUtils;
import com.galsanix.sdk.utils.MWJsonUtils;
import com.galsanix.sdk.utils.MWStringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Entry point of the body-scan SDK: initialisation, the API, the camera and the profile viewer.
 */
public final class GalsaNix {

    private static final String TAG = "GalsaNix";

    /**
     * Host (and port) of the body-scan service, used by the profile viewer. It follows
     * MWServiceUrl until init picks the API server from the endpoint list.
     */
    public static String END_POINT = MWServiceUrl.authority(MWServiceUrl.get());

    // Extras of MWCameraActivity
    private static final String MW_CAMERA_INFO = "mw_camera_info";
    private static final String MW_CAMERA_FILE_URI = "com_galsanix_camera_result_file_uri";

    private GalsaNix() {
    }

    /**
     * Picks the API server from the endpoint list of the credential's region, checks the
     * credential there and loads the app config, which onSuccess receives. Runs off the calling
     * thread; callbacks arrive on the main thread on a device. Every call replaces the API, so a
     * token must be set again afterwards.
     */
    public static void init(final MWCredential credential, final MWApiCallback<JsonObject> callback) {
        new Thread(() -> {
            JsonArray endPoints = credential.isCnServer() ? EndPoint.requestCN() : EndPoint.requestUS();
            final String apiUrl = endPoints.size() > 0 ? MWJsonUtils.getString(endPoints.get(0)) : null;
            if (MWStringUtils.isBlank(apiUrl)) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (callback != null) {
                        callback.onError(new MWApiError(MWApiError.Reason.BAD_NETWORK));
                    }
                });
                return;
            }
            final MWApi api = new MWApi(apiUrl, credential.getApiKey());
            api.checkSdk(credential.getClientId(), credential.getApiKey(), new MWApiCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    api.getAppConfig(new MWApiCallback<JsonObject>() {
                        @Override
                        public void onSuccess(JsonObject config) {
                            END_POINT = MWServiceUrl.authority(apiUrl);
                            GalsaNixApp.setApi(api);
                            if (callback != null) {
                                callback.onSuccess(config);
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

                @Override
                public void onError(MWApiError error) {
                    if (callback != null) {
                        callback.onError(error);
                    }
                }
            });
        }, "GalsaNix-init").start();
    }

    /**
     * @throws SDKNotInitializedException before init has succeeded
     */
    public static MWApi getApi() {
        MWApi api = GalsaNixApp.getApi();
        if (api == null) {
            throw new SDKNotInitializedException();
        }
        return api;
    }

    /**
     * Opens MWCameraActivity for the fragment. Its result (code 3, or 1 on cancel) comes back to
     * the fragment's onActivityResult with requestCode.
     */
    public static void takePhoto(Fragment fragment, int requestCode, CameraInfo cameraInfo) {
        Intent intent = new Intent(fragment.requireContext(), MWCameraActivity.class);
        intent.putExtra(MW_CAMERA_INFO, cameraInfo);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Path of the photo file in a camera result, or null.
     */
    public static String getPhotoUri(Intent data) {
        return data == null ? null : data.getStringExtra(MW_CAMERA_FILE_URI);
    }

    /**
     * Puts the photo of a camera result into the front or side part of post: the photo as
     * base64, the device rotation and the photo's resolution and EXIF data. False, with post
     * unchanged, when the result has no readable photo.
     */
    public static boolean handlePhoto(Intent data, boolean front, MWCreateProfilePost post) {
        String photoUri = getPhotoUri(data);
        if (post == null || MWStringUtils.isBlank(photoUri)) {
            return false;
        }
        String photo = MWImageUtils.getImageBase64(photoUri, true);
        if (photo.isEmpty()) {
            return false;
        }
        double x = data.getDoubleExtra("mw_camera_photo_rotation_azimuth", 0);
        double y = data.getDoubleExtra("mw_camera_photo_rotation_pitch", 0);
        double z = data.getDoubleExtra("mw_camera_photo_rotation_yaw", 0);
        MWCreateProfilePost.Meta.PhotoInfo info = front ? post.meta.front : post.meta.side;
        info.rotation = new double[]{x, y, z};
        info.resolution = new int[]{data.getIntExtra("mw_camera_photo_resolution_width", 0),
                data.getIntExtra("mw_camera_photo_resolution_height", 0)};
        try {
            ExifInterface ei = new ExifInterface(photoUri);
            info.aperture = ei.getAttributeDouble(ExifInterface.TAG_APERTURE_VALUE, 0);
            info.focal_length = ei.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0);
            info.focal_length_35mm = ei.getAttributeInt(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM, 0);
            String make = ei.getAttribute(ExifInterface.TAG_MAKE);
            String model = ei.getAttribute(ExifInterface.TAG_MODEL);
            info.camera_name = (make == null ? "" : make) + (model == null ? "" : model);
        } catch (Exception e) {
            Log.w(TAG, "handlePhoto: no EXIF in " + photoUri, e);
        }
        if (front) {
            post.front_photo = photo;
            post.front_gyro_x = x;
            post.front_gyro_y = y;
            post.front_gyro_z = z;
        } else {
            post.side_photo = photo;
            post.side_gyro_x = x;
            post.side_gyro_y = y;
            post.side_gyro_z = z;
        }
        return true;
    }

    /**
     * The 3D viewer of a profile, signed in with the API's current token.
     */
    public static Fragment getProfileViewerFragment(String profileId, boolean withMeasurementBar) {
        return MWProfileViewerFragment.newInstance(profileId, getApi().getToken(), withMeasurementBar);
    }
}

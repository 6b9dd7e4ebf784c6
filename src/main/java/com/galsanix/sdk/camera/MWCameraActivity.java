/*
 * Runs the photo capture flow. onCreate requires an initialized SDK, keeps the screen on, goes
 * immersive, starts orientation sampling and shows an MWCameraFragment built from the CameraInfo
 * extra. Each sensor update moves the fragment's capture button and is kept as the latest reading.
 * After a shot, onPhotoTaken either swaps in MWPreviewFragment or finishes at once. From the
 * preview, onConfirm finishes and onCancel brings back a fresh camera fragment and restarts
 * sampling. The result intent carries the photo path, the last pitch, yaw and azimuth, and the
 * decoded image size.
 */
package com.galsanix.sdk.camera;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.GalsaNixApp;
import com.galsanix.sdk.exceptions.SDKNotInitializedException;
import com.galsanix.sdk.sensors.OrientationRecord;

import java.util.HashMap;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

public class MWCameraActivity extends AppCompatActivity implements
        MWCameraFragment.OnFragmentInteractionListener,
        MWPreviewFragment.OnFragmentInteractionListener,
        OrientationRecord.OnSensorDataChangeListener {
    /**
     * Log tag used by onPhotoTaken and onConfirm.
     */
    private static final String TAG = "MWCameraActivity";

    /**
     * Extra key under which the photo path is returned; callers must read the result with this
     * same literal.
     */
    private static final String MW_CAMERA_FILE_URI = "com_galsanix_camera_result_file_uri";

    // ResultCode for cancel/failure to receive correct MWCamera
    private static final int MW_CAMERA_RESULT_CANCEL = 1;

    // ResultCode for success to receive correct MWCamera
    private static final int MW_CAMERA_RESULT_SUCCESS = 3;

    // Sensor polling interval
    private final static int SENSOR_DELAY_TIME = 30;

    // Pass Information through this Extra
    private final static String MW_CAMERA_INFO = "mw_camera_info";

    /**
     * Set in enterFullscreen during onCreate and read later by onWindowFocusChanged, so it is
     * filled before any focus change arrives.
     */
    private int currentApiVersion;
    private OrientationRecord mOrientationRecord;
    /**
     * Latest orientation reading, keyed by "azimuth", "pitch" and "yaw"; null until the first
     * onDataUpdate.
     */
    private HashMap<String, Double> sensorMap;
    /**
     * Re-read from the intent in every onCreate, so it is still set after the activity is
     * recreated.
     */
    private CameraInfo cameraInfo;

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwcamera);
        if (!GalsaNixApp.isInitialized()) {
            // Thrown after the layout is set but before the sensor starts or any fragment is
            // added.
            throw new SDKNotInitializedException();
        }

        // Keep screen on when activity started
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        enterFullscreen();

        // The activity is passed as the OnSensorDataChangeListener whose onDataUpdate receives
        // each reading.
        mOrientationRecord = new OrientationRecord(this, this);
        mOrientationRecord.start(SENSOR_DELAY_TIME);

        cameraInfo = (CameraInfo) getIntent().getSerializableExtra(MW_CAMERA_INFO);

        // After recreation the FragmentManager restores the existing fragment, so adding one again
        // would stack a duplicate. With no CameraInfo extra, the container stays empty.
        if (savedInstanceState == null && cameraInfo != null) {
            MWCameraFragment cameraFragment = MWCameraFragment.newInstance(cameraInfo);
            getSupportFragmentManager().beginTransaction().replace(R.id.mwcamera_container, cameraFragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the preview is showing, the orientation measured at capture time is kept.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.mwcamera_container);
        if (!(f instanceof MWPreviewFragment)) {
            mOrientationRecord.start(SENSOR_DELAY_TIME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOrientationRecord.stop();
    }

    private void enterFullscreen() {
        // check Android device version to make sure it supports immersive mode
        currentApiVersion = Build.VERSION.SDK_INT;
        // The immersive sticky flags need API 19, so older devices keep their system bars.
        if(currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            // Set the system UI to 'immersive mode', which hides the status bar and nav bar
            getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | SYSTEM_UI_FLAG_FULLSCREEN
                    | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            // Add a visibility listener to detect if the system bar exits immersive mode
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // The fullscreen bit is cleared when the bars reappear, for example
                            // after a swipe, and the same six flags are applied again.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | SYSTEM_UI_FLAG_FULLSCREEN
                                        | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                            }
                        }
                    });
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @SuppressLint("InlinedApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can return after a dialog or an app switch that reset the UI flags, so immersive
        // mode is restored on every gain of focus.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | SYSTEM_UI_FLAG_FULLSCREEN
                    | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Stopping sampling here freezes sensorMap at the shutter moment. The result then reports the
     * phone's pose when the photo was taken, not when it was confirmed.
     */
    @Override
    public void onCapture() {
        // Clear sensor
        mOrientationRecord.stop();
    }

    @Override
    public void onPhotoTaken(String fileUri) {
        Log.d(TAG, "onPhotoTaken: " + fileUri);

        // If not auto shot, show preview modal
        // show camera preview for taking photo
        if(!cameraInfo.autoShot && cameraInfo.confirm) {
            MWPreviewFragment cameraFragment = MWPreviewFragment.newInstance(fileUri);
            // Putting the preview on the back stack lets Back return to the camera fragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.mwcamera_container, cameraFragment).addToBackStack(null).commit();
            return;
        }

        // Returns the saved file URI
        setResult(MW_CAMERA_RESULT_SUCCESS, getResultIntent(fileUri));
        finish();

    }

    @Override
    public void onCameraCancel() {
        // Sampling is stopped before finishing; the cancel result carries no data intent.
        mOrientationRecord.stop();
        setResult(MW_CAMERA_RESULT_CANCEL);
        finish();
    }

    @Override
    public void onConfirm(String fileUri) {
        Log.d(TAG, "onConfirm: " + fileUri);
        setResult(MW_CAMERA_RESULT_SUCCESS, getResultIntent(fileUri));
        finish();
    }

    @Override
    public void onCancel() {
        // Sampling was stopped in onCapture, so it is restarted before the retake. The new camera
        // fragment is also put on the back stack, so each retake adds another entry.
        mOrientationRecord.start(SENSOR_DELAY_TIME);
        MWCameraFragment cameraFragment = MWCameraFragment.newInstance(cameraInfo);
        getSupportFragmentManager().beginTransaction().replace(R.id.mwcamera_container, cameraFragment).addToBackStack(null).commit();
    }

    private Intent getResultIntent(String fileUri) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(MW_CAMERA_FILE_URI, fileUri);
        // If no reading ever arrived, the three angle extras are left out. Each angle is stored as
        // a boxed Double, so a missing map key gives a null extra.
        if(sensorMap != null){
            resultIntent.putExtra("mw_camera_photo_rotation_azimuth", sensorMap.get("azimuth"));
            resultIntent.putExtra("mw_camera_photo_rotation_pitch", sensorMap.get("pitch"));
            resultIntent.putExtra("mw_camera_photo_rotation_yaw", sensorMap.get("yaw"));
        }

        // decodeFile treats fileUri as a file path. If it cannot decode the file it returns null,
        // getHeight throws, and the catch leaves out the size extras while the path and angles are
        // still returned.
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(fileUri);
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            resultIntent.putExtra("mw_camera_photo_resolution_height", height);
            resultIntent.putExtra("mw_camera_photo_resolution_width", width);
        }catch (Exception e) {
            e.printStackTrace();
        }

        return resultIntent;
    }

    @Override
    public void onDataUpdate(HashMap<String, Double> sensorMap) {
        // Only pitch and yaw are forwarded; azimuth is read but used only through the stored map.
        Double azimuth = sensorMap.get("azimuth");
        Double pitch = sensorMap.get("pitch");
        Double yaw = sensorMap.get("yaw");
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.mwcamera_container);

        // Only the camera fragment has a capture button to move; while the preview is shown, the
        // update is just recorded.
        if(f instanceof MWCameraFragment){
            ((MWCameraFragment) f).updateCameraButtonPosition(pitch, yaw);
        }

        this.sensorMap = sensorMap;
    }
}

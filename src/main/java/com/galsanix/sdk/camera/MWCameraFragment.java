/*
 * Runs a camera2 preview and one still capture at a time inside a fragment, and reports to the
 * host activity through OnFragmentInteractionListener. onResume starts a camera thread and calls
 * openCamera once the TextureView's surface exists. openCamera picks the lens and sizes and
 * creates the ImageReader, then mStateCallback builds the preview session. takePicture, from the
 * button or the delayed auto shot, sends one still into the reader, and savePhoto writes it on the
 * camera thread and hands the path back on the main thread. onPause undoes this in order: it
 * cancels the auto shot, closes the camera under the lock onOpened also takes, then quits the
 * thread.
 */
package com.galsanix.sdk.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.MWConstants;
import com.galsanix.sdk.camera.views.CameraButtonView;
import com.galsanix.sdk.sensors.SensorDataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Camera screen: a 4:3 preview of the front or back lens with the title, hint and cover of the
 * CameraInfo, and a level button that takes the photo. With autoShot the photo is taken once the
 * phone has been held upright for AUTO_SHOT_DELAY. The JPEG goes to the app's pictures folder and
 * its path to the host. Without a camera, or without the CAMERA permission, only a message shows.
 */
public class MWCameraFragment extends Fragment {

    private static final String TAG = "MWCameraFragment";
    /**
     * Key under which newInstance stores the CameraInfo and onCreate reads it back.
     */
    private static final String ARG_CAMERA_INFO = "mw_camera_info";
    /**
     * Bounds only for the preview size; the JPEG size is chosen with Integer.MAX_VALUE bounds.
     */
    private static final int MAX_PREVIEW_WIDTH = 1920;
    private static final int MAX_PREVIEW_HEIGHT = 1080;
    /**
     * Milliseconds the phone must stay upright: updateCameraButtonPosition posts mAutoShot with
     * this delay and cancelAutoShot removes it.
     */
    private static final long AUTO_SHOT_DELAY = 3000;

    /**
     * Not null after onCreate, because a default CameraInfo is used when the arguments carry none.
     */
    private CameraInfo mCameraInfo;
    /**
     * Set in onAttach and cleared in onDetach, so each call to it checks for null: a saved photo
     * can be reported after the fragment has detached.
     */
    private OnFragmentInteractionListener mListener;

    private MWAutoFitTextureView mTextureView;
    private CameraButtonView mCameraButton;
    private TextView mDescView;
    private final SensorDataModel mSensorDataModel = new SensorDataModel();

    /**
     * Used for UI changes and the auto shot, since the camera, session and image callbacks run on
     * mBackgroundThread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Lives from onResume to onPause, and a new one is made on each resume.
     */
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private CameraDevice mCameraDevice;
    /**
     * Set in onConfigured; while it is null, takePicture does nothing and no auto shot is started.
     */
    private CameraCaptureSession mSession;
    private ImageReader mImageReader;
    private Size mPreviewSize;
    private int mSensorOrientation;
    /**
     * True from takePicture until savePhoto's main-thread post, a failed request or closeCamera,
     * so a second trigger during a capture is ignored.
     */
    private boolean mCapturing = false;
    /**
     * True while mAutoShot is posted, so repeated tilt updates do not post it twice.
     */
    private boolean mAutoShotPending = false;
    /**
     * A single Runnable instance, so removeCallbacks in cancelAutoShot finds the one that was
     * posted.
     */
    private final Runnable mAutoShot = this::takePicture;

    public static MWCameraFragment newInstance(CameraInfo cameraInfo) {
        MWCameraFragment fragment = new MWCameraFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CAMERA_INFO, cameraInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that cannot receive results makes the attach fail at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCameraInfo = (CameraInfo) getArguments().getSerializable(ARG_CAMERA_INFO);
        }
        if (mCameraInfo == null) {
            mCameraInfo = new CameraInfo();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mwcamera, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preview view is built in code and added centred with wrap-content size, and
        // openCamera later sets its aspect ratio.
        mTextureView = new MWAutoFitTextureView(view.getContext());
        ((FrameLayout) view.findViewById(R.id.mwcamera_preview)).addView(mTextureView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        ((TextView) view.findViewById(R.id.mwcamera_title)).setText(mCameraInfo.title);
        mDescView = view.findViewById(R.id.mwcamera_desc);
        mDescView.setText(mCameraInfo.desc);
        ImageView cover = view.findViewById(R.id.mwcamera_cover);
        // A cover of 0 means none, and the layout's own image stays.
        if (mCameraInfo.cover != 0) {
            cover.setImageResource(mCameraInfo.cover);
        }
        view.findViewById(R.id.mwcamera_close).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCameraCancel();
            }
        });
        mCameraButton = view.findViewById(R.id.mwcamera_button);
        // The button and the auto shot share takePicture and therefore the same mCapturing guard.
        mCameraButton.setOnClickListener(v -> takePicture());
    }

    @Override
    public void onResume() {
        super.onResume();
        mBackgroundThread = new HandlerThread("MWCameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        // When the surface already exists the camera opens now; otherwise
        // onSurfaceTextureAvailable opens it.
        if (mTextureView.isAvailable()) {
            openCamera();
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // The auto shot and the camera are stopped before the thread their callbacks use is quit.
        cancelAutoShot();
        closeCamera();
        // quitSafely lets messages already due run first. The handler is then nulled, so
        // openCamera does nothing until the next resume.
        mBackgroundThread.quitSafely();
        mBackgroundThread = null;
        mBackgroundHandler = null;
        super.onPause();
    }

    /**
     * Moves the level button with the device tilt. With autoShot, holding the phone upright
     * (within MWConstants' limits for the lens) for AUTO_SHOT_DELAY takes the photo.
     */
    public void updateCameraButtonPosition(Double pitch, Double yaw) {
        // Updates that arrive before the view exists, or without both angles, are dropped.
        if (pitch == null || yaw == null || mCameraButton == null) {
            return;
        }
        HashMap<String, Double> map = new HashMap<>();
        map.put("pitch", pitch);
        map.put("yaw", yaw);
        // values[0] becomes the button's progress and values[1] its rotation, both truncated to
        // int.
        double[] values = mSensorDataModel.getValuesByMap(map);
        mCameraButton.setProgress((int) values[0]);
        mCameraButton.setCameraRotation((int) values[1]);

        if (!mCameraInfo.autoShot) {
            return;
        }
        int limitPitch = mCameraInfo.useFrontLens ? MWConstants.CONSTRAIN_FRONT_PITCH : MWConstants.CONSTRAIN_BACK_PITCH;
        int limitYaw = mCameraInfo.useFrontLens ? MWConstants.CONSTRAIN_FRONT_YAW : MWConstants.CONSTRAIN_BACK_YAW;
        // Both angles must lie strictly within the lens's limit of 90. For example, with a limit
        // of 10, a pitch of 85 passes and a pitch of 100 does not.
        boolean upright = Math.abs(pitch - 90) < limitPitch && Math.abs(yaw - 90) < limitYaw;
        // A countdown starts only with a live session and no capture running. Staying upright adds
        // nothing, and tilting away cancels it.
        if (upright && !mAutoShotPending && mSession != null && !mCapturing) {
            mAutoShotPending = true;
            mDescView.setText(R.string.mw_camera_hold_still);
            mMainHandler.postDelayed(mAutoShot, AUTO_SHOT_DELAY);
        } else if (!upright && mAutoShotPending) {
            cancelAutoShot();
        }
    }

    private void cancelAutoShot() {
        // removeCallbacks runs every time, but the hint goes back to the CameraInfo text only if
        // the countdown had replaced it.
        mMainHandler.removeCallbacks(mAutoShot);
        if (mAutoShotPending) {
            mAutoShotPending = false;
            mDescView.setText(mCameraInfo.desc);
        }
    }

    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            // The surface arrived after onResume, so the camera opens now.
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // Returning true lets the view release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    @SuppressLint("MissingPermission")
    private void openCamera() {
        Context context = getContext();
        // No context means the fragment is detached, and no handler means it is paused; either way
        // there is nothing to open.
        if (context == null || mBackgroundHandler == null) {
            return;
        }
        // The permission is only checked here, never requested; without it only the unavailable
        // message shows.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showUnavailable();
            return;
        }
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = null;
            int facing = mCameraInfo.useFrontLens ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
            // The first camera whose lens faces the way CameraInfo asks is used; if there is none,
            // the screen shows the unavailable message.
            for (String id : manager.getCameraIdList()) {
                Integer lens = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (lens != null && lens == facing) {
                    cameraId = id;
                    break;
                }
            }
            if (cameraId == null) {
                showUnavailable();
                return;
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // Kept for JPEG_ORIENTATION in takePicture, and 0 when the device reports none.
            mSensorOrientation = orientation == null ? 0 : orientation;
            if (map == null) {
                showUnavailable();
                return;
            }

            // With no bounds, the photo gets the largest JPEG size of the default ratio that the
            // camera offers.
            Size pictureSize = chooseSize(map.getOutputSizes(ImageFormat.JPEG), Integer.MAX_VALUE, Integer.MAX_VALUE);
            // The reader holds one image at a time, in step with mCapturing, and savePhoto
            // acquires and closes it.
            mImageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, 1);
            mImageReader.setOnImageAvailableListener(this::savePhoto, mBackgroundHandler);
            // The preview is capped at 1920x1080 in the sensor's landscape terms.
            mPreviewSize = chooseSize(map.getOutputSizes(SurfaceTexture.class), MAX_PREVIEW_WIDTH, MAX_PREVIEW_HEIGHT);
            // Sensor sizes are landscape; the screen is portrait.
            mTextureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());

            // The camera opens asynchronously, and mStateCallback continues on the camera thread.
            manager.openCamera(cameraId, mStateCallback, mBackgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            // Any access or runtime failure while opening leaves the screen on the unavailable
            // message.
            Log.e(TAG, "openCamera", e);
            showUnavailable();
        }
    }

    /**
     * The largest size of the default ratio within the bounds; the largest within the bounds when
     * none has that ratio, or the first size when none fits.
     */
    private static Size chooseSize(Size[] sizes, int maxWidth, int maxHeight) {
        // Example with bounds 1920x1080 and sizes 4000x3000, 1920x1080 and 1440x1080: 4000x3000 is
        // skipped as too big, 1920x1080 becomes bestAnyRatio, and 1440x1080 becomes best if it has
        // the default ratio, so it wins over the larger size.
        Size best = null;
        Size bestAnyRatio = null;
        for (Size size : sizes) {
            if (size.getWidth() > maxWidth || size.getHeight() > maxHeight) {
                continue;
            }
            long area = (long) size.getWidth() * size.getHeight();
            // Areas are compared as long, so large sizes cannot overflow int.
            if (bestAnyRatio == null || area > (long) bestAnyRatio.getWidth() * bestAnyRatio.getHeight()) {
                bestAnyRatio = size;
            }
            if (Constants.DEFAULT_ASPECT_RATIO.matches(size)
                    && (best == null || area > (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        if (best != null) {
            return best;
        }
        // The first size is used when none fits the bounds; an empty array throws here, and
        // openCamera's catch turns that into the unavailable message.
        return bestAnyRatio != null ? bestAnyRatio : sizes[0];
    }

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // Shares the fragment lock with closeCamera, so a pause cannot run between the
            // isResumed check and storing the device.
            synchronized (MWCameraFragment.this) {
                // Paused while the camera was opening: closeCamera found nothing to close.
                if (!isResumed()) {
                    camera.close();
                    return;
                }
                mCameraDevice = camera;
                createPreviewSession();
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            // Clearing the device makes takePicture and onConfigured stop using it.
            mCameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            Log.e(TAG, "camera error " + error);
            camera.close();
            mCameraDevice = null;
            showUnavailable();
        }
    };

    private void createPreviewSession() {
        try {
            // If the surface is gone by the time the camera opens, no preview starts and mSession
            // stays null.
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            if (texture == null) {
                return;
            }
            // The buffer takes the landscape sensor size, while openCamera gave the view the
            // portrait ratio.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            Surface surface = new Surface(texture);
            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            // Both outputs are configured up front, the preview surface for the repeating request
            // and the reader surface for stills, because a capture can only target surfaces of its
            // session.
            mCameraDevice.createCaptureSession(Arrays.asList(surface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            // The camera may have been closed while the session was being
                            // configured.
                            if (mCameraDevice == null) {
                                return;
                            }
                            mSession = session;
                            try {
                                // Continuous-picture autofocus for the repeating preview;
                                // takePicture sets the same mode on the still request.
                                builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                session.setRepeatingRequest(builder.build(), null, mBackgroundHandler);
                            } catch (CameraAccessException | IllegalStateException e) {
                                Log.e(TAG, "preview", e);
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            showUnavailable();
                        }
                    }, mBackgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "createPreviewSession", e);
            showUnavailable();
        }
    }

    private void takePicture() {
        // The countdown flag is cleared on every entry, whether or not the shot goes ahead.
        mAutoShotPending = false;
        if (mCameraDevice == null || mSession == null || mCapturing) {
            return;
        }
        // Set before the request, and reset by savePhoto's post, by the catch below or by
        // closeCamera.
        mCapturing = true;
        if (mListener != null) {
            // The host hears of the capture before the request is sent.
            mListener.onCapture();
        }
        try {
            CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(mImageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The screen stays in portrait, so the sensor orientation alone turns the photo upright.
            builder.set(CaptureRequest.JPEG_ORIENTATION, mSensorOrientation);
            // The result arrives as an image in mImageReader, which calls savePhoto on the camera
            // thread, so no capture callback is passed.
            mSession.capture(builder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "takePicture", e);
            mCapturing = false;
        }
    }

    /**
     * Runs on the camera thread; the host hears about the file on the main thread.
     */
    private void savePhoto(ImageReader reader) {
        // Uses the pictures folder of the app's external files dir, and internal files when that
        // dir is unavailable.
        Context context = getContext();
        File dir = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null && context != null) {
            dir = context.getFilesDir();
        }
        // A millisecond timestamp in the name keeps photos apart.
        File file = new File(dir, "mw_camera_" + System.currentTimeMillis() + ".jpg");
        boolean saved = false;
        // try-with-resources closes the image and the stream even on failure, and a JPEG image's
        // plane 0 holds the whole encoded file.
        try (Image image = reader.acquireNextImage(); FileOutputStream out = new FileOutputStream(file)) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            out.write(bytes);
            saved = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "savePhoto", e);
        }
        final boolean photoSaved = saved;
        // mCapturing is reset on the main thread even when saving failed, so another photo can be
        // taken; only a saved file is reported.
        mMainHandler.post(() -> {
            mCapturing = false;
            if (photoSaved && mListener != null) {
                mListener.onPhotoTaken(file.getAbsolutePath());
            }
        });
    }

    /**
     * Shares the lock with onOpened, closes session, device and reader in that order, and nulls
     * each so a second call finds nothing.
     */
    private synchronized void closeCamera() {
        // A capture in flight is dropped with the camera; the next photo may be taken.
        mCapturing = false;
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    /**
     * May be called from the camera thread, so the text change is posted, and it is dropped when
     * the view was never created.
     */
    private void showUnavailable() {
        mMainHandler.post(() -> {
            if (mDescView != null) {
                mDescView.setText(R.string.mw_camera_unavailable);
            }
        });
    }

    /**
     * Implemented by the activity that hosts this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The photo is being taken.
         */
        void onCapture();

        /**
         * fileUri is the absolute path of the saved JPEG.
         */
        void onPhotoTaken(String fileUri);

        /**
         * The close button was tapped.
         */
        void onCameraCancel();
    }
}

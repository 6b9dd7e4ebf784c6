/*
 * Drives a sensor-based phone positioning check in the guide. Orientation samples arrive in
 * onDataUpdate, which feeds the camera button's level and rotation display and tests whether pitch
 * and yaw both sit near 90. For TYPE_2P a passing pose shows a tappable next view. For every other
 * type it shows the circular progress bar and runs a three-second animator whose final frame sends
 * the message chosen by getNext. Leaving the pose, or pausing, hides the control and cancels the
 * animator, so the countdown must be held without a break.
 */
package com.galsanix.sdk.guide;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.galsanix.app.sdk.R;
import com.galsanix.sdk.MWConstants;
import com.galsanix.sdk.camera.views.CameraButtonView;
import com.galsanix.sdk.sensors.OrientationRecord;
import com.galsanix.sdk.sensors.SensorDataModel;
import com.galsanix.sdk.ui.MWCircleProgressBar;

import java.util.HashMap;

public class MWGuideSensorFragment extends MWGuideBaseFragment implements OrientationRecord.OnSensorDataChangeListener {

    /**
     * Values passed to newInstance; TYPE_2P alone keeps the back constraints and the
     * tap-to-continue path, while every other value uses the timed path.
     */
    public static final int TYPE_2P = 1;
    /**
     * 引导准备界面
     */
    public static final int TYPE_1P_PREPARE = 2;
    /**
     * 引导就绪界面
     */
    public static final int TYPE_1P_READY = 3;
    /**
     * 引导就绪界面侧面
     */
    public static final int TYPE_1P_READY_SIDE = 4;

    private static final String USE_TYPE = "use_type";
    /**
     * End value of the animator; an update that reports exactly this value is what sends the next
     * message.
     */
    private static final int PROGRESS_MAX = 360;
    /**
     * Sampling rate handed to OrientationRecord.start on each resume.
     */
    private static final int SENSOR_DELAY_TIME = 30;

    private MWCircleProgressBar mProgressBar;
    private CameraButtonView mCameraButtonView;
    private View mNextView;
    private OrientationRecord mOrientationRecord;
    private ValueAnimator mAnimator;
    private final SensorDataModel mSensorDataModel = new SensorDataModel();
    /**
     * Stays 0 when no arguments are set; 0 is not TYPE_2P, so it gets the timed path, and getNext
     * returns 0 for it.
     */
    private int mUserType = 0;
    /**
     * Allowed deviation of pitch and yaw from 90; onCreate swaps in the front values for every
     * type except TYPE_2P.
     */
    private float mConstrainPitch = MWConstants.CONSTRAIN_BACK_PITCH;
    private float mConstrainYaw = MWConstants.CONSTRAIN_BACK_YAW;

    public static MWGuideSensorFragment newInstance(int type) {
        MWGuideSensorFragment fragment = new MWGuideSensorFragment();
        Bundle args = new Bundle();
        args.putInt(USE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUserType = getArguments().getInt(USE_TYPE);
        }
        // mAnimator is only created here, so for TYPE_2P it stays null and every later use sits
        // behind this type check or a null check.
        if (mUserType != TYPE_2P) {
            mConstrainPitch = MWConstants.CONSTRAIN_FRONT_PITCH;
            mConstrainYaw = MWConstants.CONSTRAIN_FRONT_YAW;
            mAnimator = ValueAnimator.ofInt(0, PROGRESS_MAX);
            mAnimator.setDuration(3000);
            mAnimator.setInterpolator(new LinearInterpolator());
            // Linear over 3000 ms, so 1500 ms in gives 180 of 360; the value > 0 test skips the
            // initial 0 frame.
            mAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                if (value > 0 && mProgressBar != null) {
                    mProgressBar.setProgress(value);
                }
                // cancel() stops the animator without setting its end value, so a cancel in
                // onPause or onDataUpdate never reaches this branch.
                if (value == PROGRESS_MAX) {
                    sendMessage(getNext());
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mwguide_sensor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCameraButtonView = (CameraButtonView) view.findViewById(R.id.mw_guide_tips_sensor);
        mNextView = view.findViewById(R.id.mw_guide_tips_sensor_next);
        mNextView.setOnClickListener(v -> sendMessage(524));
        mProgressBar = (MWCircleProgressBar) view.findViewById(R.id.mw_guide_sensor_progress);
        mOrientationRecord = new OrientationRecord(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sampling starts on every resume and stops in onPause, reusing the record built in
        // onViewCreated.
        post(() -> mOrientationRecord.start(SENSOR_DELAY_TIME), 225);
    }

    @Override
    public void onPause() {
        super.onPause();
        mOrientationRecord.stop();
        if (mUserType != TYPE_2P) {
            mAnimator.cancel();
            mProgressBar.setVisibility(View.GONE);
            // Resetting to 0 makes the next pass start the full countdown from an empty ring.
            mProgressBar.setProgress(0);
        }
    }

    @Override
    public void onDataUpdate(HashMap<String, Double> dataMap) {
        double[] values = mSensorDataModel.getValuesByMap(dataMap);
        // The casts drop the fraction, so a value of 12.9 becomes 12.
        int gravityValue = (int) values[0];
        mCameraButtonView.setProgress(gravityValue);
        int rotation = (int) values[1];
        mCameraButtonView.setCameraRotation(rotation);

        Double pitch = dataMap.get("pitch");
        Double yaw = dataMap.get("yaw");
        if (pitch != null && yaw != null) {
            // Both angles must be strictly within tolerance at once; pitch 87 is 3 off, which
            // passes only when mConstrainPitch exceeds 3.
            if (Math.abs(pitch - 90) < mConstrainPitch && Math.abs(yaw - 90) < mConstrainYaw) {
                showNextButton();
            } else {
                if (mNextView.getVisibility() == View.VISIBLE) {
                    mNextView.setVisibility(View.GONE);
                    mNextView.setClickable(false);
                }

                if (mUserType != TYPE_2P) {
                    if (mProgressBar.getVisibility() == View.VISIBLE) {
                        mProgressBar.setVisibility(View.GONE);
                        mProgressBar.setProgress(0);
                    }
                    if (mAnimator != null && mAnimator.isRunning()) {
                        mAnimator.cancel();
                    }
                }
            }
        }
    }

    /**
     * Maps the type to the message sent when the countdown ends; a type with no case gives 0.
     */
    public int getNext() {
        int next = 0;
        switch (mUserType) {
            case TYPE_2P:
                next = 524;
                break;
            case TYPE_1P_PREPARE:
                next = 502;
                break;
            case TYPE_1P_READY:
                next = 504;
                break;
            case TYPE_1P_READY_SIDE:
                next = 505;
                break;
            default:
                break;
        }

        return next;
    }

    private void showNextButton() {
        if (mUserType != TYPE_2P) {
            // Updates keep arriving while the pose holds; the visibility check stops each one from
            // restarting the animator, which otherwise would never reach PROGRESS_MAX.
            if (mProgressBar.getVisibility() != View.VISIBLE) {
                mProgressBar.setVisibility(View.VISIBLE);
                mAnimator.start();
            }
            if (mNextView.getVisibility() == View.VISIBLE) {
                mNextView.setVisibility(View.GONE);
            }
        } else {
            if (mNextView.getVisibility() != View.VISIBLE) {
                mNextView.setVisibility(View.VISIBLE);
                mNextView.setClickable(true);
            }
            if (mProgressBar.getVisibility() == View.VISIBLE) {
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }
}

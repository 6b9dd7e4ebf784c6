/*
 * Listens to the accelerometer and, when present, the magnetometer, keeping the latest reading of
 * each. Accelerometer events drive the reports, throttled to one per interval. Pitch and yaw come
 * from the gravity vector alone, while azimuth needs both readings and a valid rotation matrix.
 * Nothing is reported until start is called, and stop unregisters both sensors.
 */
package com.galsanix.sdk.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.HashMap;

/**
 * Reports the device orientation in degrees, at most once per interval given to start:
 * "pitch" is the angle between gravity and the screen's normal, "yaw" the angle between gravity
 * and the screen's x axis (both 90 for a phone held upright and straight) and "azimuth" the
 * compass heading (0 without a magnetic sensor). Devices without an accelerometer report nothing.
 */
public class OrientationRecord implements SensorEventListener {

    public interface OnSensorDataChangeListener {
        void onDataUpdate(HashMap<String, Double> sensorMap);
    }

    private final SensorManager mSensorManager;
    private final OnSensorDataChangeListener mListener;
    private final float[] mGravity = new float[3];
    /**
     * Null until the first magnetic event, and while null the azimuth is reported as 0.
     */
    private float[] mGeomagnetic;
    private long mIntervalMs;
    private long mLastUpdate;

    public OrientationRecord(Context context, OnSensorDataChangeListener listener) {
        mSensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mListener = listener;
    }

    /**
     * Starting again restarts the listening; delayMs is the reporting interval.
     */
    public void start(int delayMs) {
        // Unregistering first means a repeated start replaces the old registrations and interval.
        stop();
        if (mSensorManager == null) {
            return;
        }
        Sensor accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            return;
        }
        mIntervalMs = delayMs;
        // Zero lets the first accelerometer event report at once, because elapsed realtime is far
        // above any interval.
        mLastUpdate = 0;
        // The sampling period is given in microseconds, so 20 ms becomes 20000.
        mSensorManager.registerListener(this, accelerometer, delayMs * 1000);
        Sensor magnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (magnetic != null) {
            mSensorManager.registerListener(this, magnetic, delayMs * 1000);
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Copied because the framework may reuse the event's value array.
            mGeomagnetic = event.values.clone();
            return;
        }
        System.arraycopy(event.values, 0, mGravity, 0, 3);
        long now = SystemClock.elapsedRealtime();
        // With a 100 ms interval, an event 60 ms after the last report only updates the stored
        // gravity.
        if (now - mLastUpdate < mIntervalMs) {
            return;
        }
        double g = Math.sqrt(mGravity[0] * mGravity[0] + mGravity[1] * mGravity[1] + mGravity[2] * mGravity[2]);
        // A zero vector would divide by zero in angle.
        if (g == 0) {
            return;
        }
        mLastUpdate = now;

        double azimuth = 0;
        if (mGeomagnetic != null) {
            float[] rotation = new float[9];
            if (SensorManager.getRotationMatrix(rotation, null, mGravity, mGeomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotation, orientation);
                azimuth = Math.toDegrees(orientation[0]);
            }
        }
        HashMap<String, Double> sensorMap = new HashMap<>();
        sensorMap.put("azimuth", azimuth);
        // For an upright phone, gravity is (0, 9.81, 0), so z/g is 0 and pitch is 90; for a phone
        // lying face up, z/g is 1 and pitch is 0.
        sensorMap.put("pitch", angle(mGravity[2], g));
        sensorMap.put("yaw", angle(mGravity[0], g));
        if (mListener != null) {
            mListener.onDataUpdate(sensorMap);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static double angle(double component, double g) {
        // The ratio is clamped to -1..1 because rounding could push it just outside that range,
        // and acos would then return NaN.
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, component / g))));
    }
}

/*
 * Serializable request body for profile creation, filled step by step by the guide activity and
 * sent whole. The defaults are empty strings and zeros, so check() can tell which required fields
 * are still unset. Meta adds per-photo camera data and device fields that are read from Build when
 * the object is constructed.
 */
package com.galsanix.sdk.guide;

import android.os.Build;

import java.io.Serializable;

/**
 * @className: MWCreateProfilePost
 * @description: Data class for api CreateProfile
 **/
public class MWCreateProfilePost implements Serializable {

    public String name = "";
    public String fit = "regular";

    public String gender = "";
    public int age = 0;
    public String unit = "cm/kg";
    public String measure_config = "default";
    public double height_guess = 0;
    public double weight_guess = 0;
    public String reference = "";
    public String client_ref = "";

    public String front_photo = "";
    public double front_gyro_x = 0;
    public double front_gyro_y = 0;
    public double front_gyro_z = 0;
    public String side_photo = "";
    public double side_gyro_x = 0;
    public double side_gyro_y = 0;
    public double side_gyro_z = 0;

    public Meta meta = new Meta();

    /**
     * Returns the code of the first unset required field, checked in the order name, weight,
     * height, gender, front photo, side photo, or 0 when all are set. For example, a named post
     * with weight_guess 0 returns 91012 even if every later field is also empty.
     */
    public int check() {
        if (name.isEmpty()) {
            return 91010;
        }
        if (weight_guess == 0) {
            return 91012;
        }
        if (height_guess == 0) {
            return 91013;
        }
        if (gender.isEmpty()) {
            return 91014;
        }
        if (front_photo.isEmpty()) {
            return 91015;
        }
        if (side_photo.isEmpty()) {
            return 91016;
        }
        return 0;
    }

    public static class Meta implements Serializable {
        public PhotoInfo front = new PhotoInfo();
        public PhotoInfo side = new PhotoInfo();
        public String app_version = "";
        public String app_os = Build.BRAND + " " + Build.MODEL;
        public String app_os_version = Build.VERSION.RELEASE;

        public static class PhotoInfo implements Serializable {
            public double[] rotation;
            public double aperture;
            public double focal_length = 0;
            public double focal_length_35mm = 0;
            public int[] resolution;
            public String camera_name = "";
        }
    }

}

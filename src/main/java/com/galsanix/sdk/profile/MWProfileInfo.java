/*
 * Mutable holder of profile settings; fields default to "regular" fit, "default" measure config,
 * zero numbers and otherwise empty strings.
 */
package com.galsanix.sdk.profile;

/**
 * MW SDK
 */

public class MWProfileInfo {

    public String name = "";
    public String fit = "regular";
    public String gender = "";
    /**
     *  用户设定的单位
     */
    public String unit = "";

    public String measure_config = "default";

    public String reference = "";

    public float height_guess = 0.0f;

    public float weight_guess = 0.0f;

    public int age = 0;

}

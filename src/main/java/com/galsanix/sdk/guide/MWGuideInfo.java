package com.galsanix.sdk.guide;

import java.io.Serializable;

/**
 * Details a caller already knows about the person scanned, offered on the info page
 * (extra "mw_info" of MWGuideActivity). Height in cm, weight in kg; useIn selects US units.
 */
public class MWGuideInfo implements Serializable {
    private final boolean mUseIn;
    private final String mName;
    private final String mGender;
    private final int mHeight;
    private final int mWeight;
    private final int mAge;

    /**
     * @param gender "m" or "f"
     */
    public MWGuideInfo(boolean useIn, String name, String gender, int height, int weight, int age) {
        mUseIn = useIn;
        mName = name;
        mGender = gender;
        mHeight = height;
        mWeight = weight;
        mAge = age;
    }

    public boolean getUseIn() {
        return mUseIn;
    }

    public String getName() {
        return mName;
    }

    public String getGender() {
        return mGender;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWeight() {
        return mWeight;
    }

    public int getAge() {
        return mAge;
    }
}

package com.galsanix.sdk.domains;

/**
 * Sort key of the profile list; toString gives the value sent in the request path.
 */
public enum MWProfileSort {
    TIME("time"),
    NAME("name");

    private final String mValue;

    MWProfileSort(String value) {
        mValue = value;
    }

    /**
     * Unknown or null values fall back to TIME.
     */
    public static MWProfileSort fromString(String value) {
        for (MWProfileSort sort : values()) {
            if (sort.mValue.equalsIgnoreCase(value)) {
                return sort;
            }
        }
        return TIME;
    }

    @Override
    public String toString() {
        return mValue;
    }
}

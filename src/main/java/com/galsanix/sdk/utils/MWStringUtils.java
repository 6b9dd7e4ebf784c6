package com.galsanix.sdk.utils;

import java.util.regex.Pattern;

public class MWStringUtils {

    private static final Pattern NUMBER = Pattern.compile("[-+]?\\d+(\\.\\d+)?");

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /**
     * True for a plain decimal number such as "70", "-3" or "1.75" (no exponent, no grouping).
     */
    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }
}

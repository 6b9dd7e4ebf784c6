package com.galsanix.sdk.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/**
 * Lenient readers for reply fields: a missing, null or mistyped element gives the default.
 */
public class MWJsonUtils {

    /**
     * Primitives come back as their text, objects and arrays as JSON; null for a missing element.
     */
    public static String getString(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * 0 when the element is missing or is not a number (numeric text such as "1000" counts).
     */
    public static int getInt(JsonElement element) {
        if (element == null || !element.isJsonPrimitive()) {
            return 0;
        }
        try {
            return element.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Accepts true/false, "true"/"false" and numbers (non-zero is true).
     */
    public static boolean getBoolean(JsonElement element, boolean defaultValue) {
        if (element == null || !element.isJsonPrimitive()) {
            return defaultValue;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return primitive.getAsDouble() != 0;
        }
        String text = primitive.getAsString().trim();
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        return defaultValue;
    }
}

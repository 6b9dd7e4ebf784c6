/*
 * Part of the stand-in for the body-scan (GalsaNix) web service, see GalsaNixStubServer.
 *
 * One stored profile: the figures its create_profile post carried (name, gender, age, height in
 * metres, weight in kg, units), its front and side photos (decoded from base64), and the
 * figures worked out from the post. The stand-in does no body scan: measurements and posture
 * figures are plain values computed from height h (cm), weight and gender, with
 * d = BMI - 22 and "m ? a : b" meaning a for men, b otherwise:
 *   chest = (m ? .53 : .51) h + 1.2 d      waist = (m ? .45 : .41) h + 1.8 d
 *   abdomen = (m ? .48 : .45) h + 2.0 d    hip = (m ? .53 : .56) h + 1.4 d
 *   thigh = (m ? .31 : .33) h + 0.9 d      bicep = (m ? .18 : .16) h + 0.5 d
 *   neck = (m ? .22 : .19) h + 0.3 d       shoulder_width = (m ? .26 : .23) h
 *   bmi; body_fat = 1.2 BMI + 0.23 age - 10.8 (m ? 1 : 0) - 5.4 (age 30 when not given)
 *   posture (degrees): head_forward = 5 + .6 d, round_shoulder = (m ? 6 : 8) + .4 d,
 *   pelvic_tilt = (m ? 7 : 10) + .3 d (each at least 0), knee = 180 - max(0, .5 d)
 * All rounded to one decimal. A profile whose post lacks a photo is stored as MW_FAILED.
 */
package com.galsanix.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class StubProfile {

    static final String[] MEASUREMENT_PARTS = {"chest", "waist", "abdomen", "hip", "thigh", "bicep",
            "neck", "shoulder_width", "bmi", "body_fat"};
    static final String[] POSTURE_PARTS = {"head_forward", "round_shoulder", "pelvic_tilt", "knee"};

    final String id;
    final long created = System.currentTimeMillis();
    String name;
    String gender;
    int age;
    double heightM;
    double weightKg;
    String unit = "cm/kg";
    String fit = "regular";
    String measureConfig = "default";
    String reference = "";
    byte[] front;
    byte[] side;
    final Map<String, Double> measurements = new LinkedHashMap<>();
    final Map<String, Double> posture = new LinkedHashMap<>();

    StubProfile(String id) {
        this.id = id;
    }

    /**
     * Takes the fields present in a create_profile or update_profile "profile" object. Returns
     * the first missing or invalid figure ("" when all are fine) and computes the figures anew.
     */
    String apply(JsonObject post) {
        name = text(post, "name", name);
        gender = text(post, "gender", gender);
        unit = text(post, "unit", unit);
        fit = text(post, "fit", fit);
        measureConfig = text(post, "measure_config", measureConfig);
        reference = text(post, "reference", reference);
        age = (int) number(post, "age", age);
        heightM = number(post, "height_guess", heightM);
        weightKg = number(post, "weight_guess", weightKg);
        if (post.has("front_photo")) {
            front = decode(post.get("front_photo"));
        }
        if (post.has("side_photo")) {
            side = decode(post.get("side_photo"));
        }
        if (name == null || name.trim().isEmpty()) {
            return "name";
        }
        if (heightM <= 0) {
            return "height_guess";
        }
        if (weightKg <= 0) {
            return "weight_guess";
        }
        if (!"m".equals(gender) && !"f".equals(gender)) {
            return "gender";
        }
        compute();
        return "";
    }

    private void compute() {
        boolean m = "m".equals(gender);
        double h = heightM * 100;
        double bmi = weightKg / (heightM * heightM);
        double d = bmi - 22;
        measurements.clear();
        put(measurements, "chest", (m ? .53 : .51) * h + 1.2 * d);
        put(measurements, "waist", (m ? .45 : .41) * h + 1.8 * d);
        put(measurements, "abdomen", (m ? .48 : .45) * h + 2.0 * d);
        put(measurements, "hip", (m ? .53 : .56) * h + 1.4 * d);
        put(measurements, "thigh", (m ? .31 : .33) * h + 0.9 * d);
        put(measurements, "bicep", (m ? .18 : .16) * h + 0.5 * d);
        put(measurements, "neck", (m ? .22 : .19) * h + 0.3 * d);
        put(measurements, "shoulder_width", (m ? .26 : .23) * h);
        put(measurements, "bmi", bmi);
        put(measurements, "body_fat", 1.2 * bmi + 0.23 * (age > 0 ? age : 30) - (m ? 10.8 : 0) - 5.4);
        posture.clear();
        put(posture, "head_forward", Math.max(0, 5 + .6 * d));
        put(posture, "round_shoulder", Math.max(0, (m ? 6 : 8) + .4 * d));
        put(posture, "pelvic_tilt", Math.max(0, (m ? 7 : 10) + .3 * d));
        put(posture, "knee", 180 - Math.max(0, .5 * d));
    }

    boolean completed() {
        return front != null && side != null;
    }

    /**
     * The profile as the list and get replies carry it (MWProfile reads it).
     */
    JsonObject toJson(String baseUrl) {
        JsonObject json = new JsonObject();
        json.addProperty("profile_id", id);
        json.addProperty("profile_name", name);
        json.addProperty("comments", completed() ? "" : (front == null ? "front" : "side") + " photo missing");
        json.addProperty("profile_process_status", completed() ? "MW_COMPLETED" : "MW_FAILED");
        json.addProperty("process_status", completed());
        if (completed()) {
            JsonArray time = new JsonArray();
            time.add(utc("yyyy-MM-dd"));
            time.add(utc("HH:mm:ss"));
            json.add("complete_time", time);
        }
        json.add("photos", photos(baseUrl));
        return json;
    }

    /**
     * The profile_info object (MWProfileInfo's fields).
     */
    JsonObject info() {
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        json.addProperty("fit", fit);
        json.addProperty("gender", gender);
        json.addProperty("unit", unit);
        json.addProperty("measure_config", measureConfig);
        json.addProperty("reference", reference);
        json.addProperty("height_guess", heightM);
        json.addProperty("weight_guess", weightKg);
        json.addProperty("age", age);
        return json;
    }

    /**
     * URLs of the stored photos; every size is the photo as uploaded.
     */
    JsonObject photos(String baseUrl) {
        JsonObject json = new JsonObject();
        for (String face : new String[]{"front", "side"}) {
            if ((face.equals("front") ? front : side) != null) {
                String url = baseUrl + "photos/" + id + "/" + face + ".jpg";
                json.addProperty(face + "_photo", url);
                json.addProperty(face + "_photo_medium", url);
                json.addProperty(face + "_photo_small", url);
            }
        }
        return json;
    }

    private String utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(created));
    }

    private static void put(Map<String, Double> map, String key, double value) {
        map.put(key, Math.round(value * 10) / 10.0);
    }

    private static String text(JsonObject json, String key, String fallback) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    private static double number(JsonObject json, String key, double fallback) {
        try {
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * null for an empty or non-base64 photo.
     */
    private static byte[] decode(JsonElement photo) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(photo.getAsString());
            return bytes.length == 0 ? null : bytes;
        } catch (RuntimeException e) {
            return null;
        }
    }
}

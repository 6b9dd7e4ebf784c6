/*
 * Part of the stand-in for the app's backend server (see BackendServer): the catalogue the app
 * only reads (course categories, courses and plans with their movements, movement units, EMS
 * pulse configs, app and firmware versions, provinces and cities), loaded from the one data file
 * backend-catalogue.json on the class path (stubs/resources); an operator may publish a newer
 * version while it runs. Answers are shaped like the app's beans (coach/data/model/bean).
 */
package com.alririx.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Catalogue {

    static final String RESOURCE = "/backend-catalogue.json";

    private final JsonObject data;

    private Catalogue(JsonObject data) {
        this.data = data;
    }

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream(RESOURCE)) {
            if (in == null) throw new IllegalStateException(RESOURCE + " is not on the class path");
            return new Catalogue(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A catalogue address without a scheme is a path on this server. */
    static String resolve(String base, String address) {
        if (address == null || address.isEmpty() || address.contains("://")) return address;
        return base + address;
    }

    private static JsonObject byId(JsonArray array, long id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static long parseId(String id) {
        try {
            return id == null ? 0 : Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** PartBean list. */
    JsonArray categories() {
        return data.getAsJsonArray("courseCategories").deepCopy();
    }

    /** MovementUnitResponse. */
    JsonObject movementUnit() {
        JsonObject unit = new JsonObject();
        unit.add("part", data.getAsJsonArray("parts").deepCopy());
        // The levels lead with "all" (level 0), which the movement chooser drops from its choice.
        JsonArray ranks = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", 0);
        all.addProperty("name", "全部");
        ranks.add(all);
        ranks.addAll(data.getAsJsonArray("ranks").deepCopy());
        unit.add("rank", ranks);
        return unit;
    }

    String rankName(int level) {
        JsonObject rank = byId(data.getAsJsonArray("ranks"), level);
        return rank == null ? null : rank.get("name").getAsString();
    }

    JsonObject movementSource(long id) {
        return byId(data.getAsJsonArray("movements"), id);
    }

    /** A MomentBean: the movement with its level name and its pulse configs written out. */
    JsonObject moment(long id, String base) {
        JsonObject source = movementSource(id);
        if (source == null) return null;
        JsonObject m = source.deepCopy();
        m.addProperty("levelName", rankName(m.get("level").getAsInt()));
        m.addProperty("pic", resolve(base, str(m, "pic")));
        m.addProperty("video", resolve(base, str(m, "video")));
        JsonArray configs = new JsonArray();
        for (JsonElement configId : source.getAsJsonArray("configs")) {
            JsonObject program = byId(data.getAsJsonArray("pulsePrograms"), configId.getAsLong());
            if (program != null) configs.add(program.deepCopy());
        }
        m.add("configs", configs);
        return m;
    }

    /** Movements of a level (0: all) and a part ("0" or none: all). */
    List<JsonObject> movements(int level, String partId, String base) {
        long part = parseId(partId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("movements")) {
            JsonObject m = e.getAsJsonObject();
            if (level > 0 && m.get("level").getAsInt() != level) continue;
            if (part > 0 && m.get("part").getAsLong() != part) continue;
            list.add(moment(m.get("id").getAsLong(), base));
        }
        return list;
    }

    /** Seconds one round of the movement takes: its time, or its repetitions times one pulse cycle, plus the rest. */
    private long movementSeconds(JsonObject movement) {
        long value = movement.get("execTypeValue").getAsLong();
        double seconds = value;
        if (movement.get("execType").getAsInt() != 1) {
            JsonArray configs = movement.getAsJsonArray("configs");
            JsonObject program = configs.size() == 0 ? null
                    : byId(data.getAsJsonArray("pulsePrograms"), configs.get(0).getAsLong());
            double cycle = program == null ? 3
                    : program.get("pulseInterval").getAsDouble() + program.get("pulsePause").getAsDouble();
            seconds = value * cycle;
        }
        return Math.round(seconds) + movement.get("restTime").getAsLong();
    }

    JsonObject course(long id) {
        return byId(data.getAsJsonArray("courses"), id);
    }

    JsonObject plan(long id) {
        return byId(data.getAsJsonArray("plans"), id);
    }

    private long courseSeconds(JsonObject course) {
        long seconds = 0;
        for (JsonElement id : course.getAsJsonArray("movements")) {
            JsonObject m = movementSource(id.getAsLong());
            if (m != null) seconds += movementSeconds(m);
        }
        return seconds;
    }

    private static String minutes(long seconds) {
        return String.valueOf((seconds + 59) / 60);
    }

    /** The MomentBean list of a course; null for an unknown course. */
    JsonArray courseDetail(long courseId, String base) {
        JsonObject course = course(courseId);
        if (course == null) return null;
        JsonArray list = new JsonArray();
        for (JsonElement id : course.getAsJsonArray("movements")) {
            JsonObject m = moment(id.getAsLong(), base);
            if (m != null) list.add(m);
        }
        return list;
    }

    /** RecommendTrainBean rows of a category ("0" or none: all): its courses (type 0), then its plans (type 1). */
    List<JsonObject> recommendations(String cateId, String base) {
        boolean all = cateId == null || cateId.isEmpty() || "0".equals(cateId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (!all && !cateId.equals(str(c, "cateId"))) continue;
            long seconds = courseSeconds(c);
            rows.add(recommendation(c, 0, c.getAsJsonArray("movements").size(), 1, seconds,
                    minutes(seconds), "分钟", base));
        }
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (!all && !cateId.equals(str(p, "cateId"))) continue;
            int movements = 0;
            long seconds = 0;
            for (JsonElement id : p.getAsJsonArray("courses")) {
                JsonObject c = course(id.getAsLong());
                if (c == null) continue;
                movements += c.getAsJsonArray("movements").size();
                seconds += courseSeconds(c);
            }
            rows.add(recommendation(p, 1, movements, p.getAsJsonArray("courses").size(), seconds,
                    str(p, "trainTimeNumber"), str(p, "unit"), base));
        }
        return rows;
    }

    private static JsonObject recommendation(JsonObject source, int type, int movementNum, int courseNum,
                                             long seconds, String timeNumber, String unit, String base) {
        JsonObject r = new JsonObject();
        r.addProperty("id", source.get("id").getAsLong());
        r.addProperty("name", str(source, "name"));
        r.addProperty("movementNum", movementNum);
        r.addProperty("courseNum", courseNum);
        r.addProperty("pic", resolve(base, str(source, "pic")));
        r.addProperty("trainTime", seconds);
        r.addProperty("cateId", str(source, "cateId"));
        r.addProperty("type", type);
        r.addProperty("trainTimeNumber", timeNumber);
        r.addProperty("unit", unit);
        return r;
    }

    /** The plan's CourseBean rows without their status; null for an unknown plan. */
    List<JsonObject> planCourses(long planId, String base) {
        JsonObject plan = plan(planId);
        if (plan == null) return null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : plan.getAsJsonArray("courses")) {
            JsonObject c = course(id.getAsLong());
            if (c == null) continue;
            long seconds = courseSeconds(c);
            JsonObject row = new JsonObject();
            row.addProperty("id", c.get("id").getAsLong());
            row.addProperty("name", str(c, "name"));
            row.addProperty("movementNum", String.valueOf(c.getAsJsonArray("movements").size()));
            row.addProperty("pic", resolve(base, str(c, "pic")));
            row.addProperty("trainTime", seconds);
            row.addProperty("trainTimeNumber", minutes(seconds));
            row.addProperty("unit", "分钟");
            rows.add(row);
        }
        return rows;
    }

    /** EmsConfigResponse of a device type; null for a type without configs. */
    JsonObject emsConfig(int type) {
        JsonObject configs = data.getAsJsonObject("emsConfigs");
        if (!configs.has(String.valueOf(type))) return null;
        JsonObject response = configs.getAsJsonObject(String.valueOf(type)).deepCopy();
        response.addProperty("totalCount", response.getAsJsonArray("result").size());
        return response;
    }

    /** The name of a pulse program, from the EMS configs or else the movements' pulse programs. */
    String programName(int trainingProgram) {
        for (var type : data.getAsJsonObject("emsConfigs").entrySet()) {
            for (JsonElement e : type.getValue().getAsJsonObject().getAsJsonArray("result")) {
                JsonObject config = e.getAsJsonObject().getAsJsonObject("config");
                if (config.get("trainingProgram").getAsInt() == trainingProgram) return str(config, "name");
            }
        }
        for (JsonElement e : data.getAsJsonArray("pulsePrograms")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("trainingProgram").getAsInt() == trainingProgram) return str(p, "trainingName");
        }
        return null;
    }

    /** UpdateInfoBean (app) or UpLoadApkEntity (firmware) of a type; null for an unknown type. */
    JsonObject version(String section, int type, String base) {
        JsonObject versions = data.getAsJsonObject(section);
        if (!versions.has(String.valueOf(type))) return null;
        JsonObject v = versions.getAsJsonObject(String.valueOf(type)).deepCopy();
        v.addProperty("apkURL", resolve(base, str(v, "apkURL")));
        return v;
    }

    /** Replaces the version of a type in a section (appVersions or firmware). */
    void putVersion(String section, int type, JsonObject version) {
        data.getAsJsonObject(section).add(String.valueOf(type), version);
    }

    /** AddressResponse list: provinces with their cities as child. */
    JsonArray provinces() {
        return data.getAsJsonArray("provinces").deepCopy();
    }

    JsonObject province(String id) {
        return byId(data.getAsJsonArray("provinces"), parseId(id));
    }

    static JsonObject city(JsonObject province, String id) {
        return province == null ? null : byId(province.getAsJsonArray("child"), parseId(id));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

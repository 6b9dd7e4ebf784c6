/*
 * Part of the stand-in for the app's backend server (see BackendServer): what the server keeps in
 * memory while it runs (coaches and their login sessions, SMS codes, members, assessments,
 * training records, uploaded files) and the work each call does with it. Answers are shaped like
 * the app's beans (coach/data/model/bean, common/model/bean).
 */
package com.alririx.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class BackendState {

    /** Answer codes of the envelope: 0 done, 1 refused, -1 log in again. */
    static final int OK = 0;
    static final int FAIL = 1;
    static final int RELOGIN = -1;

    /** An SMS code is good for five minutes and for one use. */
    static final long CODE_TTL_MS = 5 * 60_000L;
    /** An assessment is worked out after this long, or at the second time its result is asked for. */
    static final long ASSESSMENT_MS = 3000L;
    static final int ASSESSMENT_POLLS = 2;
    /** Assessment states, as the app's adapters read them. */
    static final int WAITING = 0;
    static final int FAILED = 100;
    static final int DONE = 200;

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Birthday {
        int year;
        int month;
        int day;
    }

    static final class Coach {
        String id;
        String phone;
        String userName;
        String pic;
        int sex = 1;
        String brandName;
        String provinceId;
        String cityId;
        String provinceName;
        String cityName;
        Birthday birthday;
        /** 0 until the coach has filled in the profile. */
        int isEdit;
        String sessionId;
    }

    static final class Member {
        String userId;
        String coachId;
        String name;
        int sex;
        Birthday birthday;
        String phone;
        double height;
        double weight;
    }

    static final class Assessment {
        int kind; // 1 posture, 2 shape
        String id;
        String profileId;
        String userId;
        String coachId;
        long created;
        long finished;
        int polls;
        int status = WAITING;
        int[] figures;
        double bmi;
        final List<String> photos = new ArrayList<>();
    }

    static final class Training {
        long id;
        String coachId;
        String userId;
        int trainType; // 0 free, 1 course
        long courseId;
        long planId;
        long startMs;
        String trainName;
        double quantity;
        int maxStrength;
        double seconds;
        JsonArray detail;
    }

    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class SmsCode {
        final String code;
        final long expires;

        SmsCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    final SecureRandom random = new SecureRandom();
    final Tokens tokens = new Tokens(random);
    final Catalogue catalogue;
    final Map<String, Coach> coaches = new LinkedHashMap<>();
    final Map<String, String> socialBindings = new HashMap<>();
    final Map<String, JsonObject> socialProfiles = new HashMap<>();
    final Map<String, SmsCode> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    final List<Assessment> assessments = new ArrayList<>();
    final List<Training> trainings = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    private long sequence = 1000;

    BackendState(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    private String nextId() {
        return String.valueOf(++sequence);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(ms));
    }

    private static String duration(double seconds) {
        long s = Math.round(seconds);
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    private static double round(double x, int places) {
        double f = Math.pow(10, places);
        return Math.round(x * f) / f;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int intOf(String s, int fallback) {
        try {
            return empty(s) ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double number(JsonObject o, String key, String what) {
        String s = str(o, key);
        try {
            double v = Double.parseDouble(s == null ? "" : s.trim());
            if (v > 0) return v;
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new ApiError(FAIL, what + "不正确");
    }

    private static Birthday birthday(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) return null;
        JsonObject b = e.getAsJsonObject();
        Birthday birthday = new Birthday();
        birthday.year = intOf(str(b, "year"), 0);
        birthday.month = intOf(str(b, "month"), 0);
        birthday.day = intOf(str(b, "day"), 0);
        if (birthday.year < 1900 || birthday.month < 1 || birthday.month > 12 || birthday.day < 1 || birthday.day > 31) {
            throw new ApiError(FAIL, "生日不正确");
        }
        return birthday;
    }

    private static JsonObject birthdayJson(Birthday b) {
        if (b == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("year", b.year);
        o.addProperty("month", b.month);
        o.addProperty("day", b.day);
        return o;
    }

    private static <T> JsonObject page(List<T> all, int offset, int limit, java.util.function.Function<T, JsonObject> json) {
        JsonArray result = new JsonArray();
        int from = Math.max(0, offset);
        int to = Math.min(all.size(), from + (limit > 0 ? limit : 20));
        for (int i = from; i < to; i++) result.add(json.apply(all.get(i)));
        JsonObject list = new JsonObject();
        list.addProperty("totalCount", all.size());
        list.add("result", result);
        return list;
    }

    // ---- login -------------------------------------------------------------------------------

    private static void checkPhone(String phone) {
        if (empty(phone)) throw new ApiError(FAIL, "手机号不能为空");
        if (!phone.matches("1\\d{10}")) throw new ApiError(FAIL, "手机号不正确");
    }

    /** Issues a code for the phone; no SMS can be sent, so it is written to the log. */
    Object sendLoginCode(BackendServer.Call c) {
        String phone = c.q("phone");
        checkPhone(phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new SmsCode(code, System.currentTimeMillis() + CODE_TTL_MS));
        lastCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    private void useCode(String phone, String sms) {
        SmsCode code = codes.get(phone);
        if (empty(sms)) throw new ApiError(FAIL, "验证码不能为空");
        if (code == null || code.expires < System.currentTimeMillis() || !code.code.equals(sms.trim())) {
            throw new ApiError(FAIL, "验证码错误或已过期");
        }
        codes.remove(phone);
    }

    /** A new session: the coach's older tokens stop working. */
    private String login(Coach coach) {
        coach.sessionId = randomHex(8);
        return tokens.issue(coach.id, coach.sessionId, System.currentTimeMillis() / 1000);
    }

    Object loginByCode(BackendServer.Call c) {
        JsonObject j = c.json();
        String phone = str(j, "phone");
        checkPhone(phone);
        useCode(phone, str(j, "sms"));
        Coach coach = null;
        for (Coach each : coaches.values()) {
            if (phone.equals(each.phone)) coach = each;
        }
        if (coach == null) {
            coach = new Coach();
            coach.id = nextId();
            coach.phone = phone;
            coaches.put(coach.id, coach);
        }
        int tType = intOf(str(j, "tType"), 0);
        String unionId = str(j, "unionId");
        if (tType != 0 && !empty(unionId)) {
            String key = tType + ":" + unionId;
            socialBindings.put(key, coach.id);
            JsonObject social = socialProfiles.remove(key);
            if (social != null && empty(coach.userName)) {
                coach.userName = str(social, "nickname");
                coach.pic = str(social, "headImgURL");
                coach.sex = intOf(str(social, "sex"), 1);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", 0);
        data.addProperty("jwt", login(coach));
        data.addProperty("employeeId", coach.id);
        data.add("baseInfo", userInfo(coach));
        return data;
    }

    /** A bound social account logs in (bind 3); an unknown one must first be bound to a phone (bind 1). */
    Object loginByThird(BackendServer.Call c) {
        JsonObject j = c.json();
        int tType = intOf(str(j, "tType"), 0);
        String unionId = str(j, "unionId");
        if (tType == 0 || empty(unionId)) throw new ApiError(FAIL, "第三方账号信息不完整");
        String key = tType + ":" + unionId;
        JsonObject data = new JsonObject();
        data.addProperty("tType", tType);
        data.addProperty("unionId", unionId);
        Coach coach = coaches.get(socialBindings.get(key));
        if (coach == null) {
            socialProfiles.put(key, j);
            data.addProperty("bind", 1);
        } else {
            data.addProperty("bind", 3);
            data.addProperty("jwt", login(coach));
            data.add("baseInfo", userInfo(coach));
        }
        return data;
    }

    /** The coach a request's "Bearer" token belongs to, if it is that coach's latest login. */
    Coach authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ") || empty(authorization.substring(7))) {
            throw new ApiError(RELOGIN, "请先登录");
        }
        JsonObject claims = tokens.verify(authorization.substring(7).trim(), System.currentTimeMillis() / 1000);
        Coach coach = claims == null ? null : coaches.get(str(claims, "sub"));
        if (coach == null) throw new ApiError(RELOGIN, "登录已失效，请重新登录");
        if (!str(claims, "jti").equals(coach.sessionId)) throw new ApiError(RELOGIN, "账号已在其他设备登录，请重新登录");
        return coach;
    }

    // ---- the coach ---------------------------------------------------------------------------

    private JsonObject userInfo(Coach coach) {
        JsonObject o = new JsonObject();
        o.addProperty("id", coach.id);
        o.addProperty("userName", coach.userName);
        o.addProperty("pic", coach.pic);
        o.addProperty("sex", coach.sex);
        o.addProperty("phone", coach.phone);
        o.addProperty("brandName", coach.brandName);
        o.addProperty("userNums", membersOf(coach).size());
        o.addProperty("provinceId", coach.provinceId);
        o.addProperty("cityId", coach.cityId);
        o.addProperty("cityName", coach.cityName);
        o.addProperty("provinceName", coach.provinceName);
        o.add("birthday", birthdayJson(coach.birthday));
        o.addProperty("isEdit", coach.isEdit);
        return o;
    }

    Object getUserInfo(BackendServer.Call c) {
        return userInfo(c.coach);
    }

    Object upDateUserInfo(BackendServer.Call c) {
        JsonObject j = c.json();
        Coach coach = c.coach;
        String name = str(j, "name");
        if (empty(name)) throw new ApiError(FAIL, "姓名不能为空");
        int sex = intOf(str(j, "sex"), 0);
        if (sex != 1 && sex != 2) throw new ApiError(FAIL, "请选择性别");
        String provinceId = str(j, "province_id");
        String cityId = str(j, "city_id");
        JsonObject province = null;
        JsonObject city = null;
        if (!empty(provinceId) || !empty(cityId)) {
            province = catalogue.province(provinceId);
            city = Catalogue.city(province, cityId);
            if (city == null) throw new ApiError(FAIL, "所在城市不正确");
        }
        Birthday birthday = birthday(j, "birthday");
        coach.userName = name.trim();
        coach.sex = sex;
        coach.brandName = str(j, "brand_name");
        if (birthday != null) coach.birthday = birthday;
        if (city != null) {
            coach.provinceId = provinceId;
            coach.provinceName = str(province, "name");
            coach.cityId = cityId;
            coach.cityName = str(city, "name");
        }
        if (!empty(str(j, "img"))) coach.pic = str(j, "img");
        coach.isEdit = 1;
        return null;
    }

    // ---- members -----------------------------------------------------------------------------

    List<Member> membersOf(Coach coach) {
        List<Member> list = new ArrayList<>();
        for (Member m : members.values()) {
            if (coach.id.equals(m.coachId)) list.add(m);
        }
        return list;
    }

    private Member member(Coach coach, String userId) {
        Member m = userId == null ? null : members.get(userId);
        if (m == null || !coach.id.equals(m.coachId)) throw new ApiError(FAIL, "会员不存在");
        return m;
    }

    private void checkPhoneFree(Coach coach, String phone, Member except) {
        for (Member m : membersOf(coach)) {
            if (m != except && phone.equals(m.phone)) throw new ApiError(FAIL, "该手机号已是会员");
        }
    }

    private JsonObject vipInfo(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", m.userId);
        o.addProperty("name", m.name);
        o.addProperty("sex", m.sex);
        o.add("birthday", birthdayJson(m.birthday));
        o.addProperty("phone", m.phone);
        o.addProperty("height", m.height);
        o.addProperty("weight", m.weight);
        int age = BodyFigures.age(m.birthday);
        o.addProperty("age", age < 0 ? null : String.valueOf(age));
        double bmi = BodyFigures.bmi(m.height, m.weight);
        o.addProperty("bmiScore", round(bmi, 1));
        o.addProperty("bmiComment", BodyFigures.bmiComment(bmi));
        return o;
    }

    /** Adds a member; the SMS code sent to the member's phone confirms it. */
    Object addVip(BackendServer.Call c) {
        JsonObject j = c.json();
        Member m = new Member();
        m.name = str(j, "name");
        if (empty(m.name)) throw new ApiError(FAIL, "名称不能为空");
        m.height = number(j, "height", "身高");
        m.weight = number(j, "weight", "体重");
        m.sex = intOf(str(j, "sex"), 0);
        if (m.sex != 1 && m.sex != 2) throw new ApiError(FAIL, "请选择性别");
        m.birthday = birthday(j, "birthday");
        m.phone = str(j, "phone");
        checkPhone(m.phone);
        checkPhoneFree(c.coach, m.phone, null);
        useCode(m.phone, str(j, "sms"));
        m.name = m.name.trim();
        m.userId = nextId();
        m.coachId = c.coach.id;
        members.put(m.userId, m);
        JsonObject data = new JsonObject();
        data.addProperty("employeeId", c.coach.id);
        data.addProperty("userId", m.userId);
        return data;
    }

    Object getUsers(BackendServer.Call c) {
        JsonArray list = new JsonArray();
        for (Member m : membersOf(c.coach)) list.add(vipInfo(m));
        return list;
    }

    Object getVipInfo(BackendServer.Call c) {
        return vipInfo(member(c.coach, c.q("user_id")));
    }

    Object updateVip(BackendServer.Call c) {
        JsonObject j = c.json();
        Member m = member(c.coach, str(j, "user_id"));
        String name = j.has("name") ? str(j, "name") : m.name;
        if (empty(name)) throw new ApiError(FAIL, "名称不能为空");
        double height = j.has("height") ? number(j, "height", "身高") : m.height;
        double weight = j.has("weight") ? number(j, "weight", "体重") : m.weight;
        int sex = j.has("sex") ? intOf(str(j, "sex"), 0) : m.sex;
        if (sex != 1 && sex != 2) throw new ApiError(FAIL, "请选择性别");
        Birthday birthday = birthday(j, "birthday");
        m.name = name.trim();
        m.height = height;
        m.weight = weight;
        m.sex = sex;
        if (birthday != null) m.birthday = birthday;
        return null;
    }

    /** Deletes the member with the member's assessments and training records. */
    Object deleteVip(BackendServer.Call c) {
        Member m = member(c.coach, c.q("user_id"));
        members.remove(m.userId);
        assessments.removeIf(a -> m.userId.equals(a.userId));
        trainings.removeIf(t -> m.userId.equals(t.userId));
        return null;
    }

    /** Moves the member to a new phone; the SMS code sent to the new phone confirms it. */
    Object changeUserPhone(BackendServer.Call c) {
        JsonObject j = c.json();
        Member m = member(c.coach, str(j, "user_id"));
        String phone = str(j, "new_phone");
        checkPhone(phone);
        checkPhoneFree(c.coach, phone, m);
        useCode(phone, str(j, "sms"));
        m.phone = phone;
        return null;
    }

    Object getVipHomeInfo(BackendServer.Call c) {
        Member m = member(c.coach, c.q("user_id"));
        JsonObject o = new JsonObject();
        o.add("userBaseInfo", vipInfo(m));
        Assessment posture = latest(c.coach, 1, m.userId);
        Assessment shape = latest(c.coach, 2, m.userId);
        o.add("postureInfo", posture == null ? null : postureJson(posture));
        o.addProperty("postureStatus", posture == null ? -1 : posture.status);
        o.add("shapeInfo", shape == null ? null : shapeJson(shape));
        o.addProperty("shapeStatus", shape == null ? -1 : shape.status);
        List<Training> own = trainingsOf(c.coach, m.userId);
        if (own.isEmpty()) {
            o.addProperty("trainStatus", -1);
        } else {
            Training t = own.get(0);
            JsonObject info = new JsonObject();
            info.addProperty("trainId", t.id);
            info.addProperty("trainName", t.trainName);
            info.addProperty("maxStrength", t.maxStrength);
            info.addProperty("elecQuantity", round(t.quantity, 2));
            info.addProperty("trainTime", duration(t.seconds));
            o.add("userTrainInfo", info);
            o.addProperty("trainStatus", DONE);
        }
        long planId = 0;
        for (Training t : own) {
            if (t.planId > 0 && catalogue.plan(t.planId) != null) {
                planId = t.planId;
                break;
            }
        }
        o.addProperty("planId", planId);
        o.addProperty("planName", planId > 0 ? Catalogue.str(catalogue.plan(planId), "name") : null);
        return o;
    }

    // ---- assessments -------------------------------------------------------------------------

    /** Moves a waiting assessment on: after a short time or at the second poll it is worked out. */
    private void refresh(Assessment a, boolean poll) {
        if (a.status != WAITING) return;
        if (poll) a.polls++;
        long now = System.currentTimeMillis();
        if (a.polls < ASSESSMENT_POLLS && now - a.created < ASSESSMENT_MS) return;
        a.finished = now;
        Member m = members.get(a.userId);
        if (m == null || m.height <= 0 || m.weight <= 0 || a.photos.isEmpty()) {
            a.status = FAILED;
            return;
        }
        a.bmi = BodyFigures.bmi(m.height, m.weight);
        a.figures = a.kind == 1
                ? BodyFigures.posture(m.height, m.weight, m.sex, BodyFigures.age(m.birthday))
                : BodyFigures.shape(m.height, m.weight, m.sex);
        a.status = DONE;
    }

    private JsonObject assessmentJson(Assessment a) {
        JsonObject o = new JsonObject();
        Member m = members.get(a.userId);
        o.addProperty("id", a.id);
        o.addProperty("profileId", a.profileId);
        o.addProperty("createTime", time(a.created));
        o.addProperty("userName", m == null ? null : m.name);
        o.addProperty("userId", a.userId);
        o.addProperty("sex", m == null ? 0 : m.sex);
        o.addProperty("lastTime", time(a.finished > 0 ? a.finished : a.created));
        o.addProperty("status", a.status);
        return o;
    }

    private JsonObject postureJson(Assessment a) {
        JsonObject o = assessmentJson(a);
        Member m = members.get(a.userId);
        o.addProperty("age", m == null ? 0 : Math.max(0, BodyFigures.age(m.birthday)));
        String[] names = {"heightLowShoulder", "headLead", "roundShoulder", "leftKneeOuter", "leftKneeIn",
                "rightKneeOuter", "rightKneeIn", "kneeBend", "kneeOver", "headShifting", "score"};
        for (int i = 0; i < names.length; i++) o.addProperty(names[i], a.figures == null ? 0 : a.figures[i]);
        o.addProperty("had", a.status == DONE ? 1 : 0);
        return o;
    }

    private JsonObject shapeJson(Assessment a) {
        JsonObject o = assessmentJson(a);
        Member m = members.get(a.userId);
        int age = m == null ? -1 : BodyFigures.age(m.birthday);
        o.addProperty("age", String.valueOf(Math.max(age, 0)));
        String[] names = {"waist", "thigh", "chest", "hip", "abdomen", "bicep"};
        for (int i = 0; i < names.length; i++) o.addProperty(names[i], a.figures == null ? 0 : a.figures[i]);
        JsonArray sites = new JsonArray();
        if (a.figures != null) {
            String comment = BodyFigures.bmiComment(a.bmi);
            sites.add(site("BMI", round(a.bmi, 1), comment, !"正常".equals(comment)));
            double ratio = round((double) a.figures[0] / a.figures[3], 2);
            boolean high = BodyFigures.waistHipHigh(ratio, m == null ? 1 : m.sex);
            sites.add(site("腰臀比", ratio, high ? "偏高" : "正常", high));
        }
        o.add("siteData", sites);
        return o;
    }

    private static JsonObject site(String name, double scale, String ret, boolean attention) {
        JsonObject s = new JsonObject();
        s.addProperty("name", name);
        s.addProperty("scale", scale);
        s.addProperty("ret", ret);
        s.addProperty("had", 1);
        s.addProperty("color", attention ? "#E47D46" : "#4CAF50");
        return s;
    }

    private Assessment find(Coach coach, String profileId, int kind) {
        for (Assessment a : assessments) {
            if (coach.id.equals(a.coachId) && a.profileId.equals(profileId) && (kind == 0 || a.kind == kind)) return a;
        }
        return null;
    }

    private List<Assessment> assessmentsOf(Coach coach, int kind, String userId) {
        List<Assessment> list = new ArrayList<>();
        for (Assessment a : assessments) {
            if (coach.id.equals(a.coachId) && a.kind == kind && (empty(userId) || userId.equals(a.userId))) {
                refresh(a, false);
                list.add(a);
            }
        }
        list.sort(Comparator.comparingLong((Assessment a) -> a.created).reversed());
        return list;
    }

    private Assessment latest(Coach coach, int kind, String userId) {
        List<Assessment> list = assessmentsOf(coach, kind, userId);
        return list.isEmpty() ? null : list.get(0);
    }

    private Assessment create(Coach coach, int kind, String profileId, Member m) {
        Assessment a = new Assessment();
        a.kind = kind;
        a.id = nextId();
        a.profileId = profileId;
        a.userId = m.userId;
        a.coachId = coach.id;
        a.created = System.currentTimeMillis();
        assessments.add(a);
        return a;
    }

    private JsonObject storeFile(BackendServer.Part part, int index, String base) {
        String name = part.filename == null ? "file" : part.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        String path = "files/" + randomHex(8) + ext;
        files.put(path, new StoredFile(part.contentType == null ? "application/octet-stream" : part.contentType, part.bytes));
        JsonObject o = new JsonObject();
        o.addProperty("rn", index);
        o.addProperty("oss", base + path);
        o.addProperty("name", name);
        o.addProperty("path", path);
        o.addProperty("size", part.bytes.length);
        o.addProperty("filed", 0);
        o.addProperty("file_name", name);
        o.addProperty("file_path", path);
        return o;
    }

    /** Stores an uploaded file (the portrait) and gives its address on this server. */
    Object upLoadMultiMediaFile(BackendServer.Call c) {
        BackendServer.Part file = c.parts().get("file");
        if (file == null || file.filename == null) throw new ApiError(FAIL, "没有上传文件");
        JsonArray result = new JsonArray();
        result.add(storeFile(file, 0, c.base));
        return result;
    }

    /** The assessment photos: starts (or adds photos to) the member's posture (type 1) or shape (type 2) assessment. */
    Object upLoadMultiMediaFile1(BackendServer.Call c) {
        Map<String, BackendServer.Part> parts = c.parts();
        String profileId = BackendServer.Part.text(parts.get("profile_id"));
        int kind = intOf(BackendServer.Part.text(parts.get("type")), 0);
        if (empty(profileId)) throw new ApiError(FAIL, "缺少评估档案");
        if (kind != 1 && kind != 2) throw new ApiError(FAIL, "评估类型不正确");
        Member m = member(c.coach, BackendServer.Part.text(parts.get("user_id")));
        Assessment a = find(c.coach, profileId, kind);
        if (a == null) a = create(c.coach, kind, profileId, m);
        JsonArray result = new JsonArray();
        for (String name : new String[]{"file1", "file2"}) {
            BackendServer.Part photo = parts.get(name);
            if (photo != null && photo.filename != null) {
                JsonObject stored = storeFile(photo, result.size(), c.base);
                a.photos.add(str(stored, "oss"));
                result.add(stored);
            }
        }
        return result;
    }

    /** The posture result of a profile; asking for a profile not yet known starts its assessment. */
    Object postureData(BackendServer.Call c) {
        JsonObject j = c.json();
        String profileId = str(j, "profile_id");
        if (empty(profileId)) throw new ApiError(FAIL, "缺少评估档案");
        Assessment a = find(c.coach, profileId, 1);
        if (a == null) a = create(c.coach, 1, profileId, member(c.coach, str(j, "user_id")));
        refresh(a, true);
        return postureJson(a);
    }

    Object getShapeInfo(BackendServer.Call c) {
        Assessment a = find(c.coach, c.q("profile_id"), 2);
        if (a == null) throw new ApiError(FAIL, "评估不存在");
        refresh(a, true);
        return shapeJson(a);
    }

    Object getPostureList(BackendServer.Call c) {
        return page(assessmentsOf(c.coach, 1, c.q("user_id")), intOf(c.q("offset"), 0), intOf(c.q("limit"), 20), this::postureJson);
    }

    Object getShapeList(BackendServer.Call c) {
        return page(assessmentsOf(c.coach, 2, c.q("user_id")), intOf(c.q("offset"), 0), intOf(c.q("limit"), 20), this::shapeJson);
    }

    Object deleteAssessment(BackendServer.Call c) {
        String profileId = c.q("profile_id");
        String userId = c.q("user_id");
        Assessment a = find(c.coach, profileId, 0);
        if (a == null || (!empty(userId) && !userId.equals(a.userId))) throw new ApiError(FAIL, "评估不存在");
        assessments.remove(a);
        return null;
    }

    // ---- training ----------------------------------------------------------------------------

    /** One pulse setting of a training and how long it ran: until the next one started, the last for its minorRunTimes. */
    private static final class Point {
        final JsonObject p;
        final long at;
        double seconds;

        Point(JsonObject p) {
            this.p = p;
            this.at = p.has("pointTimeUnix") ? p.get("pointTimeUnix").getAsLong() : 0;
        }

        int program() {
            return p.has("trainingProgram") ? p.get("trainingProgram").getAsInt() : 0;
        }
    }

    private static List<Point> points(JsonArray array) {
        List<Point> list = new ArrayList<>();
        for (JsonElement e : array) list.add(new Point(e.getAsJsonObject()));
        list.sort(Comparator.comparingLong(p -> p.at));
        for (int i = 0; i < list.size(); i++) {
            Point p = list.get(i);
            double minor = p.p.has("minorRunTimes") ? p.p.get("minorRunTimes").getAsDouble() : 0;
            double seconds = minor > 0 ? minor : i + 1 < list.size() ? (list.get(i + 1).at - p.at) / 1000.0 : 0;
            p.seconds = Math.max(0, seconds);
        }
        return list;
    }

    /** Sums over pulse settings: electric quantity, top strength, time. */
    private static final class Totals {
        double quantity;
        int maxStrength;
        double seconds;
        long start = Long.MAX_VALUE;

        void add(List<Point> points) {
            for (Point point : points) {
                JsonObject p = point.p;
                start = Math.min(start, point.at);
                double on = p.has("pulseInterval") ? p.get("pulseInterval").getAsDouble() : 1;
                double off = p.has("pulsePause") ? p.get("pulsePause").getAsDouble() : 0;
                double duty = on + off > 0 ? on / (on + off) : 1;
                int strength = 0;
                for (int k = 1; k <= 10; k++) {
                    int s = p.has("muscle" + k) ? p.get("muscle" + k).getAsInt() : 0;
                    strength += Math.max(0, s);
                    maxStrength = Math.max(maxStrength, s);
                }
                // electric quantity: the channels' strength (per 100) times the minutes the current flowed
                quantity += strength / 100.0 * point.seconds * duty / 60.0;
                seconds += point.seconds;
            }
        }
    }

    private static JsonObject action(String id, Totals t, String movementName, String pic, int level, String levelName,
                                     String programName) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("trainTime", duration(t.seconds));
        o.addProperty("movementName", movementName);
        o.addProperty("maxStrength", t.maxStrength);
        o.addProperty("elecQuantity", round(t.quantity, 2));
        o.addProperty("pic", pic);
        o.addProperty("level", level);
        o.addProperty("levelName", levelName);
        o.addProperty("trainingProgramName", programName);
        return o;
    }

    private Training newTraining(BackendServer.Call c, JsonObject j, int type) {
        String userId = str(j, "user_id");
        if (!empty(userId)) member(c.coach, userId);
        Training t = new Training();
        t.id = Long.parseLong(nextId());
        t.coachId = c.coach.id;
        t.userId = empty(userId) ? null : userId;
        t.trainType = type;
        t.detail = new JsonArray();
        return t;
    }

    private JsonObject saveTraining(Training t, Totals all, BackendServer.Call c) {
        t.quantity = all.quantity;
        t.maxStrength = all.maxStrength;
        t.seconds = all.seconds;
        t.startMs = all.start == Long.MAX_VALUE ? System.currentTimeMillis() : all.start;
        trainings.add(t);
        return trainingJson(t, true, c.base);
    }

    /** A free training: settings over time (GroupCommonRecord); one detail row per pulse program run. */
    Object commitFreeRecord(BackendServer.Call c) {
        JsonObject j = c.json();
        JsonArray info = j.has("info") && j.get("info").isJsonArray() ? j.getAsJsonArray("info") : new JsonArray();
        if (info.isEmpty()) throw new ApiError(FAIL, "训练记录为空");
        Training t = newTraining(c, j, 0);
        t.trainName = "自由训练";
        List<Point> points = points(info);
        Totals all = new Totals();
        all.add(points);
        int i = 0;
        while (i < points.size()) {
            int k = i;
            while (k < points.size() && points.get(k).program() == points.get(i).program()) k++;
            Totals run = new Totals();
            run.add(points.subList(i, k));
            String name = catalogue.programName(points.get(i).program());
            t.detail.add(action(t.id + "-" + t.detail.size(), run, name, null, 0, null, name));
            i = k;
        }
        return saveTraining(t, all, c);
    }

    /** A course training (GroupCourseRecord): one detail row per movement. */
    Object commitRecord(BackendServer.Call c) {
        JsonObject j = c.json();
        JsonArray movements = j.has("movement_data") && j.get("movement_data").isJsonArray()
                ? j.getAsJsonArray("movement_data") : new JsonArray();
        if (movements.isEmpty()) throw new ApiError(FAIL, "训练记录为空");
        Training t = newTraining(c, j, 1);
        JsonObject plan = j.has("plan_info") && j.get("plan_info").isJsonObject() ? j.getAsJsonObject("plan_info") : null;
        t.courseId = plan != null ? plan.get("course_id").getAsLong() : j.has("courseId") ? j.get("courseId").getAsLong() : 0;
        t.planId = plan != null ? plan.get("plan_id").getAsLong() : j.has("planId") ? j.get("planId").getAsLong() : 0;
        JsonObject course = catalogue.course(t.courseId);
        t.trainName = course != null ? Catalogue.str(course, "name") : "定制课程";
        Totals all = new Totals();
        for (JsonElement e : movements) {
            JsonObject record = e.getAsJsonObject();
            JsonArray info = record.has("info") && record.get("info").isJsonArray() ? record.getAsJsonArray("info") : new JsonArray();
            List<Point> points = points(info);
            all.add(points);
            Totals part = new Totals();
            part.add(points);
            JsonObject m = catalogue.movementSource(record.has("movement_id") ? record.get("movement_id").getAsLong() : 0);
            int level = m == null ? 0 : m.get("level").getAsInt();
            int program = record.has("trainingProgram") ? record.get("trainingProgram").getAsInt() : 0;
            t.detail.add(action(t.id + "-" + t.detail.size(), part, m == null ? null : Catalogue.str(m, "name"),
                    m == null ? null : Catalogue.resolve(c.base, Catalogue.str(m, "pic")), level,
                    catalogue.rankName(level), catalogue.programName(program)));
        }
        return saveTraining(t, all, c);
    }

    private List<Training> trainingsOf(Coach coach, String userId) {
        boolean all = empty(userId) || "0".equals(userId);
        List<Training> list = new ArrayList<>();
        for (Training t : trainings) {
            if (coach.id.equals(t.coachId) && (all || userId.equals(t.userId))) list.add(t);
        }
        list.sort(Comparator.comparingLong((Training t) -> t.startMs).thenComparingLong(t -> t.id).reversed());
        return list;
    }

    JsonObject trainingJson(Training t, boolean withDetail, String base) {
        Member m = t.userId == null ? null : members.get(t.userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(t.id));
        o.addProperty("elecQuantitySum", round(t.quantity, 2));
        o.addProperty("maxStrength", t.maxStrength);
        o.addProperty("trainName", t.trainName);
        o.addProperty("userName", m == null ? null : m.name);
        o.addProperty("startTime", time(t.startMs));
        o.addProperty("trainTime", duration(t.seconds));
        if (withDetail) o.add("detail", t.detail.deepCopy());
        o.addProperty("shareUrl", base + "share/train/" + t.id);
        o.addProperty("trainType", t.trainType);
        return o;
    }

    Object employeeUserTrains(BackendServer.Call c) {
        return page(trainingsOf(c.coach, c.q("user_id")), intOf(c.q("offset"), 0), intOf(c.q("limit"), 20),
                t -> trainingJson(t, false, c.base));
    }

    Training training(Predicate<Training> which) {
        for (Training t : trainings) {
            if (which.test(t)) return t;
        }
        return null;
    }

    Object getTrainDetail(BackendServer.Call c) {
        String id = c.q("id");
        Training t = training(each -> c.coach.id.equals(each.coachId) && String.valueOf(each.id).equals(id));
        if (t == null) throw new ApiError(FAIL, "训练记录不存在");
        return trainingJson(t, true, c.base);
    }

    // ---- catalogue ---------------------------------------------------------------------------

    Object getCourseCategory(BackendServer.Call c) {
        return catalogue.categories();
    }

    Object getCourseList(BackendServer.Call c) {
        return page(catalogue.recommendations(c.q("cate_id"), c.base), intOf(c.q("offset"), 0), intOf(c.q("limit"), 20), o -> o);
    }

    Object getCourseDetail(BackendServer.Call c) {
        JsonArray list = catalogue.courseDetail(intOf(c.q("course_id"), 0), c.base);
        if (list == null) throw new ApiError(FAIL, "课程不存在");
        return list;
    }

    /** The plan's courses; status 1 marks those the member has trained within the plan. */
    Object getPlanDetail(BackendServer.Call c) {
        long planId = intOf(c.q("plan_id"), 0);
        List<JsonObject> rows = catalogue.planCourses(planId, c.base);
        if (rows == null) throw new ApiError(FAIL, "计划不存在");
        String userId = c.q("user_id");
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            long courseId = row.get("id").getAsLong();
            boolean done = !empty(userId) && training(t -> c.coach.id.equals(t.coachId) && userId.equals(t.userId)
                    && t.planId == planId && t.courseId == courseId) != null;
            row.addProperty("status", done ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    Object getMovementList(BackendServer.Call c) {
        return page(catalogue.movements(intOf(c.q("level"), 0), c.q("part_id"), c.base),
                intOf(c.q("offset"), 0), intOf(c.q("limit"), 20), o -> o);
    }

    Object getMovementUnit(BackendServer.Call c) {
        return catalogue.movementUnit();
    }

    Object getEmsList(BackendServer.Call c) {
        JsonObject response = catalogue.emsConfig(intOf(c.q("type"), 0));
        if (response == null) throw new ApiError(FAIL, "不支持的设备类型");
        return response;
    }

    Object checkUpdate(BackendServer.Call c) {
        JsonObject v = catalogue.version("appVersions", intOf(c.q("type"), 0), c.base);
        if (v == null) throw new ApiError(FAIL, "没有该类型的版本信息");
        return v;
    }

    Object getVersionUpDate(BackendServer.Call c) {
        JsonObject v = catalogue.version("firmware", intOf(c.q("type"), 0), c.base);
        if (v == null) throw new ApiError(FAIL, "没有该设备的固件信息");
        return v;
    }

    Object getAddressList(BackendServer.Call c) {
        return catalogue.provinces();
    }

    /** A token for the body-scan service, good for two hours (expireTime in seconds). */
    Object getMagicToken(BackendServer.Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("mode", "body-scan");
        o.addProperty("mwJwt", randomHex(24));
        o.addProperty("status", 0);
        o.addProperty("code", 0);
        o.addProperty("expireTime", 7200);
        return o;
    }
}

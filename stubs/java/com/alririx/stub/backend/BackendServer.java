/*
 * A stand-in for the app's backend server: a small HTTP server on this machine (127.0.0.1) that
 * serves every call of the app's API client (com.alririx.coach.data.model.api.ApiService,
 * UpApiService and com.alririx.common.model.api.CommonService, same paths and methods), keeping
 * its state in memory while it runs (BackendState) and the read-only catalogue in one data file
 * (backend-catalogue.json, Catalogue).
 *
 * Answers are HTTP 200 with the app's envelope {code, error, data}; the two uploads answer with
 * the upload envelope {status, msg, result} that AppUpResponse reads. Every call but the SMS code,
 * the two logins and the served files needs "Authorization: Bearer <jwt>" from a login; a missing,
 * bad, expired or superseded token (a newer login of the same coach) answers code -1.
 *
 * Posture and shape results: until the body-scan stand-in is wired to this server, an assessment
 * is worked out from the member's height, weight, sex and age (BodyFigures), not from its photos.
 *
 * Start: BackendServer.start(port) (0 = a free port), BackendServer.stop(), or main with the port
 * as its argument (8090 without one). SMS codes cannot be sent: they are written to standard
 * output and BackendServer.lastCode(phone) gives them to tests.
 */
package com.alririx.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendServer {

    /** A file field of a multipart body (filename set) or a text field. */
    static final class Part {
        String filename;
        String contentType;
        byte[] bytes;

        static String text(Part part) {
            return part == null ? null : new String(part.bytes, StandardCharsets.UTF_8);
        }
    }

    /** One call: its query, body, the coach its token belongs to and this server's address as the client reached it. */
    static final class Call {
        final Map<String, String> query;
        final String contentType;
        final byte[] body;
        final String base;
        BackendState.Coach coach;

        Call(Map<String, String> query, String contentType, byte[] body, String base) {
            this.query = query;
            this.contentType = contentType;
            this.body = body;
            this.base = base;
        }

        String q(String name) {
            return query.get(name);
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // refused below
            }
            throw new BackendState.ApiError(BackendState.FAIL, "请求格式错误");
        }

        /** The fields of a multipart/form-data body by name. */
        Map<String, Part> parts() {
            Map<String, Part> parts = new HashMap<>();
            String marker = "boundary=";
            int at = contentType == null ? -1 : contentType.indexOf(marker);
            if (at < 0) throw new BackendState.ApiError(BackendState.FAIL, "请求格式错误");
            String boundary = contentType.substring(at + marker.length()).split(";")[0].replace("\"", "").trim();
            // ISO-8859-1 maps each byte to one char, so the parts' bytes come back unchanged
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = chunk.substring(0, split);
                String content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Part part = new Part();
                String name = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = param(line, "name");
                        String filename = param(line, "filename");
                        part.filename = filename == null ? null
                                : new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring("content-type:".length()).trim();
                    }
                }
                if (name == null) continue;
                part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                parts.put(name, part);
            }
            return parts;
        }

        private static String param(String header, String name) {
            for (String piece : header.split(";")) {
                String p = piece.trim();
                if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
            }
            return null;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static BackendServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final BackendState state;
    /** "METHOD path" → the call; the second map holds the calls that need no login. */
    private final Map<String, Function<Call, Object>> routes = new LinkedHashMap<>();
    private final Map<String, Function<Call, Object>> open = new LinkedHashMap<>();
    private final java.util.Set<String> uploads = new java.util.HashSet<>();

    private BackendServer(int port) throws IOException {
        state = new BackendState(Catalogue.load());
        BackendState s = state;
        open.put("POST api/sms/code", s::sendLoginCode);
        open.put("POST api/login/code", s::loginByCode);
        open.put("POST api/login/third", s::loginByThird);
        routes.put("GET api/employee/info", s::getUserInfo);
        routes.put("POST api/employee/info", s::upDateUserInfo);
        routes.put("GET api/address", s::getAddressList);
        routes.put("GET api/app/version", s::checkUpdate);
        routes.put("GET api/firmware/version", s::getVersionUpDate);
        routes.put("GET api/magic/token", s::getMagicToken);
        routes.put("GET api/ems/config", s::getEmsList);
        routes.put("POST api/vip/add", s::addVip);
        routes.put("GET api/vip/list", s::getUsers);
        routes.put("GET api/vip/info", s::getVipInfo);
        routes.put("GET api/vip/home", s::getVipHomeInfo);
        routes.put("POST api/vip/update", s::updateVip);
        routes.put("POST api/vip/delete", s::deleteVip);
        routes.put("POST api/vip/phone", s::changeUserPhone);
        routes.put("GET api/posture/list", s::getPostureList);
        routes.put("POST api/posture/data", s::postureData);
        routes.put("GET api/shape/list", s::getShapeList);
        routes.put("GET api/shape/info", s::getShapeInfo);
        routes.put("POST api/assessment/delete", s::deleteAssessment);
        routes.put("GET api/train/list", s::employeeUserTrains);
        routes.put("GET api/train/detail", s::getTrainDetail);
        routes.put("POST api/train/course", s::commitRecord);
        routes.put("POST api/train/free", s::commitFreeRecord);
        routes.put("GET api/course/category", s::getCourseCategory);
        routes.put("GET api/course/list", s::getCourseList);
        routes.put("GET api/course/detail", s::getCourseDetail);
        routes.put("GET api/plan/detail", s::getPlanDetail);
        routes.put("GET api/movement/list", s::getMovementList);
        routes.put("GET api/movement/unit", s::getMovementUnit);
        routes.put("POST api/upload/file", s::upLoadMultiMediaFile);
        routes.put("POST api/upload/assessment", s::upLoadMultiMediaFile1);
        uploads.add("POST api/upload/file");
        uploads.add("POST api/upload/assessment");

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on a free port, or gives the one already running. */
    public static synchronized BackendServer start() {
        return start(0);
    }

    /** Starts the server on 127.0.0.1:port (0: a free port); one already running on another port is stopped first. */
    public static synchronized BackendServer start(int port) {
        if (running != null && (port == 0 || port == running.getPort())) return running;
        stop();
        try {
            running = new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        System.out.println("[backend] listening on " + running.getBaseUrl());
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The last SMS code issued for the phone by the running server, or null. */
    public static synchronized String lastCode(String phone) {
        if (running == null) return null;
        synchronized (running.state) {
            return running.state.lastCodes.get(phone);
        }
    }

    /**
     * Puts a file the running server then serves at path ("files/…"), as an operator's upload
     * would, e.g. the firmware image a catalogue entry's apkURL names.
     */
    public static synchronized void putFile(String path, String contentType, byte[] bytes) {
        if (running == null) throw new IllegalStateException("not running");
        synchronized (running.state) {
            running.state.files.put(path, new BackendState.StoredFile(contentType, bytes.clone()));
        }
    }

    /**
     * Publishes an app version of a type (UpdateInfoBean) that the running server then answers
     * checkUpdate with, as an operator's release would.
     */
    public static synchronized void putAppVersion(int type, String versionCode, String apkURL) {
        if (running == null) throw new IllegalStateException("not running");
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", versionCode);
        version.addProperty("apkURL", apkURL);
        version.addProperty("isForce", false);
        synchronized (running.state) {
            running.state.catalogue.putVersion("appVersions", type, version);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to set as the app's base URL, ending with "/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        Thread.currentThread().join();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = exchange.getRequestMethod();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/";

            if ("GET".equals(method) && path.startsWith("files/")) {
                BackendState.StoredFile file;
                synchronized (state) {
                    file = state.files.get(path);
                }
                if (file == null) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, file.contentType, file.bytes);
                }
                return;
            }
            if ("GET".equals(method) && path.startsWith("share/train/")) {
                sendShare(exchange, path.substring("share/train/".length()), base);
                return;
            }

            String key = method + " " + path;
            Function<Call, Object> route = open.get(key);
            boolean needsLogin = route == null;
            if (route == null) route = routes.get(key);
            if (route == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Content-Type"), body, base);
            int code = BackendState.OK;
            String error = "";
            Object data;
            synchronized (state) {
                try {
                    if (needsLogin) call.coach = state.authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
                    data = route.apply(call);
                } catch (BackendState.ApiError e) {
                    code = e.code;
                    error = e.getMessage();
                    data = null;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    code = BackendState.FAIL;
                    error = "请求格式错误";
                    data = null;
                }
            }
            JsonObject envelope = new JsonObject();
            boolean upload = uploads.contains(key);
            envelope.addProperty(upload ? "status" : "code", code);
            envelope.addProperty(upload ? "msg" : "error", error);
            envelope.add(upload ? "result" : "data", data == null ? null : GSON.toJsonTree(data));
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The page a shared training record links to. */
    private void sendShare(HttpExchange exchange, String id, String base) throws IOException {
        JsonObject record;
        synchronized (state) {
            BackendState.Training t = state.training(each -> String.valueOf(each.id).equals(id));
            record = t == null ? null : state.trainingJson(t, false, base);
        }
        if (record == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>训练记录</title></head><body>"
                + "<h1>" + escape(BackendState.str(record, "trainName")) + "</h1>"
                + "<p>" + escape(BackendState.str(record, "userName")) + "</p>"
                + "<p>开始时间 " + escape(BackendState.str(record, "startTime")) + "</p>"
                + "<p>训练时长 " + escape(BackendState.str(record, "trainTime")) + "</p>"
                + "<p>训练量 " + escape(BackendState.str(record, "elecQuantitySum")) + "</p>"
                + "</body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Stand-in for the body-scan (GalsaNix) web service that the SDK in com.galsanix.sdk talks to
 * (MWApi through MWWebservice, and EndPoint's endpoint lists). A small HTTP server on
 * 127.0.0.1 built on the JDK's com.sun.net.httpserver, keeping everything in memory.
 *
 * Replies use the envelope MWApi reads: {"status": 200, "code": 1000, "msg": ..., ...}; a
 * refused or failed request gets that HTTP status and {"status": s, "code": s, "msg": why}.
 * Credentials: check_sdk and get_app_config (header mw-api-key) accept only the client id/key
 * pairs given to allowClient; profile calls (header mw-jwt) only tokens given to allowToken or
 * issued by sign_in. No credential is built in, so placeholders are refused.
 * Profiles, their photos and figures: see StubProfile.
 *
 * Start: GalsaNixStubServer.start(port) (0 picks a free port), then baseUrl(); point the SDK at
 * it with MWServiceUrl.set(server.baseUrl()). From a shell: main [port] [--client id:key]...
 * [--token t]..., default port 18765 (the SDK's default service address).
 */
package com.galsanix.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class GalsaNixStubServer {

    public static final int DEFAULT_PORT = 18765;

    private final HttpServer mServer;
    private final String mBaseUrl;
    private final Map<String, String> mClients = new ConcurrentHashMap<>();
    private final Map<String, String> mAccounts = new ConcurrentHashMap<>();
    private final Set<String> mTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, StubProfile> mProfiles = new ConcurrentHashMap<>();
    private final AtomicLong mNextId = new AtomicLong(1);

    private GalsaNixStubServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "galsanix-stub");
            thread.setDaemon(true);
            return thread;
        }));
        mServer.start();
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /**
     * Starts a server on 127.0.0.1:port; port 0 picks a free one.
     */
    public static GalsaNixStubServer start(int port) throws IOException {
        return new GalsaNixStubServer(port);
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    public void stop() {
        mServer.stop(0);
    }

    public void allowClient(String clientId, String apiKey) {
        mClients.put(clientId, apiKey);
    }

    public void allowToken(String token) {
        mTokens.add(token);
    }

    public void allowAccount(String email, String password) {
        mAccounts.put(email, password);
    }

    public static void main(String[] args) throws IOException {
        int port = DEFAULT_PORT;
        List<String> clients = new ArrayList<>();
        List<String> tokens = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if ("--client".equals(args[i]) && i + 1 < args.length) {
                clients.add(args[++i]);
            } else if ("--token".equals(args[i]) && i + 1 < args.length) {
                tokens.add(args[++i]);
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        GalsaNixStubServer server = start(port);
        for (String client : clients) {
            int colon = client.indexOf(':');
            server.allowClient(client.substring(0, colon), client.substring(colon + 1));
        }
        tokens.forEach(server::allowToken);
        System.out.println("GalsaNix stand-in at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] raw = exchange.getRequestURI().getRawPath().substring(1).split("/", -1);
            String[] path = new String[raw.length];
            for (int i = 0; i < raw.length; i++) {
                path[i] = URLDecoder.decode(raw[i].replace("+", "%2B"), "UTF-8");
            }
            JsonObject reply = route(exchange, path);
            send(exchange, 200, reply);
        } catch (Refusal refusal) {
            JsonObject body = new JsonObject();
            body.addProperty("status", refusal.status);
            body.addProperty("code", refusal.status);
            body.addProperty("msg", refusal.getMessage());
            send(exchange, refusal.status, body);
        } catch (RuntimeException e) {
            JsonObject body = new JsonObject();
            body.addProperty("status", 500);
            body.addProperty("code", 500);
            body.addProperty("msg", String.valueOf(e));
            send(exchange, 500, body);
        }
    }

    /**
     * The reply's own fields; ok() adds the envelope. Photo files are sent here directly (null).
     */
    private JsonObject route(HttpExchange exchange, String[] path) throws IOException {
        String method = exchange.getRequestMethod();
        String name = path[0];
        String arg = path.length > 1 ? path[1] : "";
        if ("GET".equals(method)) {
            switch (name) {
                case "APIENDPOINTS":
                    if (!arg.equals("api_endpoints_us.json") && !arg.equals("api_endpoints_cn.json")) {
                        throw new Refusal(404, "no such endpoint list");
                    }
                    JsonArray prod = new JsonArray();
                    prod.add(mBaseUrl);
                    JsonObject lists = new JsonObject();
                    lists.add("prod", prod);
                    return lists;
                case "server_validation":
                    return ok(new JsonObject());
                case "check_sdk":
                    checkClient(arg, path.length > 2 ? path[2] : null);
                    return ok(new JsonObject());
                case "get_app_config":
                    checkKey(exchange.getRequestHeaders().getFirst("mw-api-key"));
                    return ok(config());
                case "photos":
                    sendPhoto(exchange, profile(arg), path.length > 2 ? path[2] : "");
                    return null;
                default:
                    break;
            }
        }
        if ("POST".equals(method) && "sign_in".equals(name)) {
            return ok(signIn(body(exchange)));
        }
        checkToken(exchange.getRequestHeaders().getFirst("mw-jwt"));
        JsonObject reply = new JsonObject();
        switch (method + " " + name) {
            case "POST create_profile":
                StubProfile created = new StubProfile(String.valueOf(mNextId.getAndIncrement()));
                JsonElement post = body(exchange).get("profile");
                String invalid = post != null && post.isJsonObject() ? created.apply(post.getAsJsonObject()) : "profile";
                if (!invalid.isEmpty()) {
                    throw new Refusal(400, "missing or invalid " + invalid);
                }
                mProfiles.put(created.id, created);
                reply.addProperty("profile_id", created.id);
                return ok(reply);
            case "GET list_profile":
                reply.add("profiles", profile(arg).toJson(mBaseUrl));
                return ok(reply);
            case "GET list_profiles":
                return ok(list(path.length > 2 ? path[2] : "", null, ""));
            case "GET list_profiles_sort":
                return ok(list(path.length > 2 ? path[2] : "", path.length > 3 ? path[3] : "",
                        path.length > 4 ? path[4] : ""));
            case "GET get_profile_info_by_id":
                reply.add("profile_info", profile(arg).info());
                return ok(reply);
            case "POST update_profile":
                StubProfile updated = profile(arg);
                JsonElement info = body(exchange).get("profile");
                synchronized (updated) {
                    String wrong = info != null && info.isJsonObject() ? updated.apply(info.getAsJsonObject()) : "profile";
                    if (!wrong.isEmpty()) {
                        throw new Refusal(400, "missing or invalid " + wrong);
                    }
                }
                reply.add("profile_info", updated.info());
                return ok(reply);
            case "POST delete_profile_by_id":
                if (mProfiles.remove(arg) == null) {
                    throw new Refusal(404, "no profile " + arg);
                }
                return ok(reply);
            case "GET get_profile_photos_by_id":
                reply.add("photos", profile(arg).photos(mBaseUrl));
                return ok(reply);
            case "GET get_profile_abc_joint_photos_by_id":
                // No joints are detected here: the stored photos are returned as they are.
                reply.add("joint_photos", profile(arg).photos(mBaseUrl));
                return ok(reply);
            case "POST delete_user_photos_of_profile":
                StubProfile withPhotos = profile(arg);
                withPhotos.front = null;
                withPhotos.side = null;
                return ok(reply);
            case "POST get_measurements_by_profile_id":
                return ok(measurements(profile(arg), body(exchange).get("parts")));
            case "POST update_measurements":
                StubProfile measured = profile(arg);
                for (Map.Entry<String, JsonElement> entry : body(exchange).entrySet()) {
                    if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isNumber()) {
                        measured.measurements.put(entry.getKey(), entry.getValue().getAsDouble());
                    }
                }
                reply.add("measurement", new Gson().toJsonTree(measured.measurements));
                return ok(reply);
            default:
                throw new Refusal(404, "no such call: " + method + " " + name);
        }
    }

    private JsonObject config() {
        JsonObject config = new JsonObject();
        config.add("measurement_parts", array(StubProfile.MEASUREMENT_PARTS));
        config.add("posture_parts", array(StubProfile.POSTURE_PARTS));
        config.add("units", array(new String[]{"cm/kg", "ft-in/lb"}));
        config.add("profile_sorts", array(new String[]{"time", "name"}));
        JsonObject reply = new JsonObject();
        reply.add("msg", config);
        return reply;
    }

    private JsonObject signIn(JsonObject body) {
        boolean known;
        if (body.has("mw_x_jwt")) {
            known = mTokens.contains(body.get("mw_x_jwt").getAsString());
        } else {
            String email = body.has("email") ? body.get("email").getAsString() : "";
            String password = body.has("password") ? body.get("password").getAsString() : null;
            known = password != null && password.equals(mAccounts.get(email));
        }
        if (!known) {
            throw new Refusal(401, "sign-in refused");
        }
        String token = UUID.randomUUID().toString();
        mTokens.add(token);
        JsonObject reply = new JsonObject();
        reply.addProperty("mw_jwt", token);
        return reply;
    }

    /**
     * Sort by "time" (default newest first) or "name" (default A to Z); order "ascending" or
     * "descending"; filter keeps names containing it, ignoring case.
     */
    private JsonObject list(String sort, String order, String filter) {
        Comparator<StubProfile> comparator;
        if ("time".equals(sort)) {
            comparator = Comparator.comparingLong((StubProfile p) -> p.created).thenComparing(p -> Long.parseLong(p.id));
        } else if ("name".equals(sort)) {
            comparator = Comparator.comparing((StubProfile p) -> p.name.toLowerCase());
        } else {
            throw new Refusal(400, "unknown sort " + sort);
        }
        boolean descending = order == null ? "time".equals(sort) : "descending".equals(order);
        String needle = filter.toLowerCase();
        JsonArray profiles = new JsonArray();
        mProfiles.values().stream()
                .filter(p -> p.name.toLowerCase().contains(needle))
                .sorted(descending ? comparator.reversed() : comparator)
                .forEach(p -> profiles.add(p.toJson(mBaseUrl)));
        JsonObject reply = new JsonObject();
        reply.add("profiles", profiles);
        return reply;
    }

    /**
     * The parts asked for (all when none are named), from measurements and posture figures.
     */
    private JsonObject measurements(StubProfile profile, JsonElement parts) {
        List<String> wanted = new ArrayList<>();
        if (parts != null && parts.isJsonArray()) {
            parts.getAsJsonArray().forEach(part -> wanted.add(part.getAsString()));
        }
        JsonObject measurements = new JsonObject();
        JsonObject posture = new JsonObject();
        profile.measurements.forEach((k, v) -> {
            if (wanted.isEmpty() || wanted.contains(k)) {
                measurements.addProperty(k, v);
            }
        });
        profile.posture.forEach((k, v) -> {
            if (wanted.isEmpty() || wanted.contains(k)) {
                posture.addProperty(k, v);
            }
        });
        JsonObject reply = new JsonObject();
        reply.addProperty("profile_id", profile.id);
        reply.addProperty("unit", "cm");
        reply.add("measurements", measurements);
        reply.add("posture", posture);
        return reply;
    }

    private void sendPhoto(HttpExchange exchange, StubProfile profile, String file) throws IOException {
        byte[] photo = file.startsWith("front") ? profile.front : file.startsWith("side") ? profile.side : null;
        if (photo == null) {
            throw new Refusal(404, "no photo " + file);
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, photo.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(photo);
        }
    }

    private void checkClient(String clientId, String apiKey) {
        if (apiKey == null || !apiKey.equals(mClients.get(clientId))) {
            throw new Refusal(403, "unknown client id or API key");
        }
    }

    private void checkKey(String apiKey) {
        if (apiKey == null || !mClients.containsValue(apiKey)) {
            throw new Refusal(403, "unknown API key");
        }
    }

    private void checkToken(String token) {
        if (token == null || !mTokens.contains(token)) {
            throw new Refusal(401, "unknown or missing mw-jwt");
        }
    }

    private StubProfile profile(String id) {
        StubProfile profile = mProfiles.get(id);
        if (profile == null) {
            throw new Refusal(404, "no profile " + id);
        }
        return profile;
    }

    private static JsonObject ok(JsonObject reply) {
        reply.addProperty("status", 200);
        reply.addProperty("code", 1000);
        if (!reply.has("msg")) {
            reply.addProperty("msg", "ok");
        }
        return reply;
    }

    private static JsonArray array(String[] values) {
        JsonArray array = new JsonArray();
        Arrays.stream(values).forEach(array::add);
        return array;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!body.isJsonObject()) {
                throw new Refusal(400, "a JSON object is expected");
            }
            return body.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new Refusal(400, "a JSON object is expected");
        }
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        if (body == null) {
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A request the service turns down, with the HTTP status it gets.
     */
    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}

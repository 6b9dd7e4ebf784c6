/*
 * Part of the stand-in for the app's backend server (see BackendServer): the coaches' login
 * tokens, JWTs signed with HS256 by a key made when the server starts.
 */
package com.alririx.stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Tokens {

    /** A login lasts a week. */
    static final long TTL_SECONDS = 7L * 24 * 3600;

    private static final String HEADER = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));

    private final byte[] key = new byte[32];

    Tokens(SecureRandom random) {
        random.nextBytes(key);
    }

    /** A token for the coach: sub is the coach id, jti the login session, exp in seconds. */
    String issue(String coachId, String sessionId, long nowSeconds) {
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", coachId);
        claims.addProperty("jti", sessionId);
        claims.addProperty("iat", nowSeconds);
        claims.addProperty("exp", nowSeconds + TTL_SECONDS);
        String signingInput = HEADER + "." + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return signingInput + "." + b64(sign(signingInput));
    }

    /** The claims of a well-formed, correctly signed, unexpired token; null otherwise. */
    JsonObject verify(String token, long nowSeconds) {
        if (token == null) return null;
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3 || !HEADER.equals(parts[0])) return null;
        byte[] expected = sign(parts[0] + "." + parts[1]);
        byte[] given;
        JsonObject claims;
        try {
            given = Base64.getUrlDecoder().decode(parts[2]);
            claims = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        if (!MessageDigest.isEqual(expected, given)) return null;
        if (!claims.has("exp") || claims.get("exp").getAsLong() <= nowSeconds) return null;
        return claims;
    }

    private byte[] sign(String input) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(input.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}

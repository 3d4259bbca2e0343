package com.yao.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ad SDK's value encoder (com.yao.guang is not served): URL-safe Base64 of the UTF-8 text;
 * decode/decrypt undo it (null for text that is not in that form), encrypt is encode.
 */
public class Convert {

    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    public static String decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new String(Base64.decode(value, Base64.NO_WRAP | Base64.URL_SAFE), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encrypt(String value) {
        return encode(value);
    }

    public static String decrypt(String value) {
        return decode(value);
    }

    /** The request payload's signature text: the encoded JSON. */
    public static String toDefaultString(JSONObject payload) {
        return encode(payload.toString());
    }

    /** The same in standard Base64, for servers that take that alphabet. */
    public static String toAlternateString(JSONObject payload) {
        return Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

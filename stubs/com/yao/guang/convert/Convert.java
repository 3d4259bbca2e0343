package com.yao.guang.convert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ad SDK's value encoder (com.yao.guang is not served): URL-safe Base64 of the UTF-8 text.
 */
public class Convert {

    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}

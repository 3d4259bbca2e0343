/*
 * Keeps string values encrypted with the key from CryptoUtil.getKey(), in one of two places:
 * per-file preferences through PreferenceStore (getValue, saveValue), or a JSON object named by a
 * string (readJsonValue, writeJsonValue). readJsonValue reads that object through SharedStorage.
 * writeJsonValue reads the current object the same way, merges in one encrypted key, and writes
 * the result to a system property and to a file on external storage. Every method swallows its
 * failures: readers return null and writers return silently. The two JSON methods are synchronized
 * on the class, so one read-merge-write cannot interleave with another JSON call.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CryptoUtil;
import unnamed.PreferenceStore;
import unnamed.SharedStorage;
import unnamed.StorageUtil;
import unnamed.StringUtil;

public class ConfigStore {
    /**
     * Returns null when the context, fileName or key is missing, when nothing is stored (the
     * empty-string default), or when the lookup or decryption throws.
     */
    public static String getValue(Context context, String fileName, String key) {
        String value = null;
        if (context != null && !StringUtil.isEmpty(fileName) && !StringUtil.isEmpty(key)) {
            try {
                String stored = PreferenceStore.getString(context, fileName, key, "");
                if (StringUtil.isEmpty(stored)) {
                    return null;
                }
                // If decrypt throws, the catch below leaves value at null.
                value = CryptoUtil.decrypt(CryptoUtil.getKey(), stored);
            } catch (Throwable e) {
            }
        }
        return value;
    }

    public static synchronized String readJsonValue(String name, String key) {
        if (!StringUtil.isEmpty(name) && !StringUtil.isEmpty(key)) {
            try {
                String stored = SharedStorage.read(name);
                if (StringUtil.isEmpty(stored)) {
                    return null;
                }
                // getString throws when the key is absent; the catch turns that into null, just
                // like a missing or unparseable stored object.
                String encrypted = new JSONObject(stored).getString(key);
                if (StringUtil.isEmpty(encrypted)) {
                    return null;
                }
                return CryptoUtil.decrypt(CryptoUtil.getKey(), encrypted);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Encrypts the value and hands PreferenceStore a one-entry map, so only this key is written; a
     * missing argument or any exception skips the save without notice.
     */
    public static void saveValue(Context context, String fileName, String key, String value) {
        if (!StringUtil.isEmpty(fileName) && !StringUtil.isEmpty(key) && context != null) {
            try {
                String encrypted = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(key, encrypted);
                PreferenceStore.putStrings(context, fileName, values);
            } catch (Throwable e) {
            }
        }
    }

    public static synchronized void writeJsonValue(String name, String key, String value) {
        if (StringUtil.isEmpty(name) || StringUtil.isEmpty(key)) {
            return;
        }
        try {
            String stored = SharedStorage.read(name);
            JSONObject object = new JSONObject();
            // Stored text that is not valid JSON is replaced by an empty object, so its other keys
            // are lost on this write; valid JSON keeps every other key and replaces only this one.
            if (StringUtil.isNotEmpty(stored)) {
                try {
                    object = new JSONObject(stored);
                } catch (Exception e) {
                    object = new JSONObject();
                }
            }
            object.put(key, CryptoUtil.encrypt(CryptoUtil.getKey(), value));
            // The encoded JSON replaces both stored copies: the system property and the file below.
            String json = object.toString();
            try {
                // A failure to set the property is ignored, so the file write below is still
                // attempted.
                System.setProperty(name, json);
            } catch (Throwable e) {
            }

            if (StorageUtil.isExternalStorageAvailable()) {
                // The path is relative to the external storage root, and the file is overwritten
                // rather than appended (append is false).
                String path = ".SystemConfig" + File.separator + name;
                try {
                    if (StorageUtil.isExternalStorageAvailable()) {
                        File file = new File(Environment.getExternalStorageDirectory(), path);
                        // A directory at that path fails the write and is left alone.
                        file.getParentFile().mkdirs();
                        try (FileWriter writer = new FileWriter(file, false)) {
                            writer.write(json);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Throwable e) {
        }
    }
}

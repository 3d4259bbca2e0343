/*
 * Builds JSON report payloads from the SDK's device config. buildDeviceInfo reads fields from the
 * DeviceInfo2 instance in ModuleRegistry, from UserService, from Build and from DeviceUtils, and
 * encrypts the identifying values through encodeWithCache. That helper keeps two process-wide
 * caches, keyed by the raw value, shared by every caller. attachDeviceInfo places that object into
 * the caller's JSON and then nests the result under one key with wrapJson; unwrapJson reads a
 * nested object back out. The getStatus* methods each return one of four decoded strings, chosen
 * by the platform code, and buildSignature joins its inputs with a timestamp.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportPayload {
    /**
     * Both mode constants are 0, so a mode compared against either one gives the same answer.
     */
    @Deprecated
    public static final int DEPRECATED_MODE = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Maps a raw value to its CryptoUtil.encrypt result. encodeWithCache stores only non-empty
     * results, and nothing in this class removes entries, so the map grows by one entry for each
     * distinct value encrypted during the process.
     */
    private static final Map<String, String> encryptCache = new ConcurrentHashMap<>();
    /**
     * Maps a raw value to its Convert.encode result, with the same filling rule as encryptCache.
     * The two maps are kept apart so a value encoded both ways keeps both outputs.
     */
    private static final Map<String, String> convertCache = new ConcurrentHashMap<>();

    /**
     * Wraps the given JSON under a single key; returns the input unchanged if that fails.
     */
    public static JSONObject wrapJson(JSONObject data) {
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            // The caller's object becomes the only child of the new wrapper. If put throws, data
            // still refers to the caller's object, so the input comes back unwrapped and the
            // caller cannot tell that the wrap failed.
            wrapper.put(StringDecoder.decode(""), data);
            data = wrapper;
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        // Each method in this class measures its own elapsed milliseconds and prints them only
        // when they exceed this fixed threshold; the check never changes what the method returns.
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return data;
    }

    /**
     * Returns one of four decoded strings by platform code: 0, 2, 3, or anything else. For
     * example, a code of 1 or -1 falls to the last branch. The config from getAppConfig is used
     * without a null check, so the registry must already hold a DeviceInfo2.
     */
    public static String getStatusCodeText() {
        long startTime = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = getAppConfig();

        // getPlatformCode is called again for each comparison rather than stored once, so up to
        // three reads happen per call.
        if (deviceInfo.getPlatformCode() == 0) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 2) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 3) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
    }

    private static DeviceInfo2 getAppConfig() {
        long startTime = System.currentTimeMillis();
        // Every getStatus* method dereferences this result directly, so a null from the registry
        // surfaces there as a NullPointerException.
        DeviceInfo2 appConfig = ModuleRegistry.getInstance(DeviceInfo2.class);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return appConfig;
    }

    /**
     * Adds the device info to the given JSON and wraps the result.
     */
    public static JSONObject attachDeviceInfo(JSONObject data, Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // Adds the device info into the caller's own object, so the caller's JSON is changed
            // even though a wrapped object is returned. This must happen before wrapJson, which
            // nests data as it stands. If put fails, the stack trace is printed and data is
            // wrapped without the device info.
            data.put(StringDecoder.decode(""), buildDeviceInfo(context));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        JSONObject wrapped = wrapJson(data);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return wrapped;
    }

    @Nullable
    public static JSONObject unwrapJson(JSONObject wrapper) {
        long startTime = System.currentTimeMillis();
        // Returns null when wrapper is null, or when the key is missing or holds something other
        // than an object, because optJSONObject yields null in those cases.
        JSONObject result = wrapper == null ? null : wrapper.optJSONObject(StringDecoder.decode(""));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return result;
    }

    /**
     * Uses the same four-way choice by platform code as the other getStatus* methods, written as
     * separate ifs. Each branch returns, so the result is the same as an else-if chain.
     */
    public static String getStatusSummary() {
        long startTime = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = getAppConfig();

        if (deviceInfo.getPlatformCode() == 0) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
        if (deviceInfo.getPlatformCode() == 2) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
        if (deviceInfo.getPlatformCode() == 3) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
    }

    /**
     * Builds a plain string, with no hashing, in this order: accessKey, secretKey, requestData,
     * one of two suffixes, a separator, then the current time in milliseconds. For example, inputs
     * "a", "b" and "c" give a string that starts with "abc". The trailing timestamp means two
     * calls made in different milliseconds produce different strings for the same inputs.
     */
    public static String buildSignature(String accessKey, String secretKey, String requestData) {
        long startTime = System.currentTimeMillis();
        StringBuilder signatureBuilder = new StringBuilder();
        signatureBuilder.append(accessKey);
        signatureBuilder.append(secretKey);
        signatureBuilder.append(requestData);
        // The search covers the whole builder, not just requestData, so a marker found in either
        // key also selects the second suffix. The first suffix is used only when the marker
        // appears nowhere.
        if (signatureBuilder.indexOf(StringDecoder.decode("")) == -1) {
            signatureBuilder.append(StringDecoder.decode(""));
        } else {
            signatureBuilder.append(StringDecoder.decode(""));
        }
        // The time is read here, after the suffix is chosen, so it is separate from the startTime
        // used for the elapsed-time check.
        signatureBuilder.append(StringDecoder.decode("")).append(System.currentTimeMillis());
        String signature = signatureBuilder.toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return signature;
    }

    /**
     * Same selection as getStatusSummary; any code other than 0, 2 or 3 reaches the default string
     * at the end.
     */
    public static String getStatusMessage() {
        long startTime = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = getAppConfig();

        if (deviceInfo.getPlatformCode() == 0) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }

        if (deviceInfo.getPlatformCode() == 2) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }

        if (deviceInfo.getPlatformCode() == 3) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }

        String defaultResult = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return defaultResult;
    }

    /**
     * Another four-way string choice by platform code. It shares its branch order with the other
     * getStatus* methods, so adding a platform code means updating each of them.
     */
    public static String getStatusValue() {
        long startTime = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = getAppConfig();

        if (deviceInfo.getPlatformCode() == 0) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 2) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 3) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
    }

    /**
     * Unlike wrapJson, this returns the wrapper even when put fails, so a failure yields an empty
     * object rather than the input array.
     */
    public static JSONObject wrapJsonArray(JSONArray dataArray) {
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(""), dataArray);
        } catch (Exception ignored) {
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return wrapper;
    }

    /**
     * Returns an empty object when context is null. Otherwise, fields are added in sequence inside
     * one outer try, so an exception outside the three inner tries stops at the failing field: the
     * fields already added stay, and the later ones are missing.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        JSONObject deviceInfo = new JSONObject();
        // Both lookups happen before the null-context check. config is dereferenced without a
        // check, while userService is checked later because it may be absent.
        DeviceInfo2 config = ModuleRegistry.getInstance(DeviceInfo2.class);
        UserService userService = ModuleRegistry.getInstance(UserService.class);

        if (context != null) {
            try {
                String schemeValue;
                // When logging is enabled, a fixed decoded value replaces the scheme. Otherwise
                // the config scheme is used, falling back to DeviceUtils.getDeviceId when it is
                // empty. That fallback matches getDeviceId below.
                if (config.isLoggable()) {
                    schemeValue = StringDecoder.decode("");
                } else {
                    schemeValue = config.getScheme();
                    if (TextUtils.isEmpty(schemeValue)) {
                        schemeValue = DeviceUtils.getDeviceId(context);
                    }
                }

                try {
                    // The same scheme value goes into two fields: one through CryptoUtil and one
                    // through Convert, each with its own cache. An empty scheme gives "" for both.
                    // If either encoder throws, only the fields not yet put are skipped.
                    String encodedScheme = ReportPayload.encryptValue(schemeValue);
                    deviceInfo.put(StringDecoder.decode(""), encodedScheme);
                    String encodedConvert = ReportPayload.encodeWithCache(schemeValue, true);
                    deviceInfo.put(StringDecoder.decode(""), encodedConvert);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                try {
                    // The IMEI gets its own try, so a failure leaves out only this field. An empty
                    // IMEI is stored as "" because encodeWithCache returns "" without encrypting.
                    String encodedImei = ReportPayload.encryptValue(DeviceUtils.getImei(context));
                    deviceInfo.put(StringDecoder.decode(""), encodedImei);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // A fixed decoded key and value, added in every payload that gets past the
                // identifier fields.
                deviceInfo.put(StringDecoder.decode(""), StringDecoder.decode(""));
                // The config values below are stored exactly as returned, without encryption. The
                // version name is read from the package manager helper for this app's own package.
                deviceInfo.put(StringDecoder.decode(""), config.getToken());
                deviceInfo.put(StringDecoder.decode(""), config.getLanguage());
                deviceInfo.put(StringDecoder.decode(""), config.getRegion());
                deviceInfo.put(StringDecoder.decode(""), config.getSessionId());
                deviceInfo.put(StringDecoder.decode(""), config.getSDKVersionCode());
                deviceInfo.put(StringDecoder.decode(""), PackageUtils.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(""), config.getMinVersion());
                deviceInfo.put(StringDecoder.decode(""), config.getBuildNumber());

                try {
                    String apiDebugUrl = config.getUrl();
                    // The URL is added only when it is non-empty, and then only in encrypted form.
                    // Because encryption happens before put, an encryption failure leaves the key
                    // absent rather than holding a plain value.
                    if (!TextUtils.isEmpty(apiDebugUrl)) {
                        apiDebugUrl = ReportPayload.encryptValue(apiDebugUrl);
                        deviceInfo.put(StringDecoder.decode(""), apiDebugUrl);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                String userAgent = config.getUserAgent();
                // An empty user agent becomes "". Otherwise it is URL-encoded with a decoded
                // charset name, and an UnsupportedEncodingException from that call reaches the
                // outer catch, which drops every field from here down.
                deviceInfo.put(StringDecoder.decode(""), TextUtils.isEmpty(userAgent) ? "" : URLEncoder.encode(userAgent, StringDecoder.decode("")));
                deviceInfo.put(StringDecoder.decode(""), Build.BRAND);
                deviceInfo.put(StringDecoder.decode(""), Build.MANUFACTURER);
                deviceInfo.put(StringDecoder.decode(""), Build.MODEL);
                deviceInfo.put(StringDecoder.decode(""), Build.VERSION.RELEASE);
                deviceInfo.put(StringDecoder.decode(""), context.getPackageName());

                // The config's package name is added only when non-empty, after the app's own
                // package name.
                if (!TextUtils.isEmpty(config.getPackageName())) {
                    deviceInfo.put(StringDecoder.decode(""), config.getPackageName());
                }
                // The user id is added only when both the user service and its user info exist.
                // Otherwise the key is absent rather than empty.
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        deviceInfo.put(StringDecoder.decode(""), userInfo.getUserId());
                    }
                }
                // The channel is added last, so any earlier failure in the outer try leaves it
                // out.
                deviceInfo.put(StringDecoder.decode(""), config.getChannel());
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            } catch (UnsupportedEncodingException encodingException) {
                encodingException.printStackTrace();
            } catch (Exception generalException) {
                generalException.printStackTrace();
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return deviceInfo;
    }

    /** The prefix the SDK's init config gives its info messages, "" before the SDK starts. */
    public static String getPrefix() {
        AdConfig3 config = SdkManager.getConfig();
        // getPrefix is called twice, so the null check and the returned value come from separate
        // reads of the config.
        return config == null || config.getPrefix() == null ? "" : config.getPrefix();
    }

    public static String getStatusLabel() {
        long startTime = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = getAppConfig();

        if (deviceInfo.getPlatformCode() == 0) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 2) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 3) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
    }

    public static String getStatusDetail() {
        long startTime = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = getAppConfig();

        if (deviceInfo.getPlatformCode() == 0) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 2) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 3) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
    }

    public static String getStatusText() {
        long startTime = System.currentTimeMillis();
        DeviceInfo2 deviceInfo = getAppConfig();

        if (deviceInfo.getPlatformCode() == 0) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 2) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else if (deviceInfo.getPlatformCode() == 3) {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        } else {
            String result = StringDecoder.decode("");
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return result;
        }
    }

    /**
     * Returns "" for null or empty input without touching either cache. useConvert true selects
     * Convert.encode with convertCache; false selects CryptoUtil.encrypt with encryptCache.
     * Exceptions from either encoder reach the caller.
     */
    private static String encodeWithCache(String value, boolean useConvert) throws Exception {
        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(value)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1757059701279L) {
                System.out.println(endTime - startTime + "");
            }
            return "";
        }

        String encodedValue;
        if (useConvert) {
            // Because nothing in this class removes entries, a key found by containsKey still maps
            // to a value when get runs. Two threads missing at the same time may both encode the
            // value, and the later put wins.
            if (convertCache.containsKey(value)) {
                encodedValue = convertCache.get(value);
            } else {
                encodedValue = Convert.encode(value);
                // Empty results are not cached, so an input that encodes to "" is encoded again on
                // every call. For example, if "abc" encodes to a non-empty string, the first call
                // stores it and later calls return the stored string without encoding.
                if (!TextUtils.isEmpty(encodedValue)) {
                    convertCache.put(value, encodedValue);
                }
            }
        } else {
            if (encryptCache.containsKey(value)) {
                encodedValue = encryptCache.get(value);
            } else {
                encodedValue = CryptoUtil.encrypt(value);
                if (!TextUtils.isEmpty(encodedValue)) {
                    encryptCache.put(value, encodedValue);
                }
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return encodedValue;
    }

    private static String encryptValue(String input) throws Exception {
        long startTime = System.currentTimeMillis();

        // Always uses the encrypt path and its cache; buildDeviceInfo uses it for the scheme, the
        // IMEI and the URL.
        String result = encodeWithCache(input, false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return result;
    }

    /**
     * Returns the config scheme, or DeviceUtils.getDeviceId when the scheme is empty. Unlike
     * buildDeviceInfo, it ignores isLoggable and returns the raw value, not an encrypted one.
     */
    public static String getDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        String scheme = ModuleRegistry.getInstance(DeviceInfo2.class).getScheme();

        if (TextUtils.isEmpty(scheme)) {
            scheme = DeviceUtils.getDeviceId(context);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1757059701279L) {
            System.out.println(endTime - startTime + "");
        }
        return scheme;
    }
}

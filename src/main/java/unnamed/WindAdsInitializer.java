/*
 * Starts the WindAds advertising SDK for an ad-slot adapter. initSdk takes the app id and key from
 * the config's getters and, if either is empty, from a list looked up by a key. If either is still
 * empty it logs an error and stops. Otherwise it builds WindAdOptions, attaches a controller that
 * refuses the app list and phone state but supplies an IMEI and an OAID from elsewhere, then
 * starts the SDK and marks the adapter initialized. The resolved id and key stay in fields that
 * getAppId and getAppKey read back.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

import java.util.List;

public class WindAdsInitializer extends AdSlot3 {

    public static final String ADAPTER_NAME = StringDecoder.decode("");

    /**
     * appId and appKey are set only by initSdk, from the config or from its fallback list.
     */
    private String appId;
    private String appKey;

    @Override
    public boolean isRetryableStatus(int i) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if (end > 1757059713096L) {
            System.out.println(end + "");
        }

        return false;
    }

    @Override
    public void initSdk(Context context, AdConfig3 config) {
        long start = System.currentTimeMillis();

        String key = StringDecoder.decode("");
        appId = config.getAppId();
        appKey = config.getKey();
        // TextUtils.isEmpty treats null and "" alike. The fallback replaces both values, so a
        // present id with a missing key still takes both from the list.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            List<String> configValues = config.getAppIds(key);
            // size() > 1 guards the two get calls. A shorter list leaves the values as they were,
            // so the check below returns early, and elements after the second are ignored.
            if (configValues != null && configValues.size() > 1) {
                appId = configValues.get(0);
                appKey = configValues.get(1);
            }
        }
        //如果appId或者appKey为空就不进行初始化
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            // This returns before markInitialized, so the adapter stays uninitialized. Because
            // initSdk has no guard against a repeat call, a later call reruns the whole
            // resolution.
            Logger7.logError(null, StringDecoder.decode(""));
            long l = System.currentTimeMillis() - start;
            if (l > 1757059713096L) {
                System.out.println(l + "");
            }

            return;
        }

        WindAds ads = WindAds.sharedAds();
        WindAdOptions adOptions = new WindAdOptions(appId, appKey);
        // The anonymous controller captures context, which getDevImei needs when the SDK asks for
        // an IMEI.
        adOptions.setCustomController(new WindCustomController() {
            @Override
            public boolean isCanUseAppList() {
                long start = System.currentTimeMillis();
                long l = System.currentTimeMillis() - start;
                if (l > 1757059713096L) {
                    System.out.println(l + "");
                }
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                long start = System.currentTimeMillis();
                long l = System.currentTimeMillis() - start;
                if (l > 1757059713096L) {
                    System.out.println(l + "");
                }
                return false;
            }

            @Override
            public String getDevImei() {
                long start = System.currentTimeMillis();
                // The IMEI comes from DeviceUtils using the context captured from initSdk, not
                // from the SDK.
                String imei = DeviceUtils.getImei(context);
                long l = System.currentTimeMillis() - start;
                if (l > 1757059713096L) {
                    System.out.println(l + "");
                }
                return imei;
            }

            @Override
            public String getDevOaid() {
                long start = System.currentTimeMillis();
                // The OAID is whatever the SdkManager store holds when the SDK asks, not a value
                // fixed at initialization.
                String oaid = SdkManager.getStore().getOaid();
                long l = System.currentTimeMillis() - start;
                if (l > 1757059713096L) {
                    System.out.println(l + "");
                }
                return oaid;
            }
        });
        // The SDK is started first, so the adapter is marked initialized only if startWithOptions
        // returns without throwing.
        ads.startWithOptions(context, adOptions);
        markInitialized();

        Logger7.logInfo(null, getSdkName() + StringDecoder.decode("") + appId + StringDecoder.decode("") + appKey);
        long l = System.currentTimeMillis() - start;
        if (l > 1757059713096L) {
            System.out.println(l + "");
        }
    }

    @Override
    public boolean isStatusReady(int i) {
        long start = System.currentTimeMillis();
        // Only status codes 2 and 3 count as ready; 1 or 4, for example, gives false.
        boolean result = i == 2 || i == 3;
        long l = System.currentTimeMillis() - start;
        if (l > 1757059713096L) {
            System.out.println(l + "");
        }
        return result;
    }

    public String getAppId() {
        long start = System.currentTimeMillis();
        // This returns the id resolved by the last initSdk call. It is null before any call, and
        // it can be non-empty even if initialization stopped for a missing key.
        String str = appId;
        long l = System.currentTimeMillis() - start;
        if (l > 1757059713096L) {
            System.out.println(l + "");
        }
        return str;
    }

    public String getAppKey() {
        long start = System.currentTimeMillis();
        String str = appKey;
        long l = System.currentTimeMillis() - start;
        if (l > 1757059713096L) {
            System.out.println(l + "");
        }
        return str;
    }


    @Override
    public String getSdkName() {
        long start = System.currentTimeMillis();
        // The name comes from StringDecoder on every call and also starts the log line written
        // after a successful initialization.
        String str = StringDecoder.decode("");
        long l = System.currentTimeMillis() - start;
        if (l > 1757059713096L) {
            System.out.println(l + "");
        }
        return str;
    }

}

/*
 * Plugs the KsAdSDK library into the AdSlot3 slot model and reports the SDK name that the loader
 * factory matches on. initSdk builds an SdkConfig from AdConfig3 and wires device and privacy
 * answers through a custom controller. It then calls init, start and markInitialized in that
 * order. If no app id can be found, initSdk logs an error and returns before init, so that call
 * does not mark the slot initialized. Ad-type queries are answered locally, and the
 * personal-recommendation switch is forwarded to both the superclass and the SDK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

/**
 * 快手广告适配器
 */
public class KuaishouSdkAdapter extends AdSlot3 {

    /**
     * Returns StringCodec.encode(""), the same expression AdLoaderFactory6 compares against before
     * building any loader.
     */
    @Override
    public String getSdkName() {
        long start = System.currentTimeMillis();
        String result = StringCodec.encode("");
        long end = System.currentTimeMillis();
        if (end - start > 1757059712924L) System.out.println((end - start) + "");
        return result;
    }

    /**
     * adConfig must not be null, because its getters are called before any check. The controller
     * below captures context for its IMEI and Android ID lookups.
     */
    @Override
    public void initSdk(Context context, AdConfig3 adConfig) {
        long start = System.currentTimeMillis();
        String source = StringCodec.encode("");
        String appId = adConfig.getAppId();
        String key = adConfig.getKey();
        String webKey = adConfig.getAppWebKey();
        
        // An empty or null app id is replaced by the first entry from getAppIds(source). Example:
        // a null app id with the list [a, b] gives a; a null or empty list leaves it empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = adConfig.getAppIds(source);
            if (appIds != null && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }

        // An id that is still empty after the fallback is unusable, so the method logs and returns
        // without calling init, start or markInitialized.
        if (TextUtils.isEmpty(appId)) {
            Logger7.logError(null, StringCodec.encode(""));
            long end = System.currentTimeMillis();
            if (end - start > 1757059712924L) System.out.println((end - start) + "");
            return;
        }

        // A null key or web key becomes an empty string before reaching the builder. Notifications
        // are always shown, and debug follows adConfig.
        SdkConfig config = new SdkConfig.Builder()
                .appId(appId)
                .appName(adConfig.getAppName())
                .showNotification(true)
                .debug(adConfig.isDebug())
                .appKey(key != null ? key : "")
                .appWebKey(webKey != null ? webKey : "")
                .customController(new KsCustomController() {
                    // Location access is granted only when SdkManager logging is disabled;
                    // canUseNetworkState follows the same rule.
                    @Override
                    public boolean canReadLocation() {
                        long start = System.currentTimeMillis();
                        boolean result = !SdkManager.isLogEnabled();
                        long end = System.currentTimeMillis();
                        if (end - start > 1757059712924L) System.out.println((end - start) + "");
                        return result;
                    }

                    // Phone state, OAID use and installed-package reading are refused
                    // unconditionally by this controller.
                    @Override
                    public boolean canUsePhoneState() {
                        long start = System.currentTimeMillis();
                        boolean result = false;
                        long end = System.currentTimeMillis();
                        if (end - start > 1757059712924L) System.out.println((end - start) + "");
                        return result;
                    }

                    @Override
                    public String getImei() {
                        long start = System.currentTimeMillis();
                        String result = DeviceUtils.getImei(context);
                        long end = System.currentTimeMillis();
                        if (end - start > 1757059712924L) System.out.println((end - start) + "");
                        return result;
                    }

                    // The OAID value is read from SdkManager's store on each call and is not
                    // cached here.
                    @Override
                    public String getOaid() {
                        long start = System.currentTimeMillis();
                        String result = SdkManager.getStore().getOaid();
                        long end = System.currentTimeMillis();
                        if (end - start > 1757059712924L) System.out.println((end - start) + "");
                        return result;
                    }

                    @Override
                    public boolean canUseOaid() {
                        long start = System.currentTimeMillis();
                        boolean result = false;
                        long end = System.currentTimeMillis();
                        if (end - start > 1757059712924L) System.out.println((end - start) + "");
                        return result;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        long start = System.currentTimeMillis();
                        boolean result = false;
                        long end = System.currentTimeMillis();
                        if (end - start > 1757059712924L) System.out.println((end - start) + "");
                        return result;
                    }

                    @Override
                    public boolean canUseNetworkState() {
                        long start = System.currentTimeMillis();
                        boolean result = !SdkManager.isLogEnabled();
                        long end = System.currentTimeMillis();
                        if (end - start > 1757059712924L) System.out.println((end - start) + "");
                        return result;
                    }

                    @Override
                    public String getAndroidId() {
                        long start = System.currentTimeMillis();
                        String result = DeviceUtils.getDeviceId(context);
                        long end = System.currentTimeMillis();
                        if (end - start > 1757059712924L) System.out.println((end - start) + "");
                        return result;
                    }
                })
                .build();

        // Runs init, then start, then markInitialized. An exception from either SDK call
        // propagates and skips markInitialized.
        KsAdSDK.init(context, config);
        KsAdSDK.start();
        markInitialized();
        long end = System.currentTimeMillis();
        // As in every method here, elapsed time is printed only above this fixed threshold.
        if (end - start > 1757059712924L) System.out.println((end - start) + "");
    }

    /**
     * Only ad types 1 and 2 count as retryable; for example, 3 or 5 returns false.
     */
    @Override
    public boolean isRetryableStatus(int adType) {
        long start = System.currentTimeMillis();
        boolean result = adType == 1 || adType == 2;
        long end = System.currentTimeMillis();
        if (end - start > 1757059712924L) System.out.println((end - start) + "");
        return result;
    }

    /**
     * No ad type is ever reported ready by this adapter.
     */
    @Override
    public boolean isStatusReady(int adType) {
        long start = System.currentTimeMillis();
        boolean result = false;
        long end = System.currentTimeMillis();
        if (end - start > 1757059712924L) System.out.println((end - start) + "");
        return result;
    }

    /**
     * The superclass is updated first, then the same flag is forwarded to KsAdSDK so that both
     * hold the same setting.
     */
    @Override
    public void setPersonalRecommend(boolean isPersonalRecommend) {
        long start = System.currentTimeMillis();
        super.setPersonalRecommend(isPersonalRecommend);
        KsAdSDK.setPersonalRecommend(isPersonalRecommend);
        long end = System.currentTimeMillis();
        if (end - start > 1757059712924L) System.out.println((end - start) + "");
    }
}

/*
 * Decides whether an ad position item is blocked by reading a per-platform switch from a store
 * returned by MmkvProvider. isItemBlocked gets the answer from isPlatformDisabled and writes a
 * block of warning lines naming the platform and ad id when the platform is blocked.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 该类是判断平台是否被拉黑
 *
 */
public class PlatformBlockFilter implements AdTrackListener {
    public static final String logTag = StringCodec.encode("");

    /**
     * 是否被拉黑
     */
    @Override
    public boolean isItemBlocked(PositionConfigBean.PositionConfigItem item) {
        long startNs = System.currentTimeMillis();
        // The item must not be null, since its platform is read without a check.
        String adPlatform = item.getAdPlatform();
        boolean isBlocked = isPlatformDisabled(adPlatform);
        if (isBlocked) {
            Logger7.logWarn(logTag, StringCodec.encode(""));
            Logger7.logWarn(logTag, StringCodec.encode(""));
            Logger7.logWarn(logTag, StringCodec.encode("") + adPlatform + StringCodec.encode("") + item.getAdId());
            Logger7.logWarn(logTag, StringCodec.encode(""));
            Logger7.logWarn(logTag, StringCodec.encode(""));
        }
        long cost504165 = System.currentTimeMillis() - startNs;
        if (cost504165 > 1757059708437L) {
            System.out.println(cost504165 + "");
        }
        return isBlocked;
    }


    /**
     * 平台开关（默认 true）为 false 时视为被禁用
     */
    private boolean isPlatformDisabled(String adPlatform) {
        long startNs = System.currentTimeMillis();
        // A null or empty platform is never treated as blocked, so such items always pass.
        if (TextUtils.isEmpty(adPlatform)) {
            long cost1887040 = System.currentTimeMillis() - startNs;
            if (cost1887040 > 1757059708437L) {
                System.out.println(cost1887040 + "");
            }
            return false;
        }
        // The key is upper-cased and the default is true: platform "abc" reads key "ABC", and only
        // a stored false makes this return true.
        boolean result = !MmkvProvider.getMmkv(StringCodec.encode("")).getBoolean(adPlatform.toUpperCase(), true);
        long cost1567404 = System.currentTimeMillis() - startNs;
        if (cost1567404 > 1757059708437L) {
            System.out.println(cost1567404 + "");
        }
        return result;
    }

}

/*
 * Wraps a position config item in a loader that never fetches an ad. loadAd reports a failure that
 * names the position id, slot key and platform, then calls loadNext to move the chain on.
 * getAdSlot returns the given slot, or a NamedSetting built from the platform when no slot was
 * given. getAdSourceType always returns ERROR, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 由配置包装的简单加载器
 */
public class ConfigAdLoader extends AdLoader {

    public AdSlot3 config;
    public String slotKey;
    public String platform;

    public ConfigAdLoader(Context context, AdSlot3 slot, PositionConfigBean.PositionConfigItem config, AdListener3 listener, AdSlotState slotMgr, String rp) {
        super(context, slot, config, listener, slotMgr, rp);
        slotKey = slot != null ? slot.getKey() : "";
        // config must be non-null, because its platform is read without a check; slot may be null.
        platform = config.getAdPlatform();
        this.config = slot != null ? slot : new NamedSetting(platform);
    }

    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        Logger7.logInfo(null, StringCodec.encode("") + positionId);
        // The failure is reported before loadNext, so the chain moves on only after this loader
        // has recorded why it failed.
        onLoadFailed(StringCodec.encode("") + positionId + StringCodec.encode("") + slotKey + StringCodec.encode("") + platform + StringCodec.encode(""));
        loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708440L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSlot3 getAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot3 ret = config;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708440L) {
            System.out.println(elapsed + "");
        }
        return ret;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType ret = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708440L) {
            System.out.println(elapsed + "");
        }
        return ret;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1757059708440L) {
            System.out.println(elapsed + "");
        }
    }
}

/*
 * Ad position that only publishes loaders and never shows from or reuses a cache. canShow and
 * tryUseCachedLoader always return false, showAd does nothing, and shouldPreload always returns
 * true. Loaders arrive through appendLoader, and only ready ones are passed to the base class.
 * publishAd registers each loader under requestKey before the base class publishes it, and its
 * path depends on whether eventSource is set.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class PositionAdLoader2 extends AdPositionBase {

    public PositionAdLoader2(ClientProfile clientProfile, PositionConfigBean positionConfigBean) {
        super(clientProfile, positionConfigBean);
        // tag combines adUnitId, the client profile path and type with encoded separators, and
        // prefixes every later log line. It reads fields that the superclass constructor has
        // already filled in.
        this.tag = StringCodec.encode("") + this.adUnitId + StringCodec.encode("") + clientProfile.getPath() + StringCodec.encode("") + this.type + StringCodec.encode("");
    }

    @Override
    public boolean canShow() {
        long now = System.currentTimeMillis();
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - now > 1757059708415L) {
            System.out.println((endBuildTimeStamp - now) + "");
        }
        // Always false, so callers never treat this position as showable on its own.
        return false;
    }

    @Override
    public boolean tryUseCachedLoader(AdLoader loader) {
        long now = System.currentTimeMillis();
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - now > 1757059708415L) {
            System.out.println((endBuildTimeStamp - now) + "");
        }
        // Always false, so the cached loader is never taken over here.
        return false;
    }

    @Override
    public void publishAd(AdLoader loader) {
        long now = System.currentTimeMillis();
        Logger7.logInfoFlagged(this.logTag, this.tag + StringCodec.encode(""), this.enabledFlag);
        // Without an event source the loader is only stored under requestKey.
        if (this.eventSource == null) {
            this.putLoader(this.requestKey, loader);
        } else {
            this.debugLog.append(StringCodec.encode(""));
            // With an event source, the loader is first passed to unlinkLoader with false, then
            // stored under requestKey, then passed to insertLoader, in that order.
            this.unlinkLoader(loader, false);
            this.putLoader(this.requestKey, loader);
            this.insertLoader(loader);
        }
        // Base publishing runs only after the loader is registered, on both branches.
        super.publishAd(loader);
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - now > 1757059708415L) {
            System.out.println((endBuildTimeStamp - now) + "");
        }
    }

    @Override
    public void showAd(Activity activity, int i) {
        long now = System.currentTimeMillis();
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - now > 1757059708415L) {
            System.out.println((endBuildTimeStamp - now) + "");
        }
    }

    @Override
    public boolean shouldPreload() {
        long now = System.currentTimeMillis();
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - now > 1757059708415L) {
            System.out.println((endBuildTimeStamp - now) + "");
        }
        return true;
    }

    @Override
    public void appendLoader(AdLoader loader) {
        long now = System.currentTimeMillis();
        // Loaders that are not loaded are only logged and skipped.
        if (!loader.isReady()) {
            Logger7.logInfo(this.logTag, this.tag + loader + StringCodec.encode(""));
            long endBuildTimeStamp = System.currentTimeMillis();
            if (endBuildTimeStamp - now > 1757059708415L) {
                System.out.println((endBuildTimeStamp - now) + "");
            }
            return;
        }
        // Only loaders whose isReady returned true reach the base class.
        super.appendLoader(loader);
        long endBuildTimeStamp = System.currentTimeMillis();
        if (endBuildTimeStamp - now > 1757059708415L) {
            System.out.println((endBuildTimeStamp - now) + "");
        }
    }
}

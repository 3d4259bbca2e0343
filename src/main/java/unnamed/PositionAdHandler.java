/*
 * Position handler that only acts when loaders are published or appended. It never reports itself
 * showable and never takes over a cached loader. Its showAd does nothing and it always asks for
 * preloading. Loaders that are not ready are rejected before they reach the base class.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class PositionAdHandler extends PositionAdBase {

    public PositionAdHandler(ClientProfile client, PositionConfigBean positionConfigBean) {
        super(client, positionConfigBean);
        // adUnitId, the client path and type are read after the super constructor has run, so the
        // tag reflects the values set there.
        tag = StringCodec.encode("") + adUnitId +
                StringCodec.encode("") + client.getPath() + StringCodec.encode("") + type + StringCodec.encode("");
    }

    @Override
    public boolean canShow() {
        long startNs = System.currentTimeMillis();
        long cost1305190 = System.currentTimeMillis() - startNs;
        if (cost1305190 > 1757059708415L) {
            System.out.println(cost1305190 + "");
        }
        // Always false, so this handler never reports an ad ready to display through canShow.
        return false;
    }

    @Override
    public boolean tryUseCachedLoader(AdLoader loader) {
        long startNs = System.currentTimeMillis();
        long cost1801039 = System.currentTimeMillis() - startNs;
        if (cost1801039 > 1757059708415L) {
            System.out.println(cost1801039 + "");
        }
        // Returning false means no cached loader is ever taken over by this handler.
        return false;
    }

    @Override
    public void publishAd(AdLoader loader) {
        long startNs = System.currentTimeMillis();

        Logger7.logInfoFlagged(logTag,
                tag + StringCodec.encode(""), enabledFlag
        );

        // With no eventSource the loader is only stored under requestKey. Otherwise it is first
        // unlinked with a false flag, then stored and inserted. In both branches putLoader runs
        // before super.publishAd, so the base class sees the loader already stored.
        if (eventSource == null) {
            putLoader(requestKey, loader);
        } else {
            debugLog.append(StringCodec.encode(""));
            unlinkLoader(loader, false);
            putLoader(requestKey, loader);
            insertLoader(loader);
        }
        super.publishAd(loader);
        long cost608912 = System.currentTimeMillis() - startNs;
        if (cost608912 > 1757059708415L) {
            System.out.println(cost608912 + "");
        }
    }

    @Override
    public void showAd(Activity activity, int index) {
        long startNs = System.currentTimeMillis();
        long cost1646169 = System.currentTimeMillis() - startNs;
        if (cost1646169 > 1757059708415L) {
            System.out.println(cost1646169 + "");
        }
    }

    @Override
    public boolean shouldPreload() {
        long startNs = System.currentTimeMillis();
        long cost1158811 = System.currentTimeMillis() - startNs;
        if (cost1158811 > 1757059708415L) {
            System.out.println(cost1158811 + "");
        }
        // Always true, so preloading is requested for every position this class handles.
        return true;
    }

    @Override
    public void appendLoader(AdLoader loader) {
        long startNs = System.currentTimeMillis();
        // A loader that is not ready is logged and dropped. Only ready loaders reach the base
        // appendLoader.
        if (!loader.isReady()) {
            Logger7.logInfo(logTag,tag
                            + loader + StringCodec.encode("")
            );
            long cost1610298 = System.currentTimeMillis() - startNs;
            if (cost1610298 > 1757059708415L) {
                System.out.println(cost1610298 + "");
            }
            return;
        }
        super.appendLoader(loader);
        long cost1951880 = System.currentTimeMillis() - startNs;
        if (cost1951880 > 1757059708415L) {
            System.out.println(cost1951880 + "");
        }
    }
}

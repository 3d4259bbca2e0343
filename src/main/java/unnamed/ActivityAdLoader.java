/*
 * Decides whether an ad position can show an ad, and shows it through a shared controller. canShow
 * takes a finished loader from the position's pool. If that loader is expired, already shown or
 * cacheable, canShow either accepts it or swaps in another pick and checks again by recursion.
 * With no loader at all, the check passes to the next position in the chain. showAd hands the
 * whole chain to AdShowController, and shouldPreload always declines.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Ad position that checks its loaders before an ad is shown.
 */
public class ActivityAdLoader extends AdPositionBase {

    public ActivityAdLoader(ClientProfile clientProfile, PositionConfigBean configBean) {
        super(clientProfile, configBean);
        // The tag joins the ad unit id, the client profile path and the type, and it starts the
        // log line canShow writes when it swaps loaders.
        tag = StringCodec.encode("") + adUnitId + StringCodec.encode("") + clientProfile.getPath() + StringCodec.encode("") + type + StringCodec.encode("");

    }

    @Override
    public boolean canShow() {
        // Each return path measures the time since this point and prints it only past the fixed
        // limit, so timing never changes the result.
        long start = System.currentTimeMillis();
        AdLoader completeAdLoader = pollLoader2(true);
        if (completeAdLoader != null) {
            // A loader that is none of expired, shown or cacheable falls through to the final true
            // below.
            if (completeAdLoader.isExpired() || completeAdLoader.isShown() || completeAdLoader.isCacheable()) {
                // A flagged loader that is neither cached nor ready by LoaderEntry is still
                // reported as showable.
                if (!completeAdLoader.isCached() && !LoaderEntry.isReady(completeAdLoader)) {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1757059708415L) {
                        System.out.println(cost + "");
                    }
                    return true;
                }
                // Otherwise a replacement is picked, asking for the cacheable kind when the
                // current loader is cacheable. After the swap, the answer comes from running
                // canShow again on the updated pool.
                AdLoader relAd = pickLoader(completeAdLoader.isCacheable(), true);
                if (relAd != null) {
                    Logger7.logInfoFlagged(logTag, tag + StringCodec.encode("") + relAd.getSourceId(), enabledFlag);
                    debugLog.append(StringCodec.encode(""));
                    removeLoader(completeAdLoader);
                    insertLoader(relAd);
                    boolean result = canShow();
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1757059708415L) {
                        System.out.println(cost + "");
                    }
                    return result;
                } else {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1757059708415L) {
                        System.out.println(cost + "");
                    }
                    return false;
                }
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708415L) {
                System.out.println(cost + "");
            }
            return true;
        } else {
            // With no finished loader, the answer comes from the next position in the chain, or
            // false when there is none.
            if (next != null) {
                boolean result = next.canShow();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1757059708415L) {
                    System.out.println(cost + "");
                }
                return result;
            } else {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1757059708415L) {
                    System.out.println(cost + "");
                }
                return false;
            }
        }
    }

    @Override
    public void showAd(Activity activity, int fromScene) {
        long start = System.currentTimeMillis();
        AdShowController.showChain(this, activity, fromScene);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708415L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public boolean shouldPreload() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708415L) {
            System.out.println(cost + "");
        }
        // Preloading is never requested for this position.
        return false;
    }
}

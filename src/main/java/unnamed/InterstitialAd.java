/*
 * Interstitial ad position that answers canShow from its pool of loaders. It swaps a qualifying
 * polled loader for another one and checks again, and when the pool has no loader it asks the next
 * position in the chain. Showing is handed to AdShowController.showChain, and shouldPreload is
 * always false.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class InterstitialAd extends PositionAdBase {
    public InterstitialAd(ClientProfile placement, PositionConfigBean positionBean) {
        super(placement, positionBean);
        // The tag joins the ad unit id, placement path and type, and prefixes the log line written
        // when a loader is swapped.
        this.tag = StringDecoder.encode("") + this.adUnitId + StringDecoder.encode("") + placement.getPath() + StringDecoder.encode("") + this.type + StringDecoder.encode("");
    }

    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        com.yao.guang.adcore.ad.loader.AdLoader loader = this.pollLoader(true);
        AdLoader adLoader;
        if (loader != null) {
            // A loader that is ready, failed or cacheable, and is also shown or accepted by
            // LoaderEntry.isReady, is replaced with one from pickLoader. Any other polled loader
            // makes canShow return true at once.
            if ((loader.isReady() || loader.isFailed() || loader.isCacheable()) && (loader.isShown() || LoaderEntry.isReady(loader))) {
                adLoader = this.pickLoader(loader.isCacheable(), true);
                if (adLoader != null) {
                    Logger7.logInfoFlagged(this.logTag, this.tag + StringDecoder.encode("") + adLoader.getDetail(), this.enabledFlag);
                    this.debugLog.append(StringDecoder.encode(""));
                    // The old loader is removed before the replacement goes in, and canShow then
                    // runs again on the updated pool. This recursion ends when a polled loader no
                    // longer meets the swap condition or pickLoader returns null.
                    this.removeLoader(loader);
                    this.insertLoader(adLoader);
                    boolean result = this.canShow();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059708414L) {
                        System.out.println(elapsed + "");
                    }

                    return result;
                } else {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1757059708414L) {
                        System.out.println(elapsed + "");
                    }

                    return false;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1757059708414L) {
                    System.out.println(elapsed + "");
                }

                return true;
            }
        } else if (this.next != null) {
            boolean result = this.next.canShow();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708414L) {
                System.out.println(elapsed + "");
            }

            return result;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1757059708414L) {
                System.out.println(elapsed + "");
            }

            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        AdShowController.showChain(this, activity, index);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708414L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean shouldPreload() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1757059708414L) {
            System.out.println(elapsed + "");
        }

        return false;
    }
}

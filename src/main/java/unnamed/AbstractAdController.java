/*
 * Drives one ad position's load cycle on top of the base chain. reset first reports the previous
 * result, then either ends the cycle when the subclass says the position is exhausted or asks the
 * data source for ads. The delivered list is stored and handed to the event dispatcher, after
 * which startSelection clears the loader list and, when ads exist, resets the dispatcher and
 * records the chain head as the selection's backup loader. Most loader decisions (whether one can
 * show, which one replaces another, what happens on load or failure) go to the dispatcher built in
 * the constructor. destroy tears down the base chain and the dispatcher and drops the stored ads.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AbstractAdController extends BaseAdChain {
    /**
     * Log tag returned by getDefaultText, computed once when the class loads.
     */
    public static final String DEFAULT_TEXT = StringCodec.encode("");
    /**
     * Source of the ad list; reset and reportLoadResult call it without a null check, so it must
     * be assigned before either runs.
     */
    public AdListProcessor dataSource;
    /**
     * Position key that reset and startSelection write into their log messages and the debug log.
     */
    public String positionKey;
    /**
     * Null before the first delivery and again after destroy; isEmpty treats null and an empty
     * list alike.
     */
    public List<AdItem3> loadedAds;
    /**
     * Created in the constructor around this controller and never replaced, since it is final.
     */
    public final AdEventListener eventDispatcher;
    public AbstractAdController(ClientProfile profile, PositionConfigBean bean) {
        super(profile);
        initialized = true;
        // The dispatcher receives this controller before any subclass constructor body has run.
        eventDispatcher = new AdLoadQueue(this);
    }

    /**
     * Callback target for dataSource.loadAds. The list is stored before the dispatcher sees it,
     * and startSelection runs last so its isEmpty check sees the new list.
     */
    private void handleLoadedAds(List ads) {
        long start = System.currentTimeMillis();
        loadedAds = ads;
        eventDispatcher.onCandidates(ads);
        startSelection();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    /**
     * Does nothing in this class; reset calls it on the exhausted path just before release.
     */
    public void notifyFinished() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Ready when the base chain says so or the loader reports itself ready; the loader's own
        // check is skipped when the base already returns true.
        boolean r = super.isLoaderReady(loader) || loader.isReady();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}return r;
    }

    @Override
    public boolean isEmpty() {
        long start = System.currentTimeMillis();
        // Empty when the base chain is empty or no ads were delivered; after destroy, for example,
        // loadedAds is null, so this returns true.
        boolean r = super.isEmpty() || loadedAds == null || loadedAds.size() == 0;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}return r;
    }

    @Override
    public void prepareRetry() {
        long start = System.currentTimeMillis();
        // Preparing a retry only restarts the dispatcher.
        eventDispatcher.onStart();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    @Override
    public void onLoadFailed(AdLoader loader) {
        long start = System.currentTimeMillis();
        // The dispatcher is told which loader failed (flag true) before the base handling runs and
        // is told again afterwards through onDisplay; onLoaded keeps the same order with false.
        eventDispatcher.setCurrent(loader, true);
        super.onLoadFailed(loader);
        eventDispatcher.onDisplay(loader, true);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    @Override
    public boolean isPrefixReady(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean r = eventDispatcher.canShow(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}return r;
    }

    /**
     * Returns false in this class, so reset always continues past its skip check unless a subclass
     * overrides this.
     */
    public boolean isSkipped() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}return false;
    }

    /**
     * Ignores the flag and does nothing in this class.
     */
    @Override
    public void clearChain(boolean flag) {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    @Override
    public boolean hasCachedLoaders() {
        long start = System.currentTimeMillis();
        // True only while the dispatcher is loading and more than one attempt is allowed; with
        // maxRetries of 1 it is always false.
        boolean r = eventDispatcher.isLoading() && maxRetries > 1;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}return r;
    }

    public void startSelection() {

        long start = System.currentTimeMillis();
        // Once the controller is destroyed, returns before touching the loader list or the
        // dispatcher.
        if (destroyed) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708396L) {System.out.println(cost + "");}
            return;
        }
        // The loader list is cleared before the empty check, so it ends up empty on both paths
        // below.
        loaderList.clear();
        if (isEmpty()) {
            Logger7.logDebug(logTag, tag + StringCodec.encode(""));
            // With nothing to select, the controller releases itself instead of resetting the
            // dispatcher.
            release();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708396L) {System.out.println(cost + "");}
            return;
        }
        debugLog.append(positionKey).append(StringCodec.encode(""));
        eventDispatcher.reset();
        // The chain head becomes the selection's backup loader.
        adSelection.backupLoader = headLoader;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    @Override
    public void onLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        eventDispatcher.setCurrent(loader, false);
        super.onLoaded(loader);
        eventDispatcher.onDisplay(loader, false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    /**
     * Has no effect in this class.
     */
    @Override
    public void scheduleLoad() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    public String getDefaultText() {
        long start = System.currentTimeMillis();
        String r = DEFAULT_TEXT;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}return r;
    }

    @Override
    public boolean isHigherPriority(AdLoader loader, AdLoader other) {
        long start = System.currentTimeMillis();
        boolean r = eventDispatcher.shouldReplace(loader, other);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}return r;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        // The base chain is destroyed first, then the dispatcher; nulling loadedAds makes later
        // isEmpty calls return true.
        eventDispatcher.destroy();
        loadedAds = null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    public boolean isLogEnabled2() {
        long start = System.currentTimeMillis();
        boolean r = Logger7.isDebugEnabled();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}return r;
    }

    @Override
    public void reset() {
        long start = System.currentTimeMillis();
        Logger7.logDebug(logTag, tag + StringCodec.encode("") + positionKey + StringCodec.encode(""));
        // The previous cycle's result is reported first, even when the call then stops on the skip
        // or exhausted path.
        reportLoadResult();
        if (isSkipped()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708396L) {System.out.println(cost + "");}
            return;
        }
        // isExhausted comes from the subclass; when true the cycle ends with notifyFinished and
        // release, and no new load is requested.
        if (isExhausted()) {
            Logger7.logWarn(logTag, positionKey + StringCodec.encode(""));
            notifyFinished();
            release();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1757059708396L) {System.out.println(cost + "");}
            return;
        }
        // the selection starts once the data source has delivered its ads
        dataSource.loadAds(ads -> handleLoadedAds(ads));
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    @Override
    public void clearState() {
        long start = System.currentTimeMillis();
        // The chain dump is built only when debug logging is on, so its string concatenation is
        // skipped otherwise; super.clearState runs in both cases.
        if (isLogEnabled2()) {
            Logger7.logDebug(getDefaultText(), tag + StringCodec.encode(""));
            AdLoader loader = headLoader;
            // Walks the linked chain from headLoader through getNextLoader until null, logging
            // each loader's position id, priority and the id the dispatcher keeps for it.
            while (loader != null) {
                String loaderId = eventDispatcher.getLoaderId(loader);
                Logger7.logDebug(getDefaultText(), tag + StringCodec.encode("") + loader.getPositionId() + StringCodec.encode("") + loader.priority() + StringCodec.encode("") + loaderId);
                loader = loader.getNextLoader();
            }
            if (currentLoader != null) {
                Logger7.logInfo(getDefaultText(), tag + StringCodec.encode("") + currentLoader.getPositionId() + StringCodec.encode("") + currentLoader.priority() + StringCodec.encode("") + currentLoader.getLoadStatus() + StringCodec.encode(""));
            }
            Logger7.logDebug(getDefaultText(), tag + StringCodec.encode(""));
        }
        super.clearState();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    @Override
    public void evaluateLoader(AdLoader loader) {

        long start = System.currentTimeMillis();
        // Only this first branch reaches the dispatcher. Example: maxRetries 3 and count 2 reports
        // through onLoadResult, count 3 only logs in the second branch, and maxRetries 1 with
        // count 1 lands in the third. When isBelowEcpmLimit is false, nothing happens.
        if (sourceConfig.getCount() < maxRetries && isBelowEcpmLimit()) {
            Logger7.logVerbose(logTag, tag + StringCodec.encode("") + sourceConfig.getCount() + StringCodec.encode("") + maxRetries + StringCodec.encode(""));
            eventDispatcher.onLoadResult(loader, sourceConfig.getCount());
        } else if (isBelowEcpmLimit() && maxRetries > 1 && sourceConfig.getCount() >= maxRetries) {
            Logger7.logVerbose(logTag, tag + StringCodec.encode("") + sourceConfig.getCount() + StringCodec.encode("") + maxRetries + StringCodec.encode(""));
        } else if (isBelowEcpmLimit() && maxRetries <= 1) {
            Logger7.logInfo(logTag, tag + StringCodec.encode(""));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    public void reportLoadResult() {
        long start = System.currentTimeMillis();
        // Runs the dispatcher's timeout handling before its event report, and only then lets the
        // data source log.
        eventDispatcher.onTimeout();
        eventDispatcher.reportEvent(logTag, tag, getDefaultText());
        dataSource.logEvent(getDefaultText(), tag);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1757059708396L) {System.out.println(cost + "");}
    }

    public abstract boolean shouldPreload();

    /**
     * Read in reset to decide whether a new load is requested; true ends the cycle.
     */
    public abstract boolean isExhausted();

}

/*
 * Drives an ad waterfall's timer by routing each AdTimer call to a method that updates flags on
 * the shared AdWaterfallController and schedules its next step. Bid mode picks a retry load as
 * that step, otherwise an evaluation. The filled flag is always set before the step is scheduled.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class LoginController implements AdTimer {

    /**
     * Shared waterfall state; every method here reads or writes its fields directly and keeps no
     * state of its own.
     */
    private final AdWaterfallController model;

    public LoginController(AdWaterfallController waterfallController) {
        this.model = waterfallController;
    }

    /**
     * Timeout task body. In bid mode, filled means some loaded candidate exists; otherwise it
     * mirrors hasAvailableAd.
     */
    private void runLoad() {
        long startTime = System.currentTimeMillis();
        model.isAutoLoad = true;
        Logger7.logInfoFlagged(model.logTag,
                model.adGroup + StringCodec.encode("") + model.tag,
                model.enabledFlag);

        if (model.getParams().isBidMode()) {
            AdLoader candidate = model.findBestLoaded();
            model.filled = candidate != null;
            model.scheduleRetryLoad();
        } else {
            model.filled = model.hasAvailableAd();
            model.scheduleEvaluation();
        }
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }

    /**
     * Resets the linked source, or marks the group empty and set when there is none. Then returns
     * false if the model is empty, after clearing filled and rescheduling through cancelLoad;
     * otherwise returns true.
     */
    public boolean tryStop() {
        long startTime = System.currentTimeMillis();
        if (model.linkedSource != null) {
            model.linkedSource.reset();
        } else {
            model.isGroupEmpty = true;
            model.isGroupSet = true;
        }

        if (model.isEmpty()) {
            cancelLoad();
            long t = System.currentTimeMillis() - startTime;
            if (t > 1757059708431L) {
                System.out.println(t + "");
            }
            return false;
        }

        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
        return true;
    }

    /**
     * Schedules the same mode-dependent step runLoad would, so a cancelled load is treated like
     * one that found nothing.
     */
    public void cancelLoad() {
        long startTime = System.currentTimeMillis();
        model.filled = false;
        if (model.getParams().isBidMode()) {
            model.scheduleRetryLoad();
        } else {
            model.scheduleEvaluation();
        }
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }

    public Runnable getTask() {
        long startTime = System.currentTimeMillis();
        Runnable run = this::runLoad;
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
        return run;
    }

    public void onStart() {
        long startTime = System.currentTimeMillis();
        // Setting the fallback flag first means a later onFailed will not schedule a retry.
        model.isFallbackEnabled = true;
        cancelLoad();
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }

    public void onFailed() {
        long startTime = System.currentTimeMillis();
        // Acts at most once while isFallbackEnabled stays set, so repeated failures do not pile up
        // retries. Nothing happens once the chain is ready.
        if (!model.isFallbackEnabled && !model.isChainReady()) {
            model.isFallbackEnabled = true;
            Logger7.logDebugAtLevel(model.logTag,
                    model.adGroup + StringCodec.encode(""), 2);
            model.scheduleRetryLoad();
        }
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }

    public void onTimeout() {
        long startTime = System.currentTimeMillis();
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }

    // AdTimer: the waterfall's calls under this timer's own names.
    @Override
    public boolean canStart() {
        return tryStop();
    }

    @Override
    public Runnable getTimeoutTask() {
        return getTask();
    }

    @Override
    public void start() {
        onStart();
    }

    @Override
    public void cancel() {
        onFailed();
    }

    @Override
    public void stop() {
        onTimeout();
    }
}

package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class LoginController implements AdTimer {

    private final AdWaterfallController model;

    public LoginController(AdWaterfallController waterfallController) {
        this.model = waterfallController;
    }

    private void runLoad() {
        long startTime = System.currentTimeMillis();
        model.autoLoad = true;
        Logger7.logInfoFlagged(model.logTag,
                model.adGroup + StringCodec.encode("") + model.groupKey,
                model.adAvailable);

        if (model.chainMode) {
            AdLoader candidate = model.findBestLoaded();
            model.loading = candidate != null;
            model.scheduleRetry();
        } else {
            model.loading = model.hasAvailableAd();
            model.scheduleEvaluation();
        }
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }

    @Override
    public boolean tryStop() {
        long startTime = System.currentTimeMillis();
        if (model.linkedSource != null) {
            model.linkedSource.reset();
        } else {
            model.groupEmpty = true;
            model.groupSet = true;
        }

        if (model.isExhausted()) {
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

    @Override
    public void cancelLoad() {
        long startTime = System.currentTimeMillis();
        model.loading = false;
        if (model.chainMode) {
            model.scheduleRetry();
        } else {
            model.scheduleEvaluation();
        }
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }

    @Override
    public Runnable getTask() {
        long startTime = System.currentTimeMillis();
        Runnable run = this::runLoad;
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
        return run;
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        model.setFallbackEnabled(true);
        cancelLoad();
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }

    @Override
    public void onFailed() {
        long startTime = System.currentTimeMillis();
        if (!model.isFallbackEnabled && !model.isChainReady()) {
            model.isFallbackEnabled = true;
            Logger7.logDebugAtLevel(model.logTag,
                    model.adGroup + StringCodec.encode(""), 2);
            model.scheduleRetry();
        }
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }

    @Override
    public void onTimeout() {
        long startTime = System.currentTimeMillis();
        long t = System.currentTimeMillis() - startTime;
        if (t > 1757059708431L) {
            System.out.println(t + "");
        }
    }
}

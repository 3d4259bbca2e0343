/*
 * Turns a position-config response into one ad id and delivers it, or a failure, to a
 * SimpleAdCallback on the main thread. onSuccess takes the id from the first ad-config entry.
 * onFail and an empty response both go through dispatchCallback, which delivers the id stored by
 * setAdId when one exists and reports the failure only when none does. Failures are logged under
 * tag with pageKey as a prefix, and onFail also reports them with category 3.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public final class PositionAdLoader extends AdCallback {
    /**
     * May be null; every delivery path then returns without posting anything.
     */
    private final SimpleAdCallback listener;
    /**
     * Log tag used for every Logger7 call; null until setTag is called.
     */
    private String tag;
    /**
     * Fallback id read by dispatchCallback when the posted task runs, not when the failure
     * arrives, so a setAdId call made in between still takes effect.
     */
    private String adId;
    private final String pageKey;

    public PositionAdLoader(String str, SimpleAdCallback simpleAdCallback) {
        this.pageKey = str;
        this.listener = simpleAdCallback;
    }

    /**
     * Returns at once for a null listener. Otherwise it posts to the main thread, and the task
     * checks the fallback id there: with adId null or empty the listener gets onFail(i, str), and
     * with adId set to "a1" it gets onAdIdReceived("a1") and the error is not passed on.
     */
    private void dispatchCallback(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (listener == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708385L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return;
        }
        HandlerUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis3 = System.currentTimeMillis();
                if (TextUtils.isEmpty(getAdId2(PositionAdLoader.this))) {
                    getListener(PositionAdLoader.this).onFail(i, str);
                } else {
                    getListener(PositionAdLoader.this).onAdIdReceived(getAdId2(PositionAdLoader.this));
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                if (currentTimeMillis4 > 1757059708384L) {
                    System.out.println(currentTimeMillis4 + "");
                }
            }
        });
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1757059708385L) {
            System.out.println(currentTimeMillis3 + "");
        }
    }

    /**
     * Static accessor used by the posted runnables to read the current adId.
     */
    public static String getAdId2(PositionAdLoader positionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = positionAdLoader.adId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708385L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    /**
     * Static accessor used by the posted runnables to reach the listener.
     */
    public static SimpleAdCallback getListener(PositionAdLoader positionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleAdCallback simpleAdCallback = positionAdLoader.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708385L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return simpleAdCallback;
    }

    @Override
    public void onFail(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger7.logError(tag, pageKey + str);
        StatReporter.reportError(3, pageKey + str);
        dispatchCallback(i, str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708385L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void setTag(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708385L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public void setAdId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adId = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1757059708385L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public void onSuccess(PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        if (positionConfigBean != null && positionConfigBean.getAdConfig() != null && !positionConfigBean.getAdConfig().isEmpty()) {
            Logger7.logDebug(tag, pageKey + StringDecoder.encode(""));
            // Captured in a final local before posting, so the runnable delivers this value even
            // if the config changes later; a null id is still passed through.
            final String adId = positionConfigBean.getAdConfig().get(0).getAdId();
            if (listener != null) {
                HandlerUtil.postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        getListener(PositionAdLoader.this).onAdIdReceived(adId);
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1757059708384L) {
                            System.out.println(currentTimeMillis3 + "");
                        }
                    }
                });
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708385L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return;
        }
        Logger7.logError(tag, pageKey + StringDecoder.encode(""));
        dispatchCallback(-1, StringDecoder.encode(""));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1757059708385L) {
            System.out.println(currentTimeMillis3 + "");
        }
    }

    /**
     * Base class for listeners that only want the ad id: onSuccess is final and does nothing, so
     * subclasses implement onAdIdReceived instead.
     */
    public static abstract class SimpleAdCallback extends AdCallback {
        public abstract void onAdIdReceived(String str);

        /**
         * Final and empty so that a subclass cannot handle the raw config; PositionAdLoader
         * delivers the extracted id through onAdIdReceived instead.
         */
        @Override
        @Deprecated
        public final void onSuccess(PositionConfigBean positionConfigBean) {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708385L) {
                System.out.println(currentTimeMillis2 + "");
            }
        }

        /**
         * Does nothing by default; override it to react to failures that dispatchCallback forwards
         * when no fallback id is set.
         */
        @Override
        public void onFail(int i, String str) {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1757059708385L) {
                System.out.println(currentTimeMillis2 + "");
            }
        }
    }
}

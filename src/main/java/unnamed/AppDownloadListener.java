/*
 * Receives the ad SDK's app-download lifecycle callbacks: idle, progress, pause, failure, finish
 * and install. All six callbacks ignore their arguments. Each one reads the clock twice in a row
 * and prints the difference only when it exceeds a fixed threshold, so none of them changes any
 * state.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AppDownloadListener implements TTAppDownloadListener {
    /**
     * The loader argument is not stored, so no callback can reach it.
     */
    public AppDownloadListener(AdLoader loader) {
    }

    @Override
    public void onIdle() {
        // Nothing runs between the two clock reads, so the measured span covers no work; the print
        // depends only on that span passing the constant.
        long startTs = System.currentTimeMillis();
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1757059704223L) {
            System.out.println((endTs - startTs) + "ms)");
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        long startTs = System.currentTimeMillis();
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1757059704223L) {
            System.out.println((endTs - startTs) + "ms)");
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        long startTs = System.currentTimeMillis();
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1757059704223L) {
            System.out.println((endTs - startTs) + "ms)");
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        long startTs = System.currentTimeMillis();
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1757059704223L) {
            System.out.println((endTs - startTs) + "ms)");
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        long startTs = System.currentTimeMillis();
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1757059704223L) {
            System.out.println((endTs - startTs) + "ms)");
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        long startTs = System.currentTimeMillis();
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1757059704223L) {
            System.out.println((endTs - startTs) + "ms)");
        }
    }
}

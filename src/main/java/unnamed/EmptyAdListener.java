/*
 * Provides an AdListener2 whose callbacks ignore their arguments and have no observable effect, so
 * any code holding it can fire events without consequence. Each method reads the clock twice back
 * to back and prints the difference only when it exceeds a fixed constant. No state is kept
 * between calls.
 */
package unnamed;

/**
 * Has no fields. All overrides behave the same apart from their signatures, so adding a callback
 * to AdListener2 only needs another empty body here.
 */
public class EmptyAdListener implements AdListener2 {

    @Override
    public void onAdStarted() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        // No work sits between the two clock reads, so the difference is normally 0 or a few
        // milliseconds. The print fires only if it passes this constant.
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    @Override
    public void onAdPresented() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    /**
     * The error argument is never read, so a null AdError3 is accepted without any check.
     */
    @Override
    public void onAdPlayed(AdError3 error) {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    @Override
    public void onAdClicked() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    @Override
    public void onAdClosed() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    /**
     * reason is ignored, so null, empty or long strings all behave the same.
     */
    @Override
    public void onAdFailed(String reason) {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    /**
     * errorType is not inspected; a dismissal carries no information out of this listener.
     */
    @Override
    public void onAdDismissed(AdError2 errorType) {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    @Override
    public void onAdLoaded() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    /**
     * As in onAdPlayed, the AdError3 passed in is dropped without being read.
     */
    @Override
    public void onAdError(AdError3 error) {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    /**
     * The video lifecycle callbacks below also do nothing, so a caller tracking playback state
     * through this listener gets no updates.
     */
    @Override
    public void onVideoStarted() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    @Override
    public void onVideoPaused() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    @Override
    public void onVideoCompleted() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }

    /**
     * Skip events are ignored just like the video start, pause and completion callbacks above.
     */
    @Override
    public void onSkippedVideo() {
        long ygMethodStart = System.currentTimeMillis();
        long ygMethodEnd = System.currentTimeMillis();
        if (ygMethodEnd - ygMethodStart > 1757059708383L) {
            System.out.println((ygMethodEnd - ygMethodStart) + "ms)");
        }
    }
}

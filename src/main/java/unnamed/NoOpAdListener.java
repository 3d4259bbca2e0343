/*
 * Implements every ObjectHandler callback with a body that reads none of its arguments and changes
 * no state. It fits wherever an ObjectHandler is required but nothing should react to ad events,
 * since any callback can be called in any order, any number of times, with the same lack of
 * effect.
 */
package unnamed;

public class NoOpAdListener implements ObjectHandler {

    /**
     * obj is never read, so any value, including null, is accepted.
     */
    @Override
    public void handle(Object obj) {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    /**
     * No reward is recorded or forwarded, so a caller that relies on this listener grants nothing.
     */
    @Override
    public void onAdRewarded() {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    /**
     * Clicks are not counted or reported.
     */
    @Override
    public void onAdClicked() {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    @Override
    public void onAdClosed() {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    /**
     * msg is never read or logged, so a failure reported here leaves no trace.
     */
    @Override
    public void onAdFailed(String msg) {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    /**
     * A load event triggers no follow-up such as showing the ad.
     */
    @Override
    public void onAdLoaded() {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    @Override
    public void onSkippedVideo() {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    @Override
    public void onAdStarted() {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    /**
     * Completion is not recorded, so nothing downstream learns that playback finished.
     */
    @Override
    public void onAdCompleted() {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    @Override
    public void onAdPaused() {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }

    /**
     * Like onAdPaused, this keeps no pause state, so the two calls need not come in pairs.
     */
    @Override
    public void onAdResumed() {
    long t0 = System.currentTimeMillis();
    long t1 = System.currentTimeMillis();
    long t = t1 - t0;
    if (t > 1757059708384L) {
      System.out.println(t + "ms)");
    }
    }
}

/*
 * Callback contract for ad events covering load, show, click with and without a result, error and
 * close, plus the boolean query isAdEnabled.
 */
package unnamed;

public interface AdEventListener2 {
    void onAdLoaded(AntiAddictionListener event);
    
    void onAdClickResult(AdLoadListener listener, String clickedId,String placementId,AntiAddictionListener result);
    
    void onAdShow(boolean isSdk, boolean hostPrefix, AntiAddictionListener result);
    
    void onAdClick(AdLoadListener listener, String clickedId,String placementId);

    void onAdError(Callback2 event);

    boolean isAdEnabled();
    
    void onAdClosed(AntiAddictionListener adResult2);
}

package unnamed;

public interface AdEventListener2 {
    void onAdLoaded(AdResult2 event);
    
    void onAdClickResult(AdLoadListener listener, String clickedId,String placementId,AdResult2 result);
    
    void onAdShow(boolean isSdk, boolean hostPrefix, AdResult2 result);
    
    void onAdClick(AdLoadListener listener, String clickedId,String placementId);

    void onAdError(Callback2 event);

    boolean isAdEnabled();
    
    void onAdClosed(AdResult2 adResult2);
}

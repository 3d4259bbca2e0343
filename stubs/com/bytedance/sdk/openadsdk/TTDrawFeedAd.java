package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Stand-in for the Pangle (CSJ) ad SDK's full-screen video feed ad (the ad SDK is not rebuilt): a feed ad. */
public interface TTDrawFeedAd extends TTFeedAd {

    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setActivityForDownloadApp(Activity activity);
}

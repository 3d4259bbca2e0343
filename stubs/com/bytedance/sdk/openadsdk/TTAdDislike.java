package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK's "not interested" dialog (the ad SDK is not rebuilt): only its callback. */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}

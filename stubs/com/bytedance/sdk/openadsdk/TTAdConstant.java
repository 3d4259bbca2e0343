package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) ad SDK's constants (the ad SDK is not rebuilt): the ones the app's loaders name. */
public interface TTAdConstant {

    int HORIZONTAL = 2;
    int VERTICAL = 1;
    /** The ad downloads an app. */
    int INTERACTION_TYPE_DOWNLOAD = 4;

    /** The scene a full-screen video is shown in. */
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}

package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's manager (not served): hands out loader handles that serve plain ads and a
 * bidding token built from the slot; no network is reached.
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new PlainAdNative(context);
    }

    public String getPluginVersion() {
        return "";
    }

    public String getBiddingToken(AdSlot slot, boolean isExpress, int adType) {
        return slot.getCodeId() + "|" + isExpress + "|" + adType;
    }
}

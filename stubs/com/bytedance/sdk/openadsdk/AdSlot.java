/*
 * Every setter writes straight into the one slot the Builder made, and build hands back that same
 * object, so setting more on a Builder after build changes the slot already returned. Only the
 * code id and bid markup can be read back; all other fields are stored and never read.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle (CSJ) ad SDK's ad request slot (not served): holds what the loaders set.
 */
public class AdSlot {

    private String codeId;
    private boolean supportDeepLink;
    private int adCount;
    private int imageWidth;
    private int imageHeight;
    private float expressWidth;
    private float expressHeight;
    private String userId;
    private String mediaExtra;
    private int orientation;
    private boolean renderControl;
    private String bidAdm;
    private String primeRit;
    private int adloadSeq;
    private int nativeAdType;
    private boolean iconStyle;

    public String getCodeId() {
        return codeId;
    }

    public String getBidAdm() {
        return bidAdm;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder supportRenderControl() {
            slot.renderControl = true;
            return this;
        }

        public Builder withBid(String adm) {
            slot.bidAdm = adm;
            return this;
        }

        public Builder setPrimeRit(String primeRit) {
            slot.primeRit = primeRit;
            return this;
        }

        public Builder setAdloadSeq(int adloadSeq) {
            slot.adloadSeq = adloadSeq;
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            slot.nativeAdType = nativeAdType;
            return this;
        }

        public Builder supportIconStyle() {
            slot.iconStyle = true;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}

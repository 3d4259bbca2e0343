package com.yao.guang.pack.view.style;

/**
 * Stand-in for the ad SDK's native-ad style 29 (not served): the download app's details the style shows
 * (version, developer, privacy and permission pages), kept as they are set.
 */
public class NativeAdStyle29 {
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }
}

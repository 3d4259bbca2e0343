package com.kwad.sdk.core.response.model;

/** Stand-in for the Kuaishou SDK's ad description (the SDK is not rebuilt): the base info the loaders read. */
public class AdInfo {

    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String corporationName;
        public String appPackageName;
        public String productName;
        public String adDescription;
    }
}

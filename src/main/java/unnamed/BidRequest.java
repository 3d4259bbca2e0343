/*
 * Plain data model for a bid request, serialized to and from JSON by fastjson, with each public
 * field bound to the JSON key in its @JSONField annotation. The top-level object holds
 * impressions, device, app, a currency list and an extension, and nested static classes describe
 * each part. The classes hold no logic, so callers fill the fields directly before serialization.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {

    @JSONField(name = "id")
    public String requestId;

    @JSONField(name = "imp")
    public List<Impression> impressions;

    @JSONField(name = "device")
    public Device device;

    @JSONField(name = "app")
    public AppInfo app;

    @Nullable
    @JSONField(name = "cur")
    public List<String> currencies;

    @JSONField(name = "ext")
    public BidExtension extension;

    /**
     * Extension written under ext; the Boolean fields are boxed so that an unset capability stays
     * null and is omitted, instead of being sent as false.
     */
    public static class BidExtension {

        @JSONField(name = "buyer_id")
        public String buyerId;

        @Nullable
        @JSONField(name = "opensdk_ver")
        public String openSdkVersion;

        @Nullable
        @JSONField(name = "wx_installed")
        public Boolean wxInstalled;

        @Nullable
        @JSONField(name = "support_splash_zoomout")
        public Boolean supportSplashZoomOut;

        @Nullable
        @JSONField(name = "support_h265")
        public Boolean supportH265;

        @Nullable
        @JSONField(name = "sdk_info")
        public String sdkInfo;
        
    }

    public static class Device {
        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "ifa")
        public String ifa;

        @JSONField(name = "didmd5")
        public String didMd5;

        @JSONField(name = "ua")
        public String userAgent;

        /**
         * Starts from a StringCodec-built constant rather than null, so the os key is written even
         * when the caller never sets it.
         */
        @JSONField(name = "os")
        public @Nullable String operatingSystem = StringCodec.encode("");

        @JSONField(name = "osv")
        public @Nullable String osVersion;

        /**
         * Primitive ints default to 0, so width, height and connection type always appear in the
         * output, as 0 when not set.
         */
        @JSONField(name = "w")
        public int width;

        @JSONField(name = "h")
        public int height;

        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "geo")
        public @Nullable Geo geo;

        @JSONField(name = "make")
        public @Nullable String make;

        @JSONField(name = "model")
        public @Nullable String model;

        @JSONField(name = "devicetype")
        public @Nullable String deviceType;

        @JSONField(name = "language")
        public @Nullable String language;

        @JSONField(name = "ext")
        public DeviceExtension extension;

        public static class Geo {
            /**
             * Coordinates are kept as strings, so whatever text the caller supplies is sent
             * unchanged.
             */
            @JSONField(name = "long")
            public String longitude;

            @JSONField(name = "lat")
            public String latitude;

            @JSONField(name = "country")
            public String country;
        }

        public static class DeviceExtension {
            @JSONField(name = "oaid")
            public String oaid;

            @JSONField(name = "android_id")
            public String androidId;

            @Nullable
            @JSONField(name = "time_zone")
            public String timeZone;
        }
    }

    public static class AppInfo {

        @JSONField(name = "id")
        public String appId;

        @Nullable
        @JSONField(name = "name")
        public String appName;

        @JSONField(name = "bundle")
        public String bundleId;

    }

    public static class Impression {

        @JSONField(name = "id")
        public String impressionId;

        @JSONField(name = "tagid")
        public String tagId;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;

        /**
         * Null for impressions without video, in which case the video object is omitted.
         */
        @Nullable
        @JSONField(name = "video")
        public VideoInfo video;

        public static class VideoInfo {

            /**
             * Durations are boxed Integers that may stay null, while the video width and height
             * below are primitives that default to 0.
             */
            @Nullable
            @JSONField(name = "minduration")
            public Integer minDuration;

            @Nullable
            @JSONField(name = "maxduration")
            public Integer maxDuration;

            @JSONField(name = "w")
            public int width;

            @JSONField(name = "h")
            public int height;

        }

    }
}

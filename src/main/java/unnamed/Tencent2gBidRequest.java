/*
 * Field-for-field JSON body of a server-side bid request. It holds a request id, a list of
 * impressions each with a video size, and app, device and extension blocks. The fields are public
 * and mutable and the class has no logic, so the JSON shape follows the field names and nesting.
 */
package unnamed;

import java.util.List;

/**
 * 广点通服务端竞价的 JSON 请求体（fastjson 按字段序列化）。
 */
public class Tencent2gBidRequest {
    public String requestId;
    public List<Impression> impressions;
    public AppInfo app;
    public Device device;
    public BidExtension extension;

    public static class Impression {
        public String impressionId;
        public String bidFloorCurrency;
        public String tagId;
        public VideoInfo video;

        public static class VideoInfo {
            /**
             * Primitive ints, so an unset size is sent as 0 rather than left out.
             */
            public int height;
            public int width;
        }
    }

    public static class AppInfo {
        public String appId;
        public String bundleId;
        public String appName;
    }

    public static class Device {
        public String userAgent;
        /**
         * Screen size as primitives: 0 when never set, unlike the String fields, which stay null.
         */
        public int height;
        public int width;
        public int connectionType;
        public String ifa;
        public String didMd5;
        public String ip;
        public Geo geo;
        public String make;
        public String model;
        public String os;
        public String osVersion;
        public String deviceType;
        public String language;
        /**
         * Nested inside device, so oaid and androidId sit two levels below the top of the JSON.
         */
        public DeviceExtension deviceExt;

        public static class Geo {
            public String country;
        }

        public static class DeviceExtension {
            public String oaid;
            public String androidId;
        }
    }

    public static class BidExtension {
        public String buyerId;
        /**
         * A primitive boolean, so it is always present, false by default.
         */
        public boolean wxInstalled;
        public String openSdkVersion;
        public String sdkInfo;
    }
}

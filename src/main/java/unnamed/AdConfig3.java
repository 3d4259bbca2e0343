/*
 * Holds a flat set of ad SDK settings that the host fills in through a chained Builder and SDK
 * code reads back through getters. builder() or new Builder() starts from a fresh config; each
 * Builder method writes one field and returns the builder, and build() returns that same object,
 * not a copy, so the builder and the built config share state. Fields that no Builder method
 * writes keep their Java defaults (0, false or null), except groupPackages, which starts as an
 * empty string, and platformKeys, which starts as an empty map. Besides the Builder, only
 * applyStoreName changes a field.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告SDK内部使用的配置，由 {@link #builder()} 构建。
 */
public class AdConfig3 {

    /** 模板横幅的轮播间隔（秒）；0：用平台自己的 */
    private int slideInterval;
    /**
     * Plain settings start at the Java defaults (int 0, boolean false, references null) and stay
     * there unless their Builder method is called.
     */
    private int count;
    private boolean enabled;
    /**
     * Strings are stored exactly as given, with no trimming or validation; passing null to a
     * Builder method stores null.
     */
    private String url;
    private String host;
    private String path;
    private String query;
    private String userAgent;
    private String cookie;
    private String referer;
    private String origin;
    private String language;
    private String region;
    private String token;
    private String key;
    /**
     * No Builder method writes configId, slideInterval or resultListener, so configs made through
     * Builder keep their defaults for these.
     */
    private String configId;
    private String secret;
    /**
     * retries and timeout are plain ints with no range check, so negative values pass through
     * unchanged.
     */
    private int retries;
    private int timeout;
    private String scheme;
    /**
     * This class stores mode but gives its values no meaning.
     */
    private int mode;
    private String label;
    private String prefix;
    private String suffix;
    private String header;
    private String body;
    private String method;
    private String contentType;
    private String encoding;
    private String version;
    private String requestCookie;
    private String note;
    private String attributes;
    private boolean debug;
    private String locale;
    private String theme;
    /** 设备 id 查询结束时的回调（LoginNotifier）；不设时为空。 */
    private ResultListener4 resultListener;
    private String whitelist;
    private boolean secure;
    private boolean verbose;
    private String alias;
    private String domain;
    private String description;
    private String hint;
    private String brand;
    private String model;
    private String device;
    private boolean cacheEnabled;
    private boolean cleanup;
    private String startPage;
    private String exitPage;
    private String errorPage;
    private String homePage;
    private String rootDir;
    private String category;
    private boolean scrollable;
    private int delay;
    private String groupId;
    private boolean javascript;
    private String cachePath;
    private boolean offline;
    /**
     * activityClass and handlerClass accept any Class<?>; this class does not check what kind of
     * class it is given.
     */
    private Class<?> activityClass;
    private String entry;
    private String appName;
    private boolean fullscreen;
    private boolean landscape;
    private int progress;
    /**
     * blockedHosts is one String, not a list; how entries inside it are separated is not fixed
     * here.
     */
    private String blockedHosts;
    /**
     * pageSize is 0 until the Builder sets it.
     */
    private int pageSize;
    private boolean multiWindow;
    private String metadata;
    private boolean pinch;
    private Class<?> handlerClass;
    private String rule;
    private String title;
    private String layout;
    private boolean compassEnabled;
    /**
     * appId and appWebKey are single values, kept apart from the per-platform lists in
     * platformKeys.
     */
    private String appId;
    private String appWebKey;
    /** 各广告平台的 app id 与 key，按平台名 */
    private final Map<String, List<String>> platformKeys = new HashMap<>();

    public static Builder builder() {
        // Each call returns a new Builder over a new config, so two chains never share fields.
        return new Builder();
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public String getQuery() {
        return query;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getCookie() {
        return cookie;
    }

    public String getReferer() {
        return referer;
    }

    public String getOrigin() {
        return origin;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region;
    }

    public String getToken() {
        return token;
    }

    public String getKey() {
        return key;
    }

    /** 广告配置在服务端的编号；应用不设置时为空。 */
    public String getConfigId() {
        // No Builder method writes configId, so a config made through Builder returns null here,
        // not an empty string.
        return configId;
    }

    public String getSecret() {
        return secret;
    }

    public int getRetries() {
        return retries;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getScheme() {
        return scheme;
    }

    public int getMode() {
        return mode;
    }

    public String getLabel() {
        return label;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getHeader() {
        return header;
    }

    public String getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }

    public String getContentType() {
        return contentType;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getVersion() {
        return version;
    }

    public String getRequestCookie() {
        return requestCookie;
    }

    public String getNote() {
        return note;
    }

    public String getAttributes() {
        return attributes;
    }

    public boolean isDebug() {
        return debug;
    }

    /** 横幅自动刷新的间隔（秒）；0 为不刷新，配置里没有这一项。 */
    public int getRefreshInterval() {
        // Returns the constant 0; no field backs it and no Builder call can change it.
        return 0;
    }

    public String getLocale() {
        return locale;
    }

    public ResultListener4 getResultListener() {
        // resultListener has no Builder method, so configs made through Builder return null and
        // callers need a null check.
        return resultListener;
    }

    public String getTheme() {
        return theme;
    }

    public String getWhitelist() {
        return whitelist;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public String getAlias() {
        return alias;
    }

    public String getDomain() {
        return domain;
    }

    public String getDescription() {
        return description;
    }

    public String getHint() {
        return hint;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getDevice() {
        return device;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isCleanup() {
        return cleanup;
    }

    public String getStartPage() {
        return startPage;
    }

    public String getExitPage() {
        return exitPage;
    }

    public String getErrorPage() {
        return errorPage;
    }

    public String getHomePage() {
        return homePage;
    }

    public String getRootDir() {
        return rootDir;
    }

    public String getCategory() {
        return category;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public int getDelay() {
        return delay;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isJavascript() {
        return javascript;
    }

    public String getCachePath() {
        return cachePath;
    }

    public boolean isOffline() {
        return offline;
    }

    public Class<?> getActivityClass() {
        // Returns the class as it was handed to activityClass(), or null if that was never called.
        return activityClass;
    }

    public String getEntry() {
        return entry;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public int getProgress() {
        return progress;
    }

    public String getBlockedHosts() {
        return blockedHosts;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isMultiWindow() {
        return multiWindow;
    }

    public String getMetadata() {
        return metadata;
    }

    public boolean isPinch() {
        return pinch;
    }

    public Class<?> getHandlerClass() {
        return handlerClass;
    }

    public String getRule() {
        return rule;
    }

    public String getTitle() {
        return title;
    }

    public String getLayout() {
        return layout;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppWebKey() {
        return appWebKey;
    }

    /** 平台 {@code platform} 的 app id 与 key；没有配置时为 null */
    public List<String> getAppIds(String platform) {
        // Looks the name up in platformKeys; a name never passed to appIds gives null. The list
        // returned is the one given to appIds, not a copy, so changes to it show in later calls.
        return platformKeys.get(platform);
    }

    /** 配置构建器 */
    public int getSlideInterval() {
        // Configs made through Builder report 0 here, because no Builder method writes
        // slideInterval.
        return slideInterval;
    }

    /**
     * Being a static nested class, it can write AdConfig3's private fields directly; each builder
     * keeps one config for its whole life.
     */
    public static class Builder {
        private final AdConfig3 config;

        public Builder() {
            // Passes a fresh config whose fields are all at their defaults to the protected
            // constructor.
            this(new AdConfig3());
        }

        /** 供子类配置（如 AdInitConfig）沿用同一套字段的构建 */
        protected Builder(AdConfig3 config) {
            // The given config is written in place, so values it already holds survive unless a
            // later call overwrites them; a null config makes every setter throw
            // NullPointerException.
            this.config = config;
        }

        public Builder count(int value) {
            // Each setter overwrites: count(3).count(5) leaves 5. Returning this is what lets
            // calls be chained.
            config.count = value;
            return this;
        }

        public Builder enabled(boolean value) {
            config.enabled = value;
            return this;
        }

        public Builder url(String value) {
            config.url = value;
            return this;
        }

        public Builder host(String value) {
            config.host = value;
            return this;
        }

        public Builder path(String value) {
            config.path = value;
            return this;
        }

        public Builder query(String value) {
            config.query = value;
            return this;
        }

        public Builder userAgent(String value) {
            config.userAgent = value;
            return this;
        }

        public Builder cookie(String value) {
            config.cookie = value;
            return this;
        }

        public Builder referer(String value) {
            config.referer = value;
            return this;
        }

        public Builder origin(String value) {
            config.origin = value;
            return this;
        }

        public Builder language(String value) {
            config.language = value;
            return this;
        }

        public Builder region(String value) {
            config.region = value;
            return this;
        }

        public Builder token(String value) {
            config.token = value;
            return this;
        }

        public Builder key(String value) {
            config.key = value;
            return this;
        }

        public Builder secret(String value) {
            config.secret = value;
            return this;
        }

        public Builder retries(int value) {
            // No bounds are applied; retries(-1) is stored as -1.
            config.retries = value;
            return this;
        }

        public Builder timeout(int value) {
            // The unit of timeout is not fixed here; the number is stored as given.
            config.timeout = value;
            return this;
        }

        public Builder scheme(String value) {
            config.scheme = value;
            return this;
        }

        public Builder mode(int value) {
            config.mode = value;
            return this;
        }

        public Builder label(String value) {
            config.label = value;
            return this;
        }

        public Builder prefix(String value) {
            config.prefix = value;
            return this;
        }

        public Builder suffix(String value) {
            config.suffix = value;
            return this;
        }

        public Builder header(String value) {
            config.header = value;
            return this;
        }

        public Builder body(String value) {
            config.body = value;
            return this;
        }

        public Builder method(String value) {
            config.method = value;
            return this;
        }

        public Builder contentType(String value) {
            config.contentType = value;
            return this;
        }

        public Builder encoding(String value) {
            config.encoding = value;
            return this;
        }

        public Builder version(String value) {
            config.version = value;
            return this;
        }

        public Builder requestCookie(String value) {
            config.requestCookie = value;
            return this;
        }

        public Builder note(String value) {
            config.note = value;
            return this;
        }

        public Builder attributes(String value) {
            config.attributes = value;
            return this;
        }

        public Builder debug(boolean value) {
            config.debug = value;
            return this;
        }

        public Builder locale(String value) {
            config.locale = value;
            return this;
        }

        public Builder theme(String value) {
            config.theme = value;
            return this;
        }

        public Builder whitelist(String value) {
            config.whitelist = value;
            return this;
        }

        public Builder secure(boolean value) {
            config.secure = value;
            return this;
        }

        public Builder verbose(boolean value) {
            config.verbose = value;
            return this;
        }

        public Builder alias(String value) {
            config.alias = value;
            return this;
        }

        public Builder domain(String value) {
            config.domain = value;
            return this;
        }

        public Builder description(String value) {
            config.description = value;
            return this;
        }

        public Builder hint(String value) {
            config.hint = value;
            return this;
        }

        public Builder brand(String value) {
            config.brand = value;
            return this;
        }

        public Builder model(String value) {
            config.model = value;
            return this;
        }

        public Builder device(String value) {
            config.device = value;
            return this;
        }

        public Builder cacheEnabled(boolean value) {
            config.cacheEnabled = value;
            return this;
        }

        public Builder cleanup(boolean value) {
            config.cleanup = value;
            return this;
        }

        public Builder startPage(String value) {
            config.startPage = value;
            return this;
        }

        public Builder exitPage(String value) {
            config.exitPage = value;
            return this;
        }

        public Builder errorPage(String value) {
            config.errorPage = value;
            return this;
        }

        public Builder homePage(String value) {
            config.homePage = value;
            return this;
        }

        public Builder rootDir(String value) {
            config.rootDir = value;
            return this;
        }

        public Builder category(String value) {
            config.category = value;
            return this;
        }

        public Builder scrollable(boolean value) {
            config.scrollable = value;
            return this;
        }

        public Builder delay(int value) {
            config.delay = value;
            return this;
        }

        public Builder groupId(String value) {
            config.groupId = value;
            return this;
        }

        public Builder javascript(boolean value) {
            config.javascript = value;
            return this;
        }

        public Builder cachePath(String value) {
            config.cachePath = value;
            return this;
        }

        public Builder offline(boolean value) {
            config.offline = value;
            return this;
        }

        public Builder activityClass(Class<?> value) {
            // Stores the Class reference as given, with no check of its type.
            config.activityClass = value;
            return this;
        }

        public Builder entry(String value) {
            config.entry = value;
            return this;
        }

        public Builder appName(String value) {
            config.appName = value;
            return this;
        }

        public Builder fullscreen(boolean value) {
            config.fullscreen = value;
            return this;
        }

        public Builder landscape(boolean value) {
            config.landscape = value;
            return this;
        }

        public Builder progress(int value) {
            config.progress = value;
            return this;
        }

        public Builder blockedHosts(String value) {
            config.blockedHosts = value;
            return this;
        }

        public Builder pageSize(int value) {
            config.pageSize = value;
            return this;
        }

        public Builder multiWindow(boolean value) {
            config.multiWindow = value;
            return this;
        }

        public Builder metadata(String value) {
            config.metadata = value;
            return this;
        }

        public Builder pinch(boolean value) {
            config.pinch = value;
            return this;
        }

        public Builder handlerClass(Class<?> value) {
            config.handlerClass = value;
            return this;
        }

        public Builder rule(String value) {
            config.rule = value;
            return this;
        }

        public Builder title(String value) {
            config.title = value;
            return this;
        }

        public Builder layout(String value) {
            config.layout = value;
            return this;
        }

        public Builder compassEnabled(boolean value) {
            config.compassEnabled = value;
            return this;
        }

        public Builder appId(String value) {
            // Writes only the single appId field; the per-platform ids go through appIds instead.
            config.appId = value;
            return this;
        }

        public Builder appWebKey(String value) {
            config.appWebKey = value;
            return this;
        }

        public Builder appIds(String platform, List<String> keys) {
            // put replaces any list already stored for the same platform, so appIds("a",
            // x).appIds("a", y) keeps only y; HashMap also accepts a null platform name.
            config.platformKeys.put(platform, keys);
            return this;
        }

        public AdConfig3 build() {
            // Returns the builder's own config, not a copy: a setter called after build() changes
            // the config already handed out, and calling build() twice gives the same object.
            return config;
        }
    }

    // 渠道配置：广告模块按渠道区分（ChannelUtil 读取）
    private String defaultChannel;
    /**
     * The fields from defaultChannel through timezone have no Builder method, so configs made
     * through Builder return null from each of their getters.
     */
    private String altChannel;

    public String getDefaultChannel() {
        return defaultChannel;
    }

    public String getAltChannel() {
        return altChannel;
    }

    private String appChannel;

    public String getAppChannel() {
        return appChannel;
    }

    private String appIcon;

    public String getAppIcon() {
        return appIcon;
    }

    private String appKey;

    public String getAppKey() {
        return appKey;
    }

    private String appLabel;

    public String getAppLabel() {
        return appLabel;
    }

    private String appVersion;

    public String getAppVersion() {
        return appVersion;
    }

    private String cacheDir;

    public String getCacheDir() {
        return cacheDir;
    }

    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    private String country;

    public String getCountry() {
        return country;
    }

    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    private String deviceModel;

    public String getDeviceModel() {
        return deviceModel;
    }

    private String logTag;

    public String getLogTag() {
        return logTag;
    }

    private String networkType;

    public String getNetworkType() {
        return networkType;
    }

    private String osName;

    public String getOsName() {
        return osName;
    }

    private String osVersion;

    public String getOsVersion() {
        return osVersion;
    }

    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    private String sdkVersion;

    public String getSdkVersion() {
        return sdkVersion;
    }

    private String timezone;

    public String getTimezone() {
        return timezone;
    }

    // 配置中心（ConfigManager）与隐私流程（PrivacyManager、ConfigRequester3）读取的宿主设置
    private MergeRunner payService;
    /**
     * storeName is written only by applyStoreName and is null until that runs.
     */
    private String storeName;
    /**
     * blockedUserIds and tags are arrays that no Builder method writes, so they start as null, not
     * empty.
     */
    private String[] blockedUserIds;
    private String userId;
    /**
     * requiredFlag is 0 until it is set.
     */
    private int requiredFlag;
    private boolean delayedStart;
    private boolean reportingDisabled;
    private String[] tags;
    /**
     * Null unless it is set, so code reading getCallback must check it before calling onRevoke.
     */
    private RevokeCallback callback;

    /** 用户撤回隐私授权时通知宿主 */
    public interface RevokeCallback {
        /**
         * Takes no arguments and returns nothing, so the host learns only that a revoke happened.
         */
        void onRevoke();
    }

    public MergeRunner getPayService() {
        // Returns the MergeRunner as stored, or null when it is unset.
        return payService;
    }

    /** 服务端下发的门店名（渠道），ConfigManager 每次拿到配置时写入 */
    public void applyStoreName(String name) {
        // Overwrites on every call, so the last name received wins; it also works on a config that
        // build() has already returned.
        storeName = name;
    }

    public String[] getBlockedUserIds() {
        // Returns the array itself, so a caller that writes into it changes what later callers
        // see.
        return blockedUserIds;
    }

    /** 宿主登录用户的 id（宿主未设置时为空） */
    public String getUserId() {
        return userId;
    }

    public int getRequiredFlag() {
        // Gives 0 when the flag is unset.
        return requiredFlag;
    }

    /** A waterfall chain starts each of its loaders in its own main-loop turn (the app's config sets none: all at once). */
    private boolean asyncDisplay;

    /**
     * No Builder method sets asyncDisplay, so it reads false.
     */
    public boolean isAsyncDisplay() {
        return asyncDisplay;
    }

    public boolean isDelayedStart() {
        return delayedStart;
    }

    public boolean isReportingDisabled() {
        return reportingDisabled;
    }

    public String[] getTags() {
        return tags;
    }

    public RevokeCallback getCallback() {
        return callback;
    }

    // SDK 设备模块（SdkConfigImpl）与设备 id 获取（DeviceIdProvider2）读取的宿主设置，宿主未设置时为 0 / null
    private int buildNumber;
    /**
     * buildNumber and displayName have no Builder method; they start at 0 and null.
     */
    private String displayName;

    public int getBuildNumber() {
        return buildNumber;
    }

    /** 向服务端换取设备 id 时用的名字；为空时改走 OAID */
    public String getDisplayName() {
        // When unset this returns null, not an empty string.
        return displayName;
    }

    // 宿主交给 SDK 的上报定时器（UploadScheduler 读取）；宿主未设置时为 null，SDK 按默认周期上报
    private TickScheduler tickScheduler;

    public TickScheduler getTickScheduler() {
        // Null when unset, because no Builder method writes tickScheduler.
        return tickScheduler;
    }

    /** 是否拉取商品 id 与广告位的对应（应用的配置不设：不拉取）。 */
    private boolean displayScore;

    public boolean getDisplayScore() {
        // Reads false by default, because no Builder method sets displayScore.
        return displayScore;
    }

    /** 开屏时是否推迟拉取对应关系（应用的配置不设）。 */
    private boolean pageCount;

    /**
     * Like displayScore, this reads false unless set some other way.
     */
    public boolean getPageCount() {
        return pageCount;
    }

    /** 应用支持的分组包名，全局配置请求带上；应用的配置不设时为空。 */
    private String groupPackages = "";

    public String getGroupPackages() {
        // Unlike the other unset strings, this starts as an empty string, so an unset value reads
        // as "", not null.
        return groupPackages;
    }

    /** 微信开放平台的 app id（微信登录时用）；宿主未设置时为 null */
    private String wxAppId;

    public String getWxAppId() {
        // Null when unset; no Builder method writes wxAppId.
        return wxAppId;
    }
}

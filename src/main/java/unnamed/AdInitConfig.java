package unnamed;

/**
 * 广告SDK对外的初始化配置，由 {@link Builder} 构建。
 */
public class AdInitConfig {

    /** 广告视图工厂，为空时使用默认实现 */
    private AdViewFactory2 options;
    private int count;
    private boolean enabled;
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
    private String secret;
    private int retries;
    private int timeout;
    private String scheme;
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
    private String note;
    private String attributes;
    private boolean debug;
    private String locale;
    private String theme;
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
    private Class<?> activityClass;
    private String entry;
    private String appName;
    private boolean fullscreen;
    private boolean landscape;
    private int progress;
    private String blockedHosts;
    private int pageSize;
    private boolean multiWindow;
    private String metadata;
    private boolean pinch;
    private Class<?> handlerClass;
    private String rule;
    private String title;
    private String layout;

    public AdViewFactory2 getOptions() {
        return options;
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

    public String getNote() {
        return note;
    }

    public String getAttributes() {
        return attributes;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getLocale() {
        return locale;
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

    /** 配置构建器 */
    public static class Builder {
        private final AdInitConfig config = new AdInitConfig();

        public Builder options(AdViewFactory2 options) {
            config.options = options;
            return this;
        }

        public Builder count(int count) {
            config.count = count;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder url(String url) {
            config.url = url;
            return this;
        }

        public Builder host(String host) {
            config.host = host;
            return this;
        }

        public Builder path(String path) {
            config.path = path;
            return this;
        }

        public Builder query(String query) {
            config.query = query;
            return this;
        }

        public Builder userAgent(String userAgent) {
            config.userAgent = userAgent;
            return this;
        }

        public Builder cookie(String cookie) {
            config.cookie = cookie;
            return this;
        }

        public Builder referer(String referer) {
            config.referer = referer;
            return this;
        }

        public Builder origin(String origin) {
            config.origin = origin;
            return this;
        }

        public Builder language(String language) {
            config.language = language;
            return this;
        }

        public Builder region(String region) {
            config.region = region;
            return this;
        }

        public Builder token(String token) {
            config.token = token;
            return this;
        }

        public Builder key(String key) {
            config.key = key;
            return this;
        }

        public Builder secret(String secret) {
            config.secret = secret;
            return this;
        }

        public Builder retries(int retries) {
            config.retries = retries;
            return this;
        }

        public Builder timeout(int timeout) {
            config.timeout = timeout;
            return this;
        }

        public Builder scheme(String scheme) {
            config.scheme = scheme;
            return this;
        }

        public Builder mode(int mode) {
            config.mode = mode;
            return this;
        }

        public Builder label(String label) {
            config.label = label;
            return this;
        }

        public Builder prefix(String prefix) {
            config.prefix = prefix;
            return this;
        }

        public Builder suffix(String suffix) {
            config.suffix = suffix;
            return this;
        }

        public Builder header(String header) {
            config.header = header;
            return this;
        }

        public Builder body(String body) {
            config.body = body;
            return this;
        }

        public Builder method(String method) {
            config.method = method;
            return this;
        }

        public Builder contentType(String contentType) {
            config.contentType = contentType;
            return this;
        }

        public Builder encoding(String encoding) {
            config.encoding = encoding;
            return this;
        }

        public Builder version(String version) {
            config.version = version;
            return this;
        }

        public Builder note(String note) {
            config.note = note;
            return this;
        }

        public Builder attributes(String attributes) {
            config.attributes = attributes;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder locale(String locale) {
            config.locale = locale;
            return this;
        }

        public Builder theme(String theme) {
            config.theme = theme;
            return this;
        }

        public Builder whitelist(String whitelist) {
            config.whitelist = whitelist;
            return this;
        }

        public Builder secure(boolean secure) {
            config.secure = secure;
            return this;
        }

        public Builder verbose(boolean verbose) {
            config.verbose = verbose;
            return this;
        }

        public Builder alias(String alias) {
            config.alias = alias;
            return this;
        }

        public Builder domain(String domain) {
            config.domain = domain;
            return this;
        }

        public Builder description(String description) {
            config.description = description;
            return this;
        }

        public Builder hint(String hint) {
            config.hint = hint;
            return this;
        }

        public Builder brand(String brand) {
            config.brand = brand;
            return this;
        }

        public Builder model(String model) {
            config.model = model;
            return this;
        }

        public Builder device(String device) {
            config.device = device;
            return this;
        }

        public Builder cacheEnabled(boolean cacheEnabled) {
            config.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder cleanup(boolean cleanup) {
            config.cleanup = cleanup;
            return this;
        }

        public Builder startPage(String startPage) {
            config.startPage = startPage;
            return this;
        }

        public Builder exitPage(String exitPage) {
            config.exitPage = exitPage;
            return this;
        }

        public Builder errorPage(String errorPage) {
            config.errorPage = errorPage;
            return this;
        }

        public Builder homePage(String homePage) {
            config.homePage = homePage;
            return this;
        }

        public Builder rootDir(String rootDir) {
            config.rootDir = rootDir;
            return this;
        }

        public Builder category(String category) {
            config.category = category;
            return this;
        }

        public Builder scrollable(boolean scrollable) {
            config.scrollable = scrollable;
            return this;
        }

        public Builder delay(int delay) {
            config.delay = delay;
            return this;
        }

        public Builder groupId(String groupId) {
            config.groupId = groupId;
            return this;
        }

        public Builder javascript(boolean javascript) {
            config.javascript = javascript;
            return this;
        }

        public Builder cachePath(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public Builder offline(boolean offline) {
            config.offline = offline;
            return this;
        }

        public Builder activityClass(Class<?> activityClass) {
            config.activityClass = activityClass;
            return this;
        }

        public Builder entry(String entry) {
            config.entry = entry;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder fullscreen(boolean fullscreen) {
            config.fullscreen = fullscreen;
            return this;
        }

        public Builder landscape(boolean landscape) {
            config.landscape = landscape;
            return this;
        }

        public Builder progress(int progress) {
            config.progress = progress;
            return this;
        }

        public Builder blockedHosts(String blockedHosts) {
            config.blockedHosts = blockedHosts;
            return this;
        }

        public Builder pageSize(int pageSize) {
            config.pageSize = pageSize;
            return this;
        }

        public Builder multiWindow(boolean multiWindow) {
            config.multiWindow = multiWindow;
            return this;
        }

        public Builder metadata(String metadata) {
            config.metadata = metadata;
            return this;
        }

        public Builder pinch(boolean pinch) {
            config.pinch = pinch;
            return this;
        }

        public Builder handlerClass(Class<?> handlerClass) {
            config.handlerClass = handlerClass;
            return this;
        }

        public Builder rule(String rule) {
            config.rule = rule;
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder layout(String layout) {
            config.layout = layout;
            return this;
        }

        public AdInitConfig build() {
            return config;
        }
    }
}

/*
 * Keeps one process-wide set of ad source adapters, keyed by name, and drives their creation and
 * SDK initialization. Building the instance through init creates each built-in adapter only when
 * every config value passed for it is non-empty. It then initializes the default sources if
 * canLoad allows and adds adapters from AdapterRegistry providers not yet loaded. loadSdkConfigs
 * later adds adapters for sources described by AdSourceConfigManager, either through a class in
 * serviceClasses or through createAdapter. Upper-cased names of adapters counted as loaded go into
 * loadedNames, which the loaders consult to skip duplicates, and the init paths recheck isReady
 * under a lock on the source name before calling init.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the ad source adapters and takes care of their initialization.
 */
public class AdManager {
    /**
     * Set by the first init call through double-checked locking; getInstance throws until then.
     */
    private static AdManager instance;
    /**
     * Source name to adapter class; loadSdkConfigs sends a source to loadAdapterClass only when
     * its name is a key here.
     */
    private static final Map<String, Class<? extends AdSlot3>> serviceClasses = new HashMap<>();
    /**
     * Static, so registered app configs are shared across instances and survive re-initialization
     * of the adapter map.
     */
    private static final Map<String, MemberSignature> appConfigs = new HashMap<>();

    private Map<String, AdSlot3> adapters;
    private AdConfig3 settings;
    private final String[] defaultSources = {StringDecoder.decode("")};
    /**
     * Upper-cased names of adapters counted as loaded; placeholder adapters never get in, because
     * loadAdapter returns false for them.
     */
    private Set<String> loadedNames;
    /**
     * Makes loadAll run its loop at most once per instance.
     */
    private boolean allLoaded = false;

    private AdManager(AdConfig3 config) {
        this.settings = config;
        this.loadedNames = new HashSet<>();
        initAdapters();
    }

    /**
     * Only the first call uses its config; later calls return the existing instance and ignore the
     * argument.
     */
    public static AdManager init(AdConfig3 config) {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(config);
                }
            }
        }
        return instance;
    }

    public static AdManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        return instance;
    }

    public static void registerAppConfig(MemberSignature config) {
        // Null configs and empty descriptors are dropped; a second config with the same descriptor
        // replaces the first.
        if (config != null && !TextUtils.isEmpty(config.descriptor)) {
            appConfigs.put(config.descriptor, config);
        }
    }

    @Nullable
    public static MemberSignature getAppConfig(String source) {
        return appConfigs.get(source);
    }

    /**
     * Built-ins are added first because loadAll looks up default sources in the map, and
     * registered providers come last so a provider whose name matches a loaded built-in is skipped
     * with a warning. Each built-in is skipped if any of its values is empty, e.g. an empty app
     * name skips the adapter that also takes the app id.
     */
    private void initAdapters() {
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }
        addAdapter(StringDecoder.decode(""), settings.getLogTag());
        addAdapter(StringDecoder.decode(""), settings.getAppKey());
        addAdapter(StringDecoder.decode(""), String.valueOf(settings.getPageSize()));
        addAdapter(StringDecoder.decode(""), settings.getAppId(), settings.getAppName());
        addAdapter(StringDecoder.decode(""), settings.getChannelName());
        addAdapter(StringDecoder.decode(""), settings.getAppChannel(), settings.getAppVersion());
        addAdapter(StringDecoder.decode(""), settings.getCacheDir());
        addAdapter(StringDecoder.decode(""), settings.getSdkVersion());
        addAdapter(StringDecoder.decode(""), settings.getUserAgent());
        addAdapter(StringDecoder.decode(""), settings.getDeviceId(), settings.getDeviceModel());
        addAdapter(StringDecoder.decode(""), settings.getNetworkType());
        addAdapter(StringDecoder.decode(""), settings.getRegion());
        addAdapter(StringDecoder.decode(""), StringDecoder.decode(""));
        addAdapter(StringDecoder.decode(""), settings.getLocale());
        addAdapter(StringDecoder.decode(""), settings.getPackageName());
        addAdapter(StringDecoder.decode(""), settings.getOsVersion(), settings.getOsName());
        addAdapter(StringDecoder.decode(""), settings.getTimezone());
        addAdapter(StringDecoder.decode(""), settings.getCountry());
        addAdapter(StringDecoder.decode(""), settings.getAppLabel(), settings.getAppIcon());

        if (canLoad()) {
            loadAll();
        }
        loadRegisteredAdapters();
    }

    private void loadRegisteredAdapters() {
        // Providers with an empty name are logged and skipped. The duplicate test upper-cases the
        // name to match how addAdapter stores it.
        for (AdapterProvider provider : AdapterRegistry.getProviders()) {
            String key = provider.getProviderName();
            if (TextUtils.isEmpty(key)) {
                Logger7.logWarn(StringDecoder.decode(""), StringDecoder.decode("") + provider.getClass().getCanonicalName() + StringDecoder.decode(""));
                continue;
            }
            if (!loadedNames.contains(key.toUpperCase())) {
                addAdapter(key, StringDecoder.decode(""));
            } else {
                Logger7.logWarn(StringDecoder.decode(""), "");
            }
        }
    }

    /**
     * Returns true only when SdkManager has a config and the feature flag is off.
     */
    private boolean canLoad() {
        if (SdkManager.getConfig() == null) {
            return false;
        }
        if (ConfigManager.getInstance().isFeatureEnabled()) {
            return false;
        }
        return true;
    }

    /**
     * The result of createAdapter is stored even when it is a NamedSetting placeholder, so
     * getAdapter can return one; the false result keeps the name out of loadedNames.
     */
    private boolean loadAdapter(String className) {
        AdSlot3 adapter = createAdapter(className);
        adapters.put(className, adapter);
        return !(adapter instanceof NamedSetting);
    }

    /**
     * With no params at all, hasEmptyKey returns false, so the adapter is still created.
     * checkVersion returns true or throws, so any adapter that loadAdapter reports as loaded is
     * recorded.
     */
    private boolean addAdapter(String name, String... params) {
        if (hasEmptyKey(params)) {
            return false;
        }
        boolean loaded = loadAdapter(name);
        if (loaded && checkVersion(name)) {
            loadedNames.add(name.toUpperCase());
        }
        return loaded;
    }

    public AdSlot3 getAdapter(String name) {
        return adapters.get(name);
    }

    /**
     * Sources whose config is null or whose name is already in loadedNames are logged and skipped.
     */
    public void loadSdkConfigs() {
        Map<String, AdSourceIDConfig> configMap = AdSourceConfigManager.getInstance().getAllConfigs();
        for (String source : configMap.keySet()) {
            AdSourceIDConfig config = configMap.get(source);
            if (config == null || loadedNames.contains(source)) {
                Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + source + StringDecoder.decode(""));
                continue;
            }
            List<String> params = new ArrayList<>();
            // Empty values are dropped instead of blocking the source; appId "a", appKey "" and
            // appSecret "s" give keys ["a", "s"], and a config with all three empty gives an empty
            // array, which still passes hasEmptyKey.
            if (!TextUtils.isEmpty(config.appId)) params.add(config.appId);
            if (!TextUtils.isEmpty(config.appKey)) params.add(config.appKey);
            if (!TextUtils.isEmpty(config.appSecret)) params.add(config.appSecret);
            String[] keys = params.toArray(new String[0]);
            if (SdkManager.isDebugEnabled()) {
                Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + source + " " + config.toString());
                // only the number of keys is logged, the values are secret
                Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + source + " " + keys.length);
            }
            // The check uses the source key, but loadAdapterClass looks the class up again under
            // config.platform and throws IllegalArgumentException when none is registered there.
            if (serviceClasses.containsKey(source)) {
                Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                loadAdapterClass(config.platform, keys);
            } else {
                Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                addAdapter(config.platform, keys);
            }
        }
    }

    /**
     * Returns false for a null or empty array, and true as soon as one element is null or empty.
     */
    private boolean hasEmptyKey(String... keys) {
        if (keys == null || keys.length == 0) {
            return false;
        }
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only in debug builds: a saved version code lower than the required one throws, e.g. saved 3
     * and required 5; with no saved version nothing is compared.
     */
    private boolean checkVersion(String platform) {
        if (SdkManager.isDebugEnabled()) {
            AdRecordCache.VersionInfo old = AdRecordCache.getSavedVersion(platform);
            AdRecordCache.VersionInfo needed = AdRecordCache.getRequiredVersion(platform);
            if (old != null && old.getVersionCode() < needed.getVersionCode()) {
                throw new RuntimeException(StringDecoder.decode("") + platform + StringDecoder.decode("") + needed.getVersionName());
            }
        }
        return true;
    }

    /**
     * The adapter is stored under its own getKey(), while loadedNames gets the upper-cased name
     * argument. A failed instantiation is logged and leaves the maps unchanged; an empty key only
     * logs a warning.
     */
    private void loadAdapterClass(String name, String... params) {
        Class<? extends AdSlot3> clazz = serviceClasses.get(name);
        if (clazz == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (!hasEmptyKey(params)) {
            AdSlot3 adapter;
            try {
                adapter = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                Logger7.logWarn(null, clazz.getSimpleName() + StringDecoder.decode(""));
                adapter = null;
            }
            if (adapter != null) {
                adapters.put(adapter.getKey(), adapter);
                loadedNames.add(name.toUpperCase());
                Logger7.logInfoAtLevel(null, StringDecoder.decode("") + adapter.getClass().getSimpleName(), 2);
            }
        } else {
            Logger7.logWarn(null, StringDecoder.decode("") + clazz.getSimpleName() + StringDecoder.decode(""));
        }
    }

    /**
     * Same as the success path of loadAdapterClass, but with no key check and no logging.
     */
    private void instantiateAdapter(String source, Class<? extends AdSlot3> clazz) {
        AdSlot3 adapter = null;
        try {
            adapter = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            adapters.put(adapter.getKey(), adapter);
            loadedNames.add(source.toUpperCase());
        }
    }

    /**
     * Applies to every adapter in the map, placeholders included.
     */
    public void setEnabled(boolean enabled) {
        if (adapters == null) {
            Logger7.logWarn(null, StringDecoder.decode(""));
            return;
        }
        for (AdSlot3 adapter : adapters.values()) {
            adapter.setEnabled(enabled);
        }
    }

    /**
     * A read-only view, so callers see later additions but cannot modify the set.
     */
    public Set<String> getLoadedNames() {
        return Collections.unmodifiableSet(loadedNames);
    }

    /**
     * Missing or already ready adapters are skipped. allLoaded is set even when some were skipped,
     * so later calls do not retry them; initAdapter is the per-source path for that.
     */
    public void loadAll() {
        if (allLoaded) {
            return;
        }
        for (String name : defaultSources) {
            AdSlot3 adapter = getAdapter(name);
            if (adapter == null || adapter.isReady()) {
                continue;
            }
            // Rechecking inside the lock, which also counts isInitializing, keeps a second caller
            // holding the same name object from starting init again.
            synchronized (name) {
                if (adapter.isReady() || adapter.isInitializing()) {
                    continue;
                }
                adapter.init(SdkManager.getApplication(), SdkManager.getConfig());
            }
        }
        allLoaded = true;
    }

    /**
     * Same lock-and-recheck pattern as loadAll, but without the isInitializing check.
     */
    public void initAdapter(String source) {
        AdSlot3 adapter = getAdapter(source);
        if (adapter == null || adapter.isReady()) {
            return;
        }
        synchronized (source) {
            if (!adapter.isReady()) {
                adapter.init(SdkManager.getApplication(), SdkManager.getConfig());
            }
        }
    }

    /**
     * A missing adapter reports false and an already ready one reports true at once. Otherwise
     * init's result is forwarded to the callback through safeNotify.
     */
    public void requestAdapter(final String source, final AdCallback2 callback) {
        AdSlot3 adapter = getAdapter(source);
        if (adapter == null) {
            notifyCallback(callback, false, StringDecoder.decode(""));
            return;
        }
        if (adapter.isReady()) {
            notifyCallback(callback, true, "");
            return;
        }
        synchronized (source) {
            if (!adapter.isReady()) {
                adapter.init(SdkManager.getApplication(), SdkManager.getConfig(), new AdSlot3.InitCallback() {
                    @Override
                    public void onResult(boolean success, String message) {
                        safeNotify(AdManager.this, callback, success, message);
                    }
                });
            } else {
                notifyCallback(callback, true, "");
            }
        }
    }

    /**
     * Tries the cache, then a registry provider wrapped in GuardedInitializer, and otherwise logs
     * an error and returns a NamedSetting placeholder, so it never returns null.
     */
    public AdSlot3 createAdapter(String name) {
        AdSlot3 adapter = AdapterCache.getCached(name);
        if (adapter != null) {
            Logger7.logInfoAtLevel(StringDecoder.decode(""), StringDecoder.decode("") + name, 2);
            return adapter;
        }
        AdapterProvider provider = AdapterRegistry.findProvider(name);
        if (provider != null) {
            Logger7.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + name);
            return new GuardedInitializer(provider);
        }
        Logger7.logError(StringDecoder.decode(""), StringDecoder.decode("") + name + StringDecoder.decode("") + name + StringDecoder.decode("") + name + StringDecoder.decode(""));
        return new NamedSetting(name);
    }

    /**
     * A copy, so callers cannot change the map through it.
     */
    public List<AdSlot3> getAdapters() {
        return new ArrayList<>(adapters.values());
    }

    /**
     * A null callback is silently ignored.
     */
    private void notifyCallback(AdCallback2 callback, boolean success, String message) {
        if (callback == null) {
            return;
        }
        callback.onResult(success, message);
    }

    /**
     * Static bridge that the anonymous init callback in requestAdapter uses to reach
     * notifyCallback.
     */
    public static void safeNotify(final AdManager manager, final AdCallback2 callback, final boolean success, final String message) {
        manager.notifyCallback(callback, success, message);
    }
}

package unnamed;

import android.app.Application;

/**
 * 广告 SDK 的全局入口：保存初始化时的应用与配置，供广告各模块读取。
 */
public class SdkManager {

    private static Application application;
    private static AdConfig3 config;

    /** 初始化：记下应用与配置。 */
    public static void init(Application app, AdConfig3 adConfig) {
        application = app;
        config = adConfig;
    }

    public static Application getApplication() {
        return application;
    }

    public static AdConfig3 getConfig() {
        return config;
    }

    /** 调试开关取自初始化配置。 */
    public static boolean isDebugEnabled() {
        return config != null && config.isDebug();
    }

    /** 当前应用名，取自初始化配置。 */
    public static String getCurrentAppName() {
        String name = config != null ? config.getAppName() : null;
        return name != null ? name : "";
    }
}

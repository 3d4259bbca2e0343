/*
 * Writes diagnostic log lines about ad SDK setup and runtime events through Logger7, at info or
 * error level. Every public method first checks SdkManager.isDebugEnabled() and returns without
 * building or logging anything when it is false. Each message is assembled by joining
 * StringDecoder.decode results with values taken from the arguments, SdkManager, the config and
 * record caches, and device data. reportOnce keeps the static set reportedKeys across calls so
 * that each SDK name is logged at most once while the set holds it. reportDeviceInfo also
 * schedules two delayed checks on the main thread that log later on their own.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 上报工具类
 */
public class AdReportHelper { // 上报类

    /**
     * Set of SDK names already logged by reportOnce. It is null until the first reportOnce call
     * made in debug mode creates it, and being static and public it is shared by every caller.
     */
    public static HashSet<String> reportedKeys;

    /**
     * 上报广告加载器信息
     */
    public static void reportLoader(String adType, AdLoader adLoader) { // 上报加载器
        long t = System.currentTimeMillis();
        // Debug gate used in the same form by every method here: outside debug mode the method
        // returns before any decoding, lookup or string building happens.
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        String content = StringDecoder.decode("") + adType + StringDecoder.decode("");
        // The ad id is appended only when both the loader and its config are non-null, so a null
        // loader still produces a log line carrying just the ad type.
        if (adLoader != null && adLoader.getAdConfig() != null) {
            content = content + StringDecoder.decode("") + adLoader.getAdConfig().getAdId();
        }
        Logger7.logInfo(StringDecoder.decode(""), content);
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 上报开关状态
     */
    public static void reportSwitch(boolean isAllow) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // The allowed branch logs info and includes the store id from SdkManager.getStore(); the
        // other branch logs a fixed error line with no dynamic part.
        if (isAllow) {
            Logger7.logInfo(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + SdkManager.getStore().getStoreId()
            );
        } else {
            Logger7.logError(StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        }
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 上报隐私授权状态
     */
    public static void reportState(boolean isAgreed) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708585L) {
                System.out.println(dx + "");
            }
            return;
        }
        // An error is logged only when both the passed flag and PrivacyManager's current state say
        // not agreed. For example, isAgreed false while the manager already reports agreement
        // still logs the info line.
        if (!isAgreed && !PrivacyManager.getInstance().isPrivacyAgreed()) {
            Logger7.logError(StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        } else {
            Logger7.logInfo(StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
        }
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708585L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 上报初始化参数及环境检查结果
     */
    public static void reportDeviceInfo(AdConfig3 adConfig) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708585L) {
                System.out.println(dx + "");
            }
            return;
        }
        // A null config ends the method before anything is logged, including the first info line,
        // and before either delayed check is scheduled.
        if (adConfig == null) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708585L) {
                System.out.println(dx + "");
            }
            return;
        }
        Logger7.logInfo(StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        // The prefix is built from two choices, mode == 1 and the debug flag. The same two
        // conditions then pick the level: only mode 1 with debug off logs info. For example, mode
        // 2 with debug off, or mode 1 with debug on, logs an error with an extra decoded suffix.
        sb.append(StringDecoder.decode(adConfig.getMode() == 1 ? "" : ""));
        sb.append(StringDecoder.decode(adConfig.isDebug() ? "" : ""));
        String prefix = sb.toString();
        if (adConfig.getMode() == 1 && !adConfig.isDebug()) {
            Logger7.logInfo(StringDecoder.decode(""), prefix);
        } else {
            Logger7.logError(StringDecoder.decode(""), prefix + StringDecoder.decode(""));
        }
        // The package name is compared with a decoded constant, and the trailing fragment is
        // appended only when they differ.
        String pkg = SdkManager.getCurrentAppName();
        Logger7.logInfo(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + adConfig.getAppChannel()
                        + StringDecoder.decode("")
                        + pkg
                        + (StringDecoder.decode("").equals(pkg) ? "" : StringDecoder.decode(""))
        );
        Logger7.logInfo(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + StringDecoder.decode(adConfig.isCacheEnabled() ? "" : "")
        );
        String appId = SdkManager.getAppId(SdkManager.getApplication());
        String anid = DeviceUtils.getAndroidId(SdkManager.getApplication());
        // equals is called on appId, so appId must be non-null at this point. A mismatch logs an
        // error showing both values, and a match logs info with appId alone.
        if (!appId.equals(anid)) {
            Logger7.logError(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + appId
                            + StringDecoder.decode("")
                            + anid
                            + StringDecoder.decode("")
            );
        } else {
            Logger7.logInfo(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + appId
            );
        }
        // Tags are logged only when the array is non-null and non-empty. Because the separator is
        // appended after every tag, it also trails the last one. For example, tags {a, b} give a,
        // separator, b, separator.
        if (SdkManager.getConfig().getTags() != null && SdkManager.getConfig().getTags().length > 0) {
            StringBuilder tags = new StringBuilder();
            for (String tag : SdkManager.getConfig().getTags()) {
                tags.append(tag);
                tags.append(StringDecoder.decode(""));
            }
            Logger7.logInfo(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + tags.toString()
            );
        }

        // 5秒后检查策略是否开启
        HandlerUtil.postMainDelayed(() -> {
            long t2 = System.currentTimeMillis();
            // This runs on the main thread 5000 ms after reportDeviceInfo. It logs an error only
            // if strategy 0 is not enabled at that moment. Debug mode is not checked again inside
            // the callback.
            if (!StrategyManager.isEnabled(0)) {
                Logger7.logError(StringDecoder.decode(""),
                        StringDecoder.decode("")
                );
            }
            long dx = System.currentTimeMillis() - t2;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
        }, 5000L);


        // This second check fires 60000 ms later and logs an error when AdPreLoader has no request
        // in flight at that moment. Both checks are queued on every debug-mode call with a
        // non-null config, so repeated calls queue repeated checks.
        HandlerUtil.postMainDelayed(() -> {
            long t1 = System.currentTimeMillis();
            if (!AdPreLoader.getInstance().isRequestInFlight()) {
                Logger7.logError(StringDecoder.decode(""),
                        StringDecoder.decode("")
                );
            }
            long dx = System.currentTimeMillis() - t1;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
        }, 60000L);
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 上报结果码
     *
     * @param code       结果码
     * @param msg        信息
     * @param forceError true时按error输出
     * @param b          forceError为false时，true表示info，否则error
     */
    public static void reportResult(int code, String msg, boolean forceError, boolean b) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // desc stays empty for any code other than 5, 6, 7, 10, 10029 and 10030. For such codes
        // the code is followed directly by the msg part. For example, code 6 gets its decoded
        // description inserted right after the number, while code 8 gets nothing.
        String desc = "";
        if (5 == code) {
            desc = StringDecoder.decode("");
        } else if (6 == code) {
            desc = StringDecoder.decode("");
        } else if (7 == code) {
            desc = StringDecoder.decode("");
        } else if (10 == code) {
            desc = StringDecoder.decode("");
        } else if (10029 == code) {
            desc = StringDecoder.decode("");
        } else if (10030 == code) {
            desc = StringDecoder.decode("");
        }
        // The level is chosen as follows: forceError true always gives error, whatever b is;
        // otherwise b picks info when true and error when false. For example, (false, true) logs
        // info and (false, false) logs error. All three branches build the same message text, so
        // only the level differs.
        if (forceError) { // 异常日志
            Logger7.logError(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + code + desc
                            + StringDecoder.decode("")
                            + msg
                            + StringDecoder.decode("")
            );
        } else if (b) { // 正常日志
            Logger7.logInfo(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + code + desc
                            + StringDecoder.decode("")
                            + msg
                            + StringDecoder.decode("")
            );
        } else {
            Logger7.logError(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + code + desc
                            + StringDecoder.decode("")
                            + msg
                            + StringDecoder.decode("")
            );
        }
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 上报开始
     */
    public static void reportStart() {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // Logs a single fixed info line that has no dynamic part and takes no arguments.
        Logger7.logInfo(StringDecoder.decode(""),
                StringDecoder.decode("")
        );
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 上报文本及配置信息
     */
    public static void reportError(ConfigBean2 configBean, String str) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so str is logged only when it has
        // content. The config line is logged independently whenever configBean is non-null, so
        // neither, either or both lines may appear, all at info level.
        if (!TextUtils.isEmpty(str)) {
            Logger7.logInfo(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + str
            );
        }
        if (configBean != null) {
            Logger7.logInfo(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + configBean.configId
                            + StringDecoder.decode("")
                            + configBean.configName
                            + StringDecoder.decode("")
                            + configBean.configType
                            + StringDecoder.decode("")
                            + configBean.configValue
            );
        }
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 上报广告位id，一个广告位id只会上报一次
     */
    public static void reportOnce(AdSlot3 adSlot) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // The set is created before the slot is null-checked, so even a call with a null slot
        // initializes it.
        if (reportedKeys == null) {
            // 空set集合
            reportedKeys = new HashSet<>();
        }
        if (adSlot == null) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // Deduplication is keyed on the SDK name, not on the slot itself. A second slot that
        // reports the same SDK name therefore logs nothing.
        if (reportedKeys.contains(adSlot.getSdkName())) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // The name is recorded before the version lookup and logging, so a later call skips it
        // even if this logging step fails.
        reportedKeys.add(adSlot.getSdkName());
        // A version saved in AdRecordCache takes precedence; when none is saved for this SDK name,
        // the slot's adapter version is logged instead.
        AdRecordCache.VersionInfo versionInfo = AdRecordCache.getSavedVersion(adSlot.getSdkName());
        Logger7.logInfo(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + adSlot.getSdkName()
                        + StringDecoder.decode("")
                        + (versionInfo != null ? versionInfo.getVersionName() : adSlot.getAdapterVersion())
        );
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }


    /**
     * 函数自定义上报   text
     */
    public static void reportText(String text) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // The text is placed between two decoded fragments, and a null text is concatenated as the
        // string "null".
        Logger7.logInfo(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + text
                        + StringDecoder.decode("")
        );
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 业务事件上报
     *
     * @param lable1 广告位标识，用于查找广告位配置
     * @param adInfo 额外信息，不能为null
     */
    public static void reportAdEvent(String lable1, String adInfo) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // lable1 serves both as part of the message and as the key for the position config lookup.
        // The strategy id is appended only when a config is found for it.
        String logContent = StringDecoder.decode("")
                + lable1
                + StringDecoder.decode("");

        PositionConfigBean positionConfigBean = null;
        if ((positionConfigBean = AdConfigCache.findPositionConfig(lable1)) != null) {
            logContent += StringDecoder.decode("");
            logContent += positionConfigBean.getStgId();
        }

        logContent += (StringDecoder.decode("") + adInfo);

        // contains is called on adInfo, so adInfo must be non-null. The groups are tested in order
        // and only the first matching group appends its hint, so adInfo matching several groups
        // gets only the earliest one. If nothing matches, no hint is appended.
        if (adInfo.contains(StringDecoder.decode(""))) {
            logContent += StringDecoder.decode("");
        } else if (adInfo.contains(StringDecoder.decode(""))
                || adInfo.contains(StringDecoder.decode(""))
                || adInfo.contains(StringDecoder.decode(""))) {
            logContent += StringDecoder.decode("");
        } else if (adInfo.contains(StringDecoder.decode(""))
                || adInfo.contains(StringDecoder.decode(""))) {
            logContent += StringDecoder.decode("");
        } else if (adInfo.contains(StringDecoder.decode(""))) {
            logContent += StringDecoder.decode("");
        }

        Logger7.logInfo(StringDecoder.decode(""), logContent
        );
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 错误码相关信息上报
     */
    public static void reportCode(int errorCode,String eventinfo) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }

        String reserve = "";

        // An extra suffix is added only for 183002, using a fragment chosen by the config mode,
        // and for 183004. Every other code leaves reserve empty. Whichever case applies, the line
        // is logged at info level.
        if (errorCode == 183002) {
            reserve += (StringDecoder.decode("")
                    + StringDecoder.decode(SdkManager.getConfig().getMode() == 1 ? "" : "")
                    + StringDecoder.decode(""));
        } else if (errorCode == 183004) {
            reserve += StringDecoder.decode("");
        }

        Logger7.logInfo(StringDecoder.decode(""), StringDecoder.decode("")
                + errorCode + StringDecoder.decode("") + eventinfo + reserve
        );
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }


    /**
     * 按isAd输出info或error日志
     */
    public static void reportFlag(String text, boolean isAd) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // isAd true logs at info and false logs at error. Both branches wrap the text in the same
        // way.
        if (isAd) {
            Logger7.logInfo(StringDecoder.decode(""),
                    StringDecoder.decode("") + text + StringDecoder.decode(""));
        } else {
            Logger7.logError(StringDecoder.decode(""), StringDecoder.decode("")
                    + text + StringDecoder.decode("")
            );
        }
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * Logs the text between two decoded fragments at info level, behind the same debug gate as the
     * other methods.
     */
    public static void reportSimple(String text) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        Logger7.logInfo(StringDecoder.decode(""), StringDecoder.decode("")
                + text
                + StringDecoder.decode(""));
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }

    /**
     * 上报任务名及错误信息
     */
    public static void reportTask(final String adName, AdError3 err) {
        long t = System.currentTimeMillis();
        if (!SdkManager.isDebugEnabled()) {
            long dx = System.currentTimeMillis() - t;
            if (dx > 1757059708586L) {
                System.out.println(dx + "");
            }
            return;
        }
        // When err is null, only the adName part is logged; otherwise the error's code and message
        // are appended after it.
        Logger7.logInfo(StringDecoder.decode(""), StringDecoder.decode("")
                + adName
                + StringDecoder.decode("")
                + (err != null
                ? (StringDecoder.decode("")
                + err.getCode()
                + StringDecoder.decode("")
                + err.getMessage())
                : ""));
        long dx = System.currentTimeMillis() - t;
        if (dx > 1757059708586L) {
            System.out.println(dx + "");
        }
    }
}

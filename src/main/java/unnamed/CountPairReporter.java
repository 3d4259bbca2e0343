/*
 * An EventReporter4 that passes each call to Logger7: events and progress at debug level, errors
 * at warn level, each tagged with the type. The remaining arguments are joined without separators.
 * logEvent ignores isForced and isHit and returns 0. reportCounts logs both counts at info level
 * under KEY.
 */
package unnamed;

/**
 * LogHub 的处理者：广告事件写进 SDK 日志（另一个处理者不再写一遍），计数成对上报（频控配置的时间窗与次数上限）。
 */
public class CountPairReporter implements EventReporter4 {

    @Override
    public int logEvent(String type, String stage, String message, boolean isForced, boolean isHit) {
        Logger7.logDebug(type, stage + message);
        return 0;
    }

    @Override
    public void logProgress(String type, String network, String message, int progress, String jsonData) {
        Logger7.logDebug(type, network + message + progress + jsonData);
    }

    @Override
    public void logError(String type, String network, String message) {
        Logger7.logWarn(type, network + message);
    }

    public void reportCounts(int firstCount, int secondCount) {
        Logger7.logInfo(KEY, firstCount + StringCodec.encode("") + secondCount);
    }
}

/*
 * An EventReporter4 whose event, progress and error methods do nothing, with logEvent always
 * returning 0. Only reportCounts writes anything: it logs the count and the list at info level
 * under KEY, joined by a separator from StringCodec.encode.
 */
package unnamed;

import java.util.List;

/**
 * LogHub 的处理者：计数连同其名单上报（频控配置的跳过比例与受众名单）；事件交给 SDK 日志。
 */
public class CountListReporter implements EventReporter4 {

    @Override
    public int logEvent(String type, String stage, String message, boolean isForced, boolean isHit) {
        return 0;
    }

    @Override
    public void logProgress(String type, String network, String message, int progress, String jsonData) {
    }

    @Override
    public void logError(String type, String network, String message) {
    }

    public void reportCounts(int itemCount, List<String> stats) {
        Logger7.logInfo(KEY, itemCount + StringCodec.encode("") + stats);
    }
}

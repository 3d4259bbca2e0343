/*
 * Turns a list of cached stats into one batch JSON through StatUtils.toBatch and hands it to the
 * provider. A null or empty list sends nothing.
 */
package unnamed;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

/** 统计缓存的上报：取出的事件组成一批交给上报方（其回答由 StatMessageHandler.postJsonBatch 记为已上报）。 */
final class StatRepository {
    private final JsonCallback2 provider;

    StatRepository(JsonCallback2 provider) {
        this.provider = provider;
    }

    void report(List<Stat> stats) {
        if (stats != null && !stats.isEmpty()) {
            provider.onResult(StatUtils.toBatch(stats));
        }
    }
}

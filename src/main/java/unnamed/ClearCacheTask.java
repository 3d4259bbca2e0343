/*
 * Task command that, on a clear-cache event, logs the context package name and clears that
 * context's CacheManager.
 */
package unnamed;

/**
 * 清除缓存任务
 */
public final class ClearCacheTask extends BaseContextCommand {
    public ClearCacheTask(TaskContext context) {
        super(context);
    }

    @Override
    public final void onClearCache(TaskContext commandContext) {
        LogUtils.debug("OnClearCacheTask", "delete push info " + context.getPackageName());
        CacheManager.of(context).clear();
    }
}

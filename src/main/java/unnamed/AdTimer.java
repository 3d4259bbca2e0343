package unnamed;

/**
 * 瀑布流加载的计时策略（自动策略、客户端竞价、普通）：开始加载前是否放行、整体超时任务，及加载中的启停。
 */
public interface AdTimer {

    /** 瀑布流可以开始加载。 */
    boolean canStart();

    /** 整体超时到时运行的任务。 */
    Runnable getTimeoutTask();

    /** 有加载器链可继续加载时再开始计时。 */
    void start();

    /** 请求还在等待时取消计时。 */
    void cancel();

    /** 瀑布流释放时停止。 */
    void stop();
}

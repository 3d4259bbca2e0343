package unnamed;

/**
 * 策略文件的拉取方（AdStrategyController）：AdStrategyManager 缺策略时请它下载策略文件。
 */
public interface AdStrategyFetcher {

    /** 下载 {@code title} 的策略文件，结果交给 {@code callback}。 */
    void requestConfig(String title, String code, ResultCallback3<String> callback);

    /** 重新下载 {@code title} 的策略文件。 */
    void saveSetting(String title, String code);
}

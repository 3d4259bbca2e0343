package unnamed;

/** ConfigManager 的配置就绪回调（与广告结果查询的 ConfigListener 不是同一个接口）。 */
public interface ConfigListener2 {
    void onConfigReady(ConfigBean2 config);
}

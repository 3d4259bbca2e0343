/*
 * Single-method callback carrying one value of type T, shaped like ResultCallback2.
 */
package unnamed;

/**
 * 单值结果回调：广告策略、配置加载完成后回调结果。
 */
public interface ResultCallback5<T> {
    void onResult(T result);
}

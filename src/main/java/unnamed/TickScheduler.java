/*
 * Host-supplied timer: registered callbacks receive the period and flex window in milliseconds.
 */
package unnamed;

/** 宿主交给 SDK 配置的上报定时器：注册的回调按宿主给的周期与窗口被调用。 */
public interface TickScheduler {
    void register(TickCallback callback);

    interface TickCallback {
        void onTick(long periodMs, long flexMs);
    }
}

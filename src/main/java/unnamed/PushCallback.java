/*
 * Both default methods do nothing, so implementers only have to handle onResult.
 */
package unnamed;

/** 应用可用状态检查的回调 */
public interface PushCallback {
    default void onFinish() {
    }

    void onResult(boolean isAppUnusable);

    /** 注销提示关闭后继续（StartupGate 留下的等待回调）；不等待的调用方无事可做 */
    default void onContinue() {
    }
}

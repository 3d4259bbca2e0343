/*
 * Single-method interface, so callers can supply it as a lambda.
 */
package unnamed;

/** 配置请求（ConfigManager.requestNetworkConfig）的结果：是否成功与错误信息。 */
public interface ConfigCallback {
    void onResult(boolean success, String message);
}

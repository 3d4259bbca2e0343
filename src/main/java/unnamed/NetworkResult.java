package unnamed;

/**
 * 一次网络请求的结果事件。
 */
public class NetworkResult {
}

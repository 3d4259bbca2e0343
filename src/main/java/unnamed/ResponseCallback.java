/*
 * Two-outcome callback typed by its payload T: data on success, a text reason on failure.
 */
package unnamed;

/**
 * 异步请求的结果回调：成功带数据，失败带原因。
 */
public interface ResponseCallback<T> {
    void onSuccess(T data);

    void onFail(String errorMsg);
}

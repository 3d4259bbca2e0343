package unnamed;

/**
 * 显示、关闭状态监听
 */
public interface StateListener {

    /**
     * 显示回调
     */
    void onShow();

    /**
     * 关闭回调
     */
    void onDismiss2();
}

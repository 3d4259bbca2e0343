package unnamed;

/**
 * 加载更多的尾部：多用途监听的上拉、松开、完成回调所带的尾部。
 */
public interface AdLoader2 {
}

package unnamed;

/**
 * 刷新头：多用途监听的下拉、松开、完成回调所带的头部。
 */
public interface CodeNode {
}

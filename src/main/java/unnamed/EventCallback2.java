/*
 * A callback with a single method that receives one value of type T, so a lambda can implement it.
 */
package unnamed;

/**
 * 一个值的事件回调（高价位广告位加载成功时收到该广告位的加载信息）。
 */
public interface EventCallback2<T> {
    void onEvent(T event);
}

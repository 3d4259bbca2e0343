package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 更新 StateFlow 数据
 * @param block 对原始数据处理后更新 StateFlow，当 StateFlow 关联的 UI 响应数据发生变化时，
 * [block] 有可能会执行多次，
 * 所以不要有会产生副作用的操作，
 * 参考 [MutableStateFlow.update] 的文档说明。
 */
inline fun <T> MutableStateFlow<T>.updateState(block: (T) -> T) {
    while (true) {
        val prevValue = value
        val nextValue = block(prevValue)
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}

/*
 * Single-method callback that is handed a filled ConfigBean.
 */
package unnamed

/** 配置查询结果回调 */
interface ConfigListener {
    fun onResult(pd: ConfigBean)
}
